package app.style;

/** Marks the loaders of the bundled preset definition resources. */
public interface PresetLoader
{
}
