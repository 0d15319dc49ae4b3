package unnamed;

import android.content.Context;
import android.content.Intent;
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
            Context context = (Context) first;
            Intent send = new Intent(Intent.ACTION_SEND)
                    .setType("image/jpeg")
                    .putExtra(Intent.EXTRA_STREAM, (Uri) second)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(send, "\u5206\u4eab\u66f4\u65b0\u4eae\u70b9").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return Unit.INSTANCE;
    }
}
