/*
 * A property table prefilled with the default values for keys 0 to 19; `defaults` holds one shared
 * instance built at class load.
 */
package app.style;

public final class DefaultPropertyTable extends PropertyTable
{
  /**
   * Public, static and not final, so every reader sees the same table and any change to it.
   */
  public static DefaultPropertyTable defaults = new DefaultPropertyTable();

  public DefaultPropertyTable()
  {
    put(0, 0);
    put(1, Boolean.FALSE);
    put(2, Boolean.FALSE);
    put(3, 1);
    put(4, 0);
    put(5, Boolean.FALSE);
    put(6, Boolean.FALSE);
    put(7, Boolean.FALSE);
    put(8, new Angle());
    put(9, Boolean.FALSE);
    put(10, 0);
    put(11, 0);
    put(12, 0);
    put(13, 0);
    put(14, 0);
    put(15, Boolean.FALSE);
    put(16, 91440);
    put(17, 45720);
    put(18, 91440);
    put(19, 45720);
  }
}
