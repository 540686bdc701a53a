package app.style;

/**
 * What relative CSS lengths are measured against, in points; reads lengths and angles given as
 * numbers or as text with a unit (pt, in, cm, mm, px) into points.
 */
public class UnitContext {
    public double fontSize = 12;
    public double containerWidth;
    private static final String[] UNITS = {"pt", "in", "cm", "mm", "px"};
    private static final double[] POINTS = {1, 72, 72 / 2.54, 72 / 25.4, 0.75};

    /**
     * A number as it is; text with a unit in points. units has one bit for each unit accepted, in
     * the order pt, in, cm, mm, px; a unit it does not accept is an error.
     */
    public double resolve(Object value, int units) {
        if (value instanceof Number)
            return ((Number) value).doubleValue();
        String text = value.toString().trim();
        for (int i = 0; i < UNITS.length; i++) {
            if (text.endsWith(UNITS[i])) {
                if ((units & (1 << i)) == 0)
                    throw new IllegalArgumentException("unit " + UNITS[i] + " not accepted");
                return Double.parseDouble(text.substring(0, text.length() - 2).trim()) * POINTS[i];
            }
        }
        return Double.parseDouble(text);
    }
}
