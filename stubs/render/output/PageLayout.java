// Stand-in for the PDF engine's page layout (the page an annotation's appearance is drawn on).
package render.output;

public class PageLayout {
}
