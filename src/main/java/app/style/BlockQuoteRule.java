/*
 * Recognizes block-quote lines: up to three leading spaces, then one or more '>' characters. A
 * line is accepted only when its run of '>' is deeper than on the last matched line of the same
 * block. lastLevel carries that depth between parseLine calls and is reset to -1 at each block
 * start.
 */
package app.style;

import parsing.LineState;
import render.output.RegexMatch;
import render.output.RegexPattern;

public final class BlockQuoteRule extends MarkdownBlockRule {
	public int lastLevel;
	public RegexPattern pattern = new RegexPattern("^[ ]{0,3}>+", 0);

	public BlockQuoteRule() {
		super(1);
	}

	@Override
	public final int getBlockType() {
		return 2;
	}

	// Number of consecutive '>' characters starting at the first one, or -1 if there is none.
	public static int countQuotes(String substring) {
		int index = substring.indexOf('>');
		if (index == -1) 
			return -1;
		
		int count = 0;
		
		while (index + count < substring.length() && substring.charAt(index + count) == '>')
			count++;
		
		return count;
	}

	@Override
	public final boolean parseLine(LineState context) {
		if (context.isBlockStart())
			lastLevel = -1;
		
		RegexMatch metadata = pattern.match((String)context.line);
		
		if (metadata.matched) {
			int level = lastLevel;
			// lastLevel is updated on every matched line, even one that is rejected, so ">", ">>",
			// ">" gives 1 then 2 (both accepted), then 1 (rejected, and 1 becomes the new
			// baseline).
			lastLevel = countQuotes(metadata.value());
			
			if (lastLevel > level) {
				matchCount++;
				return true;
			}
		}
		
		return false;
	}

	@Override
	public final int getPriority() {
		return 7;
	}
}
