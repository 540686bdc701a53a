/*
 * Pairs one character with a label and a bold flag; all fields public.
 */
package app.style;

public final class CharEntry
{
  public char symbol;
  public String label;
  public boolean bold;

  public CharEntry(char ch, String desc, boolean font)
  {
    this.symbol = ch;
    this.label = desc;
    this.bold = font;
  }
}
