/*
 * Presents a sequence of parts pulled from a StreamParser as one continuous InputStream. Mode 0
 * asks the parser for parts with nextPart and reads each one's octet stream. The other mode asks
 * readObject for objects and accepts only OctetStream values. When one part's stream ends, both
 * read methods move on to the next part in place. Once the parser returns null, the stream reports
 * end of input from then on.
 */
package render.output;

import java.io.IOException;
import java.io.InputStream;

import encoding.EncodedObject;
import encoding.OctetStream;
import util.StreamMarker;

/** Reads the octet parts handed out by a parser one after another as a single stream. */
public class ChainedInputStream extends InputStream {
	/**
	 * The parser that supplies parts. It is stored as Object, so every use casts it back to
	 * StreamParser.
	 */
	public final Object source;
	/**
	 * The stream of the part being read now. It is null before the first read and again once the
	 * parser runs out of parts.
	 */
	public InputStream current;
	/**
	 * This is true until the first part is opened. When current is null and first is false, the
	 * parts are exhausted and every read returns -1.
	 */
	public boolean first;
	/**
	 * Chooses how parts are fetched: 0 uses nextPart, and any other value uses readObject with an
	 * OctetStream check.
	 */
	public final int mode;

	public ChainedInputStream(StreamParser source) {
		this.first = true;
		this.mode = 0;
		this.source = source;
	}

	/**
	 * The marker is not stored. Passing it only selects mode 1, which reads parts through
	 * readObject.
	 */
	public ChainedInputStream(StreamParser source, StreamMarker marker) {
		this.first = true;
		this.mode = 1;
		this.source = source;
	}

	@Override
	public int read() throws IOException {
		int val = -1;
		// Both branches follow the same pattern: open the first part lazily, then read and move to
		// the next part whenever the current one ends.
		switch(this.mode) {
			case 0:
				if(this.current == null) {
					if(!this.first) {
						return val;
					}

					OctetParser part = (OctetParser)((StreamParser)this.source).nextPart();
					if(part == null) {
						return val;
					}

					this.first = false;
					this.current = part.getOctetStream();
				}

				// If the current part is at its end, this loop moves to the next part. Empty parts
				// are skipped until a byte turns up or the parser returns null.
				while(true) {
					int read = this.current.read();
					if(read >= 0) {
						val = read;
						break;
					}

					OctetParser next = (OctetParser)((StreamParser)this.source).nextPart();
					if(next == null) {
						this.current = null;
						break;
					}

					this.current = next.getOctetStream();
				}

				return val;
			default:
				if(this.current == null) {
					if(!this.first) {
						return val;
					}

					EncodedObject object = ((StreamParser)this.source).readObject();
					if(object == null) {
						return val;
					}

					// Any object that is not an OctetStream aborts the read with an IOException
					// naming its class.
					if(!(object instanceof OctetStream)) {
						throw new IOException("unknown object encountered: " + object.getClass());
					}

					OctetStream octets = (OctetStream)object;
					this.first = false;
					this.current = octets.openStream();
				}

				while(true) {
					int read = this.current.read();
					if(read >= 0) {
						val = read;
						break;
					}

					EncodedObject next = ((StreamParser)this.source).readObject();
					if(next == null) {
						this.current = null;
						break;
					}

					if(!(next instanceof OctetStream)) {
						throw new IOException("unknown object encountered: " + next.getClass());
					}

					this.current = ((OctetStream)next).openStream();
				}

				return val;
		}
	}

	@Override
	public int read(byte[] buffer, int offset, int length) throws IOException {
		int result = -1;
		int total = 0;
		switch(this.mode) {
			case 0:
				if(this.current == null) {
					if(!this.first) {
						return result;
					}

					OctetParser part = (OctetParser)((StreamParser)this.source).nextPart();
					if(part == null) {
						return result;
					}

					this.first = false;
					this.current = part.getOctetStream();
				}

				while(true) {
					int read = this.current.read(buffer, offset + total, length - total);
					if(read >= 0) {
						total += read;
						// A short read is not returned yet. The loop tries to fill the rest of the
						// requested range first.
						if(total != length) {
							continue;
						}
					}
					else {
						OctetParser next = (OctetParser)((StreamParser)this.source).nextPart();
						if(next != null) {
							this.current = next.getOctetStream();
							continue;
						}

						this.current = null;
						// When the parts end, any bytes already copied are returned. Only an end
						// with nothing copied gives -1.
						if(total <= 0) {
							break;
						}
					}

					result = total;
					break;
				}

				return result;
			default:
				if(this.current == null) {
					if(!this.first) {
						return result;
					}

					EncodedObject object = ((StreamParser)this.source).readObject();
					if(object == null) {
						return result;
					}

					if(!(object instanceof OctetStream)) {
						throw new IOException("unknown object encountered: " + object.getClass());
					}

					OctetStream octets = (OctetStream)object;
					this.first = false;
					this.current = octets.openStream();
				}

				while(true) {
					int read = this.current.read(buffer, offset + total, length - total);
					if(read >= 0) {
						total += read;
						if(total != length) {
							continue;
						}
					}
					else {
						EncodedObject next = ((StreamParser)this.source).readObject();
						if(next != null) {
							if(!(next instanceof OctetStream)) {
								throw new IOException("unknown object encountered: " + next.getClass());
							}

							this.current = ((OctetStream)next).openStream();
							continue;
						}

						this.current = null;
						if(total < 1) {
							break;
						}
					}

					result = total;
					break;
				}

				return result;
		}
	}
}
