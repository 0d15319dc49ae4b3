package unnamed;

/** The when-mapping of Brand: 1 for ColorOS, 2 for Flyme. */
public final class BrandSwitchMap {
    public static final int[] $SwitchMap$unnamed$Brand;

    static {
        int[] map = new int[Brand.values().length];
        map[Brand.ColorOS.ordinal()] = 1;
        map[Brand.Flyme.ordinal()] = 2;
        $SwitchMap$unnamed$Brand = map;
    }

    private BrandSwitchMap() {
    }
}
