package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a press on a link in a changelog does. (Context, url) is the long press: the link is
 * copied. (DownloadViewModel, Context, url, name) is the tap: a package file (zip, img, bin) is
 * handed to the downloads; any other link opens in the browser.
 */
public final class PointerAction implements Function1 {
    public final Context context;
    public final String url;
    public final DownloadViewModel viewModel;
    public final String fileName;
    public final boolean copy;

    public PointerAction(Context context, String url) {
        this.context = context;
        this.url = url;
        this.viewModel = null;
        this.fileName = null;
        this.copy = true;
    }

    public PointerAction(DownloadViewModel viewModel, Context context, String url, String fileName) {
        this.context = context;
        this.url = url;
        this.viewModel = viewModel;
        this.fileName = fileName;
        this.copy = false;
    }

    @Override
    public final Object invoke(Object offset) {
        if (copy) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("\u94fe\u63a5", url));
            Toast.makeText(context, "\u5df2\u590d\u5236\u94fe\u63a5", Toast.LENGTH_SHORT).show();
        } else if (viewModel != null && isPackage(url)) {
            DownloadViewModel.startDownload(viewModel, url, fileName == null ? "" : fileName, null, null, "", "", 0x5C);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    private static boolean isPackage(String url) {
        String path = Uri.parse(url).getPath();
        String lower = (path == null ? url : path).toLowerCase(Locale.ROOT);
        return lower.endsWith(".zip") || lower.endsWith(".img") || lower.endsWith(".bin");
    }
}
