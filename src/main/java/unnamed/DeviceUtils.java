/*
 * Gathers static helpers behind a device-update app's screens. The Compose functions draw the
 * device subscription list, option cards, device rows, empty states, a spinner and an animated
 * search field. Other helpers install baseline profiles, apply download-task pause rules, read
 * device properties through getprop, match keywords and format labels. Each composable uses the
 * Compose restart-group pattern: it folds per-parameter change bits into a dirty mask, skips its
 * body when every tracked slot reports unchanged, caches values through
 * rememberedValue/updateRememberedValue, and registers a restart lambda that calls it again with
 * the same arguments. The property readers go through runShellCommand and turn failures into empty
 * strings, while installBaselineProfile and writeProfileTimestamp share a marker file that records
 * the package's lastUpdateTime.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import com.quavolin.fusionupdater.feature.download.DownloadTask;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.State;

import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.view.View;
import android.widget.EdgeEffect;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly, and its static
 * initializer runs on first use of any member.
 */
public abstract class DeviceUtils {
    /**
     * The only static field that is not final; nothing in this class assigns or reads it, so its
     * value is whatever outside code last stored.
     */
    public static AppState appState;
    /**
     * Set to 56 and 125 by the static initializer; as final fields they cannot change afterwards.
     */
    public static final float panelWidth;
    public static final float rowHeight;
    /**
     * Both presets are instances of the same lambda class and differ only in the byte tag passed
     * to its constructor (0 and 1).
     */
    public static final PresetLambda firstPreset;
    public static final PresetLambda secondPreset;
    /**
     * The leading and trailing blocks each pair a fixed group key with a SetterLambda, and the
     * SetterLambda's byte tag (17 or 18) is the only other difference between them.
     */
    public static final ComposableBlock leadingContent;
    public static final ComposableBlock trailingContent;
    public static final ColorKeyToken containerColor;
    public static final ColorKeyToken contentColor;
    public static final ColorKeyToken disabledContentColor;
    public static final float contentAlpha;
    public static final ColorKeyToken selectedContentColor;
    /**
     * keyedLambda, modifierFactory and valueLambda are also single shared instances selected by
     * byte tag (11, 26 and 13).
     */
    public static final KeyedLambda keyedLambda;
    public static final ModifierFactory modifierFactory;
    public static final ValueLambda valueLambda;

    /**
     * Asset path of the profile body that installBaselineProfile reads first; the .profm metadata
     * below is read only after this body parses and only on SDK 31 or newer.
     */
    private static final String BASELINE_PROF_NAME = "dexopt/baseline.prof";
    private static final String BASELINE_PROFM_NAME = "dexopt/baseline.profm";

    static {
        panelWidth = 56.0F;
        rowHeight = 125.0F;
        firstPreset = new PresetLambda((byte) 0);
        secondPreset = new PresetLambda((byte) 1);
        SetterLambda leadingSetter = new SetterLambda((byte) 17);
        leadingContent = new ComposableBlock(1814332837, false, leadingSetter);
        SetterLambda trailingSetter = new SetterLambda((byte) 18);
        trailingContent = new ComposableBlock(-1311726341, false, trailingSetter);
        containerColor = ColorKeyToken.SecondaryContainer;
        contentColor = ColorKeyToken.OnSurface;
        // Reuses the same token as contentColor, so disabled and enabled content resolve to one
        // color key.
        disabledContentColor = contentColor;
        contentAlpha = 1.0F;
        selectedContentColor = ColorKeyToken.OnSecondaryContainer;
        keyedLambda = new KeyedLambda((byte) 11);
        modifierFactory = new ModifierFactory((byte) 26);
        valueLambda = new ValueLambda((byte) 13);
    }

    /**
     * Records packageInfo.lastUpdateTime as eight big-endian bytes in a marker file under files.
     * installBaselineProfile later reads it back with readLong and skips reinstalling while it
     * still matches. Write failures are swallowed, so a missing marker only means the next call
     * installs again.
     */
    public static void writeProfileTimestamp(PackageInfo packageInfo, File files) {
        File destinationFile = new File(files, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        try (DataOutputStream outputStream = new DataOutputStream(new FileOutputStream(destinationFile))) {
            outputStream.writeLong(packageInfo.lastUpdateTime);
        } catch (IOException ignored) {}
    }

    /**
     * Appends a CallbackModifierElement to the end of modifier's chain; withSwipeHandler forwards
     * here.
     */
    public static final Modifier withCallback(Modifier modifier, Function1 callback) {
        return modifier.then(new CallbackModifierElement(callback));
    }

    /**
     * Calls Errors.illegalArgument with op in front of the range message when its finiteness test
     * fails; op serves only to build that message.
     */
    public static final void requireUnitFloat(String op) {
        if (!(Math.abs(1.0f) <= 3.4028235E38f)) {
            Errors.illegalArgument(op.concat(" must be finite and in 0f..1f"));
        }
    }

    /**
     * Packs enabled state, interaction source, indication and click handler into one
     * ClickableElement appended to the chain.
     */
    public static Modifier withClick(Modifier modifier, boolean enabled, InteractionSourceImpl interactions,
            IndicationSource indication, Function0 onClick) {
        return modifier.then(new ClickableElement(enabled, interactions, indication, onClick));
    }

    /** isSystemInterrupted for a task of the store. */
    public static boolean isPausedBySystem(DownloadTask2 task) {
        // The cast succeeds only if task is also a DownloadTask at run time; otherwise a
        // ClassCastException escapes to the caller.
        return isSystemInterrupted((DownloadTask) task);
    }

    /**
     * True only when all five conditions hold: not finished, not REMOVED, PAUSED, paused by SYSTEM
     * and stopped as INTERRUPTED. markInterrupted writes PAUSED, SYSTEM and INTERRUPTED, the three
     * values tested here.
     */
    public static final boolean isSystemInterrupted(DownloadTask task) {
        return !task.finished && task.taskState != TaskState.REMOVED && task.status == DownloadStatus.PAUSED
                && task.pausedBy == ActionSource.SYSTEM && task.stopReason == StopReason.INTERRUPTED;
    }

    /**
     * Returns the trimmed ro.build.display.id value, or an empty string when the read throws or
     * yields nothing. runShellCommand already turns its own failures into an empty string.
     */
    public static String getBuildDisplayId() {
        String displayId;
        int length;
        try {
            displayId = StringUtils.trim(runShellCommand("getprop ro.build.display.id")).toString();
            length = displayId.length();
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
        // The failure path and the empty-value path return the same empty string, so callers
        // cannot tell them apart.
        if (length > 0) {
            return displayId;
        }
        return "";
    }

    /**
     * Draws a clickable card for item whose content lambda receives item and both callbacks;
     * item.active goes to the card as its second argument. The three parameters have three-bit
     * slots in changed starting at bits 1, 4 and 7. Within them 4, 32 or 256 means changed, and 2,
     * 16 or 128 means unchanged.
     */
    public static final void optionCard(OptionItem item, Function0 onClick, Function0 onSecondary, Composer composer,
            int changed) {
        composer.startRestartGroup(1219220089);
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changedInstance(onSecondary) ? 256 : 128);
        // 0x93 keeps bit 0 (forced recomposition) plus the low bit of each slot. Equality with 146
        // (2 + 16 + 128) means all three parameters are unchanged and nothing is forced, so the
        // second argument is false and the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty >> 3 & 0xe moves onClick's slot (bits 4–6) into clickableCard's first slot
            // (bits 1–3), because onClick is that call's first argument; 0x6000000 is OR-ed in as
            // a fixed flag.
            DialogWidgets.clickableCard(onClick, item.active, false, 0.0F, null, null, 0L,
                    PaddingModifiers.paddingValues(0.0F, 24.0F, 2), new RoundedCornerShape(62, 28.0F), false, false, null,
                    null, false,
                    ComposeHelpers.rememberComposable(-341661752,
                            new OptionCardContent(item, onClick, onSecondary, (byte) 0), composer),
                    composer, dirty >> 3 & 0xe | 0x6000000, 1572864, 64764);
        } else {
            // Keeps what the previous composition emitted for this group instead of running the
            // body.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when something read inside can trigger
        // recomposition; updateBlock then calls optionCard again with the original arguments and
        // changed flags.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(item, onClick, onSecondary, changed, (byte) 3);
        }
    }

    /**
     * Appends a RequesterModifierElement holding requester to the end of the chain.
     */
    public static final Modifier withRequester(Modifier modifier, ModifierRequester requester) {
        return modifier.then(new RequesterModifierElement(requester));
    }

    /**
     * Builds the device list screen from the view model's flows. It derives an all-subscribed
     * flag, the subscribed subset and the filtered visible list, launches scroll, selection and
     * message effects, and lays out a search bar with header and content. It also shows one of two
     * confirmation dialogs when that dialog's flag is set.
     */
    public static final void deviceListScreen(DeviceListViewModel viewModel, Modifier modifier, String brand,
            int pageIndex, Function0 onHandled, Composer composer, int changed) {
        composer.startRestartGroup(-666670680);
        // modifier's slot is set to 0x30 without comparing it, while viewModel, brand and
        // pageIndex are checked; onHandled's slot (bit 13) keeps whatever the caller passed in
        // changed.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | 0x30
                | (composer.changed(brand) ? 256 : 128) | (composer.changedInt(pageIndex) ? 2048 : 1024);
        Modifier resultModifier;
        // Skips only when the masked bits equal 9362 (2 + 16 + 128 + 1024 + 8192). That means
        // viewModel, brand and pageIndex are unchanged, the caller marked onHandled unchanged, and
        // no recomposition is forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            // Each flow goes through collectState, which collects only while the lifecycle owner
            // is at least STARTED; the returned cells trigger recomposition when their values
            // change.
            StateCell devicesState = collectState(viewModel.devicesFlow, composer);
            State keywordState = collectState(viewModel.keywordFlow, composer);
            StateCell subscribedState = collectState(viewModel.subscribedFlow, composer);
            State searchTextState = collectState(viewModel.searchTextFlow, composer);
            SearchBarHolder searchBar = SearchLayouts.rememberHolder(composer);
            StateCell searchActiveState = collectState(viewModel.searchActiveFlow, composer);
            StateCell categoryState = collectState(viewModel.categoryFlow, composer);
            StateCell filterState = collectState(viewModel.filterFlow, composer);
            State messageState = collectState(viewModel.messageFlow, composer);
            List devices = (List) devicesState.getValue();
            Set subscribed = (Set) subscribedState.getValue();
            boolean devicesChanged = composer.changed(devices);
            // The non-short-circuit | makes both changed() calls run every time, so the number of
            // slot reads stays the same between compositions; a skipped call would misalign the
            // remembered values read after it.
            boolean subscriptionInvalid = composer.changed(subscribed) | devicesChanged;
            Object allSubscribedValue = composer.rememberedValue();
            Sentinel empty = Sentinels.EMPTY;
            if (subscriptionInvalid || allSubscribedValue == empty) {
                // true only when there are devices and every one of them is subscribed
                boolean every;
                if (!((List) devicesState.getValue()).isEmpty()) {
                    every = true;
                    for (Object device : (List) devicesState.getValue()) {
                        // Example: devices with ids A and B against subscribed {A} stop at B with
                        // false; against {A, B} the loop finishes with true.
                        if (!((Set) subscribedState.getValue()).contains(((DeviceModel) device).id)) {
                            every = false;
                            break;
                        }
                    }
                } else {
                    every = false;
                }
                allSubscribedValue = every;
                composer.updateRememberedValue(allSubscribedValue);
            }
            boolean allSubscribed = (Boolean) allSubscribedValue;
            // Each rememberedValue call reads the next slot, so these remember blocks must run in
            // the same order in every composition. Both dialog flags start false and are created
            // once.
            Object subscribeDialogValue = composer.rememberedValue();
            if (subscribeDialogValue == empty) {
                subscribeDialogValue = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(subscribeDialogValue);
            }
            StateCell subscribeDialogState = (StateCell) subscribeDialogValue;
            Object unsubscribeDialogValue = composer.rememberedValue();
            if (unsubscribeDialogValue == empty) {
                unsubscribeDialogValue = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(unsubscribeDialogValue);
            }
            StateCell unsubscribeDialogState = (StateCell) unsubscribeDialogValue;
            // An empty key array means key changes never reset the saved value; only the factory
            // decides its first value.
            Object[] noKeys = new Object[0];
            Object savedFactory = composer.rememberedValue();
            if (savedFactory == empty) {
                // The factory is remembered so rememberSaveable receives the same instance on
                // every composition.
                savedFactory = new SavedFlagFactory((byte) 21);
                composer.updateRememberedValue(savedFactory);
            }
            // Unlike the dialog flags, the subscribed-only toggle is saveable, so it survives
            // recreation of the hosting screen.
            StateCell subscribedOnlyState = (StateCell) SaveableHelpers.rememberSaveable(noKeys,
                    (Function0) savedFactory, composer);
            int brandBits = dirty & 0x380;
            // brand occupies bits 7–9 (mask 0x380); 256 there means brand was reported changed,
            // which resets the first-load flag to true.
            boolean brandChanged = brandBits == 256;
            Object firstLoadValue = composer.rememberedValue();
            if (brandChanged || firstLoadValue == empty) {
                firstLoadValue = StateFactory.stateOf(Boolean.TRUE);
                composer.updateRememberedValue(firstLoadValue);
            }
            StateCell firstLoadState = (StateCell) firstLoadValue;
            ListScrollState listState = LazyLists.rememberState(composer);
            int viewModelBits = dirty & 0xe;
            // viewModelBits == 4 means the viewModel slot already reports a change, so
            // changedInstance is consulted only otherwise. The scroll lambda is rebuilt when
            // viewModel, the first-load cell or the list state differ.
            boolean scrollInvalid = (viewModelBits == 4 || composer.changedInstance(viewModel))
                    | composer.changed(firstLoadState) | composer.changed(listState);
            Object scrollValue = composer.rememberedValue();
            if (scrollInvalid || scrollValue == empty) {
                scrollValue = new ScrollLambda(viewModel, listState, firstLoadState, (byte) 4);
                composer.updateRememberedValue(scrollValue);
            }
            // derivedState wraps the remembered lambda, so the scroll target is recomputed only
            // when state it reads changes, not on every recomposition.
            StateCell scrollTargetState = StateFactory.derivedState((Function0) scrollValue, composer);
            boolean scrollEffectInvalid = (viewModelBits == 4 || composer.changedInstance(viewModel))
                    | composer.changed(scrollTargetState);
            Object scrollEffect = composer.rememberedValue();
            if (scrollEffectInvalid || scrollEffect == empty) {
                // ScrollEffect receives viewModel and the derived target and is launched with
                // viewModel as its key.
                scrollEffect = new ScrollEffect(viewModel, scrollTargetState, null, (byte) 0);
                composer.updateRememberedValue(scrollEffect);
            }
            Effects.launched((Function2) scrollEffect, composer, viewModel);
            // The subscribed subset keeps the order of the device list and is rebuilt only when
            // the list or the subscribed set changes. Example: devices [A, B, C] with subscribed
            // {C, A} yield [A, C].
            List currentDevices = (List) devicesState.getValue();
            Set currentSubscribed = (Set) subscribedState.getValue();
            boolean subscribedInvalid = composer.changed(currentDevices) | composer.changed(currentSubscribed);
            Object subscribedValue = composer.rememberedValue();
            if (subscribedInvalid || subscribedValue == empty) {
                Iterable source = (List) devicesState.getValue();
                ArrayList filtered = new ArrayList<>();
                subscribedValue = filtered;
                for (Object device : source) {
                    if (((Set) subscribedState.getValue()).contains(((DeviceModel) device).id)) {
                        filtered.add(device);
                    }
                }
                composer.updateRememberedValue(subscribedValue);
            }
            List subscribedDevices = (List) subscribedValue;
            List sourceDevices;
            // With the subscribed-only toggle on, the source list becomes the subscribed subset
            // and the category becomes a fixed label instead of the user's current category.
            if ((Boolean) subscribedOnlyState.getValue()) {
                sourceDevices = subscribedDevices;
            } else {
                sourceDevices = (List) devicesState.getValue();
            }
            String category;
            if ((Boolean) subscribedOnlyState.getValue()) {
                category = "\u5168\u90e8";
            } else {
                category = (String) categoryState.getValue();
            }
            String keyword = (String) keywordState.getValue();
            // The visible list is recomputed when the source list, category, brand (slot value
            // 256) or keyword changes; filterDevices receives all four.
            boolean visibleInvalid = composer.changed(sourceDevices) | composer.changed(category) | brandBits == 256
                    | composer.changed(keyword);
            Object visibleValue = composer.rememberedValue();
            if (visibleInvalid || visibleValue == empty) {
                visibleValue = ListFilters.filterDevices(category, brand, (String) keywordState.getValue(),
                        sourceDevices);
                composer.updateRememberedValue(visibleValue);
            }
            List visibleDevices = (List) visibleValue;
            // Boxing pageIndex gives the selection effect its key.
            Integer pageKey = pageIndex;
            // 0x1c00 masks pageIndex's slot (bits 10–12), where 2048 means it was reported
            // changed. The effect also captures the all-subscribed flag, onHandled, the device
            // cell and both dialog flags.
            boolean selectionInvalid = (dirty & 0x1c00) == 2048 | composer.changed(devicesState)
                    | composer.changedBoolean(allSubscribed);
            Object selectionEffect = composer.rememberedValue();
            if (selectionInvalid || selectionEffect == empty) {
                selectionEffect = new SelectionEffect(pageIndex, allSubscribed, onHandled, devicesState,
                        unsubscribeDialogState, subscribeDialogState, null);
                composer.updateRememberedValue(selectionEffect);
            }
            Effects.launched((Function2) selectionEffect, composer, pageKey);
            DensityScope density = (DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY);
            boolean densityChanged = composer.changed(density);
            Object spacingValue = composer.rememberedValue();
            if (densityChanged || spacingValue == empty) {
                // Spacing is 8 at densities up to 2.0 and 12 above; for example, density 2.75
                // gives 12 and density 2.0 gives 8. It is recomputed only when the density object
                // changes.
                float spacing = density.getDensity() <= 2.0F ? 8.0F : 12.0F;
                spacingValue = new DpValue(spacing);
                composer.updateRememberedValue(spacingValue);
            }
            float spacing = ((DpValue) spacingValue).value;
            String message = (String) messageState.getValue();
            boolean messageInvalid = composer.changed(messageState) | composer.changedInstance(context)
                    | (viewModelBits == 4 || composer.changedInstance(viewModel));
            Object messageEffect = composer.rememberedValue();
            if (messageInvalid || messageEffect == empty) {
                MessageEffect effect = new MessageEffect(context, viewModel, messageState, null, (byte) 3);
                composer.updateRememberedValue(effect);
                messageEffect = effect;
            }
            // The message text is passed as the effect's key; the effect itself receives context,
            // viewModel and the message cell.
            Effects.launched((Function2) messageEffect, composer, message);
            String searchText = (String) searchTextState.getValue();
            boolean searchActive = (Boolean) searchActiveState.getValue();
            boolean viewModelChanged = viewModelBits == 4 || composer.changedInstance(viewModel);
            Object textCallback = composer.rememberedValue();
            // The search-text and context callbacks are remembered and rebuilt only when viewModel
            // or context changes, so the search bar receives stable lambdas.
            if (viewModelChanged || textCallback == empty) {
                textCallback = new SearchTextCallback(viewModel, (byte) 5);
                composer.updateRememberedValue(textCallback);
            }
            Function1 onSearchTextChange = (Function1) textCallback;
            boolean contextChanged = composer.changedInstance(context);
            Object contextCallback = composer.rememberedValue();
            if (contextChanged || contextCallback == empty) {
                contextCallback = new ContextCallback(context, (byte) 1);
                composer.updateRememberedValue(contextCallback);
            }
            // searchBarConfig returns the expanded flag and dismiss callback that searchLayout
            // needs, and the header lambda receives the same config.
            SearchBarConfig config = SearchSupport.searchBarConfig(searchBar, searchText, searchActive,
                    onSearchTextChange, (Function1) contextCallback, composer, 0);
            boolean expanded = config.expanded;
            Function0 onDismiss = config.onDismiss;
            ComposableBlock header = ComposeHelpers.rememberComposable(-1364794815,
                    new SearchBarHeader(searchBar, config, (byte) 1), composer);
            // The content block receives every state cell and derived list computed above, so the
            // list reads them from here instead of collecting the flows again.
            ComposableBlock content = ComposeHelpers.rememberComposable(-786028670,
                    new DeviceListContent(spacing, viewModel, firstLoadState, listState, subscribedOnlyState,
                            devicesState, categoryState, brand, searchActiveState, visibleDevices, subscribedDevices,
                            filterState, subscribedState, (byte) 0),
                    composer);
            EmptyModifier root = EmptyModifier.INSTANCE;
            SearchLayouts.searchLayout(expanded, onDismiss, root, searchBar, null, header, content, composer, 1769856);
            // Each dialog branch and its empty else branch open replace groups with different
            // keys. Showing or hiding a dialog therefore swaps whole groups instead of misaligning
            // the slots that follow.
            if ((Boolean) subscribeDialogState.getValue()) {
                composer.startReplaceGroup(-846815818);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    // The dismiss lambda captures only the remembered dialog cell, so it needs no
                    // keys and is built once.
                    dismissValue = new DismissCallback(subscribeDialogState, (byte) 12);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismissDialog = (Function0) dismissValue;
                boolean confirmInvalid = viewModelBits == 4 || composer.changedInstance(viewModel);
                Object confirmValue = composer.rememberedValue();
                if (confirmInvalid || confirmValue == empty) {
                    // The subscribe action gets tag 1 and the unsubscribe action below gets tag 0;
                    // that tag and the dialog cell passed in are all that separate the two confirm
                    // actions.
                    confirmValue = new SubscriptionToggleAction((UpdateViewModel) viewModel.brandModel, subscribeDialogState, (byte) 1);
                    composer.updateRememberedValue(confirmValue);
                }
                // Both dialogs pass the same flag masks (1573302, 48); only their texts and their
                // dismiss and confirm lambdas differ.
                DialogWidgets.confirmDialog("\u8ba2\u9605\u5168\u90e8\u673a\u578b",
                        "\u786e\u5b9a\u8981\u8ba2\u9605\u5168\u90e8\u673a\u578b\u5417\uff1f", onDismissDialog,
                        (Function0) confirmValue, null, null, true, composer, 1573302, 48);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-846473702);
                composer.endGroup(false);
            }
            if ((Boolean) unsubscribeDialogState.getValue()) {
                composer.startReplaceGroup(-846426644);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissCallback(unsubscribeDialogState, (byte) 11);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismissDialog = (Function0) dismissValue;
                boolean confirmInvalid = viewModelBits == 4 || composer.changedInstance(viewModel);
                Object confirmValue = composer.rememberedValue();
                if (confirmInvalid || confirmValue == empty) {
                    confirmValue = new SubscriptionToggleAction((UpdateViewModel) viewModel.brandModel, unsubscribeDialogState, (byte) 0);
                    composer.updateRememberedValue(confirmValue);
                }
                DialogWidgets.confirmDialog("\u53d6\u6d88\u8ba2\u9605\u5168\u90e8\u673a\u578b",
                        "\u786e\u5b9a\u8981\u53d6\u6d88\u8ba2\u9605\u5168\u90e8\u673a\u578b\u5417\uff1f",
                        onDismissDialog, (Function0) confirmValue, null, null, true, composer, 1573302, 48);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-846074918);
                composer.endGroup(false);
            }
            // After a full composition the restart receives root rather than the incoming
            // modifier.
            resultModifier = root;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // DeviceListRestart calls this function again with the stored arguments and the
            // original changed flags.
            scope.updateBlock = new DeviceListRestart(viewModel, resultModifier, brand, pageIndex, onHandled, changed);
        }
    }

    /**
     * Builds a version label from the trimmed model text, using defaultModel when model is blank.
     * If the text before its first digit is non-blank and is not the literal prefix word, that
     * text is returned. Otherwise the first run of digits is joined to the prefix word, or a fixed
     * fallback label is returned when there are no digits. Example: "Pro 7" returns "Pro", and
     * "20.1" returns the prefix word plus " 20".
     */
    public static final String getFlymeVersion(FirmwareInfo info) {
        String trim = StringUtils.trim(getModelOrDefault(info)).toString();
        int length = trim.length();
        int i = 0;
        String prefix;
        // Cut the model text at its first digit
        while (true) {
            // A text with no digit at all keeps the whole string as its prefix.
            if (i >= length) {
                prefix = trim;
                break;
            }
            if (Character.isDigit(trim.charAt(i))) {
                prefix = trim.substring(0, i);
                break;
            }
            i++;
        }
        String name = StringUtils.trim(prefix).toString();
        // Comparing without regard to case stops a text that is only the prefix word from being
        // returned as its own label.
        if (!StringUtils.isBlank(name) && !name.equalsIgnoreCase("Flyme")) {
            return name;
        }
        Pattern compile = Pattern.compile("\\d+");
        Matcher matcher = compile.matcher(trim);
        // Searches from index 0, so only the first run of digits is used; "7.2.1" yields "7".
        RegexMatch match = RegexMatch.find(matcher, 0, trim);
        String str;
        if (match != null) {
            str = match.getValue();
        } else {
            str = null;
        }
        // A missing match becomes an empty string, which the blank check then turns into the fixed
        // fallback label.
        if (str == null) {
            str = "";
        }
        if (StringUtils.isBlank(str)) {
            return "其他版本";
        }
        return "Flyme ".concat(str);
    }

    /**
     * Creates a future and hands its completer to resolver.attach; the completer links back to the
     * future and carries a cancellation future. The tag starts as the resolver's class and is
     * replaced only when attach returns non-null. If attach throws, the exception fails the future
     * instead of propagating, so the caller still gets a future back.
     */
    public static SafeFuture futureOf(FutureResolver resolver) {
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new PendingFuture();
        SafeFuture future = new SafeFuture(completer);
        completer.future = future;
        completer.tag = resolver.getClass();
        try {
            Object tag = resolver.attach(completer);
            if (tag != null) {
                completer.tag = tag;
                return future;
            }
            return future;
        } catch (Exception e) {
            future.inner.fail(e);
            return future;
        }
    }

    /**
     * Wraps value in a one-element set; valuesOf turns such a selector back into an array.
     */
    public static final CollectionSelector selectorOf(String value) {
        return new CollectionSelector(Objects.requireNonNull(Collections.singleton(value)));
    }

    /**
     * Combines display density, the configured font scale and a converter for that scale; when
     * forScale has no converter for the scale, a linear converter at the same scale is used.
     * Example: density 2.75 with font scale 1.3 carries 2.75, 1.3 and either forScale(1.3)'s
     * converter or a linear one if that is null.
     */
    public static final DensityWithConverter densityOf(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        ScaleConverter converter;
        return new DensityWithConverter(context.getResources().getDisplayMetrics().density, fontScale,
                (converter = FontScaleConverters.forScale(fontScale)) == null ? new LinearScaleConverter(fontScale)
                        : converter);
    }

    /**
     * Always throws SerializationFailure. A null op means the class discriminator was missing;
     * otherwise op is the subclass serial name that had no serializer. Example: base class 'Shape'
     * with op 'circle' gives a message that starts "Serializer for subclass 'circle' is not found
     * in the polymorphic scope of 'Shape'."
     */
    public static final void throwPolymorphicError(PolymorphicBase enc, String op) {
        StringBuilder b = new StringBuilder();
        b.append("in the polymorphic scope of '");
        b.append(enc.baseClassName());
        b.append('\'');
        String message = b.toString();
        String impl = op;
        if (impl == null) {
            // For a null op the scope text is wrapped into one sentence that ends in a period.
            message = "Class discriminator was missing and no default serializers were registered " + message + ".";
        } else {
            StringBuilder s = MiscHelpers.builderOf("Serializer for subclass '", impl, "' is not found ", message, ".\nCheck if class with serial name '");
            MiscHelpers.appendAll(s, impl, "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '", impl, "' has to be '@Serializable', and the base class '");
            s.append(enc.baseClassName());
            s.append("' has to be sealed and '@Serializable'.");
            message = s.toString();
        }
        throw new SerializationFailure(message);
    }

    /**
     * Shows a centered two-line message, a title and a hint, inside a fixed-height full-width box.
     * OR-ing 6 into changed fixes modifier's slot without comparing it, so (dirty & 3) != 2 holds
     * only when the caller sets bit 0.
     */
    public static final void noMatchState(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(559723073);
        int dirty = changed | 6;
        Modifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // A full-width box 240 high with padding(0, 32); the box policy below centers its
            // content.
            Modifier boxModifier = PaddingModifiers.padding(
                    SizeModifiers.height(SizeModifiers.FILL_WIDTH, 240.0F), 0.0F, 32.0F, 1);
            BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(Alignment.Center, false);
            // The compound key hash identifies this node's position for saved state and is written
            // onto the node below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            // A new node is created only while the composer is inserting; on later compositions
            // the node already at this position is reused and only its properties are set.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor create = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, key hash and modifier are written to the node in this
            // order through the shared setters.
            NodeSetter setPolicy = UiNodeDefaults.SET_MEASURE_POLICY;
            ComposeBinder.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = UiNodeDefaults.SET_LOCALS;
            ComposeBinder.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeDefaults.SET_KEY_HASH;
            ComposeBinder.set(setKeyHash, composer, keyHashValue);
            ComposeBinder.applyKeyHash(composer);
            NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
            ComposeBinder.set(setModifier, composer, materialized);
            HorizontalAlignment centerHorizontally = Alignment.CenterHorizontally;
            // The inner column stacks its children from the top and centers them horizontally.
            ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top, centerHorizontally,
                    composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentLocals();
            EmptyModifier root = EmptyModifier.INSTANCE;
            Modifier columnModifier = ModifierMaterializer.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            ComposeBinder.set(setPolicy, composer, columnPolicy);
            ComposeBinder.set(setLocals, composer, columnLocals);
            ComposeBinder.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeBinder.set(setModifier, composer, columnModifier);
            StaticKey typographyKey = TypographyLocal.LocalTypography;
            TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).bodyLarge;
            StaticKey colorKey = ColorSchemes.LocalColorScheme;
            // The title uses bodyLarge in onSurface; the hint below uses bodyMedium in
            // onSurfaceVariant with 8 of top padding.
            Text.text("\u672a\u627e\u5230\u5339\u914d\u7684\u673a\u578b", null,
                    ((ColorScheme) composer.consume(colorKey)).onSurface, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, titleStyle, composer, 6, 0, 131066);
            TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).bodyMedium;
            long hintColor = ((ColorScheme) composer.consume(colorKey)).onSurfaceVariant;
            Text.text("\u6362\u4e2a\u5173\u952e\u8bcd\u8bd5\u8bd5",
                    PaddingModifiers.padding(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), hintColor, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 54, 0, 131064);
            // The two endGroup(true) calls close the column node and then the box node, matching
            // the two startReusableNode calls above.
            composer.endGroup(true);
            composer.endGroup(true);
            resultModifier = root;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // EmptyStateRestart calls this function again with the stored modifier and changed
            // flags.
            scope.updateBlock = new EmptyStateRestart(resultModifier, changed, (byte) 1);
        }
    }

    /**
     * Draws a rotating spinner on a canvas in the theme's primary color. Bit 0 of defaults means
     * modifier was omitted and is replaced by a size-20 modifier. Bit 1 means scale was omitted
     * and becomes 1. The rotation animatable starts at 0 and LoadingAnimation drives it.
     */
    public static final void loadingSpinner(Modifier modifier, float scale, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(1765369568);
        int modifierDefault = defaults & 1;
        int withModifier;
        Modifier resultModifier;
        if (modifierDefault != 0) {
            withModifier = changed | 6;
            resultModifier = modifier;
        } else if ((changed & 6) == 0) {
            resultModifier = modifier;
            withModifier = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            resultModifier = modifier;
            withModifier = changed;
        }
        // An omitted scale marks its slot 0x30, so it never blocks skipping.
        int scaleDefault = defaults & 2;
        int dirty;
        if (scaleDefault != 0) {
            dirty = withModifier | 0x30;
        } else {
            dirty = withModifier | (composer.changedFloat(scale) ? 32 : 16);
        }
        // 18 is 2 + 16: modifier and scale are both unchanged and no recomposition is forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                resultModifier = SizeModifiers.size(EmptyModifier.INSTANCE, 20.0F);
            }
            if (scaleDefault != 0) {
                scale = 1.0F;
            }
            long color = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).primary;
            Object animatableValue = composer.rememberedValue();
            Sentinel empty = Sentinels.EMPTY;
            if (animatableValue == empty) {
                animatableValue = AnimationDefaults.animatableOf(0.0F);
                composer.updateRememberedValue(animatableValue);
            }
            Animatable rotation = (Animatable) animatableValue;
            boolean rotationChanged = composer.changedInstance(rotation);
            Object animation = composer.rememberedValue();
            if (rotationChanged || animation == empty) {
                animation = new LoadingAnimation(rotation, null, (byte) 0);
                composer.updateRememberedValue(animation);
            }
            // Unit as the key never changes, so the launched animation lasts as long as this call
            // site stays in the composition.
            Effects.launched((Function2) animation, composer, Unit.INSTANCE);
            Modifier semanticModifier = SemanticsModifiers.semantics(resultModifier, true, new SemanticsLambda((byte) 28));
            // The draw lambda is rebuilt when the color changes, when the scale slot (0x70) equals
            // 32, meaning reported changed, or when the rotation animatable changes.
            boolean drawInvalid = composer.changedLong(color) | (dirty & 0x70) == 32
                    | composer.changedInstance(rotation);
            Object drawValue = composer.rememberedValue();
            if (drawInvalid || drawValue == empty) {
                SpinnerDraw draw = new SpinnerDraw(color, scale, rotation, (byte) 1);
                composer.updateRememberedValue(draw);
                drawValue = draw;
            }
            Spacers.canvas(semanticModifier, (Function1) drawValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SpinnerRestart keeps defaults, so an omitted modifier or scale is replaced again on
            // restart.
            scope.updateBlock = new SpinnerRestart(resultModifier, scale, changed, defaults);
        }
    }

    /**
     * Turns a running task that is downloading or waiting into a paused copy with SYSTEM as the
     * pause source and INTERRUPTED as the stop reason; any other task is returned as the same
     * instance. Example: RUNNING with WAITING gives a PAUSED copy, while RUNNING with PAUSED, or a
     * task that is not RUNNING, comes back unchanged.
     */
    public static final DownloadTask markInterrupted(DownloadTask task) {
        if (task.taskState == TaskState.RUNNING && ArrayUtils
                .asList(new DownloadStatus[]{DownloadStatus.DOWNLOADING, DownloadStatus.WAITING}).contains(task.status)) {
            DownloadStatus status = DownloadStatus.PAUSED;
            StopReason reason = StopReason.INTERRUPTED;
            return DownloadTask.copy(task, null, null, status, 0, 0L, 0L, 0L, 0L, 0L, 0, null, ActionSource.SYSTEM,
                    null, "", null, null, null, null, null, null, null, 0L, null, reason, false, false, false, false,
                    false, null, 0, null, 0, 0, 0, 0L, 0, 0L, -18874505, 524283);
        }
        return task;
    }

    /**
     * Renders one device as a clickable row with the device name and a checkbox, followed by an
     * optional divider. Clicking the row and toggling the checkbox both report through
     * onCheckedChange with the device, and the row click also receives the current View.
     */
    public static final void deviceRow(DeviceModel device, boolean checked, Function1 onCheckedChange,
            boolean showDivider, Composer composer, int changed) {
        composer.startRestartGroup(-729417290);
        int dirty = changed | (composer.changed(device) ? 4 : 2) | (composer.changedBoolean(checked) ? 32 : 16)
                | (composer.changedInstance(onCheckedChange) ? 256 : 128)
                | (composer.changedBoolean(showDivider) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of all four slots; 1170 (2 + 16 + 128 + 1024) means
        // device, checked, callback and divider flag are all unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
            ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top, Alignment.Start,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor create = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiNodeDefaults.SET_MEASURE_POLICY;
            ComposeBinder.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = UiNodeDefaults.SET_LOCALS;
            ComposeBinder.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeDefaults.SET_KEY_HASH;
            ComposeBinder.set(setKeyHash, composer, keyHashValue);
            ComposeBinder.applyKeyHash(composer);
            NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
            ComposeBinder.set(setModifier, composer, materialized);
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            Modifier paddedRow = PaddingModifiers.padding(fillWidth, 0.0F, 0.0F, 16.0F, 0.0F, 11);
            // The click lambda is rebuilt when the view instance changes, when the callback slot
            // (0x380) equals 256, or when the device slot (0xe) equals 4; the checked flag is not
            // captured.
            boolean viewChanged = composer.changedInstance(view);
            int callbackBits = dirty & 0x380;
            int deviceBits = dirty & 0xe;
            boolean clickInvalid = viewChanged | callbackBits == 256 | deviceBits == 4;
            Object clickValue = composer.rememberedValue();
            Sentinel empty = Sentinels.EMPTY;
            if (clickInvalid || clickValue == empty) {
                clickValue = new ToggleClick(view, onCheckedChange, device, (byte) 0);
                composer.updateRememberedValue(clickValue);
            }
            // The padded, clickable row gets a minimum height of 45 before its outer padding is
            // added.
            Modifier rowModifier = PaddingModifiers.padding(
                    SizeModifiers.heightInWithDefaults(ClickableModifiers.clickable(paddedRow, false, null, (Function0) clickValue, 15),
                            45.0F, 0.0F, 2),
                    16.0F, 1.0F, 0.0F, 1.0F, 4);
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            // SpaceBetween puts the name at the start and the checkbox at the end, both centered
            // vertically.
            RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangement.SpaceBetween, centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentLocals();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            ComposeBinder.set(setPolicy, composer, rowPolicy);
            ComposeBinder.set(setLocals, composer, rowLocals);
            ComposeBinder.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposeBinder.set(setModifier, composer, rowMaterialized);
            String name = device.name;
            TextStyle titleStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyLarge;
            FontWeightSpec weight = FontWeightSpec.MEDIUM;
            long textColor;
            StaticKey colorKey;
            // A checked row tints the name with primary and an unchecked one with
            // onSurfaceVariant. Each branch opens its own replace group, so the color read sits in
            // a separate group.
            if (checked) {
                composer.startReplaceGroup(-204695965);
                colorKey = ColorSchemes.LocalColorScheme;
                textColor = ((ColorScheme) composer.consume(colorKey)).primary;
            } else {
                composer.startReplaceGroup(-204694715);
                colorKey = ColorSchemes.LocalColorScheme;
                textColor = ((ColorScheme) composer.consume(colorKey)).onSurfaceVariant;
            }
            composer.endGroup(false);
            // Weight 1 with fill true lets the name take whatever width the checkbox leaves.
            Text.text(name, new WeightModifier2(1.0F, true), textColor, 0L, weight, null, 0L, null, null, 0L,
                    0, false, 0, 0, titleStyle, composer, 1572864, 0, 131000);
            // The checkbox callback depends only on the callback and the device, so a change of
            // view does not rebuild it.
            boolean changeInvalid = callbackBits == 256 | deviceBits == 4;
            Object changeValue = composer.rememberedValue();
            if (changeInvalid || changeValue == empty) {
                changeValue = new CheckedChange(onCheckedChange, device, (byte) 0);
                composer.updateRememberedValue(changeValue);
            }
            // dirty >> 3 & 0xe moves checked's slot (bits 4–6) into the checkbox's first slot,
            // whose argument is checked.
            Controls.checkbox(checked, (Function1) changeValue, null, false, 0L, 0L, 0L, composer,
                    dirty >> 3 & 0xe, 124);
            // Closes the row; the column stays open until the divider branch is done.
            composer.endGroup(true);
            if (showDivider) {
                composer.startReplaceGroup(-659231361);
                // The divider is 0.5 thick, inset by paddings of 16 and 4, and uses onSurface at
                // 12 percent alpha; colorKey was set by whichever branch ran above.
                ComposeHelpers.divider(
                        PaddingModifiers.padding(PaddingModifiers.padding(fillWidth, 16.0F, 0.0F, 2),
                                0.0F, 4.0F, 1),
                        0.5F, Color2.withAlpha(0.12F, ((ColorScheme) composer.consume(colorKey)).onSurface),
                        composer, 54, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-658911038);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DeviceRowRestart(device, checked, onCheckedChange, showDivider, changed, (byte) 0);
        }
    }

    /**
     * Provides a holder built from the fixed ModifierSupport.defaultContent under provider, then
     * composes content with modifier, a remembered state cell and that holder. defaultContent
     * comes from a static rather than a parameter, yet it still gets a change slot (bits 7–9), so
     * rememberContentHolder can tell whether it changed.
     */
    public static final void contentProvider(Modifier modifier, StaticKey provider, ComposableBlock content,
            Composer composer, int changed) {
        ComposableBlock defaultContent = ModifierSupport.defaultContent;
        composer.startRestartGroup(-714464401);
        int dirty;
        // Each slot is compared only when the caller's bits for it are all clear; otherwise the
        // caller's answer is kept. Example: changed with 0x30 already set skips
        // composer.changed(provider).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(provider) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(defaultContent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The cell starts as null under the default policy and is created once for the
            // lifetime of this call site.
            Object stateValue = composer.rememberedValue();
            if (stateValue == Sentinels.EMPTY) {
                SnapshotPolicy policy = SnapshotPolicy.DEFAULT;
                StateCell snapshot = new StateCell(null, policy);
                composer.updateRememberedValue(snapshot);
                stateValue = snapshot;
            }
            StateCell state = (StateCell) stateValue;
            // dirty >> 6 & 0xe moves defaultContent's slot (bits 7–9) into the first slot that
            // rememberContentHolder reads.
            ContentHolder holder = rememberContentHolder(defaultContent, composer, dirty >> 6 & 0xe);
            // content is wrapped by rememberComposable under a fixed key, so the same lambda
            // object is reused, and 56 is the flag mask passed to provide.
            ModifierActions.provide(provider.provides(holder),
                    ComposeHelpers.rememberComposable(274270255,
                            new ProvidedContent(modifier, state, content, holder, (byte) 1), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProviderRestart(modifier, provider, content, changed, (byte) 2);
        }
    }

    /**
     * Copies the APK's baseline profile asset into the system profile location. It reads the .prof
     * body, merges the .profm metadata on SDK 31+, transcodes both for the device's profile
     * version and writes the result under a file lock. It then records the app's lastUpdateTime so
     * later calls without shouldWriteProfile can skip. Early returns for a missing package, an
     * already-written profile, an unsupported SDK or an unwritable target call
     * ProfileChecker.verify with false.
     */
    public static void installBaselineProfile(final Context context, Executor executor, final ProfileDiagnostics diagnostics, boolean shouldWriteProfile) {
        Context appContext = context.getApplicationContext();
        String packageName = appContext.getPackageName();
        ApplicationInfo appInfo = appContext.getApplicationInfo();
        AssetManager assets = appContext.getAssets();
        // apkName is only the file name of sourceDir; it is passed on to readProfile.
        String apkName = new File(appInfo.sourceDir).getName();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;

        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Code 7 carries the lookup failure here; without packageInfo there is no
            // lastUpdateTime to compare or record.
            diagnostics.onResult(7, e);
            ProfileChecker.verify(context, false);
            return;
        }
        File files = context.getFilesDir();
        if (!shouldWriteProfile) {
            // Skip the install when the profile was already written for this app update
            File profileWrittenMarker = new File(files, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
            boolean alreadyWritten = false;
            if (profileWrittenMarker.exists()) {
                try (DataInputStream in = new DataInputStream(new FileInputStream(profileWrittenMarker))) {
                    // A match means the marker was written for this exact install. Example: a
                    // marker holding 1234 with lastUpdateTime 1234 skips the install; an app
                    // update changes lastUpdateTime, so the values differ and the install runs
                    // again.
                    alreadyWritten = (in.readLong() == packageInfo.lastUpdateTime);
                } catch (IOException ignored) {
                    alreadyWritten = false;
                }
                if (alreadyWritten) {
                    // Code 2 is reported only in the match case; a missing or unreadable marker
                    // reports nothing here.
                    diagnostics.onResult(2, null);
                }
            }
            if (alreadyWritten) {
                context.getPackageName();
                ProfileChecker.verify(context, false);
                return;
            }
        }
        context.getPackageName();
        byte[] profileHeader = CommonHelpers.MAGIC_PROF;
        File profileDconDevLocation = new File(new File("/data/misc/profiles/cur/0", packageName), "primary.prof");
        ProfileWriter baselineInstaller = new ProfileWriter(assets, executor, diagnostics, apkName, profileDconDevLocation);
        byte[] desiredVersion = (byte[]) baselineInstaller.desiredVersion;
        // A null desired version means the running SDK has no supported profile format; the SDK
        // level is reported with code 3.
        if (desiredVersion == null) {
            baselineInstaller.report(3, Build.VERSION.SDK_INT);
            ProfileChecker.verify(context, false);
            return;
        }
        boolean writable;
        // An existing file must be writable; otherwise the method tries to create it, and an
        // IOException counts as not writable, which is reported as code 4.
        if (profileDconDevLocation.exists()) {
            writable = profileDconDevLocation.canWrite();
        } else {
            try {
                writable = profileDconDevLocation.createNewFile();
            } catch (IOException e) {
                writable = false;
            }
        }
        if (!writable) {
            baselineInstaller.report(4, null);
            ProfileChecker.verify(context, false);
            return;
        }
        // Set before the assets are read; the transcode and write steps below refuse to run unless
        // this flag is true.
        baselineInstaller.deviceSupported = true;
        InputStream baselineProfileStream = null;
        try {
            // A missing asset reports code 6 and other read errors report 7; either way the stream
            // stays null, so parsing is skipped.
            baselineProfileStream = baselineInstaller.openAsset(assets, BASELINE_PROF_NAME);
        } catch (FileNotFoundException e) {
            diagnostics.onResult(6, e);
        } catch (IOException e) {
            diagnostics.onResult(7, e);
        }
        if (baselineProfileStream != null) {
            try {
                // The first 4 bytes must equal the profile magic and the next 4 hold the version.
                // A mismatch throws IllegalStateException, which is reported as code 8 and drops
                // the profile.
                if (!Arrays.equals(
                        profileHeader, StreamHelpers.readBytes(baselineProfileStream, 4))) {
                    throw new IllegalStateException("Invalid magic");
                }
                byte[] version = StreamHelpers.readBytes(baselineProfileStream, 4);
                baselineInstaller.profile =
                        CommonHelpers.readProfile(baselineProfileStream, version,
                                (String) baselineInstaller.apkName);
            } catch (IOException e) {
                diagnostics.onResult(7, e);
                baselineInstaller.profile = null;
            } catch (IllegalStateException e) {
                diagnostics.onResult(8, e);
                baselineInstaller.profile = null;
            } finally {
                // The stream is closed whether parsing succeeded or not; a close failure only adds
                // a code 7 report.
                try {
                    baselineProfileStream.close();
                } catch (IOException e) {
                    diagnostics.onResult(7, e);
                }
            }
        }
        DexProfileData[] rawProfileVectors =
                (DexProfileData[]) baselineInstaller.profile;
        // Metadata is merged only when the body parsed and the SDK is 31 or newer; on older
        // versions the parsed body goes straight to transcoding.
        if (rawProfileVectors != null && Build.VERSION.SDK_INT >= 31) {
            try (InputStream baselineMetadataStream =
                         baselineInstaller.openAsset(assets, BASELINE_PROFM_NAME)) {
                if (baselineMetadataStream != null) {
                    if (!Arrays.equals(CommonHelpers.MAGIC_PROFM,
                            StreamHelpers.readBytes(baselineMetadataStream, 4))) {
                        throw new IllegalStateException("Invalid magic");
                    }
                    byte[] version = StreamHelpers.readBytes(baselineMetadataStream, 4);
                    // readMetadata combines the metadata with the parsed body for the desired
                    // version, and its result replaces the profile.
                    baselineInstaller.profile = CommonHelpers.readMetadata(
                            baselineMetadataStream, version,
                            desiredVersion, rawProfileVectors);
                }
            } catch (FileNotFoundException e) {
                // A missing metadata asset reports code 9 but keeps the body profile, as does a
                // plain IOException (7); only bad magic or another IllegalStateException discards
                // it.
                diagnostics.onResult(9, e);
            } catch (IOException e) {
                diagnostics.onResult(7, e);
            } catch (IllegalStateException e) {
                baselineInstaller.profile = null;
                diagnostics.onResult(8, e);
            }
        }

        ProfileDiagnostics installDiagnostics = (ProfileDiagnostics) baselineInstaller.diagnostics;
        DexProfileData[] filteredProfileVectors = (DexProfileData[]) baselineInstaller.profile;
        // metadata holds the desired version bytes, which follow the magic in the output header.
        byte[] metadata = (byte[]) baselineInstaller.desiredVersion;

        if (filteredProfileVectors != null && metadata != null) {
            if (!baselineInstaller.deviceSupported) {
                Errors.illegalState(
                        "This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                return;
            }
            try (ByteArrayOutputStream profileBos = new ByteArrayOutputStream()) {
                // The output starts with the magic and then the version, and transcode appends the
                // body; a false result is reported as code 5 and nothing is stored.
                profileBos.write(profileHeader);
                profileBos.write(metadata);
                if (!CommonHelpers.transcode(profileBos, metadata,
                        filteredProfileVectors)) {
                    installDiagnostics.onResult(5, null);
                } else {
                    baselineInstaller.transcodedProfile = profileBos.toByteArray();
                }
            } catch (IOException e) {
                installDiagnostics.onResult(7, e);
            } catch (IllegalStateException e) {
                installDiagnostics.onResult(8, e);
            }
            // The parsed profile is cleared whether transcoding succeeded or failed; only
            // transcodedProfile carries data forward.
            baselineInstaller.profile = null;
        }

        byte[] transcodedProfile = (byte[]) baselineInstaller.transcodedProfile;
        boolean overwritten;
        if (transcodedProfile == null) {
            overwritten = false;
        } else {
            if (!baselineInstaller.deviceSupported) {
                Errors.illegalState(
                        "This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                return;
            }
            boolean written = false;
            try (InputStream input = new ByteArrayInputStream(transcodedProfile)) {
                // The write needs an exclusive lock from tryLock; a null or invalid lock becomes
                // an IOException, which is reported as code 7.
                try (FileOutputStream fos = new FileOutputStream((File) baselineInstaller.targetFile);
                     FileChannel channel = fos.getChannel();
                     FileLock lock = channel.tryLock()) {
                    if (lock == null || !lock.isValid()) {
                        throw new IOException(
                                "Unable to acquire a lock on the underlying file channel.");
                    }
                    byte[] buffer = new byte[512];
                    int bytesRead;
                    // Copies in 512-byte chunks until read returns -1; ByteArrayInputStream
                    // returns 0 only for a zero-length read, so the > 0 test stops only at the end
                    // of the data.
                    while ((bytesRead = input.read(buffer)) > 0) {
                        fos.write(buffer, 0, bytesRead);
                    }
                    // Code 1 reports success before the lock and the streams are closed.
                    baselineInstaller.report(1, null);
                }
                written = true;
            } catch (FileNotFoundException e) {
                baselineInstaller.report(6, e);
            } catch (IOException e) {
                baselineInstaller.report(7, e);
            } finally {
                // Both buffers are released whatever the outcome of the write attempt.
                baselineInstaller.transcodedProfile = null;
                baselineInstaller.profile = null;
            }
            overwritten = written;
        }

        // The marker is written only after a successful write, so a failed attempt is retried on
        // the next call even when shouldWriteProfile is false.
        if (overwritten) {
            writeProfileTimestamp(packageInfo, files);
        }
        // verify receives true only when the profile was written and the caller asked for a write.
        ProfileChecker.verify(context, overwritten && shouldWriteProfile);
    }

    /**
     * Shows an empty-subscriptions message with a hint and, when an action exists, a button that
     * runs it. Bit 1 of defaults means onSubscribe was omitted, which makes the action null,
     * switches the hint text and leaves out the button.
     */
    public static final void emptySubscriptionState(int changed, int defaults, Function0 onSubscribe,
            Composer composer, Modifier modifier) {
        composer.startRestartGroup(-49290745);
        int withModifier = changed | 6;
        int actionDefault = defaults & 2;
        int dirty;
        Function0 action;
        if (actionDefault != 0) {
            // 0x36 marks both the modifier slot (6) and the onSubscribe slot (0x30) as fixed
            // without comparing them, since an omitted action becomes null anyway.
            dirty = changed | 0x36;
            action = onSubscribe;
        } else {
            action = onSubscribe;
            dirty = withModifier | (composer.changedInstance(onSubscribe) ? 32 : 16);
        }
        Modifier resultModifier;
        // Skips when the masked bits equal 18 (2 + 16): both slots unchanged and no recomposition
        // forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (actionDefault != 0) {
                action = null;
            }
            // Same box layout as noMatchState, but 280 high.
            Modifier boxModifier = PaddingModifiers.padding(
                    SizeModifiers.height(SizeModifiers.FILL_WIDTH, 280.0F), 0.0F, 32.0F, 1);
            BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(Alignment.Center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor create = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiNodeDefaults.SET_MEASURE_POLICY;
            ComposeBinder.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = UiNodeDefaults.SET_LOCALS;
            ComposeBinder.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeDefaults.SET_KEY_HASH;
            ComposeBinder.set(setKeyHash, composer, keyHashValue);
            ComposeBinder.applyKeyHash(composer);
            NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
            ComposeBinder.set(setModifier, composer, materialized);
            HorizontalAlignment centerHorizontally = Alignment.CenterHorizontally;
            ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top, centerHorizontally,
                    composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentLocals();
            EmptyModifier root = EmptyModifier.INSTANCE;
            Modifier columnModifier = ModifierMaterializer.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            ComposeBinder.set(setPolicy, composer, columnPolicy);
            ComposeBinder.set(setLocals, composer, columnLocals);
            ComposeBinder.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeBinder.set(setModifier, composer, columnModifier);
            StaticKey typographyKey = TypographyLocal.LocalTypography;
            TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).bodyLarge;
            StaticKey colorKey = ColorSchemes.LocalColorScheme;
            Text.text("\u8fd8\u6ca1\u6709\u8ba2\u9605\u673a\u578b", null,
                    ((ColorScheme) composer.consume(colorKey)).onSurface, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, titleStyle, composer, 6, 0, 131066);
            // The hint depends only on whether an action exists, which is also what decides
            // whether the button is shown below.
            String hint = action != null
                    ? "\u8ba2\u9605\u540e\u53ef\u5728\u8fd9\u91cc\u5feb\u901f\u67e5\u770b\u7248\u672c"
                    : "\u53ef\u4ece\u5176\u4ed6\u5206\u7c7b\u4e2d\u9009\u62e9\u9700\u8981\u8ba2\u9605\u7684\u673a\u578b";
            TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).bodyMedium;
            long hintColor = ((ColorScheme) composer.consume(colorKey)).onSurfaceVariant;
            Text.text(hint, PaddingModifiers.padding(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), hintColor, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
            if (action != null) {
                composer.startReplaceGroup(-1485814402);
                Modifier buttonPadding = PaddingModifiers.padding(root, 0.0F, 20.0F, 0.0F, 0.0F, 13);
                resultModifier = root;
                // The button is at least 96 wide with 20 of top padding. dirty & 0x70 passes the
                // action's change slot into the button's second-parameter slot, where the action
                // is the second argument.
                UiHelpers.button("\u53bb\u8ba2\u9605", action, SizeModifiers.widthInWithDefaults(buttonPadding, 96.0F, 0.0F, 2),
                        false, false, 0L, 0L, 0L, 0L, 0.0F, null, null, PaddingModifiers.paddingValues(2, 20.0F),
                        true, null, null, false, null, null, composer, dirty & 0x70 | 0x186, 3456, 511992);
                composer.endGroup(false);
            } else {
                resultModifier = root;
                composer.startReplaceGroup(-1485413665);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart stores the resolved action, which is null when defaults marked it
            // omitted.
            scope.updateBlock = new EmptySubscriptionRestart(changed, defaults, action, resultModifier);
        }
    }

    /**
     * Renders a 48-high search field whose container springs, stretches and follows the finger
     * while pressed, with a matching close button and two spotlight glows. Press, drag and
     * spotlight positions live in remembered state cells that are handed to the press effect and
     * the pointer handler. This function turns those cells into target scales and offsets and
     * animates each target with springs. Open progress drives eased timing, and the close button
     * reacts only once the field is fully open.
     */
    public static final void renderSearchField(final ScrollHost plugins, final float radius, final String originalQuery, final Function1 onQueryChange,
                                               final String placeholder, final boolean searchOpen, final ComposableBlock trailingIcon, final ComposableBlock leadingIcon, final Function0 onToggle,
                                               Composer composer, final int changed) {
        composer.startRestartGroup(1436534824);
        int dirty = changed | (composer.changed(plugins) ? 4 : 2) | (composer.changedFloat(radius) ? 32 : 16)
                | (composer.changed(originalQuery) ? 256 : 128) | (composer.changedInstance(onQueryChange) ? 2048 : 1024)
                | (composer.changed(placeholder) ? 16384 : 8192) | (composer.changedBoolean(searchOpen) ? 131072 : 65536);
        // The mask covers bit 0 and the low bit of all nine slots, and 38347922 means every slot
        // is unchanged. The last three slots (both icons and onToggle) are never compared here and
        // rely on the caller's bits.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            Object focusValue = composer.rememberedValue();
            Sentinel empty = Sentinels.EMPTY;
            if (focusValue == empty) {
                focusValue = new FocusHandle();
                composer.updateRememberedValue(focusValue);
            }
            FocusHandle focusTarget = (FocusHandle) focusValue;
            FocusController focusController = (FocusController) composer.consume(CompositionLocals.LOCAL_FOCUS_MANAGER);
            KeyboardHandle keyboard = (KeyboardHandle) composer.consume(CompositionLocals.LOCAL_KEYBOARD);
            boolean darkTheme = ThemeAccess.isDarkTheme(composer);
            Object pressValue = composer.rememberedValue();
            if (pressValue == empty) {
                // The press animatable starts at 0 and is created once; the press effect receives
                // it.
                pressValue = ListFilters.animatable(0.0F, 0.0F, 30);
                composer.updateRememberedValue(pressValue);
            }
            Animatable pressAnimation = (Animatable) pressValue;
            Object progressValue = composer.rememberedValue();
            if (progressValue == empty) {
                // Open progress runs from 0 to 1, and the press effect receives this cell.
                progressValue = StateFactory.stateOf(0.0F);
                composer.updateRememberedValue(progressValue);
            }
            StateCell progressState = (StateCell) progressValue;
            float eased = Ranges.clamp(((Number) progressState.getValue()).floatValue(), 0.0F, 1.0F);
            // Smooth the first and the last 15% of the progress curve
            if (eased < 0.15F) {
                // Cubic ease-in that meets the linear part at 0.15: eased 0.1 gives 0.2 × 0.01 /
                // 0.0225 ≈ 0.089, and 0.15 gives exactly 0.15.
                eased = (0.3F - eased) * (eased * eased) / 0.0225F;
            } else if (eased > 0.85F) {
                float rest = 1.0F - eased;
                // Mirror of the ease-in: eased 0.9 has rest 0.1 and becomes 1 − 0.089 ≈ 0.911,
                // while 0.85 stays 0.85.
                eased = 1.0F - (0.3F - rest) * (rest * rest) / 0.0225F;
            }
            StaticKey densityKey = CompositionLocals.LOCAL_DENSITY;
            float density = ((DensityScope) composer.consume(densityKey)).getDensity();
            Object fieldSizeValue = composer.rememberedValue();
            if (fieldSizeValue == empty) {
                // The field size packs width into the high 32 bits and height into the low 32; 0
                // means not yet measured.
                fieldSizeValue = StateFactory.stateOf(new PackedIntSize(0L));
                composer.updateRememberedValue(fieldSizeValue);
            }
            StateCell fieldSizeState = (StateCell) fieldSizeValue;
            Object pressedValue = composer.rememberedValue();
            if (pressedValue == empty) {
                pressedValue = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(pressedValue);
            }
            StateCell pressedState = (StateCell) pressedValue;
            Object pressOriginValue = composer.rememberedValue();
            if (pressOriginValue == empty) {
                // Offsets pack the raw bits of two floats, x high and y low; 0L is (0, 0) because
                // 0f has all-zero bits.
                pressOriginValue = StateFactory.stateOf(new OffsetValue(0L));
                composer.updateRememberedValue(pressOriginValue);
            }
            StateCell pressOriginState = (StateCell) pressOriginValue;
            Object spotlightValue = composer.rememberedValue();
            if (spotlightValue == empty) {
                spotlightValue = StateFactory.stateOf(new OffsetValue(0L));
                composer.updateRememberedValue(spotlightValue);
            }
            StateCell spotlightState = (StateCell) spotlightValue;
            Object fieldDragValue = composer.rememberedValue();
            if (fieldDragValue == empty) {
                fieldDragValue = StateFactory.stateOf(new OffsetValue(0L));
                composer.updateRememberedValue(fieldDragValue);
            }
            StateCell fieldDragState = (StateCell) fieldDragValue;
            Object closePressedValue = composer.rememberedValue();
            if (closePressedValue == empty) {
                closePressedValue = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(closePressedValue);
            }
            StateCell closePressedState = (StateCell) closePressedValue;
            Object closeOriginValue = composer.rememberedValue();
            if (closeOriginValue == empty) {
                closeOriginValue = StateFactory.stateOf(new OffsetValue(0L));
                composer.updateRememberedValue(closeOriginValue);
            }
            StateCell closeOriginState = (StateCell) closeOriginValue;
            Object closeDragValue = composer.rememberedValue();
            if (closeDragValue == empty) {
                closeDragValue = StateFactory.stateOf(new OffsetValue(0L));
                composer.updateRememberedValue(closeDragValue);
            }
            StateCell closeDragState = (StateCell) closeDragValue;
            Object textValue = composer.rememberedValue();
            if (textValue == empty) {
                int length = originalQuery.length();
                // Puts the cursor at the end: a query of length 3 gives a collapsed selection at
                // (3, 3).
                textValue = StateFactory.stateOf(new EditorValue(originalQuery, ComposeBinder.packRange(length, length), 4));
                composer.updateRememberedValue(textValue);
            }
            StateCell textState = (StateCell) textValue;
            Boolean openKey = searchOpen;
            int openBits = dirty & 0x70000;
            // The sync effect is rebuilt when the query slot (0x380) equals 256 or the searchOpen
            // slot (0x70000) equals 131072, meaning either was reported changed, and it is
            // launched with both values as keys.
            boolean syncInvalid = (dirty & 0x380) == 256 | openBits == 131072;
            Object syncEffect = composer.rememberedValue();
            long closeOffset = 0L;
            if (syncInvalid || syncEffect == empty) {
                TextSyncEffect effect = new TextSyncEffect(searchOpen, originalQuery, textState, null, (byte) 20);
                composer.updateRememberedValue(effect);
                syncEffect = effect;
            }
            Effects.launchedFor(originalQuery, openKey, (Function2) syncEffect, composer);
            // The field reacts to presses only while the search is open.
            boolean fieldPressed = searchOpen && (Boolean) pressedState.getValue();
            long fieldSize = ((PackedIntSize) fieldSizeState.getValue()).packedValue;
            float baseScale;
            // Base scale and stretch ratio depend on the measured size; until both dimensions are
            // positive the fallbacks 0.94 and 1.2 are used.
            if ((int) (((PackedIntSize) fieldSizeState.getValue()).packedValue >> 32) > 0
                    && (int) (((PackedIntSize) fieldSizeState.getValue()).packedValue & 0xffffffffL) > 0) {
                baseScale = UiHelpers.baseScale((int) (((PackedIntSize) fieldSizeState.getValue()).packedValue >> 32),
                        (int) (((PackedIntSize) fieldSizeState.getValue()).packedValue & 0xffffffffL), density);
            } else {
                baseScale = 0.94F;
            }
            float stretch = (int) (((PackedIntSize) fieldSizeState.getValue()).packedValue >> 32) > 0
                    && (int) (((PackedIntSize) fieldSizeState.getValue()).packedValue & 0xffffffffL) > 0
                    ? UiHelpers.stretchRatio((int) (((PackedIntSize) fieldSizeState.getValue()).packedValue >> 32),
                            (int) (((PackedIntSize) fieldSizeState.getValue()).packedValue & 0xffffffffL))
                    : 1.2F;
            long scalePair;
            if (fieldPressed) {
                scalePair = UiHelpers.stretchScale(density * 150.0F, stretch,
                        ((OffsetValue) fieldDragState.getValue()).packedValue);
            } else {
                // Identity scale: 1.0 is packed into both halves.
                scalePair = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
            }
            long offsetPair;
            if (fieldPressed) {
                // Each drag axis is passed the damping factor 0.05 and a limit of 28 × density,
                // which is 84 at density 3.
                float dragX = Float.intBitsToFloat((int) (((OffsetValue) fieldDragState.getValue()).packedValue >> 32));
                float maxOffset = density * 28.0F;
                float offsetX = UiHelpers.dampedOffset(dragX, 0.05F, maxOffset);
                float offsetY = UiHelpers.dampedOffset(
                        Float.intBitsToFloat((int) (((OffsetValue) fieldDragState.getValue()).packedValue & 0xffffffffL)),
                        0.05F, maxOffset);
                offsetPair = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
            } else {
                offsetPair = 0L;
            }
            float scaleX;
            if (fieldPressed) {
                // The scale adds the stretch component to the base scale minus 1. Example: stretch
                // 1.02 with base 0.94 gives 0.96; once released, both axes go back to 1.
                scaleX = Float.intBitsToFloat((int) (scalePair >> 32)) + baseScale - 1.0F;
            } else {
                scaleX = 1.0F;
            }
            float scaleY = fieldPressed ? Float.intBitsToFloat((int) (scalePair & 0xffffffffL)) + baseScale - 1.0F : 1.0F;
            // The pressed spring (damping 0.925, stiffness for 0.15) and the release spring
            // (0.775, stiffness for 0.65) are shared by the field and close-button scale and
            // offset animations.
            SpringSpecFactory pressedSpring = SpringSpecFactory.spring(0.925F, UiHelpers.stiffnessFor(0.15F), null, 4);
            SpringSpecFactory releaseSpring = SpringSpecFactory.spring(0.775F, UiHelpers.stiffnessFor(0.65F), null, 4);
            // Each axis animates on its own under a label and switches spring when the press state
            // flips.
            State scaleXAnim = Animations.animateFloat(scaleX, fieldPressed ? pressedSpring : releaseSpring,
                    "SearchFieldCouiScaleX", composer, 3072, 20);
            State scaleYAnim = Animations.animateFloat(scaleY, fieldPressed ? pressedSpring : releaseSpring,
                    "SearchFieldCouiScaleY", composer, 3072, 20);
            State translationXAnim = Animations.animateFloat(Float.intBitsToFloat((int) (offsetPair >> 32)),
                    fieldPressed ? pressedSpring : releaseSpring, "SearchFieldCouiTranslationX", composer, 3072, 20);
            State translationYAnim = Animations.animateFloat(Float.intBitsToFloat((int) (offsetPair & 0xffffffffL)),
                    fieldPressed ? pressedSpring : releaseSpring, "SearchFieldCouiTranslationY", composer, 3072, 20);
            // The spotlight position follows its cell with its own spring, whatever the press
            // state.
            State spotlightXAnim = Animations.animateFloat(
                    Float.intBitsToFloat((int) (((OffsetValue) spotlightState.getValue()).packedValue >> 32)),
                    SpringSpecFactory.spring(0.925F, UiHelpers.stiffnessFor(0.35F), null, 4), "SearchFieldSpotLightX",
                    composer, 3072, 20);
            State spotlightYAnim = Animations.animateFloat(
                    Float.intBitsToFloat((int) (((OffsetValue) spotlightState.getValue()).packedValue & 0xffffffffL)),
                    SpringSpecFactory.spring(0.925F, UiHelpers.stiffnessFor(0.35F), null, 4), "SearchFieldSpotLightY",
                    composer, 3072, 20);
            // The spotlight level animates to 1 when pressed and back to 0 on release, with the
            // stiffness chosen by the press state.
            State spotlightLevelAnim = Animations.animateFloat(fieldPressed ? 1.0F : 0.0F,
                    SpringSpecFactory.spring(1.0F, UiHelpers.stiffnessFor(fieldPressed ? 0.15F : 0.4F), null, 4),
                    "SearchFieldSpotLightLevel", composer, 3072, 20);
            // The close button responds only when the search is open and the eased progress has
            // reached 0.999, so the opening animation is effectively finished.
            boolean closePressed = searchOpen && eased >= 0.999F && (Boolean) closePressedState.getValue();
            // 36 density units in pixels; at density 3 the button is 108 pixels.
            float closeSize = 36.0F * density;
            Object closeSpotValue = composer.rememberedValue();
            if (closeSpotValue == empty) {
                // The close spotlight starts at the button center and is computed once. Example:
                // 108 pixels gives (54, 54), with the same bits in both halves.
                float half = closeSize / 2.0F;
                long halfBits = Float.floatToRawIntBits(half);
                long center = Float.floatToRawIntBits(half) & 0xffffffffL | halfBits << 32;
                closeSpotValue = StateFactory.stateOf(new OffsetValue(center));
                composer.updateRememberedValue(closeSpotValue);
            }
            StateCell closeSpotState = (StateCell) closeSpotValue;
            // A square button gives baseScale and stretchRatio the same value for width and
            // height.
            float closeBaseScale = UiHelpers.baseScale(closeSize, closeSize, density);
            float closeStretch = UiHelpers.stretchRatio(closeSize, closeSize);
            long closeScalePair;
            if (closePressed) {
                closeScalePair = UiHelpers.stretchScale(density * 150.0F, closeStretch,
                        ((OffsetValue) closeDragState.getValue()).packedValue);
            } else {
                closeScalePair = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
            }
            if (closePressed) {
                float dragX = Float.intBitsToFloat((int) (((OffsetValue) closeDragState.getValue()).packedValue >> 32));
                float maxOffset = density * 28.0F;
                float offsetX = UiHelpers.dampedOffset(dragX, 0.05F, maxOffset);
                float offsetY = UiHelpers.dampedOffset(
                        Float.intBitsToFloat((int) (((OffsetValue) closeDragState.getValue()).packedValue & 0xffffffffL)),
                        0.05F, maxOffset);
                long offsetXBits = Float.floatToRawIntBits(offsetX);
                // closeOffset keeps its initial 0 when not pressed, so the translation animates
                // back to the origin.
                closeOffset = Float.floatToRawIntBits(offsetY) & 0xffffffffL | offsetXBits << 32;
            }
            float closeScaleX;
            if (closePressed) {
                closeScaleX = Float.intBitsToFloat((int) (closeScalePair >> 32)) + closeBaseScale - 1.0F;
            } else {
                closeScaleX = 1.0F;
            }
            float closeScaleY = closePressed
                    ? Float.intBitsToFloat((int) (closeScalePair & 0xffffffffL)) + closeBaseScale - 1.0F : 1.0F;
            State closeScaleXAnim = Animations.animateFloat(closeScaleX,
                    closePressed ? pressedSpring : releaseSpring, "SearchCloseScaleX", composer, 3072, 20);
            State closeScaleYAnim = Animations.animateFloat(closeScaleY,
                    closePressed ? pressedSpring : releaseSpring, "SearchCloseScaleY", composer, 3072, 20);
            State closeTranslationXAnim = Animations.animateFloat(Float.intBitsToFloat((int) (closeOffset >> 32)),
                    closePressed ? pressedSpring : releaseSpring, "SearchCloseTranslationX", composer, 3072, 20);
            State closeTranslationYAnim = Animations.animateFloat(
                    Float.intBitsToFloat((int) (closeOffset & 0xffffffffL)),
                    closePressed ? pressedSpring : releaseSpring, "SearchCloseTranslationY", composer, 3072, 20);
            State closeSpotXAnim = Animations.animateFloat(
                    Float.intBitsToFloat((int) (((OffsetValue) closeSpotState.getValue()).packedValue >> 32)),
                    SpringSpecFactory.spring(0.925F, UiHelpers.stiffnessFor(0.35F), null, 4), "SearchCloseSpotLightX",
                    composer, 3072, 20);
            State closeSpotYAnim = Animations.animateFloat(
                    Float.intBitsToFloat((int) (((OffsetValue) closeSpotState.getValue()).packedValue & 0xffffffffL)),
                    SpringSpecFactory.spring(0.925F, UiHelpers.stiffnessFor(0.35F), null, 4), "SearchCloseSpotLightY",
                    composer, 3072, 20);
            State closeSpotLevelAnim = Animations.animateFloat(closePressed ? 1.0F : 0.0F,
                    SpringSpecFactory.spring(1.0F, UiHelpers.stiffnessFor(!closePressed ? 0.4F : 0.15F), null, 4),
                    "SearchCloseSpotLightLevel", composer, 3072, 20);
            // Icon inset is 0 at densities up to 2.0 and 4 above, using the same threshold as the
            // list spacing.
            float iconInset = ((DensityScope) composer.consume(densityKey)).getDensity() <= 2.0F ? 0.0F : 4.0F;
            Shape circle = Shapes.CIRCLE;
            // The corner fraction is 0.34 × radius clamped to 0.08–0.16. Example: radius 0.3 gives
            // 0.102, radius 1 gives 0.16 and radius 0.1 gives 0.08.
            float cornerFraction = Ranges.clamp(0.34F * radius, 0.08F, 0.16F);
            Boolean pressKey = searchOpen;
            boolean openChanged = openBits == 131072;
            Object pressEffect = composer.rememberedValue();
            // The press effect is rebuilt only when searchOpen's slot changes and is launched with
            // searchOpen as its key; it receives onToggle and all the press, drag and progress
            // cells.
            if (openChanged || pressEffect == empty) {
                PressEffect effect = new PressEffect(searchOpen, pressAnimation, onToggle, pressedState, fieldDragState,
                        closePressedState, closeDragState, progressState, null);
                composer.updateRememberedValue(effect);
                pressEffect = effect;
            }
            Effects.launched((Function2) pressEffect, composer, pressKey);
            Boolean focusKey = searchOpen;
            // The focus effect is rebuilt when the open flag, the keyboard or the focus manager
            // changes, and it receives the remembered focus handle.
            boolean focusInvalid = openBits == 131072 | composer.changed(keyboard)
                    | composer.changedInstance(focusController);
            Object focusEffect = composer.rememberedValue();
            if (focusInvalid || focusEffect == empty) {
                FocusEffect effect = new FocusEffect(searchOpen, focusTarget, keyboard, focusController, null,
                        (byte) 10);
                composer.updateRememberedValue(effect);
                focusEffect = effect;
            }
            Effects.launched((Function2) focusEffect, composer, focusKey);
            Modifier fieldModifier = SizeModifiers.height(SizeModifiers.FILL_WIDTH, 48.0F);
            Boolean pointerKey = searchOpen;
            Float densityValue = density;
            // The pointer handler is keyed on searchOpen and density through pointerInput and
            // rebuilt when density or close size changes; it receives the close-button origin,
            // drag, spotlight and pressed cells.
            boolean handlerInvalid = openBits == 131072 | composer.changedFloat(density)
                    | composer.changedFloat(closeSize);
            Object handler = composer.rememberedValue();
            if (handlerInvalid || handler == empty) {
                handler = new PressHandler(searchOpen, density, closeSize, closeOriginState, closeDragState,
                        closeSpotState, closePressedState, (byte) 0);
                composer.updateRememberedValue(handler);
            }
            // All animated values and cells go into one remembered content lambda under a fixed
            // key, aligned at TopStart inside the box.
            CommonHelpers.box(
                    PointerInput.pointerInput(fieldModifier, pointerKey, densityValue,
                            (PointerInputEventHandler) handler),
                    Alignment.TopStart,
                    ComposeHelpers.rememberComposable(-360012290,
                            new SearchFieldContent(eased, density, iconInset, trailingIcon, pressAnimation, searchOpen,
                                    darkTheme, plugins, cornerFraction, circle, translationXAnim, translationYAnim,
                                    scaleXAnim, scaleYAnim, closeSize, closeTranslationXAnim, closeTranslationYAnim,
                                    closeScaleXAnim, closeScaleYAnim, spotlightXAnim, spotlightYAnim,
                                    spotlightLevelAnim, closeSpotXAnim, closeSpotYAnim, closeSpotLevelAnim,
                                    focusTarget, onQueryChange, progressState, textState, fieldSizeState,
                                    spotlightState, pressedState, pressOriginState, fieldDragState, placeholder,
                                    leadingIcon),
                            composer),
                    composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SearchFieldRestart(plugins, radius, originalQuery, onQueryChange, placeholder,
                    searchOpen, trailingIcon, leadingIcon, onToggle, changed);
        }
    }

    /**
     * Estimates how far a fling at velocity would travel and gives it to the edge effect when that
     * distance is no greater than the effect's current distance times overscrollSize. It returns
     * velocity when that condition holds and 0 when the fling is left alone.
     */
    public static float absorbFling(EdgeEffect effect, float velocity, float overscrollSize, DensityScope density) {
        // Scales a fixed constant by screen density; the fling friction from FlingConstants
        // multiplies it below.
        double physicalCoefficient = density.getDensity() * 386.0878F * 160.0F * 0.84F;
        // Only 35 percent of the speed enters the estimate, and its sign is dropped.
        double scaledVelocity = Math.abs(velocity) * 0.35F;
        double base = FlingConstants.friction * physicalCoefficient;
        double log = Math.log(scaledVelocity / base);
        // Distance the fling would travel before coming to rest
        float distance = (float) (Math.exp(FlingConstants.decelerationRate
                / FlingConstants.decelerationRateMinusOne * log) * base);
        int sdk = Build.VERSION.SDK_INT;
        // Below SDK 31 the edge distance is taken as 0, so only a non-positive estimate reaches
        // the absorb branch.
        if (distance <= (sdk >= 31 ? EdgeEffects.distance(effect) : 0.0F) * overscrollSize) {
            // roundToInt converts the velocity to the int that onAbsorb takes.
            int absorbed = Effects.roundToInt(velocity);
            if (sdk >= 31) {
                effect.onAbsorb(absorbed);
                return velocity;
            }
            // Before SDK 31 an effect that is still running does not receive the fling, yet
            // velocity is still returned.
            if (effect.isFinished()) {
                effect.onAbsorb(absorbed);
            }
            return velocity;
        }
        return 0.0F;
    }

    /**
     * Builds a 20-stop black gradient from source.start to source.end, computing each stop's alpha
     * from the source easing. A null source fails the instanceof test and goes to
     * Errors.unsupported.
     */
    public static LinearGradientBrush gradientOf(GradientSource source) {
        if (source instanceof GradientSource) {
            ArrayList list = new ArrayList<>(20);
            // Stop i samples the easing at i / 19, so the stops run from 0 to exactly 1; i = 10
            // samples 10/19 ≈ 0.526.
            for (int i = 0; i < 20; i++) {
                long base = Color2.BLACK;
                long color = Color2.withAlpha(
                        Interpolation.lerp(1.0F, 1.0F, source.easing.transform(i * 1.0F / 19.0F)), base);
                list.add(new Color2(color));
            }
            long start = source.start;
            long end = source.end;
            return new LinearGradientBrush(list, null, start, end);
        }
        Errors.unsupported();
        return null;
    }

    /** loadingSpinner under the name its restart (DrawPainter) calls. */
    public static final void renderSpacer(Modifier modifier, float scale, Composer composer, int changed, int defaults) {
        loadingSpinner(modifier, scale, composer, changed, defaults);
    }

    /** noMatchState under the name its other restart (DispatchFunction) calls. */
    public static final void renderNoMatchMessage(Modifier modifier, Composer composer, int changed) {
        noMatchState(modifier, composer, changed);
    }

    /** withCallback under the name the search icon uses for its swipe handler. */
    public static final Modifier withSwipeHandler(Modifier modifier, Function1 callback) {
        return withCallback(modifier, callback);
    }

    /** The ROM name (getOsName) under the name the app and its view model call. */
    public static String getRomName() {
        return getOsName();
    }

    /**
     * Appends a DrawBehindElement holding callback to the end of the chain.
     */
    public static final Modifier withDrawBehind(Modifier modifier, Function1 callback) {
        return modifier.then(new DrawBehindElement(callback));
    }

    /**
     * Returns a holder for content that is replaced when content changes; a disposable effect
     * keyed on the holder runs DisposeLambda for it.
     */
    public static final ContentHolder rememberContentHolder(ComposableBlock content, Composer composer,
            int changed) {
        // The slot bits decide whether to compare. 0 (uncertain) gives 0 ^ 6 = 6 > 4, so the
        // composer compares; 4 (different) counts as changed; 2 (same) and 6 (static) count as
        // unchanged without a comparison.
        boolean contentChanged = (changed & 0xe ^ 6) > 4 && composer.changed(content) || (changed & 6) == 4;
        Object holderValue = composer.rememberedValue();
        Sentinel empty = Sentinels.EMPTY;
        if (contentChanged || holderValue == empty) {
            holderValue = new ContentHolder(content);
            composer.updateRememberedValue(holderValue);
        }
        ContentHolder holder = (ContentHolder) holderValue;
        // A new holder also rebuilds the dispose lambda, so the effect always refers to the
        // current holder.
        boolean holderChanged = composer.changed(holder);
        Object disposeValue = composer.rememberedValue();
        if (holderChanged || disposeValue == empty) {
            disposeValue = new DisposeLambda(holder, (byte) 10);
            composer.updateRememberedValue(disposeValue);
        }
        Effects.disposable(holder, (Function1) disposeValue, composer);
        return holder;
    }

    /**
     * Reports a failure when the scroll axis has an unbounded maximum (Integer.MAX_VALUE);
     * Vertical checks height, and any other orientation checks width.
     */
    public static final void checkScrollConstraints(long constraints, Orientation orientation) {
        if (orientation == Orientation.Vertical) {
            if (Constraints.maxHeight(constraints) == Integer.MAX_VALUE) {
                Preconditions.fail("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
                return;
            }
        } else if (Constraints.maxWidth(constraints) == Integer.MAX_VALUE) {
            Preconditions.fail("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
        }
    }

    /**
     * Returns a state cell fed by collecting source in coroutineContext while lifecycle is at
     * least minStage. The cell is created once with initial and keeps its last value when keys
     * change. The producer is launched with source, lifecycle, minStage and coroutineContext as
     * keys.
     */
    public static final StateCell produceLifecycleState(Flow source, Object initial,
            Lifecycle lifecycle, Lifecycle.State minStage, CoroutineContext coroutineContext,
            Composer composer, int changed) {
        Object[] keys = {source, lifecycle, minStage, coroutineContext};
        boolean lifecycleChanged = composer.changedInstance(lifecycle);
        // minStage's slot sits in bits 10–12; the same test as in rememberContentHolder, shifted
        // by 9, decides whether its ordinal is compared.
        boolean collectInvalid = ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.changedInt(minStage.ordinal())
                || (changed & 0xc00) == 2048) | lifecycleChanged | composer.changedInstance(coroutineContext)
                | composer.changedInstance(source);
        Object collectValue = composer.rememberedValue();
        Sentinel empty = Sentinels.EMPTY;
        if (collectInvalid || collectValue == empty) {
            CollectLambda collect = new CollectLambda(lifecycle, minStage, coroutineContext, source, null, (byte) 7);
            composer.updateRememberedValue(collect);
            collectValue = collect;
        }
        Function2 collectBlock = (Function2) collectValue;
        Object stateValue = composer.rememberedValue();
        if (stateValue == empty) {
            stateValue = StateFactory.stateOf(initial);
            composer.updateRememberedValue(stateValue);
        }
        StateCell state = (StateCell) stateValue;
        // A copy of the keys is passed, so the effect holds its own array.
        Object[] effectKeys = Arrays.copyOf(keys, 4);
        boolean blockChanged = composer.changedInstance(collectBlock);
        Object produceValue = composer.rememberedValue();
        if (blockChanged || produceValue == empty) {
            // ProduceLambda is rebuilt when the collect block instance changes and receives that
            // block along with the same state cell.
            produceValue = new ProduceLambda(collectBlock, state, null, (byte) 2);
            composer.updateRememberedValue(produceValue);
        }
        Effects.launchedWithKeys(effectKeys, (Function2) produceValue, composer);
        return state;
    }

    /**
     * Starts from the flow's current value and collects while the composition's lifecycle is at
     * least STARTED, with no extra coroutine context. Passing changed as 0 leaves every slot
     * uncertain, so produceLifecycleState compares minStage and the instances itself.
     */
    public static final StateCell collectState(StateFlow flow, Composer composer) {
        LifecycleOwner owner = (LifecycleOwner) composer.consume(AndroidLocals.LOCAL_LIFECYCLE_OWNER);
        return produceLifecycleState(flow, flow.getValue(), owner.getLifecycle(), Lifecycle.State.STARTED,
                EmptyCoroutineContext.INSTANCE, composer, 0);
    }

    /**
     * Appends a graphics layer. Alpha, elevation, transform origin, shape, clip and shadow colors
     * come from the arguments unless defaults marks them omitted, and the other numeric properties
     * are fixed constants. Example: defaults 0x24 replaces alpha with 1 and elevation with 0
     * whatever was passed.
     */
    public static Modifier withLayer(Modifier modifier, float alpha, float shadowElevation, long transformOrigin,
            Shape shape, boolean clip, long ambientShadowColor, long spotShadowColor, int defaults) {
        float layerAlpha = (defaults & 4) != 0 ? 1.0F : alpha;
        float elevation = (defaults & 0x20) != 0 ? 0.0F : shadowElevation;
        long origin = (defaults & 0x400) != 0 ? TransformOrigins.CENTER : transformOrigin;
        Shape layerShape = (defaults & 0x800) != 0 ? AnimationDefaults.rectangleShape : shape;
        boolean layerClip = (defaults & 0x1000) != 0 ? false : clip;
        long ambient = (defaults & 0x4000) != 0 ? Color2.DEFAULT_SHADOW_COLOR : ambientShadowColor;
        long spot = (defaults & 0x8000) != 0 ? Color2.DEFAULT_SHADOW_COLOR : spotShadowColor;
        CompositingMode compositing = CompositingMode.AUTO;
        return modifier.then(new LayerTransformElement(1.0F, 1.0F, layerAlpha, 0.0F, 0.0F, elevation, 0.0F, 0.0F,
                0.0F, 8.0F, origin, layerShape, layerClip, null, ambient, spot, 0, 3, null, compositing));
    }

    /**
     * Orders null before any value and treats two nulls as equal; otherwise it uses
     * first.compareTo. Example: (null, "a") gives -1, and ("a", null) gives 1.
     */
    public static int compareNullable(Comparable first, Comparable second) {
        if (first == null) {
            if (second == null) {
                return 0;
            }
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /**
     * Returns the trimmed vendor product-model property, or an empty string when the read fails or
     * yields nothing.
     */
    public static String getMeizuProductModel() {
        String modelName;
        int length;
        try {
            modelName = StringUtils.trim(runShellCommand("getprop ro.vendor.meizu.product.model")).toString();
            length = modelName.length();
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
        if (length > 0) {
            return modelName;
        }
        return "";
    }

    /**
     * Inclusive on every edge: with left 0 and right 10, x = 10 counts as inside. A NaN coordinate
     * fails the comparisons and gives false.
     */
    public static final boolean containsPoint(BoundsRect bounds, float x, float y) {
        float left = bounds.left;
        if (x <= bounds.right && left <= x) {
            float top = bounds.top;
            if (y <= bounds.bottom && top <= y) {
                return true;
            }
        }
        return false;
    }

    /**
     * Falls back to defaultModel when model is blank; defaultModel is returned as is, even when it
     * is blank too.
     */
    public static final String getModelOrDefault(FirmwareInfo info) {
        return StringUtils.isBlank(info.model) ? info.defaultModel : info.model;
    }

    /**
     * Draws a glow clipped to innerPath at full strength. When secondAlpha is above 0.001 it draws
     * a second glow clipped to outerPath and to innerPath with the other clip op, using
     * secondAlpha as its strength. Nothing is drawn when alpha is at most 0.001.
     */
    public static final void drawClippedGlow(DrawScopeRef scope, Path outerPath, Path innerPath, long color,
            float alpha, float secondAlpha, boolean flag) {
        // A NaN alpha passes the negated test and still draws.
        if (!(alpha <= 0.001F)) {
            DrawingContext state = scope.drawContext();
            long size = state.size();
            // Each clip is wrapped in a save and a finally restore, so an exception while drawing
            // cannot leave the clip or size applied to later drawing.
            state.canvas().save();
            try {
                ((TranslatableLayer) state.transform).clipPath(innerPath, 1);
                UiHelpers.drawGlow(scope, color, alpha, false, flag, 1.0F);
            } finally {
                MiscHelpers.restore(state, size);
            }
            if (secondAlpha > 0.001F) {
                DrawingContext outerState = scope.drawContext();
                long outerSize = outerState.size();
                outerState.canvas().save();
                try {
                    ((TranslatableLayer) outerState.transform).clipPath(outerPath, 1);
                    // The nested save lets the inner clip be undone before the outer one.
                    DrawingContext innerState = scope.drawContext();
                    long innerSize = innerState.size();
                    innerState.canvas().save();
                    try {
                        ((TranslatableLayer) innerState.transform).clipPath(innerPath, 0);
                        UiHelpers.drawGlow(scope, color, alpha, false, flag, secondAlpha);
                    } finally {
                        innerState.canvas().restore();
                        innerState.setSize(innerSize);
                    }
                } finally {
                    MiscHelpers.restore(outerState, outerSize);
                }
            }
        }
    }

    /**
     * Trims both strings and checks containment without regard to case; a blank keyword matches
     * everything. If direct containment fails and the keyword has no separator characters, the
     * text is tried again with its separators removed. Example: if space counts as a separator,
     * "Note 9 Pro" matches "9pro" only on the retry.
     */
    public static final boolean matchesKeyword(String text, String keyword) {
        CharSequence query = StringUtils.trim(keyword).toString();
        if (query.length() == 0) {
            return true;
        }
        CharSequence source = StringUtils.trim(text).toString();
        if (StringUtils.contains(source, query, true)) {
            return true;
        }
        // A keyword that itself contains a separator gets no retry, because the stripped text has
        // no separators left to match it.
        for (int i = 0; i < query.length(); i++) {
            if (SearchSupport.isSeparator(query.charAt(i))) {
                return false;
            }
        }
        // Retry without separator characters in the source text
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < source.length(); i++) {
            char charAt = source.charAt(i);
            if (!SearchSupport.isSeparator(charAt)) {
                builder.append(charAt);
            }
        }
        if (StringUtils.contains(builder.toString(), query, true)) {
            return true;
        }
        return false;
    }

    /**
     * Runs command with Runtime.exec and returns its standard output, with lines joined by
     * newlines and trimmed. The literal "cat /proc/version" is served instead by reading the first
     * line of that file. Any exception yields an empty string.
     */
    public static String runShellCommand(String command) {
        try {
            // Matches the exact string only; a command spaced differently goes through exec.
            if (command.equals("cat /proc/version")) {
                try {
                    File file = new File("/proc/version");
                    BufferedReader reader = new BufferedReader(new FileReader(file));
                    String version = reader.readLine();
                    if (version == null) {
                        version = "";
                    }
                    reader.close();
                    return version;
                } catch (Exception e) {
                    e.getMessage();
                    return "";
                }
            }
            // exec(String) splits the command on whitespace and runs no shell, so quoting and
            // pipes are not interpreted.
            Process process = Runtime.getRuntime().exec(command);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                StringBuilder result = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    result.append(line).append("\n");
                }
                // Waits for the process only after stdout reaches end of stream, and the exit code
                // is ignored.
                process.waitFor();
                return StringUtils.trim(result.toString()).toString();
            } finally {
                // destroy runs after reading in every case, including read failures.
                process.destroy();
            }
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same pattern as the display-id reader, applied to ro.build.mask.id.
     */
    public static String getBuildMaskId() {
        String maskId;
        int length;
        try {
            maskId = StringUtils.trim(runShellCommand("getprop ro.build.mask.id")).toString();
            length = maskId.length();
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
        if (length > 0) {
            return maskId;
        }
        return "";
    }

    /**
     * Takes version when it is non-blank, otherwise name, trims it, and returns an empty string
     * when nothing is left. When version is blank, or defaults bit 4 discards it, a value that
     * starts with a digit gets the literal prefix word and a space in front. Example: name "10.5"
     * with a blank version gives the prefix word plus " 10.5", and version "Beta" is returned as
     * "Beta".
     */
    public static String formatVersion(int defaults, String name, String version) {
        if ((defaults & 4) != 0) {
            version = "";
        }
        String value = StringUtils.trim(!StringUtils.isBlank(version) ? version : name).toString();
        if (value.length() == 0) {
            return "";
        }
        if (StringUtils.isBlank(version)) {
            String prefix = StringUtils.trim("").toString();
            if (prefix.length() > 0) {
                if (!value.equalsIgnoreCase(prefix) && !StringUtils.startsWith(value, prefix.concat(" "), true)) {
                    return MiscHelpers.concat3(prefix, " ", value);
                }
            } else {
                if (value.length() == 0) {
                    Errors.noSuchElement("Char sequence is empty.");
                    return null;
                }
                if (Character.isDigit(value.charAt(0))) {
                    value = "Flyme ".concat(value);
                }
            }
        }
        return value;
    }

    /**
     * Accepts only a CollectionSelector; any other Selector fails the cast with
     * ClassCastException. The values come out in the collection's iteration order.
     */
    public static final String[] valuesOf(Selector selector) {
        return (String[]) ((Collection) ((CollectionSelector) selector).values).toArray(new String[0]);
    }

    /**
     * Maps Build.BRAND to a ROM label. It lowercases the trimmed brand with Locale.ROOT and
     * returns one label when the brand contains any of three brand substrings and another label
     * for a fourth. It returns "Other" for an empty or unmatched brand and on any exception.
     */
    public static String getOsName() {
        String osName = "Other";
        try {
            String brand = Build.BRAND;
            String trimmed = StringUtils.trim(brand).toString();
            // Locale.ROOT keeps lowercasing independent of the device language, so a locale such
            // as Turkish cannot change how "I" is lowered.
            Locale locale = Locale.ROOT;
            String lower = trimmed.toLowerCase(locale);
            if (lower.length() > 0) {
                if (!StringUtils.contains(lower, "oppo", false) && !StringUtils.contains(lower, "oneplus", false)
                        && !StringUtils.contains(lower, "realme", false)) {
                    if (StringUtils.contains(lower, "meizu", false)) {
                        return "Flyme";
                    }
                } else {
                    osName = "ColorOS";
                }
            }
            return osName;
        } catch (Exception e) {
            e.getMessage();
            return "Other";
        }
    }

    /**
     * Has no try block of its own and relies on runShellCommand returning an empty string on
     * failure.
     */
    public static String getProductModel() {
        return StringUtils.trim(runShellCommand("getprop ro.product.model")).toString();
    }

    /** remember { mutableStateOf(initial) }. */
    public static StateCell rememberMutableState(Object initial, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY) {
            remembered = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(remembered);
        }
        return (StateCell) remembered;
    }
    /** runShellCommand under the name the system-info job uses (getprop reads). */
    public static String exec(String command) {
        return runShellCommand(command);
    }

    /** The device model (Build.MODEL), "" when unknown. */
    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    /** The device brand (Build.BRAND), "" when unknown. */
    public static String getBrand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    /** The market model name (ro.product.model), else Build.MODEL: the Flyme catalog's model name. */
    public static String getModelOrDefault() {
        String model = getProductModel();
        return model.isEmpty() ? getModel() : model;
    }

    /** The diagnostics a plain baseline-profile install reports to (androidx EMPTY_DIAGNOSTICS): nothing is kept. */
    public static final ProfileDiagnostics defaultCorner = (code, data) -> {
    };

    /** Column(modifier, verticalArrangement, content) (IconComposables.FramedContent): one layout
     * node whose children are the content, composed with the ColumnScope receiver. */
    public static void renderListItems(Modifier modifier, VerticalArrangement arrangement, ComposableBlock content,
            Composer composer, int changed) {
        // Horizontal alignment is fixed at Start; the caller chooses only the vertical
        // arrangement.
        Object measurePolicy = Layouts.rememberLayout(arrangement, Alignment.Start, composer, 0);
        // changed is not forwarded: content always receives 0 as its change flags.
        LayoutNode.emit(composer, measurePolicy, modifier,
                (kotlin.jvm.functions.Function2) (c, ch) -> content.invoke(ColumnScope.INSTANCE, (Composer) c, 0));
    }
}
