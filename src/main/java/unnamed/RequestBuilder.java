/*
 * Accumulates the parts of one HTTP request as they are set and, in get(), assembles them into an
 * UpdateClient. Path parameters are written into url at once, while query pairs and form fields
 * are kept as finished "name=value" strings and only joined in get(). get() resolves url against
 * baseUrl, appends the query, picks a body (the explicit body, else the form fields, else an empty
 * body for POST/PUT/PATCH), and attaches contentType to that body or, when there is none, adds it
 * as a header.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the parts of one request while a service method's arguments are applied: method, base
 * and relative URL, path, query, headers, form fields and body. get() makes the request builder.
 */
public final class RequestBuilder {
    public String method = "GET";
    public RequestUrl baseUrl;
    /** The relative (or absolute) URL; path placeholders are replaced in it. */
    public String url;
    /**
     * addHeader never puts Content-Type here; it is held in contentType, and get() copies it into
     * these headers only when the request has no body.
     */
    public final HeaderStore headers = new HeaderStore();
    public BodyWriter body;
    public ContentType contentType;
    /**
     * Each entry is a finished "key" or "key=value" string, encoded unless the caller marked it as
     * already encoded; get() joins the entries with "&" in insertion order.
     */
    private final List<String> queryParts = new ArrayList<>();
    /**
     * Created on the first form field, so null means there is no form body and get() does not
     * build an empty form-encoded one.
     */
    private List<String> formParts;

    public RequestBuilder() {
    }

    public RequestBuilder(String method, RequestUrl baseUrl, String relativeUrl) {
        this.method = method;
        this.baseUrl = baseUrl;
        this.url = relativeUrl;
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    /** Sets a header, replacing any value it had. */
    public RequestBuilder header(String name, String value) {
        headers.set(name, value);
        return this;
    }

    public void addHeader(String name, String value, boolean allowUnsafeNonAscii) {
        // Content-Type is matched case-insensitively and diverted into contentType, replacing any
        // earlier value, so get() can attach it to the body instead of sending a separate header.
        if (name.equalsIgnoreCase("Content-Type")) {
            contentType = ContentType.get(value);
            return;
        }
        // The flag only chooses HeaderStore.addLenient over add; Content-Type never reaches either
        // call.
        if (allowUnsafeNonAscii) {
            headers.addLenient(name, value);
        } else {
            headers.add(name, value);
        }
    }

    public void addPathParam(String name, String value, boolean encoded) {
        // Substitution needs a URL to work on, so a null url counts as a programming error and
        // raises AssertionError.
        if (url == null) {
            throw new AssertionError();
        }
        String replacement = encoded ? value : UrlBuilder.encode(value);
        // String.replace is literal, not a regex, and replaces every occurrence of "{name}"; a
        // placeholder with no matching parameter stays in the URL as written.
        url = url.replace("{" + name + "}", replacement);
    }

    public void addQueryParam(String name, String value, boolean encoded) {
        String key = encoded ? name : UrlBuilder.encode(name);
        // A null value yields the bare key with no "=", so name "debug" with value null adds just
        // "debug".
        queryParts.add(value == null ? key : key + "=" + (encoded ? value : UrlBuilder.encode(value)));
    }

    public void addFormField(String name, String value, boolean encoded) {
        if (formParts == null) {
            formParts = new ArrayList<>();
        }
        // Name and value are encoded separately and joined with "="; get() joins all fields with
        // "&" to form the body.
        formParts.add((encoded ? name : UrlBuilder.encode(name)) + "=" + (encoded ? value : UrlBuilder.encode(value)));
    }

    /** A request builder (UpdateClient mode 7) for the collected parts. */
    public UpdateClient get() {
        // With no base URL the target must itself be an absolute http(s) URL, because
        // RequestUrl.parse returns null otherwise and the check below throws.
        String target = url != null ? url : "";
        RequestUrl resolved = baseUrl != null ? baseUrl.resolve(target) : RequestUrl.parse(target);
        if (resolved == null) {
            throw new IllegalArgumentException("Malformed URL. Base: " + baseUrl + ", Relative: " + url);
        }
        if (!queryParts.isEmpty()) {
            String query = String.join("&", queryParts);
            String text = resolved.toString();
            resolved = RequestUrl.parse(text + (resolved.encodedQuery() == null ? "?" : "&") + query);
        }
        BodyWriter finalBody = body;
        if (finalBody == null && formParts != null) {
            finalBody = BodyWriter.create(String.join("&", formParts), ContentType.get("application/x-www-form-urlencoded"));
        }
        // POST, PUT and PATCH always get a body, here a zero-length one with no type; other
        // methods such as GET keep a null body.
        if (finalBody == null && ("POST".equals(method) || "PUT".equals(method) || "PATCH".equals(method))) {
            finalBody = BodyWriter.create(new byte[0], null);
        }
        // The wrapper reports the collected type while length and bytes come from the inner body,
        // so it overrides even the form body's own form-urlencoded type.
        if (finalBody != null && contentType != null) {
            final BodyWriter inner = finalBody;
            final ContentType type = contentType;
            finalBody = new BodyWriter() {
                @Override
                public ContentType contentType() {
                    return type;
                }

                @Override
                public long contentLength() {
                    return inner.contentLength();
                }

                @Override
                public void writeTo(ByteSink sink) {
                    inner.writeTo(sink);
                }
            };
        } else if (contentType != null) {
            headers.addLenient("Content-Type", contentType.toString());
        }
        UpdateClient builder = new UpdateClient((byte) 7);
        // The resolved URL goes into lock and the header store into counter; setMethod takes the
        // method together with the body that was chosen.
        builder.lock = resolved;
        builder.counter = headers;
        builder.setMethod(method, finalBody);
        return builder;
    }
}
