package app.style;

/** East Asian layout of a run: horizontal-in-vertical, two lines in one with brackets, compression. */
public class EastAsianLayout {
    public int id;
    public boolean horizontalInVertical;
    public boolean twoLinesInOne;
    public int bracketType;
    public boolean compress;
}
