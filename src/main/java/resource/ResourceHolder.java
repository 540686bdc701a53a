package resource;

/** Holds one loaded resource (a Bitmap, a Drawable). */
public class ResourceHolder<T> {
    private final T value;

    public ResourceHolder(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
