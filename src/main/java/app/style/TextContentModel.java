package app.style;

/** Content of text only. */
public class TextContentModel extends ContentModel {
}
