/*
 * Routes name and flag lookups to one of three resolvers held by FontProviders, and every lookup
 * runs inside one shared lock. The same lock object is handed to CacheStore and FontProviders, so
 * their state is guarded by one monitor. Every lookup passes the provider chain that the
 * constructor builds once, holding a single DefaultProvider.
 */
package app.style;

import render.output.CacheEntry;
import render.output.Provider;
import render.output.ProviderSet;

public class CacheHub {
    public Object lock;
    public CacheStore cacheStore;
    public CacheEntry sharedLock;
    public FontProviders providers;
    public app.util.PhysicalFont fallbackFont;
    public FontSourceHolder sourceHolder = new FontSourceHolder();
    public ProviderSet chain;

    /**
     * Shared instance, created when the class loads.
     */
    public static CacheHub instance = new CacheHub();

    public CacheHub() {
        lock = new Object();
        cacheStore = new CacheStore(lock, this);
        providers = new FontProviders(lock);
        synchronized (lock) {
            Provider[] nodes = new Provider[] { new DefaultProvider() };
            chain = new ProviderSet(nodes);
        }
    }

    public final CacheEntry lookupPrimary(String name, int flags, FontFamilyEntry context) {
        synchronized (lock) {
            // primary and tertiary are cast to CacheResolver and secondary to SharedCacheResolver;
            // a provider of any other type throws ClassCastException.
            return ((CacheResolver) providers.primary).resolve(name, flags, context, chain);
        }
    }

    public final CacheEntry lookupSecondary(String name, int flags, FontFamilyEntry context) {
        synchronized (lock) {
            return ((SharedCacheResolver) providers.secondary).resolve(name, flags, context, chain);
        }
    }

    public final CacheEntry lookupTertiary(String name, int flags, FontFamilyEntry context) {
        synchronized (lock) {
            return ((CacheResolver) providers.tertiary).resolve(name, flags, context, chain);
        }
    }
}
