/*
 * Stores collected flow values in a BrandController according to kind. Kind 0 treats each value as
 * a String and, when ci3.F returns false, sets brand to Sentinel.o of it. Any other kind casts the
 * value to Boolean and sets autoSelect. It returns Unit without suspending.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SettingsSink implements FlowCollector {
    public final byte kind;
    public final BrandController settings;

    public SettingsSink(BrandController service, byte kind) {
        this.kind = kind;
        this.settings = service;
    }

    @Override
    public final Object emit(Object a, Continuation continuation) {
        byte k = this.kind;
        Unit kt = Unit.INSTANCE;
        BrandController x = this.settings;
        switch (k) {
            case 0:
                {
                    String v = (String) a;
                    // Values for which ci3.F returns true leave brand unchanged.
                    if (!ci3.F(v)) {
                        MutableStateFlow brandFlow = x.brand;
                        Brand brand = Sentinel.o(v);
                        brandFlow.setValue(brand);
                    }
                    return kt;
                }
            default:
                {
                    Boolean enabled = (Boolean) a;
                    MutableStateFlow autoSelectFlow = x.autoSelect;
                    autoSelectFlow.setValue(enabled);
                    return kt;
                }
        }
    }
}
