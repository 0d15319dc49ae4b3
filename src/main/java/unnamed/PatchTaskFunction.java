/*
 * Packs many unrelated one-argument callbacks into a single Function1, and the kind byte fixed at
 * construction picks which one invoke runs. Each branch casts its argument to the type it expects
 * and returns a value, or Unit.INSTANCE for side-effect branches. The largest branch builds a
 * readable status report for each recorded patch of an OpexPatchInstaller. To do that it reads the
 * system's mount report through a chain of sequence stages, and that chain reuses this class with
 * kind 3 as its line splitter. Other branches clear installer records, filter text-processing
 * handlers, and fill debug, layout and animation objects.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;

import org.json.JSONObject;

public final class PatchTaskFunction implements Function1 {
    /**
     * Set once in the constructor. Any value without its own case, including anything outside
     * 0..28, goes to the default branch, which expects a Float.
     */
    public final byte kind;

    public PatchTaskFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // No case checks its argument's type. Passing the wrong type for a kind throws
            // ClassCastException out of invoke.
            switch (this.kind) {
                case 0: {
                    ValueHolder state = (ValueHolder) obj;
                    return state.value;
                }
                case 1:
                    // Used as a zip entry predicate. getName includes any directory path, so only
                    // an entry named exactly opex.cfg at the archive root matches.
                    return Intrinsics.areEqual(((ZipEntry) obj).getName(), "opex.cfg");
                case 2: {
                    Object[] args = new Object[1];
                    Byte value = (Byte) obj;
                    args[0] = value;
                    // Formats one byte as two lowercase hex digits. Formatter treats a negative
                    // Byte as unsigned, so (byte) 10 gives "0a" and (byte) -1 gives "ff".
                    return String.format("%02x", Arrays.copyOf(args, 1));
                }
                case 3: {
                    String line = (String) obj;
                    // Splits one report line on '/'. The kind-5 branch uses this kind as the split
                    // stage of its line pipeline.
                    return StringUtils.split(line, new char[]{'/'}, 2);
                }
                case 4: {
                    WeakReference ref = (WeakReference) obj;
                    // Predicate that becomes true once the referent has been cleared, for example
                    // after garbage collection.
                    return ref.get() == null;
                }
                case 5: {
                    OpexPatchInstaller installer = (OpexPatchInstaller) obj;
                    // Each batch element is a JSONObject. getString and getInt throw JSONException
                    // when name, business, version, phase or boot is missing, and that exception
                    // leaves invoke unwrapped.
                    List batch = installer.loadBatch();
                    String summary;
                    if (batch.isEmpty()) {
                        // An empty batch gives this single fixed message instead of a numbered
                        // list, and the installer flags are still returned with it.
                        summary = "尚未通过此入口提交补丁。";
                    } else {
                        // The line list is presized from the batch, with 10 passed as the fallback
                        // size.
                        int capacity = ListExtensions.collectionSizeOrDefault(batch, 10);
                        ArrayList lines = new ArrayList<>(capacity);
                        Iterator iterator = batch.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            // Entries are numbered from 1, so the first block starts "1. " and the
                            // second "2. ".
                            int number = index + 1;
                            // The counter only turns negative if it wraps past Integer.MAX_VALUE.
                            // The helper call handles that case, and throw null ends the path.
                            if (index < 0) {
                                ListExtensions.throwIndexOverflow();
                                throw null;
                            }
                            JSONObject entry = (JSONObject) next;
                            String name = entry.getString("name");
                            String business = entry.getString("business");
                            int version = entry.getInt("version");
                            // business and version are read a second time as the keys that select
                            // this patch's records in the mount report.
                            String businessKey = entry.getString("business");
                            int versionKey = entry.getInt("version");
                            String phase = entry.getString("phase");
                            String status;
                            // planned and skipped mean the patch was never submitted. The status
                            // is the fixed prefix plus the error text. A missing or empty error
                            // goes through null and back to "", so nothing is appended.
                            if (ArrayUtils.setOf(new String[]{"planned", "skipped"}).contains(phase)) {
                                String error = entry.optString("error");
                                if (error.length() <= 0) {
                                    error = null;
                                }
                                if (error == null) {
                                    error = "";
                                }
                                status = "未提交。".concat(error);
                            } else if (Intrinsics.areEqual(entry.getString("boot"), installer.bootId())) {
                                // This branch is reached when the record's boot id matches the
                                // current boot. staged means the patch waits for a reboot. Any
                                // other phase means the last deployment was not confirmed, so the
                                // patch is not resubmitted and its error text is appended.
                                status = Intrinsics.areEqual(phase, "staged")
                                        ? "补丁已提交，等待重启后确认生效。"
                                        : CommonHelpers.concat("上次部署未完整确认，暂不重复提交。",
                                        entry.optString("error"));
                            } else {
                                // The system's mount report; the last record matching this patch wins.
                                File resultFile = new File("/data/oplus/os/opex/OpexResult");
                                // A missing or unreadable report is treated as having no record,
                                // which gives the "no mount result yet" status.
                                if (!resultFile.canRead()) {
                                    resultFile = null;
                                }
                                List record;
                                if (resultFile != null) {
                                    Charset charset = Charsets.UTF_8;
                                    // FileInputStream can throw FileNotFoundException here; the
                                    // report is decoded as UTF-8 through an 8192-character buffer.
                                    FileInputStream stream = new FileInputStream(resultFile);
                                    InputStreamReader streamReader = new InputStreamReader(stream, charset);
                                    Closeable reader = new BufferedReader(streamReader, 8192);
                                    try {
                                        // Builds a lazy chain over the report: its lines, wrapped
                                        // in a OnceSequence, split by a kind-3 PatchTaskFunction,
                                        // then filtered by an OpexEntryMatcher built from this
                                        // patch's business and version. Lines are pulled from the
                                        // reader only as the iterator advances.
                                        SequenceSource lineSequence = new SequenceSource(reader, (byte) 2);
                                        OnceSequence onceSequence = new OnceSequence(lineSequence);
                                        PatchTaskFunction splitter = new PatchTaskFunction((byte) 3);
                                        SequenceStage splitStage = new SequenceStage((byte) 1, splitter, onceSequence);
                                        OpexEntryMatcher matcher = new OpexEntryMatcher(businessKey, versionKey, (byte) 1);
                                        SequenceStage matchStage = new SequenceStage((byte) 0, matcher, splitStage);
                                        StageIterator records = new StageIterator(matchStage);
                                        Object lastRecord;
                                        // Drains the whole chain and keeps only the last match, so
                                        // the latest line for a patch decides its status. No match
                                        // leaves record null.
                                        if (!records.hasNext()) {
                                            lastRecord = null;
                                        } else {
                                            lastRecord = records.next();
                                            while (records.hasNext()) {
                                                lastRecord = records.next();
                                            }
                                        }
                                        record = (List) lastRecord;
                                    } catch (Throwable thrown) {
                                        // On failure the reader is handed to closeFinally together
                                        // with the throwable, and then the same throwable is
                                        // rethrown.
                                        try {
                                            throw thrown;
                                        } finally {
                                            SharedHelpers.closeFinally(reader, thrown);
                                        }
                                    }
                                    // Reached only on success, because the failure path already
                                    // closes the reader in its finally block.
                                    reader.close();
                                } else {
                                    record = null;
                                }
                                // A first field of "s" reports a successful mount. Any other first
                                // field reports a failure, and the fields from index 3 onward are
                                // joined with " / " as the reason, so ["f","a","b","c","d"] yields
                                // "c / d". A null record means the result is still unknown.
                                status = Intrinsics.areEqual(record != null ? (String) ListExtensions.firstOrNull(record) : null, "s")
                                        ? "系统报告该补丁已挂载成功，无需再次重启。"
                                        : record != null && !Intrinsics.areEqual(ListExtensions.first(record), "s")
                                        ? "系统报告挂载失败："
                                        .concat(ListExtensions.joinToString(ListExtensions.drop(3, record), " / ", null, null, null, 62))
                                        : "重启后尚未取得该补丁的挂载结果，不能确认生效。";
                            }
                            // Each patch becomes a block of four lines: number and name, business,
                            // version, then the status.
                            lines.add(number + ". " + name + "\n业务：" + business + "\n版本："
                                    + version + "\n" + status);
                            index = number;
                        }
                        // Blocks are joined with a blank line between them.
                        summary = ListExtensions.joinToString(lines, "\n\n", null, null, null, 62);
                    }
                    // Both flags are read from the installer's state at call time, after the text
                    // is built, and are returned together with it.
                    boolean installable = installer.isInstallable();
                    boolean allStaged = installer.isAllStagedThisBoot();
                    return new PatchSummary(summary, installable, allStaged);
                }
                case 6: {
                    OpexPatchInstaller installer2 = (OpexPatchInstaller) obj;
                    Object result = null;
                    // Records may be cleared only while the installer reports installable. The
                    // result is Unit when the synchronous commit succeeds. It is null when the
                    // installer is not installable or the commit fails, and a warning is logged in
                    // both of those cases.
                    if (installer2.isInstallable()) {
                        if (installer2.prefs.edit().clear().commit()) {
                            result = Unit.INSTANCE;
                        } else {
                            Logger2.warn("无法更新补丁记录。");
                        }
                    } else {
                        Logger2.warn("补丁仍在等待系统处理。");
                    }
                    return result;
                }
                case 7: {
                    DebugConfig cfg = (DebugConfig) obj;
                    // Creates a FlagEntry with value 1 for each of the two keys. The config's
                    // entries are then replaced with a new list rather than extended.
                    Iterable keys = ListExtensions.listOf(new String[]{"showLocalUpdateEntry", "development_settings_enabled"});
                    int size = ListExtensions.collectionSizeOrDefault(keys, 10);
                    ArrayList arrayList = new ArrayList<>(size);
                    for (String key : (Iterable<String>) keys) {
                        arrayList.add(new FlagEntry(key, 1));
                    }
                    cfg.entries = new ArrayList<>(arrayList);
                    return Unit.INSTANCE;
                }
                case 8: {
                    Map.Entry it = (Map.Entry) obj;
                    // Renders the method's generic signature followed by the value's elements in
                    // brackets, with joinToString's default separator, for example "public void
                    // A.f(int) [x, y]".
                    String signature = ((Method) it.getKey()).toGenericString();
                    Object value = it.getValue();
                    return signature + " [" + ListExtensions.joinToString((Iterable) value, null, null, null, null, 63) + "]";
                }
                case 9: {
                    DebugConfig isLocalUpdateDisabled = (DebugConfig) obj;
                    DebugState debugState = new DebugState();
                    // Gives the config a fresh DebugState with stop reason 1, then sets its flag
                    // type, name and log labels in that order.
                    debugState.lastStopReason = 1;
                    isLocalUpdateDisabled.lastStoppedAt = debugState;
                    DebugConfig.setFlag(isLocalUpdateDisabled, "boolean");
                    isLocalUpdateDisabled.setName(Context.class.getName());
                    isLocalUpdateDisabled.log("isLocalUpdateDisabled otaState = ", " ,isUpdateEngineRunning = ");
                    return Unit.INSTANCE;
                }
                case 10: {
                    PropertyReceiver it2 = (PropertyReceiver) obj;
                    // Kinds 10, 20 and 23 ignore their argument and only return Unit.
                    return Unit.INSTANCE;
                }
                case 11: {
                    CompositionLocalMap measurePolicy = (CompositionLocalMap) obj;
                    int marker = LayoutDefaults.marker;
                    StaticKey contextLocal = AndroidLocals.LOCAL_CONTEXT;
                    // Reads context, density and placement from composition locals at this measure
                    // policy. Without a placement the branch returns null instead of a
                    // LayoutResult.
                    Context context = (Context) UiUtils.currentValueOf(measurePolicy, contextLocal);
                    DensityWithConverter densityInfo = (DensityWithConverter) UiUtils.currentValueOf(measurePolicy, CompositionLocals.LOCAL_DENSITY);
                    PlacementInfo placementInfo = (PlacementInfo) UiUtils.currentValueOf(measurePolicy, PlacementLocals.LOCAL_PLACEMENT);
                    Object result = null;
                    if (placementInfo != null) {
                        long offset = placementInfo.offset;
                        Placement placement = placementInfo.placement;
                        result = new LayoutResult(context, densityInfo, offset, placement);
                    }
                    return result;
                }
                case 12: {
                    AccountFacade accountFacade = (AccountFacade) obj;
                    // Kinds 12 through 18 act on an AccountFacade only while it is active. An
                    // inactive facade is left untouched, and Unit is still returned.
                    if (accountFacade.isActive()) {
                        AccountFacade.notifyChanged(accountFacade, false, 7);
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    AccountFacade accountFacade2 = (AccountFacade) obj;
                    if (accountFacade2.isActive()) {
                        AccountFacade.notifyPending(accountFacade2, false, 7);
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    AccountFacade accountFacade3 = (AccountFacade) obj;
                    if (accountFacade3.isActive()) {
                        accountFacade3.release();
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    AccountFacade accountFacade4 = (AccountFacade) obj;
                    if (accountFacade4.isActive()) {
                        accountFacade4.refreshAccount(false);
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    AccountFacade accountFacade5 = (AccountFacade) obj;
                    if (accountFacade5.isActive()) {
                        accountFacade5.refreshAccount(false);
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    AccountFacade accountFacade6 = (AccountFacade) obj;
                    if (accountFacade6.isActive()) {
                        accountFacade6.isRefreshing(false);
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    AccountFacade accountFacade7 = (AccountFacade) obj;
                    if (accountFacade7.isActive()) {
                        accountFacade7.isRefreshing(false);
                    }
                    return Unit.INSTANCE;
                }
                case 19:
                    // Inverts availability, returning true when the object is not available.
                    return !((Availability) obj).isAvailable();
                case 20: {
                    PlacedDrawable it3 = (PlacedDrawable) obj;
                    return Unit.INSTANCE;
                }
                case 21: {
                    if (obj instanceof kotlinx.serialization.json.JsonBuilder) {
                        // Kind 21 is also the JSON settings of the pin-manifest fetcher (UpdateManifestFetcher):
                        // the default settings, as the manifest store's codec has.
                        return Unit.INSTANCE;
                    }
                    Call dispatchForEachCall = (Call) obj;
                    // Kinds 21 and 22 mark the call both finished and canceled.
                    dispatchForEachCall.isFinished = true;
                    dispatchForEachCall.isCanceled = true;
                    return Unit.INSTANCE;
                }
                case 22: {
                    Call dispatchForEachCall2 = (Call) obj;
                    dispatchForEachCall2.isFinished = true;
                    dispatchForEachCall2.isCanceled = true;
                    return Unit.INSTANCE;
                }
                case 23: {
                    GraphicsLayerState state2 = (GraphicsLayerState) obj;
                    return Unit.INSTANCE;
                }
                case 24: {
                    RefreshableView view = (RefreshableView) obj;
                    // The view is refreshed only while attached to a window; a detached view is
                    // skipped.
                    if (view.isAttachedToWindow()) {
                        view.refresh();
                    }
                    return Unit.INSTANCE;
                }
                case 25:
                    // Always returns the shared empty list, whatever the argument.
                    return EmptyList.INSTANCE;
                case 26: {
                    Context context = (Context) obj;
                    // Queries every activity that accepts the PROCESS_TEXT action for plain text,
                    // passing no query flags.
                    List<ResolveInfo> queryIntentActivities = context.getPackageManager()
                            .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                            .setType("text/plain"), 0);
                    ArrayList handlers = new ArrayList<>(queryIntentActivities.size());
                    int count = queryIntentActivities.size();
                    for (int index = 0; index < count; index++) {
                        ResolveInfo info = queryIntentActivities.get(index);
                        // Handlers from other apps must be exported and not guarded by a permission we lack.
                        if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                            ActivityInfo activityInfo = info.activityInfo;
                            if (!activityInfo.exported) {
                                continue;
                            }
                            String permission = activityInfo.permission;
                            // 0 is PackageManager.PERMISSION_GRANTED. Handlers from this app's own
                            // package skip both the export check and the permission check.
                            if (permission != null && context.checkSelfPermission(permission) != 0) {
                                continue;
                            }
                        }
                        handlers.add(info);
                    }
                    return handlers;
                }
                case 27: {
                    CurveConfig config = (CurveConfig) obj;
                    // Sets a 6000-long cycle that holds each quarter angle for a span: 90 from 300
                    // to 1500, 180 from 1800 to 3000, 270 from 3300 to 4500, and 360 from 4800 to
                    // 6000. Each 90-degree step therefore takes 300 between holds, and only the
                    // first keyframe is given an easing.
                    config.duration = 6000;
                    config.put(Float.valueOf(90.0f), 300).easing = Easings.DEFAULT;
                    config.put(Float.valueOf(90.0f), 1500);
                    config.put(Float.valueOf(180.0f), 1800);
                    config.put(Float.valueOf(180.0f), 3000);
                    config.put(Float.valueOf(270.0f), 3300);
                    config.put(Float.valueOf(270.0f), 4500);
                    config.put(Float.valueOf(360.0f), 4800);
                    config.put(Float.valueOf(360.0f), 6000);
                    return Unit.INSTANCE;
                }
                case 28:
                    // Resets the node's progress range to the zero range.
                    SemanticsPropertiesKt.setProgressBarRangeInfo((PropertyReceiver) obj, ProgressBarRangeInfo.Zero);
                    return Unit.INSTANCE;
                default: {
                    Float compose = (Float) obj;
                    // Wraps the Float start value in an Animatable that uses the float-to-vector
                    // converter, then returns it inside a FloatState.
                    FunctionPair converter = AnimationDefaults.FloatToVector;
                    return new FloatState(new Animatable(compose, converter, null, 12));
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions, such as JSONException from the batch or FileNotFoundException
            // from the report, leave invoke as they are, without being wrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original throwable is thrown as it is.
        // The RuntimeException return type lets callers write throw rethrow(t) to end the path.
        throw (T) thrown;
    }
}
