/*
 * A text sequence over an array of segments. getText concatenates each segment's text on first use
 * and keeps it in cachedText, and indexOf searches that text. replace, copy and parsing build a
 * new SegmentList through a SequenceBuilder rather than changing this one. trim keeps the span
 * from the first to the last segment whose text is not whitespace.
 */
package app.style;

import java.util.ArrayList;
import java.util.Iterator;
import render.output.ArrayIterator;
import render.output.DrawingUtil;
import render.output.StringUtil;
import render.output.TextItem;
import render.output.TextSequence;

public final class SegmentList implements TextSequence {
	public static SegmentList EMPTY = new SegmentList();

	public TextItem[] segments;
	public SegmentList(Segment... segments) {
		this.segments = new Segment[segments.length];
		
		// Copying into a new array means later changes to the caller's array do not reach this
		// list.
		System.arraycopy(segments, 0, this.segments, 0, segments.length);
	}
	public SegmentList(ArrayList<TextItem> segmentList) {
		// toArray takes a snapshot, so later changes to segmentList are not seen here.
		segments = segmentList.toArray(new TextItem[0]);
	} 

	@Override
	public final int indexOf(String substring) {
		return StringUtil.indexOf(getText(), substring, 5);
	}

	@Override
	public final TextItem getSegment(int index) {
		return (Segment) segments[index];
	}

	public String cachedText;
	@Override
	public final String getText() {
		if (cachedText == null) {
			// The capacity is only a starting hint sized by segment count, not by character count.
			StringBuilder builder = new StringBuilder(segments.length);
			
			for (TextItem member : segments)
				builder.append(member.asText());
			
			cachedText = builder.toString();
		}
		return  cachedText;
	}
    
    @Override
    public final TextSequence copy() {
        SequenceBuilder builder = new SequenceBuilder(this);
        
        return builder.build();
    }
	public ArrayList<Annotation> items;

	public static SegmentList parse(String text) {
		return parseWith(text, new ParseOptions());
	}
	
	public static SegmentList parseWith(String text, ParseOptions options) {
		// A null text yields null rather than EMPTY.
		if (text == null)
			return null;
		
		SequenceBuilder builder = new SequenceBuilder(text.length());
		builder.appendText(text, options);
		
		return builder.build();
	}

	@Override
	public final TextSequence replace(String oldText, String newText) {
		return replaceText(oldText, newText);
	}
	
	public final SegmentList replaceText(String oldText, String newText) {
		SequenceBuilder builder = new SequenceBuilder(this);
		builder.replaceAll(oldText, newText);
		
		return builder.build();
	}

	@Override
	public final int getLength() {
		// Counts segments, not characters of the joined text.
		return segments.length;
	}

    public final SegmentList trim() {
        // An empty list is returned as is, without building a new one.
        if (segments.length == 0)
            return this;
        
        int startIndex = -1;
        int endIndex = -1;
        
        // For segments "  ", "a", " ", "b", "  " this finds start 1 and end 3, so the result is
        // "a", " ", "b"; whitespace between kept segments stays.
        for (int index = 0; index < segments.length; index++) {
            if (!DrawingUtil.isWhitespace(segmentAt(index).text)) {
                if (startIndex == -1)
                    endIndex = startIndex = index;
                else
                    endIndex = index;
            }
        }
        
        // When every segment is whitespace, the shared EMPTY instance is returned.
        if (startIndex == -1)
            return EMPTY;
        
        SequenceBuilder builder = new SequenceBuilder(6, null);
        
        for (int index = startIndex; index <= endIndex; ++index)
            DrawingUtil.addTo(builder.items, segmentAt(index));
        
        return builder.build();
    }
    
    public final Segment segmentAt(int index) {
        return (Segment) segments[index];
    }

	@Override
	public final Iterator<TextItem> iterator() {
		return (Iterator)new ArrayIterator(segments);
	}
}
