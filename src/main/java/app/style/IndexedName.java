/*
 * An index and name pair that rejects a negative index and a null name when it is constructed.
 */
package app.style;

import java.util.Objects;

public final class IndexedName
{
  public int index;
  public String name;

  public IndexedName(int index, String name)
  {
    // Zero is accepted; the check applies only in the constructor, because the fields are public
    // and can be set later.
    if (index < 0)
      throw new IllegalArgumentException(
              "Specified argument was out of the range of valid values.\r\nParameter name: value");
    this.index = index;
    this.name = Objects.requireNonNull(name, "value");
  }
}
