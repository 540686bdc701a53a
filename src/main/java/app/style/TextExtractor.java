/*
 * Exports a document as plain text. process resets the buffers, then walks the top-level pages and
 * visits each page's body; depending on settings.mode it also visits header and footer types. In
 * mode 2 every type's text goes to auxBuffer, which is written after all main text. In mode 1
 * types 1 and 3 are visited around the body into the main buffer. The collected text is written to
 * the output in the configured encoding, and the result reports "text/plain".
 */
package app.style;

import app.util.TextFormatter;
import app.util.TextStreamWriter;

public abstract class TextExtractor extends BaseVisitor
        implements NodeVisitor
{

  @Override
  public final ExportResult process(ExportRequest cmd)
  {
    // Must run before any visit, because it creates fresh buffers and points currentBuffer at the
    // main one, so each process call starts empty.
    setup(cmd.document, (TextExportOptions) cmd.options);
    currentText = cmd.text;
    for (ScopeKey node = document.firstChild; node != null; node = node.next)
    {
      // Each top-level child must be a PageNode, or this cast throws.
      PageNode page = (PageNode) node;
      if (settings.mode == 2)
      {
        appendChildText(page);
      }
      if (settings.mode == 1)
      {
        visitChild(page, 1);
      }
      if (page.getBody() != null)
      {
        page.getBody().accept(this);
      }
      if (settings.mode == 1)
      {
        visitChild(page, 3);
      }
    }
    document.endVisit(this);
    TextStreamWriter stream = new TextStreamWriter(cmd.output, this.settings.encoding, 1024);
    // The main buffer is written first, so mode 2's header and footer text follows all body text.
    stream.write(currentBuffer.toString());
    stream.write(auxBuffer.toString());
    stream.close(true, true);
    return new ExportResult("text/plain", 1);
  }

  public TextExtractor()
  {
    super(0);
  }

  public void appendChildText(PageNode page)
  {
    // The visits append wherever currentBuffer points, so switching it sends this text to
    // auxBuffer until it is restored below.
    currentBuffer = auxBuffer;
    for (int targetType : VISIT_ORDER)
    {
      visitChild(page, targetType);
      // A separator follows only the types the page actually has, and none is written when the
      // separator is null.
      if (page.getHeadersFooters().get(targetType) != null && settings.separator != null)
        currentBuffer.append(settings.separator);
    }
    currentBuffer = mainBuffer;
  }

  public String currentText;

  public StringBuilder currentBuffer;

  public StringBuilder auxBuffer;

  public StringBuilder mainBuffer;

  public SeriesData document;

  public TextExportOptions settings;

  public static int[] VISIT_ORDER =
  {
    0,
    1,
    2,
    3,
    4,
    5
  };

  public final void visitChild(PageNode page, int targetType)
  {
    ContentNode node = page.getHeadersFooters().get(targetType);
    if (node != null)
    {
      node.accept(this);
    }
  }

  public static String formatFieldName(FieldRun nf)
  {
    String name = nf.name;
    // When the field has an instruction property, the name becomes "function(args)" built from the
    // instruction's texts, so function X with arguments Y gives "X(Y)".
    if (nf.properties.has(885))
    {
      FieldInstruction fi
              = (FieldInstruction) nf.properties.get(885);
      name = TextFormatter.format(
              "{0}({1})",
              fi.functionName.getText(), fi.arguments.getText());
    }
    // The run's own all-caps format wins; otherwise the styled node's text style is checked, and
    // any null along that chain means no uppercasing.
    boolean upperCase = nf.getCharFormat().isAllCaps();
    if (!upperCase)
    {
      StyledNode styled = nf.getStyledNode();
      upperCase = styled != null
              && styled.getTextStyle() != null
              && styled.getTextStyle().getCharFormat() != null
              && styled.getTextStyle().getCharFormat().isAllCaps();
    }
    if (upperCase)
    {
      name = name.toUpperCase();
    }
    return name;
  }

  public final void setup(SeriesData document, TextExportOptions settings)
  {
    this.document = document;
    this.settings = settings;
    this.mainBuffer = new StringBuilder();
    this.auxBuffer = new StringBuilder();
    this.currentBuffer = mainBuffer;
  }
}
