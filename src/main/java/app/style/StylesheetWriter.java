/*
 * Text resource that wraps written CSS in a text/css entry named styles.css and appends it to the
 * owning SequenceBuilder's entries. Each write call adds another entry.
 */
package app.style;

import render.output.DrawingUtil;
import render.output.EntryOptions;
import render.output.TextResource;

public final class StylesheetWriter extends TextResource {
   public SequenceBuilder owner;

   public StylesheetWriter(SequenceBuilder owner) {
      this.owner = owner;
   }

   @Override
   public final String getFileName() {
      return "styles.css";
   }

   @Override
   public final void write(String css) {
      EntryOptions options = new EntryOptions(false);
      SequenceBuilder builder = this.owner;
      ResourceEntry entry = new ResourceEntry(options, "text/css", "styles.css", css);
      DrawingUtil.addItem(builder.entries, entry);
   }
}
