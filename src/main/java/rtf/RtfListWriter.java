/*
 * Bundles several unrelated helpers into one object. The constructor that is called fixes `kind`,
 * and `kind` decides what `value` holds and what `count` means. For kind 1 the object writes a
 * document's RTF list table, list pictures and list override table through the context's writer.
 * Kind 6 finds the bounding box of a cubic Bézier curve. Kind 7 is a growable String array used as
 * a stack or as key/value pairs, and the `IntSet` kind answers language questions together with
 * `count`. Methods cast `value` without checking `kind`, so a caller must pair each method with
 * the constructor that stored the type it expects.
 */
package rtf;

import app.style.ListEntry;
import app.style.StyleEntry;
import app.style.StyleSheet;
import app.style.StyleMap;
import app.style.FontReference;
import app.style.RtfWriter;
import app.style.LanguageUtil;
import app.style.TableReference;
import app.style.ListOverride;
import model.ChartGroupShape;
import app.style.DocumentContext;
import app.style.ListTable;
import model.ChartShape;
import app.style.ListLevel;
import app.style.ColorReference;
import app.style.LevelTable;
import app.style.ContentReference;
import app.style.LevelOverride;
import model.CachedEntry;

import render.output.IntSet;
import render.output.HashIndex;
import render.output.StringKey;
import render.output.StringUtil;
import render.output.IntMap;
import render.output.PointList;
import render.output.ListSet;
import render.output.MessageFormat;
import render.output.DrawingUtil;
import util.NoteState;
import util.LocalState;
import render.output.Matrix3;
import render.output.Rectangle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class RtfListWriter implements ListSource {
    /**
     * Set once per constructor; `isEmpty` and `toString` switch on it to pick how `value` and
     * `count` are read.
     */
    public final int kind;
    /**
     * Holds the per-kind payload: a String array, grid, set, map, shape, context, reference, image
     * or hash engine, or null for kind 11.
     */
    public Object value;
    /**
     * Means something different per kind: used length of the array (kinds 6, 7), capture id (kind
     * 0), digest size (kind 15), language id (default kind) or current list type while writing
     * lists (kind 1).
     */
    public int count;

    /**
     * Starts with `count` 0, so `capacity` is only the initial slot count that `addPair` grows
     * when a pair no longer fits.
     */
    public RtfListWriter(int capacity) {
        kind = 7;
        value = new String[capacity];
    }

    /**
     * Stores the three ints in a `Matrix3` and keeps `count` as given.
     */
    public RtfListWriter(int count, int first, int second, int third) {
        kind = 8;
        this.count = count;
        value = new Matrix3(first, second, third);
    }

    /**
     * `marker` is never read; only `kind` selects which empty container is created, and kinds not
     * listed fall to the language set.
     */
    public RtfListWriter(int kind, d.z_2 marker) {
        this.kind = kind;
        switch (kind) {
            case 3:
                value = new ListSet<>();
                return;
            case 4:
                // 64 rows of 1024 cells
                count = 65536;
                // Rows are allocated eagerly so `getCell` can split any index below 65536 into row
                // `index >> 10` and column `index & 1023` without null checks.
                value = new int[64][];
                for (int row = 0; row < 64; row++) {
                    ((int[][]) value)[row] = new int[1024];
                }
                return;
            case 6:
                // Four slots are enough because `computeCoefficients` calls `addRoots` twice and
                // each call adds at most two roots.
                value = new double[4];
                return;
            case 9:
                value = new IntMap<>(0);
                return;
            case 11:
                // Kind 11 leaves `value` null and `count` 0.
                return;
            default:
                value = new IntSet<>();
                // The set starts empty and `count` is the default language id that the language
                // methods compare against.
                count = 1033;
        }
    }

    public RtfListWriter(androidx.camera.core.n_2 imageProxy, String tagKey) {
        kind = 0;
        core.FrameInfo imageInfo = imageProxy.k();
        if (imageInfo == null) {
            throw new IllegalArgumentException("ImageProxy has no associated ImageInfo");
        }
        // The capture id is read from the image info's tag map under `tagKey`; a missing info or
        // tag throws before any field besides `kind` is set.
        Integer captureId = (Integer) imageInfo.a().a.get(tagKey);
        if (captureId == null) {
            throw new IllegalArgumentException("ImageProxy has no associated tag");
        }
        count = captureId;
        value = imageProxy;
    }

    public RtfListWriter(ChartGroupShape shape) {
        kind = 2;
        value = shape;
        // An empty key property 1921 is replaced by a freshly created, upper-cased `StringKey`
        // string, so `findStyle` and `getStyleKey` always see text after construction.
        if (!StringUtil.hasText((String) shape.getProperty(1921))) {
            ChartShape target = shape;
            String key = StringKey.create().format("B").toUpperCase();
            target.properties.set(1921, key);
        }
        // Property 1922 gets a fixed default string only when it has no text, so an existing value
        // is kept.
        if (!StringUtil.hasText((String) ((ChartGroupShape) this.value).getProperty(1922))) {
            ((ChartGroupShape) this.value).properties.set(1922, "{00000000-0000-0000-0000-000000000000}");
        }
    }

    public RtfListWriter(DocumentContext context) {
        kind = 1;
        value = context;
    }

    public RtfListWriter(ContentReference reference, int count) {
        kind = 10;
        this.value = reference;
        this.count = count;
    }

    public RtfListWriter(ColorReference reference, int count) {
        kind = 14;
        this.value = reference;
        this.count = count;
    }

    public RtfListWriter(TableReference reference, int count) {
        kind = 12;
        this.value = reference;
        this.count = count;
    }

    public RtfListWriter(FontReference reference, int count) {
        kind = 13;
        this.value = reference;
        this.count = count;
    }

    /**
     * Rejects a null id with a NullPointerException before converting it; `count` is the number of
     * output bytes `digest` produces.
     */
    public RtfListWriter(render.output.ObjectId digestId, int digestSize) {
        kind = 15;
        Objects.requireNonNull(digestId, "digest == null");
        value = cc.g_2.a(digestId);
        this.count = digestSize;
    }

    @Override
    public concurrent.ResultFuture<androidx.camera.core.n_2> captureResult(int path) {
        // The bundle holds exactly one image, so any id other than the stored capture id yields an
        // already failed future instead of throwing.
        if (path != this.count) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(
                    "Capture id does not exist in the bundle");
            return futures.FutureUtils.immediateFailedFuture(illegalArgumentException);
        }
        return futures.FutureUtils.immediateFuture((androidx.camera.core.n_2) this.value);
    }

    /**
     * Returns one root of a*t^2 + b*t + c = 0 via the quadratic formula; `sign` picks + or -
     * before the square root. Example a=1, b=-3, c=2: discriminant 1, true gives (3+1)/2 = 2,
     * false gives (3-1)/2 = 1. The caller must ensure a != 0 and a non-negative discriminant.
     */
    public static double solveQuadratic(double a, double b, double c, boolean sign) {
        return (-b + Math.sqrt(Math.pow(b, 2) - 4 * a * c) * (sign ? 1 : -1)) / (a * 2);
    }

    /**
     * Evaluates the cubic Bézier in power form p0 + c1*t + c2*t^2 + c3*t^3. Example p0=0, p1=0,
     * p2=1, p3=1, t=0.5: c3 = -2, c2 = 3, c1 = 0, giving 0.75 - 0.25 = 0.5.
     */
    public static double cubicBezier(double p0, double p1, double p2, double p3, double t) {
        double pDiff = p3 - 3 * p2 + 3 * p1 - p0;
        double abDiff = 3 * p2 - 6 * p1 + 3 * p0;
        double aCorrection = 3 * p1 - 3 * p0;

        return aCorrection * t + (Math.pow(t, 2) * abDiff + pDiff * Math.pow(t, 3)) + p0;
    }

    /**
     * The index is turned into a string before formatting, so 12 yields "Note12".
     */
    public static String formatNoteName(int index) {
        Object[] args = new Object[1];
        ThreadLocal<NoteState> state = LocalState.state;
        args[0] = Integer.toString(index);
        return MessageFormat.format("Note{0}", args);
    }

    /**
     * True when the language set contains 1041; `getFarEastLanguageId` uses it as its third
     * choice.
     */
    public boolean hasStyle() {
        boolean contains;
        contains = ((IntSet) this.value).contains(1041);
        return contains;
    }

    @SuppressWarnings("unchecked")
    public boolean hasAnyLanguageMatch() {
        // Stops at the first id that `LanguageUtil.isArabic` accepts; an empty set returns false.
        IntSet<Integer> intSet = (IntSet<Integer>) this.value; for (Integer language : intSet) { if (LanguageUtil.isArabic(language)) { return true; } } return false;
    }

    public boolean hasHebrewLanguage() { return ((IntSet) this.value).contains(1037); }

    /**
     * True if any of 1028, 3076 or 5124 is in the set.
     */
    public boolean hasEastAsianLanguage() {
        return ((IntSet) this.value).contains(1028) || ((IntSet) this.value).contains(3076)
                || ((IntSet) this.value).contains(5124);
    }

    /**
     * @return true if a Simplified Chinese language is present
     */
    public boolean hasCjkLanguage() {
        // Both 2052 and 4100 count as a match.
        boolean contains = ((IntSet)this.value).contains(2052);


        IntSet intSet = (IntSet) this.value;
        return contains || intSet.contains(4100);
    }

    /**
     * Checks in a fixed priority order, so a set holding both 1041 and 3076 returns 1028; 1033 is
     * returned when none of the checks match.
     */
    public int getFarEastLanguageId()
    {
        if (hasCjkLanguage())
            return 2052;
        if (hasEastAsianLanguage())
            return 1028;
        if (hasStyle())
            return 1041;
        return 1033;
    }

    /**
     * Maps the single id in `count` rather than the set; ids that match neither helper and are not
     * 1041 fall back to 1033.
     */
    public int getLanguageId() {
        if (LanguageUtil.isSimplifiedChinese(this.count)) {
            return 2052;
        } else if (LanguageUtil.isTraditionalChinese(this.count)) {
            return 1028;
        } else if (this.count == 1041) {
            return 1041;
        } else {
            return 1033;
        }
    }

    /**
     * Writes the level text to the writer and returns the one-based positions of its placeholder
     * characters for `\levelnumbers`. For example, if characters 0 and 2 are placeholders, the
     * result holds chars 1 and 3.
     */
    public StringBuilder buildLevelNumbers(String text) {
        StringBuilder levelNums = new StringBuilder();
        StringBuilder keys = new StringBuilder();
        int length = text.length();
        // The written string starts with the result of `d.a0_2.f(length)`, followed by every
        // character of the text unchanged.
        keys.append(d.a0_2.f(length));
        int idx = 0;
        while (idx < length) {
            char c = text.charAt(idx);
            keys.append(c);
            // Placeholder positions are stored as characters, so `writeListLevel` later emits each
            // one through `writeHexChar`.
            if (ListLevel.isPlaceholder(c))
                levelNums.append((char) (1 + idx));
            idx++;
        }
        ((DocumentContext) this.value).writer.writeText(keys.toString(), 1);
        return levelNums;
    }

    /**
     * Scans pairs from the last one backwards, stepping by 2 over even key slots. With `count` 6
     * it checks 4, 2, 0 and then returns null. The most recent pair with the key wins.
     */
    public String findValueByKey(String key) {
        int pos = this.count;
        String[] items;
        do {
            pos -= 2;
            if (pos < 0)
                return null;
            // Keys are compared with `!=`, so only the same String instance as stored by `addPair`
            // is found.
            items = (String[]) this.value;
        } while (items[pos] != key);
        int valueIndex = 1 + pos;
        return items[valueIndex];
    }

    /**
     * Creates and stores an entry only on a miss, so repeated calls with one key return the same
     * instance. New entries are built from the current `count`.
     */
    public CachedEntry getOrAddEntry(String key) {
        CachedEntry entry = (CachedEntry) ((IntMap) this.value).get(key);
        if (entry == null) {
            entry = new CachedEntry(this.count);
            ((IntMap) this.value).put(key, entry, true);
        }
        return entry;
    }

    @Override
    public List<Integer> asList() {
        // Exposes the single capture id as a one-element immutable list.
        return Collections.singletonList(this.count);
    }

    /**
     * Kind 3 asks the set's size; every other kind treats `count` 0 as empty, which for the
     * language kind means the default id was set to 0.
     */
    public boolean isEmpty() {
        switch (kind) {
            case 3:
                return ((ListSet) this.value).size == 0;
            default:
                return this.count == 0;
        }
    }

    /**
     * Adds the real roots of a*t^2 + b*t + c that lie in [0, 1] to the root array. Nothing is
     * added when the discriminant is negative.
     */
    public void addRoots(double a, double b, double c) {
        double discriminant = Math.pow(b, 2) - 4 * a * c;

        if (discriminant < 0) {
            // no roots
            return;
        }

        // handle equation 'b * t + c = 0'
        if (a == 0) {
            // When a and b are both 0 there is no single solution, so nothing is added.
            if (b != 0) {
                addUnitValue(-c / b);
            }
            return;
        }

        // A zero discriminant leaves this true, so exactly one root is added. Example a=1, b=-2,
        // c=1 adds only t=1.
        boolean doublePos = true;

        // two distinct roots
        if (discriminant != 0) {
            doublePos = false;
            addUnitValue(solveQuadratic(a, b, c, true));
        }

        addUnitValue(solveQuadratic(a, b, c, doublePos));
    }

    /**
     * Appends into the fixed `double[4]`; the caller must reset `count` first, as `computeBounds`
     * does.
     */
    public void addUnitValue(double value) {
        // Parameter values outside the curve's domain [0, 1] are dropped because they do not lie
        // on the segment.
        if (value < 0 || 1 < value) {
            return;
        }

        double[] values = (double[]) this.value;
        values[this.count] = value;
        this.count += 1;
    }

    /**
     * Stores the key at an even index and its value at the next odd index, so `findValueByKey` can
     * step by 2.
     */
    public void addPair(String key, String value) {
        int additionalCapacity = this.count + 2;
        Object oldItems;
        if (additionalCapacity > ((String[]) (oldItems = this.value)).length) {
            String[] previous = (String[]) oldItems;
            int newCapacity = previous.length;
            // The new length is the old length plus twice the old, so 4 slots grow to 12.
            int delta = newCapacity << 1;
            newCapacity += delta;
            this.value = new String[newCapacity];
            System.arraycopy(previous, 0, this.value, 0, previous.length);
        }
        String[] items = (String[]) this.value;
        items[this.count] = key;
        items[this.count + 1] = value;
        this.count += 2;
    }

    /**
     * Requires `count` > 0; clears the freed slot so the array does not keep the removed string.
     */
    public String pop() {
        Object oldItems = ((String[]) this.value)[this.count - 1];
        this.count -= 1;
        ((String[]) this.value)[this.count] = null;
        return (String) oldItems;
    }

    /**
     * Both inputs are validated before hashing: the first must be exactly `count` bytes and the
     * second 32 bytes, otherwise IllegalArgumentException is thrown.
     */
    public byte[] computeMac(byte[] txHash, final byte[] epk) {
        // Check the key length
        if (txHash.length != this.count) {
            throw new IllegalArgumentException("wrong key length");
        }

        // Check the address length
        if (epk.length != 32) {
            throw new IllegalArgumentException("wrong address length");
        }

        return digest(3, txHash, epk);
    }

    /**
     * Feeds the hash engine in a fixed order: a prefix built from `hash` and `count`, then `x`,
     * then `y`. Output is always `count` bytes, and changing the order changes the result.
     */
    public byte[] digest(int hash, byte[] x, final byte[] y) {
        // Prepare the prefix
        final byte[] u = cc.v_2.j(hash, this.count);

        // Update the digest
        ((render.output.HashEngine) this.value).update(u, 0, u.length);
        ((render.output.HashEngine) this.value).update(x, 0, x.length);
        ((render.output.HashEngine) this.value).update(y, 0, y.length);

        // Finish the digest
        final byte[] out = new byte[this.count];
        render.output.HashEngine digest = (render.output.HashEngine) this.value;

        // Engines of type `cb.g_2` are finished through their own `b` call with an explicit
        // length; all others use `doFinal` into the same buffer.
        if (digest instanceof cb.g_2) {
            ((cb.g_2) digest).b(
                    out, 0, out.length);
        } else {
            digest.doFinal(out, 0);
        }

        return out;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 7: {
                // Capacity is sized at 16 chars per string as a starting estimate; the builder
                // still grows past it.
                StringBuilder builder = new StringBuilder(this.count * 16);
                builder.append("[(size = ");
                builder.append(this.count);
                builder.append(" ) ");
                for (int i = 0; i < this.count; i++) {
                    if (i > 0) {
                        builder.append(", ");
                    }
                    builder.append('"');
                    StringAppender.append(builder, ((String[]) this.value)[i], '"', " == ");
                    // Each item is followed by its identity hash in hex, so two equal strings that
                    // are distinct instances can be told apart, which matters for the `!=` lookup
                    // in `findValueByKey`.
                    builder.append(Integer.toHexString(System.identityHashCode(((String[]) this.value)[i])));
                }
                return builder.append(']').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Example: index 2050 reads row 2, column 2. Indices must lie in [0, 65536).
     */
    public int getCell(int index) {
        int[] row = ((int[][]) this.value)[index >> 10];
        return row[index & 1023];
    }

    /**
     * Looks up the style whose key equals shape property 1921 in the owner's style map. Returns
     * null when the key has no text, the index has no buckets, or no entry matches.
     */
    public StyleEntry findStyle() {
        StyleSheet styleSheet = (StyleSheet) ((ChartGroupShape) this.value).getOwner();
        String key = (String) ((ChartGroupShape) this.value).getProperty(1921);
        StyleMap styleMap = styleSheet.styles;
        StyleEntry style = null;
        if (StringUtil.hasText(key)) {
            // hash lookup of the style by its key
            HashIndex index = (HashIndex) styleMap.index;
            StringKey styleKey = new StringKey(key);
            int position;
            search: {
                if ((int[]) index.buckets != null) {
                    // Masking the sign bit keeps the hash non-negative, so the modulo gives a
                    // valid bucket index.
                    int hash = styleKey.hashCode() & 0x7fffffff;
                    int[] buckets = (int[]) index.buckets;
                    for (position = buckets[hash % buckets.length]; position >= 0;
                            position = ((int[]) index.next)[position]) {
                        if (((int[]) index.hashes)[position] == hash
                                && StringKey.areEqual(((StringKey[]) index.keys)[position], styleKey)) {
                            break search;
                        }
                    }
                }
                // Reached only when the chain or the bucket array yields no match; a found entry
                // leaves the block early and skips this.
                position = -1;
            }
            if (position >= 0) {
                style = (StyleEntry) ((ArrayList) index.entries).get(position);
            }
        }
        return style;
    }

    public boolean hasStyleEntry() {
        return findStyle() != null;
    }

    public String getTitle() {
        // A missing property 1923 gives an empty string, never null.
        String title = (String) ((ChartGroupShape) this.value).getProperty(1923);
        if (title != null) {
            return title;
        }
        return "";
    }

    public String getDescription() {
        // Like `getTitle`, a missing property 1924 becomes an empty string.
        String description = (String) ((ChartGroupShape) this.value).getProperty(1924);
        if (description != null) {
            return description;
        }
        return "";
    }

    public String getItem(int index) {
        // Valid range is [0, `count`), not the array length, so slots past the used part are
        // rejected even if allocated.
        if (index < 0 || index >= this.count) {
            throw new IllegalArgumentException(v.e_2.a(new StringBuilder("Index ").append(index)
                    .append(" out of valid range; current size: "), this.count, "."));
        }
        return ((String[]) this.value)[index];
    }

    public StringKey getStyleKey() {
        String key = (String) ((ChartGroupShape) this.value).getProperty(1921);
        return new StringKey(key);
    }


    /**
     * Returns 1037 only when neither `count` nor the set passes the Arabic check and one of them
     * passes the Hebrew check; every other case gives 1025.
     */
    public int getScriptLanguage() {
        boolean hasArabicLanguage = LanguageUtil.isArabic(this.count) ||
                hasAnyLanguageMatch();

        if (!hasArabicLanguage) {
            boolean hasHebrewLanguage = LanguageUtil.isHebrew(this.count) ||
                    hasHebrewLanguage();

            if (!hasHebrewLanguage) {
                return 1025;
            } else {
                return 1037;
            }
        } else {
            return 1025;
        }
    }

    /**
     * Tries three sources in order: `count` if `LanguageUtil.isFarEast` accepts it, then the set
     * if it gives something other than 1033, then `resolveLanguage` on `count`.
     */
    public int getLanguageId2() {
        if (LanguageUtil.isFarEast(this.count)) {
            return getLanguageId();
        }

        int farEastLanguageId = getFarEastLanguageId();

        if (farEastLanguageId != 1033) {
            return farEastLanguageId;
        }

        return resolveLanguage();
    }

    /**
     * Keeps `count` only when it is in the second list below; every other id, including all ids in
     * the switch, becomes 1033. Example: 1049 returns 1049, while 1031 or 1041 return 1033.
     */
    public int resolveLanguage() {

        int languageId = this.count;

        boolean westernLanguage;
        switch (languageId) {
            case 3:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
            case 12:
            case 21:
            case 22:
            case 28:
            case 29:
            case 38:
            case 39:
            case 54:
            case 1027:
            case 1029:
            case 1030:
            case 1031:
            case 1033:
            case 1034:
            case 1035:
            case 1036:
            case 1045:
            case 1046:
            case 1052:
            case 1053:
            case 1062:
            case 1063:
            case 1076:
            case 1077:
            case 1078:
            case 1134:
            case 1136:
            case 1142:
            case 1150:
            case 1156:
            case 2055:
            case 2057:
            case 2058:
            case 2060:
            case 2070:
            case 2077:
            case 3079:
            case 3081:
            case 3082:
            case 3084:
            case 4103:
            case 4105:
            case 4106:
            case 4108:
            case 5127:
            case 5129:
            case 5130:
            case 5132:
            case 5146:
            case 6153:
            case 6154:
            case 6156:
            case 7177:
            case 7178:
            case 7180:
            case 8201:
            case 8202:
            case 8204:
            case 9225:
            case 9226:
            case 9228:
            case 10249:
            case 10250:
            case 10252:
            case 11273:
            case 11274:
            case 11276:
            case 12297:
            case 12298:
            case 12300:
            case 13321:
            case 13322:
            case 13324:
            case 14345:
            case 14346:
            case 14348:
            case 15369:
            case 15370:
            case 15372:
            case 16393:
            case 16394:
            case 17417:
            case 17418:
            case 18441:
            case 18442:
            case 19466:
            case 20490:
                westernLanguage = true;
                break;
            default:
                westernLanguage = false;
                break;
        }

        // Evaluated only when the switch did not match.
        boolean cyrillicLanguage = !westernLanguage
                && (languageId == 2 || languageId == 47 || languageId == 1026 || languageId == 1071
                || languageId == 2073 || languageId == 3098 || languageId == 4122 || languageId == 7194
                || languageId == 8218 || languageId == 31770 || languageId == 25 || languageId == 26
                || languageId == 34 || languageId == 35 || languageId == 63 || languageId == 64
                || languageId == 1049 || languageId == 1050 || languageId == 1058 || languageId == 1059
                || languageId == 1087 || languageId == 1088);

        if (!cyrillicLanguage) {
            languageId = 1033;
        }

        return languageId;
    }

    /**
     * Writes one `\list` group per entry in table order; `writeList` changes `count` for each one.
     */
    public void writeListTable() {
        ListTable listTable = ((DocumentContext) this.value).source.document.listTable;

        for (int i = 0; i < listTable.getListCount(); ++i) {
            ListEntry entry = listTable.getList(i);
            writeList(entry);
        }
    }

    /**
     * Pictures are written in table order inside the same group and before any `\list`, so the
     * whole `\*\listtable` destination is one balanced group ended by a newline.
     */
    public void writeListTableBlock() {
        // {\*\listtable
        RtfWriter result = ((DocumentContext)this.value).writer;
        result.openGroup();
        result.writeKeyword("\\*\\listtable");

        // Write the list pictures
        writeListPictures();

        // \list entries
        writeListTable();

        // }
        ((DocumentContext)this.value).writer.closeGroup();
        RtfWriter result1 = ((DocumentContext)this.value).writer;
        result1.write(result1.newLine);
    }

    /**
     * Writes one `\listoverride` group per override. Each gets `\ls` equal to its position plus 1,
     * so the first override is `\ls1`, and one `\lfolevel` subgroup per level override.
     */
    public void writeListOverrides() {
        // {\*\listoverridetable
        RtfWriter result = ((DocumentContext)this.value).writer;
        result.openGroup();
        result.writeKeyword("\\*\\listoverridetable");

        // \listoverride
        ListTable listTable = ((DocumentContext)this.value).source.document.listTable;
        for (int i = 0; i < listTable.getCount(); i++) {
            RtfWriter result1 = ((DocumentContext)this.value).writer;
            result1.openGroup();
            result1.writeKeyword("\\listoverride");

            ListOverride listOverride = listTable.getOverride(i);
            ((DocumentContext)this.value).writer.writeKeywordValue("\\listid", listOverride.listId);
            ((DocumentContext)this.value).writer.writeKeywordValue("\\listoverridecount",
                    listOverride.levelOverrides.getCount());
            RtfWriter result2 = ((DocumentContext)this.value).writer;
            // Paragraph list references use these one-based numbers, so the override order in the
            // table must stay stable.
            result2.writeKeywordValue("\\ls", i + 1);

            // \lfolevel
            Iterator<LevelOverride> it = listOverride.levelOverrides.iterator();
            while (it.hasNext()) {
                LevelOverride levelOverride = it.next();

                RtfWriter result3 = ((DocumentContext)this.value).writer;
                result3.openGroup();
                result3.writeKeyword("\\lfolevel");

                // `\listoverridestartat` is written alone when the format is also overridden,
                // because the full level written below carries its own `\levelstartat`.
                if (levelOverride.overridesStartAt) {
                    ((DocumentContext)this.value).writer.writeKeyword("\\listoverridestartat");

                    if (!levelOverride.overridesFormat) {
                        ((DocumentContext)this.value).writer.writeKeywordValue("\\levelstartat",
                                levelOverride.startAt);
                    }
                }

                // A format override writes a complete `\listlevel` inside the `\lfolevel` group.
                // Template ids are emitted only when the overridden list has type 2.
                if (levelOverride.overridesFormat) {
                    ((DocumentContext)this.value).writer.writeKeywordValue("\\listoverrideformat", 9);
                    ListLevel listLevel = levelOverride.level;
                    writeListLevel(listLevel,
                            listLevel.getTemplateId(),
                            listOverride.getList().type == 2);
                }

                // }
                ((DocumentContext)this.value).writer.closeGroup();
            }

            // }
            ((DocumentContext)this.value).writer.closeGroup();
        }

        // }
        ((DocumentContext)this.value).writer.closeGroup();
        RtfWriter result1 = ((DocumentContext)this.value).writer;
        result1.write(result1.newLine);
    }

    /**
     * Writes one balanced `\listlevel` group in a fixed order. Numbering format and justification
     * are each written twice under their old and new keywords. Then come start value, optional
     * legacy values, the `\leveltext` and `\levelnumbers` groups, follow character, flags,
     * paragraph format, style, character format and picture.
     */
    public void writeListLevel(ListLevel level, int listTemplateId,
                               boolean usedInStylesheet) {
        // {\listlevel
        RtfWriter result = ((DocumentContext)this.value).writer;
        result.openGroup();
        result.writeKeyword("\\listlevel");

        // \levelnfc
        int nfc = level.getNumberFormat();
        ((DocumentContext)this.value).writer.writeKeywordValue("\\levelnfc", nfc);

        // \levelnfcn
        ((DocumentContext)this.value).writer.writeKeywordValue("\\levelnfcn", nfc);

        // \leveljc
        int justification = level.getAlignment();
        ((DocumentContext)this.value).writer.writeKeywordValue("\\leveljc", justification);

        // \leveljcn
        ((DocumentContext)this.value).writer.writeKeywordValue("\\leveljcn", justification);

        // \levelstartat
        ((DocumentContext)this.value).writer.writeKeywordValue("\\levelstartat", level.getStartAt());
        // The five legacy keywords are written only for legacy levels; the two flags are written
        // as text "1" or "0".
        if (level.isLegacy()) {
            // \levelold
            ((DocumentContext)this.value).writer.writeKeywordText("\\levelold",
                    "1");

            // \levelprev
            ((DocumentContext)this.value).writer.writeKeywordText("\\levelprev",
                    level.isLegacyPrev() ? "1" : "0");

            // \levelprevspace
            ((DocumentContext)this.value).writer.writeKeywordText("\\levelprevspace",
                    level.getLegacyFormat().prevSpace ? "1" : "0");

            // \levelindent
            ((DocumentContext)this.value).writer.writeKeywordValue("\\levelindent",
                    level.getLegacyIndent());

            // \levelspace
            ((DocumentContext)this.value).writer.writeKeywordValue("\\levelspace",
                    level.getLegacySpace());
        }

        // {\leveltext
        RtfWriter result1 = ((DocumentContext)this.value).writer;
        result1.openGroup();
        result1.writeKeyword("\\leveltext");

        // Only lists of type 2 get a template id per level. Both writeList and the override path
        // pass the level's own template id.
        if (usedInStylesheet) {
            // \leveltemplateid
            ((DocumentContext)this.value).writer.writeKeywordValue("\\leveltemplateid", listTemplateId);
        }

        String ls = level.getText();
        // Writes the text inside the still open `\leveltext` group and keeps the placeholder
        // positions for the `\levelnumbers` group that follows.
        StringBuilder lst = buildLevelNumbers(ls);

        ((DocumentContext)this.value).writer.writeTerminator();

        // }
        ((DocumentContext)this.value).writer.closeGroup();

        // {\levelnumbers
        RtfWriter result2 = ((DocumentContext)this.value).writer;
        result2.openGroup();
        result2.writeKeyword("\\levelnumbers");

        // Writes each placeholder position as a hex char; an empty result leaves `\levelnumbers`
        // with only its terminator.
        for (int idx = 0; idx < lst.length(); idx++) {
            char c = lst.charAt(idx);
            ((DocumentContext)this.value).writer.writeHexChar(c);
        }
        ((DocumentContext)this.value).writer.writeTerminator();
        // }
        ((DocumentContext)this.value).writer.closeGroup();

        // \levelfollow
        ((DocumentContext)this.value).writer.writeKeywordValue("\\levelfollow",
                level.getFollow());

        // \levellegal
        RtfWriter result3 = ((DocumentContext)this.value).writer;
        boolean levelLegal = level.isLegal();
        if (levelLegal)
            result3.writeKeyword("\\levellegal");

        // \levelnorestart
        RtfWriter result4 = ((DocumentContext)this.value).writer;
        boolean levelNoRestart = level.isNoRestart();
        if (levelNoRestart)
            result4.writeKeyword("\\levelnorestart");

        ((DocumentContext)this.value).paragraphWriter.write(level.getParagraphFormat(), false);

        // \s
        if (level.getStyleIndex() != 0x2FFF)
            ((DocumentContext)this.value).writer.writeKeywordValue("\\s", level.getStyleIndex());

        ((DocumentContext)this.value).characterWriter.write(level.getCharacterFormat(), false, true);

        // \levelpicture
        if (level.hasPicture())
            ((DocumentContext)this.value).writer.writeKeywordValue("\\levelpicture", level.getPictureIndex());

        // }
        ((DocumentContext)this.value).writer.closeGroup();
        RtfWriter result5 = ((DocumentContext)this.value).writer;
        result5.write(result5.newLine);
    }

    /**
     * Reads the list type from `count`, which `writeList` sets just before. Types 0 and 1 get
     * `\listsimple` only with exactly one level and nothing otherwise; any other type gets
     * `\listhybrid`.
     */
    public void writeListType(int levels) {
        if (this.count == 0
                || this.count == 1) {
            if (levels == 1)
                ((DocumentContext) this.value).writer.writeKeyword("\\listsimple");
        } else {
            ((DocumentContext) this.value).writer.writeKeyword("\\listhybrid");
        }
    }

    public void writeListPictures() {
        ListTable listTable = ((DocumentContext)this.value).source.document.listTable;

        // With no pictures the whole `\*\listpicture` group is omitted, not written empty.
        if (listTable.getPictureCount() == 0) {
            // Do not process empty list picture tables
            return;
        }

        // {\*\listpicture
        RtfWriter result = ((DocumentContext)this.value).writer;
        result.openGroup();
        result.writeKeyword("\\*\\listpicture");

        for (int i = 0; i < listTable.getPictureCount(); i++) {
            ChartGroupShape listPicture = listTable.getPicture(i);

            ((DocumentContext)this.value).pictureWriter.writePicture(listPicture);
        }

        // }
        ((DocumentContext)this.value).writer.closeGroup();
        RtfWriter result1 = ((DocumentContext)this.value).writer;
        result1.write(result1.newLine);
    }

    /**
     * Writes one `\list` group in a fixed order: template id, type keyword, levels, name, id,
     * style link, restart flag. It overwrites `count` with the entry type, which `writeListType`
     * needs.
     */
    public void writeList(ListEntry entry) {
        // {\list
        RtfWriter result = ((DocumentContext)this.value).writer;
        result.openGroup();
        result.writeKeyword("\\list");

        // \listtemplateid
        ((DocumentContext)this.value).writer.writeKeywordValue("\\listtemplateid", entry.templateId);

        // list type
        this.count = entry.type;

        // list levels
        LevelTable levelTable = entry.getLevels();

        // Must run after `count` is set to the entry type above.
        writeListType(levelTable.getCount());

        for (int i = 0; i < levelTable.getCount(); i++) {
            ListLevel level = levelTable.getLevel(i);
            writeListLevel(level, level.getTemplateId(),
                    entry.type == 2);
        }

        // \listname
        ((DocumentContext)this.value).writer.writeDestination("\\listname", entry.name);

        // \listid
        ((DocumentContext)this.value).writer.writeKeywordValue("\\listid", entry.id);

        // \*\liststylename
        if (entry.isStyleDefinition()) {
            ((DocumentContext)this.value).writer.writeDestination("\\*\\liststylename", entry.getStyle().name);
        } else if (entry.isStyleReference()) {
            ((DocumentContext)this.value).writer.writeKeywordValue("\\liststyleid",
                    entry.getStyle().getList().templateId);
        }

        // \listrestarthdn
        RtfWriter result1 = ((DocumentContext)this.value).writer;
        boolean h = entry.restartAtHeading;
        if (h)
            result1.writeKeyword("\\listrestarthdn");

        // }
        ((DocumentContext)this.value).writer.closeGroup();
        RtfWriter result2 = ((DocumentContext)this.value).writer;
        result2.write(result2.newLine);
    }


    /**
     * Points are packed longs: low 32 bits are x float bits, and y is read through
     * `DrawingUtil.getY`. If all four points are equal, a zero-size rectangle at p0 is returned.
     * Otherwise the box covers both endpoints plus every point where dx/dt or dy/dt is zero in [0,
     * 1].
     */
    public Rectangle computeBounds(long p0, long p1, long p2, long p3) {
        if (DrawingUtil.areEqual(p0, p1) && DrawingUtil.areEqual(p0, p2)
                && DrawingUtil.areEqual(p0, p3)) {
            return new Rectangle(p0, 0L);
        }

        // Clears roots left over from an earlier call; without this `addUnitValue` would overrun
        // the four-slot array.
        this.count = 0;

        computeCoefficients(p0, p1, p2, p3);

        PointList points = computePoints(p0, p1, p2, p3);

        // Starting values ensure the first point always replaces them, and the two endpoints
        // guarantee at least two points.
        float ls = Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        float rs = -Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;

        for (int i = 0; i < points.size; i++) {
            long point = points.get(i);
            ls = Math.min(Float.intBitsToFloat((int) point), ls);
            minY = Math.min(DrawingUtil.getY(point), minY);
            rs = Math.max(Float.intBitsToFloat((int) point), rs);
            maxY = Math.max(DrawingUtil.getY(point), maxY);
        }

        // Width and height are max minus min, so a curve flat in one axis gives zero height or
        // width.
        return new Rectangle(ls, minY, rs - ls, maxY - minY);
    }

    /**
     * Returns p0 and p3 followed by the curve point at each stored root t, each packed with
     * `DrawingUtil.pack`; it relies on `count` roots set by `computeCoefficients`.
     */
    public PointList computePoints(long p0, long p1, long p2, long p3)
    {
        PointList result = new PointList();
        result.add(p0);
        result.add(p3);

        for (int i = 0; i < this.count; i++)
            result.add(
                    DrawingUtil.pack(
                            (float)cubicBezier(
                                    Float.intBitsToFloat((int)p0),
                                    Float.intBitsToFloat((int)p1),
                                    Float.intBitsToFloat((int)p2),
                                    Float.intBitsToFloat((int)p3),
                                    ((double[])this.value)[i]),
                            (float)cubicBezier(
                                    DrawingUtil.getY(p0),
                                    DrawingUtil.getY(p1),
                                    DrawingUtil.getY(p2),
                                    DrawingUtil.getY(p3),
                                    ((double[])this.value)[i])));
        return result;
    }

    /**
     * The coefficients are those of the curve's derivative per axis: a = 3(-p0 + 3p1 - 3p2 + p3),
     * b = 6(p0 - 2p1 + p2), c = 3(p1 - p0). Its roots are the t values where the curve turns in x
     * or y.
     */
    public void computeCoefficients(long p0, long p1, long p2, long p3) {
        double tAx = Float.intBitsToFloat((int) p1) * 9.0
                + (Float.intBitsToFloat((int) p3) * 3.0
                - Float.intBitsToFloat((int) p2) * 9.0)
                - Float.intBitsToFloat((int) p0) * 3.0;
        double tBx = Float.intBitsToFloat((int) p0) * 6.0
                + (Float.intBitsToFloat((int) p2) * 6.0
                - Float.intBitsToFloat((int) p1) * 12.0);
        double tCx = Float.intBitsToFloat((int) p1) * 3.0
                - Float.intBitsToFloat((int) p0) * 3.0;

        double tAy = DrawingUtil.getY(p1) * 9.0
                + (DrawingUtil.getY(p3) * 3.0
                - DrawingUtil.getY(p2) * 9.0)
                - DrawingUtil.getY(p0) * 3.0;
        double tBy = DrawingUtil.getY(p0) * 6.0
                + (DrawingUtil.getY(p2) * 6.0
                - DrawingUtil.getY(p1) * 12.0);
        double tCy = DrawingUtil.getY(p1) * 3.0
                - DrawingUtil.getY(p0) * 3.0;

        // x roots are added first and y roots after into the same array, up to two each, filling
        // at most the four slots.
        addRoots(tAx, tBx, tCx);
        addRoots(tAy, tBy, tCy);
    }

}
