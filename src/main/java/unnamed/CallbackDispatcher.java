/*
 * Implements one single-argument callback whose behaviour is chosen by the kind byte given at
 * construction, with first and second holding the two captured values that case works on. Each
 * call to l switches on kind and casts the captured values and the argument to the types that case
 * expects, so the three constructor arguments must match the chosen kind or the casts fail when l
 * runs. The cases cover completion handlers, drawing and placement lambdas, UI event handlers and
 * download-task transforms that return either a new task or the one they were given. Most cases
 * return the shared nu3.b value; a few return a built object, a task, a Boolean or a string.
 */
package unnamed;

import com.quavolin.fusionupdater.feature.download.DownloadTask;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;

import kotlin.Unit;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.util.List;

public final class CallbackDispatcher implements s71 {
    /**
     * Selects which case of l runs; values 0 to 28 each have their own case, and any other value
     * takes the default placement case.
     */
    public final byte kind;
    /**
     * first and second are the captured values for the chosen case; their types differ per kind
     * and are fixed by the casts in l.
     */
    public final Object first;
    public final Object second;

    public CallbackDispatcher(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object l(Object obj) {
        switch (this.kind) {
            case 0:
                InteractionSourceImpl owner = (InteractionSourceImpl) this.first;
                bu2 entry = (bu2) this.second;
                // The Throwable argument is ignored, so the entry is emitted whether or not an
                // error is passed.
                Throwable error = (Throwable) obj;
                owner.tryEmit(entry);
                return nu3.b;
            case 1:
                qy1 source = (qy1) this.first;
                f6 handle = (f6) this.second;
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                // The coroutine scope argument is not used; the result depends only on the two
                // captured values.
                return new un1(source, new c6(handle, (byte) 0));
            case 2:
                PopupView popupLayout = (PopupView) this.first;
                PositionProvider positionProvider = (PositionProvider) this.second;
                Event resizeEvent = (Event) obj;
                // The provider is set before updatePosition so that the new position is computed
                // with it.
                popupLayout.setPositionProvider(positionProvider);
                popupLayout.updatePosition();
                return new m6((byte) 0);
            case 3:
                jj jobHolder = (jj) this.first;
                kj continuationHolder = (kj) this.second;
                yy2 it = (yy2) obj;
                // The job is cancelled and cleared before the continuation is resumed, and both
                // fields are nulled so that a repeated call finds nothing left to cancel or
                // resume.
                Job job = jobHolder.t;
                if (job != null) {
                    job.cancel(null);
                }
                jobHolder.t = null;
                er1 continuation = continuationHolder.c;
                if (continuation != null) {
                    continuation.vwuuy2(nu3.b);
                }
                continuationHolder.c = null;
                return nu3.b;
            case 4:
                tj backDispatchHandler = (tj) this.first;
                k50 callback = (k50) this.second;
                Event event = (Event) obj;
                // Registers the callback on the handler and returns a yj holding both, for the
                // caller to keep.
                backDispatchHandler.b(callback);
                return new yj(backDispatchHandler, callback, (byte) 0);
            case 5:
                EditorValue textLayoutResult = (EditorValue) this.first;
                s71 function1 = (s71) this.second;
                EditorValue textLayoutResult2 = (EditorValue) obj;
                // Intrinsics.areEqual is a null-safe equals, so function1 is called only when the
                // new value differs from the captured one.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(textLayoutResult, textLayoutResult2)) {
                    function1.l(textLayoutResult2);
                }
                return nu3.b;
            case 6:
                kq2 placeable = (kq2) this.first;
                sl alignment = (sl) this.second;
                jq2 placementScope = (jq2) obj;
                // Places the placeable at offset 0,0, passing alignment.t and 4 through to jq2.r.
                jq2.r(placementScope, placeable, 0, 0, alignment.t, 4);
                return nu3.b;
            case 7:
                Backgrounds.Background style = (Backgrounds.Background) this.first;
                zn brush = (zn) this.second;
                zq0 drawScope = (zq0) obj;
                // Fills with the style color at the style alpha first, then draws the brush over
                // it.
                zq0.q(drawScope, style.color, 0L, 0L, style.alpha, 62);
                zq0.A(drawScope, brush, 0L, 0L, 0.0f, null, 6, 62);
                return nu3.b;
            case 8:
                Path outline = (Path) this.first;
                zn brush2 = (zn) this.second;
                jv1 drawScope2 = (jv1) obj;
                // b() runs on the draw scope before the outline path is filled with the brush;
                // case 9 keeps the same order and takes its path from the rounded outline.
                drawScope2.b();
                zq0.z(drawScope2, outline, brush2, 0.0f, null, 60);
                return nu3.b;
            case 9:
                RoundedOutline shape = (RoundedOutline) this.first;
                zn brush3 = (zn) this.second;
                jv1 drawScope3 = (jv1) obj;
                drawScope3.b();
                zq0.z(drawScope3, shape.path, brush3, 0.0f, null, 60);
                return nu3.b;
            case 10:
                hn handler = (hn) this.first;
                t80 task = (t80) this.second;
                Throwable th = (Throwable) obj;
                // The task is handed to handler.b.k and the Throwable argument is ignored.
                handler.b.k(task);
                return nu3.b;
            case 11:
                UpdateViewModel updateViewModel = (UpdateViewModel) this.first;
                StateCell dialogState = (StateCell) this.second;
                DeviceInfo deviceInfo = (DeviceInfo) obj;
                updateViewModel.selectVersion(deviceInfo);
                // The version is selected first, and only then is the dialog state set to false.
                dialogState.setValue(false);
                return nu3.b;
            case 12:
                py1 indicatorState = (py1) this.first;
                zn brush4 = (zn) this.second;
                jv1 drawScope4 = (jv1) obj;
                drawScope4.b();
                // The brush is drawn only while the t or the u state holds true; otherwise only
                // b() runs.
                if (((Boolean) indicatorState.t.getValue()).booleanValue() || ((Boolean) indicatorState.u.getValue()).booleanValue()) {
                    zq0.A(drawScope4, brush4, 0L, 0L, 0.0f, null, 0, 126);
                }
                return nu3.b;
            case 13:
                uf0 loader = (uf0) this.first;
                rf0 request = (rf0) this.second;
                q33 target = (q33) obj;
                // getClass() on the argument throws NullPointerException for a null target before
                // the loader is used.
                target.getClass();
                loader.c.$e_(target, request);
                return nu3.b;
            case 14:
                s71 function12 = (s71) this.first;
                StateCell resultState = (StateCell) this.second;
                EditorValue result = (EditorValue) obj;
                result.getClass();
                resultState.setValue(result);
                // The state always receives the new value, but function12 gets the plain string
                // only when composition is null.
                if (result.composition == null) {
                    function12.l(result.annotatedString.string);
                }
                return nu3.b;
            case 15:
                androidx.work.WorkInfo workInfo = (androidx.work.WorkInfo) this.first;
                DownloadRepository repository = (DownloadRepository) this.second;
                DownloadTask downloadTask = (DownloadTask) obj;
                downloadTask.getClass();
                // Only tasks that are meant to be running and have not failed are changed; any
                // other task is returned unchanged.
                if (downloadTask.desiredState == DesiredState.RUNNING && downloadTask.status != TaskStatus.FAILED) {
                    String token = workInfo.getId().toString();
                    token.getClass();
                    // -256 means the work has no stop reason; keep the previous one then
                    int stopReason = workInfo.getStopReason() != -256 ? workInfo.getStopReason() : downloadTask.lastStopReason;
                    Object systemService = repository.context.getSystemService("connectivity");
                    systemService.getClass();
                    ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                    Network activeNetwork = connectivityManager.getActiveNetwork();
                    NetworkCapabilities networkCapabilities;
                    WaitReason waitReason;
                    // Capabilities 12 and 16 are NET_CAPABILITY_INTERNET and
                    // NET_CAPABILITY_VALIDATED. With such a network the wait is put down to the
                    // system, or to a retry when the work has already run at least once; without
                    // one it is put down to the network.
                    if (activeNetwork != null
                            && (networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)) != null
                            && networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16)) {
                        waitReason = workInfo.getRunAttemptCount() > 0 ? WaitReason.RETRYING : WaitReason.WAITING_SYSTEM;
                    } else {
                        waitReason = WaitReason.WAITING_NETWORK;
                    }
                    // The task becomes WAITING with the work id as its execution token, the chosen
                    // wait reason and stop reason, and an empty string in one field; the two
                    // trailing ints select which of the passed arguments copy applies, and the
                    // other fields come from the current task.
                    downloadTask = DownloadTask.copy(downloadTask, null, null, TaskStatus.WAITING, 0, 0L, 0L, 0L, 0L, 0L, 0, null, null, null, "", null, null, null, null, null, null, token, 0L, null, waitReason, false, false, false, false, false, null, 0, null, 0, 0, 0, 0L, stopReason, 0L, 2130706295, 458747);
                }
                return downloadTask;
            case 16:
                // Replaces two fields with the captured string and TaskInfo; the trailing ints
                // decide which arguments copy takes, and the rest stay as they are in the given
                // task.
                return DownloadTask.copy((DownloadTask) obj, (String) this.first, null, null, 0, 0L, 0L, 0L, 0L, 0L, 0, null, null, (TaskInfo) this.second, null, null, null, null, null, null, null, null, 0L, null, null, false, false, false, false, false, null, 0, null, 0, 0, 0, 0L, 0, 0L, -8388610, 524287);
            case 17:
                TaskExecution execution = (TaskExecution) this.first;
                TaskChange change = (TaskChange) this.second;
                DownloadTask downloadTask2 = (DownloadTask) obj;
                downloadTask2.getClass();
                // A change is applied only while the task's execution token still matches this
                // execution's token, so updates from an older run leave the task as it is.
                boolean areEqual = kotlin.jvm.internal.Intrinsics.areEqual(downloadTask2.executionToken, execution.token);
                if (areEqual) {
                    downloadTask2 = TaskChanges.apply(downloadTask2, change);
                }
                return downloadTask2;
            case 18:
                Context context = (Context) this.first;
                DownloadManager settingsViewModel = (DownloadManager) this.second;
                DownloadRepository repository2 = settingsViewModel.repository;
                Uri uri = (Uri) obj;
                // A null URI leaves everything unchanged.
                if (uri != null) {
                    // Flag 3 combines the read and write grant flags for a persistable grant on
                    // the tree; this call sits outside the try, so any exception it throws
                    // propagates.
                    context.getContentResolver().takePersistableUriPermission(uri, 3);
                    try {
                        androidx.documentfile.provider.DocumentFile.fromTreeUri(context, uri);
                        String str;
                        try {
                            String path = uri.getPath();
                            if (path == null) {
                                path = "";
                            }
                            // Map a tree URI on primary storage to its file system path
                            if (ci3.qQrRsS(path, "/tree/primary:", false)) {
                                String substringAfter = StringUtils.substringAfter(path, "/tree/primary:", path);
                                // For example, "/tree/primary:Download/Apps" becomes
                                // "/storage/emulated/0/Download/Apps"; any other path is shown as
                                // it is.
                                str = "/storage/emulated/0/".concat(substringAfter);
                            } else {
                                str = path;
                            }
                        } catch (Exception e) {
                            // If building the display path throws, the raw URI path is used, or
                            // the whole URI string when the URI has no path.
                            str = uri.getPath();
                            if (str == null) {
                                str = uri.toString();
                                str.getClass();
                            }
                        }
                        String uri2 = uri.toString();
                        uri2.getClass();
                        // The full URI string is what gets stored, while str is only the readable
                        // path passed along with it and shown in the toast.
                        repository2.launch(new DirectoryPermissionJob(settingsViewModel, uri2, str, null));
                        Toast.makeText(context, "下载路径已设置为: " + str, 0).show();
                    } catch (Exception e2) {
                        // A failure in the outer block, including one from
                        // DocumentFile.fromTreeUri, still saves the URI, with the raw path or a
                        // fixed placeholder as its display text.
                        String path2 = uri.getPath();
                        if (path2 == null) {
                            path2 = "已选择的路径";
                        }
                        String uri3 = uri.toString();
                        uri3.getClass();
                        repository2.launch(new DirectoryPermissionJob(settingsViewModel, uri3, path2, null));
                        Toast.makeText(context, "下载路径已设置", 0).show();
                    }
                }
                return nu3.b;
            case 19:
                FirmwareViewModel firmwareViewModel = (FirmwareViewModel) this.first;
                StateCell dialogState2 = (StateCell) this.second;
                DeviceInfo deviceInfo2 = (DeviceInfo) obj;
                // Same order as case 11: versions are loaded for the chosen device, then the
                // dialog is closed.
                firmwareViewModel.loadDeviceVersions(deviceInfo2);
                dialogState2.setValue(false);
                return nu3.b;
            case 20:
                InteractionSourceImpl owner2 = (InteractionSourceImpl) this.first;
                jp1 entry2 = (jp1) this.second;
                Throwable th2 = (Throwable) obj;
                // Same as case 0, but for a jp1 entry; the error argument is ignored.
                owner2.tryEmit(entry2);
                return nu3.b;
            case 21:
                State scaleXState = (State) this.first;
                State scaleYState = (State) this.second;
                GraphicsLayerState it2 = (GraphicsLayerState) obj;
                it2.getClass();
                // Both state values are read on each call, so the layer scale follows their
                // current values.
                it2.setScaleX(((Number) scaleXState.getValue()).floatValue());
                it2.setScaleY(((Number) scaleYState.getValue()).floatValue());
                return nu3.b;
            case 22:
                AnnotatedText annotatedText = (AnnotatedText) this.first;
                Context context2 = (Context) this.second;
                OffsetValue result2 = (OffsetValue) obj;
                // URL annotations are looked up over the whole text, and only the first one's item
                // is copied; with none the call does nothing, and the result2 argument is not
                // used.
                List links = annotatedText.annotationsInRange(0, annotatedText.string.length(), "URL");
                if (!links.isEmpty()) {
                    Object systemService2 = context2.getSystemService("clipboard");
                    systemService2.getClass();
                    ((ClipboardManager) systemService2).setPrimaryClip(ClipData.newPlainText("链接", (CharSequence) ((AnnotatedSpan) ListExtensions.first(links)).item));
                    Toast.makeText(context2, "已复制链接", 0).show();
                }
                return nu3.b;
            case 23:
                j63 scrollState = (j63) this.first;
                ColorScheme colorScheme = (ColorScheme) this.second;
                zq0 canvas = (zq0) obj;
                canvas.getClass();
                // mn(4), mn(16) and mn(32) give the bar thickness, the inset at each end of the
                // track and the smallest thumb length.
                float mn = canvas.mn(4.0f);
                float mn2 = canvas.mn(16.0f);
                // canvas.e() is read as two packed floats, the first in the high 32 bits and the
                // second in the low 32; the low half serves as the height here and in the thumb
                // ratio.
                float availableTrackLength = Float.intBitsToFloat((int) (canvas.e() & 0xffffffffL)) - (mn2 * 2.0f);
                // Nothing is drawn when the insets leave no track, for example a height of 20 with
                // an inset of 16.
                if (!(availableTrackLength <= 0.0f)) {
                    // The thumb length is the height divided by height plus g.h(), passed through
                    // yl1.m with bounds 0.1 and 1.0, times the track length; it is then kept
                    // between the minimum length and the track length.
                    float thumbLength = yl1.m(Float.intBitsToFloat((int) (canvas.e() & 0xffffffffL)) / (Float.intBitsToFloat((int) (canvas.e() & 0xffffffffL)) + scrollState.g.h()), 0.1f, 1.0f) * availableTrackLength;
                    float minThumbLength = canvas.mn(32.0f);
                    if (thumbLength < minThumbLength) {
                        thumbLength = minThumbLength;
                    }
                    if (thumbLength > availableTrackLength) {
                        thumbLength = availableTrackLength;
                    }
                    // The thumb slides along the free part of the track by b.h()/g.h(): a track of
                    // 920, a thumb of 230 and a ratio of 0.5 give 345 plus the inset. A g.h() of 0
                    // pins the thumb at the inset instead of dividing by zero.
                    float thumbOffset = (availableTrackLength - thumbLength) * (scrollState.g.h() > 0 ? (float) scrollState.b.h() / scrollState.g.h() : 0.0f) + mn2;
                    float radius = mn / 2.0f;
                    // The radius goes into both halves of the long, giving equal x and y corner
                    // radii.
                    long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
                    long trackColor = Color2.copy(0.07f, colorScheme.onSurface);
                    long trackX = Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.e() >> 32)) - mn);
                    // The track sits at x equal to width minus thickness and y equal to the inset,
                    // sized thickness by track length; the thumb uses the same x, with y set to
                    // thumbOffset and its length set to thumbLength.
                    zq0.J(canvas, trackColor, Float.floatToRawIntBits(mn2) & 0xffffffffL | trackX << 32, (long) Float.floatToRawIntBits(mn) << 32 | Float.floatToRawIntBits(availableTrackLength) & 0xffffffffL, cornerRadius, null, 240);
                    zq0.J(canvas, Color2.copy(0.42f, colorScheme.primary), (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.e() >> 32)) - mn) << 32 | Float.floatToRawIntBits(thumbOffset) & 0xffffffffL, (long) Float.floatToRawIntBits(mn) << 32 | Float.floatToRawIntBits(thumbLength) & 0xffffffffL, cornerRadius, null, 240);
                }
                return nu3.b;
            case 24:
                Animatable animatable = (Animatable) this.first;
                State scaleState = (State) this.second;
                GraphicsLayerState graphicsLayerState = (GraphicsLayerState) obj;
                graphicsLayerState.getClass();
                graphicsLayerState.setScaleX(((Number) scaleState.getValue()).floatValue());
                float floatValue = ((Number) animatable.getValue()).floatValue();
                // scaleX follows the state alone, while scaleY is that state times the
                // animatable's current value, so 1.2 and 0.5 give 1.2 and 0.6.
                graphicsLayerState.setScaleY(((Number) scaleState.getValue()).floatValue() * floatValue);
                return nu3.b;
            case 25:
                View view2 = (View) this.first;
                s71 function13 = (s71) this.second;
                Boolean it3 = (Boolean) obj;
                it3.getClass();
                // Haptic feedback runs before the new value is forwarded to function13.
                ColorUtils2.performHapticFeedback(view2, HapticType.Toggle);
                function13.l(it3);
                return nu3.b;
            case 26:
                rf1 dispatcher = (rf1) this.first;
                lq runnable = (lq) this.second;
                Throwable th3 = (Throwable) obj;
                // The runnable is removed from dispatcher.h whatever Throwable is passed.
                dispatcher.h.removeCallbacks(runnable);
                return nu3.b;
            case 27:
                Ref.IntRef firstLine = (Ref.IntRef) this.first;
                Ref.IntRef lastLine = (Ref.IntRef) this.second;
                RegexMatch it4 = (RegexMatch) obj;
                // -1 marks that no match has been seen, so firstLine keeps the first match's start
                // while lastLine moves to one past each later match's end; matches spanning 3..5
                // and 10..12 give 3 and 13. An empty string is returned for every match.
                if (firstLine.element == -1) {
                    firstLine.element = it4.getRange().first;
                }
                lastLine.element = it4.getRange().last + 1;
                return "";
            case 28:
                Object targetOwner = this.first;
                Ref.ObjectRef resultRef = (Ref.ObjectRef) this.second;
                xr3 node = (xr3) obj;
                node.getClass();
                ih1 match = node instanceof ih1 ? (ih1) node : null;
                // This is a reference comparison: a node that is not an ih1, or whose u is not
                // this very owner, returns TRUE, while the first match is stored in resultRef and
                // returns FALSE.
                if ((match != null ? match.u : null) != targetOwner) {
                    return Boolean.TRUE;
                }
                resultRef.element = match;
                return Boolean.FALSE;
            default:
                ih1 layoutNode = (ih1) this.first;
                kq2 placeable2 = (kq2) this.second;
                jq2 placementScope2 = (jq2) obj;
                placementScope2.getClass();
                // The placeable goes through jq2.r only when both layoutNode.u.d and
                // layoutNode.t.k are non-empty; otherwise it is placed directly through k at 0,0
                // with 0 as the last argument.
                if (!layoutNode.u.d.isEmpty() && !layoutNode.t.k.isEmpty()) {
                    jq2.r(placementScope2, placeable2, 0, 0, null, 12);
                    return nu3.b;
                }
                placementScope2.k(placeable2, 0, 0, 0.0f);
                return nu3.b;
        }
    }
}
