package codec;

final class PolyMath {
    private PolyMath() {
    }

    /** (z - x * y) / w, e.g. the depressed cubic's p = (3c - b^2) / 3. */
    static double reduce(double x, double y, double z, double w) {
        return (z - x * y) / w;
    }
}
