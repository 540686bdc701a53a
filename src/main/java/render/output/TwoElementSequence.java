/*
 * Holds an algorithm identifier and a bit string read from a sequence of exactly two elements.
 * toPrimitive rebuilds a sequence with the two in the same order. getBitStringOctets parses the
 * bit string's bytes as a nested encoded object.
 */
package render.output;

import java.io.IOException;
import java.util.Enumeration;

public final class TwoElementSequence
extends EncodableBase
{
    public AlgorithmInfo algorithm;
    public BitStringNode parameters;

    public TwoElementSequence(
        SequenceBase obj) {
        // Any other element count throws, and the message includes the count, such as "Bad
        // sequence size: 3".
        if (obj.size() != 2)
            throw new IllegalArgumentException("Bad sequence size: "
                    + obj.size());

        Enumeration objects = obj.objects();

        // The order is fixed: the first element must be the algorithm, and the second the bit
        // string.
        algorithm = AlgorithmInfo.from(objects.nextElement());
        parameters = BitStringNode.from(objects.nextElement());
    }

    @Override
    public final EncodedPrimitive toPrimitive() {
        EncodableList v = new EncodableList(1);

        v.elements.addElement(algorithm);
        v.elements.addElement(parameters);

        return new SequenceNode(v, 1);
    }

    public final EncodedPrimitive getBitStringOctets() throws IOException
    {
        // Only whole bytes can be parsed, so any non-zero pad bit count throws.
        if (parameters.padBits != 0)
            throw new IllegalStateException("attempt to get non-octet aligned data from BIT STRING");

        byte[] data = parameters.data;
        // The bytes are copied before parsing so the stored bit string data is left untouched.
        return EncodedPrimitive.parse(ByteArrays.copy(data));
    }
}
