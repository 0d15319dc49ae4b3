package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Saves an update-highlight poster to Pictures/FusionUpdater and keeps the saved image's Uri in
 * resultUri, so the panel can offer to view or share it; dismissResult hides the panel. It is the scope the
 * version-info copiers report to (UpdateScope: their text as result, the poster they save).
 */
public final class HighlightImageSaver extends UpdateScope implements ov3 {
    public final Context context;
    public final CoroutineScope scope;
    /** A composition state: the panel (HighlightImageHelper.SavedImagePanel) shows its sheet while it holds a Uri. */
    public final StateCell resultUri = StateFactory.mutableStateOf((Object) null);
    public final MutableStateFlow<String> error = StateFlowKt.MutableStateFlow(null);

    public HighlightImageSaver(Context context, CoroutineScope scope) {
        super(context);
        this.context = context;
        this.scope = scope;
    }

    /** Writes bitmap as a JPEG named fileName off the main thread; resultUri then holds it. */
    public final void save(Bitmap bitmap, String fileName) {
        CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new kotlin.jvm.functions.Function2() {
            @Override
            public Object invoke(Object unusedScope, Object continuation) {
                try {
                    Uri uri = PosterRenderer.insertImageToMediaStore(context, fileName, new BitmapWriter(bitmap, (byte) 11));
                    resultUri.setValue(uri);
                    if (uri == null) {
                        error.setValue("\u4fdd\u5b58\u56fe\u7247\u5931\u8d25");
                    }
                } catch (Exception e) {
                    error.setValue(e.getMessage());
                }
                return Unit.INSTANCE;
            }
        }, 2);
    }

    /** A copier's poster is saved: the panel's sheet shows it ("查看" / "分享"). */
    @Override
    public void showSaved(Uri uri) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> resultUri.setValue(uri));
    }

    public final void dismissResult() {
        resultUri.setValue(null);
        error.setValue(null);
    }
}
