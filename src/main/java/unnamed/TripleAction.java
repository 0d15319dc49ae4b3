package unnamed;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;

/**
 * Kind 8: the thread slider was released; the chosen count is saved as the download setting.
 * Kind 18: shares the saved highlight image through the system share sheet.
 */
public final class TripleAction implements QueryFactory {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleAction(DownloadViewModel viewModel, IntStateHolder threadCount, IntStateHolder otherState, byte kind) {
        this.kind = kind;
        this.first = viewModel;
        this.second = threadCount;
        this.third = otherState;
    }

    public TripleAction(Context context, Uri uri, Object shareHelper, byte kind) {
        this.kind = kind;
        this.first = context;
        this.second = uri;
        this.third = shareHelper;
    }

    @Override
    public final Object get() {
        if (kind == 8) {
            int count = ((IntStateHolder) second).getIntValue();
            ((IntStateHolder) third).setIntValue(count);
            ((DownloadViewModel) first).setThreadCount(count);
        } else {
            // The share chooser: the copier's text (the panel's scope's result) goes on the clipboard.
            String text = third instanceof UpdateScope ? ((UpdateScope) third).getResult() : null;
            HighlightImageHelper.shareOrViewImage((Context) first, (Uri) second, true, text);
        }
        return Unit.INSTANCE;
    }
}
