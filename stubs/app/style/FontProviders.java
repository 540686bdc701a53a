package app.style;

/** Stand-in for the font system's substitution sources of a font cache, in the roles the mapper tries them. */
public class FontProviders
{
    public final Object lock;
    public Object nameSubstitution = new NameSubstitution();
    public Object primary = new CacheResolver(true);
    public Object secondary = new SharedCacheResolver();
    public Object tertiary = new CacheResolver(false);
    public Object defaultSubstitution = new DefaultSubstitution();

    public FontProviders(Object lock) { this.lock = lock; }
}
