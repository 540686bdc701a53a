/*
 * Decides whether a byte buffer holds an image this matcher accepts. In mode 1 it parses the
 * buffer's contents. JPEG segments are walked until a deciding marker appears. TIFF header fields
 * are checked against the accepted combinations. PNG chunks are walked to confirm that the
 * sequence starts with IHDR and ends with IEND. Any other mode only compares the detected type
 * code through matchesType.
 */
package render.output;

import util.Bytes;

public final class ImageTypeMatcher extends ContentMatcher
{
    /**
     * Selects the check: 1 parses the contents, 0 accepts only type 6, and any other value accepts
     * types 5, 6 and 8 by type code alone.
     */
    public final int mode;

    public ImageTypeMatcher(int state, MatchOptions options, int mode) {
        // The value passed to the superclass is 4 in mode 1 and 7 in any other mode.
        super(state, options, mode == 1 ? 4 : 7);
        this.mode = mode;
    }

    @Override
    public boolean matches(final byte[] buf) {
        // Only mode 1 has a case here; every other mode skips straight to the type-code check at
        // the end.
        switch (mode) {
            case 1:
                switch (ImageFormats.detect(buf)) {
                    case 5: {
                        ImageFormats.checkJpeg(buf);
                        // Each ByteSource is closed in a finally block, so it is released whether
                        // the walk returns or throws.
                        final ByteSource src = new ByteSource(buf, true);
                        try {
                            final DataReader in = new DataReader(src);
                            // skip the start-of-image marker
                            in.readShort();
                            while (true) {
                                // Each marker is read as two bytes and byte-swapped before it is
                                // compared.
                                final int b1 = Bytes.swapShort(in.readShort()) & 0xFFFF;
                                // Any marker from 0xFFC0 to 0xFFCF other than 0xFFC4 and 0xFFCC
                                // rejects the buffer; for example, 0xFFC2 masks to 0xFFC0 and
                                // returns false.
                                if ((b1 & 0xFFF0) == 0xFFC0 && b1 != 65476 && b1 != 65484) {
                                    return false;
                                }
                                // Meeting one of the five listed markers before a rejecting one
                                // accepts the buffer.
                                switch (b1) {
                                    case 65504:
                                    case 65505:
                                    case 65506:
                                    case 65517:
                                    case 65518:
                                        return true;
                                    default: {
                                        // Any other segment is skipped using its length field,
                                        // which counts its own two bytes, so a length of 16 moves
                                        // 14 bytes past the field.
                                        src.move((Bytes.swapShort(in.readShort()) & 0xFFFF) - 2, 1);
                                        break;
                                    }
                                }
                            }
                        }
                        finally {
                            src.close();
                        }
                    }
                    case 8: {
                        final Object formats = ImageFormats.instance;
                        final ByteSource header = new ByteSource(buf, true);
                        try {
                            // The header is validated on its own source before TiffInfo parses a
                            // fresh one.
                            TiffInfo.checkHeader(header);
                        }
                        finally {
                            header.close();
                        }
                        final TiffInfo info = new TiffInfo(new ByteSource(buf, true));
                        // Only predictor values 1 to 3 reach the photometric checks; any other
                        // predictor or photometric value returns false.
                        switch (info.predictor) {
                            case 1:
                            case 2:
                            case 3: {
                                switch (info.photometric) {
                                    case 0:
                                    case 1: {
                                        // Data with 1 bit per sample and compression 1, 2, 3, 4, 5
                                        // or 32773 passes at once. Otherwise the depth must be 4,
                                        // 8 or 16 and the compression 1, 2 or 32773. For example,
                                        // 8 bits with compression 5 returns false.
                                        if (info.bitsPerSample[0] != 1 || (info.compression != 1 && info.compression != 2 && info.compression != 3 && info.compression != 4 && info.compression != 5 && info.compression != 32773)) {
                                            if (info.bitsPerSample[0] != 4 && info.bitsPerSample[0] != 8 && info.bitsPerSample[0] != 16) {
                                                return false;
                                            }
                                            if (info.compression != 1 && info.compression != 2 && info.compression != 32773) {
                                                return false;
                                            }
                                        }
                                        return true;
                                    }
                                    case 2: {
                                        // Requires planar configuration 1, compression 1, 5, 6 or
                                        // 32773, and samplesSupported.
                                        if (info.planarConfig != 1) {
                                            return false;
                                        }
                                        if (info.compression != 1 && info.compression != 32773 && info.compression != 5 && info.compression != 6) {
                                            return false;
                                        }
                                        if (!info.samplesSupported()) {
                                            return false;
                                        }
                                        return true;
                                    }
                                    case 3: {
                                        // Requires a depth of 1, 4 or 8 and compression 1, 5 or
                                        // 32773.
                                        if (info.bitsPerSample[0] != 1 && info.bitsPerSample[0] != 4 && info.bitsPerSample[0] != 8) {
                                            return false;
                                        }
                                        if (info.compression != 1 && info.compression != 5 && info.compression != 32773) {
                                            return false;
                                        }
                                        return true;
                                    }
                                    case 5: {
                                        if (info.planarConfig != 1) {
                                            return false;
                                        }
                                        if (info.compression != 1 && info.compression != 32773 && info.compression != 5 && info.compression != 6) {
                                            return false;
                                        }
                                        // On top of the photometric-2 rules, this requires ink set
                                        // 1 and exactly four samples per pixel.
                                        if (info.inkSet != 1 || info.samplesPerPixel != 4) {
                                            return false;
                                        }
                                        if (!info.samplesSupported()) {
                                            return false;
                                        }
                                        return true;
                                    }
                                }
                                return false;
                            }
                        }
                        return false;
                    }
                    case 6: {
                        final Object formats = ImageFormats.instance;
                        final ByteSource header = new ByteSource(buf, true);
                        try {
                            ImageFormats.checkPng(header);
                        }
                        finally {
                            header.close();
                        }
                        final ByteSource raf = new ByteSource(buf, true);
                        try {
                            final DataReader png = new DataReader(raf);
                            // Chunks begin after the first 8 bytes, which checkPng has already
                            // validated.
                            raf.seek(8L);
                            String firstName = "";
                            String name = "";
                            boolean first = true;
                            // The loop needs at least 8 bytes left for a chunk's length and name;
                            // name ends holding the last chunk name read.
                            while (raf.position() <= raf.length() - 8L) {
                                final int length = Bytes.swapInt(png.readInt());
                                final char[] cname = new char[4];
                                for (int k = 0; k < 4; ++k) {
                                    cname[k] = (char)(png.readByte() & 0xFF);
                                }
                                name = new String(cname);
                                if (first) {
                                    firstName = name;
                                    first = false;
                                }
                                final long before = raf.position();
                                // The mask reads the length as unsigned, so a value with its top
                                // bit set stays a large positive count instead of going negative.
                                final long chunkLength = length & 0xffffffffL;
                                // The walk stops when the chunk data plus its 4 trailing bytes
                                // would pass the end; the truncated chunk's name still counts as
                                // the last name.
                                if (before + chunkLength + 4L > raf.length()) {
                                    break;
                                }
                                // Example: a 13-byte chunk whose data starts at offset 16 moves
                                // the position to offset 33.
                                raf.move(chunkLength + 4L, 1);
                            }
                            if ("IHDR".equals(firstName) && "IEND".equals(name)) {
                                return true;
                            }
                            return false;
                        }
                        finally {
                            raf.close();
                        }
                    }
                }
                return false;
        }

        // This is reached only when mode is not 1, because every mode-1 path returns earlier.
        return this.matchesType(ImageFormats.detect(buf));
    }

    @Override
    public final boolean matchesType(final int type) {
        // Mode 0 accepts only type 6; every other mode, including 1, accepts types 5, 6 and 8.
        switch (mode) {
            case 0:
                return type == 6;
        }
        return type == 5 || type == 6 || type == 8;
    }

}
