package app.style;

/**
 * Read-only access to a text style's properties: indent, a width computed for a node and layout
 * style, border, fill, shadow, color, font details, emphasis flags and visibility flags.
 */
public interface TextStyleSource
{

  public int getIndent();

  public int computeWidth(StyledNode node, LayoutStyle style);

  public LineFormat getBorder();

  public FillFormat getFill();

  public boolean isBold();

  public boolean isItalic();

  public boolean isUnderline();

  public boolean isStrike();

  String getFontName();

  FontFormat getFontInfo();

  public ColorValue getColor();

  public boolean isVisible();

  public boolean isEmbedded();

  public LineFormat getShadow();

  String getTypeface();

  boolean isCapitals();

  boolean isHidden();

  boolean isEnabled();

}
