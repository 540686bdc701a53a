/*
 * Builds the outline that text wraps around, as an EffectList, from an input chosen by wrapType.
 * Fields are typed Object and carry different things by use. pathMap is a path list while building
 * but a HashMap of scope keys for the scope helpers, and pathStack is either a bounding Rectangle
 * or an ObjectStack. Each method therefore matches only the constructor that set those types.
 * buildWrapResult builds once, caches the result in resultPaths and falls back to a bounding
 * rectangle when building throws.
 */
package app.style;

import app.core.BoundsCalculator;
import app.core.DrawingShape;
import render.output.DrawingUtil;
import app.core.MapView;
import app.core.ObjectStack;
import app.core.PolygonDecoder;
import app.core.PolygonShape;
import render.output.Rectangle;
import app.core.ShapeCollection;
import app.core.ShapeGroup;
import util.Lookups;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class WrapPathBuilder
{
	public Object pathMap;
	public Object resultPaths;
	public int wrapType;
	public Object polyData;
	public Object pathStack;
	public Object hitShapes;
	public WarningSink sink;
	public ArrayList<DrawingShape> shapeList;

	public WrapPathBuilder(final WarningSink sink)
	{
		this.shapeList = new ArrayList<>();
		this.pathStack = Rectangle.EMPTY;
		this.sink = sink;
	}

	public WrapPathBuilder(final WarningSink sink, final int wrapType)
	{
		this.pathStack = new ObjectStack<>();
		this.hitShapes = new ObjectStack<>();
		this.pathMap = new HashMap<>();
		this.resultPaths = new HashMap<>();
		this.shapeList = new ArrayList<>();
		this.sink = sink;
		this.wrapType = wrapType;
		// polyData is a view over the same HashMap as pathMap, so entries added through pushEntry
		// show through it.
		this.polyData = new MapView((HashMap) this.pathMap);
	}

	public void applyWrap()
	{
		final ShapeGroup shapes = (ShapeGroup) this.hitShapes;
		final Rectangle bounds = (Rectangle) this.pathStack;
		final WrapRequest obj = new WrapRequest();
		obj.bounds = bounds;
		obj.output = new PathList(8);
		obj.items = new ArrayList<>();
		// Traces the shape group against the pathStack rectangle; the paths the trace collects in
		// the request's output become pathMap.
		shapes.trace(obj);
		this.pathMap = obj.output;
	}

	public void prepareWrap()
	{
		// Shape paths win when they give a non-empty list; otherwise the polygon bytes are decoded
		// inside the rectangle, and an empty decode falls back to the rectangle itself.
		if (this.shapeList.size() != 0)
		{
			this.mergeWrapPaths();
			if ((PathList) this.pathMap != null && ((PathList) this.pathMap).size() != 0)
			{
				return;
			}
		}
		if (((PathList) (this.pathMap = PolygonDecoder.decode((byte[]) this.polyData, (Rectangle) this.pathStack))).size() == 0)
		{
			final long[] corners = new long[4];
			// The corners go (x, y), (right, y), (right, bottom), (x, bottom), each packed as a
			// float pair.
			corners[0] = DrawingUtil.packFloats(((Rectangle) this.pathStack).x, ((Rectangle) this.pathStack).y);
			corners[1] = DrawingUtil.packFloats(((Rectangle) this.pathStack).getRight(), ((Rectangle) this.pathStack).y);
			corners[2] = DrawingUtil.packFloats(((Rectangle) this.pathStack).getRight(), ((Rectangle) this.pathStack).getBottom());
			corners[3] = DrawingUtil.packFloats(((Rectangle) this.pathStack).x, ((Rectangle) this.pathStack).getBottom());
			final EffectList polygon = new EffectList(corners);
			this.pathMap = new PathList(polygon);
		}
	}

	public void mergeWrapPaths()
	{
		// An empty shapeList leaves pathMap untouched; otherwise the first shape's paths start a
		// new list when pathMap is null and later shapes append theirs.
		for (final DrawingShape shape : this.shapeList)
		{
			final PathList shapePaths = ShapePaths.getPaths(shape);
			if ((PathList) this.pathMap == null)
			{
				this.pathMap = new PathList(shapePaths);
			}
			else
			{
				final PathList sequenceBuilder = (PathList) this.pathMap;
				Objects.requireNonNull(sequenceBuilder);
				for (final EffectList path : (ArrayList<EffectList>) (ArrayList) shapePaths.items)
				{
					sequenceBuilder.add(path);
				}
			}
		}
	}

	// Aligns both scope chains to the same depth, moves up until the parents match
	// and collects the keys from the first chain up to the second key.
	public ArrayList<ScopeKey> findCommonPath(final ScopeEntry entry)
	{
		ScopeKey basePathKey = (ScopeKey) Lookups.getValue((HashMap) this.pathMap, entry);
		ScopeKey adjustedPathKey = (ScopeKey) Lookups.getValue((HashMap) this.resultPaths, entry);
		int adjustedDepth = 0;
		ScopeKey baseCursor = basePathKey;
		int baseDepth = 0;
		// Depth counts every key up to the root, so a missing key gives depth 0.
		while (baseCursor != null)
		{
			baseCursor = baseCursor.getParent();
			++baseDepth;
		}
		ScopeKey adjustedCursor = adjustedPathKey;
		while (adjustedCursor != null)
		{
			adjustedCursor = adjustedCursor.getParent();
			++adjustedDepth;
		}
		// E.g. depths 3 and 1: the first key climbs 2 parents and the second none, so both enter
		// the meeting loop at depth 1.
		final int min = Math.min(baseDepth, adjustedDepth);
		int baseSkip = baseDepth - min;
		ScopeKey scopeKey = basePathKey;
		while (baseSkip > 0 && scopeKey != null)
		{
			scopeKey = scopeKey.getParent();
			--baseSkip;
		}
		int adjustedSkip = adjustedDepth - min;
		ScopeKey scopeKey2 = adjustedPathKey;
		while (adjustedSkip > 0 && scopeKey2 != null)
		{
			scopeKey2 = scopeKey2.getParent();
			--adjustedSkip;
		}
		// Parents are compared by reference; keys of equal depth stop at the latest when both
		// reach the top, where both parents are null.
		while (scopeKey != null && scopeKey2 != null && scopeKey.getParent() != scopeKey2.getParent())
		{
			scopeKey = scopeKey.getParent();
			scopeKey2 = scopeKey2.getParent();
		}
		ArrayList<ScopeKey> list;
		if (scopeKey == null || scopeKey2 == null)
		{
			// After the loops a key can only be null when its chain was empty, i.e. no key was
			// mapped for the entry.
			list = null;
		}
		else
		{
			list = new ArrayList<ScopeKey>();
			// Follows next links from the first key until it reaches the second, then appends the
			// second; if the second is never reached, the walk ends at null and the second is
			// appended anyway.
			while (scopeKey != null && scopeKey != scopeKey2)
			{
				list.add(scopeKey);
				list.size();
				scopeKey = scopeKey.next;
			}
			list.add(scopeKey2);
			list.size();
		}
		return list;
	}

	public EffectList buildWrapResult()
	{
		// Computed on the first call only; later calls return the cached resultPaths.
		if ((EffectList) this.resultPaths == null)
		{
			try
			{
				// wrapType 0 and 2 use the listed shapes' paths, 1 the polygon data with its
				// fallbacks, 3 the traced shape group and 4 the pathStack rectangle alone.
				switch (this.wrapType)
				{
					case 0:
					case 2:
					{
						this.mergeWrapPaths();
						break;
					}
					case 1:
					{
						this.prepareWrap();
						break;
					}
					case 3:
					{
						this.applyWrap();
						break;
					}
					case 4:
					{
						this.pathMap = new PathList(new EffectList((Rectangle) this.pathStack));
						break;
					}
					default:
					{
						throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: WhatToWrap");
					}
				}
				if ((PathList) this.pathMap == null)
				{
					// A null pathMap becomes an empty list so the merge always receives a list.
					this.pathMap = new PathList(8);
				}
				final EffectList merged = PathMerger.merge((PathList) this.pathMap);
				this.resultPaths = merged;
				// Normalization runs only when there is no polygon byte data.
				if ((byte[]) this.polyData == null)
				{
					PathNormalizer.normalize(merged);
				}
			}
			catch (Exception ex)
			{
				// Falls back to the bounding rectangle of the wrapped shapes
				ShapeCollection shapes;
				// The fallback rebuilds the wrapped shapes for the same wrapType and uses their
				// bounding box; wrapType 4 has no case here and throws as out of range.
				switch (this.wrapType)
				{
					case 0:
					case 2:
					{
						shapes = new ShapeGroup();
						shapes.addAll(this.shapeList);
						break;
					}
					case 1:
					{
						shapes = new ShapeGroup();
						// The single polygon shape is built from the rectangle's packed origin and
						// size together with the polygon bytes.
						shapes.add(new PolygonShape(DrawingUtil.packFloats(((Rectangle) this.pathStack).x, ((Rectangle) this.pathStack).y), DrawingUtil.packFloats(((Rectangle) this.pathStack).width, ((Rectangle) this.pathStack).height), (byte[]) this.polyData));
						break;
					}
					case 3:
					{
						shapes = (ShapeGroup) this.hitShapes;
						break;
					}
					default:
					{
						throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: WhatToWrap");
					}
				}
				final Rectangle hitBounds = new BoundsCalculator(false, false).computeBounds(shapes);
				this.resultPaths = new EffectList(hitBounds);
				if (this.sink != null)
				{
					ItemDispatcher.dispatch(65536, 4, "Tight wrapping error. Using square instead.", this.sink);
				}
			}
		}
		return (EffectList) this.resultPaths;
	}

	public void logWarning(final String s)
	{
		// Without a sink the message is dropped; the warning carries wrapType as its second value.
		if (this.sink != null)
		{
			this.sink.warn(new WarningInfo(1, this.wrapType, s));
		}
	}

	public void flushPending(final ScopeKey scopeKey)
	{
		final ArrayList shapeList = this.shapeList;
		int i = 0;
		// Each pending item is cast to ScopeEntry, so items in shapeList must also be ScopeEntry
		// instances; the list is emptied after all are pushed.
		while (i < shapeList.size())
		{
			final ScopeEntry entry = (ScopeEntry) shapeList.get(i);
			++i;
			this.pushEntry(entry, scopeKey);
		}
		this.shapeList.clear();
	}

	public boolean pushEntry(final ScopeEntry entry, final ScopeKey scopeKey)
	{
		((ObjectStack) this.pathStack).push(entry);
		// Every entry is pushed, but only entries whose type is not 1 are mapped to the key, and
		// the return value reports whether that mapping happened.
		if (entry.getType() != 1)
		{
			((HashMap) this.pathMap).put(entry, scopeKey);
		}
		return entry.getType() != 1;
	}
}
