// Stand-in for the drawing model's bookmark: its title.
package render.output;

public class BookmarkCommand {
    public String title;
}
