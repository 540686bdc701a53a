package app.style;

/**
 * Get, set and is-set access to a single NameList value.
 */
public interface ValueHolder
{

  public NameList getValue();

  public void setValue(NameList value);

  public boolean isSet();
  
}
