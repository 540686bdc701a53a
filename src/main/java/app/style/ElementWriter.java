package app.style;

import render.output.Color;
import render.output.DrawingUtil;
import render.output.MessageFormat;
import render.output.PropertyBuffer;

/** Writes run properties as binary property records, including revision marks. */
public final class ElementWriter extends OpcodeWriter {
    public FontScheme fontTable;
    public FontTable writer;
    public SpecialCharState cellState;
    public boolean hasFlag;

    /** Creates a writer over a document context. */
    public ElementWriter(DocumentWriter context) {
        super(context);
        this.writer = (FontTable) context.resources;
        this.fontTable = (FontScheme) context.state;
    }

    /** Encodes run properties together with the given special character state. */
    public final PropertyBlock wrapState(RunProperties source, SpecialCharState state, boolean hasFlag) {
        this.cellState = state;
        this.hasFlag = hasFlag;
        return new PropertyBlock(encode(source));
    }

    @Override
    public final void emitBody() { setPending(VIRTUAL_KEYS);
        if (hasFlag) writeBool(2050, Boolean.TRUE);
        for (int i = 0; i < source.getCount(); i++) {
            int code = source.getKeyAt(i);
            Object v = source.getValueAt(i);
            flushPendingUntil(code);
            switch (code) {
                case 10: writeByteOrInt(2072, v); break;
                case 12: writeRecord(false, ((RunProperties) source).getDeleteRevision()); break;
                case 13: writeRecord(false, ((RunProperties) source).getMoveFromRevision()); break;
                case 14: writeRecord(true, ((RunProperties) source).getInsertRevision()); break;
                case 15: writeRecord(true, ((RunProperties) source).getMoveToRevision()); break;
                case 20: if (v != null) {
                        PropertyBuffer b = buffer;
                        int c = ColorConverter.toColorIndex((Color) v);
                        b.putShort((short) 10764);
                        b.putByte((byte) c);
                    }
                    break;
                case 30: writeRef(26645, v); break;
                case 40: writeRef(26646, v); break;
                case 45: writeByteOrInt(10361, v); break;
                case 50: if (StyleIndexes.isValid((Integer) v)) writeRefShort(18992, v); break;
                case 60: writeByteOrInt(2101, v); break;
                case 70: writeByteOrInt(2102, v); break;
                case 80: writeByteOrInt(2103, v); break;
                case 90: writeByteOrInt(2104, v); break;
                case 100: writeByteOrInt(2105, v); break;
                case 110: writeByteOrInt(2106, v); break;
                case 120: writeByteOrInt(2107, v); break;
                case 130: writeByteOrInt(2108, v); break;
                case 132: writeByteOrInt(2065, v); break;
                case 140: writeByteOrInt(10814, v); break;
                case 150: writeRefShort(34880, v); break;
                case 160: if (v != null) {
                        PropertyBuffer b = buffer;
                        int c = ColorConverter.toColorIndex((Color) v);
                        b.putShort((short) 10818);
                        b.putByte((byte) c);
                    }
                    break;
                case 170: writeByteOrInt(2136, v); break;
                case 180: writeByteOrInt(2132, v); break;
                case 190: writeRefShort(19011, v); break;
                case 200: writeRefShort(18501, v); break;
                case 210: writeByteOrInt(10824, v); break;
                case 220: writeRefShort(18507, v); break;
                case 230: writeStringKey(19023, v); break;
                case 235: writeStringKey(19024, v); break;
                case 240: writeStringKey(19025, v); break;
                case 250: writeByteOrInt(2140, v); break;
                case 260: writeByteOrInt(2141, v); break;
                case 265: writeByteOrInt(2138, v); break;
                case 268: writeByteOrInt(2178, v); break;
                case 270: writeStringKey(19038, v); break;
                case 290: writeRefShort(18514, v); break;
                case 300: writeByteOrInt(10835, v); break;
                case 310: writeByteOrInt(10329, v); break;
                case 330: writeByteOrInt(2152, v); break;
                case 340: writeRefShort(18527, v); break;
                case 350: writeRefShort(19041, v); break;
                case 360: writeList(26725, v); break;
                case 370: writeMessage(18534, v); break;
                case 380: if (((ToggleValue) ((RunProperties) source).getDirect(440))
                        .resolve((RunProperties) source, 440).isEnabled()) {
                        writeRefShort(18541, 1024);
                        writeRefShort(18542, Integer.valueOf(1024));
                    } else {
                        writeRefShort(18541, (Integer) v);
                        if (((RunProperties) source).getFirstLanguage() != ((RunProperties) source).getSecondLanguage())
                            writeRefShort(18542, ((RunProperties) source).getEffective(390));
                    }
                    break;
                case 400: writeByteOrInt(10351, v); break;
                case 440: writeByteOrInt(2165, v); break;
                case 450: if (v != null) {
                        PropertyBuffer b = buffer;
                        int b1 = ColorConverter.toColorRef((Color) v);
                        b.putShort((short) 26743);
                        b.putInt(b1);
                    }
                    break;
                case 460: if (source.hasKey(460)) {
                        PropertyBuffer b = buffer;
                        b.putShort((short) 18510);
                        int leftOverflow = (Integer) source.getDirect(460);
                        b.putByte((byte) leftOverflow);
                        int rightOverflow = (Integer) source.getDirect(470);
                        b.putByte((byte) rightOverflow);
                    }
                    break;
                case 480: writeRef(26759, v); break;
                case 490: writeRefShort(18568, v); break;
                case 770: { int e = (Integer) v; if (e != 0) writeByteOrInt(10804, e);
                } break;
                case 780: { EastAsianLayout t780 = (EastAsianLayout) v;
                    PropertyBuffer b780 = buffer;
                    b780.putShort((short) -13704); b780.putByte((byte) 6);
                    int flags780 = 0;
                    flags780 |= t780.horizontalInVertical ? 1 : 0;
                    flags780 |= t780.twoLinesInOne ? 2 : 0;
                    flags780 |= t780.bracketType << 8;
                    flags780 |= t780.compress ? 4096 : 0;
                    b780.putShort((short) flags780); b780.putInt(t780.id);
                } break;
                case 880: { Point p = (Point) v;
                    PropertyBuffer b880 = buffer;
                    b880.putShort((short) -13706); b880.putByte((byte) 8);
                    b880.putInt(p.x); b880.putInt(p.y);
                } break;
            }
        }
        flushPendingUntil(Integer.MAX_VALUE); writeSubgraph(51849, 10883); }

    /** Writes the records that belong to one virtual key. */
    @Override
    public final void emitPending(int code) {
        switch (code) {
            case 16:
                if (cellState != null) {
                    if (cellState.symbolChar != '\u0000') {
                        int tc = writer.indexOf(cellState.symbolFont);
                        buffer.putIntProperty(27145, tc | cellState.symbolChar << 16);
                    }
                    if (cellState.pictureLocation != -1)
                        buffer.putIntProperty(27139, cellState.pictureLocation);
                    if (cellState.isOle2) buffer.putByteProperty(2058, 1);
                    if (cellState.isData) buffer.putByteProperty(2054, 1);
                }
                break;
            case 202:
                if (cellState != null) {
                    if (cellState.isSpecial) buffer.putByteProperty(2133, 1);
                    if (cellState.isObject) buffer.putByteProperty(2134, 1);
                }
                break;
            case 402:
                Object scheme = source.getEffective(160);
                if (scheme != null) {
                    PropertyBuffer b = buffer;
                    int b1 = ColorConverter.toColorRef((Color) scheme);
                    b.putShort((short) 26736);
                    b.putInt(b1);
                }
                writeMessageAt(51825, 370);
                writeBlobAt(51826, 360);
                writeRefShort(18547, ((RunProperties) source).getEffective(380));
                writeRefShort(18548, ((RunProperties) source).getEffective(390));
                break;
            default:
                throw new IllegalStateException(
                        MessageFormat.format("Invalid virtual key {0}.",
                                Integer.valueOf(code)));
        }
    }

    /** Writes a font property as the index of the resolved font name. */
    public final void writeStringKey(int key, Object v) {
        if (v != null) { String s = FontNames
                .resolve(v, fontTable);
            int index = sizePending
                    ? FontLookup.instance.findIndex(s, 0) : writer.indexOf(s);
            buffer.putShort((short) key);
            buffer.putShort((short) index);
        }
    }

    /** Writes an insertion (start) or deletion revision mark; a null record writes nothing. */
    public final void writeRecord(boolean start, RevisionInfo rec) {
        if (rec == null) return;
        buffer.putByteProperty(start ? 2049 : 2048, 1 + 128);
        int id = context.indexOf(rec.author);
        buffer.putShortProperty(start ? 18436 : 18531, id);
        buffer.putShort((short) (start ? 26629 : 26724));
        DrawingUtil.writeDate(rec.dateTime, buffer);
    }

    /** Keys whose records are written by emitPending. */
    public static int[] VIRTUAL_KEYS = { 16, 202, 402 };
}
