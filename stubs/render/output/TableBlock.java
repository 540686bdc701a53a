// Stand-in for the document engine's visited table: its title.
package render.output;

public class TableBlock {
    public String title;

    public TableBlock(String title) {
        this.title = title;
    }
}
