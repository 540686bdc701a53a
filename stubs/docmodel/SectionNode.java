// Stand-in for the document engine's section (node type 2): a container with numbered section properties, such as the page number style (2010).
package docmodel;

import app.style.ContainerNode;
import app.style.SeriesData;
import java.util.HashMap;

public class SectionNode extends ContainerNode {
    public final HashMap<Integer, Object> properties = new HashMap<>();

    public SectionNode(SeriesData document) {
        super(2);
    }

    public HashMap<Integer, Object> getProperties() {
        return properties;
    }
}
