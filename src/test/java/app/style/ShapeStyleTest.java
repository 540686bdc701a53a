/*
 * Tests for shape properties and drawing geometry: copying and equality of style values, shape
 * transforms and bounds, preset shape loading and formulas, wrap polygons, picture settings, shape
 * adjustment and image alpha detection. Points are packed into a long with DrawingUtil.packFloats;
 * the tests read x back from the low 32 bits with Float.intBitsToFloat and read y back with
 * DrawingUtil.unpackY. The helpers png, shape and points build test input and turn result points
 * into text.
 */
package app.style;

import static org.junit.Assert.*;

import app.core.PathData;
import app.util.AffineMatrix;
import java.util.ArrayList;
import java.util.HashMap;
import org.junit.Test;
import render.output.DrawingUtil;

public class ShapeStyleTest
{
	@Test
	public void shapePropertiesCopyEqualsEmpty()
	{
		ShapeProperties a = new ShapeProperties();
		assertTrue(a.isEmpty());
		ShapeProperties b = a.copy();
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
		// Changing the copy's line width leaves the original at 0, so the two do not share a line
		// object.
		b.getOrCreateLine().width = 12700;
		b.effects = new ShapeAttributes(true);
		assertNotEquals(a, b);
		assertEquals(0, a.getOrCreateLine().width);
		assertFalse(b.isEmpty());
		ShapeProperties c = b.copy();
		assertEquals(b, c);
		// copy makes a new effects object instead of sharing the old one.
		assertNotSame(b.effects, c.effects);
		// A copied Vertex carries a shape equal to the one it was built with.
		assertEquals(c, new Vertex(1, c).copy().shape);
	}

	@Test
	public void styleValuesCopyAndCompare()
	{
		FillStyle f = new FillStyle();
		f.shading = new ShadingInfo();
		FillStyle g = (FillStyle) f.clone2();
		assertNotSame(f.shading, g.shading);
		assertEquals(f, g);
		g.weight = 0.5;
		assertNotEquals(f, g);
		ShapeStyle s = new ShapeStyle();
		assertEquals(s, s.copy());
		assertEquals(s.hashCode(), s.copy().hashCode());
		// styles equal within the tolerance hash alike
		ShapeStyle near = new ShapeStyle();
		near.lineWidth = 1e-12;
		assertEquals(s, near);
		// A line width of 1e-12 is within tolerance, so equals and hashCode both treat it like the
		// default.
		assertEquals(s.hashCode(), near.hashCode());
		FillStyle nearFill = (FillStyle) f.clone2();
		nearFill.weight = 1e-12;
		assertEquals(f, nearFill);
		assertEquals(f.hashCode(), nearFill.hashCode());
		// A fresh ShapeStyle is not reported as default.
		assertFalse(s.isDefault());
		ShapeAttributes at = new ShapeAttributes();
		at.geometry = new Geometry();
		assertEquals(at, at.copy());
		assertNotSame(at.geometry, at.copy().geometry);
	}

	@Test
	public void transformTranslatesScalesRotates()
	{
		ShapeTransform t = new ShapeTransform();
		t.width = 10;
		t.height = 4;
		t.translate(1, 2);
		t.scale(2, 1);
		// An x of -4 with a width of 20 centres the box on x 6, the same centre the rotation below
		// turns about.
		assertEquals(-4, t.x, 1e-6);
		assertEquals(20, t.width, 1e-6);
		assertEquals(20, t.getBoundsRect().width, 1e-6);
		assertEquals(DrawingUtil.packFloats(10, 2), t.getPackedBounds());
		t.shear.value = Math.PI / 2;
		AffineMatrix m = t.getRotationMatrix();
		// A 90 degree turn about the centre (6, 4) takes (6, 0) to (10, 4).
		long p = m.transform(DrawingUtil.packFloats(6, 0));
		assertEquals(10, Float.intBitsToFloat((int) p), 1e-4);
		assertEquals(4, DrawingUtil.unpackY(p), 1e-4);
		ShapeTransform c = t.copy();
		assertTrue(c.isSameAs(t));
		c.shear.value = 0;
		// Changing the copy's shear leaves the original at PI/2.
		assertEquals(Math.PI / 2, t.shear.value, 0);
	}

	@Test
	public void loadsPresetDefinitions()
	{
		HashMap<String, String> shapes = PresetShapeLoader.loadPresetShapes();
		assertTrue(shapes.get("rect").startsWith("<rect>"));
		// Exactly four shape definitions load.
		assertEquals(4, shapes.size());
		assertTrue(PresetTextWarpLoader.loadDefinitions().containsKey("textPlain"));
	}

	@Test
	public void presetShapeAndFormula()
	{
		GeometrySource source = new GeometrySource();
		ArrayList<GeometryPath> paths = new ArrayList<>();
		paths.add(new GeometryPath(new PathSegment("moveTo", 0L), new PathSegment("close")));
		paths.add(new GeometryPath(new PathSegment("lnTo", 1L)));
		source.pathLists.add(paths);
		// The preset flattens both paths into one list: two segments from the first path plus one
		// from the second.
		assertEquals(3, new PresetShape(ShapeKind.DEFAULT, source).segments.size());
		EvaluationContext context = new EvaluationContext();
		context.values.put("w", 100.0);
		// With w at 100, the formula applies the lambda to w and 0.75, giving 75.
		assertEquals(75, new BinaryFormula(new String[] {"*/", "w", "0.75"}, (l, r) -> l * r).evaluate(context), 1e-9);
	}

	@Test
	public void wrapPolygonPathAndVertex()
	{
		PolygonContext context = new PolygonContext();
		context.scale = 250;
		context.level = 1;
		context.vertices.add(DrawingUtil.packFloats(1, 2));
		WrapPolygon polygon = new WrapPolygonBuilder().buildPolygon(context);
		assertEquals(2.5, polygon.tolerance, 1e-9);
		// A scale of 250 gives a tolerance of 2.5, and level 1 comes out as 3.
		assertEquals(3, polygon.level);
		assertEquals(1, polygon.vertices.length);
		PathData path = new PathData(1);
		path.points.add(5L);
		PathWrapper w = new PathWrapper(path);
		PathWrapper copy = (PathWrapper) w.copy();
		assertEquals(w, copy);
		// The wrapper copy holds its own path data.
		assertNotSame(path, copy.path);
		VertexHandle v = new VertexHandle(DrawingUtil.packFloats(1.5f, 2f), 1);
		assertEquals("Intersection:{X=1.5, Y=2.0}", v.toString());
		assertEquals(v, new VertexHandle(v.bits, 1));
		// The second constructor argument takes part in equality, so a handle built without it
		// differs.
		assertNotEquals(v, new VertexHandle(v.bits));
	}

	@Test
	public void boundsOfRotatedShape()
	{
		FrameShape frame = new FrameShape();
		frame.kind = 1;
		frame.rotation = 0.5;
		assertEquals(1.0, new ShapeBounds(frame).rotation, 0);
		frame.transform.rotate(90, 1);
		ShapeBounds bounds = new ShapeBounds(frame);
		bounds.packedPos = DrawingUtil.packFloats(10, 5);
		long size = bounds.computeBounds();
		assertEquals(-5, Float.intBitsToFloat((int) size), 1e-4);
		// After a 90 degree turn, the packed position (10, 5) comes back as (-5, 10).
		assertEquals(10, DrawingUtil.unpackY(size), 1e-4);
		frame.geometry.flipMode = 5;
		// flipMode 5 marks the shape as a flipped group.
		assertTrue(bounds.isFlippedGroup());
	}

	@Test
	public void endOfLineNodeRegistersOnlyType103()
	{
		MutableDocument doc = new MutableDocument();
		ShapeInfo shape = new ShapeInfo();
		shape.type = 103;
		EndOfLineNode writer = new EndOfLineNode(new ShapeContext(doc, shape));
		writer.finish();
		assertEquals(java.util.Arrays.asList(writer.node), doc.registry);
		assertEquals(75, writer.node.kind);
		assertSame(shape, writer.node.data);
		shape.type = 1;
		new EndOfLineNode(new ShapeContext(doc, shape)).finish();
		// A shape of type 1 registers nothing, so the registry keeps its one node.
		assertEquals(1, doc.registry.size());
	}

	@Test
	public void shapeAsPictureSettings()
	{
		ShapePropertyAdapter settings = new ShapePropertyAdapter(new Document(new MutableDocument()));
		settings.setLengthInPoints(2);
		// Two points is stored as 25400, that is 12700 per point.
		assertEquals(25400, settings.getProperty(459));
		assertEquals(2.0, settings.getLengthInPoints(), 0);
		assertThrows(IllegalArgumentException.class, () -> settings.setLengthInPoints(-1));
		settings.setProperty(449, 98304);
		assertEquals(1.5, settings.getFixedRatio(), 0);
		assertEquals(0.5, ShapePropertyAdapter.computeScale(200, 20, 10000, 10000), 1e-12);
		// A zero first argument gives a neutral scale of 1.0.
		assertEquals(1.0, ShapePropertyAdapter.computeScale(0, 20, 10000, 10000), 0);
	}

	@Test
	public void adjustShapeScalesACopy()
	{
		MutableDocument owner = new MutableDocument();
		Document source = new Document(owner);
		source.data = new ShapeInfo();
		source.width = 100;
		source.height = 100;
		ShapeProperties props = new ShapeProperties();
		source.properties = props;
		props.set(446, true);
		for (int key = 401; key <= 404; key++)
			props.set(key, 0);
		props.set(260, 50.0);
		props.set(261, 100.0);
		source.imageData.source = new byte[] {1, 2, 3};
		ConversionContext context = new ConversionContext();
		context.settings = new ConversionSettings();
		ShapePropertyAdapter adapter = new ShapePropertyAdapter();
		// adjustShape works on a copy: the new shape gets type 75, property 4131 set to 0.0 and
		// the default empty image, while props stays without 4131.
		Document created = adapter.adjustShape(source, context);
		assertNotSame(source, created);
		assertEquals(75, created.shapeType);
		assertEquals(0.0, created.properties.get(4131));
		assertNull(props.get(4131));
		assertArrayEquals(app.core.DefaultImages.getEmpty(), created.imageData.getBytes());
		context.settings.formatCode = 50;
		((ShapeInfo) source.data).textFrame = new TextFrame();
		((ShapeInfo) source.data).textFrame.body.items.add("x");
		// With format code 50 and a text frame that has body text, the source itself comes back.
		assertSame(source, adapter.adjustShape(source, context));
	}

	@Test
	public void imageAlphaFromItsPixels() throws Exception
	{
		AlphaAwareImage image = new AlphaAwareImage();
		image.imageData = new ImageData();
		image.imageData.image.setBytes(png(java.awt.image.BufferedImage.TYPE_INT_ARGB));
		// An ARGB image has alpha and an RGB one does not; bytes that are not an image count as
		// having no alpha.
		assertTrue(image.hasAlpha());
		image.imageData.image.setBytes(png(java.awt.image.BufferedImage.TYPE_INT_RGB));
		assertFalse(image.hasAlpha());
		image.imageData.image.setBytes(new byte[] {1, 2, 3});
		assertFalse(image.hasAlpha());
		byte[] emf = new byte[44];
		emf[0] = 1;
		// The bytes carry record type 1 at the start and the EMF signature at offset 40, and such
		// data counts as having alpha.
		System.arraycopy(new byte[] {' ', 'E', 'M', 'F'}, 0, emf, 40, 4);
		image.imageData.image.setBytes(emf);
		assertTrue(image.hasAlpha());
		AlphaAwareImage copy = (AlphaAwareImage) image.cloneInto(false, null);
		assertNotSame(image.imageData, copy.imageData);
		assertArrayEquals(emf, copy.imageData.getBytes());
		image.owner = new MutableDocument();
		image.setName("pic");
		// The name ends up in the wrapper's name info.
		assertEquals("pic", image.wrapper.info.nameInfo.name);
	}

	/**
	 * Encodes a blank 2x2 image of the given type as PNG.
	 */
	private static byte[] png(int type) throws java.io.IOException
	{
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(2, 2, type), "png", out);
		return out.toByteArray();
	}

	/**
	 * Builds a drawing shape with a single path whose points are packed from x, y pairs.
	 */
	private static app.core.DrawingShape shape(int type, float... xy)
	{
		app.core.DrawingShape s = new app.core.DrawingShape();
		s.type = type;
		PathData path = new PathData(1);
		for (int i = 0; i < xy.length; i += 2)
			path.points.add(DrawingUtil.packFloats(xy[i], xy[i + 1]));
		s.paths.add(path);
		return s;
	}

	/**
	 * Lists packed points as x,y pairs, with each coordinate cut to an int.
	 */
	private static String points(EffectList e)
	{
		StringBuilder b = new StringBuilder();
		for (long p : e.points)
			b.append(' ').append((int) Float.intBitsToFloat((int) p)).append(',').append((int) DrawingUtil.unpackY(p));
		return b.toString().trim();
	}

	@Test
	public void wrapPolygonFromShapePaths()
	{
		WrapPathBuilder b = new WrapPathBuilder(new WarningSink());
		b.shapeList.add(shape(0, 10, 10, 0, 10, 0, 0, 10, 0, 10, 10));
		b.shapeList.add(shape(0, 20, 5, 15, 20, 25, 20));
		// The result is the convex hull of both shapes' points; 10,10 lies inside that hull and
		// does not appear.
		assertEquals("0,0 10,0 20,5 25,20 15,20 0,10", points(b.buildWrapResult()));
	}

	@Test
	public void wrapFromPolygonDataOrBounds()
	{
		WrapPathBuilder b = new WrapPathBuilder(null);
		b.wrapType = 1;
		b.pathStack = new render.output.Rectangle(100, 100, 200, 100);
		// With no polygon data, the wrap is the rectangle's corners: x from 100 to 300 and y from
		// 100 to 200.
		assertEquals("100,100 300,100 300,200 100,200", points(b.buildWrapResult()));
		b = new WrapPathBuilder(null);
		b.wrapType = 1;
		b.pathStack = new render.output.Rectangle(100, 100, 200, 100);
		b.polyData = new byte[] {3, 0, 3, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x60, 0x54, 0, 0, 0, 0, 0, 0, 0x30, 0x2a, 0, 0, 0x60, 0x54, 0, 0};
		// With polygon data, the outline becomes three points that lie inside the same rectangle.
		assertEquals("100,100 300,100 200,200", points(b.buildWrapResult()));
	}

	@Test
	public void wrapFallsBackToBoundsAndRejectsUnknownType()
	{
		WarningSink sink = new WarningSink();
		WrapPathBuilder b = new WrapPathBuilder(sink);
		b.wrapType = 3;
		app.core.ShapeGroup group = new app.core.ShapeGroup();
		group.add(shape(0, 2, 3, 7, 1, 5, 9));
		b.hitShapes = group;
		b.pathStack = null;
		// Wrap type 3 without a path stack falls back to the bounding box of the group's points, x
		// 2 to 7 and y 1 to 9, and logs a warning.
		assertEquals("2,1 7,1 7,9 2,9", points(b.buildWrapResult()));
		assertEquals("[4/65536: Tight wrapping error. Using square instead.]", sink.messages.toString());
		b = new WrapPathBuilder(sink);
		b.wrapType = 5;
		try
		{
			b.buildWrapResult();
			// Wrap type 5 must throw IllegalArgumentException.
			fail();
		}
		catch (IllegalArgumentException expected)
		{
		}
	}

	@Test
	public void scopeEntriesAndCommonPath()
	{
		WrapPathBuilder b = new WrapPathBuilder(null, 2);
		app.core.DrawingShape mapped = shape(0), unmapped = shape(1);
		ContainerNode root = new ContainerNode(0), c1 = new ContainerNode(0);
		ScopeKey c2 = new ScopeKey(0), c3 = new ScopeKey(0), x = new ScopeKey(0);
		root.appendChild(c1);
		root.appendChild(c2);
		root.appendChild(c3);
		c1.appendChild(x);
		b.shapeList.add(mapped);
		b.shapeList.add(unmapped);
		b.flushPending(x);
		// flushPending moves both shapes onto the path stack, maps only one of them in pathMap and
		// empties shapeList.
		assertEquals(2, ((app.core.ObjectStack<?>) b.pathStack).size());
		assertEquals(1, ((HashMap<?, ?>) b.pathMap).size());
		assertTrue(b.shapeList.isEmpty());
		((HashMap<Object, Object>) b.resultPaths).put(mapped, c3);
		// For the mapped shape, findCommonPath lists root's children from c1 up to c3, the node
		// stored for it; an unmapped shape gives null.
		assertEquals(java.util.Arrays.asList(c1, c2, c3), b.findCommonPath(mapped));
		assertNull(b.findCommonPath(unmapped));
	}
}
