/*
 * Turns a field node's shape definition text into either a built shape or a list of text runs.
 * Both paths first resolve a TextBuildContext by looking the node up in the style sheet's
 * shapeDefinitions map. A missing map, a missing entry or empty text yields no context, and then
 * createShape returns null while createTextRuns returns an empty list. The context's buildNode
 * produces the parse options used for the single text run.
 */
package app.style;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import common.CharUtil;
import render.output.StringUtil;
import render.output.TextRun;
import util.Lookups;

public final class TextShapeFactory
{
	public static ColorReference createShape(Value builder)
	{
		// The builder's own context node is the key used for the lookup.
		final TextBuildContext context = findBuildContext(builder.getContext(), builder);
		if (context == null)
			return null;

		final String text = context.entry.text;
		final StyleSheet localStyleSheet = context.document;
		Objects.requireNonNull(localStyleSheet.getDefaults());
		return ShapeBuilder.build(text, localStyleSheet, context, false);
	}

	public static TextBuildContext findBuildContext(FieldBegin node, Value builder)
	{
		builder.getCode();
		builder.getContext();
		final StyleSheet document = builder.getContext().getStyleSheet();
		node.getStyleSheet();

		HashMap map = document.shapeDefinitions;
		ShapeDefinition shapeDef = (map == null ? null : (ShapeDefinition) Lookups.get(map, node));
		if (shapeDef != null && StringUtil.isNotEmpty(shapeDef.text))
		{
			return new TextBuildContext(shapeDef, node, builder, document);
		}
		return null;
	}

	public static ArrayList<TextRun> createTextRuns(FieldBegin node, Value builder)
	{
		final TextBuildContext context = findBuildContext(node, builder);
		if (context == null)
			return new ArrayList<TextRun>();

		final String text = context.entry.text;

		final StyleSheet localStyleSheet = context.document;
		Objects.requireNonNull(localStyleSheet.getDefaults());
		final ArrayList<TextRun> textRuns = new ArrayList<TextRun>();

		// Only single-line text is supported.
		boolean hasNewLine = false;
		for (int i = 0; i < text.length(); i++)
		{
			if (CharUtil.classify(text.charAt(i)) == 10)
			{
				hasNewLine = true;
				break;
			}
		}

		// Text containing any character that CharUtil classes as 10 is rejected as multi-line
		// instead of being split into several runs.
		if (hasNewLine)
			throw new IllegalArgumentException("A single-line text was expected.\r\nParameter name: text");

		Objects.requireNonNull(localStyleSheet.getDefaults());
		textRuns.add(new TextRun(localStyleSheet, text, context.buildNode()));
		textRuns.size();

		return textRuns;
	}

	public static boolean isTextCode(int code)
	{
		switch (code)
		{
			case 90:
			case 52:
			case 53:
			case 54:
				return true;
		}
		return false;
	}

	public static final class TextBuildContext implements Buildable
	{
		public final ParseOptions buildNode()
		{
			ParseOptions buildNode = null;

			// For the four codes accepted by isTextCode, the options come from parsing the node.
			// Otherwise fresh options are created, and the node's parser settings are applied
			// unless the code is 13. The entry's style is applied last, after either source.
			if ((TextShapeFactory.isTextCode(this.builder.getCode())))
			{
				buildNode = NodeParser.parseNode(node, 1);
			}
			else
			{

				buildNode = (ParseOptions) this.builder.getContext().parser.createOptions();

				if (this.builder.getCode() != 13)
				{
					this.node.parser.apply(buildNode, null);
				}
			}

			if (this.entry.style != null)
			{
				this.entry.style.apply(buildNode, null);
			}
			return buildNode;
		}

		public TextBuildContext(ShapeDefinition entry, FieldBegin node, Value builder, StyleSheet document)
		{
			this.entry = entry;
			this.node = node;
			this.builder = builder;
			this.document = document;
		}

		public ShapeDefinition entry;
		public FieldBegin node;
		public Value builder;
		public StyleSheet document;
	}
}
