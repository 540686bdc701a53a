package app.style;

import java.util.ArrayList;
import model.StyleContext;
import model.TypedQuery;

public abstract class ResultQuery extends TypedQuery
{

  public StyleSheet2 sheet;
  public StyleFilter filter;
  public StyleContext context;
  public StyleContext resolver;

  /**
   * The resolver works on a copy of the given context.
   */
  public ResultQuery(StyleContext ctx, StyleSheet2 initialResults, StyleFilter o)
  {
    super(6);
    this.sheet = initialResults;
    this.filter = o;
    this.context = ctx;
    // context keeps the caller's instance; only resolver, built from it, is used for lookups.
    this.resolver = new StyleContext(ctx);
  }

  /**
   * Perform the query.
   * 
   * @return the styles the resolver finds for the filter and style sheet.
   */
  public final ArrayList<StyleSheet2> getResults()
  {
    // Runs the lookup again on every call; nothing is cached.
    return this.resolver.findStyles(this.filter, this.sheet);
  }
}
