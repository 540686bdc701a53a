package app.style;

/** Stand-in for the document model's list level: its index in the list (0-8), numbering and formats. */
public class ListLevel
{
    public final int index;
    public int startAt = 1;
    public int numberFormat;
    public int alignment;
    public boolean legacy;
    public boolean legacyPrev;
    public final LegacyFormat legacyFormat = new LegacyFormat();
    public int legacyIndent;
    public int legacySpace;
    /** The level text; chars 0-8 stand for the numbers of those levels. */
    public String text = "";
    public int follow;
    public boolean legal;
    public boolean noRestart;
    public final FormatProperties paragraphFormat = new FormatProperties();
    public final FormatProperties characterFormat = new FormatProperties();
    /** 0x2FFF when the level has no linked paragraph style. */
    public int styleIndex = 0x2FFF;
    /** -1 when the level has no picture bullet. */
    public int pictureIndex = -1;
    public int templateId;

    public ListLevel(int index) { this.index = index; }

    /** Legacy (Word 6) numbering settings. */
    public static class LegacyFormat
    {
        public boolean prevSpace;
    }

    /** True for the chars that stand for a level number in level text. */
    public static boolean isPlaceholder(char c) { return c < 9; }

    public int getNumberFormat() { return numberFormat; }
    public int getAlignment() { return alignment; }
    public int getStartAt() { return startAt; }
    public boolean isLegacy() { return legacy; }
    public boolean isLegacyPrev() { return legacyPrev; }
    public LegacyFormat getLegacyFormat() { return legacyFormat; }
    public int getLegacyIndent() { return legacyIndent; }
    public int getLegacySpace() { return legacySpace; }
    public String getText() { return text; }
    public int getFollow() { return follow; }
    public boolean isLegal() { return legal; }
    public boolean isNoRestart() { return noRestart; }
    public FormatProperties getParagraphFormat() { return paragraphFormat; }
    public int getStyleIndex() { return styleIndex; }
    public FormatProperties getCharacterFormat() { return characterFormat; }
    public boolean hasPicture() { return pictureIndex >= 0; }
    public int getPictureIndex() { return pictureIndex; }
    public int getTemplateId() { return templateId; }
}
