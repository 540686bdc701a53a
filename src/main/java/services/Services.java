/*
 * Keeps one instance per class in a static map, created with that class's no-argument constructor
 * the first time get asks for it. Because get is synchronized, two threads asking at once share a
 * single instance.
 */
package services;

import java.util.HashMap;

/** One shared instance per service class, made on first use. */
public final class Services {
    private static final HashMap<Class<?>, Object> INSTANCES = new HashMap<>();

    private Services() {
    }

    public static synchronized <T> T get(Class<T> type) {
        Object instance = INSTANCES.get(type);
        if (instance == null) {
            try {
                instance = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // A class without an accessible no-argument constructor, or whose constructor
                // throws, ends here as IllegalStateException, and nothing is stored.
                throw new IllegalStateException("Cannot create service " + type.getName(), e);
            }
            INSTANCES.put(type, instance);
        }
        return type.cast(instance);
    }
}
