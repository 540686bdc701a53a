/*
 * Handle packing a point into one long, plus a kind that toString prints as Simple for 0,
 * Intersection for 1, and a fallback label otherwise. Equality requires exactly the VertexHandle
 * class, equal kinds, and DrawingUtil.equalsPoint on the packed bits.
 */
package app.style;

import render.output.DrawingUtil;
import app.util.ObjectUtil;

public class VertexHandle {
	public int kind;
	// X is stored as float bits in the low 32 bits.
	public long bits = 0L;

	public VertexHandle(long value) {
		bits = value;
		kind = 0;
	}

	public VertexHandle(long value, int type) {
		bits = value;
		kind = type;
	}
    @Override
    public boolean equals(Object other) {
		if (ObjectUtil.referenceEquals(null, other))
			return false;
		
		if (ObjectUtil.referenceEquals(this, other))
			return true;
		
		if (other.getClass() != VertexHandle.class)
			return false;
		
		VertexHandle item = (VertexHandle)other;
        
		if (ObjectUtil.referenceEquals(null, item))
            return false;

		if (ObjectUtil.referenceEquals(this, item))
			return true;
        
        return ObjectUtil.areEqual(Integer.valueOf(item.kind), Integer.valueOf(kind)) && 
			DrawingUtil.equalsPoint(item.bits, bits);
	}

	@Override
	public int hashCode() {
		// Folding the high 32 bits into the low 32 lets both halves of the packed point affect the
		// hash, and the kind is mixed in after multiplying by 397.
		return 397 * kind ^ (int)(bits ^ bits >>> 32);
	}
    
	@Override
    public String toString() {
		StringBuilder builder = new StringBuilder();
        String label;
		
        switch (kind) {
			case 0:
				label = "Simple";
				break;
			case 1:
				label = "Intersection";
				break;
			default:
				label = "Unknown VertexType value.";
				break;
        }
        builder.append(label);
        builder.append(":{X=");
        // The low 32 bits are reinterpreted as float bits to get X; Y is read through
        // DrawingUtil.unpackY.
        builder.append(Float.intBitsToFloat((int)bits));
        builder.append(", Y=");
        builder.append(DrawingUtil.unpackY(bits));
        builder.append("}");
        
        return builder.toString();
	}
}
