package render.output;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The ids of the resources one SVG document defines, one id per distinct resource of a kind, in
 * the order first used; and the registry of resources the library has opened.
 */
public final class ResourceRegistry<T> implements Iterable<Map.Entry<String, T>>
{
	public static final Registry<Resource> resources = new Registry<>();

	public final AbstractSvgWriter owner;
	public final int kind;
	/** Each resource with its id. */
	public final ListSet<T> entries = new ListSet<>();

	public ResourceRegistry(AbstractSvgWriter owner, int kind)
	{
		this.owner = owner;
		this.kind = kind;
	}

	/** The resource's id, made by the owner for this registry's kind on first use. */
	public String getId(T resource)
	{
		String id = (String) entries.get(resource);
		if (id == null)
		{
			id = owner.formatValue(kind);
			entries.put(resource, id);
		}
		return id;
	}

	/** Id and resource pairs, in order. */
	@Override
	@SuppressWarnings("unchecked")
	public Iterator<Map.Entry<String, T>> iterator()
	{
		List<Map.Entry<String, T>> list = new ArrayList<>();
		for (int i = 0; i < entries.size; i++)
			list.add(new AbstractMap.SimpleEntry<>((String) entries.valueArray[i], (T) entries.keyArray[i]));
		return list.iterator();
	}
}
