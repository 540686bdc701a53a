package model;

import java.util.HashMap;

/** Stand-in for the document model's shape: its numbered properties and the document that owns it. */
public class ChartShape
{
    public final PropertyBag properties = new PropertyBag();
    public Object owner;

    /** Numbered shape properties. */
    public static class PropertyBag
    {
        private final HashMap<Integer, Object> values = new HashMap<>();

        public void set(int key, Object value) { values.put(key, value); }

        public Object get(int key) { return values.get(key); }
    }

    public Object getProperty(int key) { return properties.get(key); }

    public Object getOwner() { return owner; }
}
