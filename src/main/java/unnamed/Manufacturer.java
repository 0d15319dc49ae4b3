package unnamed;

/**
 * The maker of a ColorOS catalog device, taken from the prefix of its market name. The label is
 * the catalog's tab and search text; the order is the order of the groups in the list.
 */
public enum Manufacturer {
    OPPO("OPPO"),
    ONEPLUS("\u4e00\u52a0"),
    REALME("\u771f\u6211"),
    OTHER("\u5176\u4ed6");

    public final String label;

    Manufacturer(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
