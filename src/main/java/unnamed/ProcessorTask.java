/*
 * Holds every argument of the firmware screen. When the composer invokes it, it calls
 * UiHelpers.firmwareScreen with all of them, so the screen can run again with the same inputs. The
 * changed argument given to invoke is ignored; fresh flags come from updateChangedFlags(1) on each
 * call. Fields are passed in declaration order, followed by the composer and those flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Map;
import java.util.Set;

public final class ProcessorTask implements Function2 {
   public final DeviceInfo device;
   public final boolean isLoading;
   public final boolean isRefreshing;
   /**
    * Sets and maps are held by reference as given; ProcessorTask itself never modifies them.
    */
   public final Set selectedKeys;
   public final Set expandedKeys;
   public final Set hiddenKeys;
   public final AppEntry app;
   public final QueryFactory onBack;
   public final Map versionsByKey;
   public final Set downloadingKeys;
   public final Map progressByKey;
   public final Map errorsByKey;
   public final Set completedKeys;
   public final Set queuedKeys;
   public final Set failedKeys;
   public final FirmwareViewModel viewModel;
   public final String query;
   public final Function1 onSelect;
   public final Function1 onExpand;
   public final Function1 onDownload;
   public final Function2 onAction;
   public final Function1 onCancel;
   public final Function1 onRetry;
   public final boolean compact;

   /**
    * Copies each argument into its field. The trailing changed value is dropped rather than
    * stored, so invoke cannot reuse it.
    */
   public ProcessorTask(DeviceInfo device, boolean isLoading, boolean isRefreshing, Set selectedKeys, Set expandedKeys, Set hiddenKeys, AppEntry app, QueryFactory onBack, Map versionsByKey, Set downloadingKeys, Map progressByKey, Map errorsByKey, Set completedKeys, Set queuedKeys, Set failedKeys, FirmwareViewModel viewModel, String query, Function1 onSelect, Function1 onExpand, Function1 onDownload, Function2 onAction, Function1 onCancel, Function1 onRetry, boolean compact, int changed) {
      this.device = device;
      this.isLoading = isLoading;
      this.isRefreshing = isRefreshing;
      this.selectedKeys = selectedKeys;
      this.expandedKeys = expandedKeys;
      this.hiddenKeys = hiddenKeys;
      this.app = app;
      this.onBack = onBack;
      this.versionsByKey = versionsByKey;
      this.downloadingKeys = downloadingKeys;
      this.progressByKey = progressByKey;
      this.errorsByKey = errorsByKey;
      this.completedKeys = completedKeys;
      this.queuedKeys = queuedKeys;
      this.failedKeys = failedKeys;
      this.viewModel = viewModel;
      this.query = query;
      this.onSelect = onSelect;
      this.onExpand = onExpand;
      this.onDownload = onDownload;
      this.onAction = onAction;
      this.onCancel = onCancel;
      this.onRetry = onRetry;
      this.compact = compact;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      // Argument order here must match firmwareScreen's parameter order exactly. The seven Set
      // fields and five Function1 fields share types, so a swap between them would still compile.
      UiHelpers.firmwareScreen(this.device, this.isLoading, this.isRefreshing, this.selectedKeys, this.expandedKeys, this.hiddenKeys, this.app, this.onBack, this.versionsByKey, this.downloadingKeys, this.progressByKey, this.errorsByKey, this.completedKeys, this.queuedKeys, this.failedKeys, this.viewModel, this.query, this.onSelect, this.onExpand, this.onDownload, this.onAction, this.onCancel, this.onRetry, this.compact, composer, changed);
      return Unit.INSTANCE;
   }
}
