package unnamed;

/**
 * Composable label for the verification-code button. Every caseId branch runs identical code, so
 * caseId never changes what is drawn.
 */
public final class CountdownLambda implements TwoArgFunction {
    public final byte caseId;
    public final IntValueState enabledState;
    public final IntValueState secondsState;

    public CountdownLambda(IntValueState secondsState, IntValueState enabledState, byte caseId) {
        this.caseId = caseId;
        this.secondsState = secondsState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(final Object secondsStateValue, Object enabledStateValue) {
        final byte caseId = this.caseId;
        final IntValueState enabledState = this.enabledState;
        final IntValueState secondsState = this.secondsState;

        UnitValue result;
        switch (caseId) {
            case 0 -> {
                // The casts throw ClassCastException if the caller passes other types.
                GroupComposer composer = (GroupComposer) secondsStateValue;
                // Passes bit 0 of the flags, and whether the low two bits equal 2, to
                // shouldExecute. For example, flags 2 give (0, false) and flags 3 give (1, true).
                // When shouldExecute returns false, the group is skipped and the earlier emission
                // stands.
                if (!composer.shouldExecute(
                        ((Integer) enabledStateValue).intValue() & 1,
                        (((Integer) enabledStateValue).intValue() & 3) != 2)
                        ) {
                    composer.skipToGroupEnd();
                } else {
                    // secondsState must hold a Boolean and enabledState a Number. When the Boolean
                    // is true the label is the number plus "s", e.g. 42 gives "42s"; otherwise it
                    // is the fixed idle text. The text style comes from TypographyLocal through
                    // the composer.
                    TextComposables.Text(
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
                            ((TextStyles) composer.consume(TypographyLocal.INSTANCE)).style,
                            composer,
                            0,
                            0,
                            131070
                    );
                }
                // Every path returns Unit, whether the text was emitted or skipped.
                result = UnitValue.INSTANCE;
            }
            // Identical to case 0.
            case 1 -> {
                GroupComposer composer = (GroupComposer) secondsStateValue;
                if (!composer.shouldExecute(
                        ((Integer) enabledStateValue).intValue() & 1,
                        (((Integer) enabledStateValue).intValue() & 3) != 2)
                        ) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.Text(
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
                            ((TextStyles) composer.consume(TypographyLocal.INSTANCE)).style,
                            composer,
                            0,
                            0,
                            131070
                    );
                }
                result = UnitValue.INSTANCE;
            }
            // Identical to case 0.
            case 2 -> {
                GroupComposer composer = (GroupComposer) secondsStateValue;
                if (!composer.shouldExecute(
                        ((Integer) enabledStateValue).intValue() & 1,
                        (((Integer) enabledStateValue).intValue() & 3) != 2)
                        ) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.Text(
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
                            ((TextStyles) composer.consume(TypographyLocal.INSTANCE)).style,
                            composer,
                            0,
                            0,
                            131070
                    );
                }
                result = UnitValue.INSTANCE;
            }
            // Identical to case 0.
            case 3 -> {
                GroupComposer composer = (GroupComposer) secondsStateValue;
                if (!composer.shouldExecute(
                        ((Integer) enabledStateValue).intValue() & 1,
                        (((Integer) enabledStateValue).intValue() & 3) != 2)
                        ) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.Text(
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
                            ((TextStyles) composer.consume(TypographyLocal.INSTANCE)).style,
                            composer,
                            0,
                            0,
                            131070
                    );
                }
                result = UnitValue.INSTANCE;
            }
            // Identical to case 0.
            case 4 -> {
                GroupComposer composer = (GroupComposer) secondsStateValue;
                if (!composer.shouldExecute(
                        ((Integer) enabledStateValue).intValue() & 1,
                        (((Integer) enabledStateValue).intValue() & 3) != 2)
                        ) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.Text(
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
                            ((TextStyles) composer.consume(TypographyLocal.INSTANCE)).style,
                            composer,
                            0,
                            0,
                            131070
                    );
                }
                result = UnitValue.INSTANCE;
            }
            // Identical to case 0; this branch covers all other caseId values.
            default -> {
                GroupComposer composer = (GroupComposer) secondsStateValue;
                if (!composer.shouldExecute(
                        ((Integer) enabledStateValue).intValue() & 1,
                        (((Integer) enabledStateValue).intValue() & 3) != 2)
                        ) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.Text(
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
                            ((TextStyles) composer.consume(TypographyLocal.INSTANCE)).style,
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
