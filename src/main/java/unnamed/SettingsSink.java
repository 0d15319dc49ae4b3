package unnamed;

public final class SettingsSink implements oy0 {
    public final byte kind;
    public final BrandController settings;

    /**
     * Kind 0 expects a String, and any other kind expects a Boolean.
     */
    public SettingsSink(BrandController service, byte kind) {
        this.kind = kind;
        this.settings = service;
    }

    @Override
    public final Object p(Object a, l90 continuation) {
        byte k = this.kind;
        nu3 kt = nu3.b;
        BrandController x = this.settings;
        switch (k) {
            case 0:
                {
                    String v = (String) a;
                    // Strings for which ci3.F holds are dropped, so the brand flow keeps its
                    // previous value.
                    if (!ci3.F(v)) {
                        bh3 brandFlow = x.brand;
                        Brand brand = sy3.o(v);
                        brandFlow.k(null, brand);
                    }
                    return kt;
                }
            default:
                {
                    Boolean enabled = (Boolean) a;
                    // The flag is written as received, including a null Boolean.
                    bh3 autoSelectFlow = x.autoSelect;
                    autoSelectFlow.k(null, enabled);
                    return kt;
                }
        }
    }
}
