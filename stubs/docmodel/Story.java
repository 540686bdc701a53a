// Stand-in for the document engine's story body (node type 3): the container of a section's paragraphs.
package docmodel;

import app.style.ContainerNode;
import app.style.SeriesData;

public class Story extends ContainerNode {
    public Story(SeriesData document) {
        super(3);
    }
}
