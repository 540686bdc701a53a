package render.output;

import java.io.IOException;

public final class TaggedObject
extends TaggedBase
{
    public static final byte[] EMPTY = new byte[0];

    /**
    * Create a tagged object.
    *
    * @param explicit true if an explicitly tagged object.
    * @param tagNo the tag number for this object.
    * @param obj the tagged object.
    */
    public TaggedObject(
        boolean explicit,
        int tagNo,
        EncodableItem obj)
    {
        super(explicit, tagNo, obj);
    }

    @Override
    public final int encodedLength() throws IOException
    {
        // Length of the inner object's DER encoding.
        int length = obj.toPrimitive().toDerForm().encodedLength();

        // Explicit tagging wraps the whole inner encoding: tag + length-of-length + inner length.
        if (this.explicit) {
            return LengthUtil.tagLength(tagNo)
                + LengthUtil.lengthOfLength(length) + length;
        }

        // Implicit tagging replaces the inner tag with this one, so one byte is taken off for the
        // inner tag.
        --length;
        return LengthUtil.tagLength(tagNo) + length;
    }

    /*
    * X.690-0207 8.9.1 If implicit tagging was not used and the type of the
    * value is either a choice or an untagged open type, then the encoded data
    * shall be primitive or constructed depending on the encoding of the
    * outermost tag of the data value.
    */
    @Override
    public final boolean isConstructed()
    {
        if (this.explicit) {
            return true;
        }
        return obj.toPrimitive().toDerForm().isConstructed();
    }

    @Override
    public final void encodeTo(EncodingStream out) throws IOException
    {
        EncodedPrimitive primitive = obj.toPrimitive().toDerForm();

        if (this.explicit) {
            // 160 is 0xA0: context-specific and constructed, which explicit tagging always is.
            out.writeTag(160, tagNo);

            int length = primitive.encodedLength();
            out.writeLength(length);

            out.writeObject(primitive);
        } else {
            // Context-specific; primitive (0x80) or constructed (0xA0) to match the inner
            // encoding.
            int encoding = !primitive.isConstructed() ? 0x80 : 0xA0;
            out.writeTag(encoding, tagNo);

            EncodingStream.Raw out2 = new EncodingStream.Raw(out.out);
            primitive.encodeTo(out2);
        }
    }
}
