// The official push records ("版本推送记录") view of the versions tab: the search of SourceRequestLauncher
// (QueryRefresh, first page for the brand and the top bar's search text), its load states and rows
// (ComposeLambdaHost kind 1 -> VersionInfoSection, TaggedLambda kind 19) and its load-more step (MultiStepCoroutine
// kind 12) once the list's end shows (the stand-in composes every row, so each loaded page's end shows).
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class PushRecordsContent {
    private PushRecordsContent() {
    }

    public static void show(Composer composer, Brand brand, String query) {
        composer.startReplaceGroup(0x7e5_0001);
        body(composer, brand, query);
        composer.endReplaceGroup();
    }

    private static void body(Composer composer, Brand brand, String query) {
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY) {
            remembered = new SourceRequestLauncher();
            composer.updateRememberedValue(remembered);
        }
        SourceRequestLauncher launcher = (SourceRequestLauncher) remembered;
        Object animating = composer.rememberedValue();
        if (animating == Sentinels.EMPTY) {
            animating = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(animating);
        }
        ListScrollState listState = LazyLists.rememberState(composer);
        StateCell uiState = DeviceUtils.collectState(launcher.stateHolder, composer);
        String text = query == null ? "" : query.trim();
        Object refresh = composer.rememberedValue();
        if (refresh == Sentinels.EMPTY) {
            refresh = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(refresh);
        }
        // A new search (first page) whenever the brand or the search text changes: QueryRefresh
        // (a 250 ms pause for a typed text, then the request).
        Effects.launchedEffect(brand, text, new QueryRefresh((ValueHolder2) refresh, text, launcher, brand, null), composer);
        SearchState state = (SearchState) uiState.getValue();
        List results = state.results;
        LoadState loadState = state.brand == null || state.searching && results.isEmpty() ? LoadState.Loading
                : results.isEmpty() ? LoadState.Message : LoadState.Loaded;
        // The end of the list shows: the next page loads when there is one (MultiStepCoroutine kind 12 decides).
        StateCell atEnd = StateFactory.mutableStateOf(Boolean.valueOf(loadState == LoadState.Loaded));
        Effects.launchedEffect(state.target, Integer.valueOf(results.size()),
                new MultiStepCoroutine(launcher, atEnd, null, (byte) 12), composer);
        new ComposeLambdaHost(loadState, (ValueHolder2) animating, text, listState, uiState, brand,
                UiKit.callback(record -> Unit.INSTANCE)).invoke(null, composer, Integer.valueOf(0));
    }
}
