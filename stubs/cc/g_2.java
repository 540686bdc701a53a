// Stand-in for the crypto library's DigestUtil (minified name g_2): a digest engine by its object identifier.
package cc;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import render.output.HashEngine;
import render.output.ObjectId;

public final class g_2 {
    private g_2() {
    }

    /** SHA-256 and SHA-512 by their NIST identifiers, on the platform's MessageDigest. */
    public static HashEngine a(ObjectId oid) {
        final String name;
        switch (oid.id) {
            case "2.16.840.1.101.3.4.2.1":
                name = "SHA-256";
                break;
            case "2.16.840.1.101.3.4.2.3":
                name = "SHA-512";
                break;
            // The library's helper also serves SHAKE128 and SHAKE256; this stub throws
            // IllegalArgumentException for every identifier but SHA-256 and SHA-512.
            default:
                throw new IllegalArgumentException("unrecognized digest OID: " + oid.id);
        }
        final MessageDigest md;
        try {
            md = MessageDigest.getInstance(name);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return new HashEngine() {
            public String getAlgorithmName() {
                return name;
            }

            public int getDigestSize() {
                return md.getDigestLength();
            }

            public void update(byte in) {
                md.update(in);
            }

            public void update(byte[] in, int inOff, int len) {
                md.update(in, inOff, len);
            }

            public int doFinal(byte[] out, int outOff) {
                byte[] hash = md.digest();
                System.arraycopy(hash, 0, out, outOff, hash.length);
                return hash.length;
            }

            public void reset() {
                md.reset();
            }
        };
    }
}
