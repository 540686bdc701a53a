package app.style;

/** Something that supplies laid-out content. */
public interface ContentSource {
}
