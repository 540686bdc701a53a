/*
 * Wraps a section so that text, name, label, visibility, enabled and selectable state pass through
 * to `SectionBase` only while `node`, cast to `ActivatableNode`, reports active. While inactive,
 * getters return "" or false and setters do nothing. Fill and border bypass that check: setters
 * write straight into `properties`, and getters return the effective values computed there.
 */
package app.style;

/**
 * Section node whose text accessors only take effect while its node is active.
 */
public class GuardedSection extends SectionBase implements FormattedNode {
    public SectionProperties properties;
    public Renderer renderer;
    public Formatter formatter;
    public TableModel tableModel;

    @Override
    public final void setText(String value) {
        // The cast throws `ClassCastException` if `node` is not an `ActivatableNode`. The same
        // holds for every guarded member.
        if (((ActivatableNode) node).isActive()) {
            super.setText(value);
        }
    }

    @Override
    public final void setName(String value) {
        if (((ActivatableNode) node).isActive()) {
            super.setName(value);
        }
    }

    @Override
    public final int getType() {
        return 7;
    }

    @Override
    public final boolean isEnabled() {
        return ((ActivatableNode) node).isActive() && super.isEnabled();
    }

    /**
     * Ignores the value, so no listener is ever stored.
     */
    @Override
    public final void setListener(OwnerNode value) {
    }

    @Override
    public final void setVisibleFlag(boolean value) {
        if (((ActivatableNode) node).isActive()) {
            super.setVisibleFlag(value);
        }
    }

    @Override
    public final boolean isSelectable() {
        return ((ActivatableNode) node).isActive() && super.isSelectable();
    }

    @Override
    public final void setFillStyle(FillFormat value) {
        // The value is stored as set. `getFillStyle` returns the effective fill instead, which
        // need not equal this value.
        this.properties.fill.value = value;
    }

    @Override
    public final void setBorder(BorderFormat value) {
        this.properties.border.value = value;
    }

    @Override
    public final String getName() {
        return ((ActivatableNode) node).isActive() ? super.getName() : "";
    }

    @Override
    public final String getText() {
        return ((ActivatableNode) node).isActive() ? super.getText() : "";
    }

    @Override
    public final String getLabel() {
        return ((ActivatableNode) node).isActive() ? super.getLabel() : "";
    }

    @Override
    public final FillFormat getFillStyle() {
        return this.properties.fill.getEffectiveFill();
    }

    @Override
    public final BorderFormat getBorderInfo() {
        return this.properties.border.getEffectiveBorder();
    }

    /**
     * Always returns null, whatever was passed to `setListener`.
     */
    @Override
    public final OwnerNode getOwner() {
        return null;
    }
}
