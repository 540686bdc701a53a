/*
 * Integer point equal only to another Point with the same x and y, copied by a shallow clone.
 */
package app.style;

public final class Point extends Copyable implements Cloneable {
	public int x;
	public int y;
	
	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public final boolean equals(Object object) {
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		Point point = (Point)object;
		return (x == point.x) && (y == point.y);
	}

	@Override
	public final int hashCode() {
		// XOR lets mirrored points collide, for example (1,2) and (2,1) both hash to 3, while
		// equal points still hash alike.
		return x ^ y;
	}

	@Override
	public final Copyable copy() {
		Point point;
		try {
			point = (Point)clone();
		}
		catch (CloneNotSupportedException ex) {
			throw new IllegalStateException(ex);
		}
		return point;
	}
	
	 @Override
	 public final boolean isSpecial() {
		return false;
	 }
}
