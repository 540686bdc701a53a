/*
 * Holds four side values of a box under a name prefix, each with a flag that records whether that
 * side was set. The setters store a value and raise its flag. writeProperties emits only the
 * flagged sides, each named by the prefix followed by the side. deriveForOrientation takes a
 * subclass copy through copy() and moves the values, with their flags, between sides for a rotated
 * or reversed layout.
 */
package app.style;

public abstract class BoxSpacing {
    /**
     * Joined directly in front of each side name when writing, so the written names are this
     * prefix followed by top, right, bottom or left.
     */
    public String name;
    public double top;
    /**
     * Each has-flag separates an unset side from a side set to 0; writeProperties writes nothing
     * for an unset side.
     */
    public boolean hasTop;
    public double right;
    public boolean hasRight;
    public double bottom;
    public boolean hasBottom;
    public double left;
    public boolean hasLeft;
    
    public BoxSpacing(String namePrefix) {
        this.name = namePrefix;
    }
    
    public final void setLeft(double value) {
        this.left = value;
        this.hasLeft = true;
    }
    
    public final void setTop(double value) {
        this.top = value;
        this.hasTop = true;
    }
    
    /**
     * Copies the name and all eight side fields, for use by subclasses that implement copy().
     */
    public BoxSpacing(BoxSpacing other) {
        name = other.name;
        top = other.top;
        hasTop = other.hasTop;
        right = other.right;
        hasRight = other.hasRight;
        bottom = other.bottom;
        hasBottom = other.hasBottom;
        left = other.left;
        hasLeft = other.hasLeft;
    }
    
    public final void writeProperties(PropertyWriter target) {
        if (hasTop) {
            target.writeValue(text.Concatenation.concat(new StringBuilder(), name, "top"), top, 4);
        }
        if (hasRight) {
            target.writeValue(text.Concatenation.concat(new StringBuilder(), name, "right"), right, 4);
        }
        if (hasBottom) {
            target.writeValue(text.Concatenation.concat(new StringBuilder(), name, "bottom"), bottom, 4);
        }
        if (hasLeft) {
            target.writeValue(text.Concatenation.concat(new StringBuilder(), name, "left"), left, 4);
        }
    }
    
    public final void setBottom(double value) {
        this.bottom = value;
        this.hasBottom = true;
    }
    
    public final void setRight(double value) {
        this.right = value;
        this.hasRight = true;
    }
    
    public abstract Object copy();
    
    /**
     * Orientation 0 returns the copy unchanged, or with left and right swapped when reversed.
     * Orientations 1 and 2 rotate the sides: with top=1, right=2, bottom=3 and left=4 and no
     * reversal, the result is top=4, right=1, bottom=2, left=3. Any other orientation returns an
     * unchanged copy.
     */
    public final BoxSpacing deriveForOrientation(int orientation, boolean reversed) {
        BoxSpacing result = (BoxSpacing)copy();
        switch (orientation) {
            case 0:
                if (!reversed) {
                    return result;
                }
                
                // Each setter raises the result's flag, so the line after it copies back the
                // source's flag; a side that was unset stays unset after the move.
                result.setRight(left);
                result.hasRight = this.hasLeft;
                result.setLeft(right);
                result.hasLeft = this.hasRight;
                return result;
            case 1:
            case 2:
                // Values and flags are read from this object, not from the result, so a side
                // already overwritten in the result never feeds a later assignment.
                result.setTop(reversed ? right : left);
                result.hasTop = reversed ? hasRight : this.hasLeft;
                result.setRight(top);
                result.hasRight = this.hasTop;
                result.setBottom(reversed ? left : right);
                result.hasBottom = reversed ? this.hasLeft : this.hasRight;
                result.setLeft(bottom);
                result.hasLeft = this.hasBottom;
                return result;
            default:
                return result;
        }
    }
}
