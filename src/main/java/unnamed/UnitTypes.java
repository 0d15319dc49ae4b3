// Compose UI stand-in: the TextUnit types (Unspecified, Sp, Em) in their packed form.
package unnamed;

public final class UnitTypes {
    public static final UnitType[] all = {new UnitType(0L), new UnitType(1L << 32), new UnitType(2L << 32)};

    private UnitTypes() {
    }
}
