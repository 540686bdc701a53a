package render.output;

/** An algorithm, by its javax.crypto name. */
public final class AlgorithmId {
    public final String name;

    public AlgorithmId(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
