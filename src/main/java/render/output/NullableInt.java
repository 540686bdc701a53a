package render.output;

/** An int that may be absent. */
public final class NullableInt {
    public final boolean hasValue;
    public final int value;

    public NullableInt() {
        this.hasValue = false;
        this.value = 0;
    }

    public NullableInt(int value) {
        this.hasValue = true;
        this.value = value;
    }
}
