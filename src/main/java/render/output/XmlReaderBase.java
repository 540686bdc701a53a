package render.output;

import app.style.XmlStream;
import org.xmlpull.v1.XmlPullParser;

/** Element-by-element reading over an XmlStream. */
public class XmlReaderBase {
    public final XmlStream stream;

    public XmlReaderBase(XmlStream stream) {
        this.stream = stream;
    }

    /** Makes sure the reader stands on an element (the stream starts on its root). */
    public void moveToContent() {
        try {
            if (stream.parser.getEventType() != XmlPullParser.START_TAG)
                stream.parser.nextTag();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Moves to the next child element of parent; false at parent's end. The depth hint is not needed here. */
    public boolean readChild(String parent, int depth) {
        return stream.readNextChild(parent);
    }

    public String getLocalName() {
        return stream.getLocalName();
    }

    public void skip() {
        stream.skip();
    }
}
