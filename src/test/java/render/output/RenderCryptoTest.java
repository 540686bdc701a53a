/*
 * JUnit tests for the cryptographic helpers. They cover digests whose state is copied mid-stream,
 * an HMAC calculator picked by algorithm number with an approved-mode key-size check, Triple-DES
 * and Diffie-Hellman known-answer self tests, and group checks on key-agreement parameters. They
 * also cover ASN.1 DER/DL encoding and parsing, a stream that joins OCTET STRING parts, and
 * cipher-backed writer and reader helpers. Results are compared with the JDK's own MessageDigest,
 * Mac and Cipher where possible. One test sets the shared static CryptoMode.approvedOnly flag and
 * resets it in a finally block.
 */
package render.output;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class RenderCryptoTest {
    /**
     * 69 ASCII bytes: longer than one 64-byte SHA-1 block and not a multiple of 16, so AES padding
     * grows it to 80 bytes.
     */
    private static final byte[] DATA = "The quick brown fox jumps over the lazy dog, twice over: block edges."
            .getBytes(StandardCharsets.US_ASCII);

    /**
     * Strips spaces so encodings can be written as spaced byte pairs before hex decoding.
     */
    private static byte[] hex(String s) {
        return HexCodec.decode(s.replace(" ", ""));
    }

    @Test
    public void sha1AndSha384MatchJdkAlsoFromCopiedState() throws Exception {
        Sha1Digest sha1 = new Sha1Digest();
        sha1.update(DATA, 0, 30);
        // The copy is taken after 30 bytes, mid-block, so it must carry the buffered partial block
        // as well as the chaining state.
        Sha1Digest copy = (Sha1Digest) new Sha1DigestCopier().copy(sha1);
        copy.update(DATA, 30, DATA.length - 30);
        byte[] out = new byte[20];
        copy.doFinal(out, 0);
        assertArrayEquals(MessageDigest.getInstance("SHA-1").digest(DATA), out);
        // The original is finished only after the copy was, so a match here shows the copy neither
        // shared nor consumed its state.
        sha1.update(DATA, 30, DATA.length - 30);
        sha1.doFinal(out, 0);
        assertArrayEquals(MessageDigest.getInstance("SHA-1").digest(DATA), out);
        // Given null, the copier still returns a digest that reports SHA-1.
        assertEquals("SHA-1", new Sha1DigestCopier().copy(null).getAlgorithmName());

        Sha384Digest sha384 = new Sha384Digest();
        sha384.update(DATA, 0, 30);
        Sha384Digest copy384 = (Sha384Digest) sha384.copy();
        copy384.update(DATA, 30, DATA.length - 30);
        byte[] out384 = new byte[48];
        copy384.doFinal(out384, 0);
        assertArrayEquals(MessageDigest.getInstance("SHA-384").digest(DATA), out384);
    }

    @Test
    public void hmacForEachAlgorithmAndApprovedModeKeySize() throws Exception {
        byte[] key = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);
        String[] names = {"HmacSHA1", "HmacSHA224", "HmacSHA256", "HmacSHA384", "HmacSHA512"};
        // Algorithm codes 1 to 5 line up with names[alg - 1]; for example, 3 is HmacSHA256.
        for (int alg = 1; alg <= 5; alg++) {
            HashCalculator calc = new HashCalculator(alg);
            calc.init(key);
            Mac mac = Mac.getInstance(names[alg - 1]);
            mac.init(new SecretKeySpec(key, names[alg - 1]));
            assertArrayEquals(names[alg - 1], mac.doFinal(DATA), calc.computeMac(DATA));
        }
        // Code 6 is outside that range, and init rejects it.
        assertThrows(IllegalStateException.class, () -> new HashCalculator(6).init(key));
        // A static, process-wide flag; the finally block resets it so a failing assertion cannot
        // leave later tests in approved mode.
        CryptoMode.approvedOnly = true;
        try {
            new HashCalculator(3).init(key); // 128 bits pass
            // 13 bytes is 104 bits, below the 128 that passed, so init must refuse it.
            assertThrows(ApprovedModeException.class, () -> new HashCalculator(3).init(Arrays.copyOf(key, 13)));
        } finally {
            CryptoMode.approvedOnly = false;
        }
    }

    @Test
    public void tripleDesCmacKnownAnswerPasses() {
        assertTrue(new KeyCheckValidator().verify(new CipherSuite.Entry("DESede")));
    }

    @Test
    public void dhKnownAnswerPassesAndCatchesAWrongAgreement() {
        DhKatVerifier verifier = new DhKatVerifier(new DhSelfTest.KatParameters());
        verifier.evaluate(new DhAgreement());
        // Adds one to every computed agreement, so the verifier must notice that the result
        // differs from its known answer.
        DhAgreement wrong = new DhAgreement() {
            @Override
            public BigInteger calculateAgreement(AsymmetricKey peerKey) {
                return super.calculateAgreement(peerKey).add(BigInteger.ONE);
            }
        };
        assertThrows(SelfTests.TestFailedException.class, () -> verifier.evaluate(wrong));
    }

    @Test
    public void keyAgreementParamsCheckTheirGroup() {
        DhGroup group = new DhGroup(BigInteger.valueOf(23), BigInteger.valueOf(5));
        DhPrivateKeyParams a = new DhPrivateKeyParams(BigInteger.valueOf(6), group);
        // An equal but separate group (p = 23, g = 5) is accepted, so groups are compared by
        // value, not by identity.
        DhPrivateKeyParams b = new DhPrivateKeyParams(BigInteger.valueOf(15),
                new DhGroup(BigInteger.valueOf(23), BigInteger.valueOf(5)));
        assertSame(b, new KeyAgreementParams(a, b).ephemeralKey);
        // Prime 29 with generator 2 is a different group, which the constructor rejects.
        DhPrivateKeyParams other = new DhPrivateKeyParams(BigInteger.ONE, new DhGroup(BigInteger.valueOf(29), BigInteger.valueOf(2)));
        assertThrows(InvalidKeyParamsException.class, () -> new KeyAgreementParams(a, other));
    }

    @Test
    public void asn1ObjectsEncodeTheirBytes() throws IOException {
        // Universal tag 0x02 (INTEGER) with the single content byte 5, reused under several
        // context tags.
        LoadedObject five = new LoadedObject(0x02, new byte[] {5});
        // Explicit tagging wraps the whole TLV: A0 is constructed [0] and 03 its length, followed
        // by 02 01 05.
        assertArrayEquals(hex("A0 03 02 01 05"), new TaggedObject(true, 0, five).getEncoded("DER"));
        // Implicit tagging replaces the tag instead: 81 is primitive [1], followed by the original
        // length and content, 3 bytes in all.
        assertArrayEquals(hex("81 01 05"), new TaggedObject(false, 1, five).getEncoded("DER"));
        assertEquals(3, new TaggedObject(false, 1, five).encodedLength());
        // Tag numbers above 30 use the high-tag form: the low bits 1F give 9F, then 42 is written
        // as the byte 2A.
        assertArrayEquals(hex("9F 2A 01 05"), new TaggedObject(false, 42, five).getEncoded("DER"));

        EncodableList external = new EncodableList(3);
        external.elements.add(new ObjectId("1.2.840"));
        external.elements.add(five);
        external.elements.add(new TaggedObject(true, 1, new LoadedObject(0x04, new byte[] {'h', 'i'})));
        CompositeSequence seq = new CompositeSequence(external);
        // Content length 0x0E = 14: the OID takes 5 bytes (06 03 2A 86 48), the INTEGER 3, and the
        // explicit [1] around a 4-byte OCTET STRING 6.
        byte[] expected = hex("28 0E 06 03 2A 86 48 02 01 05 A1 04 04 02 68 69");
        assertArrayEquals(expected, seq.getEncoded("DL"));
        assertEquals(expected.length, seq.encodedLength());

        byte[] spki = hex("30 0D 30 05 06 03 2B 0E 03 03 04 00 02 01 07");
        TwoElementSequence pair = new TwoElementSequence((SequenceBase) EncodedPrimitive.parse(spki));
        assertEquals("1.3.14.3", pair.algorithm.algorithm.id);
        assertArrayEquals(spki, pair.toPrimitive().getEncoded("DER"));
        // The octets come back without the unused-bits byte: the 02 01 07 that follows 00.
        assertArrayEquals(hex("02 01 07"), pair.getBitStringOctets().getEncoded("DER"));
        // Storing a bit string with 3 unused bits in this field makes the octet view throw.
        pair.parameters = new BitStringNode(new byte[] {1}, 3);
        assertThrows(IllegalStateException.class, pair::getBitStringOctets);
    }

    @Test
    public void chainedStreamReadsPartsInOrder() throws IOException {
        // Three OCTET STRING parts (ab, an empty one and cde), ended by the 00 00 end-of-contents
        // marker.
        byte[] parts = hex("04 02 61 62 04 00 04 03 63 64 65 00 00");
        byte[] buf = new byte[10];
        ChainedInputStream byParts = new ChainedInputStream(new StreamParser(new ByteArrayInputStream(parts)));
        assertEquals('a', byParts.read());
        // One call crosses the empty part and returns the remaining 4 bytes, bcde.
        assertEquals(4, byParts.read(buf, 0, 10));
        assertEquals("bcde", new String(buf, 0, 4, StandardCharsets.US_ASCII));
        assertEquals(-1, byParts.read());
        // The two-argument constructor fills the buffer across parts in one call: 5 bytes, abcde.
        ChainedInputStream byObjects = new ChainedInputStream(new StreamParser(new ByteArrayInputStream(parts)), null);
        assertEquals(5, byObjects.read(buf, 0, 10));
        assertEquals("abcde", new String(buf, 0, 5, StandardCharsets.US_ASCII));
        // An INTEGER (02 01 05) follows the first part, so reading past a into it throws
        // IOException.
        ChainedInputStream mixed = new ChainedInputStream(new StreamParser(new ByteArrayInputStream(hex("04 01 61 02 01 05"))), null);
        assertEquals('a', mixed.read());
        assertThrows(IOException.class, mixed::read);
    }

    @Test
    public void cipherStreamsMoveBytesThroughTheirBuffers() throws Exception {
        SecretKeySpec key = new SecretKeySpec(new byte[16], "AES");
        IvParameterSpec iv = new IvParameterSpec(new byte[16]);
        Cipher enc = Cipher.getInstance("AES/CBC/PKCS5Padding");
        enc.init(Cipher.ENCRYPT_MODE, key, iv);
        StreamWriterFactory factory = new StreamWriterFactory(null, new BufferedProcessor(enc), null);
        ByteArrayOutputStream sink = new ByteArrayOutputStream();
        try (OutputStream out = factory.create(sink)) {
            out.write(DATA);
        }
        // PKCS5 pads the 69 plaintext bytes to five 16-byte blocks: 80.
        assertEquals(80, sink.size());

        Cipher dec = Cipher.getInstance("AES/CBC/PKCS5Padding");
        dec.init(Cipher.DECRYPT_MODE, key, iv);
        StreamDecoder decoder = new StreamDecoder(null, null, new BlockDecoder(new ByteArrayInputStream(sink.toByteArray()), dec));
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        byte[] block = new byte[16];
        // readBlock returns a negative count once the ciphertext is used up; each non-negative
        // count is the number of bytes placed in block.
        for (int n; (n = decoder.readBlock(block)) >= 0; ) {
            plain.write(block, 0, n);
        }
        assertArrayEquals(DATA, plain.toByteArray());

        // Re-initialising puts the cipher back at the start of the CBC chain for a second pass
        // over the same ciphertext.
        dec.init(Cipher.DECRYPT_MODE, key, iv);
        ByteReader reader = new StreamDecoder(null, null,
                new BlockDecoder(new ByteArrayInputStream(sink.toByteArray()), dec)).newReader();
        // Big-endian: 'T' (0x54) is the high byte and 'h' (0x68) the low one, giving 0x5468.
        assertEquals(DATA[0] << 8 | DATA[1], reader.readShort());
        assertArrayEquals(Arrays.copyOfRange(DATA, 2, DATA.length), reader.readBytes(DATA.length - 2));
        // All 69 bytes are consumed by now, so one more byte is refused with
        // IllegalStateException.
        assertThrows(IllegalStateException.class, reader::readByte);
    }
}
