package app.style;

import render.output.TagRegistry;

/** Holds the one tag registry a render host uses, from register until unregister. */
public class TagRegistrar {
    public TagRegistry registry;

    public void register(TagRegistry registry) {
        this.registry = registry;
    }

    public void unregister() {
        registry = null;
    }
}
