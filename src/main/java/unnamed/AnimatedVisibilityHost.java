/*
 * Keeps visibility and dismissal flags in state cells, and from its composable Content runs a
 * remembered effect only while the host is visible or has been dismissed. Content first stores a
 * nullable state cell in the composer's slots once. It then keys an UpdateCoroutine on this host,
 * so a new coroutine is built only when the composer reports that the instance changed or when
 * nothing is stored yet.
 */
package unnamed;

public final class AnimatedVisibilityHost {
    public final StateCell isDismissed;
    public long lastTimestamp;
    public final StateCell isVisible;
    public final MutableVector entries;

    public AnimatedVisibilityHost() {
        this.isDismissed = StateFactory.mutableStateOf(false);
        // Starts at Long.MIN_VALUE, which is below any real timestamp value.
        this.lastTimestamp = Long.MIN_VALUE;
        this.isVisible = StateFactory.mutableStateOf(true);
        this.entries = new MutableVector(new FloatStateHolder[16]);
    }

    public final void Content(Composer composer, int changed) {
        composer.jJkKlL(-318043801);
        // The value is 4 when the composer reports this instance as changed and 2 otherwise,
        // merged with the caller's flags. Bit 0 and the low two bits then decide through m3n4
        // whether the body runs.
        int dirty = (composer.i(this) ? 4 : 2) | changed;
        if (composer.m3n4(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composer.g7h8();
            Object sentinel = Sentinels.EMPTY;
            if (remembered == sentinel) {
                remembered = StateFactory.mutableStateOf(null);
                composer.A(remembered);
            }
            StateCell stateHolder = (StateCell) remembered;
            // Both branches open a group with gGhHiI under different keys and close it with
            // q(false), so the two paths keep matching group structure.
            if (((Boolean) this.isVisible.getValue()).booleanValue() || ((Boolean) this.isDismissed.getValue()).booleanValue()) {
                composer.gGhHiI(-144841960);
                boolean changedInstance = composer.i(this);
                Object rememberedEffect = composer.g7h8();
                if (changedInstance || rememberedEffect == sentinel) {
                    rememberedEffect = new UpdateCoroutine(stateHolder, this, null, (byte) 10);
                    composer.A(rememberedEffect);
                }
                UiUtils.rememberEffect((g81) rememberedEffect, composer, this);
                composer.q(false);
            } else {
                composer.gGhHiI(-143455237);
                composer.q(false);
            }
        } else {
            // This is the skip path, and no state or effect is touched.
            composer.t9u0();
        }
        RecomposeScope scopeHandle = composer.endRestartGroup();
        if (scopeHandle != null) {
            // When a restart scope exists, it gets a block built from this and the original
            // changed value, so it can run Content again.
            scopeHandle.updateBlock = new DispatchLambda2(this, changed, (byte) 15);
        }
    }
}
