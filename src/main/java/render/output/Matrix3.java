package render.output;

/** Three ints: a Gregorian date (year, month 1-12, day) or a language triple. */
public final class Matrix3 {
    public static final Matrix3 DEFAULT = new Matrix3(0, 0, 0);
    public final int first;
    public final int second;
    public final int third;

    public Matrix3(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
