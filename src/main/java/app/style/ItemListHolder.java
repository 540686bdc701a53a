package app.style;

/** A chart element that holds an item list. */
public class ItemListHolder
{
	public ItemList itemList;
}
