package app.style;

import render.output.EntryOptions;

/** A resource of an export: options, MIME type, file name and text. */
public final class ResourceEntry {
    public final EntryOptions options;
    public final String mimeType;
    public final String name;
    public final String text;

    public ResourceEntry(EntryOptions options, String mimeType, String name, String text) {
        this.options = options;
        this.mimeType = mimeType;
        this.name = name;
        this.text = text;
    }
}
