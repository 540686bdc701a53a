package tree;

/** Receives the begin and end of groups and blocks as a tree is walked. */
public interface Visitor {
    void beginGroup();

    void endGroup();

    void beginBlock();

    void endBlock();
}
