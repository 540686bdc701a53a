/*
 * Splits a URI string into scheme, authority, path, query and fragment with the RFC 3986 regular
 * expression, and takes a host out of the authority. The text constructor hands its input to an
 * inner Parser, which writes straight into the enclosing object's fields and keeps the input as
 * stringForm. The parts constructor leaves stringForm null, so toUriString builds it later through
 * buildString, which caches the result.
 */
package render.output;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A URI split into its parts (RFC 3986), and its string form. */
public class UriParts {
    /**
     * Groups 2, 4, 5, 7 and 9 hold the scheme, authority, path, query and fragment without their
     * delimiters, while the outer groups include ':', '//', '?' and '#'. Every part is optional.
     */
    private static final Pattern PARTS = Pattern.compile("(([^:/?#]+):)?(//([^/?#]*))?([^?#]*)(\\?([^#]*))?(#(.*))?");
    /**
     * A host counts as a server name when it holds only letters, digits, dots and hyphens (an
     * empty host included), or when it is a bracketed literal of hex digits, colons and dots.
     */
    private static final Pattern SERVER_HOST = Pattern.compile("[A-Za-z0-9.\\-]*|\\[[0-9A-Fa-f:.]+\\]");

    public String scheme;
    public String authority;
    public String host;
    public String rawPath;
    public String query;
    public String fragment;
    public String decodedPath;
    public String stringForm;

    public UriParts(String text) {
        new Parser(text).parse(false);
    }

    public UriParts(String scheme, String host, String path) {
        this.scheme = scheme;
        this.host = host;
        this.authority = host;
        this.rawPath = path;
    }

    /** Makes stringForm from the parts, unless it is already there. */
    public void buildString() {
        // A cached string is returned unchanged, so part changes made after parsing or after the
        // first call do not show.
        if (stringForm != null) {
            return;
        }
        final StringBuilder sb = new StringBuilder();
        if (scheme != null) {
            sb.append(scheme).append(':');
        }
        if (authority != null) {
            sb.append("//").append(authority);
        }
        if (rawPath != null) {
            sb.append(rawPath);
        }
        if (query != null) {
            sb.append('?').append(query);
        }
        if (fragment != null) {
            sb.append('#').append(fragment);
        }
        stringForm = sb.toString();
    }

    public String toUriString() {
        buildString();
        return stringForm;
    }

    public static int hexValue(char c) {
        return StringUtil.hexValue(c);
    }

    /** Splits a URI string into the parts of the enclosing UriParts. */
    public class Parser {
        private final String input;

        public Parser(String input) {
            this.input = input;
        }

        /**
         * The authority's host is taken when it reads as a server name or IP literal; with
         * requireServer it is taken as written.
         */
        public void parse(boolean requireServer) {
            final Matcher m = PARTS.matcher(input);
            m.matches();
            scheme = m.group(2);
            authority = m.group(4);
            rawPath = m.group(5);
            query = m.group(7);
            fragment = m.group(9);
            // The parsed input is kept verbatim as the string form, so buildString will not
            // rebuild it.
            stringForm = input;
            // These are reset so that a second parse on the same object leaves no host or decoded
            // path from an earlier one.
            decodedPath = null;
            host = null;
            if (authority == null) {
                return;
            }
            String hostPort = authority;
            // Drops any user info, because the host follows the last '@'.
            final int at = hostPort.lastIndexOf('@');
            if (at >= 0) {
                hostPort = hostPort.substring(at + 1);
            }
            final int colon = hostPort.lastIndexOf(':');
            // Drops a port only when the text after the last ':' is all digits and that ':' comes
            // after any ']'. So "[::1]:80" gives "[::1]", while "[::1]" stays whole.
            if (colon >= 0 && colon > hostPort.lastIndexOf(']') && hostPort.substring(colon + 1).matches("\\d+")) {
                hostPort = hostPort.substring(0, colon);
            }
            // Otherwise host stays null; for example "a_b" is rejected because of the underscore.
            if (requireServer || SERVER_HOST.matcher(hostPort).matches()) {
                host = hostPort;
            }
        }
    }
}
