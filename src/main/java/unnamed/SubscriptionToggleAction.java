/*
 * Runs one of three toggle actions chosen by the action byte. Actions 0 and 1 close the toggle.
 * They then either post a no-permission message to the view model's message flow or launch an
 * unsubscribe-all or subscribe-all job in the view model's scope. Any other byte flips the toggle.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

public final class SubscriptionToggleAction implements QueryFactory {
   public final byte action;
   public final UpdateViewModel viewModel;
   public final ValueHolder2 toggleState;

   public SubscriptionToggleAction(UpdateViewModel viewModel, ValueHolder2 toggleState, byte action) {
      this.action = action;
      this.viewModel = viewModel;
      this.toggleState = toggleState;
   }

   @Override
   public final Object get() {
      byte action = this.action;
      Unit unit = Unit.INSTANCE;
      ValueHolder2 toggleState = this.toggleState;
      UpdateViewModel viewModel = this.viewModel;
      switch(action) {
      case 0:
         toggleState.setValue(false);
         // hasPermission is read at call time; without it no job is launched and only the wrapped
         // message is posted.
         if (!((Boolean)viewModel.hasPermission.getValue()).booleanValue()) {
            MutableStateFlow messages = viewModel.messageFlow;
            String message = UpdateViewModel.wrapLines("当前账号无取消订阅全部机型权限");
            messages.getClass();
            messages.setValue(message);
         } else {
            CoroutineLauncher.launch(UpdateUiKt.getViewModelScope(viewModel), null, null, new UnsubscribeAllJob(viewModel, null), 3);
         }

         return unit;
      case 1:
         toggleState.setValue(false);
         if (!((Boolean)viewModel.hasPermission.getValue()).booleanValue()) {
            MutableStateFlow messages = viewModel.messageFlow;
            String message = UpdateViewModel.wrapLines("当前账号无订阅全部机型权限");
            messages.getClass();
            messages.setValue(message);
         } else {
            CoroutineLauncher.launch(UpdateUiKt.getViewModelScope(viewModel), null, null, new SubscribeWorker(viewModel, null), 3);
         }

         return unit;
      default:
         // Turning the toggle on requires canDownload() to be true; turning it off is not checked.
         // Example: a false toggle with canDownload false stays false.
         if (!((Boolean)toggleState.getValue()).booleanValue()) {
            if (!viewModel.canDownload()) {
               return unit;
            }
         }

         toggleState.setValue(!((Boolean)toggleState.getValue()).booleanValue());
         return unit;
      }
   }
}
