// Stand-in for the crypto library's Xof (minified name g_2): a digest whose output length the caller picks.
package cb;

import render.output.HashEngine;

public interface g_2 extends HashEngine {
    /** Writes len output bytes at off, resets and returns len. */
    int b(byte[] out, int off, int len);
}
