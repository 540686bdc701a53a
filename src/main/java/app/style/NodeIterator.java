package app.style;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates a collection view's matches; the next match is found before a node is handed out, so it may be removed. */
public class NodeIterator<T extends ScopeKey> implements Iterator<T> {
    private final CollectionView view;
    private ScopeKey pending;

    public NodeIterator(CollectionView view) {
        this.view = view;
        view.stepFrom(view.getContainer());
        pending = view.getCurrent();
    }

    @Override
    public boolean hasNext() {
        return pending != null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T next() {
        if (pending == null)
            throw new NoSuchElementException();
        ScopeKey node = pending;
        view.stepFrom(node);
        pending = view.getCurrent();
        return (T) node;
    }
}
