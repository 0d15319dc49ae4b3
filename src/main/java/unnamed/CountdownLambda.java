/*
 * Draws a countdown label inside a composable group, as a two-argument function that takes a
 * composer and an integer of change flags. The composer decides from those flags whether the body
 * runs. If it does not, the group is skipped; otherwise a single Text call draws either the
 * remaining seconds with an "s" suffix or a fixed label, styled with bodyMedium from the current
 * typography. Both State objects are read on each run, so the text follows their latest values.
 * Every caseId, including values outside 0 to 4, takes the same path and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Function2 is implemented raw, so both arguments arrive as Object and are cast inside invoke; an
 * argument of the wrong type fails with ClassCastException.
 */
public final class CountdownLambda implements Function2 {
    /**
     * Selects a branch in invoke, but every branch does the same work, so the value never changes
     * the output.
     */
    public final byte caseId;
    /**
     * Its value is read as a Number and printed as the seconds count while the countdown is shown.
     */
    public final State enabledState;
    /**
     * Its value is read as a Boolean: true shows the seconds count, false shows the fixed label.
     */
    public final State secondsState;

    /**
     * Takes secondsState first and enabledState second, matching the fields they fill; swapping
     * them would make invoke cast a Number state to Boolean and fail.
     */
    public CountdownLambda(State secondsState, State enabledState, byte caseId) {
        this.caseId = caseId;
        this.secondsState = secondsState;
        this.enabledState = enabledState;
    }

    /**
     * Whatever the parameter names suggest, the first argument is the composer and the second is
     * the boxed change flags; each branch unboxes them again.
     */
    @Override
    public final Object invoke(final Object secondsStateValue, Object enabledStateValue) {
        final byte caseId = this.caseId;
        final State enabledState = this.enabledState;
        final State secondsState = this.secondsState;

        Unit result;
        switch (caseId) {
            case 0 -> {
                Composer composer = (Composer) secondsStateValue;
                // Bit 0 of the flags, and whether bits 0 and 1 differ from the pattern 2, go to
                // shouldExecute: flags 2 give the call (0, false), and flags 3 give it (1, true).
                if (!composer.shouldExecute(
                        ((Integer) enabledStateValue).intValue() & 1,
                        (((Integer) enabledStateValue).intValue() & 3) != 2)
                        ) {
                    // Jumps past the rest of the group, so no Text call is made on this run.
                    composer.skipToGroupEnd();
                } else {
                    // With secondsState true and enabledState 42 the text is "42s"; with
                    // secondsState false it is the fixed label, whatever the number. Only the
                    // text, the style and the composer carry real values; the other arguments are
                    // null, zero or false.
                    Text.text(
                            ((Boolean) secondsState.getValue()).booleanValue() ? ((Number) enabledState.getValue()).intValue() + "s" : "获取验证码",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium,
                            composer,
                            0,
                            0,
                            131070
                    );
                }
                // Unit is returned whether the body ran or was skipped.
                result = UnitValue.INSTANCE;
            }
            // Same behaviour as case 0: the skip check, then the seconds or the fixed label.
            case 1 -> {
                Composer composer = (Composer) secondsStateValue;
                if (!composer.shouldExecute(
                        ((Integer) enabledStateValue).intValue() & 1,
                        (((Integer) enabledStateValue).intValue() & 3) != 2)
                        ) {
                    composer.skipToGroupEnd();
                } else {
                    Text.text(
                            ((Boolean) secondsState.getValue()).booleanValue() ? ((Number) enabledState.getValue()).intValue() + "s" : "获取验证码",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium,
                            composer,
                            0,
                            0,
                            131070
                    );
                }
                result = UnitValue.INSTANCE;
            }
            // Same behaviour as case 0: the skip check, then the seconds or the fixed label.
            case 2 -> {
                Composer composer = (Composer) secondsStateValue;
                if (!composer.shouldExecute(
                        ((Integer) enabledStateValue).intValue() & 1,
                        (((Integer) enabledStateValue).intValue() & 3) != 2)
                        ) {
                    composer.skipToGroupEnd();
                } else {
                    Text.text(
                            ((Boolean) secondsState.getValue()).booleanValue() ? ((Number) enabledState.getValue()).intValue() + "s" : "获取验证码",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium,
                            composer,
                            0,
                            0,
                            131070
                    );
                }
                result = UnitValue.INSTANCE;
            }
            // Same behaviour as case 0: the skip check, then the seconds or the fixed label.
            case 3 -> {
                Composer composer = (Composer) secondsStateValue;
                if (!composer.shouldExecute(
                        ((Integer) enabledStateValue).intValue() & 1,
                        (((Integer) enabledStateValue).intValue() & 3) != 2)
                        ) {
                    composer.skipToGroupEnd();
                } else {
                    Text.text(
                            ((Boolean) secondsState.getValue()).booleanValue() ? ((Number) enabledState.getValue()).intValue() + "s" : "获取验证码",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium,
                            composer,
                            0,
                            0,
                            131070
                    );
                }
                result = UnitValue.INSTANCE;
            }
            // Same behaviour as case 0: the skip check, then the seconds or the fixed label.
            case 4 -> {
                Composer composer = (Composer) secondsStateValue;
                if (!composer.shouldExecute(
                        ((Integer) enabledStateValue).intValue() & 1,
                        (((Integer) enabledStateValue).intValue() & 3) != 2)
                        ) {
                    composer.skipToGroupEnd();
                } else {
                    Text.text(
                            ((Boolean) secondsState.getValue()).booleanValue() ? ((Number) enabledState.getValue()).intValue() + "s" : "获取验证码",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium,
                            composer,
                            0,
                            0,
                            131070
                    );
                }
                result = UnitValue.INSTANCE;
            }
            // Any caseId above 4, or negative, lands here and still renders the same label.
            default -> {
                Composer composer = (Composer) secondsStateValue;
                if (!composer.shouldExecute(
                        ((Integer) enabledStateValue).intValue() & 1,
                        (((Integer) enabledStateValue).intValue() & 3) != 2)
                        ) {
                    composer.skipToGroupEnd();
                } else {
                    Text.text(
                            ((Boolean) secondsState.getValue()).booleanValue() ? ((Number) enabledState.getValue()).intValue() + "s" : "获取验证码",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium,
                            composer,
                            0,
                            0,
                            131070
                    );
                }
                result = UnitValue.INSTANCE;
            }
        }

        return result;
    }
}
