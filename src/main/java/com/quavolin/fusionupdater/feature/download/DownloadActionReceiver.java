package com.quavolin.fusionupdater.feature.download;

import kotlin.coroutines.CoroutineContext;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ArrayUtils;
import unnamed.ContextElement;
import unnamed.ContextUtils;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherUtils;
import unnamed.IoDispatcher;
import unnamed.MainDispatcher;
import kotlinx.coroutines.CoroutineScope;
import unnamed.SerializerDefaults;
import unnamed.UpdateActionCoroutine;
import unnamed.UpdateUiKt;

/**
 * Handles pause, resume and cancel actions; intents without a task key, without an action, or with
 * any other action are ignored.
 */
public final class DownloadActionReceiver extends BroadcastReceiver {
    // --- 协程作用域 ---
    // 确保即使广播接收器执行完毕，异步任务（如暂停）也能完成
    public static final CoroutineScope receiverScope;

    @Override
    public final void onReceive(Context context, Intent intent) {
        final String taskKey = intent.getStringExtra("download_task_key");
        if (taskKey == null) return;

        final String action = intent.getAction();
        if (action == null) return;

        // 只处理我们感兴趣的 Action
        if (!ArrayUtils.listOf(
                new String[]{"com.quavolin.fusionupdater.ACTION_PAUSE", "com.quavolin.fusionupdater.ACTION_RESUME", "com.quavolin.fusionupdater.ACTION_CANCEL"}
        ).contains(action)) return;

        // 使用 goAsync() 延长广播接收器的生命周期
        // 这是一个高级行为：它告诉系统 "这个广播的处理还没完，别回收进程"
        final BroadcastReceiver.PendingResult pendingResult = this.goAsync();

        // The coroutine receives pendingResult and must call finish() on it, or the broadcast
        // stays pending until the system times it out.
        CoroutineLauncher.launch(receiverScope, null, null,
                new UpdateActionCoroutine(context, action, taskKey, intent, pendingResult, null), 3
        );
    }

    static {
        // The scope is static so it outlives each receiver instance, which exists only for a
        // single onReceive.
        CoroutineContext parentContext = DispatcherUtils.defaultDispatcher();
        IoDispatcher ioDispatcher = SerializerDefaults.DEFAULT_FORMAT;
        receiverScope = UpdateUiKt.createScope(
                ContextUtils.plus(parentContext, MainDispatcher.Main)
        );
    }
}
