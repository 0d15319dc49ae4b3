package unnamed;

import kotlin.Unit;

/**
 * A row of the download thread setting: "auto" lets the downloader pick the thread count (-1),
 * "custom" applies the count chosen on the slider (1-16). selection is the sheet's setting (what
 * its confirm compares with the count it opened with), customCount the slider's value.
 */
public final class ChannelOptionAction implements QueryFactory {
    public final String key;
    public final boolean autoMode;
    public final DownloadViewModel viewModel;
    public final IntStateHolder customCount;
    public final IntStateHolder selection;

    public ChannelOptionAction(String key, boolean autoMode, DownloadViewModel viewModel, IntStateHolder selection, IntStateHolder customCount) {
        this.key = key;
        this.autoMode = autoMode;
        this.viewModel = viewModel;
        this.customCount = customCount;
        this.selection = selection;
    }

    @Override
    public final Object get() {
        if ("auto".equals(key)) {
            selection.setIntValue(-1);
            viewModel.setThreadCount(-1);
        } else {
            int count = Math.max(1, Math.min(16, customCount.getIntValue() <= 0 ? 8 : customCount.getIntValue()));
            customCount.setIntValue(count);
            selection.setIntValue(count);
            viewModel.setThreadCount(count);
        }
        return Unit.INSTANCE;
    }
}
