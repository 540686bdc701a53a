/*
 * Hands out names made of a kind word and a running count, with a separate counter for each kind.
 */
package render.output;

/** Hands out numbered resource names per resource kind. */
public final class ResourceNamer {
	public int[] counts;

	/**
	 * Type 1 gets an empty counter array. Any other type gets eight counters, one for each kind
	 * that nextName maps, from 0 to 7.
	 */
	public ResourceNamer(int type) {
		if(type == 1) {
			this.counts = new int[0];
		}
		else {
			this.counts = new int[8];
		}
	}

	public ResourceNamer(int[] counts) {
		this.counts = counts;
	}

	/**
	 * The counter goes up before it is formatted, so each kind's first name uses count 1. A kind
	 * outside the counter array's range throws ArrayIndexOutOfBoundsException.
	 */
	public String nextName(int kind) {
		StringBuilder builder = (new StringBuilder())
				.append(kind == 0 ? "image" :
						(kind == 1 ? "font" :
								(kind == 2 ? "text" :
										(kind == 3 ? "svg" :
												(kind == 4 ? "clip" :
														(kind == 5 ? "gradient" :
																(kind == 6 ? "texture" :
																		(kind == 7 ? "hatch" : "")))))))).append(Numbers.toText(++this.counts[kind]));
		return builder.toString();
	}
}
