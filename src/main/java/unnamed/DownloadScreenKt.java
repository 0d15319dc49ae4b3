/*
 * Builds the download manager screen and its parts as composable functions, plus two formatting
 * helpers for sizes and durations. DownloadManagerScreen remembers one DownloadManager and one
 * BrandController, collects their flows as state, and keeps every dialog, sheet and menu flag in
 * remembered mutable states. It draws a background box holding a scaffold whose content lambda
 * gets those states, then shows the settings sheet and the confirmation dialogs after the box,
 * each depending on its own state. DownloadTaskList and DownloadTaskRow render task lists using
 * StatusMessage, SectionTitle, ListDivider and IconTextAction. Every composable follows the same
 * sequence: start a restart group, fold per-parameter change bits into a dirty mask, either run
 * the body or skip it, then end the group and store a restart lambda holding the original
 * arguments.
 */
package unnamed;

import com.quavolin.fusionupdater.feature.download.DownloadTask;

import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.ContextWrapper;

import com.quavolin.fusionupdater.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Holds only static members: the two status sets and the composables and formatters below.
 */
public abstract class DownloadScreenKt {

    /**
     * Statuses counted as running; DownloadTaskRow picks the pause icon and pause label for any
     * task whose status is in this set.
     */
    public static final Set activeStatuses = ArrayUtils.setOf(new DownloadStatus[] {DownloadStatus.DOWNLOADING, DownloadStatus.WAITING});

    /**
     * Pending, paused and failed statuses grouped together; COMPLETED belongs to neither this set
     * nor the running set.
     */
    public static final Set idleStatuses = ArrayUtils.setOf(new DownloadStatus[] {DownloadStatus.PENDING, DownloadStatus.PAUSED, DownloadStatus.FAILED});

    /**
     * Renders a progress line through FusionDialogSurfaceHolder.show, passing the title, the
     * content callback and both byte counts through unchanged.
     */
    public static final void LinearProgress(String title, QueryFactory content, long currentValue, long totalBytes, Composer $composer, int $changed) {
        // getClass() throws NullPointerException when content is null, before any group is opened.
        content.getClass();
        $composer.startRestartGroup(1468473558);
        // Each parameter takes a 3-bit slot set to 4 when changed and 2 when unchanged; the title
        // slot is compared only if the caller left its bits at zero. Example: title changed and
        // the rest unchanged gives 4|16|128|1024 = 1156, whose 0x493 bits are 0x480, not 1170, so
        // the body runs. When all four are unchanged, 2|16|128|1024 = 1170 and the body can be
        // skipped.
        int changed = (($changed & 6) == 0 ? $changed | ($composer.changed(title) ? 4 : 2) : $changed) | ($composer.changedInstance(content) ? 32 : 16) | ($composer.changedLong(currentValue) ? 256 : 128)
                | ($composer.changedLong(totalBytes) ? 2048 : 1024);
        if ($composer.shouldExecute(changed & 1, (changed & 0x493) != 1170)) {
            // Starts from the empty modifier with a 72 height bound, so each progress entry keeps
            // a minimum height.
            Modifier progressModifier = SizeModifiers.heightInWithDefaults(EmptyModifier.INSTANCE, 72.0F, 0.0F, 2);
            TextStyle titleStyle = ((Typography) $composer.consume(TypographyLocal.LocalTypography)).bodyLarge;
            PaddingValues padding = PaddingModifiers.paddingValues(2, 12.0F);
            // A left shift by 9 moves the currentValue slot (0x380) to 0x70000 and the totalBytes
            // slot (0x1c00) to 0x380000. These are the slots of the sixth and seventh arguments of
            // show. Title and content are already its first two arguments, so their bits pass
            // through unshifted.
            int shifted = changed << 9;
            FusionDialogSurfaceHolder.show(title, content, progressModifier, false, true, currentValue, totalBytes, 0L, 0L, 32.0F, null, titleStyle, padding, true, null, null, false, null, null, $composer,
                    changed & 0xe | 0x30006180 | changed & 0x70 | 0x70000 & shifted | shifted & 0x380000, 3456, 509320);
        } else {
            // Nothing changed, so the group keeps its previous output.
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read during the body can invalidate it, so no
        // restart lambda is needed.
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the original $changed rather than the computed mask, so a later recomposition
            // of only this scope repeats the same comparisons with the same arguments.
            endRestartGroup.updateBlock = new FunctionLambdaUpdate(title, content, currentValue, totalBytes, $changed);
        }
    }

    /**
     * Shows a centred secondary-colour message in a box that fills the width and takes the
     * remaining weight, with bottom padding under it.
     */
    public static final void StatusMessage(String message, float bottomPadding, Composer $composer, int $changed) {
        $composer.startRestartGroup(110049268);
        // Only bottomPadding is compared here; the message slot comes only from the caller's bits.
        int changed = $changed | ($composer.changedFloat(bottomPadding) ? 256 : 128);
        // Example with the 54 passed by DownloadTaskList: unchanged padding gives 54|128 = 182,
        // and 182 & 0x93 = 146, so the body can be skipped. Changed padding gives 54|256 = 310,
        // whose 0x93 bits are 18, so it runs.
        if ($composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            // Fills the width and takes weight 1 so the message sits in the space left by
            // siblings; only the bottom edge gets padding.
            Modifier boxModifier = PaddingModifiers.padding(SizeModifiers.FILL_WIDTH.then(new WeightModifier2(1.0F, true)), 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            BoxMeasurePolicy measurePolicy = BoxMeasurePolicy.of(Alignment.Center, false);
            // The key hash, the local map and the materialized modifier are captured before
            // startNode and then applied to the node it opens.
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materializeModifier = ModifierMaterializer.materialize($composer, boxModifier);
            UiNodeRef.COMPANION.getClass();
            $composer.startNode();
            // On first composition a new layout node is created; on later passes the existing node
            // at this position is reused.
            if ($composer.inserting) {
                $composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            // The setters below act on the node opened above, so they must come after startNode
            // and before the matching end(true).
            ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, $composer, measurePolicy);
            ComposeBinder.set(UiNodeDefaults.SET_LOCALS, $composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, $composer, keyHashValue);
            NodeUpdater.reconcileKeyHash($composer);
            ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, $composer, materializeModifier);
            TextStyle bodyStyle = ((Typography) $composer.consume(TypographyLocal.LocalTypography)).bodyMedium;
            Text.text(message, null, ((ColorScheme) $composer.consume(ColorSchemes.LocalColorScheme)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 6, 0,
                    131066);
            // Closes the layout node opened by startNode.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new FunctionLambdaUpdate2(message, bottomPadding, $changed);
        }
    }

    /**
     * Draws a thin divider. With no parameters to compare, the run decision rests only on
     * $changed; the caller in this file passes 0.
     */
    public static final void ListDivider(Composer $composer, int $changed) {
        $composer.startRestartGroup(-659123750);
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            // Thickness 0.5 in the outlineVariant colour at 45% alpha.
            ComposeHelpers.divider(null, 0.5F, Color2.withAlpha(0.45F, ((ColorScheme) $composer.consume(ColorSchemes.LocalColorScheme)).outlineVariant), $composer, 48, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new IntRestartLambda($changed, (byte) 3);
        }
    }

    /**
     * Lays out a 44-high row with the title on the left and, on the right, an inner row holding
     * whatever the action lambda composes.
     */
    public static final void SectionTitle(String title, Function2 action, Composer $composer, int $changed) {
        $composer.startRestartGroup(2099348151);
        // Only the title is compared; the action slot relies on the caller's bits. With the 48
        // passed by DownloadTaskList and an unchanged title, 48|2 = 50, and 50 & 0x13 = 18, so the
        // row can be skipped.
        int dirty = $changed | ($composer.changed(title) ? 4 : 2);
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier rowModifier = SizeModifiers.height(SizeModifiers.FILL_WIDTH, 44.0F);
            // SpaceBetween pushes the title and the actions row to opposite ends.
            SpacedArrangement spread = Arrangement.SpaceBetween;
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(spread, centerVertically, $composer, 54);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materializeModifier = ModifierMaterializer.materialize($composer, rowModifier);
            UiNodeRef.COMPANION.getClass();
            $composer.startNode();
            boolean inserting = $composer.inserting;
            // The constructor is held so the inner actions row can create its node the same way.
            NodeConstructor constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeDefaults.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, $composer, rowPolicy);
            NodeSetter setLocalMap = UiNodeDefaults.SET_LOCALS;
            NodeUpdater.set(setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKey = UiNodeDefaults.SET_KEY_HASH;
            NodeUpdater.set(setCompositeKey, $composer, keyHashValue);
            NodeUpdater.reconcileKeyHash($composer);
            NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
            NodeUpdater.set(setModifier, $composer, materializeModifier);
            TextStyle titleStyle = ((Typography) $composer.consume(TypographyLocal.LocalTypography)).bodyLarge;
            Text.text(title, null, ((ColorScheme) $composer.consume(ColorSchemes.LocalColorScheme)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, $composer, dirty & 0xe,
                    0, 131066);
            // The inner row puts 8 of spacing between the action items.
            RowMeasurePolicy actionsPolicy = RowMeasurePolicy.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new CommonLambdas((byte) 1)), centerVertically, $composer, 54);
            int actionsKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap actionsLocalMap = $composer.currentCompositionLocalMap();
            Modifier actionsModifier = ModifierMaterializer.materialize($composer, EmptyModifier.INSTANCE);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, $composer, actionsPolicy);
            NodeUpdater.set(setLocalMap, $composer, actionsLocalMap);
            // The inner node sets its key hash through setCompositeKeyHash instead of the separate
            // set and reconcile calls used for the outer node.
            ComposeBinder.setCompositeKeyHash(actionsKeyHash, $composer, setCompositeKey, $composer);
            NodeUpdater.set(setModifier, $composer, actionsModifier);
            // The action content is composed inside the inner row, so its items are spaced by 8
            // and vertically centred.
            action.invoke($composer, 6);
            // Two nodes are open; the first end closes the actions row and the second closes the
            // outer row.
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new TwoArgRestart(title, action, $changed, (byte) 13);
        }
    }

    /**
     * Top-level screen. Its parameter order puts $changed second and modifier last, and the
     * restart lambda repeats that order.
     */
    public static final void DownloadManagerScreen(int titleResId, int $changed, QueryFactory onBack, Composer $composer, Modifier modifier) {
        // Fails with NullPointerException when onBack is null, before the group starts.
        onBack.getClass();
        $composer.startRestartGroup(-967837969);
        int dirty;
        // Each slot is compared only when the caller left it at zero. Example: $changed = 0 with a
        // new titleResId gives a low slot of 4.
        if (($changed & 6) == 0) {
            dirty = ($composer.changedInt(titleResId) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changedInstance(onBack) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        // The 0x93 mask keeps bit 0 and the low bit of each of the three slots; 146 is the pattern
        // of all three unchanged.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Remembered values come back in the order they were stored, so each rememberedValue
            // call must stay in the same sequence and must not be skipped on some passes.
            Object managerValue = $composer.rememberedValue();
            Sentinel empty = Sentinels.EMPTY;
            if (managerValue == empty) {
                // The manager is obtained once and the same instance is kept for as long as this
                // composition holds the slot.
                managerValue = Closeables.downloadManager();
                $composer.updateRememberedValue(managerValue);
            }
            DownloadManager manager = (DownloadManager) managerValue;
            // Active and history task flows become state, so a new emission recomposes the
            // readers.
            StateHolder activeTasks = StateFlows.collectAsState(manager.activeTasks, $composer);
            StateHolder historyTasks = StateFlows.collectAsState(manager.historyTasks, $composer);
            Context context = (Context) $composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object menuValue = $composer.rememberedValue();
            if (menuValue == empty) {
                // Controls the overflow menu that ManagerContent receives.
                menuValue = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(menuValue);
            }
            StateHolder menuExpanded = (StateHolder) menuValue;
            Object controllerValue = $composer.rememberedValue();
            if (controllerValue == empty) {
                // Remembered once, like the manager; its counter flow drives the effect below.
                controllerValue = Closeables.brandController();
                $composer.updateRememberedValue(controllerValue);
            }
            BrandController controller = (BrandController) controllerValue;
            StateHolder counterState = StateFlows.collectAsState(controller.counter, $composer);
            Object settingsValue = $composer.rememberedValue();
            if (settingsValue == empty) {
                settingsValue = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(settingsValue);
            }
            // Whether the settings sheet is shown; it is read after the scaffold to decide on
            // DownloadSettingsSection.
            StateHolder showSettings = (StateHolder) settingsValue;
            Object deleteTaskValue = $composer.rememberedValue();
            if (deleteTaskValue == empty) {
                // Holds the task awaiting delete confirmation; null means no delete dialog.
                deleteTaskValue = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(deleteTaskValue);
            }
            StateHolder pendingDeleteTask = (StateHolder) deleteTaskValue;
            Object deleteHistoryValue = $composer.rememberedValue();
            if (deleteHistoryValue == empty) {
                // Holds the history entry awaiting delete confirmation; null means no dialog.
                deleteHistoryValue = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(deleteHistoryValue);
            }
            StateHolder pendingDeleteHistory = (StateHolder) deleteHistoryValue;
            Object clearTasksValue = $composer.rememberedValue();
            if (clearTasksValue == empty) {
                clearTasksValue = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(clearTasksValue);
            }
            StateHolder showClearTasksConfirm = (StateHolder) clearTasksValue;
            Object clearHistoryValue = $composer.rememberedValue();
            if (clearHistoryValue == empty) {
                clearHistoryValue = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(clearHistoryValue);
            }
            StateHolder showClearHistoryConfirm = (StateHolder) clearHistoryValue;
            Object requestValue = $composer.rememberedValue();
            if (requestValue == empty) {
                // Holds the pending request shared by both launched effects; starts empty as null.
                requestValue = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(requestValue);
            }
            StateHolder pendingRequest = (StateHolder) requestValue;
            Object pageCountValue = $composer.rememberedValue();
            if (pageCountValue == empty) {
                // Remembered once and handed to the pager as its page-count provider; the pager
                // starts on page 0.
                pageCountValue = new PageCountLambda((byte) 4);
                $composer.updateRememberedValue(pageCountValue);
            }
            PagerState pagerState = Pagers.rememberState(0, (QueryFactory) pageCountValue, $composer, 384, 3);
            Object scopeValue = $composer.rememberedValue();
            if (scopeValue == empty) {
                // Coroutine scope tied to this composition, passed to ManagerContent for its
                // launches.
                scopeValue = Effects.rememberScope($composer);
                $composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Object hostValue = $composer.rememberedValue();
            if (hostValue == empty) {
                hostValue = new HostState();
                $composer.updateRememberedValue(hostValue);
            }
            HostState hostState = (HostState) hostValue;
            // The counter value is the effect key, so each new counter value restarts the effect.
            Integer counterKey = (Integer) counterState.getValue();
            // The effect object is rebuilt when the counter state, pager state or controller
            // instance reports a change, so it never holds stale references.
            boolean counterChanged = $composer.changed(counterState) | $composer.changed(pagerState) | $composer.changedInstance(controller);
            Object counterEffect = $composer.rememberedValue();
            if (counterChanged || counterEffect == empty) {
                counterEffect = new CounterEffect(pagerState, controller, counterState, pendingRequest, showSettings, null);
                $composer.updateRememberedValue(counterEffect);
            }
            Effects.launchedEffect((Function2) counterEffect, $composer, counterKey);
            Integer titleKey = titleResId;
            // The effect is rebuilt when onBack's slot reads 32 or titleResId's slot reads 4, that
            // is when either was reported changed.
            int titleKeyChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object titleEffect = $composer.rememberedValue();
            if (titleKeyChanged != 0 || titleEffect == empty) {
                TitleEffect effect = new TitleEffect(titleResId, onBack, pendingRequest, showSettings, null);
                $composer.updateRememberedValue(effect);
                titleEffect = effect;
            }
            // Keyed on the title resource id, so a new id restarts the effect.
            Effects.launchedEffect((Function2) titleEffect, $composer, titleKey);
            FillModifier fillMaxSize = SizeModifiers.FILL_SIZE;
            // The caller's modifier comes first, then fill-max-size is added.
            Modifier sizedModifier = modifier.then(fillMaxSize);
            StaticKey colorLocal = ColorSchemes.LocalColorScheme;
            // Paints the scheme background clipped to Scaffolds.TOP_ROUNDED.
            Modifier backgroundModifier = Backgrounds.background(sizedModifier, ((ColorScheme) $composer.consume(colorLocal)).background, Scaffolds.TOP_ROUNDED);
            BoxMeasurePolicy measurePolicy = BoxMeasurePolicy.of(Alignment.TopStart, false);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materializeModifier = ModifierMaterializer.materialize($composer, backgroundModifier);
            UiNodeRef.COMPANION.getClass();
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, $composer, measurePolicy);
            ComposeBinder.set(UiNodeDefaults.SET_LOCALS, $composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, $composer, keyHashValue);
            NodeUpdater.reconcileKeyHash($composer);
            ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, $composer, materializeModifier);
            // Content padding is 16 on both sides and 24 at the bottom; the top is the top inset
            // plus 12, so a 24 inset gives 36. The surface colour is animated, so scheme changes
            // fade in.
            Scaffolds.scaffold(PaddingModifiers.padding(fillMaxSize, 16.0F, ((DpValue) $composer.consume(InsetsLocals.LOCAL_TOP_INSET)).value + 12.0F, 16.0F, 24.0F), new RoundedCornerShape(62, 16.0F),
                    Animations.animateColor(((ColorScheme) $composer.consume(colorLocal)).surface, $composer), null,
                    ComposeHelpers.composableLambda(-1730878217,
                    new ManagerContent(pagerState, scope, hostState, pendingRequest, manager, context, activeTasks, pendingDeleteTask, showClearTasksConfirm, historyTasks, menuExpanded, pendingDeleteHistory, showClearHistoryConfirm), $composer),
                    $composer, 196608);
            // Closes the background box; the sheet and dialogs below are composed after it rather
            // than inside it.
            $composer.end(true);
            // Both branches open a replace group with its own key, so switching between shown and
            // hidden swaps whole groups instead of mismatching slots.
            if ((Boolean) showSettings.getValue()) {
                $composer.startReplaceGroup(-739699145);
                Object dismissSettings = $composer.rememberedValue();
                if (dismissSettings == empty) {
                    // Built once and bound to the showSettings state; that state holder never
                    // changes, so no rebuild check is needed.
                    dismissSettings = new DismissLambda(showSettings, (byte) 21);
                    $composer.updateRememberedValue(dismissSettings);
                }
                // Passes the same manager, so the sheet reads and writes the settings of the
                // instance this screen remembered.
                DownloadSettingsSection(manager, (QueryFactory) dismissSettings, $composer, 56);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-739549229);
                $composer.end(false);
            }
            DownloadTask pending = (DownloadTask) pendingDeleteTask.getValue();
            // The null and non-null branches use keys that differ by one, so they are never
            // confused.
            if (pending == null) {
                $composer.startReplaceGroup(-739510356);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-739510355);
                // The message puts the pending task's name between two fixed text parts.
                String message = Helpers.concat("\u5c06\u5220\u9664\u201c", pending.name,
                        "\u201d\u4efb\u52a1\u53ca\u672c\u5730\u6587\u4ef6\uff0c\u6b64\u64cd\u4f5c\u65e0\u6cd5\u64a4\u9500\u3002");
                Object dismissValue = $composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissLambda(pendingDeleteTask, (byte) 22);
                    $composer.updateRememberedValue(dismissValue);
                }
                QueryFactory onDismiss = (QueryFactory) dismissValue;
                // The confirm action captures both the manager and the task, so it is rebuilt when
                // either instance changes and always acts on the task currently shown.
                boolean confirmChanged = $composer.changedInstance(manager) | $composer.changedInstance(pending);
                Object confirmValue = $composer.rememberedValue();
                if (confirmChanged || confirmValue == empty) {
                    // Tag 0 of this lambda class pairs with the task-delete state; the history
                    // dialog below uses tag 1.
                    confirmValue = new DeleteConfirmLambda(manager, pending, pendingDeleteTask, (byte) 0);
                    $composer.updateRememberedValue(confirmValue);
                }
                // The trailing arguments set the confirm-button label and mark the action as
                // destructive.
                Dialogs.confirmDialog("\u5220\u9664\u4e0b\u8f7d\u4efb\u52a1", message, onDismiss, (QueryFactory) confirmValue, null, "\u5220\u9664", true, $composer, 1769862,
                        16);
                $composer.end(false);
            }
            // Mirrors the task-delete dialog above, but for a history entry and its own state.
            DownloadTask pendingHistory = (DownloadTask) pendingDeleteHistory.getValue();
            if (pendingHistory == null) {
                $composer.startReplaceGroup(-739032057);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-739032056);
                String message = Helpers.concat("\u5c06\u5220\u9664\u201c", pendingHistory.name,
                        "\u201d\u8bb0\u5f55\u53ca\u672c\u5730\u6587\u4ef6\uff0c\u6b64\u64cd\u4f5c\u65e0\u6cd5\u64a4\u9500\u3002");
                Object dismissValue = $composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissLambda(pendingDeleteHistory, (byte) 23);
                    $composer.updateRememberedValue(dismissValue);
                }
                QueryFactory onDismiss = (QueryFactory) dismissValue;
                boolean confirmChanged = $composer.changedInstance(manager) | $composer.changedInstance(pendingHistory);
                Object confirmValue = $composer.rememberedValue();
                if (confirmChanged || confirmValue == empty) {
                    confirmValue = new DeleteConfirmLambda(manager, pendingHistory, pendingDeleteHistory, (byte) 1);
                    $composer.updateRememberedValue(confirmValue);
                }
                Dialogs.confirmDialog("\u5220\u9664\u4e0b\u8f7d\u5386\u53f2", message, onDismiss, (QueryFactory) confirmValue, null, "\u5220\u9664", true, $composer, 1769862,
                        16);
                $composer.end(false);
            }
            // Shows the clear-history confirmation while its flag is true; the clear-tasks dialog
            // below follows the same pattern.
            if ((Boolean) showClearHistoryConfirm.getValue()) {
                $composer.startReplaceGroup(-738547557);
                Object dismissValue = $composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissLambda(showClearHistoryConfirm, (byte) 24);
                    $composer.updateRememberedValue(dismissValue);
                }
                QueryFactory onDismiss = (QueryFactory) dismissValue;
                boolean managerChanged = $composer.changedInstance(manager);
                Object confirmValue = $composer.rememberedValue();
                if (managerChanged || confirmValue == empty) {
                    // Tag 0 of ClearConfirmLambda goes with the clear-history flag, and tag 1
                    // below with the clear-tasks flag.
                    confirmValue = new ClearConfirmLambda(manager, showClearHistoryConfirm, (byte) 0);
                    $composer.updateRememberedValue(confirmValue);
                }
                Dialogs.confirmDialog("\u6e05\u7a7a\u4e0b\u8f7d\u5386\u53f2",
                        "\u5c06\u6e05\u7a7a\u5168\u90e8\u4e0b\u8f7d\u5386\u53f2\u53ca\u5176\u672c\u5730\u6587\u4ef6\uff0c\u6b64\u64cd\u4f5c\u65e0\u6cd5\u64a4\u9500\u3002",
                        onDismiss, (QueryFactory) confirmValue, null, "\u6e05\u7a7a", true, $composer, 1769910, 16);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-738155469);
                $composer.end(false);
            }
            // Shows the clear-all-tasks confirmation while its flag is true.
            if ((Boolean) showClearTasksConfirm.getValue()) {
                $composer.startReplaceGroup(-738113991);
                Object dismissValue = $composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissLambda(showClearTasksConfirm, (byte) 17);
                    $composer.updateRememberedValue(dismissValue);
                }
                QueryFactory onDismiss = (QueryFactory) dismissValue;
                boolean managerChanged = $composer.changedInstance(manager);
                Object confirmValue = $composer.rememberedValue();
                if (managerChanged || confirmValue == empty) {
                    confirmValue = new ClearConfirmLambda(manager, showClearTasksConfirm, (byte) 1);
                    $composer.updateRememberedValue(confirmValue);
                }
                Dialogs.confirmDialog("\u6e05\u7a7a\u4e0b\u8f7d\u4efb\u52a1",
                        "\u5c06\u6e05\u7a7a\u5168\u90e8\u4e0b\u8f7d\u4efb\u52a1\u53ca\u5176\u672c\u5730\u6587\u4ef6\uff0c\u6b64\u64cd\u4f5c\u65e0\u6cd5\u64a4\u9500\u3002",
                        onDismiss, (QueryFactory) confirmValue, null, "\u6e05\u7a7a", true, $composer, 1769910, 16);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-737719981);
                $composer.end(false);
            }
        } else {
            // No input changed, so every remembered state and child group is kept unchanged.
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the arguments in the method's own order, with $changed
            // second.
            endRestartGroup.updateBlock = new ScreenRestart(titleResId, $changed, onBack, modifier);
        }
    }

    /**
     * Bottom sheet for download settings: the directory picker and the thread-count controls,
     * linked to an activity-result launcher.
     */
    public static final void DownloadSettingsSection(DownloadManager settings, QueryFactory onShowOverlay, Composer $composer, int $changed) {
        $composer.startRestartGroup(-246981604);
        // Only the settings instance is compared; onShowOverlay's slot comes from the caller, who
        // passes 56 here. An unchanged manager gives 58, and 58 & 0x13 = 18, so the sheet can be
        // skipped.
        int dirty = $changed | ($composer.changedInstance(settings) ? 4 : 2);
        // Constant used as the true result in the handler rebuild check below.
        boolean settingsChanged = true;
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            StaticKey contextLocal = AndroidLocals.LOCAL_CONTEXT;
            Context context = (Context) $composer.consume(contextLocal);
            Object scopeValue = $composer.rememberedValue();
            Sentinel empty = Sentinels.EMPTY;
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope($composer);
                $composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            // Directory and thread count are collected from the manager's flows as state.
            StateHolder downloadDir = StateFlows.collectAsState(settings.downloadDir, $composer);
            State threadCount = StateFlows.collectAsState(settings.threadCount, $composer);
            // The sheet state comes from ProgressIndicatorKt.spinner and is shared by the effect,
            // the dismiss action and the content.
            SheetState sheetState = ProgressIndicatorKt.spinner($composer);
            Object dismissValue = $composer.rememberedValue();
            if (dismissValue == empty) {
                dismissValue = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(dismissValue);
            }
            // Set when a dismiss has been asked for; it keys the launched effect below.
            StateHolder dismissRequested = (StateHolder) dismissValue;
            Object initialThreadsValue = $composer.rememberedValue();
            if (initialThreadsValue == empty) {
                // Takes the thread count at first composition only; later flow values do not
                // change this remembered number.
                initialThreadsValue = ((Number) threadCount.getValue()).intValue();
                $composer.updateRememberedValue(initialThreadsValue);
            }
            int initialThreads = ((Number) initialThreadsValue).intValue();
            Object sliderValue = $composer.rememberedValue();
            if (sliderValue == empty) {
                int currentThreads = ((Number) threadCount.getValue()).intValue();
                // The slider state also starts at the current count and is remembered once, so
                // user edits are not reset by recomposition.
                IntStateHolder holder = new IntStateHolder(currentThreads);
                $composer.updateRememberedValue(holder);
                sliderValue = holder;
            }
            IntStateHolder threadSlider = (IntStateHolder) sliderValue;
            // A count of zero or less is read as no thread limit.
            boolean noThreadLimit = ((Number) threadCount.getValue()).intValue() <= 0;
            boolean threadCountChanged = $composer.changedInt(((Number) threadCount.getValue()).intValue());
            Object threadMaxValue = $composer.rememberedValue();
            // Rebuilt whenever the collected count changes; positive counts are clamped to 1..16,
            // so 20 becomes 16 and 5 stays 5, while 0 or -3 gives 8.
            if (threadCountChanged || threadMaxValue == empty) {
                // Non-positive thread counts fall back to 8
                int threadMaxInitial = ((Number) threadCount.getValue()).intValue() > 0 ? kotlin.ranges.RangesKt.coerceIn(((Number) threadCount.getValue()).intValue(), 1, 16) : 8;
                IntStateHolder holder = new IntStateHolder(threadMaxInitial);
                $composer.updateRememberedValue(holder);
                threadMaxValue = holder;
            }
            IntStateHolder threadMax = (IntStateHolder) threadMaxValue;
            ResultContract contract = new ResultContract((byte) 0);
            // The result handler is rebuilt when the context changes or the settings slot shows a
            // change: either the slot reads 4, or bit 8 is set and changedInstance reports a new
            // instance.
            boolean handlerChanged = $composer.changedInstance(context) | ((dirty & 0xe) != 4 && !((dirty & 8) != 0 && $composer.changedInstance(settings)) ? false : settingsChanged);
            Object handlerValue = $composer.rememberedValue();
            if (handlerChanged || handlerValue == empty) {
                // Captures context and settings, so results are applied to the current manager.
                handlerValue = new ResultHandler(context, settings, (byte) 18);
                $composer.updateRememberedValue(handlerValue);
            }
            Function1 onResult = (Function1) handlerValue;
            StateFactory.rememberUpdatedState(contract, $composer);
            // Holds the latest handler in a state whose value is updated on every composition, and
            // that state is handed to the registration.
            StateHolder currentOnResult = StateFactory.rememberUpdatedState(onResult, $composer);
            Object[] inputs = new Object[0];
            Object keyFactory = $composer.rememberedValue();
            if (keyFactory == empty) {
                keyFactory = new KeyFactoryLambda((byte) 3);
                $composer.updateRememberedValue(keyFactory);
            }
            // With no inputs, the factory runs only when there is no stored key; after that the
            // same key string is reused.
            String launcherKey = (String) ListHelpers.rememberSaveable(inputs, (QueryFactory) keyFactory, $composer);
            // Looks for the result-registry owner among the composition locals first, then falls
            // back to the context chain.
            ActivityResultOwner owner = (ActivityResultOwner) $composer.consume(ActivityResultLocal.LOCAL);
            if (owner == null) {
                $composer.startReplaceGroup(1213380307);
                Context current = (Context) $composer.consume(contextLocal);
                // Walk up the ContextWrapper chain looking for an owner
                while (true) {
                    // The walk stops at the first wrapper that is an owner; reaching a context
                    // that is not a ContextWrapper ends with null.
                    if (current instanceof ContextWrapper) {
                        if (!(current instanceof ActivityResultOwner)) {
                            current = ((ContextWrapper) current).getBaseContext();
                            continue;
                        }
                    } else {
                        current = null;
                    }
                    owner = (ActivityResultOwner) current;
                    break;
                }
            } else {
                $composer.startReplaceGroup(1213379439);
            }
            // Closes whichever replace group was opened in the branch above.
            $composer.end(false);
            if (owner == null) {
                // With no owner found, reports the message and leaves the method without composing
                // the sheet.
                CommonLambdas.reportError("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
                return;
            }
            ResultRegistry registry = owner.getResultRegistry();
            Object holderValue = $composer.rememberedValue();
            if (holderValue == empty) {
                holderValue = new LauncherHolder();
                $composer.updateRememberedValue(holderValue);
            }
            // Holder and launcher are created once; the launcher wraps the holder so it stays the
            // same object while the registration inside the holder is replaced.
            LauncherHolder launcherHolder = (LauncherHolder) holderValue;
            Object launcherValue = $composer.rememberedValue();
            if (launcherValue == empty) {
                launcherValue = new ManagedLauncher(launcherHolder);
                $composer.updateRememberedValue(launcherValue);
            }
            ManagedLauncher launcher = (ManagedLauncher) launcherValue;
            // Re-registration is needed when the holder, registry, key, contract or handler state
            // changes.
            boolean registrationChanged = $composer.changedInstance(launcherHolder) | $composer.changedInstance(registry) | $composer.changed(launcherKey) | $composer.changedInstance(contract) | $composer.changed(currentOnResult);
            Object registerValue = $composer.rememberedValue();
            if (registrationChanged || registerValue == empty) {
                registerValue = new DispatchTask(launcherHolder, registry, launcherKey, contract, currentOnResult, (byte) 0);
                $composer.updateRememberedValue(registerValue);
            }
            // The disposable effect is keyed on registry, key and contract, so any change to them
            // disposes the old registration before a new one is made.
            Effects.disposableEffect(registry, launcherKey, contract, (Function1) registerValue, $composer);
            SheetValue sheetValue = sheetState.currentValue();
            Boolean dismissFlag = (Boolean) dismissRequested.getValue();
            // Throws NullPointerException if the dismiss flag was ever set to null.
            dismissFlag.getClass();
            boolean sheetChanged = $composer.changed(sheetState);
            Object sheetEffect = $composer.rememberedValue();
            // The effect keeps references to the sheet state, onShowOverlay and the dismiss flag,
            // and is rebuilt only when the sheet state object changes.
            if (sheetChanged || sheetEffect == empty) {
                KeyedEffect effect = new KeyedEffect(sheetState, onShowOverlay, dismissRequested, null, (byte) 7);
                $composer.updateRememberedValue(effect);
                sheetEffect = effect;
            }
            // Restarts whenever the sheet's current value or the dismiss flag changes.
            Effects.launchedEffect2(sheetValue, dismissFlag, (Function2) sheetEffect, $composer);
            PaddingValues bodyPadding = PaddingModifiers.paddingValues(0.0F, 24.0F, 2);
            RoundedCornerShape bodyArrangement = new RoundedCornerShape(62, 28.0F);
            boolean dismissChanged = $composer.changedInstance(scope) | $composer.changed(sheetState);
            Object dismissSheet = $composer.rememberedValue();
            // The dismiss action uses the scope and sheet state, so a new value of either rebuilds
            // it.
            if (dismissChanged || dismissSheet == empty) {
                dismissSheet = new DismissSheetAction(scope, (SheetState) sheetState, (ValueHolder2) dismissRequested, (byte) 2);
                $composer.updateRememberedValue(dismissSheet);
            }
            // The dismiss action is the sheet's first argument; the content lambda receives every
            // state it edits, including the thread bounds and the remembered initial count.
            Dialogs.bottomSheet((QueryFactory) (Function) dismissSheet, "\u4e0b\u8f7d\u8bbe\u7f6e", false, 0.0F, null, sheetState, 0L, bodyPadding, bodyArrangement, false, false, null,
                    null, false, ComposeHelpers.composableLambda(-559971859, new SettingsContent(context, scope, sheetState, downloadDir, launcher, noThreadLimit, settings, threadMax, threadSlider, initialThreads, dismissRequested), $composer),
                    $composer, 100663344, 1572864, 64700);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new TwoArgRestart(settings, onShowOverlay, $changed, (byte) 12);
        }
    }

    /**
     * A 24-sized clickable box with a tinted icon, linking a click and a long-click callback.
     */
    public static final void IconTextAction(int icon, String contentDescription, QueryFactory onClick, QueryFactory onLongClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1150951527);
        // All four parameters are compared; 1170 is the pattern of all four unchanged.
        int dirty = $changed | ($composer.changedInt(icon) ? 4 : 2) | ($composer.changed(contentDescription) ? 32 : 16) | ($composer.changedInstance(onClick) ? 256 : 128) | ($composer.changedInstance(onLongClick) ? 2048 : 1024);
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier sizedModifier = SizeModifiers.size(emptyModifier, 24.0F);
            // The wrapper is rebuilt only when onLongClick's slot reads 2048, meaning changed; an
            // unchanged callback keeps the remembered wrapper.
            int longClickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object longClickValue = $composer.rememberedValue();
            if (longClickChanged != 0 || longClickValue == Sentinels.EMPTY) {
                longClickValue = new LongClickLambda(onLongClick, (byte) 1);
                $composer.updateRememberedValue(longClickValue);
            }
            // The wrapped long-click lambda and onClick are both attached to the same sized box.
            Modifier clickableModifier = ClickableModifiers.combinedClickable(sizedModifier, (QueryFactory) longClickValue, onClick);
            BoxMeasurePolicy measurePolicy = BoxMeasurePolicy.of(Alignment.Center, false);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materializeModifier = ModifierMaterializer.materialize($composer, clickableModifier);
            UiNodeRef.COMPANION.getClass();
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, $composer, measurePolicy);
            ComposeBinder.set(UiNodeDefaults.SET_LOCALS, $composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, $composer, keyHashValue);
            NodeUpdater.reconcileKeyHash($composer);
            ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, $composer, materializeModifier);
            // Passes the icon slot bits so the painter lookup can skip when the resource id is
            // unchanged.
            IconPainter painter = PainterResources.painterResource(icon, $composer, dirty & 0xe);
            long tint = Color2.iconTint;
            // The icon has the same 24 size as the box and a fixed tint; only the description's
            // slot bits are forwarded.
            Icon.icon(painter, contentDescription, SizeModifiers.size(emptyModifier, 24.0F), tint, $composer, 0xd88 | dirty & 0x70, 0);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new IconRestart(icon, contentDescription, onClick, onLongClick, $changed);
        }
    }

    /**
     * One task entry: a column with the name, a row holding the progress bar and an action icon,
     * then a flow row of task details.
     */
    public static final void DownloadTaskRow(DownloadTask task, boolean pendingDelete, QueryFactory onRetry, QueryFactory onShowDetail, QueryFactory onClearHistory, QueryFactory onShowInfo, QueryFactory onDelete, Composer $composer, int $changed) {
        $composer.startRestartGroup(-623754853);
        // Seven parameters fill seven slots; 599186 is the pattern where all seven are unchanged.
        int dirty = $changed | ($composer.changedInstance(task) ? 4 : 2) | ($composer.changedBoolean(pendingDelete) ? 32 : 16) | ($composer.changedInstance(onRetry) ? 256 : 128) | ($composer.changedInstance(onShowDetail) ? 2048 : 1024)
                | ($composer.changedInstance(onClearHistory) ? 16384 : 8192) | ($composer.changedInstance(onShowInfo) ? 131072 : 65536) | ($composer.changedInstance(onDelete) ? 1048576 : 524288);
        if ($composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            FillModifier fillMaxWidth = SizeModifiers.FILL_WIDTH;
            // The whole column is clickable with onShowDetail and onRetry, with 4 of vertical
            // padding.
            Modifier rowModifier = ClickableModifiers.combinedClickable(PaddingModifiers.padding(fillMaxWidth, 0.0F, 4.0F, 1), onShowDetail, onRetry);
            // Column layout stacked from the top, aligned to the start.
            ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materializeModifier = ModifierMaterializer.materialize($composer, rowModifier);
            UiNodeRef.COMPANION.getClass();
            $composer.startNode();
            boolean inserting = $composer.inserting;
            NodeConstructor constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeDefaults.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, $composer, columnPolicy);
            NodeSetter setLocalMap = UiNodeDefaults.SET_LOCALS;
            NodeUpdater.set(setLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKey = UiNodeDefaults.SET_KEY_HASH;
            NodeUpdater.set(setCompositeKey, $composer, keyHashValue);
            NodeUpdater.reconcileKeyHash($composer);
            NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
            NodeUpdater.set(setModifier, $composer, materializeModifier);
            String name = task.name;
            DownloadStatus status = task.status;
            TextStyle itemStyle = ((Typography) $composer.consume(TypographyLocal.LocalTypography)).bodyLarge;
            StaticKey colorLocal = ColorSchemes.LocalColorScheme;
            // The task name is shown in the onSurface colour with bodyLarge style.
            Text.text(name, null, ((ColorScheme) $composer.consume(colorLocal)).onSurface, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, itemStyle, $composer, 0, 24960,
                    110586);
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, centerVertically, $composer, 48);
            int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = $composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize($composer, fillMaxWidth);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, $composer, rowPolicy);
            NodeUpdater.set(setLocalMap, $composer, rowLocalMap);
            ComposeBinder.setCompositeKeyHash(rowKeyHash, $composer, setCompositeKey, $composer);
            NodeUpdater.set(setModifier, $composer, rowMaterialized);
            int taskBits = dirty & 0xe;
            // The task counts as changed when its slot reads 4, or when bit 8 is set and the
            // instance check reports a new object.
            int taskChanged = taskBits != 4 && !((dirty & 8) != 0 && $composer.changedInstance(task)) ? 0 : 1;
            Object progressValue = $composer.rememberedValue();
            Sentinel empty = Sentinels.EMPTY;
            if (taskChanged != 0 || progressValue == empty) {
                // The progress lambda captures the task, so it is rebuilt for a new task object
                // and the bar reads that task's progress.
                progressValue = new ProgressLambda(task, (byte) 17);
                $composer.updateRememberedValue(progressValue);
            }
            // The bar takes all the width left beside the icon, is 3 high and has an onSurface
            // track at 12% alpha.
            ProgressIndicator.linear((QueryFactory) progressValue, SizeModifiers.height(new WeightModifier2(1.0F, true), 3.0F), 0L, Color2.withAlpha(0.12F, ((ColorScheme) $composer.consume(colorLocal)).onSurface), 0, 0.0F, null, $composer, 0);
            Spacers.spacer($composer, SizeModifiers.width(EmptyModifier.INSTANCE, 8.0F));
            Set active = DownloadScreenKt.activeStatuses;
            int iconRes;
            // Pending delete wins; otherwise running statuses get pause, COMPLETED gets a check,
            // and any other status, such as PENDING, PAUSED or FAILED, gets play.
            if (pendingDelete) {
                iconRes = R.drawable.ic_delete;
            } else {
                iconRes = active.contains(status) ? R.drawable.ic_pause
                        : status == DownloadStatus.COMPLETED ? R.drawable.ic_check_circle : R.drawable.ic_play;
            }
            // The description follows the same precedence as the icon, so screen-reader text
            // always matches the icon shown.
            String label = pendingDelete ? "\u5220\u9664\u4e0b\u8f7d\u4efb\u52a1"
                    : active.contains(status) ? "\u6682\u505c\u4e0b\u8f7d"
                    : status == DownloadStatus.COMPLETED ? "\u4e0b\u8f7d\u5b8c\u6210" : "\u5f00\u59cb\u4e0b\u8f7d";
            // Collects the change bits of pendingDelete (slot value 32) and onDelete (1048576).
            int callbacksChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : 0);
            // The action captures five values (pendingDelete, onDelete, task, onClearHistory,
            // onShowInfo), so a change to any of them rebuilds it.
            int actionChanged = (taskBits != 4 && !((dirty & 8) != 0 && $composer.changedInstance(task)) ? 0 : 1) | callbacksChanged | ((dirty & 0xe000) == 16384 ? 1 : 0)
                    | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object actionValue = $composer.rememberedValue();
            if (actionChanged != 0 || actionValue == empty) {
                TaskActionLambda action = new TaskActionLambda(pendingDelete, onDelete, task, onClearHistory, onShowInfo);
                $composer.updateRememberedValue(action);
                actionValue = action;
            }
            // The row's onShowDetail slot (0x1c00) sits in the same position as IconTextAction's
            // fourth parameter, onLongClick, so its change bits carry over unchanged.
            IconTextAction(iconRes, label, (QueryFactory) actionValue, onShowDetail, $composer, dirty & 0x1c00);
            // Closes the progress row; the details flow row follows inside the column.
            $composer.end(true);
            // Details are spread across the width and wrap with 2 of spacing between lines.
            Effects.flowRow(fillMaxWidth, Arrangement.SpaceBetween, new SpacedArrangement(2.0F, true, new CommonLambdas((byte) 1)), null, 0, 0,
                    ComposeHelpers.composableLambda(1176485856, new TaskInfoContent(task, (byte) 4), $composer), $composer, 1573302);
            // Closes the column node.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new TaskRowRestart(task, pendingDelete, onRetry, onShowDetail, onClearHistory, onShowInfo, onDelete, $changed);
        }
    }

    /**
     * Shows a task list under a count header, or an empty-state message, and keeps a keyed effect
     * tied to the tasks and message.
     */
    public static final void DownloadTaskList(List tasks, Function1 activeTaskIds, Function1 pendingDeleteTaskIds, String emptyMessage, Function1 onRetry, Function1 onClearHistory, QueryFactory clearAllContent, Composer $composer, int $changed) {
        $composer.startRestartGroup(-421594157);
        // Compares tasks, both id functions and the message; the slots of onRetry, onClearHistory
        // and clearAllContent come only from the caller.
        int dirty = $changed | ($composer.changed(tasks) ? 4 : 2) | ($composer.changedInstance(activeTaskIds) ? 32 : 16) | ($composer.changedInstance(pendingDeleteTaskIds) ? 256 : 128) | ($composer.changed(emptyMessage) ? 2048 : 1024);
        if ($composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Context context = (Context) $composer.consume(AndroidLocals.LOCAL_CONTEXT);
            // List bottom space is the bottom inset plus 16, e.g. an inset of 24 gives 40.
            float bottomInset = ((DpValue) $composer.consume(InsetsLocals.LOCAL_BOTTOM_INSET)).value + 16.0F;
            int messageBits = dirty & 0x1c00;
            int tasksBits = dirty & 0xe;
            // The effect object is rebuilt only when the message slot reads 2048 or the tasks slot
            // reads 4.
            int keysChanged = (messageBits == 2048 ? 1 : 0) | (tasksBits != 4 ? 0 : 1);
            Object effectValue = $composer.rememberedValue();
            Sentinel empty = Sentinels.EMPTY;
            if (keysChanged != 0 || effectValue == empty) {
                effectValue = new KeyedEffect(emptyMessage, tasks, onRetry, null, (byte) 8);
                $composer.updateRememberedValue(effectValue);
            }
            // Restarts whenever the tasks list or the message changes.
            Effects.launchedEffect2(tasks, emptyMessage, (Function2) effectValue, $composer);
            FillModifier fillMaxSize = SizeModifiers.FILL_SIZE;
            ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materializeModifier = ModifierMaterializer.materialize($composer, fillMaxSize);
            UiNodeRef.COMPANION.getClass();
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, $composer, columnPolicy);
            ComposeBinder.set(UiNodeDefaults.SET_LOCALS, $composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, $composer, keyHashValue);
            NodeUpdater.reconcileKeyHash($composer);
            ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, $composer, materializeModifier);
            // An empty list shows a 44 spacer, then a fixed message padded above the bottom inset.
            if (tasks.isEmpty()) {
                $composer.startReplaceGroup(-1994717120);
                Spacers.spacer($composer, SizeModifiers.height(EmptyModifier.INSTANCE, 44.0F));
                // Passes 54 so the message slot is marked as fixed and only the padding is
                // compared.
                StatusMessage("\u6682\u65e0\u4e0b\u8f7d\u4efb\u52a1", bottomInset, $composer, 54);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1994412204);
                // The header text places the task count between a fixed prefix and suffix; the
                // header actions get the tasks, both id functions, onRetry and clearAllContent.
                SectionTitle(Hashing.wrap(tasks.size(), "\u5171 ", " \u9879\u4efb\u52a1"),
                        ComposeHelpers.composableLambda(1216830855, new ListHeaderActions(tasks, onRetry, clearAllContent, activeTaskIds, pendingDeleteTaskIds), $composer), $composer, 48);
                // Passes 0, so the divider has no skip hint.
                ListDivider($composer, 0);
                // Only the bottom is padded, so the last item can scroll clear of the inset.
                PaddingValues listPadding = new PaddingValues(0.0F, 0.0F, 0.0F, bottomInset);
                // The items lambda is rebuilt when tasks, message, context or either id function
                // reports a change.
                boolean itemsChanged = tasksBits == 4 | messageBits == 2048 | $composer.changedInstance(context) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256;
                Object itemsValue = $composer.rememberedValue();
                if (itemsChanged || itemsValue == empty) {
                    TaskListItems items = new TaskListItems(tasks, emptyMessage, onRetry, context, activeTaskIds, pendingDeleteTaskIds, onClearHistory);
                    $composer.updateRememberedValue(items);
                    itemsValue = items;
                }
                // The lazy column fills the space below the header and uses the bottom padding
                // above.
                LazyLists.lazyColumn(6, 506, null, null, null, null, (Function1) itemsValue, $composer, null, fillMaxSize, listPadding, false);
                $composer.end(false);
            }
            // Closes the column opened for both branches.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new TaskListRestart(tasks, activeTaskIds, pendingDeleteTaskIds, emptyMessage, onRetry, onClearHistory, clearAllContent, $changed);
        }
    }

    /**
     * Formats a byte count with binary units: below 1024 in B, then KB and MB with one decimal and
     * GB with two, using the default locale's decimal separator.
     */
    public static final String formatFileSize(long bytes) {
        // Zero and negative counts both print "0 B".
        if (bytes <= 0L) {
            return "0 B";
        }
        if (bytes < 1024L) {
            // E.g. 512 prints "512 B".
            return bytes + " B";
        }
        if (bytes < 1048576L) {
            // E.g. 1536 / 1024 = 1.5, so "1.5 KB".
            return String.format(Locale.getDefault(), "%.1f KB",
                    Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1024.0)}, 1));
        }
        if (bytes < 1073741824L) {
            // E.g. 1048576 bytes prints "1.0 MB".
            return String.format(Locale.getDefault(), "%.1f MB",
                    Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.048576E06)}, 1));
        }
        // No larger unit exists, e.g. 5368709120 bytes prints "5.00 GB".
        return String.format(Locale.getDefault(), "%.2f GB",
                Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.073741824E09)}, 1));
    }

    /**
     * Formats seconds as a clock, with an hours field only when at least one full hour exists.
     */
    public static final String formatDuration(long seconds) {
        // Hours are not wrapped at 24, so 90000 seconds gives 25 hours.
        long hours = seconds / 3600L;
        long minutes = seconds % 3600L / 60L;
        long secs = seconds % 60L;
        if (hours > 0L) {
            // E.g. 3725 seconds gives 1 hour, 2 minutes, 5 seconds, printed as "1:02:05".
            return String.format("%d:%02d:%02d",
                    Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(secs)}, 3));
        }
        // E.g. 125 seconds prints "02:05".
        return String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(secs)}, 2));
    }
}
