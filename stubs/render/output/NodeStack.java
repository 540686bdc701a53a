// Stand-in for the PDF engine's stack of open structure nodes; peek gives null when empty.
package render.output;

import java.util.ArrayDeque;

public class NodeStack<T> {
    private final ArrayDeque<T> items = new ArrayDeque<>();

    public void push(T item) {
        items.push(item);
    }

    public T pop() {
        return items.pop();
    }

    public T peek() {
        return items.peek();
    }

    public int size() {
        return items.size();
    }
}
