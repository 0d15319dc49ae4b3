/*
 * Runs one of nine coroutine bodies chosen by the byte id fixed at construction: moving or
 * reordering package names in a stored string list, opening an APK through a content URI for
 * install, launching device, sync or firmware jobs, and settling tab and selection state. The
 * three generic slots hold different captured objects per case. i never runs the receiving
 * instance: it asks create for a fresh task bound to the given continuation and runs that, so each
 * invocation has its own L$0. create copies the captured slots under the same id and, for cases 0,
 * 1 and 4, stores the invocation argument in L$0.
 */
package unnamed;

import kotlin.collections.builders.ListBuilder;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.State;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import unnamed.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateUpdateTask extends SuspendLambda implements g81 {
    /**
     * Chooses the body in i, create and invokeSuspend; values 0 to 7 have their own branches and
     * anything else takes the default branch, which create always rebuilds with id 8.
     */
    public final byte $r8$classId;
    /**
     * Holds the invocation argument for cases 0, 1 and 4, set by create; for the other cases it
     * holds a value captured at construction.
     */
    public Object L$0;
    /**
     * These three slots hold different captured objects per case, and each case casts them to the
     * types shown in create, so a constructor call must put each object in the slot its case
     * expects.
     */
    public final Object $icon;
    public final Object $showInSearch;
    public final Object $isLocked;

    public StateUpdateTask(Object icon, Object showInSearch, Object isLocked, Continuation continuation, byte classId) {
        super(2, continuation);
        this.$r8$classId = classId;
        this.$icon = icon;
        this.$showInSearch = showInSearch;
        this.$isLocked = isLocked;
    }

    /**
     * Fixes the id at 1 and fills the slots as case 0 does: repository in $showInSearch, key in
     * $icon, reordered list in $isLocked.
     */
    public StateUpdateTask(SettingsRepository repo, PreferenceKey key, List targetRegion, Continuation continuation) {
        super(2, continuation);
        this.$r8$classId = 1;
        this.$showInSearch = repo;
        this.$icon = key;
        this.$isLocked = targetRegion;
    }

    /**
     * Used for cases whose first captured value lives in L$0 instead of being supplied on
     * invocation.
     */
    public StateUpdateTask(Object captured, Object icon, Object showInSearch, Object isLocked, Continuation continuation, byte classId) {
        super(2, continuation);
        this.$r8$classId = classId;
        this.L$0 = captured;
        this.$icon = icon;
        this.$showInSearch = showInSearch;
        this.$isLocked = isLocked;
    }

    @Override
    public final Object i(Object value, Object continuation) {
        switch ($r8$classId) {
            case 0: {
                PreferenceEditor prefs = (PreferenceEditor) value;
                ((StateUpdateTask) create((Continuation) continuation, prefs)).invokeSuspend(Unit.INSTANCE);
                return nu3.b;
            }
            case 1: {
                PreferenceEditor prefs = (PreferenceEditor) value;
                ((StateUpdateTask) create((Continuation) continuation, prefs)).invokeSuspend(Unit.INSTANCE);
                return nu3.b;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) value;
                ((StateUpdateTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return nu3.b;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) value;
                ((StateUpdateTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return nu3.b;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) value;
                ((StateUpdateTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return nu3.b;
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) value;
                ((StateUpdateTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return nu3.b;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) value;
                ((StateUpdateTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return nu3.b;
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) value;
                ((StateUpdateTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return nu3.b;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) value;
                ((StateUpdateTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return nu3.b;
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch ($r8$classId) {
            case 0: {
                // Rebuilds case 0 with key, repository and package name in the same slots, then
                // stores the preference editor passed in.
                StateUpdateTask task = new StateUpdateTask((PreferenceKey) this.$icon, (SettingsRepository) this.$showInSearch, (String) this.$isLocked, continuation, (byte) 0);
                task.L$0 = value;
                return task;
            }
            case 1: {
                StateUpdateTask task = new StateUpdateTask((SettingsRepository) this.$showInSearch, (PreferenceKey) this.$icon, (List) this.$isLocked, continuation);
                task.L$0 = value;
                return task;
            }
            case 2:
                // This and the other branches without an L$0 assignment ignore value and carry the
                // captured L$0 over instead.
                return new StateUpdateTask((s71) this.L$0, (File) this.$icon, (ContextHolder) this.$showInSearch, (Ref.BooleanRef) this.$isLocked, continuation, (byte) 2);
            case 3:
                return new StateUpdateTask((Set) this.L$0, (DeviceInfo) this.$icon, (CoroutineScope) this.$showInSearch, (UpdateViewModel) this.$isLocked, continuation, (byte) 3);
            case 4: {
                StateUpdateTask task = new StateUpdateTask((PointerInputScope) this.$icon, (SyncState) this.$showInSearch, (LongSource) this.$isLocked, continuation, (byte) 4);
                task.L$0 = value;
                return task;
            }
            case 5:
                return new StateUpdateTask((FirmwareViewModel) this.L$0, (ValueHolder2) this.$icon, (ValueHolder2) this.$showInSearch, (State) this.$isLocked, continuation, (byte) 5);
            case 6:
                return new StateUpdateTask((Set) this.L$0, (DeviceInfo) this.$icon, (CoroutineScope) this.$showInSearch, (g81) this.$isLocked, continuation, (byte) 6);
            case 7:
                return new StateUpdateTask((NavTab) this.L$0, (List) this.$icon, (ValueHolder2) this.$showInSearch, (IntStateHolder) this.$isLocked, continuation, (byte) 7);
            default:
                return new StateUpdateTask((List) this.L$0, (ArrayList) this.$icon, (ValueHolder2) this.$showInSearch, (ValueHolder2) this.$isLocked, continuation, (byte) 8);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch ($r8$classId) {
            case 0: {
                PreferenceEditor prefs = (PreferenceEditor) this.L$0;
                ComposeUtils.checkResult(object);
                PreferenceKey listKey = (PreferenceKey) this.$icon;
                SettingsRepository repository = (SettingsRepository) this.$showInSearch;
                JsonFormat json = repository.json;
                // The stored preference is a serialized string list; parseStringList turns it into
                // package names before editing.
                Iterable packages = repository.parseStringList((String) prefs.get(listKey));
                String packageName = (String) this.$isLocked;
                packageName.getClass();
                // A non-blank package goes to the front, without its earlier occurrences.
                if (!StringUtils.isBlank(packageName)) {
                    List head = CollectionUtils.listOf(packageName);
                    ArrayList rest = new ArrayList();
                    for (Object item : packages) {
                        if (!StringUtils3.areEqual((String) item, packageName)) {
                            rest.add(item);
                        }
                    }
                    packages = ListExtensions.plus(head, rest);
                }
                // Example: stored [a, b, c] with package b is written back as [b, a, c]; a blank
                // package still re-encodes and stores the unchanged list.
                prefs.set(listKey, json.encodeToString(new CollectionAdapter(StringSerializer.INSTANCE, (byte) 0), packages));
                return nu3.b;
            }
            case 1: {
                PreferenceEditor prefs = (PreferenceEditor) this.L$0;
                ComposeUtils.checkResult(object);
                SettingsRepository repository = (SettingsRepository) this.$showInSearch;
                PreferenceKey listKey = (PreferenceKey) this.$icon;
                List storedPackages = repository.parseStringList((String) prefs.get(listKey));
                List reordered = (List) this.$isLocked;
                reordered.getClass();
                // Entries of the reordered list take the slots of the stored ones in their new order.
                Iterator replacements = ListExtensions.distinct(ListExtensions.filterNotNull(reordered)).iterator();
                ListBuilder builder = CollectionUtils.newListBuilder();
                for (String name : (List<String>) ListExtensions.distinct(ListExtensions.filterNotNull(storedPackages))) {
                    // Each stored name also in the reordered list takes the next replacement; e.g.
                    // stored [a, b, c, d] and reordered [c, a] give [c, b, a, d]. Both sides are
                    // deduplicated, so replacements cannot run out.
                    if (reordered.contains(name)) {
                        name = (String) replacements.next();
                    }
                    builder.add(name);
                }
                // Reordered names not yet stored are appended after the existing ones, e.g.
                // reordered [c, a, e] adds e at the end.
                while (replacements.hasNext()) {
                    builder.add(replacements.next());
                }
                ListBuilder result = CollectionUtils.build(builder);
                prefs.set(listKey, repository.json.encodeToString(new CollectionAdapter(StringSerializer.INSTANCE, (byte) 0), result));
                return nu3.b;
            }
            case 2: {
                Unit result = null;
                ComposeUtils.checkResult(object);
                ((s71) this.L$0).l(new Integer(100));
                File apkFile = (File) this.$icon;
                apkFile.setLastModified(System.currentTimeMillis());
                Context context = ((ContextHolder) this.$showInSearch).context;
                // The returned strategy supplies the root map in its c field and the authority for
                // the content URI in its b field.
                zw0 pathStrategy = FileProvider.c(context, "com.quavolin.fusionupdater.fileprovider", 0);
                String canonicalPath;
                try {
                    // The canonical form resolves symbolic links and dot segments so the prefix
                    // test below compares real locations; if it fails the error is reported and
                    // null returned without starting anything.
                    canonicalPath = apkFile.getCanonicalPath();
                } catch (IOException e) {
                    Logger3.report(apkFile, "Failed to resolve canonical path for ");
                    return result;
                }
                // Picks the configured root with the longest path that contains the file.
                Map.Entry entry = null;
                for (Map.Entry candidate : (Set<Map.Entry>) pathStrategy.c.entrySet()) {
                    String rootPath = ((File) candidate.getValue()).getPath();
                    // The trailing slash stops a root from matching a sibling with a longer name,
                    // e.g. root /x/files against /x/files2/a.apk; among matches the longest root
                    // path wins.
                    if (FileProvider.e(canonicalPath).startsWith(FileProvider.e(rootPath).concat("/")) && (entry == null || rootPath.length() > ((File) entry.getValue()).getPath().length())) {
                        entry = candidate;
                    }
                }
                if (entry != null) {
                    String rootPath = ((File) entry.getValue()).getPath();
                    // Drops the root and its separator; e.g. root /x/files and path
                    // /x/files/apk/u.apk leave apk/u.apk, while a root already ending in a slash
                    // drops only its own length.
                    String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length()) : canonicalPath.substring(rootPath.length() + 1);
                    // The root name and the relative path are encoded separately, keeping slashes
                    // in the relative part unescaped.
                    String encodedPath = Uri.encode((String) entry.getKey()) + "/" + Uri.encode(relativePath, "/");
                    Uri contentUri = new Uri.Builder().scheme("content").authority(pathStrategy.b).encodedPath(encodedPath).build();
                    Intent installIntent = new Intent("android.intent.action.VIEW");
                    installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                    installIntent.addFlags(268435457);
                    context.startActivity(installIntent);
                    ((Ref.BooleanRef) this.$isLocked).element = true;
                    result = nu3.b;
                } else {
                    Logger2.report(Hashing.concat("Failed to find configured root that contains ", canonicalPath));
                }
                return result;
            }
            case 3: {
                ComposeUtils.checkResult(object);
                Set deviceIds = (Set) this.L$0;
                DeviceInfo deviceInfo = (DeviceInfo) this.$icon;
                // The update job is launched in the captured scope only when this device's id is
                // in the captured set; otherwise nothing happens.
                if (deviceIds.contains(deviceInfo.id)) {
                    CoroutineLauncher.launch((CoroutineScope) this.$showInSearch, null, null, new CoroutineLambda((UpdateViewModel) this.$isLocked, deviceInfo, null, (byte) 10), 3);
                }
                return nu3.b;
            }
            case 4: {
                ComposeUtils.checkResult(object);
                CoroutineScope scope = (CoroutineScope) this.L$0;
                PointerInputScope pointerScope = (PointerInputScope) this.$icon;
                StartSyncCoroutine syncJob = new StartSyncCoroutine(pointerScope, (SyncState) this.$showInSearch, null, (byte) 0);
                // UNDISPATCHED makes both jobs run on the current thread until their first
                // suspension, in launch order, before this body returns.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                CoroutineLauncher.launch(scope, null, start, syncJob, 1);
                CoroutineLauncher.launch(scope, null, start, new CoroutineLambda(pointerScope, (LongSource) this.$isLocked, null, (byte) 16), 1);
                return nu3.b;
            }
            case 5: {
                State query = (ValueHolder2) this.$showInSearch;
                ComposeUtils.checkResult(object);
                // The firmware load starts only when the flag in $icon is true, the query text is
                // non-empty and the string in the third state is empty.
                if (((Boolean) ((ValueHolder2) this.$icon).getValue()).booleanValue() && ((String) query.getValue()).length() > 0 && ((String) ((State) this.$isLocked).getValue()).length() == 0) {
                    FirmwareViewModel viewModel = (FirmwareViewModel) this.L$0;
                    String queryText = (String) query.getValue();
                    viewModel.getClass();
                    queryText.getClass();
                    CoroutineLauncher.launch(UpdateUiKt.getViewModelScope(viewModel), null, null, new FirmwareLoadCoroutine(viewModel, null, (byte) 2), 3);
                }
                return nu3.b;
            }
            case 6: {
                ComposeUtils.checkResult(object);
                Set deviceKeys = (Set) this.L$0;
                DeviceInfo deviceInfo = (DeviceInfo) this.$icon;
                // Same gate as case 3 but matched on getKey rather than id, launching the step
                // coroutine with the captured callback.
                if (deviceKeys.contains(deviceInfo.getKey())) {
                    CoroutineLauncher.launch((CoroutineScope) this.$showInSearch, null, null, new MultiStepCoroutine((g81) this.$isLocked, deviceInfo, null, (byte) 9), 3);
                }
                return nu3.b;
            }
            case 7: {
                IntStateHolder tabState = (IntStateHolder) this.$isLocked;
                ValueHolder2 pendingTab = (ValueHolder2) this.$showInSearch;
                ComposeUtils.checkResult(object);
                NavTab[] tabs = NavTab.values();
                int requested = ((NavTab) this.L$0).ordinal();
                NavTab[] allTabs = NavTab.values();
                allTabs.getClass();
                // The requested ordinal is clamped into 0 to count minus 1 before indexing, then
                // discarded if that tab is not in the available list.
                NavTab target = tabs[MathUtils.coerceInClosedRange(requested, new IntSpan(0, allTabs.length - 1, 1))];
                List availableTabs = (List) this.$icon;
                if (!availableTabs.contains(target)) {
                    target = null;
                }
                int index;
                // Unavailable targets fall back to Home's ordinal.
                if (target != null) {
                    index = target.ordinal();
                } else {
                    index = NavTab.Home.ordinal();
                }
                StaticKey scaleSpec = HomeComponents.ScaleSpec;
                // With no pending tab, or one equal to the target index, the target is applied and
                // pending cleared at the end.
                if ((Integer) pendingTab.getValue() != null) {
                    Integer pending = (Integer) pendingTab.getValue();
                    if (pending == null || index != pending.intValue()) {
                        // A pending tab still in the available list is kept: the body returns
                        // leaving both holders untouched. E.g. available [Home, Settings] with
                        // Settings pending and target Home changes nothing.
                        if (!availableTabs.isEmpty()) {
                            Iterator iterator = availableTabs.iterator();
                            while (iterator.hasNext()) {
                                int ordinal = ((NavTab) iterator.next()).ordinal();
                                Integer current = (Integer) pendingTab.getValue();
                                if (current != null && ordinal == current.intValue()) {
                                    return nu3.b;
                                }
                            }
                        }
                        // The pending tab is no longer in the list, so it is cleared and the
                        // target applied.
                        pendingTab.setValue(null);
                        tabState.setIntValue(index);
                        return nu3.b;
                    }
                }
                tabState.setIntValue(index);
                pendingTab.setValue(null);
                return nu3.b;
            }
            default:
                ComposeUtils.checkResult(object);
                // Fills the selection only while the string holder is null, so an existing value
                // is never overwritten.
                if ((String) ((ValueHolder2) this.$showInSearch).getValue() == null) {
                    ((ValueHolder2) this.$isLocked).setValue(ListUtils.selectFirst((List) this.L$0, (ArrayList) this.$icon));
                }
                return nu3.b;
        }
    }
}
