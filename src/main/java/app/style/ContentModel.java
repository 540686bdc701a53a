package app.style;

/** What an element may contain. */
public class ContentModel {
}
