package app.style;

import java.util.HashMap;
import java.util.Map;
import render.output.TypedNode;

// -----------------------------------------------------------------------

public final class StyleSheet2 extends TypedNode
{
  public HashMap<String, String> styleMap;
  public HashMap<String, String> overrideMap;
  public ShapeProperties borders;
  public PropertySet spacing;
  /**
   * Defaults to 2 on every new sheet.
   */
  public int level = 2;
  public TextBody colorScheme;
  public String primaryFont;
  public String secondaryFont;
  public StyleSheet2 parent;
  /** The point's id and type (1 a document, 2 a parent transition, 3 a sibling transition...). */
  public String id;
  public int type;
  /** For a transition, the connection it belongs to. */
  public String entryId;
  /** The uris of the point's extensions (extLst). */
  public java.util.ArrayList<String> extensions;

  // -----------------------------------------------------------------------

  public StyleSheet2()
  {
    super(6);
  }

  // -----------------------------------------------------------------------

  public final Map<String, String> getOverrides()
  {
    // Created on first call, so this getter never returns null; reading the public field directly
    // still can.
    if (this.overrideMap == null)
    {
      this.overrideMap = new HashMap<>();
    }
    return this.overrideMap;
  }

  // -----------------------------------------------------------------------

  public final Map<String, String> getStyles()
  {
    // Same lazy creation as the overrides map.
    if (this.styleMap == null)
    {
      this.styleMap = new HashMap<>();
    }
    return this.styleMap;
  }
}
