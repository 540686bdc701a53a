/*
 * Writes property records as entries that start with a two-byte key, skipping absent or empty
 * values. encode points the writer at a source, rewinds the buffer and runs the subclass's
 * emitBody, then toBytes copies everything up to the current position. writeSubgraph swaps in a
 * linked source for a nested emitBody and restores it afterwards. beginSection and endSection
 * back-patch a one-byte length, and setPending with flushPendingUntil walks a sorted index list
 * alongside the body.
 */
package app.style;

import common.ObjectIds;
import render.output.ByteSink;
import render.output.ByteWriter;
import render.output.DrawingUtil;
import render.output.OpTables;
import render.output.MemoryStream;

/**
 * Base class for serializing format/style properties into a compact byte buffer.
 * <p>
 * Provides a set of helpers for writing individual property types
 * (message, blob, list, ref, byte-int, bool, etc.). Subclasses implement
 * {@link #emitBody()} to define which fields they emit and in what order, then
 * call {@link #encode(OpSource)} to produce the serialized bytes.
 * </p>
 */
public abstract class OpcodeWriter {
   /**
    * Position in pendingIndices of the next entry still to emit.
    */
   public int cursor;
    /**
     * True between beginSection and the matching endSection.
     */
    public boolean sizePending;
   public ByteWriter buffer;
   public IndexList pendingIndices;
   public OpSource source;
    public boolean inSubBlock;
    public IndexTable context;

   public OpcodeWriter(WriterConfig cfg) {
      Header header = (Header)cfg.header;
      this.context = (IndexTable)cfg.context;
      // Starts with an empty in-memory stream that grows as entries are written.
      this.buffer = new ByteWriter(new MemoryStream(0));
   }

   /**
    * Emits the pending indices that come before the current source index.
    * Advances the cursor past all pending entries with index &lt; currentIdx.
    */
   public final void flushPendingUntil(int currentIdx) {
      // Stops at the first entry not below currentIdx, so entries must be in ascending order for
      // every earlier one to be flushed. setPending must have run first.
      while(this.cursor < this.pendingIndices.count && this.pendingIndices.get(this.cursor) < currentIdx) {
         this.emitPending(this.pendingIndices.get(this.cursor));
         ++this.cursor;
      }

   }

   /**
    * Called when a pending index is encountered. Subclass must write the associated data.
    *
    * @param idx the pending index value
    */
   public abstract void emitPending(int idx);

    /**
     * Writes only if either slot is set. When the next slot holds 0, the stored value is the value
     * slot plus 1 if hasNext, so 5 becomes 6; otherwise the next value is mapped through the
     * OFFSET table with -1 as the fallback.
     */
    public final void writeDeltaD(int key, int value, int next, boolean hasNext) {
      if (this.source.isSet(value) || this.source.isSet(next)) {
         Object nextObj = this.source.getObject(next);
         int nextVal = (Integer)(nextObj == null ? this.source.getInt(next) : nextObj);
         int stored;
         int entry;
         switch (nextVal) {
            case 0:
               Object valObj;
               if (hasNext) {
                  valObj = this.source.getObject(value);
                  entry = (Integer)(valObj == null ? this.source.getInt(value) : valObj);
                  stored = entry + 1;
               } else {
                  valObj = this.source.getObject(value);
                  entry = (Integer)(valObj == null ? this.source.getInt(value) : valObj);
                  stored = entry;
               }
               break;
            default:
                stored = OpTables.lookup(Ops.OFFSET.code, nextVal, -1);
         }

         this.buffer.writeShort((short)key);
         this.buffer.writeShort((short)stored);
      }

   }

    /**
     * Two table codes packed into one byte, RIGHT in bits 4 to 5 and LEFT in bits 6 to 7; for
     * example, codes 1 and 2 give 16 | 128 = 144.
     */
    public final void writeCombinedOps(int key, int firstInt, int secondInt) {
      if (this.source.isSet(firstInt) || this.source.isSet(secondInt)) {
         Object secObj = this.source.getObject(secondInt);
         int secInt = (Integer)(secObj == null ? this.source.getInt(secondInt) : secObj);
         int code1 = OpTables.lookup(Ops.RIGHT.code, secInt, 2);
         Object firstObj = this.source.getObject(firstInt);
         int firstIntVal = (Integer)(firstObj == null ? this.source.getInt(firstInt) : firstObj);
         int code2 = OpTables.lookup(Ops.LEFT.code, firstIntVal, 0);
         int packed = code1 << 4 | code2 << 6;
         this.buffer.writeShort((short)key);
         this.buffer.writeByte((byte)packed);
      }

   }

    /**
     * Same layout as writeDeltaD, but a nonzero next value is mapped through the STEP table.
     */
    public final void writeDeltaC(int key, int value, int next, boolean hasNext) {
      if (this.source.isSet(value) || this.source.isSet(next)) {
         Object nextObj = this.source.getObject(next);
         int nextVal = (Integer)(nextObj == null ? this.source.getInt(next) : nextObj);
         int stored;
         int entry;
         switch (nextVal) {
            case 0:
               Object valObj;
               if (hasNext) {
                  valObj = this.source.getObject(value);
                  entry = (Integer)(valObj == null ? this.source.getInt(value) : valObj);
                  stored = entry + 1;
               } else {
                  valObj = this.source.getObject(value);
                  entry = (Integer)(valObj == null ? this.source.getInt(value) : valObj);
                  stored = entry;
               }
               break;
            default:
                stored = OpTables.lookup(Ops.STEP.code, nextVal, -1);
         }

         this.buffer.writeShort((short)key);
         this.buffer.writeShort((short)stored);
      }

   }

   /**
    * Writes a header with the key, 7, 1, the link id's index in context, the link data, and then
    * closingKey and 1, followed by the linked source's body. The outer source is restored
    * afterwards so that the caller's emitBody can continue.
    */
   public final void writeSubgraph(int key, int closingKey) {
      if (this.source.hasLink()) {
         Link link = this.source.getLink();
         this.buffer.writeShort((short)key);
         this.buffer.writeByte((byte)7);
         this.buffer.writeByte((byte)1);
         this.buffer.writeShort((short)this.context.indexOf(link.id));
         DrawingUtil.writeDate(link.data, this.buffer);
         this.buffer.writeShort((short)closingKey);
         this.buffer.writeByte((byte)1);
         this.inSubBlock = true;
         OpSource saved = this.source;
         this.source = link.source;

         this.emitBody();

         this.source = saved;
         this.inSubBlock = false;
      }

   }

    /**
     * No type byte is written; writeGroup tags its payload with 10 and writeBlob with 8.
     */
    public final void writeMessage(int key, Object value) {
      FormatRef fmt = (FormatRef)value;
      if (fmt != null && !fmt.isEmpty()) {
         this.buffer.writeShort((short)key);
         DrawingUtil.writeFormatIndex(fmt, this.buffer);
      }
   }

    public final void writeGroup(int key, Object value) {
      FormatRef fmt = (FormatRef)value;
      if (fmt != null && !fmt.isEmpty()) {
         this.buffer.writeShort((short)key);
         this.buffer.writeByte((byte)10);
         DrawingUtil.writeFormatRef(fmt, this.buffer);
      }
   }

    public final void writeBlob(int key, Object value) {
      FontRef ref = (FontRef)value;
      if (ref != null && !ref.isEmpty()) {
         this.buffer.writeShort((short)key);
         this.buffer.writeByte((byte)8);
         DrawingUtil.writeFont(ref, this.buffer, true);
      }
   }

    public final void writeList(int key, Object value) {
      FontRef ref = (FontRef)value;
      if (ref != null && !ref.isEmpty()) {
         this.buffer.writeShort((short)key);
         DrawingUtil.writeFontRecord(ref, this.buffer, true);
      }
   }

   /**
    * Replaces the pending indices and resets the cursor.
    */
   public final void setPending(int[] indices) {
      // Reuses the existing list, and resetting the cursor makes the next flush start from the
      // first index.
      if (this.pendingIndices == null) {
         this.pendingIndices = new IndexList();
      } else {
         this.pendingIndices.clear();
      }

      for(int index : indices) {
         this.pendingIndices.add(index, 0);
      }

      this.cursor = 0;
   }

    public final void writeRef(int key, Object value) {
      if (value != null) {
         ByteSink sink = this.buffer;
         int id = ObjectIds.idOf(value);
         sink.writeShort((short)key);
         // Full four-byte id, while writeRefShort truncates the id to two bytes.
         sink.writeInt(id);
      }
   }

    public final void writeRefShort(int key, Object value) {
      if (value != null) {
         ByteSink sink = this.buffer;
         int id = ObjectIds.idOf(value);
         sink.writeShort((short)key);
         sink.writeShort((short)id);
      }
   }

    public final void writeByteOrInt(int key, Object value) {
      if (value != null) {
         int intVal;
         if (value instanceof Integer) {
            intVal = ((Integer)value).intValue();
         } else if (value instanceof Ident) {
            intVal = ((Ident)value).id;
         } else {
            // Only the low eight bits are written, so 300 becomes 44.
            intVal = ObjectIds.idOf(value);
         }

         ByteSink sink = this.buffer;
         sink.writeShort((short)key);
         sink.writeByte((byte)intVal);
      }
   }

    public final void writeBool(int key, Object value) {
      if (value != null) {
         ByteSink sink = this.buffer;
         // A non-Boolean value throws ClassCastException.
         boolean flag = (Boolean)value;
         sink.writeShort((short)key);
         sink.writeByte((byte)(flag ? 1 : 0));
      }
   }

    public final long beginSection(int sectionId, int typeCode) {
      this.sizePending = true;
      this.buffer.writeShort((short)sectionId);
      // Remembers where the one-byte length placeholder goes, so that endSection can patch it.
      long startPos = (long)((int)this.buffer.stream().position());
      this.buffer.writeByte((byte)0);
      ByteSink dest = this.buffer;
      short flagBits;
      // Maps type codes 1 to 12 to single flag bits, for example 5 to 64; unknown codes write 0.
      switch (typeCode) {
         case 1:
            flagBits = 1;
            break;
         case 2:
            flagBits = 4;
            break;
         case 3:
            flagBits = 2;
            break;
         case 4:
            flagBits = 8;
            break;
         case 5:
            flagBits = 64;
            break;
         case 6:
            flagBits = 16;
            break;
         case 7:
            flagBits = 128;
            break;
         case 8:
            flagBits = 32;
            break;
         case 9:
            flagBits = 512;
            break;
         case 10:
            flagBits = 256;
            break;
         case 11:
            flagBits = 2048;
            break;
         case 12:
            flagBits = 1024;
            break;
         default:
            flagBits = 0;
      }

      dest.writeShort(flagBits);
      return startPos;
   }

    public final void endSection(long startPos) {
      long endPos = this.buffer.stream().position();
      this.buffer.stream().seek(startPos);
      // The length counts the bytes after the placeholder, including the flag short. For example,
      // a start of 10 and an end of 20 give 9, and lengths above 255 are truncated to a byte.
      this.buffer.writeByte((byte)((int)(endPos - startPos - 1L)));
      this.buffer.stream().seek(endPos);
      this.sizePending = false;
   }

    public abstract void emitBody();

    public final void writeMessageAt(int key, int idx) {
      this.writeMessage(key, this.source.getObject(idx));
   }

    public final void writeGroupAt(int key, int idx) {
      this.writeGroup(key, this.source.getObject(idx));
   }

    public final void writeBlobAt(int key, int idx) {
      this.writeBlob(key, this.source.getObject(idx));
   }

    public final void writeListAt(int key, int idx) {
      this.writeList(key, this.source.getObject(idx));
   }

    public final void writeRefAt(int key, int idx) {
      this.writeRef(key, this.source.getObject(idx));
   }

    /**
     * Same output as writeRefShortAt.
     */
    public final void writeIdRef(int key, int idx) {
      Object val = this.source.getObject(idx);
      if (val != null) {
         ByteSink sink = this.buffer;
         int id = ObjectIds.idOf(val);
         sink.writeShort((short)key);
         sink.writeShort((short)id);
      }
   }

    public final void writeRefShortAt(int key, int idx) {
      this.writeRefShort(key, this.source.getObject(idx));
   }

    public final void writeByteAt(int key, int idx) {
      this.writeByteOrInt(key, this.source.getObject(idx));
   }

    public final void writeNotFlag(int key, int idx) {
      Object val = this.source.getObject(idx);
      if (val != null) {
         ByteSink sink = this.buffer;
         boolean flag = (Boolean)val;
         // Writes 1 when the stored flag is false.
         boolean inverted = !flag;
         sink.writeShort((short)key);
         sink.writeByte((byte)(inverted ? 1 : 0));
      }
   }

    public final void writeBoolAt(int key, int idx) {
      this.writeBool(key, this.source.getObject(idx));
   }

    public final byte[] toBytes() {
      // The length comes from the write position, so bytes left past it by an earlier, longer
      // encode are excluded.
      int length = (int)this.buffer.stream().position();
      byte[] bytes = new byte[length];
      this.buffer.stream().seek(0L);
      this.buffer.stream().read(bytes, 0, length);
      return bytes;
   }

    public final byte[] encode(OpSource src) {
      this.source = src;
      // Rewinding makes each encode overwrite the previous output instead of appending to it.
      this.buffer.stream().seek(0L);
      this.emitBody();
      return this.toBytes();
   }
}
