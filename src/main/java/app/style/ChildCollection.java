/*
 * An ordered, iterable collection of child nodes with positional access, insertion, removal, index
 * lookup, creation of named children and lookup by name.
 */
package app.style;

public interface ChildCollection
	extends Iterable<ChildNode>
{
  public ChildNode get(int index);

  public NamedChild createChild(String uri, int Case, int type);

  public void remove(ChildNode topic);

  public void add(ChildNode topic);

  public void insert(int index, ChildNode topic);

  public int indexOf(ChildNode topic);

  public int getCount();

  public void clear();

  public NamedChild findByName(String title);
}
