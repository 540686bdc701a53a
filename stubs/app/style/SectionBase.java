package app.style;

/** Stand-in for the document model's section: a node with a name, text, label and flags. */
public abstract class SectionBase {
    public ScopeKey node;
    public String name = "";
    public String text = "";
    public String label = "";
    public boolean visible = true;
    public boolean enabled = true;
    public boolean selectable = true;
    public OwnerNode owner;

    public abstract int getType();

    public void setText(String value) {
        text = value;
    }

    public void setName(String value) {
        name = value;
    }

    public String getText() {
        return text;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setVisibleFlag(boolean value) {
        visible = value;
    }

    public void setListener(OwnerNode value) {
        owner = value;
    }

    public OwnerNode getOwner() {
        return owner;
    }
}
