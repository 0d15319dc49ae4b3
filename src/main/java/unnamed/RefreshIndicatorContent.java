// The settings screen's pull-to-refresh indicator (kind 3): a small circular progress indicator at the top centre
// while a refresh runs.
package unnamed;

/**
 * While the holder reports a refresh, draws a 24-unit circular progress indicator with a 2.5
 * stroke width; otherwise it draws nothing and returns Unit in both cases.
 */
public final class RefreshIndicatorContent implements h81 {
    public final RefreshState refreshState;
    public final RefreshHolder holder;
    public final byte kind;

    public RefreshIndicatorContent(RefreshState refreshState, RefreshHolder holder, byte kind) {
        this.refreshState = refreshState;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object g(Object boxScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (holder.refreshing) {
            // Each branch opens a replace group under its own key, so the composer sees the
            // indicator and the empty case as different groups whenever refreshing flips.
            composer.startReplaceGroup(0x5c1e_0001);
            ProgressIndicator.circular(SizeModifiers.size(EmptyModifier.INSTANCE, 24.0F), 0L, 2.5F, 0L, 0, 0.0F, composer,
                    0, 0x3e);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(0x5c1e_0002);
            // The empty branch still opens and closes a group of its own.
            composer.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
