/*
 * Composable body for one update category. It builds a key from the current brand's enum name and
 * the category's name, then hands stateHolder.c that key with a remembered CategoryContent
 * capturing every stored state cell and view model. When the composer reports that nothing
 * changed, the whole group is skipped instead.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeCallback implements i81 {
    public final e43 stateHolder;
    public final StateCell brandState;
    public final UpdateViewModel retryPolicy;
    public final FirmwareViewModel viewModel;
    public final StateCell firstState;
    public final StateCell secondState;
    public final IntStateHolder intState;
    public final StateCell thirdState;
    public final StateCell fourthState;
    public final StateCell fifthState;
    public final StateCell sixthState;
    public final StateCell seventhState;

    public ComposeCallback(e43 stateHolder, StateCell brandState, UpdateViewModel retryPolicy, FirmwareViewModel viewModel, StateCell firstState, StateCell secondState, IntStateHolder intState, StateCell thirdState, StateCell fourthState, StateCell fifthState, StateCell sixthState, StateCell seventhState) {
        this.stateHolder = stateHolder;
        this.brandState = brandState;
        this.retryPolicy = retryPolicy;
        this.viewModel = viewModel;
        this.firstState = firstState;
        this.secondState = secondState;
        this.intState = intState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
    }

    @Override
    public final Object q(Object obj, Object obj2, Object obj3, Object obj4) {
        x8 scope = (x8) obj;
        final UpdateCategory category = (UpdateCategory) obj2;
        final Composer composer = (Composer) obj3;
        int intValue = ((Integer) obj4).intValue();
        scope.getClass();
        category.getClass();
        // When bits 48 carry no change information, composer.e on the category ordinal sets bit 32
        // if the ordinal changed and bit 16 if it did not.
        if ((intValue & 48) == 0) {
            intValue |= composer.e(category.ordinal()) ? 32 : 16;
        }
        // The second argument is false only when bits 16 and 128 are set and bit 1 is clear, as in
        // 144, which lets m3n4 choose to skip.
        if (composer.m3n4(intValue & 1, (intValue & 145) != 144)) {
            final StateCell brandState = this.brandState;
            // For example, brand A and category B give the key "A-B", so a change of either one
            // yields a different key.
            stateHolder.c(((Brand) brandState.getValue()).name() + "-" + category.name(), UpdateUiKt2.rememberUpdateState(689616248, new CategoryContent(category, this.retryPolicy, this.viewModel, this.firstState, brandState, this.secondState, this.intState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState), composer), composer, 48);
        } else {
            composer.t9u0();
        }
        return nu3.b;
    }
}
