/*
 * Coroutine body for a DownloadManager whose byte label picks one of three actions. Label 0 builds
 * TrackingLiveData over the work tables and observes it forever through an ObserverRegistry. Label
 * 1 shows a long toast saying an old record lacked its file location and was removed, and that the
 * local file must be deleted by hand. Any other label shows a short toast saying the download was
 * cancelled. Both invoke and create copy the label and manager into a fresh instance, so each
 * launch runs invokeSuspend on its own copy.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.widget.Toast;


public final class DownloadActionLambda extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in invoke, create and invokeSuspend: 0, 1, or any other value.
     */
    public final byte label;
    public final DownloadManager context;
    
    public DownloadActionLambda(DownloadManager downloadManager, Continuation continuation, byte label) {
        super(2, continuation);
        this.label = label;
        this.context = downloadManager;
    }
    
    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        byte label = this.label;
        Unit unit2 = Unit.INSTANCE;
        
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        Continuation cont = (Continuation) continuation;
        switch (label) {
            case 0:
                // The copy is bound to the given continuation and run at once with Unit as its
                // result.
                DownloadActionLambda first = (DownloadActionLambda) this.create(cont, scope);
                first.invokeSuspend(unit2);
                return unit2;
                
            case 1:
                DownloadActionLambda second = (DownloadActionLambda) this.create(cont, scope);
                second.invokeSuspend(unit2);
                return unit2;
                
            default:
                DownloadActionLambda other = (DownloadActionLambda) this.create(cont, scope);
                other.invokeSuspend(unit2);
                return unit2;
        }
    }
    
    @Override
    public Continuation create(Continuation continuation, Object value) {
        byte label = this.label;
        DownloadManager downloadManager = this.context;
        switch (label) {
            case 0:
                return new DownloadActionLambda(downloadManager, continuation, (byte) 0);
                
            case 1:
                return new DownloadActionLambda(downloadManager, continuation, (byte) 1);
                
            default:
                return new DownloadActionLambda(downloadManager, continuation, (byte) 2);
        }
    }
    
    @Override
    public Object invokeSuspend(Object result) {
        Unit unit2 = Unit.INSTANCE;
        switch (this.label) {
            case 0:
                // Rethrows a failure carried in the incoming result before any work starts.
                ResultKt.throwOnFailure(result);
                DownloadManager downloadManager = this.context;
                WorkHandle persistence = downloadManager.getWorkHandle();
                WorkSpecDao specDao = persistence.database.getSpecDao();
                ChangeTracker tracker = specDao.database.getChangeTracker();
                // These names go first to the tracker's table check and then to TrackingLiveData
                // along with the query.
                String[] tableNames = {"WorkTag", "WorkProgress", "workspec", "worktag"};
                final WorkInfoQuery workInfoQuery = new WorkInfoQuery(specDao, (byte) 0);
                tracker.tableChecker.check(tableNames);
                LiveDataContainer container = tracker.liveDataContainer;
                TrackingLiveData infos = new TrackingLiveData((WorkDatabase_Impl) container.database, container, tableNames, workInfoQuery);

                Logger3 logger = WorkSpec.LOGGER;
                UpdateClient queue = persistence.updateClient;
                Object lock = new Object();

                ObserverRegistry registry = new ObserverRegistry();

                SafeMap safeMap = new SafeMap();

                // The sources map must be attached before the putIfAbsent below, which stores the
                // source in it.
                registry.sources = safeMap;

                final CallbackQueue callbackQueue = new CallbackQueue(queue, lock, logger, registry);

                // Register the query as a source of the registry, then observe the registry forever.
                final s62 newSource = new s62(infos, callbackQueue);

                // putIfAbsent returns any source already stored for infos, so adding it again with
                // the same CallbackQueue changes nothing.
                s62 existingSource = (s62) safeMap.putIfAbsent(infos, newSource);

                if (existingSource != null && existingSource.observer != callbackQueue) {
                    Logger2.warn("This source was already added with the different observer");

                    // In that case the method returns null rather than Unit, and no observer is
                    // attached.
                    unit2 = null;
                } else {
                    // When the registry has no active observers, the new source is stored but not
                    // observed here.
                    if (existingSource == null && registry.activeCount > 0) {

                        LiveDataLog.log("observeForever");
                        ActiveObserver existingWrapper = new ActiveObserver(infos, newSource);
                        // putIfAbsent keeps an existing wrapper, so activate(true) runs only for a
                        // newly added one and never activates twice.
                        ActiveObserver currentWrapper = (ActiveObserver) infos.observers.putIfAbsent(newSource, existingWrapper);
                        if (currentWrapper == null) {
                            existingWrapper.activate(true);
                        }
                    }
                    LambdaHolder callback = new LambdaHolder(downloadManager, (byte) 15);

                    ActionObserver observer = new ActionObserver(callback);
                    LiveDataLog.log("observeForever");
                    // The registry itself is observed forever with the same
                    // putIfAbsent-then-activate pattern, keyed by the ActionObserver.
                    ActiveObserver existingWrapperTask = new ActiveObserver(registry, observer);
                    ActiveObserver currentWrapperTask = (ActiveObserver) registry.observers.putIfAbsent(observer, existingWrapperTask);
                    if (currentWrapperTask == null) {
                        existingWrapperTask.activate(true);
                    }
                }
                return unit2;
                
            case 1:
                ResultKt.throwOnFailure(result);
                
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(this.context.appContext, "旧记录缺少文件定位，已移除记录；本地文件请手动删除", 1).show();
                return nu3.b;
                
            default:

                ResultKt.throwOnFailure(result);

                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.context.appContext, "下载已取消", 0).show();
                return nu3.b;
        }
    }
}
