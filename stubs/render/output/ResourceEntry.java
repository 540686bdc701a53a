// Stand-in for the PDF engine's page resource entry (a named resource of a page).
package render.output;

public class ResourceEntry {
}
