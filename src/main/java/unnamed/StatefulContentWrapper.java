/*
 * Composable lambda that runs only when the composer says the group must run; otherwise it skips
 * the group. When it runs, it packs twenty captured values into a ModifiedComposableContent and
 * passes that through UpdateUiKt2.rememberUpdateState to get a ComposableBlock. It then hands that
 * block to the captured $composable to compose. $composable is the one captured value not
 * forwarded. The other twenty fields go to the ModifiedComposableContent constructor in
 * declaration order, so reordering them changes which argument receives which value.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StatefulContentWrapper implements Function2 {
    public final ComposableBlock $composable;
    public final TextStyle $lifecycleOwner;
    public final StateHolder $state;
    public final int $platformTokensJson;
    public final int $useDarkTheme;
    public final boolean $realMetrics;
    public final OffsetState $previewMetrics;
    public final LayoutResult $jsBridge;
    public final Logger3 $webView;
    public final Modifier $mediumPriorityMask;
    public final Modifier $highPriorityMask;
    public final Modifier $mediumPriorityOverlay;
    public final Modifier $highPriorityOverlay;
    public final zn $loadingFallbackContent;
    public final LongSource $level2Jobs;
    public final boolean $isCurrentUser;
    public final ScopeHolder $metrics;
    public final CoroutineScope $heatTexture;
    public final Function1 $tracker;
    public final AnimationSettings $textAppearance;
    public final DensityScope $textColors;

    public StatefulContentWrapper(ComposableBlock $composable, TextStyle $lifecycleOwner, StateHolder $state, int $platformTokensJson, int $useDarkTheme, boolean $realMetrics, OffsetState $previewMetrics, LayoutResult $jsBridge, Logger3 $webView, Modifier $mediumPriorityMask, Modifier $highPriorityMask, Modifier $mediumPriorityOverlay, Modifier $highPriorityOverlay, zn $loadingFallbackContent, LongSource $level2Jobs, boolean $isCurrentUser, ScopeHolder $metrics, CoroutineScope $heatTexture, Function1 $tracker, AnimationSettings $textAppearance, DensityScope $textColors) {
        this.$composable = $composable;
        this.$lifecycleOwner = $lifecycleOwner;
        this.$state = $state;
        this.$platformTokensJson = $platformTokensJson;
        this.$useDarkTheme = $useDarkTheme;
        this.$realMetrics = $realMetrics;
        this.$previewMetrics = $previewMetrics;
        this.$jsBridge = $jsBridge;
        this.$webView = $webView;
        this.$mediumPriorityMask = $mediumPriorityMask;
        this.$highPriorityMask = $highPriorityMask;
        this.$mediumPriorityOverlay = $mediumPriorityOverlay;
        this.$highPriorityOverlay = $highPriorityOverlay;
        this.$loadingFallbackContent = $loadingFallbackContent;
        this.$level2Jobs = $level2Jobs;
        this.$isCurrentUser = $isCurrentUser;
        this.$metrics = $metrics;
        this.$heatTexture = $heatTexture;
        this.$tracker = $tracker;
        this.$textAppearance = $textAppearance;
        this.$textColors = $textColors;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed = (Integer) p2;
        // This uses the same skip rule as the other composable lambdas here: unless shouldExecute
        // returns true, the group is skipped and nothing is rebuilt.
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            // A new ModifiedComposableContent is built on every run of the body;
            // rememberUpdateState receives it together with the composer and returns the block to
            // compose.
            ComposableBlock content = UpdateUiKt2.rememberUpdateState(-44346382, new ModifiedComposableContent(this.$lifecycleOwner, this.$state, this.$platformTokensJson, this.$useDarkTheme, this.$realMetrics, this.$previewMetrics, this.$jsBridge, this.$webView, this.$mediumPriorityMask, this.$highPriorityMask, this.$mediumPriorityOverlay, this.$highPriorityOverlay, this.$loadingFallbackContent, this.$level2Jobs, this.$isCurrentUser, this.$metrics, this.$heatTexture, this.$tracker, this.$textAppearance, this.$textColors), $composer);
            // The value 6 is passed as the third argument of compose, the position where the other
            // lambdas here receive their $changed flags.
            Integer num = 6;
            // Control passes to the captured block, which receives the freshly remembered content
            // and the same composer.
            this.$composable.compose(content, $composer, num);
        } else {
            $composer.skipCurrentGroup();
        }
        return UnitValue.INSTANCE;
    }
}
