/*
 * Converts between an AlgorithmIdentifier and its ASN.1 sequence. from accepts an existing
 * instance or a sequence of one or two elements, and toPrimitive rebuilds the sequence, leaving
 * the parameters out when they are null.
 */
package render.output;

import java.util.Enumeration;

/** An AlgorithmIdentifier: SEQUENCE { algorithm OBJECT IDENTIFIER, parameters ANY OPTIONAL }. */
public final class AlgorithmInfo extends EncodableBase {
    public final ObjectId algorithm;
    public final EncodableItem parameters;

    public AlgorithmInfo(ObjectId algorithm, EncodableItem parameters) {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    public static AlgorithmInfo from(Object obj) {
        if (obj instanceof AlgorithmInfo) {
            return (AlgorithmInfo) obj;
        }
        if (obj instanceof SequenceBase && ((SequenceBase) obj).size() >= 1 && ((SequenceBase) obj).size() <= 2) {
            Enumeration<EncodableItem> items = ((SequenceBase) obj).objects();
            // The first element must be an ObjectId, or the cast throws ClassCastException.
            ObjectId algorithm = (ObjectId) items.nextElement();
            // A one-element sequence yields null parameters, which toPrimitive then omits again.
            return new AlgorithmInfo(algorithm, items.hasMoreElements() ? items.nextElement() : null);
        }
        throw new IllegalArgumentException("not an AlgorithmIdentifier: " + obj);
    }

    @Override
    public EncodedPrimitive toPrimitive() {
        EncodableList v = new EncodableList(2);
        v.elements.addElement(algorithm);
        if (parameters != null) {
            v.elements.addElement(parameters);
        }
        return new SequenceNode(v, 1);
    }
}
