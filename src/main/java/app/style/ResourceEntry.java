package app.style;

import render.output.EntryOptions;

/** A resource file of an export: how it is stored, its content type, file name and text. */
public class ResourceEntry {
    public final EntryOptions options;
    public final String contentType;
    public final String name;
    public final String text;

    public ResourceEntry(EntryOptions options, String contentType, String name, String text) {
        this.options = options;
        this.contentType = contentType;
        this.name = name;
        this.text = text;
    }
}
