package app.core;

import java.util.Objects;

public class Pair<F, S> {
    public final F first;
    public final S second;

    /**
     * Constructor for a Pair.
     *
     * @param first the first object in the Pair
     * @param second the second object in the pair
     */
    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Checks the two objects for equality by delegating to their respective
     * {@link Object#equals(Object)} methods.
     *
     * @param o the {@link Pair} to which this one is to be checked for equality
     * @return true if the underlying objects of the Pair are both considered
     *         equal
     */
    @Override
    public boolean equals(Object o) {
        // Objects.equals lets a null field equal a null field, matching the 0 that hashCode gives
        // null.
        return (o instanceof Pair) &&
                Objects.equals(((Pair<?,?>) o).first, first) &&
                Objects.equals(((Pair<?,?>) o).second, second);
    }

    @Override
    public int hashCode() {
        // Null fields add 0. XOR ignores order, so Pair(a, b) and Pair(b, a) hash alike, and two
        // equal non-null fields cancel to 0.
        int result = 0;
        result ^= (first != null) ? first.hashCode() : 0;
        result ^= (second != null) ? second.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
