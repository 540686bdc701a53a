/*
 * Lays out one line-like run of inline nodes, from firstNode to lastNode, inside a flow block.
 * computeLayout builds the line box. It takes the left edge from alignment, wrap insets and
 * indent, and the vertical position from the previous line or the zone. It then calls
 * resolvePosition, which can shrink lastNode to where the line must break and sets the shared
 * overflows flag. updateBreak and shouldBreakAt refine that flag after formatting. attachNodes
 * binds the final node range to this layout. Wrap insets are cached on the flow block, and line
 * insets on this object until reset clears them.
 */
package app.style;

import render.output.LayoutNode;

public class InlineLayout extends LayoutBlock
{
	public LineInsets insets;
	/**
	 * Static gaps converted to layout units once at class load; defaultGap is what getDefaultGap
	 * returns.
	 */
	public static int defaultGap = common.Utils.toUnits(17.999);
	public static int halfGap = common.Utils.toUnits(0.5);
	public static int quarterGap = common.Utils.toUnits(0.75);

	public InlineLayout(FlowBlock flow, InlineNode first, InlineNode last)
	{
		// A null last node means the line runs to the tail of the flow's last run group.
		super(flow, ((FlowFormat) flow.format).kind, first, (last == null) ? ((RunGroup) flow.lastGroup).tail : last);
		initialize();
	}

	public static InlineLayout createFor(LayoutNode first)
	{
		// No layout is created when the registry already reports a non-negative state for the
		// node.
		if (LineRegistry.getState(first) >= 0)
		{
			return null;
		}

		InlineNode node = (InlineNode) first;
		// If the container's end node belongs to the same flow block, the line stops at that end
		// node; otherwise it extends to the tail of the flow's last group.
		boolean allowPartialLine = ((FlowBlock) ((RunGroup) node.group).block) == node.getContainer().endNode.getGroup().block;
		InlineNode lastNode;

		if (allowPartialLine)
		{
			lastNode = (InlineNode) node.getContainer().endNode;
		}
		else
		{
			lastNode = (InlineNode) ((RunGroup) ((FlowBlock) ((RunGroup) node.group).block).lastGroup).tail;
		}

		return new InlineLayout((FlowBlock) ((RunGroup) node.group).block, node, lastNode);
	}

	@Override
	public final LayoutBox computeLayout()
	{
		RunGroup flowRoot = (RunGroup) ((InlineNode) firstNode).group;
		int containerWidth = Metrics.getAvailableWidth(flowRoot);
		int availableWidth = Metrics.resolveWidth(((FlowBlock) flowRoot.block).getWidthSpec(), 0, containerWidth);
		int leftEdge;

		if (isRotated())
		{
			leftEdge = alignRotated(availableWidth, 0);
		}
		else
		{
			leftEdge = alignStart(availableWidth, 0);
			isRotated();

			FlowBlock flow = ((FlowBlock) flowBlock);

			// Wrap insets are created on first use and stored on the flow block, so later lines of
			// the same flow reuse them.
			if (flow.wrapInsets == null)
			{
				flow.wrapInsets = new core.WrapInsets(this, getDirection());
			}

			FlowBlock flow2 = ((FlowBlock) flowBlock);
			core.WrapInsets wrapInsets = flow2.wrapInsets;
			int leftInset = wrapInsets.left;
			leftEdge += leftInset;

			int rightInset;
			// Only a flow that is not a continuation applies the negated right wrap inset as a
			// lower bound for the left edge.
			if (!((FlowFormat) flow2.format).continued)
			{
				rightInset = -wrapInsets.right;
			}
			else
			{
				rightInset = 0;
			}

			int currentWidth = availableWidth - wrapInsets.span;

			// Modes 0 and 1 clamp the left edge to at least rightInset; for example, leftEdge -5
			// with rightInset -3 gives -3. Mode 3 fits it against the context limit, and other
			// modes leave it unchanged.
			switch (lineFormat.wrapMode)
			{
			case 1:
			case 0:
			{
				leftEdge = Math.max(leftEdge, rightInset);
				break;
			}
			case 3:
			{
				leftEdge = LayoutBlock.fit(leftEdge, currentWidth, getContext().limit);
				break;
			}
			}
		}

		// Indent of the flow, halved or dropped depending on the direction.
		int indent;

		// Only a non-reversed, non-continued flow gets an indent. For example, indent 400 becomes
		// 200 in direction 2 and 0 in direction 3.
		if (!((FlowBlock) flowBlock).getBlockFlags().isReversed())
		{
			FlowFormat flowFormat = (FlowFormat) ((FlowBlock) flowBlock).format;

			if (!flowFormat.continued)
			{
				indent = flowFormat.indent;
				int direction = getDirection();

				if (direction == 2)
				{
					indent /= 2;
				}
				else if (direction == 3)
				{
					indent = 0;
				}
			}
			else
			{
				indent = 0;
			}
		}
		else
		{
			indent = 0;
		}

		leftEdge += indent;

		// Initial span of the line, from the first node's offset to the last node's end.
		int usableRightEdge = lastNode.getEnd() - firstNode.getOffset();

		// Cleared for each computation so that only resolvePosition, adjust and updateBreak decide
		// it.
		overflows = false;

		int availableSpace;
		int usedWidth;

		if (!isRotated())
		{
			if (isDeferred())
			{
				availableSpace = previousWidth();

				// For alignment 2 on a compact line, the format offset shifts the space taken by
				// the previous line.
				if (lineFormat.alignment == 2 && isCompact())
				{
					if (((FlowBlock) flowBlock).getBlockFlags().isReversed())
					{
						int offset = lineFormat.offset;

						if (offset < 0)
						{
							// A negative offset is kept only when the first node's container is
							// empty and this is not the last line; otherwise it is zeroed. For
							// example, offset -120 with previous width 500 gives 380, or 500 when
							// zeroed.
							if (!(firstNode.getContainer().isEmpty() && !isLastLine()))
							{
								offset = 0;
							}
						}

						usedWidth = offset + availableSpace;
					}
					else
					{
						// For non-reversed flows the sum is clamped at zero; offset -600 with 500
						// available gives 0.
						usedWidth = Math.max(lineFormat.offset + availableSpace, 0);
					}
				}
				else
				{
					usedWidth = availableSpace;
				}
			}
			else
			{
				availableSpace = ((Zone) getZone()).getStart(false);
				usedWidth = availableSpace;
			}

			// Can move lastNode back and set overflows; the returned value is the new span.
			usableRightEdge = resolvePosition(usableRightEdge, availableSpace, usedWidth);
		}

		int lineWidth;

		if (isDeferred())
		{
			lineWidth = alignTop(usableRightEdge, 0);

			if (!isRotated()
					&& ((FlowBlock) flowBlock).getBlockFlags().isReversed())
			{
				if (lineFormat.alignment != 2)
				{
					// The result is discarded; the call matters only for its effect on lastNode
					// and overflows.
					resolvePosition(usableRightEdge, previousWidth(), lineWidth);
				}
			}
		}
		else
		{
			if (getZone().getKind() == 1)
			{
				lineWidth = ((Zone) getZone()).getStart(false);
			}
			else
				lineWidth = getZone().getExtent();
		}

		// Recomputed because resolvePosition may have moved lastNode.
		usableRightEdge = lastNode.getEnd() - firstNode.getOffset();

		LayoutBox bounds = new LayoutBox(leftEdge, lineWidth, availableWidth, usableRightEdge);
		LayoutBox currentBounds = adjust(bounds);

		if (!overflows)
		{
			// When adjust moved the box vertically, the break is resolved again against the new
			// top. The height is replaced only if the span changed.
			if (bounds.rect.y != currentBounds.rect.y)
			{
				int newBottom = resolvePosition(usableRightEdge, 0, currentBounds.rect.y);

				if (usableRightEdge != newBottom)
				{
					currentBounds = new LayoutBox(currentBounds.rect.x, currentBounds.rect.y,
							currentBounds.rect.width, newBottom);
				}
			}
		}
		return currentBounds;
	}

	@Override
	public final boolean canWrapLine()
	{
		// Wrapping is refused only when the style's wrap kind is 1 and the alignment is 2
		// together.
		return ((FlowBlock) flowBlock).getStyle().getWrapKind() != 1
				|| lineFormat.alignment != 2;
	}

	@Override
	public final int previousWidth()
	{
		InlineNode currentNode = (InlineNode) firstNode;

		// Only a leading node of a continued group has a previous width. Otherwise the result is
		// 0.
		if (currentNode.isLeading() && currentNode.group.isContinued())
		{
			// The inset is the high 32 bits of the container's packed insets; it is ignored when
			// the layout is rotated.
			int inset = isRotated() ? 0 : (int) (firstNode.getContainer().getPackedInsets() >> 32);
			LayoutNode node = firstNode;

			do
			{
				// Walks back to the nearest earlier node whose registry state is 0. If there is
				// none, the container's extent stands in for that node's end.
				node = node.getPrevious();
			} while (node != null && LineRegistry.getState(node) != 0);

			return (node == null)
					? firstNode.getContainer().getExtent() + inset
					: node.getEnd() + inset;
		}

		return 0;
	}

	@Override
	public final boolean isEndOfLine()
	{
		isRotated();

		if (((FlowBlock) flowBlock).getBlockFlags().isReversed())
			return hasNoTrailingBreak();
		else
			return isLastLine();
	}

	@Override
	public final LayoutBox adjustBounds(LayoutBox contentBounds)
	{
		// Created lazily and cleared in reset, so the next call after a reset rebuilds them.
		if (insets == null)
		{
			insets = new LineInsets(this, getDirection());
		}

		LineInsets lineInsets = insets;
		// The box grows left by the left inset and wider by both insets. It also rises by
		// spaceBefore and grows taller by spaceBefore plus spaceAfter. For example, (100, 50, 300,
		// 20) with insets 10/5 and spacing 6/4 becomes (90, 44, 315, 30).
		int expandWidth = lineInsets.left
				+ lineInsets.right;

		int trackHeight = lineFormat.spaceBefore;

		return
				new LayoutBox(contentBounds.rect.x - lineInsets.left,
						contentBounds.rect.y - trackHeight,
						contentBounds.rect.width + expandWidth,
						contentBounds.rect.height + trackHeight + lineFormat.spaceAfter);
	}

	@Override
	public final int clampWidth(int width, int mark)
	{
		isRotated();
		RunGroupFormat shapeIns = (RunGroupFormat) ((RunGroup) ((InlineNode) ((FrameZone) getZone()).getContainer()).group).format;

		// Only mode 1 clamps. When width plus mark exceeds the format extent minus the zone
		// extent, the result becomes the larger of the zone extent and extent + zone extent -
		// mark.
		if (shapeIns.mode == 1)
		{
			int endX = getZone().getExtent();

			if (width + mark > (shapeIns.extent - endX))
			{
				return Math.max(getZone().getExtent(), shapeIns.extent + endX - mark);
			}
		}

		return width;
	}

	@Override
	public final void attachNodes()
	{
		// Each node up to lastNode joins the first node's container, points back to this layout
		// and is registered. The loop also stops when the linked chain ends.
		for (LinkedNode node = (LinkedNode) firstNode; node != null; node = node.getNextLinked())
		{
			node.setContainer(firstNode.getContainer());
			InlineNode inlineNode = (InlineNode) node;
			inlineNode.layout = this;
			LineRegistry.register(inlineNode);

			if (firstNode.isAttached())
				firstNode.getContainer();

			// A detached last node is replaced by the tail of the flow's last group, so the loop
			// still has a reachable stop point.
			if (!lastNode.isAttached())
				lastNode = ((RunGroup) ((FlowBlock) flowBlock).lastGroup).tail;

			if (node == lastNode)
				break;
		}

		if (isComplete())
			LineRegistry.complete((InlineNode) firstNode);
	}

	public final boolean isDeferred()
	{
		return ((InlineNode) firstNode).canDefer();
	}

	public final boolean shouldBreakAt(int x)
	{
		// Each early return rules out a case where an early break never applies: a non-reversed
		// node, a non-wrapping layout, several columns, or alignment 2.
		if (!firstNode.getFlags().isReversed())
			return false;

		if (!isWrapping())
			return false;

		ContainerFormat childFmt = (ContainerFormat) ((ContainerNode) firstNode.getAncestor(2)).format;
		ColumnSettings trackFormat = ((ColumnSettings) childFmt.columns);

		if (trackFormat.widths.length > 1)
			return false;

		if (lineFormat.alignment == 2)
			return false;

		int center = previousWidth();

		if (!isRotated())
		{
			InlineNode last = (InlineNode) lastNode;

			// A line reaching the flow's final tail does not break when its span fits in the zone
			// limit minus the previous width.
			if (last == ((RunGroup) ((FlowBlock) ((RunGroup) last.group).block).lastGroup).tail)
			{
				Zone zone = (Zone) getZone();
				int remaining = lastNode.getEnd() - firstNode.getOffset();

				if (zone.getLimit(false) - center >= remaining)
				{
					return false;
				}
			}
		}

		// Otherwise the line breaks when its top lies above the previous line's end; for example,
		// x 250 against 300 is true.
		return x < center;
	}

	@Override
	public final void updateBreak(LayoutBox contentBounds, boolean formatted)
	{
		if (isRotated())
			return;

		if (formatted)
		{
			isRotated();
			// Overflow by height is checked only for a formatted, deferrable line that is not
			// already overflowing, that wraps, and whose first node does not end in a hyphen.
			if (!overflows && isWrapping())
			{
				InlineNode currentNode = (InlineNode) firstNode;
				if (currentNode.canDefer())
				{
					boolean hasEndDash = InlineNode.endsWithHyphen(currentNode);
					if (!hasEndDash)
					{
						Zone logicalBounds = (Zone) getZone();
						overflows = !(contentBounds.getBottom() <= logicalBounds.getLimit(false));
					}
				}
			}
		}

		int x = contentBounds.rect.y;

		isRotated();
		// The early-break test runs only when the height check did not already flag overflow.
		if (!overflows)
			overflows = shouldBreakAt(x);
	}

	public final boolean isCompact()
	{
		// Fixed zones and non-text first nodes are never compact. Otherwise only a multi-column,
		// unrotated layout is non-compact.
		if (getZone().getFlags().fixed)
			return false;

		NodeFormat lfmt = firstNode.getFormat();

		if (!(lfmt instanceof TextNodeFormat))
			return false;

		ContainerFormat childFmt = (ContainerFormat) firstNode.getGroup().getContainerFormat();
		ColumnSettings trackFormat = (ColumnSettings) childFmt.columns;
		return !(trackFormat.widths.length > 1 && !isRotated());
	}

	public final boolean isRestartable()
	{
		if (!isDeferred())
			return false;

		// Restarting requires a deferred line with alignment 2 and a negative offset. It then
		// depends on isLastLine when rotated, or on hasNoTrailingBreak when the flow is reversed.
		boolean isShortTabEnforced = (lineFormat.alignment == 2) && (lineFormat.offset < 0);
		if (!isShortTabEnforced)
			return false;

		if (isRotated())
			return isLastLine();

		if (((FlowBlock) flowBlock).getBlockFlags().isReversed())
			return hasNoTrailingBreak();

		return false;
	}

	public final boolean hasNoTrailingBreak()
	{
		isRotated();
		// False only when both the first node and its container are empty.
		return !(firstNode.isEmpty()
				&& firstNode.getContainer().isEmpty());
	}

	public final void resetBounds()
	{
		if (!hasBounds())
			return;

		LayoutBox contentBounds = getBounds();
		// Keeps position and width and resets the height to the current node span.
		setBounds(new LayoutBox(contentBounds.rect.x, contentBounds.rect.y,
						contentBounds.rect.width, lastNode.getEnd() - firstNode.getOffset()));
	}

	public final int resolvePosition(int rightMargin, int oldRight, int maxRight)
	{
		// Rotated or non-wrapping layouts keep the given margin and never change lastNode or
		// overflows.
		if (isRotated())
			return rightMargin;

		if (!isWrapping())
			return rightMargin;

		Zone currentZone = (Zone) getZone();

		boolean compact = isCompact();
		boolean alignRight = isDeferred()
				&& (lineFormat.alignment
				!= 2);

		int oldWidth = 0;

		// The base limit is the zone limit for compact or non-right-aligned lines, and the zone
		// end otherwise.
		if (compact
				|| !alignRight)
		{
			oldWidth = currentZone.getLimit(false);
		}
		else
		{
			oldWidth = currentZone.getEnd();
		}

		// For example, a base of 1000 with oldRight 300 and maxRight 400 gives newWidth 700 and
		// oldWidth 600.
		int newWidth = oldWidth - oldRight;
		oldWidth = oldWidth - maxRight;

		InlineNode paraNode = (InlineNode) firstNode;
		boolean requiresStart;

		// A non-reversed line collapses to its first node in one case. The node's length must fit
		// newWidth, and its minimum width must exceed oldWidth. That minimum is the larger of the
		// node minimum and the paragraph extent, which counts as 0 in mode 2. The line must also
		// be compact or a single node.
		if (!paraNode.getFlags().isReversed())
		{
			RunGroupFormat paraFmt = ((RunGroupFormat) ((RunGroup) paraNode.group).format);
			int paraRight = (paraFmt.mode == 2)
					? (0)
					: paraFmt.extent;

			int minWidth = Math.max(paraNode.getMinWidth(),
					paraRight);

			boolean headingReflowable = (newWidth >= paraNode.getLength());

			boolean maxReflowable = (minWidth
					> oldWidth);

			boolean inlineMode = (isCompact()
					|| (firstNode == lastNode));

			requiresStart = (headingReflowable
					&& maxReflowable
					&& inlineMode);
		}
		else
		{
			requiresStart = false;
		}

		if (requiresStart)
		{
			lastNode = firstNode;
		}
		else
		{
			if (compact
					&& (oldWidth >= 0)
					&& !isRestartable())
			{
				// fitsWithin may itself move lastNode to the break point.
				boolean fitsWithinLimit = fitsWithin(oldWidth);

				boolean isShortTabEnforced = (lineFormat.alignment == 2)
						&& (lineFormat.offset < 0);

				if (isShortTabEnforced
						&& !(((FlowBlock) flowBlock).getBlockFlags().isReversed()))
				{
					int shortTabPos = (lastNode.getOffset() + lastNode.getLength() - firstNode.getOffset());

					// With a short tab (alignment 2 and a negative offset) in a non-reversed flow,
					// the whole span must also fit newWidth.
					fitsWithinLimit = fitsWithinLimit && shortTabPos <= newWidth;
				}

				if (!fitsWithinLimit)
				{
					// A line that does not fit is still accepted when alignment is not 2, but
					// shrinks to its first node.
					fitsWithinLimit = lineFormat.alignment != 2;
					if (fitsWithinLimit)
						lastNode = firstNode;
				}

				overflows = !fitsWithinLimit;
			}
			else
			{
				// In the non-compact path, overflow means the remaining width is smaller than the
				// requested margin.
				overflows = !(oldWidth
						>= rightMargin);
			}
		}

		// Returns the span from the first node's offset to the end of the possibly moved last
		// node.
		return (lastNode.getOffset() + lastNode.getLength() - firstNode.getOffset());
	}

	@Override
	public final int measureTop(int contentTop, int currentHeight)
	{
		isRotated();

		// Unrotated layouts keep the content top unchanged.
		if (!isRotated())
			return contentTop;

		FrameZone wrapZone = ((FrameZone) (getZone()));

		// Half the border width on side 2 of the wrap zone is taken off its height to get the
		// lowest allowed top.
		int bottomMargin = BorderMetrics.getBorderWidth((BorderFormat) wrapZone.borders, 2) / 2;
		// Take margins of the content zone into account.
		int contentBottom = wrapZone.height - bottomMargin;

		int maxBaselineOffset = BorderMetrics.getBorderWidth((BorderFormat) ((RunGroup) ((FlowBlock) ((RunGroup) ((InlineNode) firstNode).group).block).firstGroup).borders, 1) / 2;

		int maxFontSize = 0;
		maxBaselineOffset = Math.max(0, maxBaselineOffset);

		RunGroup child = (RunGroup) ((InlineNode) firstNode).group;
		while (child != null)
		{
			BorderFormat childFormat = (BorderFormat) ((BorderFormat) child.style).parent;
			int childTopMargin = BorderMetrics.getBorderWidth(childFormat, 1) / 2;
			int baseOffset = BorderMetrics.getPadding(childFormat);

			// Tracks the largest amount by which a group's height, padding and half top border
			// exceed currentHeight. For example, 90 + 10 + 5 against 100 gives 5. The value never
			// drops below 0.
			maxFontSize = Math.max(maxFontSize, childFormat.getHeight() + baseOffset + childTopMargin - currentHeight);

			child = (RunGroup) child.next;
		}

		return LayoutBlock.fit(contentTop, currentHeight + maxBaselineOffset + maxFontSize, contentBottom);
	}

	@Override
	public final int getDefaultGap()
	{
		return defaultGap;
	}

	@Override
	public final void reset()
	{
		super.reset();
		insets = null;
	}

	@Override
	public final int getTypeId()
	{
		return 21595;
	}

	/**
	 * Returns true if the line from the first node fits within the given width,
	 * moving the last node to where the line breaks.
	 */
	public final boolean fitsWithin(int oldWidth)
	{
		// A negative width is treated as zero.
		int maxWidth = Math.max(oldWidth, 0);

		InlineNode start = (InlineNode) firstNode;
		InlineNode end = null;

		// Check the size of all nodes, excluding those past this line.
		int currentWidth = 0;
		while (true)
		{
			if (start == null)
			{
				start = end;
				break;
			}

			// The test uses the node's length, but the running width adds each node's advance.
			if (start.getLength() + currentWidth > maxWidth)
			{
				int position = maxWidth - currentWidth;
				// The break is searched within the space left on the line; for example, maxWidth
				// 500 after 400 used gives position 100.
				int splitResult = BreakFinder.find(start, position,
						true);

				switch (splitResult)
				{
				// Results 5 and 6 move the break back to the previous node. When the first node
				// itself does not fit, that node is null and the method returns false.
				case 5:
				case 6:
					start = end;
					break;
				}

				if (start != null)
				{
					lastNode = start;

					LinkedNode nextNode = start.getNext();

					if (nextNode != null)
					{
						// The next node in the same chain gets its own layout, which starts the
						// following line.
						if (nextNode.getChainId() == start.getChainId())
						{
							nextNode.layout = createFor(nextNode);
						}
					}
				}

				break;
			}

			currentWidth += start.getAdvance();

			// Reaching the current last node within the width leaves lastNode as it is and reports
			// a fit.
			if (start == lastNode)
			{
				break;
			}

			InlineNode nextStart = start.getNext();
			end = start;
			start = nextStart;
		}

		return start != null;
	}
}
