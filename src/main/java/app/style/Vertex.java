/*
 * Vertex pairing a kind with shape properties. copy clones both fields, then replaces a non-null
 * shape with shape.copy() instead of keeping the shared reference.
 */
package app.style;

public final class Vertex implements Cloneable {
	public int kind;
	public ShapeProperties shape;
	
	public Vertex(int kind, ShapeProperties shape) {
		this.kind = kind;
		this.shape = shape;
	}
    
	public final Vertex copy() {
        Vertex item;
		try {
			item = (Vertex)clone();
		}
		catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
        
        if (shape != null)
            item.shape = shape.copy();
        
        return item;
	}
}
