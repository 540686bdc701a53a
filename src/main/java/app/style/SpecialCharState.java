package app.style;

/** What a special character of a run stands for: a symbol, a picture, an OLE object or data. */
public class SpecialCharState {
    public char symbolChar;
    public String symbolFont;
    public int pictureLocation = -1;
    public boolean isOle2;
    public boolean isData;
    public boolean isSpecial;
    public boolean isObject;
}
