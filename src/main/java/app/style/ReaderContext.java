package app.style;

import common.PackagePart;
import common.PartStore;
import common.Relationship;
import java.util.ArrayDeque;

/**
 * Where a part reader is: the pull reader over the part's XML and the theme its colours use; the
 * package its parts come from, the streams of the parts opened before it, the document read into
 * and the shape that new shapes are added under.
 */
public class ReaderContext
{
	public XmlStream stream;
	public Theme theme;
	public ReaderSettings settings = new ReaderSettings();
	public PartStore source = new PartStore();
	public final ArrayDeque<XmlStream> streamStack = new ArrayDeque<>();
	public Shape currentShape;
	public MutableDocument document = new MutableDocument();

	public ReaderContext(XmlStream stream)
	{
		this.stream = stream;
		if (stream.settings == null)
			stream.settings = settings;
	}

	public MutableDocument getDocument()
	{
		return document;
	}

	public RelationshipTypes getRelationshipTypes()
	{
		return new RelationshipTypes(settings.isStrict());
	}

	public PackagePart getPart(String path)
	{
		return source.getPart(path);
	}

	/** The path that a relationship of the current part points to; null when there is no such internal relationship. */
	public String getTargetPath(String relationshipId)
	{
		Relationship relationship = stream.part == null ? null : util.Relationships.find(stream.part.relationships.items, relationshipId);
		return relationship == null || relationship.external ? null : stream.part.resolveTarget(relationship);
	}

	/** The part that the first internal relationship of the type from part points to, or null. */
	public PackagePart findRelatedPart(PackagePart part, String relationshipType)
	{
		for (Relationship relationship : part.relationships)
			if (!relationship.external && relationship.type.equals(relationshipType))
				return getPart(part.resolveTarget(relationship));
		return null;
	}

	/** Opens the part of the current part's relationship: the current stream goes on the stack until closePart. */
	public XmlStream openPart(String relationshipId)
	{
		String path = getTargetPath(relationshipId);
		return open(path == null ? null : getPart(path), relationshipId);
	}

	/** Opens the part related to part by the type, as openPart does; null, with nothing opened, when there is none. */
	public XmlStream openRelatedPart(PackagePart part, String relationshipType)
	{
		PackagePart related = findRelatedPart(part, relationshipType);
		return related == null ? null : open(related, relationshipType);
	}

	private XmlStream open(PackagePart part, String name)
	{
		streamStack.push(stream);
		if (part == null)
			throw new IllegalStateException("No part for " + name);
		stream = new XmlStream(part.getData(), source.charset, 2, settings);
		return stream;
	}

	/** Goes back to the stream of the part opened before. */
	public void closePart()
	{
		stream = streamStack.pop();
	}

	/** Ends the current shape (of the given element type): its parent becomes current. */
	public void endShape(int shapeType)
	{
		currentShape = currentShape.parent;
	}

	public void reportError(int code, int level, String message)
	{
		stream.reportError(code, level, message);
	}
}
