/*
 * Packs seventeen small coroutine bodies into one class, chosen by caseIndex: cases 0 to 15, plus
 * a default branch that create tags as 16. A caller invokes i with a receiver and a continuation.
 * i then calls create to build a fresh instance with the same caseIndex and captured objects, and
 * runs that instance's invokeSuspend with Unit. The bodies edit preferences, restore sessions and
 * pins at startup, fetch a changelog, show toasts, check a local ZIP, open a download page, gate a
 * source request and wait on a launched job. Each run gets its own instance, whose capturedValue
 * create may set to the receiver.
 */
package unnamed;

import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.GlobalScope;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Trace;
import android.widget.Toast;

import com.quavolin.fusionupdater.MainActivity;
import com.quavolin.fusionupdater.integration.xposed.OplusLocalInstallActivity;

import java.io.Closeable;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiStepCoroutine extends SuspendLambda implements g81 {
    /**
     * First captured object. In the receiver-taking cases (0, 1, 2, 4, 5, 10 and default), create
     * overwrites it with the receiver passed to i.
     */
    public Object capturedValue;
    /**
     * Second captured object, not a continuation despite its name. Its type depends on caseIndex,
     * for example a SettingsRepository in case 0 or a Uri in case 14.
     */
    public final Object completion;
    /**
     * Selects the body in i, create and invokeSuspend; any value above 15 takes the default
     * branch.
     */
    public final byte caseIndex;

    /**
     * Used for cases that capture two objects up front; the continuation goes to SuspendLambda
     * with arity 2.
     */
    public MultiStepCoroutine(Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.caseIndex = b;
        this.capturedValue = obj;
        this.completion = obj2;
    }

    /**
     * Used for cases that capture one object; capturedValue stays null until create assigns the
     * receiver to it.
     */
    public MultiStepCoroutine(Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.caseIndex = b;
        this.completion = obj;
    }

    /**
     * Entry point of the two-argument lambda: obj is the receiver and obj2 the caller's
     * continuation. Cases 3, 4, 5 and default return the body's own result, which is a String, a
     * Boolean or the job's value. Every other case runs its body and returns Unit.
     */
    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                PreferenceEditor emitter = (PreferenceEditor) obj;
                Continuation create = create((Continuation) obj2, emitter);
                Unit unit = Unit.INSTANCE;
                ((MultiStepCoroutine) create).invokeSuspend(unit);
                return unit;
            case 1:
                PreferenceEditor emitter2 = (PreferenceEditor) obj;
                Continuation create2 = create((Continuation) obj2, emitter2);
                Unit unit2 = Unit.INSTANCE;
                ((MultiStepCoroutine) create2).invokeSuspend(unit2);
                return unit2;
            case 2:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation create3 = create((Continuation) obj2, coroutineScope);
                Unit unit3 = Unit.INSTANCE;
                ((MultiStepCoroutine) create3).invokeSuspend(unit3);
                return unit3;
            case 3:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                return ((MultiStepCoroutine) create((Continuation) obj2, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj;
                return ((MultiStepCoroutine) create((Continuation) obj2, coroutineScope3)).invokeSuspend(Unit.INSTANCE);
            case 5:
                TrackedState upstream = (TrackedState) obj;
                return ((MultiStepCoroutine) create((Continuation) obj2, upstream)).invokeSuspend(Unit.INSTANCE);
            case 6:
                CoroutineScope coroutineScope4 = (CoroutineScope) obj;
                Continuation create4 = create((Continuation) obj2, coroutineScope4);
                Unit unit4 = Unit.INSTANCE;
                ((MultiStepCoroutine) create4).invokeSuspend(unit4);
                return unit4;
            case 7:
                CoroutineScope coroutineScope5 = (CoroutineScope) obj;
                Continuation create5 = create((Continuation) obj2, coroutineScope5);
                Unit unit5 = Unit.INSTANCE;
                ((MultiStepCoroutine) create5).invokeSuspend(unit5);
                return unit5;
            case 8:
                CoroutineScope coroutineScope6 = (CoroutineScope) obj;
                Continuation create6 = create((Continuation) obj2, coroutineScope6);
                Unit unit6 = Unit.INSTANCE;
                ((MultiStepCoroutine) create6).invokeSuspend(unit6);
                return unit6;
            case 9:
                CoroutineScope coroutineScope7 = (CoroutineScope) obj;
                Continuation create7 = create((Continuation) obj2, coroutineScope7);
                Unit unit7 = Unit.INSTANCE;
                ((MultiStepCoroutine) create7).invokeSuspend(unit7);
                return unit7;
            case 10:
                CoroutineScope coroutineScope8 = (CoroutineScope) obj;
                Continuation create8 = create((Continuation) obj2, coroutineScope8);
                Unit unit8 = Unit.INSTANCE;
                ((MultiStepCoroutine) create8).invokeSuspend(unit8);
                return unit8;
            case 11:
                CoroutineScope coroutineScope9 = (CoroutineScope) obj;
                Continuation create9 = create((Continuation) obj2, coroutineScope9);
                Unit unit9 = Unit.INSTANCE;
                ((MultiStepCoroutine) create9).invokeSuspend(unit9);
                return unit9;
            case 12:
                CoroutineScope coroutineScope10 = (CoroutineScope) obj;
                Continuation create10 = create((Continuation) obj2, coroutineScope10);
                Unit unit10 = Unit.INSTANCE;
                ((MultiStepCoroutine) create10).invokeSuspend(unit10);
                return unit10;
            case 13:
                CoroutineScope coroutineScope11 = (CoroutineScope) obj;
                Continuation create11 = create((Continuation) obj2, coroutineScope11);
                Unit unit11 = Unit.INSTANCE;
                ((MultiStepCoroutine) create11).invokeSuspend(unit11);
                return unit11;
            case 14:
                CoroutineScope coroutineScope12 = (CoroutineScope) obj;
                Continuation create12 = create((Continuation) obj2, coroutineScope12);
                Unit unit12 = Unit.INSTANCE;
                ((MultiStepCoroutine) create12).invokeSuspend(unit12);
                return unit12;
            case 15:
                CoroutineScope coroutineScope13 = (CoroutineScope) obj;
                Continuation create13 = create((Continuation) obj2, coroutineScope13);
                Unit unit13 = Unit.INSTANCE;
                ((MultiStepCoroutine) create13).invokeSuspend(unit13);
                return unit13;
            default:
                CoroutineScope coroutineScope14 = (CoroutineScope) obj;
                return ((MultiStepCoroutine) create((Continuation) obj2, coroutineScope14)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Builds the instance that actually runs, carrying over the captured objects cast to the types
     * each body expects. Cases 3, 6 to 9 and 11 to 15 ignore the receiver; the others store it in
     * capturedValue. A captured object of the wrong type fails here with ClassCastException,
     * before any body runs.
     */
    @Override
    public final Continuation create(Continuation completion, Object obj) {
        Continuation mStepCoroutine;
        switch (this.caseIndex) {
            case 0:
                mStepCoroutine = new MultiStepCoroutine((SettingsRepository) this.completion, completion, (byte) 0);
                ((MultiStepCoroutine) mStepCoroutine).capturedValue = obj;
                return mStepCoroutine;
            case 1:
                mStepCoroutine = new MultiStepCoroutine((Set) this.completion, completion, (byte) 1);
                ((MultiStepCoroutine) mStepCoroutine).capturedValue = obj;
                return mStepCoroutine;
            case 2:
                mStepCoroutine = new MultiStepCoroutine((Context) this.completion, completion, (byte) 2);
                ((MultiStepCoroutine) mStepCoroutine).capturedValue = obj;
                return mStepCoroutine;
            case 3:
                return new MultiStepCoroutine((String) this.capturedValue, (UpdateViewModel) this.completion, completion, (byte) 3);
            case 4:
                mStepCoroutine = new MultiStepCoroutine((StateHolder3) this.completion, completion, (byte) 4);
                ((MultiStepCoroutine) mStepCoroutine).capturedValue = obj;
                return mStepCoroutine;
            case 5:
                mStepCoroutine = new MultiStepCoroutine((TrackedState) this.completion, completion, (byte) 5);
                ((MultiStepCoroutine) mStepCoroutine).capturedValue = obj;
                return mStepCoroutine;
            case 6:
                return new MultiStepCoroutine((Context) this.capturedValue, (Exception) this.completion, completion, (byte) 6);
            case 7:
                return new MultiStepCoroutine((DownloadController) this.capturedValue, (Exception) this.completion, completion, (byte) 7);
            case 8:
                return new MultiStepCoroutine((DownloadViewModel) this.capturedValue, (String) this.completion, completion, (byte) 8);
            case 9:
                return new MultiStepCoroutine((g81) this.capturedValue, (DeviceInfo) this.completion, completion, (byte) 9);
            case 10:
                mStepCoroutine = new MultiStepCoroutine((LifecycleBinding) this.completion, completion, (byte) 10);
                ((MultiStepCoroutine) mStepCoroutine).capturedValue = obj;
                return mStepCoroutine;
            case 11:
                return new MultiStepCoroutine((MainActivity) this.capturedValue, (ValueHolder2) this.completion, completion, (byte) 11);
            case 12:
                return new MultiStepCoroutine((SourceRequestLauncher) this.capturedValue, (State) this.completion, completion, (byte) 12);
            case 13:
                return new MultiStepCoroutine((LoadState) this.capturedValue, (ValueHolder2) this.completion, completion, (byte) 13);
            case 14:
                return new MultiStepCoroutine((OplusLocalInstallActivity) this.capturedValue, (Uri) this.completion, completion, (byte) 14);
            case 15:
                return new MultiStepCoroutine((UpdateClient) this.capturedValue, (DownloadInfo) this.completion, completion, (byte) 15);
            default:
                mStepCoroutine = new MultiStepCoroutine((g81) this.completion, completion, (byte) 16);
                ((MultiStepCoroutine) mStepCoroutine).capturedValue = obj;
                return mStepCoroutine;
        }
    }

    /**
     * Runs the selected body once, with obj as the resume value; ResultKt.throwOnFailure rethrows
     * when obj carries a failure.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            PreferenceEditor writer;
            switch (this.caseIndex) {
                case 0:
                    writer = (PreferenceEditor) this.capturedValue;
                    ResultKt.throwOnFailure(obj);
                    // Case 0 removes the repository's single-value key from the preferences being
                    // edited.
                    writer.remove(((SettingsRepository) this.completion).valueKey);
                    return nu3.b;
                case 1:
                    writer = (PreferenceEditor) this.capturedValue;
                    ResultKt.throwOnFailure(obj);
                    // Case 1 replaces the set stored under the shared valuesKey with the captured
                    // set.
                    writer.set(SettingsRepository.valuesKey, (Set) this.completion);
                    return nu3.b;
                case 2:
                    Context context = (Context) this.completion;
                    CoroutineScope coroutineScope = (CoroutineScope) this.capturedValue;
                    ResultKt.throwOnFailure(obj);
                    SystemClock.elapsedRealtime();
                    try {
                        AppState appState = AppState.instance;
                        // Each load runs in its own trace section. The finally blocks end the
                        // section even when a load throws, so begin and end stay paired.
                        Trace.beginSection("Fusion.restoreUserSessions");
                        try {
                            UserSessionStore userSessionStore = UserSessionStore.instance;
                            userSessionStore.loadSessions(context);
                        } finally {
                            Trace.endSection();
                        }
                        Trace.beginSection("Fusion.restoreCertificatePins");
                        try {
                            PinManifestStore.loadManifest(context);
                        } finally {
                            Trace.endSection();
                        }
                        MutableStateFlow flow = AppState.stateFlow;
                        // READY is published only after both the sessions and the pin manifest
                        // have loaded without throwing.
                        flow.setValue(AppStateKind.READY);
                    } catch (Exception e2) {
                        MutableStateFlow flow2 = AppState.stateFlow;
                        flow2.setValue(AppStateKind.FAILED);
                        throw e2;
                    }
                    // Second step: loads the manifest again and starts a daemon refresh thread,
                    // which does not keep the JVM alive. Any throwable here is swallowed, so a
                    // startup already marked READY is not undone.
                    try {
                        JsonCodec jsonCodec = UpdateManifestFetcher.jsonFormat;
                        PinManifestStore.loadManifest(context);
                        Thread thread = new Thread(new TaskRunnable((byte) 1));
                        thread.setName("pin-manifest-refresh");
                        thread.setDaemon(true);
                        thread.start();
                    } catch (Throwable unused) {
                    }
                    return nu3.b;
                case 3:
                    ResultKt.throwOnFailure(obj);
                    // Case 3 fetches the page at the captured URL through the refreshing HTTP
                    // client.
                    HttpClient httpRefreshing = FusionUpdaterApi.refreshingHttpClient;
                    UpdateClient builder = new UpdateClient((byte) 7);
                    builder.setUrl((String) this.capturedValue);
                    HttpRequest request = new HttpRequest(builder);
                    Response response = new HttpCall(httpRefreshing, request).execute();
                    String f;
                    try {
                        // A non-success response throws, with the server's message appended to a
                        // fixed prefix.
                        if (!response.isSuccessful) {
                            throw new Exception("获取更新日志失败: " + response.message);
                        }
                        String bodyString = response.body.string();
                        // If ci3.qQrRsS matches the body against the server's welcome text, or the
                        // extracted changelog hits the ci3.F check, a fixed placeholder message is
                        // returned instead of real content.
                        if (ci3.qQrRsS(bodyString, "Welcome to OPPO Update Server API", false)) {
                            f = "暂无更新日志";
                        } else {
                            String contentMd = UpdateViewModel.extractChangelog(bodyString);
                            if (ci3.F(contentMd)) {
                                contentMd = "暂无更新日志";
                            }
                            f = contentMd;
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            RuntimeSupport.closeAfter(response, th);
                        }
                    }
                    response.close();
                    return f;
                case 4:
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.capturedValue;
                    StateHolder3 deferSession2 = (StateHolder3) this.completion;
                    // Case 4 takes the pending job out of the shared slot and hands it to a newly
                    // launched LocalInstallCoroutine.
                    Job previous = (Job) deferSession2.pending.getAndSet(null);
                    AtomicReference atomicReference = deferSession2.pending;
                    Job coroutine = CoroutineLauncher.launch(coroutineScope2, null, null, new LocalInstallCoroutine(previous, deferSession2, null, (byte) 3), 3);
                    boolean swapped = false;
                    // Installs the new job only if the slot is still empty. Returns true once
                    // compareAndSet succeeds, retries while the slot reads empty, and returns
                    // false if another job took the slot after getAndSet cleared it.
                    while (true) {
                        if (atomicReference.compareAndSet(null, coroutine)) {
                            swapped = true;
                        } else if (atomicReference.get() == null) {
                            continue;
                        }
                        return swapped;
                    }
                case 5:
                    ResultKt.throwOnFailure(obj);
                    TrackedState other2 = (TrackedState) this.capturedValue;
                    // Case 5 is true only when the other state is an IndexedState whose index is
                    // at most this one's. For example, index 2 against 3 gives true, 4 against 3
                    // gives false, and any non-indexed state gives false.
                    return (other2 instanceof IndexedState) && ((IndexedState) other2).index <= ((IndexedState) ((TrackedState) this.completion)).index;
                case 6:
                    ResultKt.throwOnFailure(obj);
                    Context context2 = (Context) this.capturedValue;
                    String message = ((Exception) this.completion).getMessage();
                    // Falls back to a fixed message when the exception has none; a duration of 1
                    // is Toast.LENGTH_LONG.
                    if (message == null) {
                        message = "通知操作失败，请在下载页重试";
                    }
                    Toast.makeText(context2, message, 1).show();
                    return nu3.b;
                case 7:
                    ResultKt.throwOnFailure(obj);
                    DownloadController downloadManager = (DownloadController) this.capturedValue;
                    String message2 = ((Exception) this.completion).getMessage();
                    // Case 7 follows the same fallback, but shows the toast through the download
                    // controller's own context.
                    if (message2 == null) {
                        message2 = "下载操作失败";
                    }
                    Toast.makeText(downloadManager.context, message2, 1).show();
                    return nu3.b;
                case 8:
                    ResultKt.throwOnFailure(obj);
                    // Case 8 shows the captured text as a short toast, since a duration of 0 is
                    // Toast.LENGTH_SHORT.
                    Toast.makeText(((DownloadViewModel) this.capturedValue).context, (String) this.completion, 0).show();
                    return nu3.b;
                case 9:
                    ResultKt.throwOnFailure(obj);
                    ((g81) this.capturedValue).i((DeviceInfo) this.completion, Boolean.FALSE);
                    return nu3.b;
                case 10:
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope updater = (CoroutineScope) this.capturedValue;
                    LifecycleBinding task = (LifecycleBinding) this.completion;
                    LifecycleTracker lifecycleWrapper = task.lifecycle;
                    // Case 10 adds the observer unless the lifecycle is already DESTROYED, the
                    // only state ordered below INITIALIZED. In that case the scope's job is
                    // cancelled instead, so a finished lifecycle never gets an observer.
                    if (lifecycleWrapper.currentState.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycleWrapper.addObserver(task);
                    } else {
                        JobKt.cancel(updater.getCoroutineContext(), null);
                    }
                    return nu3.b;
                case 11:
                    MainActivity mainActivity = (MainActivity) this.capturedValue;
                    ResultKt.throwOnFailure(obj);
                    BaseViewModel appViewModel = mainActivity.appViewModel;
                    // A missing view model ends the body through throwUninitialized before any
                    // preference is read.
                    if (appViewModel == null) {
                        StringUtils3.throwUninitialized("appViewModel");
                        throw null;
                    }
                    String terms;
                    try {
                        // A null stored value, or an exception while reading, counts as an empty
                        // string.
                        terms = appViewModel.context.getSharedPreferences("app_prefs", 0).getString("accepted_terms_version", "");
                        if (terms == null) {
                            terms = "";
                        }
                    } catch (Exception e4) {
                        terms = "";
                    }
                    // missing is true unless the accepted terms version equals the exact string
                    // 2.3.6. For example, an empty string or any other version sets the holder to
                    // true.
                    boolean missing = !terms.equals("2.3.6");
                    ((ValueHolder2) this.completion).setValue(Boolean.valueOf(missing));
                    BaseViewModel appViewModel2 = mainActivity.appViewModel;
                    if (appViewModel2 == null) {
                        StringUtils3.throwUninitialized("appViewModel");
                        throw null;
                    }
                    try {
                        appViewModel2.context.getSharedPreferences("app_prefs", 0).getString("accepted_terms_version", "");
                    } catch (Exception e6) {
                    }
                    return nu3.b;
                case 12:
                    ResultKt.throwOnFailure(obj);
                    State enabledState = (State) this.completion;
                    // Case 12 launches a source request only when the state is enabled and the
                    // current request state has a brand and a target. It must also be eligible,
                    // and not cancelled, requesting or already requested.
                    boolean enabled = ((Boolean) enabledState.getValue()).booleanValue();
                    if (enabled) {
                        SourceRequestLauncher launcher = (SourceRequestLauncher) this.capturedValue;
                        SourceRequestState state = (SourceRequestState) launcher.stateHolder.getValue();
                        Brand brand = state.brand;
                        if (brand != null) {
                            String str3 = state.target;
                            if (str3 != null && state.eligible && !state.cancelled && !state.requesting && !state.requested) {
                                Job previousJob = launcher.pendingState;
                                // The earlier request job is cancelled first, so pendingState only
                                // ever references the newest launch from this path.
                                if (previousJob != null) {
                                    previousJob.cancel(null);
                                }
                                launcher.pendingState = CoroutineLauncher.launch(UpdateUiKt.getViewModelScope(launcher), null, null, new CoroutineTask2(launcher, state, brand, str3, null, (byte) 8), 3);
                            }
                        }
                    }
                    return nu3.b;
                case 13:
                    ResultKt.throwOnFailure(obj);
                    LoadState loading = (LoadState) this.capturedValue;
                    // Case 13 sets the flag to false once the load state is anything other than
                    // Loading; while still Loading, the flag keeps its value.
                    if (loading != LoadState.Loading) {
                        ((ValueHolder2) this.completion).setValue(Boolean.FALSE);
                    }
                    return nu3.b;
                case 14:
                    ResultKt.throwOnFailure(obj);
                    OplusLocalInstallActivity activity = (OplusLocalInstallActivity) this.capturedValue;
                    Uri uri = (Uri) this.completion;
                    String string = null;
                    // Case 14 reads the picked file's display name from its content provider; a
                    // null cursor or an empty result leaves the name null.
                    Cursor cursor = activity.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                string = cursor.getString(0);
                            }
                        } catch (Throwable th2) {
                            try {
                                throw th2;
                            } finally {
                                RuntimeSupport.closeAfter(cursor, th2);
                            }
                        }
                        cursor.close();
                    }
                    // The name must end in .zip, ignoring case: a name like UPDATE.ZIP passes,
                    // while a null name fails.
                    if (string == null || !StringUtils.endsWith(string, ".zip", true)) {
                        Logger2.fail("请选择 ZIP 格式的本地更新包");
                    } else {
                        // Opens the descriptor only to prove the file is readable, and closes it
                        // at once; a null descriptor is reported as unreadable.
                        Closeable resource = activity.getContentResolver().openFileDescriptor(uri, "r");
                        if (resource != null) {
                            resource.close();
                            return nu3.b;
                        }
                        Logger2.fail("无法读取所选文件，请从文件管理器重新打开");
                    }
                    // Null is returned after either failure has been reported through
                    // Logger2.fail.
                    return null;
                case 15:
                    ResultKt.throwOnFailure(obj);
                    UpdateClient task2 = (UpdateClient) this.capturedValue;
                    String downloadUrl = ((DownloadInfo) this.completion).url;
                    // Case 15 takes the Context from the client's lock field and tries to open the
                    // shared download page in a browser.
                    Context context3 = (Context) task2.lock;
                    Uri uri2 = Uri.parse(downloadUrl);
                    // Only an https URL is opened, and only if its host passes the ci3.F check and
                    // it has no user info before the host. Anything else falls through to
                    // Logger2.abort.
                    if (StringUtils3.areEqual(uri2.getScheme(), "https")) {
                        String host = uri2.getHost();
                        if (host != null && !ci3.F(host)) {
                            String userInfo = uri2.getUserInfo();
                            if (userInfo == null || userInfo.length() == 0) {
                                try {
                                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the
                                    // activity start from a context that is not itself an
                                    // activity.
                                    context3.startActivity(new Intent("android.intent.action.VIEW", uri2).addFlags(268435456));
                                } catch (ActivityNotFoundException e6) {
                                    throw new IllegalStateException("无法打开原分享下载页，请安装浏览器后重试", e6);
                                }
                                Toast.makeText(context3, "直链解析暂不可用，已打开原分享页，请在浏览器中下载更新", 1).show();
                                return nu3.b;
                            }
                        }
                    }
                    Logger2.abort("解析下载地址失败，且原分享地址不可用，请稍后重试");
                    return null;
                default:
                    ResultKt.throwOnFailure(obj);
                    // The default case reads the dispatcher from the scope's context; that
                    // interceptor must be a CoroutineDispatcher, or the cast fails.
                    CoroutineContext.Element coroutineContext = ((CoroutineScope) this.capturedValue).getCoroutineContext().get(kotlin.coroutines.ContinuationInterceptor.Key);
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) coroutineContext;
                    Job job = DatabaseUtils.createJob();
                    SuspendBlock block = new SuspendBlock(job, (g81) this.completion, null, (byte) 25);
                    // Launched UNDISPATCHED in GlobalScope, so the block starts on the current
                    // thread before launch returns, and outside the caller's scope.
                    CoroutineLauncher.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, block);
                    // While the job is unfinished, the first pass returns whatever
                    // RuntimeSupport.runOn yields for the wait task; an InterruptedException sends
                    // the loop round again.
                    while (!job.isCompleted()) {
                        try {
                            // makes the InterruptedException handler below legal for javac
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            return RuntimeSupport.runOn(dispatcher, new CoroutineTask(job, null, (byte) 17));
                        } catch (InterruptedException e10) {
                        }
                    }
                    // Once the job has finished, its state decides the outcome. A failed job
                    // rethrows its cause, a completed one yields its unboxed value, and a
                    // still-incomplete state is reported through Logger2.fail.
                    Object jobState = ((JobSupport) job).getState$kotlinx_coroutines_core();
                    if (jobState instanceof IncompleteState) {
                        Logger2.fail("This job has not completed yet");
                        return null;
                    } else if (jobState instanceof FailedState) {
                        throw ((FailedState) jobState).cause;
                    } else {
                        return StateUnboxing.unbox(jobState);
                    }
            }
        } catch (Throwable throwable) {
            // Any throwable from a body, checked ones included, leaves through sneakyThrow; the
            // outer throw never runs, because sneakyThrow throws first.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
