/*
 * Turns URL text into a RequestUrl in two steps: parse escapes the text so java.net.URI accepts
 * it, resolves it against an optional base, checks for an http or https scheme and a non-empty
 * host, and copies the raw parts into the public fields. build then puts those fields back
 * together into a URL string, leaving out the port when it is the scheme's default. build needs
 * scheme and host, so call parse first or set those fields directly.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;

/** Parses (and resolves) URL text into a RequestUrl (OkHttp HttpUrl.Builder role). */
public final class UrlBuilder {
    public String scheme;
    public String host;
    public int port = -1;
    public String encodedPath = "/";
    public String encodedQuery;
    public String encodedFragment;
    public String userInfo;

    /** Reads input, resolving it against base when base is given; throws IllegalArgumentException. */
    public UrlBuilder parse(RequestUrl base, String input) {
        String text = input.trim();
        URI uri;
        try {
            uri = base != null ? base.uri().resolve(new URI(escape(text))) : new URI(escape(text));
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid URL: " + input, e);
        }
        String uriScheme = uri.getScheme();
        if (uriScheme == null) {
            throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but no scheme was found for " + input);
        }
        uriScheme = RequestUrl.lower(uriScheme);
        if (!uriScheme.equals("http") && !uriScheme.equals("https")) {
            throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was '" + uriScheme + "'");
        }
        if (uri.getHost() == null || uri.getHost().isEmpty()) {
            throw new IllegalArgumentException("Invalid URL host: " + input);
        }
        this.scheme = uriScheme;
        String uriHost = uri.getHost();
        // URI reports an IPv6 host with its brackets. They are stripped so host holds the bare
        // address, and build adds them back whenever host contains a colon.
        if (uriHost.startsWith("[") && uriHost.endsWith("]")) {
            uriHost = uriHost.substring(1, uriHost.length() - 1);
        }
        this.host = RequestUrl.lower(uriHost);
        // getPort returns -1 when the text names no port, and build then uses the scheme's
        // default.
        this.port = uri.getPort();
        this.userInfo = uri.getRawUserInfo();
        this.encodedPath = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        this.encodedQuery = uri.getRawQuery();
        this.encodedFragment = uri.getRawFragment();
        return this;
    }

    public RequestUrl build() {
        if (scheme == null) {
            throw new IllegalStateException("scheme == null");
        }
        if (host == null) {
            throw new IllegalStateException("host == null");
        }
        int effectivePort = port != -1 ? port : RequestUrl.defaultPort(scheme);
        StringBuilder url = new StringBuilder();
        url.append(scheme).append("://");
        if (userInfo != null) {
            url.append(userInfo).append('@');
        }
        url.append(host.indexOf(':') != -1 ? "[" + host + "]" : host);
        // The port appears in the text only when it differs from the default, so an explicitly
        // written default port is dropped.
        if (effectivePort != RequestUrl.defaultPort(scheme)) {
            url.append(':').append(effectivePort);
        }
        url.append(encodedPath);
        if (encodedQuery != null) {
            url.append('?').append(encodedQuery);
        }
        if (encodedFragment != null) {
            url.append('#').append(encodedFragment);
        }
        return new RequestUrl(scheme, host, effectivePort, encodedPath, encodedQuery, url.toString());
    }

    static String encode(String text) {
        try {
            // URLEncoder writes a space as '+' and a literal plus as %2B, so this replace changes
            // only spaces, which end up as %20.
            return java.net.URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (java.io.UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this branch cannot be reached in practice.
            throw new AssertionError(e);
        }
    }

    /** Escapes characters that java.net.URI refuses but browsers and OkHttp accept (spaces, |, ^ ...). */
    private static String escape(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Every character above 0x7e is percent-encoded as well, so non-ASCII text reaches URI
            // as its UTF-8 bytes.
            if (c == ' ' || c == '"' || c == '<' || c == '>' || c == '\\' || c == '^' || c == '`' || c == '{' || c == '|' || c == '}' || c > 0x7e) {
                byte[] bytes = String.valueOf(c).getBytes(java.nio.charset.StandardCharsets.UTF_8);
                // A surrogate pair is encoded together so its four UTF-8 bytes stay whole. The
                // extra i++ skips the low surrogate.
                if (Character.isHighSurrogate(c) && i + 1 < text.length()) {
                    bytes = text.substring(i, i + 2).getBytes(java.nio.charset.StandardCharsets.UTF_8);
                    i++;
                }
                for (byte b : bytes) {
                    // Each byte becomes two upper-case hex digits. The & 0xf masks drop the sign
                    // of negative bytes, so é becomes %C3%A9 and a space becomes %20.
                    sb.append('%').append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xf, 16)))
                            .append(Character.toUpperCase(Character.forDigit(b & 0xf, 16)));
                }
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
