// Stand-in for the document engine's marked-content event: the index of the content it closes.
package render.output;

public class MarkedContentEvent {
    public int index;

    public MarkedContentEvent(int index) {
        this.index = index;
    }
}
