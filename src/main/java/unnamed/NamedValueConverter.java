/*
 * Writes one named value into a request that is being built, and variant picks where it goes: 0
 * adds a header, 1 a query parameter, any other value a form field. Every branch requires a
 * non-null name and keeps the encoded flag, which is passed to the builder unchanged.
 */
package unnamed;

import java.util.Objects;

public final class NamedValueConverter extends BaseExecutor {
    public final boolean encoded;
    public final String name;
    public final byte variant;

    public NamedValueConverter(String str, boolean z, byte b) {
        this.variant = b;
        // The three branches do identical work. Only the stored variant differs, and it takes
        // effect later in writeTo.
        switch (b) {
            case 1:
                Objects.requireNonNull(str, "name == null");
                this.name = str;
                this.encoded = z;
                return;
            case 2:
                Objects.requireNonNull(str, "name == null");
                this.name = str;
                this.encoded = z;
                return;
            default:
                Objects.requireNonNull(str, "name == null");
                this.name = str;
                this.encoded = z;
                return;
        }
    }

    @Override
    public final void writeTo(RequestBuilder formBody, Object value) {
        String obj;
        switch (this.variant) {
            case 0:
                // A null value, or one whose toString returns null, adds nothing, so the text
                // "null" is never written. For example, value 42 with name "page" in variant 1
                // becomes addQueryParam("page", "42", encoded).
                if (value != null && (obj = value.toString()) != null) {
                    formBody.addHeader(this.name, obj, this.encoded);
                    return;
                }
                return;
            case 1:
                if (value != null && (obj = value.toString()) != null) {
                    formBody.addQueryParam(this.name, obj, this.encoded);
                    return;
                }
                return;
            default:
                if (value != null && (obj = value.toString()) != null) {
                    formBody.addFormField(this.name, obj, this.encoded);
                    return;
                }
                return;
        }
    }
}
