package app.style;

/** Stores a length in points as whole twips. */
public final class LengthSetter {
    private LengthSetter() {
    }

    public static void setLength(double points, ValueStore store, int key) {
        store.setValueAt(key, (int) Math.round(points * 20));
    }
}
