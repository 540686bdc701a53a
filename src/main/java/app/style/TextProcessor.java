package app.style;

import java.util.ArrayList;

/**
 * A text processing contract: adjusting settings for a node, rewriting a context list, and
 * appending one character to a buffer, which reports a boolean.
 */
public interface TextProcessor
{
  TextSettings process(TextSettings settings, GlobalContext globals, String node);

  ArrayList<Object> rewrite(ArrayList<Object> context, GlobalContext origin);

  boolean appendChar(char character, String text, int index, StringBuilder buffer);
}
