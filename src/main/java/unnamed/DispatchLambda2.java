/*
 * Routes thirty behaviours through one two-argument Function2: the byte kind fixed at construction
 * picks a branch of invoke, and target holds the single captured object that branch casts and
 * uses. Many branches are composable bodies that take a Composer and a changed-flags integer and
 * either emit UI or call a render method again. Others are comparators, callbacks run when a
 * snapshot applies changes (several under a lock), a fold over coroutine context elements, and a
 * lock-free merge into an AtomicReference. The branches share no state beyond the two final
 * fields, so an instance keeps one behaviour for its whole life. Callers must pass arguments of
 * the types the chosen branch casts to, or a ClassCastException is thrown.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.graphics.RectF;
import android.view.ViewConfiguration;

import com.quavolin.fusionupdater.MainActivity;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchLambda2 implements Function2 {

    /**
     * Chooses the branch in invoke: values 0 through 28 each have a case, and any other value
     * reaches the default branch, which merges applied change sets.
     */
    public final byte kind;
    /**
     * The single captured object, cast to a different type in each branch; the branch for kind 14
     * never reads it.
     */
    public final Object target;

    /**
     * The int argument is not stored, so this constructor leaves the instance in the same state as
     * the two-argument one.
     */
    public DispatchLambda2(Object target, int ignoredZero, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchLambda2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        // Each case casts arg0, arg1 and target to the types its caller supplies; a wrong kind for
        // the arguments fails with a ClassCastException at the first cast.
        switch (this.kind) {
            case 0: {
                PartitionInfo partition = (PartitionInfo) this.target;
                Composer composer = (Composer) arg0;
                int changedFlags = ((Integer) arg1).intValue();
                // The low changed bit and whether the two low bits differ from 2 are handed to
                // shouldExecute; flags 2 gives (0, false) and flags 3 gives (1, true). When it
                // returns false the whole group is skipped instead of being emitted again.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // A full-width column padded 16 horizontally and 8 vertically holds the three
                    // detail rows below.
                    Modifier sectionModifier = PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0f, 8.0f);
                    ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
                    // The key hash, local map and materialized modifier are read before the node
                    // starts, because the setters after startReusableNode write exactly these
                    // values into it.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier modifier = StringUtils3.materialize(composer, sectionModifier);
                    ThemeAccess.INSTANCE.getClass();
                    NodeConstructor nodeFactory = LayoutNode.CONSTRUCTOR;
                    // The node must be opened and then either created on first insertion or reused
                    // on recomposition before any setter runs; endGroup(true) below closes this
                    // same node, so the two calls stay paired.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, columnPolicy);
                    ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, localMap);
                    Integer keyHashValue = keyHash;
                    ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, keyHashValue);
                    // Runs after the key hash is stored so the node sees the value just set before
                    // its modifier is applied.
                    ComposeBinder.applyKeyHash(composer);
                    ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, modifier);
                    // Each detail row gets a fixed label and a value; the first two share the flag
                    // arguments 6 and 4, while the hash row passes true and the different pair 390
                    // and 0.
                    DetailRows.renderLabeledText("分区名称", partition.name, false, composer, 6, 4);
                    String sizeText = partition.sizeText;
                    long sizeBytes = partition.sizeBytes;
                    // The row shows the readable size followed by the byte count in parentheses,
                    // e.g. sizeText "1.5 GB" and 1610612736 bytes give "1.5 GB (1610612736 字节)".
                    DetailRows.renderLabeledText("镜像大小", new StringBuilder(sizeText).append(" (").append(sizeBytes).append(" 字节)").toString(), false, composer, 6, 4);
                    String sha256 = partition.sha256;
                    // A blank or whitespace-only hash is replaced by a fixed placeholder label, so
                    // the row is never empty.
                    DetailRows.renderLabeledText("镜像文件 SHA-256", StringUtils.isBlank(sha256) ? "未知" : sha256, true, composer, 390, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                ContentSlot slot = (ContentSlot) this.target;
                Composer composer = (Composer) arg0;
                int changedFlags = ((Integer) arg1).intValue();
                // Uses the same skip test as case 0; only when the composer must run is the slot's
                // content rendered, with changed flags 0.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    slot.render(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 2: {
                ScopeOwner owner = (ScopeOwner) this.target;
                float currentIndex = ((Float) arg0).floatValue();
                float possibleIndex = ((Float) arg1).floatValue();
                // Starts the position sync in the owner's scope and returns TRUE at once, without
                // waiting for the launched block to finish.
                CoroutineLauncher.launch(owner.scope(), null, null, new PositionSyncBlock(owner, currentIndex, possibleIndex, null), 3);
                return Boolean.TRUE;
            }
            case 3: {
                Logger3 logger = (Logger3) this.target;
                RectF prev = (RectF) arg0;
                RectF next = (RectF) arg1;
                // Both RectF bounds are converted to the offset-based rectangle type before the
                // geometric test.
                BoundsRect prevRect = ComposeBinder.rectToOffset(prev);
                BoundsRect nextRect = ComposeBinder.rectToOffset(next);
                boolean result;
                // Mode 15 accepts any overlap between the two rectangles; every other mode
                // requires the centre of the previous rectangle to lie inside the next one.
                switch (logger.mode) {
                    case 15:
                        result = prevRect.overlaps(nextRect);
                        break;
                    default:
                        result = nextRect.contains(prevRect.center());
                        break;
                }
                return result;
            }
            case 4: {
                SizeCache cache = (SizeCache) this.target;
                CacheEntryKey entryKey = (CacheEntryKey) arg0;
                Long count = (Long) arg1;
                // Returns the count itself when the cache lookup accepts it and null otherwise, so
                // callers can tell a rejected value by its null result.
                return SizeLookup.matches(cache, count.longValue()) ? count : null;
            }
            case 5: {
                UpdateViewModel viewModel = (UpdateViewModel) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Restarts the update panels with updateChangedFlags(9); the incoming flags are
                // unboxed but not used, so each restart sends the same constant.
                UpdatePanels.render(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return UnitResult.INSTANCE;
            }
            case 6: {
                BannerContent banner = (BannerContent) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Same restart pattern as case 5 with the constant 1: the banner is rendered again
                // no matter which flags arrived.
                banner.render(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitResult.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) this.target;
                Modifier left = (Modifier) arg0;
                // Works as a fold step over a modifier chain: left is the result so far and right
                // the next element.
                Modifier right = (Modifier.Element) arg1;
                if (right instanceof ComposedElement) {
                    ThreeArgLambda factory = ((ComposedElement) right).factory;
                    ColorUtils2.dispatch(3, factory);
                    // A composed element is expanded by calling its factory on the empty modifier
                    // with this composer and 0; the result is resolved again, because it may
                    // itself hold composed elements, before it is chained onto left.
                    right = StringUtils3.resolve(composer, (Modifier) factory.invoke(EmptyModifier.INSTANCE, composer, 0));
                }
                return left.then(right);
            }
            case 8: {
                ChangeRecorder recorder = (ChangeRecorder) this.target;
                ((Integer) arg0).intValue();
                // The three instanceof checks are not exclusive, so a value that matches more than
                // one type is handled by each matching block in order.
                if (arg1 instanceof PointerInputFactory) {
                    PointerInputFactory factory = (PointerInputFactory) arg1;
                    PackedSet recorded = (PackedSet) recorder.set;
                    // The recorded set is created on first use and kept on the recorder, so later
                    // factories join the same set.
                    if (recorded == null) {
                        PackedSet empty = EmptySets.EMPTY;
                        recorded = new PackedSet();
                        recorder.set = recorded;
                    }
                    // The factory is added to the set first and then reported to the sink.
                    recorded.insert(factory);
                    ((ChangeSink) recorder.sink).record(factory);
                }
                if (arg1 instanceof ChangeEvent) {
                    recorder.onEvent((ChangeEvent) arg1);
                }
                if (arg1 instanceof RecomposeScope) {
                    ((RecomposeScope) arg1).release();
                }
                return UnitResult.INSTANCE;
            }
            case 9: {
                LongSource source = (LongSource) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                CollectionKit.render(source, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitResult.INSTANCE;
            }
            case 10: {
                LabelHolder holder = (LabelHolder) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // The label is read inside an empty replace group with a fixed key, so every call
                // takes up the same group in the composition.
                composer.startReplaceGroup(666084174);
                String label = holder.label;
                composer.endGroup(false);
                return label;
            }
            case 11: {
                SectionRenderer renderer = (SectionRenderer) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                renderer.render(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitResult.INSTANCE;
            }
            case 12: {
                QueryFactory onClick = (QueryFactory) this.target;
                Composer composer = (Composer) arg0;
                int changedFlags = ((Integer) arg1).intValue();
                // Same skip test as case 0; when it passes, a bar labelled with the clear-all text
                // is drawn with onClick as its action.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    StaticKey colorsKey = ColorSchemes.LocalColorScheme;
                    // The colour scheme is consumed twice from the same composition local, once
                    // for the surface colour and once for the on-surface colour.
                    DownloadScreenKt.LinearProgress("全部清空", onClick, ((ColorScheme) composer.consume(colorsKey)).surface, ((ColorScheme) composer.consume(colorsKey)).onSurface, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 13: {
                VersionRepository layout = (VersionRepository) this.target;
                VersionInfo a = (VersionInfo) arg0;
                VersionInfo b = (VersionInfo) arg1;
                // The sort keys go to the comparator in reverse order (b before a), so the
                // resulting order is descending: keys 3 and 5 sort as 5, 3.
                return ((Number) ((SessionCache) layout.comparator).invoke(b.sortKey, a.sortKey)).intValue();
            }
            case 14: {
                Composer composer = (Composer) arg0;
                int changedFlags = ((Integer) arg1).intValue();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    throw null;
                }
                // When shouldExecute returns false the group is skipped and Unit returned.
                composer.skipToGroupEnd();
                return UnitResult.INSTANCE;
            }
            case 15: {
                AnimatedVisibilityHost host = (AnimatedVisibilityHost) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                host.Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitResult.INSTANCE;
            }
            case 16: {
                SegmentSink sink = (SegmentSink) this.target;
                SegmentInfo segment = (SegmentInfo) arg0;
                sink.accept(((OffsetValue) arg1).packedValue);
                return UnitResult.INSTANCE;
            }
            case 17: {
                MainActivity activity = (MainActivity) this.target;
                Composer composer = (Composer) arg0;
                int changedFlags = ((Integer) arg1).intValue();
                int zero = MainActivity.zero;
                Unit unit = Unit.INSTANCE;
                Sentinel empty = Sentinels.EMPTY;
                // The top-level screen: until the state cell reports READY only a dialog host is
                // shown; after that the full set of remembered state and effects below is built.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    StateCell screenState = DeviceUtils.rememberMutableState(AppState.initialState, composer);
                    // The non-short-circuit | makes sure both changed checks run on every
                    // composition, so the slots they read stay in the same order whether or not
                    // the first one is true.
                    boolean syncChanged = composer.changed(screenState) | composer.changedInstance(activity);
                    Object syncEffect = composer.rememberedValue();
                    // Remember pattern used throughout this branch: rememberedValue returns the
                    // next stored slot, and a new object is built and stored only when it holds
                    // the empty sentinel or a key changed. Slots are read by position, so adding,
                    // removing or reordering these calls shifts every later slot.
                    if (syncChanged || syncEffect == empty) {
                        syncEffect = new SyncEffect(activity, screenState, (byte) 10);
                        composer.updateRememberedValue(syncEffect);
                    }
                    // The sync effect is created only when the screen state cell or the activity
                    // instance changes, then handed to scheduleLayout.
                    UiUtils.scheduleLayout((QueryFactory) syncEffect, composer);
                    Boolean contentReady = activity.isContentReady();
                    boolean activityChanged = composer.changedInstance(activity);
                    Object deviceSync = composer.rememberedValue();
                    if (activityChanged || deviceSync == empty) {
                        deviceSync = new DeviceSyncEffect(activity, null, (byte) 0);
                        composer.updateRememberedValue(deviceSync);
                    }
                    // The device sync effect is keyed on contentReady, so a change in that value
                    // is passed to rememberEffect along with the effect.
                    UiUtils.rememberEffect((Function2) deviceSync, composer, contentReady);
                    // Both branches open a replace group with a distinct key, so switching between
                    // the dialog and the main content swaps whole groups instead of mixing their
                    // slots.
                    if ((AppStateKind) screenState.getValue() != AppStateKind.READY) {
                        composer.startReplaceGroup(1215890956);
                        ContentHost.render(false, UpdateUiKt2.rememberUpdateState(-1555947234, new DialogContent(activity, screenState, (byte) 0), composer), composer, 48);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1216977847);
                        // The READY group is closed at once and the following remembered values
                        // are read outside it.
                        composer.endGroup(false);
                        Object rememberedHelper = composer.rememberedValue();
                        if (rememberedHelper == empty) {
                            rememberedHelper = new SyncHelper();
                            composer.updateRememberedValue(rememberedHelper);
                        }
                        SyncHelper syncHelper = (SyncHelper) rememberedHelper;
                        // The system double-tap timeout is read on every composition and passed to
                        // the main section below.
                        long doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
                        AppViewModel viewModel = activity.appViewModel;
                        // appViewModel may still be unset; throwUninitialized reports it by name,
                        // and the throw after it ends the branch in case that call returns.
                        if (viewModel == null) {
                            StringUtils3.throwUninitialized("appViewModel");
                            throw null;
                        }
                        // Collecting the login flow as state makes this body recompose whenever
                        // the logged-in value changes.
                        StateCell loggedIn = PairUtils.collectAsState(viewModel.loggedInState, composer);
                        Object rememberedVersion = composer.rememberedValue();
                        if (rememberedVersion == empty) {
                            rememberedVersion = StateFactory.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(rememberedVersion);
                        }
                        StateCell versionReady = (StateCell) rememberedVersion;
                        boolean versionChanged = composer.changedInstance(activity);
                        Object versionJob = composer.rememberedValue();
                        if (versionChanged || versionJob == empty) {
                            versionJob = new MultiStepCoroutine(activity, versionReady, null, (byte) 11);
                            composer.updateRememberedValue(versionJob);
                        }
                        UiUtils.rememberEffect((Function2) versionJob, composer, "2.3.6");
                        Object rememberedPending = composer.rememberedValue();
                        if (rememberedPending == empty) {
                            rememberedPending = StateFactory.mutableStateOf(null);
                            composer.updateRememberedValue(rememberedPending);
                        }
                        StateCell pendingResult = (StateCell) rememberedPending;
                        Object rememberedList = composer.rememberedValue();
                        if (rememberedList == empty) {
                            rememberedList = StateFactory.mutableStateOf(EmptyList.INSTANCE);
                            composer.updateRememberedValue(rememberedList);
                        }
                        StateCell listState = (StateCell) rememberedList;
                        Object rememberedExtra = composer.rememberedValue();
                        if (rememberedExtra == empty) {
                            rememberedExtra = StateFactory.mutableStateOf(null);
                            composer.updateRememberedValue(rememberedExtra);
                        }
                        StateCell extraState = (StateCell) rememberedExtra;
                        Object rememberedManager = composer.rememberedValue();
                        if (rememberedManager == empty) {
                            // The update manager is built once for this slot from the activity and
                            // kept for as long as the slot lives.
                            rememberedManager = UpdateManager.lock.createFor(activity);
                            composer.updateRememberedValue(rememberedManager);
                        }
                        UpdateManager updateManager = (UpdateManager) rememberedManager;
                        CoroutineRunner pageScope = FusionComposeUtils.rememberPageScope(composer);
                        AppViewModel brandViewModel = activity.appViewModel;
                        if (brandViewModel == null) {
                            StringUtils3.throwUninitialized("appViewModel");
                            throw null;
                        }
                        // The brand state is unwrapped at once; its value feeds the dialog section
                        // and, through its ordinal, the state job key below.
                        MainState mainState = (MainState) PairUtils.collectAsState(brandViewModel.brandState, composer).getValue();
                        AppViewModel autoSelectViewModel = activity.appViewModel;
                        if (autoSelectViewModel == null) {
                            StringUtils3.throwUninitialized("appViewModel");
                            throw null;
                        }
                        ((Boolean) PairUtils.collectAsState(autoSelectViewModel.autoSelectState, composer).getValue()).getClass();
                        Object rememberedDialog = composer.rememberedValue();
                        if (rememberedDialog == empty) {
                            rememberedDialog = StateFactory.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(rememberedDialog);
                        }
                        StateCell dialogShown = (StateCell) rememberedDialog;
                        Object rememberedConfirm = composer.rememberedValue();
                        if (rememberedConfirm == empty) {
                            rememberedConfirm = StateFactory.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(rememberedConfirm);
                        }
                        StateCell confirmShown = (StateCell) rememberedConfirm;
                        Object rememberedSelection = composer.rememberedValue();
                        if (rememberedSelection == empty) {
                            rememberedSelection = StateFactory.mutableStateOf(null);
                            composer.updateRememberedValue(rememberedSelection);
                        }
                        StateCell selectedItem = (StateCell) rememberedSelection;
                        Object rememberedError = composer.rememberedValue();
                        if (rememberedError == empty) {
                            rememberedError = StateFactory.mutableStateOf(null);
                            composer.updateRememberedValue(rememberedError);
                        }
                        StateCell errorMessage = (StateCell) rememberedError;
                        Object rememberedBusy = composer.rememberedValue();
                        if (rememberedBusy == empty) {
                            rememberedBusy = StateFactory.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(rememberedBusy);
                        }
                        StateCell busy = (StateCell) rememberedBusy;
                        Object rememberedScope = composer.rememberedValue();
                        if (rememberedScope == empty) {
                            rememberedScope = UiUtils.createCompositionScope(composer);
                            composer.updateRememberedValue(rememberedScope);
                        }
                        CoroutineScope scope = (CoroutineScope) rememberedScope;
                        // The logged-in and version-ready booleans become the two keys of the
                        // language-switch effect.
                        Boolean loggedInValue = ((Boolean) loggedIn.getValue()).booleanValue();
                        Boolean versionReadyValue = ((Boolean) versionReady.getValue()).booleanValue();
                        // The language job is rebuilt when the login state cell, the page scope or
                        // the update manager changes, and it receives the pending-result and list
                        // cells to write into.
                        boolean languageChanged = composer.changed(loggedIn) | composer.changedInstance(pageScope) | composer.changedInstance(updateManager);
                        Object languageJob = composer.rememberedValue();
                        if (languageChanged || languageJob == empty) {
                            languageJob = new SwitchLanguageJob(pageScope, loggedIn, versionReady, updateManager, pendingResult, listState, null);
                            composer.updateRememberedValue(languageJob);
                        }
                        UiUtils.rememberEffectTwo(loggedInValue, versionReadyValue, (Function2) languageJob, composer);
                        // Six effect keys: login, version-ready, dialog and confirm flags, the
                        // main state and a snapshot of the activity's update tracker; the getClass
                        // calls only check that the unboxed Boolean values are not null.
                        Object[] effectKeys = new Object[6];
                        (effectKeys[0] = (Boolean) loggedIn.getValue()).getClass();
                        (effectKeys[1] = (Boolean) versionReady.getValue()).getClass();
                        (effectKeys[2] = (Boolean) dialogShown.getValue()).getClass();
                        Boolean confirmValue = (Boolean) (effectKeys[3] = (Boolean) confirmShown.getValue());
                        effectKeys[4] = mainState;
                        confirmValue.getClass();
                        effectKeys[5] = activity.updateTracker.snapshot();
                        // changedInt on the ordinal compares the enum by position, so a different
                        // MainState value rebuilds the state job.
                        boolean stateChanged = composer.changedInstance(activity) | composer.changed(loggedIn) | composer.changedInt(mainState.ordinal());
                        Object stateJob = composer.rememberedValue();
                        if (stateChanged || stateJob == empty) {
                            stateJob = new UpdateStateJob(activity, busy, loggedIn, versionReady, dialogShown, confirmShown, mainState, errorMessage, null);
                            composer.updateRememberedValue(stateJob);
                        }
                        UiUtils.rememberEffectArray(effectKeys, (Function2) stateJob, composer);
                        Boolean loggedInKey = (Boolean) loggedIn.getValue();
                        loggedInKey.getClass();
                        boolean dialogChanged = composer.changed(loggedIn) | composer.changedInstance(activity);
                        Object dialogJob = composer.rememberedValue();
                        if (dialogChanged || dialogJob == empty) {
                            // The dialog job is keyed on the current login value and receives the
                            // dialogShown cell, which it may switch.
                            dialogJob = new SuspendStateMachine2(activity, loggedIn, dialogShown, null, (byte) 19);
                            composer.updateRememberedValue(dialogJob);
                        }
                        UiUtils.rememberEffect((Function2) dialogJob, composer, loggedInKey);
                        // The main section receives every remembered cell and helper, so the
                        // content it renders reads and writes the same state objects this body
                        // created.
                        ContentHost.render(false,
                                UpdateUiKt2.rememberUpdateState(279660249,
                                        new DialogSection(activity, scope, updateManager, pageScope, syncHelper, mainState, doubleTapTimeout, versionReady, dialogShown,
                                                selectedItem, confirmShown, errorMessage, loggedIn, pendingResult, listState, extraState), composer), composer, 48);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                SelectionInfo selection = (SelectionInfo) this.target;
                TextSelectionState textState = (TextSelectionState) arg0;
                ((Boolean) arg1).booleanValue();
                // When the selection handles have crossed, the whole text is selected from its end
                // back to 0; otherwise from 0 to its end. For text of length 5 this gives
                // selectRange(5, 0) or selectRange(0, 5).
                return selection.handlesCrossed
                        ? textState.selectRange(textState.state.layout.layoutInput.text.length(), 0)
                        : textState.selectRange(0, textState.state.layout.layoutInput.text.length());
            }
            case 19: {
                SetCollector collector = (SetCollector) this.target;
                Set changed = (Set) arg0;
                AppliedSnapshot snapshot = (AppliedSnapshot) arg1;
                // Collects, by way of the visitor, the list of entries that must be disposed for
                // this change set.
                ValueHolder toNotify = new ValueHolder();
                // The whole scan and the disposal run while holding the collector's lock, so the
                // map cannot change while its slots are read.
                synchronized (collector.lock) {
                    IndexMap indexMap = collector.map;
                    TaggedLambda visitor = new TaggedLambda(changed, collector, toNotify, (byte) 17);
                    ColorUtils2.dispatch(1, visitor);
                    Object[] keys = indexMap.keys;
                    long[] metadata = indexMap.metadata;
                    // walk the occupied slots of the packed hash table, eight metadata bytes per word
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // A metadata byte below 128 marks an occupied slot; the masked word
                            // equals the all-high-bits pattern only when no byte in the group is
                            // occupied, and such groups are skipped.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Yields 8 for every group before the last and 7 for the last one,
                                // where group minus lastGroup is 0 and the shift gives 1. With
                                // three metadata words, lastGroup is 1: group 0 scans 8 slots and
                                // group 1 scans 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        // The slot index is the group number times eight plus the
                                        // slot position, matching the byte that was just tested.
                                        visitor.invoke(keys[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The visitor leaves the list in toNotify.value; it stays null when no key
                    // needed notifying.
                    List notifyList = (List) toNotify.value;
                    if (notifyList != null) {
                        int count = notifyList.size();
                        for (int index = 0; index < count; index++) {
                            ((ListenerEntry) notifyList.get(index)).dispose(UnitResult.INSTANCE);
                        }
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 20: {
                String text = (String) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Restarts the label composable with the captured text and flags 1, ignoring the
                // incoming flags.
                ColorUtils2.composeLabel(text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitResult.INSTANCE;
            }
            case 21: {
                OpexHookManager manager = (OpexHookManager) this.target;
                // Builds a progress message from the current and total counts, e.g. 3 and 10 give
                // the text with "3 / 10" in it.
                String msg = Hashing.concat("正在处理补丁 ", (Integer) arg0, " / ", (Integer) arg1, "…");
                // The message is posted to the main handler, so the UI update runs on that thread
                // whatever thread reports progress.
                manager.mainHandler.post(new ManagerTask(manager, msg, (byte) 5));
                return UnitResult.INSTANCE;
            }
            case 22: {
                LabelSlot slot = (LabelSlot) this.target;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                slot.render(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitResult.INSTANCE;
            }
            case 23: {
                SetObserver observer = (SetObserver) this.target;
                Set changed = (Set) arg0;
                AppliedSnapshot snapshot = (AppliedSnapshot) arg1;
                Object toResume = null;
                synchronized (observer.lock) {
                    // Changes are gathered only while the worker state is at or above Idle in its
                    // enum order; otherwise nothing is queued and nothing resumed.
                    if (((WorkerState) observer.state.getValue()).compareTo(WorkerState.Idle) >= 0) {
                        PackedSet pendingSet = observer.pending;
                        // A SetView is read straight from its backing hash table with the same
                        // slot scan as case 19; any other Set goes through its iterator.
                        if (changed instanceof SetView) {
                            PackedSet backing = ((SetView) changed).backing;
                            Object[] elements = backing.elements;
                            long[] metadata = backing.metadata;
                            // walk the occupied slots of the packed hash table, eight metadata bytes per word
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((word & 0xffL) < 128L) {
                                                Object element = elements[(group << 3) + slot];
                                                // A Revocable element is queued only if
                                                // tryAcquire(1) succeeds; all other elements are
                                                // always queued.
                                                if (!(element instanceof Revocable) || ((Revocable) element).tryAcquire(1)) {
                                                    pendingSet.add(element);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object element : changed) {
                                if (element instanceof Revocable && !((Revocable) element).tryAcquire(1)) {
                                    continue;
                                }
                                pendingSet.add(element);
                            }
                        }
                        // snapshotPending picks the continuation to wake, if any, while the lock
                        // is still held.
                        toResume = observer.snapshotPending();
                    }
                }
                // The continuation is resumed after the lock is released, so the code it runs does
                // not execute while holding the observer's lock.
                if (toResume != null) {
                    ((CancellableContinuation) toResume).resumeWith(Unit.INSTANCE);
                }
                return UnitResult.INSTANCE;
            }
            case 24: {
                FlowCollectorHolder holder = (FlowCollectorHolder) this.target;
                int hash = ((Integer) arg0).intValue();
                ContextElement element = (ContextElement) arg1;
                CoroutineContext.Key key = element.getKey();
                // A fold step over the emitting coroutine's context: each element is compared with
                // the element under the same key in the collector's own context.
                ContextElement collectElement = holder.context.get(key);
                if (key == SnapshotPolicy.flowKey) {
                    ParentJob collectJob = (ParentJob) collectElement;
                    ParentJob emissionJob = (ParentJob) element;
                    Object emissionParent = null;
                    while (emissionJob != null) {
                        // Walks up the emitting job's parents until it reaches the collector's job
                        // or a job that is not a ChildTask; a ChildTask with no parent handle ends
                        // the walk with null.
                        if (emissionJob == collectJob || !(emissionJob instanceof ChildTask)) {
                            emissionParent = emissionJob;
                            break;
                        }
                        ChildTask child = (ChildTask) emissionJob;
                        // The parent handle is read with a volatile Unsafe load at a fixed field
                        // offset, so a handle set on another thread is seen.
                        ChildJobHandle parentHandle = (ChildJobHandle) UnsafeAccess.UNSAFE.getObjectVolatile(child, ParentOffset.OFFSET);
                        if (parentHandle != null) {
                            emissionJob = parentHandle.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    // If the walk did not stop at the collector's own job, the emission came from
                    // another coroutine and an IllegalStateException is thrown.
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A matching job adds one only when the collector has a job; a missing job on
                    // both sides leaves the count unchanged.
                    if (collectJob != null) {
                        hash++;
                    }
                } else if (element != collectElement) {
                    // Any other mismatched element sets the result to Integer.MIN_VALUE so the
                    // caller can see that the contexts differ; matching elements add one each.
                    hash = Integer.MIN_VALUE;
                } else {
                    hash++;
                }
                return hash;
            }
            case 25: {
                TimestampValue timestamp = (TimestampValue) this.target;
                SegmentInfo current = (SegmentInfo) arg0;
                OffsetValue nextOffset = (OffsetValue) arg1;
                // The current segment is reset before the next offset is stored in the shared
                // timestamp holder.
                current.reset();
                timestamp.value = nextOffset.packedValue;
                return UnitResult.INSTANCE;
            }
            case 26: {
                TextBlockState state = (TextBlockState) this.target;
                TextDrawScope drawScope = (TextDrawScope) arg0;
                Context context = (Context) arg1;
                Pair layoutPair = state.resolveLayout();
                // Both parts of the resolved layout are null when resolveLayout returns null, and
                // drawing still goes ahead with null layout and range.
                AnnotatedText layout = layoutPair != null ? (AnnotatedText) layoutPair.first : null;
                TextSpanRange range = layoutPair != null ? (TextSpanRange) layoutPair.second : null;
                TextRenderer.draw(drawScope, context, false, layout, range, state.softWrap, new TextClickListener(state, context, (byte) 20));
                return UnitResult.INSTANCE;
            }
            case 27: {
                Coordinates root = (Coordinates) this.target;
                RangeInfo lhs = (RangeInfo) arg0;
                RangeInfo rhs = (RangeInfo) arg1;
                // A comparator that orders two ranges by where their bounds sit relative to root;
                // missing bounds count as a zero rectangle at the origin.
                Coordinates leftCoords = lhs.bounds();
                Coordinates rightCoords = rhs.bounds();
                long rightTopLeft = 0L;
                long leftTopLeft;
                long leftBottomRight;
                if (leftCoords != null) {
                    // Positions are packed longs with x as float bits in the high 32 bits and y in
                    // the low 32; the size is packed as two ints, so width is added to x and
                    // height to y to get the bottom-right corner.
                    leftTopLeft = root.positionOf(leftCoords, 0L);
                    float right = Float.intBitsToFloat((int) (leftTopLeft >> 32)) + (int) (leftCoords.packedSize() >> 32);
                    float bottom = Float.intBitsToFloat((int) (leftTopLeft & 0xffffffffL)) + (int) (leftCoords.packedSize() & 0xffffffffL);
                    long rightBits = Float.floatToRawIntBits(right);
                    leftBottomRight = Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32;
                } else {
                    leftTopLeft = 0L;
                    leftBottomRight = 0L;
                }
                long rightBottomRight;
                if (rightCoords != null) {
                    rightTopLeft = root.positionOf(rightCoords, 0L);
                    float right = Float.intBitsToFloat((int) (rightTopLeft >> 32)) + (int) (rightCoords.packedSize() >> 32);
                    float bottom = Float.intBitsToFloat((int) (rightTopLeft & 0xffffffffL)) + (int) (rightCoords.packedSize() & 0xffffffffL);
                    rightBottomRight = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                } else {
                    rightBottomRight = 0L;
                }
                // The packed corners are unpacked into plain floats to get each rectangle's edges,
                // width and height.
                float leftBottom = Float.intBitsToFloat((int) (leftBottomRight & 0xffffffffL));
                float leftTop = Float.intBitsToFloat((int) (leftTopLeft & 0xffffffffL));
                float leftHeight = leftBottom - leftTop;
                float leftRight = Float.intBitsToFloat((int) (leftBottomRight >> 32));
                float leftLeft = Float.intBitsToFloat((int) (leftTopLeft >> 32));
                float leftWidth = leftRight - leftLeft;
                float rightBottom = Float.intBitsToFloat((int) (rightBottomRight & 0xffffffffL));
                float rightTop = Float.intBitsToFloat((int) (rightTopLeft & 0xffffffffL));
                float rightHeight = rightBottom - rightTop;
                float rightRight = Float.intBitsToFloat((int) (rightBottomRight >> 32));
                float rightLeft = Float.intBitsToFloat((int) (rightTopLeft >> 32));
                float rightWidth = rightRight - rightLeft;
                float commonTop = Math.max(leftTop, rightTop);
                // Overlaps are clamped at 0, so rectangles that do not touch give 0 rather than a
                // negative value.
                float verticalOverlap = Math.max(0.0F, Math.min(leftBottom, rightBottom) - commonTop);
                float commonLeft = Math.max(leftLeft, rightLeft);
                float horizontalOverlap = Math.max(0.0F, Math.min(leftRight, rightRight) - commonLeft);
                // same line and side by side: order by x, otherwise order by y
                boolean sameLine = verticalOverlap >= leftHeight * 0.5F || verticalOverlap >= rightHeight * 0.5F;
                boolean sideBySide = horizontalOverlap < leftWidth * 0.5F && horizontalOverlap < rightWidth * 0.5F;
                // Example: left at (0,0) size 100x20 and right at (120,5) size 80x20 overlap 15
                // vertically, at least half of 20, and 0 horizontally, so they count as one line
                // and compare by x: 0 against 120 gives -1.
                return sameLine && sideBySide
                        ? Float.valueOf(leftLeft).compareTo(Float.valueOf(rightLeft))
                        : Float.valueOf(leftTop).compareTo(Float.valueOf(rightTop));
            }
            case 28: {
                SingleSubscriptionManager manager = (SingleSubscriptionManager) this.target;
                Set subscriptions = (Set) arg0;
                AppliedSnapshot snapshot = (AppliedSnapshot) arg1;
                ListenerEntry toResume = null;
                synchronized (manager.lock) {
                    // With no watched set, only the single pending value is checked against the
                    // applied subscriptions.
                    PackedSet watched = manager.headNode;
                    if (watched == null) {
                        if (ListExtensions.contains((Iterable) subscriptions, manager.pendingValue)) {
                            toResume = manager.activeSubscription;
                        }
                    } else {
                        Object[] elements = watched.elements;
                        long[] metadata = watched.metadata;
                        // walk the occupied slots of the packed hash table, eight metadata bytes per word
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            search:
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // The first watched element found among the subscriptions
                                        // selects the active subscription and ends both loops
                                        // through the search label.
                                        if ((word & 0xffL) < 128L && subscriptions.contains(elements[(group << 3) + slot])) {
                                            toResume = manager.activeSubscription;
                                            break search;
                                        }
                                        word >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                // Disposal happens after the lock is released, and only when a match was found.
                if (toResume != null) {
                    toResume.dispose(UnitResult.INSTANCE);
                }
                return UnitResult.INSTANCE;
            }
            default: {
                ChangeTracker tracker = (ChangeTracker) this.target;
                Set subscriptions = (Set) arg0;
                AppliedSnapshot snapshot = (AppliedSnapshot) arg1;
                // Merges each applied change set into the tracker's atomic state without a lock.
                AtomicReference atomicReference = (AtomicReference) tracker.state;
                retry:
                while (true) {
                    Object existing = atomicReference.get();
                    Collection updated;
                    // The state shapes handled: null takes the incoming set as is, a Set is
                    // unioned with it, a List gets a snapshot of it appended; any other value is
                    // reported and the branch returns null.
                    if (existing == null) {
                        updated = (Collection) subscriptions;
                    } else if (existing instanceof Set) {
                        updated = CollectionKit.union(new Set[]{(Set) existing, subscriptions});
                    } else {
                        if (!(existing instanceof List)) {
                            FailureLog.report("Unexpected notification");
                            Logger2.flush();
                            return null;
                        }
                        updated = ListExtensions.plus((Collection) existing, CollectionKit.snapshotOf(subscriptions));
                    }
                    // If compareAndSet fails and the stored value has changed, the merge is
                    // rebuilt from the new value; if the value still matches, the same update is
                    // attempted again.
                    while (!atomicReference.compareAndSet(existing, updated)) {
                        if (atomicReference.get() != existing) {
                            continue retry;
                        }
                    }
                    // After a successful store, onChange receives a notify task only while the
                    // tracker is active; an inactive tracker just keeps the merged changes.
                    if (tracker.isActive()) {
                        ((Function1) tracker.onChange).invoke(new NotifyTask(tracker, (byte) 23));
                    }
                    return UnitResult.INSTANCE;
                }
            }
        }
    }
}
