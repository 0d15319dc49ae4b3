package unnamed;

/**
 * TextUnitType: the unit of a TextUnit (Unspecified, Sp or Em), as the packed high part.
 */
public final class UnitType {
    public final long type;

    public UnitType(long type) {
        this.type = type;
    }
}
