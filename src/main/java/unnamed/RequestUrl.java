/*
 * Holds one http(s) URL as its scheme, host, port, encoded path, encoded query and full text.
 * Parsing and resolution both run through UrlBuilder.parse(...).build(), and any
 * IllegalArgumentException thrown there becomes a null result instead of propagating. The
 * constructor derives the decoded path segments from the encoded path. Equality, hashing and
 * toString all use only the full url text.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** An absolute http or https URL split into its parts (OkHttp HttpUrl role). Built by UrlBuilder. */
public final class RequestUrl {
    public final String scheme;
    public final String host;
    public final int port;
    /** Decoded path segments; "https://host/" has the single segment "". */
    public final ArrayList pathSegments;
    /**
     * Only this text decides equals, hashCode and toString.
     */
    public final String url;
    private final String encodedPath;
    private final String encodedQuery;

    public RequestUrl(String scheme, String host, int port, String encodedPath, String encodedQuery, String url) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.encodedPath = encodedPath.isEmpty() ? "/" : encodedPath;
        this.encodedQuery = encodedQuery;
        this.url = url;
        ArrayList segments = new ArrayList();
        // Assumes the path starts with "/", which substring(1) drops; the limit of -1 keeps
        // trailing empty segments, so "/a/b/" gives ["a", "b", ""] and "/" gives [""].
        String[] parts = this.encodedPath.substring(1).split("/", -1);
        for (String part : parts) {
            segments.add(percentDecode(part));
        }
        this.pathSegments = segments;
    }

    /** Parses an absolute http(s) URL, or returns null. */
    public static RequestUrl parse(String url) {
        try {
            return new UrlBuilder().parse(null, url).build();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public boolean isHttps() {
        return scheme.equals("https");
    }

    public String encodedPath() {
        return encodedPath;
    }

    public List<String> pathSegments() {
        return Collections.unmodifiableList(pathSegments);
    }

    public String encodedQuery() {
        return encodedQuery;
    }

    /** The first value of the named query parameter, decoded; null if absent. */
    public String queryParameter(String name) {
        if (encodedQuery == null) {
            return null;
        }
        // The first matching key wins, and a key with no "=" counts as having no value: for
        // "a=1&b&a=2", "a" gives "1" and "b" gives null.
        for (String pair : encodedQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = percentDecode(eq == -1 ? pair : pair.substring(0, eq));
            if (key.equals(name)) {
                return eq == -1 ? null : percentDecode(pair.substring(eq + 1));
            }
        }
        return null;
    }

    /** Resolves link against this URL; null if the result is not a valid http(s) URL. */
    public RequestUrl resolve(String link) {
        try {
            return new UrlBuilder().parse(this, link).build();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public URI uri() {
        try {
            // A URISyntaxException is rethrown unchecked, so callers need no try.
            return new URI(url);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int defaultPort(String scheme) {
        // Only http and https have a default port; any other scheme gives -1.
        return scheme.equals("https") ? 443 : scheme.equals("http") ? 80 : -1;
    }

    static String percentDecode(String text) {
        // Text containing no escapes and no "+" is returned as it is.
        if (text.indexOf('%') == -1 && text.indexOf('+') == -1) {
            return text;
        }
        try {
            // "+" becomes "%2B" first, so URLDecoder, which reads "+" as a space, keeps it as a
            // plus: "a+b%20c" decodes to "a+b c". A malformed escape such as "%zz" makes the
            // decoder throw, and the raw text is then returned.
            return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            return text;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RequestUrl && ((RequestUrl) other).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }

    static String lower(String text) {
        // Locale.US keeps case folding independent of the device locale.
        return text.toLowerCase(Locale.US);
    }
}
