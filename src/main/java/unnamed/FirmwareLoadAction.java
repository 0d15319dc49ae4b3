/*
 * Suspend lambda on a firmware view model with three behaviours chosen by variant: 0 starts a
 * refresh when verbose logging is on, 1 shows a toast confirming an email change, and any other
 * value sets the update-log state text. invoke builds a fresh copy through create and runs that
 * copy's invokeSuspend with Unit. create keeps the view model and variant, so each copy behaves
 * like its source.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.widget.Toast;

public final class FirmwareLoadAction extends SuspendLambda implements Function2 {
    public final byte variant;
    public final FirmwareViewModel viewModel;
    public FirmwareLoadAction(FirmwareViewModel viewModel, Continuation completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        // All three branches are the same, and invoke returns Unit whatever invokeSuspend returns.
        switch (variant) {
            case 0:
                ((FirmwareLoadAction)this.create(completion, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((FirmwareLoadAction)this.create(completion, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((FirmwareLoadAction)this.create(completion, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The scope passed as value is not stored; only the completion differs between copies.
        switch (variant) {
            case 0:
                return (Continuation)(new FirmwareLoadAction(this.viewModel, completion, (byte) 0));
            case 1:
                return (Continuation)(new FirmwareLoadAction(this.viewModel, completion, (byte) 1));
            default:
                return (Continuation)(new FirmwareLoadAction(this.viewModel, completion, (byte) 2));
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                // Each branch first passes the incoming result to throwOnFailure before doing its
                // work.
                ContextMap.throwOnFailure(result);
                this.viewModel.getClass();

                // The refresh is launched in the view model's own scope, not under this lambda's
                // completion.
                if (UiUtils.verboseLogging) {
                    AppBuilders.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new FlymeRefreshAction(this.viewModel, null, (byte) 5), 3);
                }
                return Unit.INSTANCE;
            case 1:
                ContextMap.throwOnFailure(result);
                // The message says the email was changed and asks the user to reselect the models
                // to subscribe to.
                Toast.makeText(this.viewModel.context, "          邮箱更改成功\n请重新选择需要订阅的机型", Toast.LENGTH_LONG).show();
                return Unit.INSTANCE;
            default:
                ContextMap.throwOnFailure(result);

                try {
                    MutableStateFlow logState = this.viewModel.updateLogState;
                    logState.getClass();
                    // The loading text is set and then immediately replaced by the loaded text;
                    // the failure text is set only if one of these setValue calls throws.
                    logState.setValue("更新日志内容正在加载中...");
                    MutableStateFlow loadedState = this.viewModel.updateLogState;
                    loadedState.getClass();
                    loadedState.setValue("更新日志内容加载完成");
                } catch (Exception e) {
                    MutableStateFlow failedState = this.viewModel.updateLogState;
                    failedState.getClass();
                    failedState.setValue("获取更新日志失败");
                }

                return Unit.INSTANCE;
        }
    }
}
