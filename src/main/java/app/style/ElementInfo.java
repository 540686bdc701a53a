package app.style;

/** An element the HTML import meets: its local name and namespace URI. */
public class ElementInfo {
    public final String name;
    public final String namespace;

    public ElementInfo(String name, String namespace) {
        this.name = name;
        this.namespace = namespace;
    }

    public String getName() {
        return name;
    }

    public String getNamespace() {
        return namespace;
    }
}
