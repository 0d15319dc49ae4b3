// A value known by its numeric code (DbSupplier.create() makes code 6).
package unnamed;

public final class CodedValue {
    public final int code;

    public CodedValue(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "CodedValue(" + code + ')';
    }
}
