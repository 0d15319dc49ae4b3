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
 * resultUri, so the panel can offer to view or share it; dismissResult hides the panel.
 */
public final class HighlightImageSaver implements ov3 {
    public final Context context;
    public final CoroutineScope scope;
    public final MutableStateFlow<Uri> resultUri = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<String> error = StateFlowKt.MutableStateFlow(null);

    public HighlightImageSaver(Context context, CoroutineScope scope) {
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

    public final void dismissResult() {
        resultUri.setValue(null);
        error.setValue(null);
    }
}
