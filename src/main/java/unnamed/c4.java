// Compose UI stand-in (obfuscated name): ContentDataType, the kind of value an autofill node holds
// (Text, List, Date, Toggle, None).
package unnamed;

public final class c4 {
    public static final c4 TEXT = new c4(1);
    public static final c4 LIST = new c4(3);
    public static final c4 TOGGLE = new c4(2);
    public static final c4 NONE = new c4(0);

    public final int type;

    public c4(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c4 && ((c4) other).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }
}
