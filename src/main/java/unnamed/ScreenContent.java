/*
 * Composes the top-bar actions for the tab selected by tab.ordinal(). Ordinals 0, 2, 3 and 4 emit
 * icon buttons through HomeComponents.TopBarSearch. Ordinal 1 hands four menu and dialog actions
 * to Dispatchers.renderContent. Every valid branch ends with a 16-wide spacer. Each click action
 * is created once and kept in the composer's remembered slots, is rebuilt only where a watched
 * state object changes, and writes into the captured state holders when run. Each branch opens and
 * closes its own replaceable group, and an unknown ordinal reports invalid state and returns null.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import com.quavolin.fusionupdater.R;

public final class ScreenContent implements ThreeArgLambda {
   /**
    * Only its ordinal is read, and it picks the branch below, so adding or reordering NavTab
    * constants changes which buttons appear.
    */
   public final NavTab tab;
   public final ScrollHost scrollHost;
   public final FirmwareViewModel viewModel;
   public final boolean historyMode;
   public final ValueHolder2 viewModeState;
   public final boolean subscriptionsMode;
   public final boolean canSubscribeAll;
   public final boolean allSubscribed;
   /**
    * Each button's alpha is read from this state on every composition, so all the icons fade
    * together.
    */
   public final State iconAlpha;
   public final ValueHolder2 changeDeviceState;
   public final ValueHolder2 brandState;
   public final IntStateHolder primaryMenuState;
   public final ValueHolder2 primaryDialogState;
   public final IntStateHolder secondaryMenuState;
   public final ValueHolder2 secondaryDialogState;
   public final ValueHolder2 searchVisibleState;
   public final ValueHolder2 searchQueryState;
   public final IntStateHolder subscribeAllState;
   public final IntStateHolder downloadSettingsState;
   public final IntStateHolder displayOptionsState;

   /**
    * Only stores the captured values; no state holder is read until invoke runs.
    */
   public ScreenContent(NavTab tab, ScrollHost scrollHost, FirmwareViewModel viewModel, boolean historyMode, ValueHolder2 viewModeState, boolean subscriptionsMode, boolean canSubscribeAll, boolean allSubscribed, State iconAlpha, ValueHolder2 changeDeviceState, ValueHolder2 brandState, IntStateHolder primaryMenuState, ValueHolder2 primaryDialogState, IntStateHolder secondaryMenuState, ValueHolder2 secondaryDialogState, ValueHolder2 searchVisibleState, ValueHolder2 searchQueryState, IntStateHolder subscribeAllState, IntStateHolder downloadSettingsState, IntStateHolder displayOptionsState) {
      super();
      this.tab = tab;
      this.scrollHost = scrollHost;
      this.viewModel = viewModel;
      this.historyMode = historyMode;
      this.viewModeState = viewModeState;
      this.subscriptionsMode = subscriptionsMode;
      this.canSubscribeAll = canSubscribeAll;
      this.allSubscribed = allSubscribed;
      this.iconAlpha = iconAlpha;
      this.changeDeviceState = changeDeviceState;
      this.brandState = brandState;
      this.primaryMenuState = primaryMenuState;
      this.primaryDialogState = primaryDialogState;
      this.secondaryMenuState = secondaryMenuState;
      this.secondaryDialogState = secondaryDialogState;
      this.searchVisibleState = searchVisibleState;
      this.searchQueryState = searchQueryState;
      this.subscribeAllState = subscribeAllState;
      this.downloadSettingsState = downloadSettingsState;
      this.displayOptionsState = displayOptionsState;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Marker marker = (Marker)scope;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      marker.getClass();
      // Runs the body only when the composer decides to execute. For example, changed = 16 passes
      // (0, false) and changed = 0 passes (0, true); otherwise the whole group is skipped below.
      if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
         int ordinal = this.tab.ordinal();
         ScrollHost scrollHost = this.scrollHost;
         State iconAlpha = this.iconAlpha;
         // Marks a slot that holds nothing yet. Each rememberedValue() result is compared with it
         // to decide whether an action must be created and stored.
         Sentinel empty = Sentinels.EMPTY;
         Object remembered;
         // Ordinals map as follows: 0 is change device, 1 is brand content, 2 is the version list
         // controls, 3 is download settings and 4 is display options.
         if (ordinal != 0) {
            State brandState = this.brandState;
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     if (ordinal != 4) {
                        // An ordinal above 4 still opens and closes a group so nesting stays
                        // balanced. It then reports invalid state and returns null, which skips
                        // the spacer.
                        composer.startReplaceableGroup(404906772);
                        composer.endGroup(false);
                        Logger2.reportInvalidState();
                        return null;
                     } else {
                        // Each branch uses its own fixed group key, so switching tabs replaces the
                        // group instead of reusing another branch's slots.
                        composer.startReplaceableGroup(405143578);
                        float alpha = HomeComponents.getFloatValue(iconAlpha);
                        remembered = composer.rememberedValue();
                        if (remembered == empty) {
                           // Created only while the slot is empty. This relies on
                           // displayOptionsState being the same holder object on every
                           // recomposition.
                           remembered = new ScopedAction(this.displayOptionsState, (byte)8);
                           composer.updateRememberedValue(remembered);
                        }

                        HomeComponents.TopBarSearch(R.drawable.ic_top_display, "选择展示内容", scrollHost, alpha, false, 0.0F, false, false, (QueryFactory)remembered, composer, 805306416, 496);
                        composer.endGroup(false);
                     }
                  } else {
                     composer.startReplaceableGroup(-326038666);
                     float alpha = HomeComponents.getFloatValue(iconAlpha);
                     remembered = composer.rememberedValue();
                     if (remembered == empty) {
                        remembered = new ScopedAction(this.downloadSettingsState, (byte)7);
                        composer.updateRememberedValue(remembered);
                     }

                     HomeComponents.TopBarSearch(R.drawable.ic_top_download_settings, "下载设置", scrollHost, alpha, false, 0.0F, false, false, (QueryFactory)remembered, composer, 805306416, 496);
                     composer.endGroup(false);
                  }
               } else {
                  composer.startReplaceableGroup(-331735722);
                  // With history mode on, ordinal 2 shows a switch back to versions and a history
                  // search. Otherwise it shows the subscription controls, the history button, a
                  // mode toggle and a search, in that order.
                  boolean historyMode = this.historyMode;
                  ValueHolder2 viewModeState = this.viewModeState;
                  ValueHolder2 searchVisibleState = this.searchVisibleState;
                  ValueHolder2 searchQueryState = this.searchQueryState;
                  if (historyMode) {
                     composer.startReplaceableGroup(-331807053);
                     float alpha = HomeComponents.getFloatValue(iconAlpha);
                     // changed() compares viewModeState with the value stored in its slot, so a
                     // new holder instance rebuilds the StateAction that captures it.
                     boolean stateChanged = composer.changed(viewModeState);
                     remembered = composer.rememberedValue();
                     if (stateChanged || remembered == empty) {
                        remembered = new StateAction(viewModeState, (byte)15);
                        composer.updateRememberedValue(remembered);
                     }

                     HomeComponents.TopBarSearch(R.drawable.ic_top_version, "切换到机型版本列表", scrollHost, alpha, true, 0.0F, false, false, (QueryFactory)remembered, composer, 24624, 480);
                     float currentAlpha = ((Number)iconAlpha.getValue()).floatValue();
                     // rememberedValue reads the next slot in call order, so this search action
                     // sits right after the toggle's. Reordering the calls would hand each button
                     // the other's stored action.
                     Object searchAction = composer.rememberedValue();
                     if (searchAction == empty) {
                        searchAction = new ModelAction(searchVisibleState, searchQueryState, (byte)9);
                        composer.updateRememberedValue(searchAction);
                     }

                     HomeComponents.TopBarSearch(R.drawable.ic_top_search, "搜索版本推送记录", scrollHost, currentAlpha, true, 0.0F, false, false, (QueryFactory)searchAction, composer, 805330992, 480);
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceableGroup(-330321347);
                     boolean subscriptionsMode = this.subscriptionsMode;
                     int iconRes;
                     String label;
                     // For example, in subscriptions mode with brand ColorOS and canSubscribeAll
                     // true, allSubscribed true shows the unsubscribe-all icon and label, and
                     // false shows the subscribe-all ones. Any other combination emits an empty
                     // group.
                     if (subscriptionsMode && (Brand)brandState.getValue() == Brand.ColorOS && this.canSubscribeAll) {
                        composer.startReplaceableGroup(-330299647);
                        boolean allSubscribed = this.allSubscribed;
                        if (allSubscribed) {
                           iconRes = R.drawable.ic_top_unsubscribe_all;
                        } else {
                           iconRes = R.drawable.ic_top_subscribe_all;
                        }

                        if (allSubscribed) {
                           label = "取消订阅全部机型";
                        } else {
                           label = "订阅全部机型";
                        }

                        float alpha = HomeComponents.getFloatValue(iconAlpha);
                        remembered = composer.rememberedValue();
                        if (remembered == empty) {
                           remembered = new ScopedAction(this.subscribeAllState, (byte)11);
                           composer.updateRememberedValue(remembered);
                        }

                        HomeComponents.TopBarSearch(iconRes, label, scrollHost, alpha, false, 0.0F, false, false, (QueryFactory)remembered, composer, 805306368, 496);
                        composer.endGroup(false);
                     } else {
                        // The empty group keeps the same group layout while the button is hidden,
                        // so the slots that follow still line up.
                        composer.startReplaceableGroup(-329182965);
                        composer.endGroup(false);
                     }

                     // The history button appears only outside subscriptions mode.
                     if (!subscriptionsMode) {
                        composer.startReplaceableGroup(-329093003);
                        float alpha = HomeComponents.getFloatValue(iconAlpha);
                        boolean stateChanged = composer.changed(viewModeState);
                        remembered = composer.rememberedValue();
                        if (stateChanged || remembered == empty) {
                           remembered = new StateAction(viewModeState, (byte)16);
                           composer.updateRememberedValue(remembered);
                        }

                        HomeComponents.TopBarSearch(R.drawable.ic_top_update_history, "查看版本推送记录", scrollHost, alpha, true, 0.0F, false, false, (QueryFactory)remembered, composer, 24624, 480);
                        composer.endGroup(false);
                     } else {
                        composer.startReplaceableGroup(-328426069);
                        composer.endGroup(false);
                     }

                     // The toggle shows the version icon in subscriptions mode and the
                     // subscriptions icon otherwise.
                     if (subscriptionsMode) {
                        iconRes = R.drawable.ic_top_version;
                     } else {
                        iconRes = R.drawable.ic_top_subscriptions;
                     }

                     if (subscriptionsMode) {
                        label = "切换到机型版本列表";
                     } else {
                        label = "切换到机型订阅";
                     }

                     float alpha = HomeComponents.getFloatValue(iconAlpha);
                     // The non-short-circuit | makes both changed() calls run every time, since
                     // each one reads and may update its own slot. Skipping the second would shift
                     // every slot after it.
                     boolean stateChanged = composer.changed(viewModeState) | composer.changed(subscriptionsMode);
                     remembered = composer.rememberedValue();
                     if (stateChanged || remembered == empty) {
                        // DispatchAction kind 2 writes Versions into viewModeState when
                        // subscriptionsMode is true, and Subscriptions when it is false.
                        remembered = new DispatchAction(subscriptionsMode, viewModeState, (byte)2);
                        composer.updateRememberedValue(remembered);
                     }

                     HomeComponents.TopBarSearch(iconRes, label, scrollHost, alpha, true, 0.0F, false, false, (QueryFactory)remembered, composer, 24576, 480);
                     float currentAlpha = ((Number)iconAlpha.getValue()).floatValue();
                     Object searchAction = composer.rememberedValue();
                     if (searchAction == empty) {
                        // Same slot position as the history-mode search, but with kind 8 instead
                        // of 9, so the two modes build different search actions.
                        searchAction = new ModelAction(searchVisibleState, searchQueryState, (byte)8);
                        composer.updateRememberedValue(searchAction);
                     }

                     HomeComponents.TopBarSearch(R.drawable.ic_top_search, "搜索", scrollHost, currentAlpha, true, 0.0F, false, false, (QueryFactory)searchAction, composer, 805330992, 480);
                     composer.endGroup(false);
                  }

                  composer.endGroup(false);
               }
            } else {
               composer.startReplaceableGroup(404917790);
               // Ordinal 1 builds four actions in a fixed slot order: primary menu, primary
               // dialog, secondary menu, secondary dialog. It passes them with the current brand
               // and the view model to renderContent.
               Dispatchers brandContent = Dispatchers.INSTANCE;
               Brand brand = (Brand)brandState.getValue();
               float alpha = HomeComponents.getFloatValue(iconAlpha);
               remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new ScopedAction(this.primaryMenuState, (byte)9);
                  composer.updateRememberedValue(remembered);
               }

               QueryFactory primaryMenuAction = (QueryFactory)remembered;
               remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new StateAction(this.primaryDialogState, (byte)13);
                  composer.updateRememberedValue(remembered);
               }

               QueryFactory primaryDialogAction = (QueryFactory)remembered;
               remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new ScopedAction(this.secondaryMenuState, (byte)10);
                  composer.updateRememberedValue(remembered);
               }

               QueryFactory secondaryMenuAction = (QueryFactory)remembered;
               remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new StateAction(this.secondaryDialogState, (byte)14);
                  composer.updateRememberedValue(remembered);
               }

               QueryFactory secondaryDialogAction = (QueryFactory)remembered;
               brandContent.renderContent(brand, this.viewModel, scrollHost, alpha, primaryMenuAction, primaryDialogAction, secondaryMenuAction, secondaryDialogAction, composer, 115040320);
               composer.endGroup(false);
            }
         } else {
            composer.startReplaceableGroup(404901600);
            float alpha = HomeComponents.getFloatValue(iconAlpha);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
               // Ordinal 0 shows a single change-device button whose StateAction targets
               // changeDeviceState.
               remembered = new StateAction(this.changeDeviceState, (byte)11);
               composer.updateRememberedValue(remembered);
            }

            HomeComponents.TopBarSearch(R.drawable.ic_top_device, "更换机型", scrollHost, alpha, false, 0.0F, false, false, (QueryFactory)remembered, composer, 805306416, 496);
            composer.endGroup(false);
         }

         // The trailing spacer follows whichever buttons were emitted; the invalid-ordinal path
         // returns before reaching it.
         Spacers.spacer(composer, SizeModifiers.width(EmptyModifier.INSTANCE, 16.0F));
      } else {
         // Skipping is allowed here, so the previous output of this group is kept as it was.
         composer.skipCurrentGroup();
      }

      return Unit.INSTANCE;
   }
}
