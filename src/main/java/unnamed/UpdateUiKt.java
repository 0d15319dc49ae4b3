/*
 * Holds the static helpers for an update-checking app's UI. Composable-style functions draw the
 * update card, file-link cards, version rows and the settings screen with its sheets by driving a
 * UiComposer through groups, remembered slots and launched effects, with state read from
 * view-model flows. Beside them are accessibility queries over semantics nodes, coroutine-scope
 * helpers, packed-size math, text file I/O and a builder that wires the work database, executors
 * and schedulers. Every composable follows one protocol: it computes per-parameter change bits,
 * either runs its body or skips to the group end, then registers a restart lambda that calls it
 * again with the same arguments. Inside a body, rememberedValue and updateRememberedValue pairs
 * must run in the same order on every pass, and optional sheets sit in replace groups so their
 * slots never shift the ones after them. Checked exceptions escape unchanged through sneakyThrow.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.collections.builders.ListBuilder;
import kotlin.io.TextStreamsKt;
import kotlin.NotImplementedError;
import kotlin.jvm.JvmClassMappingKt;
import unnamed.EmptyMap;
import kotlin.text.Charsets;
import kotlin.jvm.functions.Function2;
import androidx.work.Logger;
import androidx.arch.core.executor.ArchTaskExecutor;
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.EdgeEffect;
import android.widget.Toast;

import androidx.work.impl.background.systemjob.SystemJobService;

import com.quavolin.fusionupdater.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public abstract class UpdateUiKt {
    /**
     * Icon edge length in dp. The card bodies below pass the literal 24.0F to Sizes.size rather
     * than this field, so editing it alone does not resize those header icons.
     */
    public static final float ICON_SIZE;
    public static final float ICON_PADDING;
    public static final float[] EMPTY_FLOATS;
    public static final ComposableBlock LOADING_CONTENT;
    public static final KeyComparator BY_KEY_COMPARATOR;
    public static final ColorKeyToken CONTAINER_COLOR;
    public static final ColorKeyToken VARIANT_COLOR;
    /**
     * Alpha for disabled content, 0.38, kept as a plain float so it can be multiplied straight
     * into a colour's alpha channel.
     */
    public static final float DISABLED_ALPHA;
    public static final float CORNER_RADIUS;
    public static final float STROKE_WIDTH;
    public static final SpringFactory DEFAULT_SPRING;
    public static final SaverFactory DEFAULT_SAVER;
    public static final ArrowSize DEFAULT_ARROW_SIZE;
    /**
     * A zero-length array, so one shared instance can be handed out anywhere because no element
     * can ever be written into it.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    /**
     * Besides serving as a spacer lambda, this instance is the monitor that viewModelScope
     * synchronizes on, so every caller of that method contends on this single object.
     */
    public static final SimpleLambda DEFAULT_SPACER;

    static {
        ICON_SIZE = 24.0F;
        ICON_PADDING = 24.0F;
        EMPTY_FLOATS = new float[91];
        EmptyContentLambda emptyContent = new EmptyContentLambda((byte) 20);
        LOADING_CONTENT = new ComposableBlock(188007563, false, emptyContent);
        BY_KEY_COMPARATOR = new KeyComparator((byte) 11);
        CONTAINER_COLOR = ColorKeyToken.SurfaceContainerHighest;
        VARIANT_COLOR = ColorKeyToken.SurfaceVariant;
        DISABLED_ALPHA = 0.38F;
        CORNER_RADIUS = 6.0F;
        STROKE_WIDTH = 1.0F;
        DEFAULT_SPRING = new SpringFactory((byte) 2);
        DEFAULT_SAVER = new SaverFactory((byte) 26);
        DEFAULT_ARROW_SIZE = new ArrowSize((byte) 2);
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        DEFAULT_SPACER = new SimpleLambda((byte) 0);
    }

    /**
     * Returns true only for a node that is not merged, whose children all pass
     * NodeUtils.isReadable, and which has no ancestor whose semantics config merges descendants.
     * isScreenReaderFocusable uses it as a second gate after checking for content.
     */
    public static final boolean isUnmergedNode(SemanticsNode node) {
        boolean merged = node.isMerged();
        boolean fallback = false;
        if (!merged) {
            // Any child that NodeUtils.isReadable rejects makes the answer false at once, before
            // any ancestor is looked at.
            List children = SemanticsNode.getChildren(4, node);
            int size = children.size();
            for (int index = 0; index < size; index++) {
                if (!NodeUtils.isReadable((SemanticsNode) children.get(index))) {
                    return false;
                }
            }
            LayoutNode parent = node.layoutNode.getParent();
            // Looks for an ancestor that merges its descendants.
            while (true) {
                if (parent != null) {
                    SemanticsConfig config = parent.getSemanticsConfig();
                    // A parent with no semantics config is treated like one that does not merge,
                    // so the walk carries on through plain layout nodes up to the root.
                    if (config == null || !config.isMergingDescendants) {
                        parent = parent.getParent();
                        continue;
                    }
                } else {
                    parent = null;
                }
                // fallback is never set to anything but false, so this returns true exactly when
                // the walk ran off the root with parent null, and false as soon as a merging
                // ancestor is met.
                return !(parent != null ? true : fallback);
            }
        }
        // A node that already reports itself merged is answered false without inspecting children
        // or ancestors.
        return false;
    }

    /**
     * Character.isWhitespace leaves out non-breaking space separators, while Character.isSpaceChar
     * counts them, so the union also treats a no-break space as whitespace.
     */
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Wraps the three layout inputs in a single modifier element; nothing is measured here, the
     * element only carries the values into the layout pass.
     */
    public static final Modifier newMeasurePolicy(LayoutSource source, LayoutAlignment alignment,
            Orientation orientation) {
        return new LayoutModifierElement(source, alignment, orientation);
    }

    /**
     * then appends, so the click element ends up after everything already on the chain and sees
     * input only after those earlier elements.
     */
    public static final Modifier withOnClick(Modifier modifier, Function0 onClick) {
        return modifier.then(new ClickableElement(true, null, null, onClick));
    }

    /**
     * Feeds a pull of deltaDistance into the edge glow and returns how much of it the effect
     * consumed.
     */
    public static float onPullEdge(EdgeEffect effect, float deltaDistance, float displacement) {
        // From API 31 the platform reports the distance actually consumed, which can be less than
        // deltaDistance when a stretched edge is relaxing.
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement);
        }
        // Older versions have no consumption result, so the whole delta is reported as consumed.
        effect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * Prefers the editable text when the node has one; otherwise returns the first entry of the
     * TEXT list, or null when that list is absent or empty.
     */
    public static final AnnotatedText getTextValue(SemanticsNode node) {
        SemanticsConfig config = node.unmergedConfig;
        AccessibilityKey editableKey = SemanticKeys.EDITABLE_TEXT;
        Object editable = config.properties.get(editableKey);
        AnnotatedText firstText = null;
        // Casting null yields null, so a missing key simply leaves editableText null; a property
        // stored under the key with another type would throw ClassCastException here.
        AnnotatedText editableText = (AnnotatedText) (editable == null ? null : editable);
        SemanticsConfig config2 = node.unmergedConfig;
        AccessibilityKey textKey = SemanticKeys.TEXT;
        Object texts = config2.properties.get(textKey);
        List textList = (List) (texts == null ? null : texts);
        if (textList != null) {
            firstText = (AnnotatedText) ListUtils.firstOrNull(textList);
        }
        if (editableText == null) {
            return firstText;
        }
        return editableText;
    }

    public static String joinWithColon(String first, String second) {
        return OffsetUpdater.concat(first, ":", second);
    }

    /** ConfigUpdater.hashToCode: the notification id of a download key. */
    public static int hashToCode(String key) {
        return ConfigUpdater.hashToCode(key);
    }

    /** ConfigUpdater.readFileToString. */
    public static String readFileToString(java.io.File file) {
        return ConfigUpdater.readFileToString(file);
    }

    /**
     * Renders the main update card. Roughly thirty view-model flows are collected into states, a
     * remembered refresh holder is built from the selected device, and everything is handed to
     * UpdateCardContent inside a pull-to-refresh box.
     */
    public static final void ShowUpdateCard(UpdateViewModel viewModel, Modifier modifier, Composer composer,
            int changedFlags) {
        // getClass is used purely as a null check: a null viewModel throws NullPointerException
        // before any group is started.
        viewModel.getClass();
        composer.startRestartGroup(-368363792);
        // Each parameter owns three bits starting at bit 1, with 4 meaning changed and 2 meaning
        // unchanged for the first parameter; 0x30 always fills the modifier parameter's slot.
        int flags = changedFlags | (composer.changedInstance(viewModel) ? 4 : 2) | 0x30;
        Modifier usedModifier;
        // Mask 0x13 covers bit 0 and the unchanged bits of both parameters, and 18 is the
        // all-unchanged pattern. Because 0x30 always sets bit 4, the body is skipped only when
        // viewModel reports unchanged and the caller leaves bit 0 clear.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            StateCell cardState = StateFactory.collectAsState(viewModel.cardState, composer);
            StateCell loggedIn = StateFactory.collectAsState(viewModel.isLoggedIn, composer);
            StateCell versionList = StateFactory.collectAsState(viewModel.versionList, composer);
            StateCell showFullPackages = StateFactory.collectAsState(viewModel.showFullPackages, composer);
            StateCell showIncremental = StateFactory.collectAsState(viewModel.showIncremental, composer);
            StateCell showPartitions = StateFactory.collectAsState(viewModel.showPartitions, composer);
            RefreshState refreshState = PullRefresh.rememberState(composer);
            ValueHolder refreshing = StateUtils.collectAsState(viewModel.isRefreshing, composer);
            StateCell selectedDevice = StateFactory.collectAsState(viewModel.selectedDevice, composer);
            DeviceModel device = (DeviceModel) selectedDevice.getValue();
            ReleaseInfo release = null;
            // A null selected device gives a null key, which rememberStateHolder treats like any
            // other key value when deciding whether to reset its pending state.
            String deviceKey = device != null ? device.getKey() : null;
            boolean refreshingValue = (Boolean) refreshing.getValue();
            int instanceFlags = flags & 0xe;
            // When the caller already marked viewModel as changed (code 4) the composer is not
            // asked; otherwise changedInstance decides whether the remembered lambda must be
            // rebuilt.
            int instanceChanged = instanceFlags != 4 && !((flags & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
            Object remembered = composer.rememberedValue();
            Object empty = Sentinels.EMPTY;
            // The lambda is rebuilt only on a new view model or on first composition, so it never
            // holds a view model that has been replaced.
            if (instanceChanged != 0 || remembered == empty) {
                remembered = new DeviceSelectLambda(viewModel, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            // Passes changedFlags 0, so rememberStateHolder asks the composer itself whether the
            // device key changed.
            RefreshHolder holder = rememberStateHolder(deviceKey, refreshingValue, (Function1) remembered, composer, 0);
            StateCell noticeText = StateFactory.collectAsState(viewModel.noticeText, composer);
            StateCell queryText = StateFactory.collectAsState(viewModel.queryText, composer);
            StateCell otaLink = StateFactory.collectAsState(viewModel.otaLink, composer);
            StateCell fullLink = StateFactory.collectAsState(viewModel.fullLink, composer);
            StateCell incrementalLink = StateFactory.collectAsState(viewModel.incrementalLink, composer);
            StateCell releaseNotes = StateFactory.collectAsState(viewModel.releaseNotes, composer);
            StateCell expandedFiles = StateFactory.collectAsState(viewModel.expandedFiles, composer);
            StateCell expandedHighlights = StateFactory.collectAsState(viewModel.expandedHighlights, composer);
            ReleaseInfo latestRelease = (ReleaseInfo) StateUtils.collectAsState(viewModel.latestRelease, composer).getValue();
            // A release is shown only if its device code is non-blank, equals the selected
            // device's code and the query text is blank. Example: release code "X1", selected
            // device "X1", query "" gives release = latestRelease; typing any query makes it null
            // again.
            if (latestRelease != null) {
                String releaseCode = latestRelease.deviceCode;
                if (!StringUtils.isBlank(releaseCode)) {
                    DeviceModel current = (DeviceModel) selectedDevice.getValue();
                    if (releaseCode.equals(current != null ? current.code : null)
                            && StringUtils.isBlank((String) queryText.getValue())) {
                        release = latestRelease;
                    }
                }
            }
            StateCell selectedRegion = StateFactory.collectAsState(viewModel.selectedRegion, composer);
            StateCell autoCheck = StateFactory.collectAsState(viewModel.autoCheck, composer);
            StateCell lastChecked = StateFactory.collectAsState(viewModel.lastChecked, composer);
            StateCell downloadProgress = StateFactory.collectAsState(viewModel.downloadProgress, composer);
            StateCell otaVersion = StateFactory.collectAsState(viewModel.otaVersion, composer);
            StateCell fullVersion = StateFactory.collectAsState(viewModel.fullVersion, composer);
            StateCell incrementalVersion = StateFactory.collectAsState(viewModel.incrementalVersion, composer);
            StateCell partitionVersion = StateFactory.collectAsState(viewModel.partitionVersion, composer);
            StateCell fullSize = StateFactory.collectAsState(viewModel.fullSize, composer);
            StateCell incrementalSize = StateFactory.collectAsState(viewModel.incrementalSize, composer);
            StateCell partitionSize = StateFactory.collectAsState(viewModel.partitionSize, composer);
            Boolean loggedInValue = (Boolean) loggedIn.getValue();
            loggedInValue.getClass();
            String otaVersionValue = (String) otaVersion.getValue();
            Boolean autoCheckValue = (Boolean) autoCheck.getValue();
            autoCheckValue.getClass();
            // Every operand is evaluated with the non-short-circuit OR, so each composer.changed
            // call runs on every pass and keeps the composer's slot cursor in step even when an
            // earlier operand is already true.
            boolean effectChanged = composer.changed(autoCheck) | composer.changed(loggedIn) | composer.changed(otaVersion)
                    | composer.changed(selectedRegion) | (instanceFlags == 4 || composer.changedInstance(viewModel));
            Object rememberedEffect = composer.rememberedValue();
            Object effect;
            StateCell autoCheckState;
            StateCell otaVersionState;
            // Reusing the stored effect keeps the same object, so launchedEffect3 sees no new
            // block and does not restart because of the lambda alone.
            if (!effectChanged && rememberedEffect != empty) {
                effect = rememberedEffect;
                autoCheckState = autoCheck;
                otaVersionState = otaVersion;
            } else {
                effect = new UpdateCardEffect(viewModel, autoCheckState = autoCheck, loggedIn,
                        otaVersionState = otaVersion, selectedRegion, null, (byte) 1);
                composer.updateRememberedValue(effect);
            }
            // The effect restarts whenever loggedIn, otaVersion or autoCheck changes value. It
            // receives the state holders rather than their snapshot values, so while running it
            // reads current values.
            Effects.launchedEffect3(loggedInValue, otaVersionValue, autoCheckValue, (Function2) effect, composer);
            // Density is read from the composition locals, so a density change recomposes this
            // card and the padding below is recomputed.
            DensityScope density = (DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY);
            boolean densityChanged = composer.changed(density);
            Object rememberedPadding = composer.rememberedValue();
            if (densityChanged || rememberedPadding == empty) {
                // Screens at density 2.0 or less get 8 dp of horizontal padding, denser screens 12
                // dp. Example: density 2.75 gives 12 dp, density 1.5 gives 8 dp.
                float padding = density.getDensity() <= 2.0F ? 8.0F : 12.0F;
                rememberedPadding = new DpValue(padding);
                composer.updateRememberedValue(rememberedPadding);
            }
            float horizontalPadding = ((DpValue) rememberedPadding).value;
            // The surface colour is packed into a long, and the modifier built from it paints the
            // whole pull-refresh box, so the card background follows the theme.
            long surfaceColor = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).surface;
            Shape shape = Shapes.RECTANGLE;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier backgroundModifier = Backgrounds.background(emptyModifier, surfaceColor, shape);
            RefreshState state;
            // holder.refreshing and holder.onRefresh come from rememberStateHolder, so the spinner
            // also shows while a pull is pending before the view model reports refreshing.
            PullRefresh.box(holder.refreshing, holder.onRefresh, backgroundModifier, state = refreshState, null,
                    UiSupport.DEFAULT_INDICATOR,
                    UpdateUiKt2.rememberUpdateState(-1751330602,
                    new UpdateCardContent(horizontalPadding, holder, state, selectedDevice, fullVersion,
                    incrementalVersion, partitionVersion, release, autoCheckState, lastChecked, queryText, otaLink,
                    fullLink, incrementalLink, releaseNotes, expandedFiles, expandedHighlights, viewModel, cardState,
                    showFullPackages, fullSize, incrementalSize, partitionSize, noticeText, versionList,
                    showPartitions, downloadProgress, loggedIn, otaVersionState, selectedRegion, showIncremental),
                    composer), composer, 1769472);
            // When the body runs, the restart lambda receives the empty modifier rather than the
            // caller's modifier argument.
            usedModifier = emptyModifier;
        } else {
            // Skipping leaves every child group and remembered slot as it was, so the composer
            // reuses the previous output unchanged.
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns null when nothing inside read observable state, and then no
        // restart lambda is needed.
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda calls this function again with the original changedFlags, not the
            // widened flags computed above.
            restartScope.updateBlock = new UpdateCardRestart(viewModel, usedModifier, changedFlags, (byte) 6);
        }
    }

    /**
     * True for every header except the eight listed hop-by-hop names, compared ignoring case. A
     * null header is also true, because equalsIgnoreCase(null) returns false.
     */
    public static boolean isNotHopByHopHeader(String header) {
        return !"Connection".equalsIgnoreCase(header) && !"Keep-Alive".equalsIgnoreCase(header)
                && !"Proxy-Authenticate".equalsIgnoreCase(header) && !"Proxy-Authorization".equalsIgnoreCase(header)
                && !"TE".equalsIgnoreCase(header) && !"Trailers".equalsIgnoreCase(header)
                && !"Transfer-Encoding".equalsIgnoreCase(header) && !"Upgrade".equalsIgnoreCase(header);
    }

    /**
     * Wraps content in a box whose pointer modifier sends focus, drag and tap events to lambdas
     * bound to state.
     */
    public static final void ShowPlaceholder(PlaceholderState state, ComposableBlock content, Composer composer,
            int changedFlags) {
        composer.startRestartGroup(-614342087);
        // Only state is checked with the composer; content's bits come solely from changedFlags,
        // so unless the caller marks content unchanged the body always reruns.
        int flags = (composer.changedInstance(state) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            composer.startReplaceGroup(-1009319487);
            // All three handlers capture state itself, so the box reacts to later changes inside
            // the same state object without being rebuilt.
            Boxes.box(UiSupport.pointerModifier(UiModifiers.wrapHandler(new PlaceholderFocusLambda(state, null, (byte) 18)),
                    state.interactionState, new PlaceholderDragLambda(state, null, (byte) 3), null,
                    new PlaceholderTapLambda(state, (byte) 4)), content, composer, 48);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PlaceholderRestart(state, content, changedFlags, (byte) 0);
        }
    }

    /**
     * Reads the whole file as UTF-8 and returns it as one string, closing the reader on both the
     * success and the failure path.
     */
    public static String readFileText(File file) {
        try {
            Charset charset = Charsets.UTF_8;
            charset.getClass();
            InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset);
            String text;
            try {
                // If readText throws, closeFinally closes the reader with the error in hand and
                // the original error is rethrown; on success the reader is closed below.
                text = TextStreamsKt.readText(reader);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    SharedHelpers.closeFinally(reader, error);
                }
            }
            reader.close();
            return text;
        } catch (Throwable thrown) {
            // Any exception, including checked IOException, leaves through sneakyThrow unwrapped,
            // so callers see the original type even though the signature declares nothing.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the coroutine scope tied to a model store, creating it on first call and storing it
     * under a fixed tag so later calls return the same instance.
     */
    /** The coroutine scope of a view model: androidx viewModelScope, cancelled when it is cleared. */
    public static final kotlinx.coroutines.CoroutineScope getViewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    public static final CloseableScope viewModelScope(ModelStore store) {
        // Null check: a null store throws before the lock is taken.
        store.getClass();
        CloseableScope scope;
        // The lock is held across both the lookup and the store, so two threads calling together
        // cannot each create a scope and have one overwrite the other.
        synchronized (DEFAULT_SPACER) {
            scope = (CloseableScope) store.getTag("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                // The immediate main dispatcher is used when one can be loaded; if loading fails
                // the empty context stays, and the scope runs on whatever dispatcher its
                // coroutines bring.
                try {
                    IoDispatcher mainDispatcher = IoDispatcher.i;
                    context = MainDispatcher.Main.getImmediate();
                } catch (NotImplementedError | IllegalStateException ignored) {}
                // A supervisor job lets one failing child coroutine fail without cancelling its
                // siblings or the scope.
                scope = new CloseableScope(context.plus(SupervisorKt.SupervisorJob(null)));
                store.setTag("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }
        return scope;
    }

    /**
     * Gives content a pointer modifier that drives controller through press, drag, release and
     * toggle handlers, but only while the controller is enabled.
     */
    public static final void ShowToggle(SwitchController controller, ComposableBlock content, Composer composer,
            int changedFlags) {
        composer.startRestartGroup(1533506138);
        int flags;
        // The composer is asked about controller only when the caller supplied no bits for it;
        // otherwise the caller's bits are trusted as they are.
        if ((changedFlags & 6) == 0) {
            flags = (composer.changedInstance(controller) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        // Same rule for content: its 0x30 bits being zero means unknown, so changedInstance fills
        // in 32 (changed) or 16 (unchanged).
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            composer.startReplaceGroup(-885604480);
            // A disabled controller gets the bare empty modifier, so no pointer handling is
            // attached at all; flags & 0x70 passes content's change bits on to the box.
            Boxes.box(!controller.isEnabled() ? EmptyModifier.INSTANCE
                    : UiSupport.pointerModifier(UiModifiers.wrapHandler(new SwitchPressLambda(controller, null, (byte) 0)),
                    controller.interactionSource, new SwitchDragLambda(controller, null),
                    new SwitchReleaseLambda(controller, null, (byte) 0), new SwitchToggleLambda(controller, (byte) 2)),
                    content, composer, flags & 0x70);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ToggleRestart(controller, content, changedFlags, (byte) 0);
        }
    }

    /**
     * Guarantees the scope owns a Job: a context without one gets a fresh job added, so
     * cancelScope can always cancel a scope built here.
     */
    public static final ContextScope createScope(CoroutineContext context) {
        return new ContextScope(context.get(Job.Key) == null ? context.plus(JobKt.Job(null)) : context);
    }

    /**
     * Builds the refresh holder used by the settings screen, adding a message, a start time and a
     * first-load flag around rememberStateHolder, and launches an effect that reports completion
     * through onFinished.
     */
    public static final RefreshHolder rememberRefreshState(RefreshState refreshState, String key, boolean refreshing,
            Function0 onRefresh, Function0 onFinished, Composer composer, int defaults) {
        // These getClass calls are null checks on the three required arguments.
        refreshState.getClass();
        onRefresh.getClass();
        onFinished.getClass();
        // Bit 2 of defaults marks key as omitted, so the passed key is replaced by null;
        // ShowUpdateScreen calls with defaults 2.
        if ((defaults & 2) != 0) {
            key = null;
        }
        // The message, start-time and first-load states are each remembered under key, so a key
        // change resets all three together to null, 0 and TRUE.
        boolean keyChanged = composer.changed(key);
        Object remembered = composer.rememberedValue();
        Object empty = Sentinels.EMPTY;
        if (keyChanged || remembered == empty) {
            remembered = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(remembered);
        }
        StateCell message = (StateCell) remembered;
        boolean keyChanged2 = composer.changed(key);
        Object rememberedStart = composer.rememberedValue();
        if (keyChanged2 || rememberedStart == empty) {
            rememberedStart = StateFactory.mutableStateOf(0L);
            composer.updateRememberedValue(rememberedStart);
        }
        StateCell refreshStartTime = (StateCell) rememberedStart;
        boolean keyChanged3 = composer.changed(key);
        Object rememberedFirst = composer.rememberedValue();
        if (keyChanged3 || rememberedFirst == empty) {
            rememberedFirst = StateFactory.mutableStateOf(Boolean.TRUE);
            composer.updateRememberedValue(rememberedFirst);
        }
        StateCell firstLoad = (StateCell) rememberedFirst;
        // rememberUpdatedState keeps the newest onFinished in a state, so the running sync effect
        // calls the latest callback without having to restart when the callback changes.
        StateCell latestOnFinished = StateFactory.rememberUpdatedState(onFinished, composer);
        boolean firstLoadChanged = composer.changed(firstLoad);
        Object rememberedDispose = composer.rememberedValue();
        if (firstLoadChanged || rememberedDispose == empty) {
            // Rebuilt only when the firstLoad state object changes; the lambda captures that
            // state, and the disposable effect below runs it when key changes or the call leaves
            // the composition.
            rememberedDispose = new RefreshDisposeLambda(firstLoad, (byte) 5);
            composer.updateRememberedValue(rememberedDispose);
        }
        // Keyed on key: changing key disposes the old registration and registers again, in step
        // with the state reset above.
        Effects.disposableEffect(key, (Function0) rememberedDispose, composer);
        // The trigger is rebuilt whenever any state it captures or onRefresh changes, so the
        // holder never calls a stale onRefresh.
        boolean triggerChanged = composer.changed(refreshStartTime) | composer.changed(message) | composer.changed(onRefresh)
                | composer.changed(firstLoad);
        Object rememberedTrigger = composer.rememberedValue();
        if (triggerChanged || rememberedTrigger == empty) {
            // The trigger becomes the onRefresh of rememberStateHolder, so a pull goes first
            // through this lambda, which holds the start-time, message and first-load states.
            RefreshTriggerLambda trigger = new RefreshTriggerLambda(onRefresh, refreshStartTime, message, firstLoad, (byte) 6);
            composer.updateRememberedValue(trigger);
            rememberedTrigger = trigger;
        }
        // changedFlags 0 makes rememberStateHolder ask the composer about every input itself.
        RefreshHolder holder = rememberStateHolder(key, refreshing, (Function1) rememberedTrigger, composer, 0);
        // Counts as pulling while the indicator is dragged out or its animation is still running;
        // both feed the effect key below.
        boolean pulling = refreshState.getDistanceFraction() > 0.0F || refreshState.animation.isRunning();
        String messageValue = (String) message.getValue();
        Boolean refreshingValue = holder.refreshing;
        Boolean pullingValue = pulling;
        // Non-short-circuit OR again keeps every changed call running in order, which the
        // composer's slot bookkeeping needs.
        boolean syncChanged = composer.changed(message) | composer.changed(holder) | composer.changedBoolean(pulling)
                | composer.changed(latestOnFinished);
        Object rememberedSync = composer.rememberedValue();
        if (syncChanged || rememberedSync == empty) {
            RefreshSyncEffect sync = new RefreshSyncEffect(holder, pulling, message, latestOnFinished, null);
            composer.updateRememberedValue(sync);
            rememberedSync = sync;
        }
        // The effect restarts whenever the message, the effective refreshing flag or the pulling
        // flag changes value.
        Effects.launchedEffect3(messageValue, refreshingValue, pullingValue, (Function2) rememberedSync, composer);
        // The same holder built by rememberStateHolder is returned, so the caller drives the pull
        // box with it.
        return holder;
    }

    /**
     * Draws a collapsible file card: a clickable header with icon, title and arrow, and an
     * animated body listing the links for releaseType of the given device.
     */
    public static final void ShowUpdateFileCard(boolean primaryEnabled, boolean expanded, Function0 onToggle,
            boolean secondaryEnabled, Function1 onExpandChanged, UpdateViewModel viewModel, DeviceModel device,
            String releaseType, String fallbackLink, String versionName, String otaVersion, String systemVersion,
            boolean detailed, Composer composer, int changedFlags) {
        composer.startRestartGroup(-908518634);
        // Nine parameters fill slots 0 to 8 of the first flag word, bits 1 to 27; for each,
        // changed sets the slot's third bit and unchanged its second.
        int flags = changedFlags | (composer.changedBoolean(primaryEnabled) ? 4 : 2)
                | (composer.changedBoolean(expanded) ? 32 : 16) | (composer.changedInstance(onToggle) ? 256 : 128)
                | (composer.changedBoolean(secondaryEnabled) ? 2048 : 1024)
                | (composer.changedInstance(onExpandChanged) ? 16384 : 8192)
                | (composer.changedInstance(viewModel) ? 131072 : 65536) | (composer.changed(device) ? 1048576 : 524288)
                | (composer.changed(releaseType) ? 8388608 : 4194304) | (composer.changed(fallbackLink) ? 67108864 : 33554432);
        // The second word starts fresh and does not include changedFlags; systemVersion sits in
        // slot 1 (32/16) and detailed in slot 2 (256/128).
        int flags2 = (composer.changed(systemVersion) ? 32 : 16) | (composer.changedBoolean(detailed) ? 256 : 128);
        // versionName and otaVersion are never read in the body, only forwarded to the restart
        // lambda, so their changes alone never force the body to run.
        if (composer.shouldExecute(flags & 1, (flags & 0x2492493) != 38347922 || (flags2 & 0x91) != 144)) {
            // The body is enabled when either the primary or the secondary permission is granted.
            boolean anyEnabled = primaryEnabled || secondaryEnabled;
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object remembered = composer.rememberedValue();
            Object empty = Sentinels.EMPTY;
            // Remembered with no key, so the card keeps one coroutine scope for as long as it
            // stays in the composition.
            if (remembered == empty) {
                remembered = Effects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope scope = (CoroutineScope) remembered;
            StateCell copyingLink = StateFactory.collectAsState(viewModel.getIncrementalMd5(), composer);
            StateCell copyState = StateFactory.collectAsState(viewModel.incrementalSize, composer);
            StateCell copyError = StateFactory.collectAsState(viewModel.getFullMd5(), composer);
            StateCell copyResult = StateFactory.collectAsState(viewModel.fullSize, composer);
            ValueHolder filesByDevice = StateUtils.collectAsState(viewModel.releaseFilesByDevice, composer);
            String code;
            Iterable files;
            ReleaseFile match;
            // Looks up the file list for the device code; no device, no code or no list for that
            // code all leave match null.
            if (device != null && (code = device.code) != null
                    && (files = (List) ((Map) filesByDevice.getValue()).get(code)) != null) {
                Iterator iterator = files.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Objects2.equal(((ReleaseFile) candidate).type, releaseType));
                match = (ReleaseFile) candidate;
            } else {
                match = null;
            }
            String primaryLink;
            // A primary link that is null or blank falls back to fallbackLink. Example:
            // match.primaryLink "  " is blank, so primaryLink becomes fallbackLink; with no match
            // at all fallbackLink is used directly.
            if (match != null) {
                primaryLink = match.primaryLink;
                if (primaryLink != null) {
                    if (StringUtils.isBlank(primaryLink)) {
                        primaryLink = null;
                    }
                    if (primaryLink == null) {
                        primaryLink = fallbackLink;
                    }
                } else {
                    primaryLink = fallbackLink;
                }
            } else {
                primaryLink = fallbackLink;
            }
            String secondaryLink;
            // Same fallback rule for the secondary link, judged on its own, so one link can come
            // from the file entry and the other from fallbackLink.
            if (match != null) {
                secondaryLink = match.secondaryLink;
                if (secondaryLink != null) {
                    if (StringUtils.isBlank(secondaryLink)) {
                        secondaryLink = null;
                    }
                    if (secondaryLink == null) {
                        secondaryLink = fallbackLink;
                    }
                } else {
                    secondaryLink = fallbackLink;
                }
            } else {
                secondaryLink = fallbackLink;
            }
            Boolean expandedValue = expanded;
            Boolean secondaryValue = secondaryEnabled;
            // The device code, not the device object, is one of the effect keys, so swapping in a
            // device with the same code does not restart the effect.
            String deviceCode = device != null ? device.code : null;
            int expandedFlag = flags & 0x70;
            // Rebuilt when expanded (slot 1), secondaryEnabled (slot 3) or onExpandChanged (slot
            // 4) reported changed, the three values the effect captures.
            int effectChanged = (expandedFlag == 32 ? 1 : 0) | ((flags & 0x1c00) == 2048 ? 1 : 0)
                    | ((0xe000 & flags) == 16384 ? 1 : 0);
            Object effect = composer.rememberedValue();
            if (effectChanged != 0 || effect == empty) {
                effect = new ExpandEffect(expanded, secondaryEnabled, onExpandChanged, null, (byte) 0);
                composer.updateRememberedValue(effect);
            }
            // The effect restarts on a change of expanded, secondaryEnabled or the device code.
            Effects.launchedEffect3(expandedValue, secondaryValue, deviceCode, (Function2) effect, composer);
            // The column node is built by hand: measure policy, local map, composite hash and
            // modifier are written through setters in that order before any child is emitted.
            ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            Modifier columnModifier = Objects2.materialize(composer, modifierBase);
            LayoutNode.CONSTRUCTOR.getClass();
            // startReusableNode is always paired with composer.end(true); creating a node when
            // inserting and reusing one otherwise keeps the node tree in step with the slot table.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiNodeDefaults.SET_MEASURE_POLICY;
            ComposeBinder.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocalMap = UiNodeDefaults.SET_LOCALS;
            ComposeBinder.set(setLocalMap, composer, localMap);
            Integer hashValue = hash;
            NodeSetter setHash = UiNodeDefaults.SET_KEY_HASH;
            ComposeBinder.set(setHash, composer, hashValue);
            ComposeBinder.applyKeyHash(composer);
            NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
            ComposeBinder.set(setModifier, composer, columnModifier);
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            // The header's click lambda captures onToggle and expanded, so it is rebuilt when
            // either of those slots reports changed.
            int toggleChanged = ((flags & 0x380) == 256 ? 1 : 0) | (expandedFlag == 32 ? 1 : 0);
            Object toggle = composer.rememberedValue();
            if (toggleChanged != 0 || toggle == empty) {
                toggle = new ExpandToggleLambda(onToggle, expanded, (byte) 2);
                composer.updateRememberedValue(toggle);
            }
            // The clickable header fills the width and gets vertical padding of 20 dp, so the
            // whole band is tappable.
            Modifier headerModifier = PaddingModifiers.padding(ClickableModifiers.clickable(fillWidth, false, null, (Function1) toggle, 15), 0.0F, 20.0F, 1);
            SpacedArrangement spaceBetween = Arrangement.SpaceBetween;
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            // Space-between puts the title group at the start edge and the arrow at the end edge.
            RowMeasurePolicy headerPolicy = RowMeasurePolicy.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocals = composer.currentLocalMap();
            Modifier headerMaterialized = Objects2.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBinder.set(setPolicy, composer, headerPolicy);
            ComposeBinder.set(setLocalMap, composer, headerLocals);
            OffsetUpdater.setCompositeHash(headerHash, composer, setHash, composer);
            ComposeBinder.set(setModifier, composer, headerMaterialized);
            // The title row is indented 16 dp from the start and arranges icon, spacer and text
            // from the start.
            Modifier titlePadding = PaddingModifiers.padding(modifierBase, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            RowMeasurePolicy titlePolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            int titleHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap titleLocals = composer.currentLocalMap();
            Modifier titleMaterialized = Objects2.materialize(composer, titlePadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBinder.set(setPolicy, composer, titlePolicy);
            ComposeBinder.set(setLocalMap, composer, titleLocals);
            OffsetUpdater.setCompositeHash(titleHash, composer, setHash, composer);
            ComposeBinder.set(setModifier, composer, titleMaterialized);
            IconPainter icon = PainterResources.painterResource(R.drawable.ic_package, composer, 0);
            long tint = Color2.UNSPECIFIED;
            // The package icon is drawn at 24 dp with an unspecified tint, so it takes the default
            // content colour.
            Icon.icon(icon, null, SizeModifiers.size(modifierBase, 24.0F), tint, composer, 3512, 0);
            Spacers.spacer(composer, SizeModifiers.width(modifierBase, 8.0F));
            TextStyle titleStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyLarge;
            FontWeightSpec medium = FontWeightSpec.MEDIUM;
            // The title is a fixed literal in medium weight, coloured onSurface from the theme.
            Text.text("\u67e5\u770b\u66f4\u65b0\u6587\u4ef6", null, ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).onSurface, 0L, medium, null, 0L, null, null, 0L,
                    0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
            // Closes the title row; the arrow that follows belongs to the header row.
            composer.end(true);
            // The arrow drawable and its content description both flip with expanded, so
            // accessibility services hear the action the tap will take.
            Icon.icon(PainterResources.painterResource(expanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down, composer, 0),
                    expanded ? "\u6536\u8d77" : "\u5c55\u5f00", PaddingModifiers.padding(modifierBase, 0.0F, 0.0F, 16.0F, 0.0F, 11), tint, composer, 3464, 0);
            // Closes the header row, leaving the column as the parent of the animated body.
            composer.end(true);
            // The body enters with expand-plus-fade and exits with shrink-plus-fade; expandedFlag
            // passes expanded's change bits on to the visibility group.
            AnimationDefaults.animatedVisibility(expanded, null, AnimationDefaults.clippedDragState(null, 15).plus(AnimationDefaults.animatedFloatDefault(null, 3)), AnimationDefaults.clippedIndicatorStyle(null, 15).plus(AnimationDefaults.animatedFloatState(null, 3)), null,
                    UpdateUiKt2.rememberUpdateState(890413284, new UpdateFilesContent(anyEnabled, systemVersion, match, device, releaseType, detailed, viewModel, copyingLink, context, primaryLink, secondaryLink, scope, copyState, copyError, copyResult), composer), composer,
                    0x186c06 | expandedFlag, 18);
            // Closes the column opened at the start of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Every argument, including versionName and otaVersion, is kept for the restart so a
            // rerun sees the same inputs.
            restartScope.updateBlock = new UpdateFilesRestart(primaryEnabled, expanded, onToggle, secondaryEnabled,
                    onExpandChanged, viewModel, device, releaseType, fallbackLink, versionName, otaVersion,
                    systemVersion, detailed, changedFlags);
        }
    }

    /**
     * Copies the link chosen by packageType through a background task, after checking permission
     * and that a link exists; each refusal shows a short toast instead.
     */
    public static final void copyOtaLink(boolean allowed, Context context, String incrementalLink, String fullLink,
            CoroutineScope scope, UpdateViewModel viewModel, DeviceModel device, String packageType, String label) {
        // Without permission nothing is launched; only a fixed notice is shown.
        if (!allowed) {
            showShortToast(context, "\u5f53\u524d\u8d26\u53f7\u65e0\u7248\u672c\u94fe\u63a5\u590d\u5236\u6743\u9650");
            return;
        }
        String link;
        // "incremental" picks incrementalLink and "full" picks fullLink; any other type yields an
        // empty link, which the blank check below turns into a toast.
        if (!packageType.equals("incremental")) {
            if (packageType.equals("full")) {
                link = fullLink;
            } else {
                incrementalLink = "";
                link = incrementalLink;
            }
        } else {
            link = incrementalLink;
        }
        // A null, empty or blank link stops here, with label inserted into the message.
        if (StringUtils.isBlank(link)) {
            showShortToast(context, "\u6682\u65e0 OTA \u7248\u672c\uff0c\u65e0\u6cd5\u590d\u5236" + label + "\u94fe\u63a5");
            return;
        }
        // The task runs in the card's scope, so leaving the composition cancels a copy that is
        // still running.
        CoroutineLauncher.launch(scope, null, null, new CopyLinkTask(viewModel, device, link, packageType, context, label, null, (byte) 0), 3);
    }

    /**
     * Returns the refresh flag and callback for a pull box: a pending flag is set locally on a
     * pull so the spinner shows before the caller's refreshing turns true.
     */
    public static final RefreshHolder rememberStateHolder(String key, boolean refreshing, Function1 onRefresh,
            Composer composer, int changedFlags) {
        // Null check on the required callback.
        onRefresh.getClass();
        boolean fallback = false;
        // Caller bits for key of 0 give 0^6 = 6 > 4, so composer.changed(key) decides; bits
        // exactly 4 mean changed without asking. Example: ShowUpdateCard passes 0, so the composer
        // is always asked.
        int keyChanged = (changedFlags & 0xe ^ 6) > 4 && composer.changed(key) || (changedFlags & 6) == 4 ? 1 : 0;
        Object remembered = composer.rememberedValue();
        Object empty = Sentinels.EMPTY;
        // A new key resets pending to false, so a pending pull for one key never carries over to
        // the next.
        if (keyChanged != 0 || remembered == empty) {
            remembered = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        StateCell pending = (StateCell) remembered;
        Boolean pendingValue = (Boolean) pending.getValue();
        pendingValue.getClass();
        // The reset effect captures the pending state object, so it is rebuilt only if that object
        // is replaced.
        boolean pendingChanged = composer.changed(pending);
        Object effect = composer.rememberedValue();
        if (pendingChanged || effect == empty) {
            effect = new RefreshResetEffect(pending, null, (byte) 1);
            composer.updateRememberedValue(effect);
        }
        // Restarts when key changes or pending flips, which lets the effect clear or keep the flag
        // for the current key.
        Effects.launchedEffect2(key, pendingValue, (Function2) effect, composer);
        // The shown flag is true if either the caller's refreshing or the local pending flag is
        // true.
        boolean showRefreshing = refreshing || (Boolean) pending.getValue();
        // The refreshing and onRefresh slots use the same rule as key: caller bits decide, or the
        // composer is asked when they are unknown.
        boolean callbackChanged = ((changedFlags & 0x70 ^ 0x30) > 32 && composer.changedBoolean(refreshing) || (changedFlags & 0x30) == 32) | composer.changed(pending)
                | ((changedFlags & 0x380 ^ 0x180) > 256 && composer.changed(onRefresh) || (changedFlags & 0x180) == 256 ? true : fallback);
        Object callback = composer.rememberedValue();
        if (callbackChanged || callback == empty) {
            // The callback captures onRefresh, pending and the current refreshing value, so it is
            // rebuilt whenever any of them changes and never holds a stale refreshing flag.
            callback = new RefreshCallback((byte) 2, onRefresh, pending, refreshing);
            composer.updateRememberedValue(callback);
        }
        Function1 wrappedRefresh = (Function1) callback;
        // Holder field order is callback then flag; callers read holder.refreshing and
        // holder.onRefresh.
        return new RefreshHolder(wrappedRefresh, showRefreshing);
    }

    /**
     * Draws the settings screen in a pull-to-refresh box and conditionally adds several modal
     * sheets and dialogs, each driven by a remembered boolean state.
     */
    public static final void ShowUpdateScreen(int tabIndex, int changedFlags, SettingsViewModel viewModel,
            Function1 onTabChanged, Composer composer, Modifier modifier) {
        try {
            // Initial countdown value, 300, for the three verification-code sheets below.
            Integer resendDelay = 300;
            viewModel.getClass();
            composer.startRestartGroup(-1446438959);
            // tabIndex sits in slot 2 (256/128); onTabChanged in slot 3 gets only the caller's
            // bits.
            int flags = changedFlags | (composer.changedInstance(viewModel) ? 4 : 2) | 0x30 | (composer.changedInt(tabIndex) ? 256 : 128);
            Modifier usedModifier;
            // Mask 0x493 covers the unchanged bits of slots 0 to 3; since onTabChanged is never
            // checked here, the body runs unless the caller itself marks it unchanged (bit 10).
            if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
                Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
                DensityScope density = (DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY);
                Object rememberedScope = composer.rememberedValue();
                Object empty = Sentinels.EMPTY;
                // One scope for the whole screen, kept for as long as it stays composed; every
                // sheet's hide lambda launches into it.
                if (rememberedScope == empty) {
                    rememberedScope = Effects.rememberCoroutineScope(composer);
                    composer.updateRememberedValue(rememberedScope);
                }
                CoroutineScope scope = (CoroutineScope) rememberedScope;
                boolean densityChanged = composer.changed(density);
                Object rememberedPadding = composer.rememberedValue();
                // Card padding is 8 dp at density 2.0 or below, 12 dp above.
                if (densityChanged || rememberedPadding == empty) {
                    float padding = density.getDensity() <= 2.0F ? 8.0F : 12.0F;
                    rememberedPadding = new DpValue(padding);
                    composer.updateRememberedValue(rememberedPadding);
                }
                float cardPadding = ((DpValue) rememberedPadding).value;
                boolean densityChanged2 = composer.changed(density);
                Object rememberedIconPadding = composer.rememberedValue();
                // Icon padding follows the same density split with 20 and 24 dp; both values are
                // recomputed only when density changes.
                if (densityChanged2 || rememberedIconPadding == empty) {
                    float padding = density.getDensity() <= 2.0F ? 20.0F : 24.0F;
                    rememberedIconPadding = new DpValue(padding);
                    composer.updateRememberedValue(rememberedIconPadding);
                }
                float iconPadding = ((DpValue) rememberedIconPadding).value;
                // Each dialog flag is remembered with no key, so it survives recomposition and
                // starts false only when first composed.
                Object rememberedPlatform = composer.rememberedValue();
                if (rememberedPlatform == empty) {
                    rememberedPlatform = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedPlatform);
                }
                StateCell showPlatformDialog = (StateCell) rememberedPlatform;
                Object rememberedAbout = composer.rememberedValue();
                if (rememberedAbout == empty) {
                    rememberedAbout = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedAbout);
                }
                StateCell showAbout = (StateCell) rememberedAbout;
                Object rememberedSupport = composer.rememberedValue();
                if (rememberedSupport == empty) {
                    rememberedSupport = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedSupport);
                }
                StateCell showSupport = (StateCell) rememberedSupport;
                Object rememberedPermission = composer.rememberedValue();
                if (rememberedPermission == empty) {
                    rememberedPermission = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedPermission);
                }
                StateCell showPermissionDialog = (StateCell) rememberedPermission;
                Object rememberedRequested = composer.rememberedValue();
                if (rememberedRequested == empty) {
                    rememberedRequested = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedRequested);
                }
                StateCell permissionRequested = (StateCell) rememberedRequested;
                Object rememberedSettings = composer.rememberedValue();
                if (rememberedSettings == empty) {
                    rememberedSettings = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedSettings);
                }
                StateCell showSettingsDialog = (StateCell) rememberedSettings;
                Object rememberedPermissions = composer.rememberedValue();
                if (rememberedPermissions == empty) {
                    // Built once from the context, then reused by both the permission dialog and
                    // the settings dialog.
                    rememberedPermissions = AppPermissions.FACTORY.from(context);
                    composer.updateRememberedValue(rememberedPermissions);
                }
                AppPermissions permissions = (AppPermissions) rememberedPermissions;
                StateCell email = FlowUtils.collectState(viewModel.email, composer);
                StateCell emailVerified = FlowUtils.collectState(viewModel.emailVerified, composer);
                // hasEmail needs a verified flag, a non-empty address and an address unequal to a
                // fixed placeholder literal.
                boolean hasEmail = (Boolean) emailVerified.getValue() && ((String) email.getValue()).length() > 0
                        && !Objects2.equal((String) email.getValue(), "\u672a\u8bbe\u7f6e\u90ae\u7bb1");
                UserTierStore tierStore = UserTierStore.INSTANCE;
                ValueHolder tierChanges = FlowUtils.collectState(UserTierStore.CHANGES, composer);
                String emailValue = (String) email.getValue();
                long tierVersion = ((Number) tierChanges.getValue()).longValue();
                // The access check reruns whenever the email text or the tier store's change
                // counter changes; the counter is compared as a long.
                boolean tierChanged = composer.changed(emailValue) | composer.changedLong(tierVersion);
                Object rememberedAccess = composer.rememberedValue();
                if (tierChanged || rememberedAccess == empty) {
                    // The answer is stored boxed and read back as a boolean; it is recomputed only
                    // when the keys above change.
                    rememberedAccess = tierStore.hasAccess("flyme", (String) email.getValue());
                    composer.updateRememberedValue(rememberedAccess);
                }
                boolean hasFlymeAccess = (Boolean) rememberedAccess;
                StateCell subscriptionEnabled = FlowUtils.collectState(viewModel.subscriptionEnabled, composer);
                StateCell subscriptionTopics = FlowUtils.collectState(viewModel.subscriptionTopics, composer);
                StateCell hasSubscriptions = FlowUtils.collectState(viewModel.hasSubscriptions, composer);
                Object rememberedEmailSheet = composer.rememberedValue();
                if (rememberedEmailSheet == empty) {
                    rememberedEmailSheet = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedEmailSheet);
                }
                StateCell showEmailSheet = (StateCell) rememberedEmailSheet;
                Object rememberedEmailInput = composer.rememberedValue();
                if (rememberedEmailInput == empty) {
                    rememberedEmailInput = StateFactory.mutableStateOf("");
                    composer.updateRememberedValue(rememberedEmailInput);
                }
                StateCell emailInput = (StateCell) rememberedEmailInput;
                Object rememberedChangeEmail = composer.rememberedValue();
                if (rememberedChangeEmail == empty) {
                    rememberedChangeEmail = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedChangeEmail);
                }
                StateCell showChangeEmail = (StateCell) rememberedChangeEmail;
                Object rememberedClear = composer.rememberedValue();
                if (rememberedClear == empty) {
                    rememberedClear = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedClear);
                }
                StateCell showClearSubscriptions = (StateCell) rememberedClear;
                StateCell autoCheck = FlowUtils.collectState(viewModel.autoCheck, composer);
                Boolean autoCheckValue = (Boolean) autoCheck.getValue();
                autoCheckValue.getClass();
                // Reading autoCheck's state here and comparing it keeps the slot for its change
                // test in the same position on every pass.
                boolean autoCheckChanged = composer.changed(autoCheck);
                int instanceFlags = flags & 0xe;
                // Rebuilt for a new view model or a new autoCheck state; it captures the platform
                // dialog flag so it can open that dialog.
                boolean autoEffectChanged = (instanceFlags == 4 || (flags & 8) != 0 && composer.changedInstance(viewModel)) | autoCheckChanged;
                Object rememberedAutoEffect = composer.rememberedValue();
                if (autoEffectChanged || rememberedAutoEffect == empty) {
                    StateCell dialogState;
                    AutoCheckEffect autoCheckEffect = new AutoCheckEffect(viewModel, autoCheck, dialogState = showPlatformDialog, null, (byte) 0);
                    showPlatformDialog = dialogState;
                    composer.updateRememberedValue(autoCheckEffect);
                    rememberedAutoEffect = autoCheckEffect;
                }
                // Restarts only when the autoCheck value itself flips.
                Effects.launchedEffect1((Function2) rememberedAutoEffect, composer, autoCheckValue);
                Object rememberedSourceSheet = composer.rememberedValue();
                if (rememberedSourceSheet == empty) {
                    rememberedSourceSheet = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedSourceSheet);
                }
                StateCell showSourceSheet = (StateCell) rememberedSourceSheet;
                Integer tabValue = tabIndex;
                // Only the caller's tabIndex bits are consulted, so the tab effect is rebuilt when
                // the caller reports tabIndex changed.
                int tabChanged = (flags & 0x380) == 256 ? 1 : 0;
                Object rememberedTabEffect = composer.rememberedValue();
                if (tabChanged != 0 || rememberedTabEffect == empty) {
                    TabIndexEffect tabEffect = new TabIndexEffect(tabIndex, onTabChanged, showSourceSheet, null, (byte) 1);
                    composer.updateRememberedValue(tabEffect);
                    rememberedTabEffect = tabEffect;
                }
                // Restarts when tabIndex changes; the effect holds onTabChanged and the
                // source-sheet flag.
                Effects.launchedEffect1((Function2) rememberedTabEffect, composer, tabValue);
                FlowUtils.collectState(viewModel.appInfo, composer);
                StateCell displayMode = FlowUtils.collectState(viewModel.displayMode, composer);
                Object rememberedPreferences = composer.rememberedValue();
                if (rememberedPreferences == empty) {
                    rememberedPreferences = SharedHelpers.createSourcePreferences();
                    composer.updateRememberedValue(rememberedPreferences);
                }
                SourcePreferences sourcePreferences = (SourcePreferences) rememberedPreferences;
                StateCell source = FlowUtils.collectState(sourcePreferences.source, composer);
                Object rememberedPackageInfo = composer.rememberedValue();
                // Loaded once per composition; from API 33 the flags-object overload is used,
                // earlier versions take flags 0.
                if (rememberedPackageInfo == empty) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        rememberedPackageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager2.infoFlags());
                    } else {
                        rememberedPackageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    }
                    composer.updateRememberedValue(rememberedPackageInfo);
                }
                PackageInfo packageInfo = (PackageInfo) rememberedPackageInfo;
                RefreshState refreshState = PullRefresh.rememberState(composer);
                boolean refreshing = (Boolean) StateUtils.collectAsState(viewModel.isRefreshing, composer).getValue();
                // A new view model rebuilds the refresh lambda so a pull never reaches a replaced
                // view model.
                int refreshChanged = instanceFlags != 4 && !((flags & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                Object rememberedRefresh = composer.rememberedValue();
                if (refreshChanged != 0 || rememberedRefresh == empty) {
                    rememberedRefresh = new SettingsRefreshLambda(viewModel, (byte) 3);
                    composer.updateRememberedValue(rememberedRefresh);
                }
                Function0 onRefresh = (Function0) rememberedRefresh;
                boolean contextChanged = composer.changedInstance(context);
                Object rememberedFinished = composer.rememberedValue();
                // The completion callback captures context and is rebuilt when the context
                // instance changes.
                if (contextChanged || rememberedFinished == empty) {
                    rememberedFinished = new OpenSettingsLambda(context, (byte) 3);
                    composer.updateRememberedValue(rememberedFinished);
                }
                // Passes key null and defaults 2, so every key-scoped state in
                // rememberRefreshState lives for the screen's whole lifetime.
                RefreshHolder holder = rememberRefreshState(refreshState, null, refreshing, onRefresh, (Function0) rememberedFinished, composer, 2);
                long surfaceColor = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).surface;
                Shape shape = Shapes.RECTANGLE;
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                Modifier backgroundModifier = Backgrounds.background(emptyModifier, surfaceColor, shape);
                // Both values come from the holder, so the box shows the pending-or-refreshing
                // flag and routes pulls through the wrapped callback.
                boolean refreshingNow = holder.refreshing;
                Function1 wrappedRefresh = holder.onRefresh;
                // The indicator reads both refreshState and holder, so it follows the pull
                // distance as well as the refreshing flag.
                ComposableBlock indicator = UpdateUiKt2.rememberUpdateState(-1163323560, new RefreshIndicatorContent(refreshState, holder, (byte) 3), composer);
                StateCell clearSheet;
                boolean emailReady;
                boolean flymeAccess;
                StateCell supportSheet;
                StateCell settingsSheet;
                // The content receives the dialog flags as states, so the rows inside can open the
                // sheets handled further down.
                SettingsScreenContent content = new SettingsScreenContent(cardPadding, (AppViewModel) viewModel, showPlatformDialog,
                        iconPadding,
                        displayMode, emailVerified, emailReady = hasEmail, flymeAccess = hasFlymeAccess, email,
                        emailInput, showEmailSheet, showChangeEmail, hasSubscriptions, context, subscriptionEnabled,
                        subscriptionTopics, clearSheet = showClearSubscriptions, showAbout, packageInfo,
                        showPermissionDialog, permissionRequested, settingsSheet = showSettingsDialog,
                        supportSheet = showSupport, (byte) 1);
                ValueHolder clearSubscriptionsState = clearSheet;
                // The box is emitted before any sheet, so sheets shown later draw above the screen
                // content.
                PullRefresh.box(refreshingNow, wrappedRefresh, backgroundModifier, refreshState, null, indicator,
                        UpdateUiKt2.rememberUpdateState(-1556322505, content, composer), composer, 1769472);
                // Every optional sheet uses two replace groups with distinct keys, one for shown
                // and one for hidden, so toggling it moves no remembered slot outside the group.
                if ((Boolean) supportSheet.getValue()) {
                    composer.startReplaceGroup(567654815);
                    SheetState sheetState = ProgressIndicatorKt.spinner(composer);
                    Object rememberedVisible = composer.rememberedValue();
                    if (rememberedVisible == empty) {
                        rememberedVisible = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedVisible);
                    }
                    StateCell sheetVisible = (StateCell) rememberedVisible;
                    // The sheet's target value and the local visible flag are the effect keys, so
                    // the dismiss effect reacts to swipe-to-close as well as to programmatic
                    // hides.
                    SheetValue target = sheetState.getTargetValue();
                    Boolean visibleValue = (Boolean) sheetVisible.getValue();
                    visibleValue.getClass();
                    boolean sheetChanged = composer.changed(sheetState);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (sheetChanged || rememberedDismiss == empty) {
                        // Captures the sheet state, the visible flag and the screen-level support
                        // flag, so it can clear the support flag once the sheet has closed.
                        rememberedDismiss = new SheetDismissEffect(sheetState, sheetVisible, supportSheet, null, (byte) 4);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    Effects.launchedEffect2(target, visibleValue, (Function2) rememberedDismiss, composer);
                    PaddingValues insets = PaddingModifiers.paddingValues(0.0F, 24.0F, 2);
                    // A corner shape with radius 28 dp; the int argument is passed as given.
                    RoundedCornerShape sheetShape = new RoundedCornerShape(62, 28.0F);
                    boolean hideChanged = composer.changedInstance(scope) | composer.changed(sheetState);
                    Object rememberedHide = composer.rememberedValue();
                    if (hideChanged || rememberedHide == empty) {
                        // Rebuilt when the scope or sheet state changes; it launches the hide
                        // animation in the screen scope.
                        rememberedHide = new LaunchTask(scope, sheetState, sheetVisible, (byte) 11);
                        composer.updateRememberedValue(rememberedHide);
                    }
                    // The sheet's title is a fixed literal and its body is InfoScreenContent
                    // bound to the context.
                    DialogKt.ModalSheetContent((QueryFactory) rememberedHide, "\u652f\u6301\u5f00\u53d1\u8005", false, 0.0F, null, sheetState, 0L, insets, sheetShape, false, false,
                            null, null, false, UpdateUiKt2.rememberUpdateState(1955818021,
                                    new InfoScreenContent(context, (byte) 5), composer), composer, 100663344, 1572864,
                            64700);
                    composer.end(false);
                } else {
                    // The empty group keeps the slot table shaped the same whether or not the
                    // support sheet is shown.
                    composer.startReplaceGroup(572653937);
                    composer.end(false);
                }
                int enabledFlag;
                // The platform dialog's confirm action is bound to the view model and its dismiss
                // lambda to the dialog flag.
                if ((Boolean) showPlatformDialog.getValue()) {
                    composer.startReplaceGroup(572705893);
                    // Rebuilt when the view model changes, since the confirm action calls into it.
                    int confirmChanged = instanceFlags != 4 && !((flags & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
                    Object rememberedConfirm = composer.rememberedValue();
                    StateCell dialogVisible;
                    if (confirmChanged == 0 && rememberedConfirm != empty) {
                        dialogVisible = showPlatformDialog;
                    } else {
                        rememberedConfirm = new SourceDialogConfirm(viewModel, dialogVisible = showPlatformDialog, (byte) 19);
                        composer.updateRememberedValue(rememberedConfirm);
                    }
                    Function0 onConfirm = (Function0) rememberedConfirm;
                    Object rememberedDismiss = composer.rememberedValue();
                    if (rememberedDismiss == empty) {
                        // enabledFlag ends up 1 on every path; later it stands for "changed" when
                        // loadChanged is computed.
                        enabledFlag = 1;
                        rememberedDismiss = new DismissLambda(dialogVisible, (byte) 1);
                        composer.updateRememberedValue(rememberedDismiss);
                    } else {
                        enabledFlag = 1;
                    }
                    Function1 onDismiss = (Function1) rememberedDismiss;
                    // The source and open mode are fixed enum values for this dialog.
                    Arrangements.ShowPlatformDialog(UpdateSource.Flyme, OpenMode.InApp, onConfirm, onDismiss, composer, 24630);
                    composer.end(false);
                } else {
                    enabledFlag = 1;
                    composer.startReplaceGroup(573024945);
                    composer.end(false);
                }
                // The visibility flag is read once here and the sheet branch below uses that
                // snapshot for this pass.
                boolean sourceSheetVisible = (Boolean) showSourceSheet.getValue();
                Unit unit = Unit.INSTANCE;
                if (sourceSheetVisible) {
                    composer.startReplaceGroup(573576218);
                    SheetState sheetState = ProgressIndicatorKt.spinner(composer);
                    Object rememberedSource = composer.rememberedValue();
                    if (rememberedSource == empty) {
                        // The selection starts from the current source the first time the sheet is
                        // composed and afterwards keeps the user's pending choice.
                        rememberedSource = StateFactory.mutableStateOf((UpdateSource) source.getValue());
                        composer.updateRememberedValue(rememberedSource);
                    }
                    StateCell selectedSource = (StateCell) rememberedSource;
                    Object rememberedFlyme = composer.rememberedValue();
                    // Computed once: true only when the OS name equals a fixed literal and the OS
                    // version string is non-empty.
                    if (rememberedFlyme == empty) {
                        String osName = DeviceUtils.getOsName();
                        String osVersion = DeviceUtils.getBuildDisplayId();
                        rememberedFlyme = osName.equals("Flyme") && osVersion.length() > 0;
                        composer.updateRememberedValue(rememberedFlyme);
                    }
                    boolean isFlymeDevice = (Boolean) rememberedFlyme;
                    Object rememberedChannel = composer.rememberedValue();
                    if (rememberedChannel == empty) {
                        // The channel starts as "stable" and is shared by the load effect and the
                        // sheet content.
                        rememberedChannel = StateFactory.mutableStateOf("stable");
                        composer.updateRememberedValue(rememberedChannel);
                    }
                    StateCell channel = (StateCell) rememberedChannel;
                    // Rebuilt for a new view model; otherwise the existing load effect is kept.
                    int loadChanged = instanceFlags != 4 && !((flags & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : enabledFlag;
                    Object rememberedLoad = composer.rememberedValue();
                    if (loadChanged != 0 || rememberedLoad == empty) {
                        rememberedLoad = new SourceLoadEffect(viewModel, isFlymeDevice, channel, null, (byte) 2);
                        composer.updateRememberedValue(rememberedLoad);
                    }
                    // Keyed on the unit singleton, so the load runs once each time the sheet
                    // enters the composition.
                    Effects.launchedEffect1((Function2) rememberedLoad, composer, unit);
                    Object rememberedVisible = composer.rememberedValue();
                    if (rememberedVisible == empty) {
                        rememberedVisible = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedVisible);
                    }
                    StateCell sheetVisible = (StateCell) rememberedVisible;
                    SheetValue target = sheetState.getTargetValue();
                    Boolean visibleValue = (Boolean) sheetVisible.getValue();
                    visibleValue.getClass();
                    boolean sheetChanged = composer.changed(sheetState);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (sheetChanged || rememberedDismiss == empty) {
                        SheetState sheetRef;
                        rememberedDismiss = new SheetDismissEffect(sheetRef = sheetState, sheetVisible, showSourceSheet, null, (byte) 3);
                        sheetState = sheetRef;
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    Effects.launchedEffect2(target, visibleValue, (Function2) rememberedDismiss, composer);
                    PaddingValues insets = PaddingModifiers.paddingValues(0.0F, 24.0F, 2);
                    RoundedCornerShape sheetShape = new RoundedCornerShape(62, 28.0F);
                    boolean hideChanged = composer.changedInstance(scope) | composer.changed(sheetState);
                    Object rememberedHide = composer.rememberedValue();
                    if (hideChanged || rememberedHide == empty) {
                        rememberedHide = new LaunchTask(scope, sheetState, sheetVisible, (byte) 7);
                        composer.updateRememberedValue(rememberedHide);
                    }
                    QueryFactory onHide = (QueryFactory) rememberedHide;
                    SheetState sheetRef;
                    ComposableBlock sheetContent = UpdateUiKt2.rememberUpdateState(-1811690323,
                            new SourceSheetContent(scope, sheetRef = sheetState, source, viewModel, sourcePreferences, context, selectedSource, isFlymeDevice, channel, sheetVisible), composer);
                    DialogKt.ModalSheetContent(onHide, "\u9009\u62e9\u5c55\u793a\u5185\u5bb9", false, 0.0F, null, sheetRef, 0L, insets, sheetShape, false, false,
                            null, null, false, sheetContent, composer, 100663344, 1572864, 64700);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(589374097);
                    composer.end(false);
                }
                // The about sheet has no local visible flag and no dismiss effect; its hide lambda
                // clears showAbout directly.
                if ((Boolean) showAbout.getValue()) {
                    composer.startReplaceGroup(589690297);
                    SheetState sheetState = ProgressIndicatorKt.spinner(composer);
                    PaddingValues insets = PaddingModifiers.paddingValues(0.0F, 24.0F, 2);
                    RoundedCornerShape sheetShape = new RoundedCornerShape(62, 28.0F);
                    // Rebuilt when the scope or sheet state changes, so hiding always animates the
                    // current sheet.
                    boolean hideChanged = composer.changedInstance(scope) | composer.changed(sheetState);
                    Object rememberedHide = composer.rememberedValue();
                    StateCell aboutVisible;
                    if (!hideChanged && rememberedHide != empty) {
                        aboutVisible = showAbout;
                    } else {
                        // The about flag is captured, so hiding clears it and the sheet leaves the
                        // composition on the next pass.
                        rememberedHide = new DismissSheetAction(scope, (SheetState) sheetState,
                                (ValueHolder2) (aboutVisible = showAbout), (byte) 5);
                        composer.updateRememberedValue(rememberedHide);
                    }
                    // The hide lambda goes through two casts to reach Callback1; the object stored
                    // in the slot is unchanged.
                    DialogKt.ModalSheetContent((QueryFactory) rememberedHide, "\u5173\u4e8e\u5e94\u7528", false, 0.0F, null, sheetState, 0L, insets, sheetShape, false, false,
                            null, null, false, UpdateUiKt2.rememberUpdateState(-732148276, new ContentLambda(context,
                                    scope, (SuspendSignal) sheetState, (StateHolder) aboutVisible, (byte) 1),
                                    composer), composer,
                            100663344, 1572864, 64700);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(597985649);
                    composer.end(false);
                }
                // The email sheet keeps its own focus handles, code text, sending flag, countdown
                // and visible flag, so closing and reopening it starts from fresh values.
                if ((Boolean) showEmailSheet.getValue()) {
                    composer.startReplaceGroup(598398321);
                    SheetState sheetState = ProgressIndicatorKt.spinner(composer);
                    Object rememberedEmailFocus = composer.rememberedValue();
                    if (rememberedEmailFocus == empty) {
                        rememberedEmailFocus = new FocusHandle();
                        composer.updateRememberedValue(rememberedEmailFocus);
                    }
                    FocusHandle emailFocus = (FocusHandle) rememberedEmailFocus;
                    Object rememberedCodeFocus = composer.rememberedValue();
                    if (rememberedCodeFocus == empty) {
                        rememberedCodeFocus = new FocusHandle();
                        composer.updateRememberedValue(rememberedCodeFocus);
                    }
                    FocusHandle codeFocus = (FocusHandle) rememberedCodeFocus;
                    Object rememberedCode = composer.rememberedValue();
                    if (rememberedCode == empty) {
                        rememberedCode = StateFactory.mutableStateOf("");
                        composer.updateRememberedValue(rememberedCode);
                    }
                    StateCell codeInput = (StateCell) rememberedCode;
                    Object rememberedSending = composer.rememberedValue();
                    if (rememberedSending == empty) {
                        rememberedSending = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedSending);
                    }
                    StateCell sending = (StateCell) rememberedSending;
                    Object rememberedCountdown = composer.rememberedValue();
                    if (rememberedCountdown == empty) {
                        // Starts at resendDelay, 300; the countdown state is shared by the dismiss
                        // effect and the sheet content.
                        rememberedCountdown = StateFactory.mutableStateOf(resendDelay);
                        composer.updateRememberedValue(rememberedCountdown);
                    }
                    StateCell countdown = (StateCell) rememberedCountdown;
                    Object rememberedVisible = composer.rememberedValue();
                    if (rememberedVisible == empty) {
                        rememberedVisible = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedVisible);
                    }
                    StateCell sheetVisible = (StateCell) rememberedVisible;
                    SheetValue target = sheetState.getTargetValue();
                    Boolean visibleValue = (Boolean) sheetVisible.getValue();
                    visibleValue.getClass();
                    boolean sheetChanged = composer.changed(sheetState);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (sheetChanged || rememberedDismiss == empty) {
                        // On close the effect receives every field state, including the
                        // screen-level emailInput, so it can clear them together with the flag.
                        rememberedDismiss = new EmailSheetEffect(sheetState, sheetVisible, showEmailSheet, emailInput, codeInput, sending, countdown, null, (byte) 3);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    Effects.launchedEffect2(target, visibleValue, (Function2) rememberedDismiss, composer);
                    Object rememberedFocusEffect = composer.rememberedValue();
                    if (rememberedFocusEffect == empty) {
                        // Keyed on unit, so the email field requests focus once each time the
                        // sheet opens.
                        rememberedFocusEffect = new FocusRequestEffect(emailFocus, null, (byte) 6);
                        composer.updateRememberedValue(rememberedFocusEffect);
                    }
                    Effects.launchedEffect1((Function2) rememberedFocusEffect, composer, unit);
                    Object rememberedVerifying = composer.rememberedValue();
                    if (rememberedVerifying == empty) {
                        rememberedVerifying = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedVerifying);
                    }
                    StateCell verifying = (StateCell) rememberedVerifying;
                    // A verified email without access gets the re-verify title; every other case
                    // gets the set-email title.
                    String title = emailReady && !flymeAccess ? "\u91cd\u65b0\u9a8c\u8bc1\u90ae\u7bb1" : "\u8bbe\u7f6e\u90ae\u7bb1";
                    PaddingValues insets = PaddingModifiers.paddingValues(0.0F, 24.0F, 2);
                    RoundedCornerShape sheetShape = new RoundedCornerShape(62, 28.0F);
                    boolean hideChanged = composer.changedInstance(scope) | composer.changed(sheetState);
                    Object rememberedHide = composer.rememberedValue();
                    if (hideChanged || rememberedHide == empty) {
                        rememberedHide = new LaunchTask(scope, sheetState, sheetVisible, (byte) 8);
                        composer.updateRememberedValue(rememberedHide);
                    }
                    QueryFactory onHide = (QueryFactory) rememberedHide;
                    SheetState sheetRef;
                    // The content captures the sheet state and every field, so the send and verify
                    // actions inside operate on this sheet's values.
                    ComposableBlock sheetContent = UpdateUiKt2.rememberUpdateState(347393771,
                            new EmailSheetContent(emailFocus, context, viewModel, scope, emailInput, sending, codeFocus, countdown, sheetRef = sheetState, codeInput, verifying, sheetVisible, (byte) 2), composer);
                    DialogKt.ModalSheetContent(onHide, title, false, 0.0F, null, sheetRef, 0L, insets, sheetShape, false, false, null, null, false, sheetContent, composer,
                            100663296, 1572864, 64700);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(610022577);
                    composer.end(false);
                }
                // Mirrors the email sheet but binds the current email and ChangeEmailContent; its
                // own slots hold separate focus, code and countdown states.
                if ((Boolean) showChangeEmail.getValue()) {
                    composer.startReplaceGroup(610461072);
                    SheetState sheetState = ProgressIndicatorKt.spinner(composer);
                    Object rememberedEmailFocus = composer.rememberedValue();
                    if (rememberedEmailFocus == empty) {
                        rememberedEmailFocus = new FocusHandle();
                        composer.updateRememberedValue(rememberedEmailFocus);
                    }
                    FocusHandle emailFocus = (FocusHandle) rememberedEmailFocus;
                    Object rememberedCodeFocus = composer.rememberedValue();
                    if (rememberedCodeFocus == empty) {
                        rememberedCodeFocus = new FocusHandle();
                        composer.updateRememberedValue(rememberedCodeFocus);
                    }
                    FocusHandle codeFocus = (FocusHandle) rememberedCodeFocus;
                    Object rememberedCode = composer.rememberedValue();
                    if (rememberedCode == empty) {
                        rememberedCode = StateFactory.mutableStateOf("");
                        composer.updateRememberedValue(rememberedCode);
                    }
                    StateCell codeInput = (StateCell) rememberedCode;
                    Object rememberedSending = composer.rememberedValue();
                    if (rememberedSending == empty) {
                        rememberedSending = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedSending);
                    }
                    StateCell sending = (StateCell) rememberedSending;
                    Object rememberedCountdown = composer.rememberedValue();
                    if (rememberedCountdown == empty) {
                        rememberedCountdown = StateFactory.mutableStateOf(resendDelay);
                        composer.updateRememberedValue(rememberedCountdown);
                    }
                    StateCell countdown = (StateCell) rememberedCountdown;
                    Object rememberedVisible = composer.rememberedValue();
                    if (rememberedVisible == empty) {
                        rememberedVisible = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedVisible);
                    }
                    StateCell sheetVisible = (StateCell) rememberedVisible;
                    SheetValue target = sheetState.getTargetValue();
                    Boolean visibleValue = (Boolean) sheetVisible.getValue();
                    visibleValue.getClass();
                    boolean sheetChanged = composer.changed(sheetState);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (sheetChanged || rememberedDismiss == empty) {
                        // Same dismiss effect class, but given the change-email flag so closing
                        // this sheet clears that flag.
                        rememberedDismiss = new EmailSheetEffect(sheetState, sheetVisible, showChangeEmail, emailInput, codeInput, sending, countdown, null, (byte) 4);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    Effects.launchedEffect2(target, visibleValue, (Function2) rememberedDismiss, composer);
                    Object rememberedFocusEffect = composer.rememberedValue();
                    if (rememberedFocusEffect == empty) {
                        rememberedFocusEffect = new FocusRequestEffect(emailFocus, null, (byte) 8);
                        composer.updateRememberedValue(rememberedFocusEffect);
                    }
                    Effects.launchedEffect1((Function2) rememberedFocusEffect, composer, unit);
                    Object rememberedVerifying = composer.rememberedValue();
                    if (rememberedVerifying == empty) {
                        rememberedVerifying = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedVerifying);
                    }
                    StateCell verifying = (StateCell) rememberedVerifying;
                    PaddingValues insets = PaddingModifiers.paddingValues(0.0F, 24.0F, 2);
                    RoundedCornerShape sheetShape = new RoundedCornerShape(62, 28.0F);
                    boolean hideChanged = composer.changedInstance(scope) | composer.changed(sheetState);
                    Object rememberedHide = composer.rememberedValue();
                    if (hideChanged || rememberedHide == empty) {
                        rememberedHide = new LaunchTask(scope, sheetState, sheetVisible, (byte) 9);
                        composer.updateRememberedValue(rememberedHide);
                    }
                    DialogKt.ModalSheetContent((QueryFactory) rememberedHide, "\u66f4\u6539\u90ae\u7bb1", false, 0.0F, null, sheetState, 0L, insets, sheetShape, false, false, null,
                            null, false,
                            UpdateUiKt2.rememberUpdateState(1426935818,
                            new ChangeEmailContent(email, emailFocus, context, viewModel, scope, emailInput, sending, codeFocus, countdown, sheetState, codeInput, verifying, sheetVisible), composer), composer,
                            100663344, 1572864, 64700);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(622516817);
                    composer.end(false);
                }
                // The clear-subscriptions sheet uses local email and code fields instead of the
                // screen-level emailInput.
                if ((Boolean) clearSubscriptionsState.getValue()) {
                    composer.startReplaceGroup(622930667);
                    SheetState sheetState = ProgressIndicatorKt.spinner(composer);
                    Object rememberedEmailFocus = composer.rememberedValue();
                    if (rememberedEmailFocus == empty) {
                        rememberedEmailFocus = new FocusHandle();
                        composer.updateRememberedValue(rememberedEmailFocus);
                    }
                    FocusHandle emailFocus = (FocusHandle) rememberedEmailFocus;
                    Object rememberedCodeFocus = composer.rememberedValue();
                    if (rememberedCodeFocus == empty) {
                        rememberedCodeFocus = new FocusHandle();
                        composer.updateRememberedValue(rememberedCodeFocus);
                    }
                    FocusHandle codeFocus = (FocusHandle) rememberedCodeFocus;
                    // A local email field, so text typed here never leaks into the other email
                    // sheets.
                    Object rememberedEmailField = composer.rememberedValue();
                    if (rememberedEmailField == empty) {
                        rememberedEmailField = StateFactory.mutableStateOf("");
                        composer.updateRememberedValue(rememberedEmailField);
                    }
                    StateCell emailField = (StateCell) rememberedEmailField;
                    Object rememberedCodeField = composer.rememberedValue();
                    if (rememberedCodeField == empty) {
                        rememberedCodeField = StateFactory.mutableStateOf("");
                        composer.updateRememberedValue(rememberedCodeField);
                    }
                    StateCell codeField = (StateCell) rememberedCodeField;
                    Object rememberedSending = composer.rememberedValue();
                    if (rememberedSending == empty) {
                        rememberedSending = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedSending);
                    }
                    StateCell sending = (StateCell) rememberedSending;
                    Object rememberedCountdown = composer.rememberedValue();
                    if (rememberedCountdown == empty) {
                        rememberedCountdown = StateFactory.mutableStateOf(resendDelay);
                        composer.updateRememberedValue(rememberedCountdown);
                    }
                    StateCell countdown = (StateCell) rememberedCountdown;
                    Object rememberedVisible = composer.rememberedValue();
                    if (rememberedVisible == empty) {
                        rememberedVisible = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedVisible);
                    }
                    StateCell sheetVisible = (StateCell) rememberedVisible;
                    SheetValue target = sheetState.getTargetValue();
                    Boolean visibleValue = (Boolean) sheetVisible.getValue();
                    visibleValue.getClass();
                    boolean sheetChanged = composer.changed(sheetState);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (sheetChanged || rememberedDismiss == empty) {
                        // Clears the clear-subscriptions flag on close, together with this sheet's
                        // own fields.
                        rememberedDismiss = new EmailSheetEffect(sheetState, sheetVisible, clearSubscriptionsState, emailField, codeField, sending, countdown, null, (byte) 5);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    Effects.launchedEffect2(target, visibleValue, (Function2) rememberedDismiss, composer);
                    Object rememberedFocusEffect = composer.rememberedValue();
                    if (rememberedFocusEffect == empty) {
                        rememberedFocusEffect = new FocusRequestEffect(emailFocus, null, (byte) 10);
                        composer.updateRememberedValue(rememberedFocusEffect);
                    }
                    Effects.launchedEffect1((Function2) rememberedFocusEffect, composer, unit);
                    Object rememberedVerifying = composer.rememberedValue();
                    if (rememberedVerifying == empty) {
                        rememberedVerifying = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedVerifying);
                    }
                    StateCell verifying = (StateCell) rememberedVerifying;
                    PaddingValues insets = PaddingModifiers.paddingValues(0.0F, 24.0F, 2);
                    RoundedCornerShape sheetShape = new RoundedCornerShape(62, 28.0F);
                    boolean hideChanged = composer.changedInstance(scope) | composer.changed(sheetState);
                    Object rememberedHide = composer.rememberedValue();
                    if (hideChanged || rememberedHide == empty) {
                        rememberedHide = new LaunchTask(scope, sheetState, sheetVisible, (byte) 10);
                        composer.updateRememberedValue(rememberedHide);
                    }
                    SheetState sheetRef;
                    // Reuses EmailSheetContent with a different selector byte and this sheet's
                    // local fields.
                    DialogKt.ModalSheetContent((QueryFactory) rememberedHide, "\u6e05\u9664\u8ba2\u9605\u901a\u77e5", false, 0.0F, null, sheetRef = sheetState, 0L, insets, sheetShape,
                            false, false, null, null, false,
                            UpdateUiKt2.rememberUpdateState(-1788489431,
                            new EmailSheetContent(emailFocus, context, viewModel, scope, emailField, sending, codeFocus, countdown, sheetRef, codeField, verifying, sheetVisible, (byte) 3), composer), composer,
                            100663344, 1572864, 64700);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(634253169);
                    composer.end(false);
                }
                // The permission dialog reports its result through a lambda that sets
                // permissionRequested, and its dismiss lambda clears both flags.
                if ((Boolean) showPermissionDialog.getValue()) {
                    composer.startReplaceGroup(634290679);
                    Object rememberedResult = composer.rememberedValue();
                    StateCell requested;
                    if (rememberedResult == empty) {
                        // Remembered with no key: the lambda captures a state object that never
                        // changes, so it is built only once.
                        rememberedResult = new PermissionResultLambda(requested = permissionRequested, (byte) 28);
                        composer.updateRememberedValue(rememberedResult);
                    } else {
                        requested = permissionRequested;
                    }
                    Function0 onResult = (Function0) rememberedResult;
                    Object rememberedDismiss = composer.rememberedValue();
                    if (rememberedDismiss == empty) {
                        // Captures the dialog flag and the requested state, so dismissing can
                        // update both.
                        rememberedDismiss = new PermissionDismissLambda(showPermissionDialog, requested, (byte) 4);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    // The same permissions object built earlier is passed to both dialogs, so they
                    // share one view of permission state.
                    SharedHelpers.PermissionDialog(permissions, onResult, (Function1) rememberedDismiss, composer, 440);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(634561681);
                    composer.end(false);
                }
                // The settings dialog follows the same shown-or-hidden replace-group pattern as
                // the sheets above.
                if ((Boolean) settingsSheet.getValue()) {
                    composer.startReplaceGroup(634601299);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (rememberedDismiss == empty) {
                        rememberedDismiss = new DismissLambda(settingsSheet, (byte) 2);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    // Its dismiss lambda clears settingsSheet, which removes the dialog on the
                    // next pass.
                    SharedHelpers.SettingsDialog(permissions, (Function1) rememberedDismiss, composer, 56);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(634753137);
                    composer.end(false);
                }
                // As in ShowUpdateCard, the restart lambda receives the empty modifier once the
                // body has run.
                usedModifier = emptyModifier;
            } else {
                composer.skipToGroupEnd();
                usedModifier = modifier;
            }
            RecomposeScope restartScope = composer.endRestartGroup();
            if (restartScope != null) {
                restartScope.updateBlock = new SettingsRestart(viewModel, usedModifier, tabIndex, onTabChanged, changedFlags);
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the package lookup and elsewhere leave unwrapped through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Draws one download row for a full package, with a title built from the model name and the
     * numeric part of the version name.
     */
    public static final void showColorOsVersion(DeviceModel device, String versionName, String otaVersion,
            UpdateViewModel viewModel, Composer composer, int changedFlags) {
        composer.startRestartGroup(440475348);
        // device, versionName, otaVersion and viewModel fill slots 0 to 3; the skip test below
        // treats all four alike.
        int flags = changedFlags | (composer.changed(device) ? 4 : 2) | (composer.changed(versionName) ? 32 : 16)
                | (composer.changed(otaVersion) ? 256 : 128) | (composer.changedInstance(viewModel) ? 2048 : 1024);
        int enabledFlag = 1;
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            // device is read without a null check, so a null device throws here.
            String code = device.code;
            String name = device.name;
            // The row key joins a fixed prefix, the device code and otaVersion with colons, so
            // each code and version pair gets a distinct key.
            String itemKey = "coloros:" + code + ":" + otaVersion;
            // Spaces become underscores. Example: "Phone 12 Pro" becomes "Phone_12_Pro".
            String modelName = StringUtils.replace(name, " ", "_");
            // Keeps the text before the first "(" and trims it; with no "(" the whole versionName
            // is kept.
            String baseVersion = StringUtils.trim(StringUtils.substringBefore(versionName, "(", versionName)).toString();
            // The lazy prefix stops at the first underscore that is followed by four dot-separated
            // number groups.
            Pattern pattern = Pattern.compile(".*?_(\\d+\\.\\d+\\.\\d+\\.\\d+)");
            pattern.getClass();
            baseVersion.getClass();
            String versionNumber = pattern.matcher(baseVersion).replaceAll("$1");
            versionNumber.getClass();
            String title = OffsetUpdater.concat(modelName, "_", versionNumber);
            ItemColors colors = SharedHelpers.defaultItemColors();
            viewModel.getClass();
            otaVersion.getClass();
            DownloadRequest request;
            // The request is always of type "full" and uses toModelKey on the display name rather
            // than the device code.
            DownloadRequest requestCopy = request = new DownloadRequest(UpdateViewModel.toModelKey(name), otaVersion, false, versionName, "full");
            // Rebuilt when viewModel, device or otaVersion reported changed, the three values the
            // click lambda captures; versionName is not among them.
            int clickChanged = ((flags & 0x1c00) != 2048 && !((flags & 0x1000) != 0 && composer.changedInstance(viewModel)) ? 0 : 1) | ((flags & 0xe) != 4 ? 0 : 1)
                    | ((flags & 0x380) != 256 ? 0 : enabledFlag);
            Object remembered = composer.rememberedValue();
            if (clickChanged != 0 || remembered == Sentinels.EMPTY) {
                DownloadClickLambda onClick = new DownloadClickLambda(viewModel, device, otaVersion, null, (byte) 0);
                composer.updateRememberedValue(onClick);
                remembered = onClick;
            }
            // The row key and request let DownloadItem tell rows apart and track their downloads.
            SharedHelpers.DownloadItem(null, title, colors, null, null, itemKey, (Function0) remembered, requestCopy, 0.0F, composer, 100663808);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda keeps the four original arguments and changedFlags.
            restartScope.updateBlock = new TwoArgAction(device, versionName, otaVersion, viewModel, changedFlags, (byte) 0);
        }
    }

    /**
     * Checks that slot still holds expected, and clears it to EMPTY whatever the outcome.
     */
    public static final void validateSlot(SlotWriter writer, int slot, Object expected) {
        int index = writer.slotIndex(slot);
        Object[] slots = writer.slots;
        Object previous = slots[index];
        // The slot is cleared before the comparison, so even on a mismatch it no longer holds the
        // old value.
        slots[index] = Sentinels.EMPTY;
        // Identity comparison: an equal but distinct object counts as a mismatch and is reported
        // with both values.
        if (expected == previous) {
            return;
        }
        Errors.fail("Slot table is out of sync (expected " + expected + ", got " + previous + ")");
    }

    /**
     * Same collapsible layout as ShowUpdateFileCard, with the disc icon and PartitionFilesContent
     * as the body.
     */
    public static final void ShowPartitionCard(boolean enabled, boolean expanded, Function0 onToggle, DeviceModel device,
            String versionName, String otaVersion, UpdateViewModel viewModel, boolean secondaryEnabled,
            Function1 onExpandChanged, Composer composer, int changedFlags) {
        composer.startRestartGroup(1290022939);
        // Nine parameters fill slots 0 to 8; secondaryEnabled is slot 7 (8388608/4194304) and
        // onExpandChanged slot 8.
        int flags = changedFlags | (composer.changedBoolean(enabled) ? 4 : 2) | (composer.changedBoolean(expanded) ? 32 : 16)
                | (composer.changedInstance(onToggle) ? 256 : 128) | (composer.changed(device) ? 2048 : 1024)
                | (composer.changed(versionName) ? 16384 : 8192) | (composer.changed(otaVersion) ? 131072 : 65536)
                | (composer.changedInstance(viewModel) ? 1048576 : 524288)
                | (composer.changedBoolean(secondaryEnabled) ? 8388608 : 4194304)
                | (composer.changedInstance(onExpandChanged) ? 67108864 : 33554432);
        // Mask 0x2492493 covers bit 0 and the unchanged bit of all nine slots.
        if (composer.shouldExecute(flags & 1, (0x2492493 & flags) != 38347922)) {
            Boolean expandedValue = expanded;
            Boolean secondaryValue = secondaryEnabled;
            int expandedFlag = flags & 0x70;
            // Rebuilt when expanded, secondaryEnabled or onExpandChanged reported changed.
            int effectChanged = (expandedFlag == 32 ? 1 : 0) | ((flags & 0x1c00000) == 8388608 ? 1 : 0)
                    | ((0xe000000 & flags) == 67108864 ? 1 : 0);
            Object effect = composer.rememberedValue();
            Object empty = Sentinels.EMPTY;
            if (effectChanged != 0 || effect == empty) {
                effect = new ExpandEffect(expanded, secondaryEnabled, onExpandChanged, null, (byte) 1);
                composer.updateRememberedValue(effect);
            }
            // Keyed only on expanded and secondaryEnabled; unlike the file card, a change of
            // device does not restart this effect.
            Effects.launchedEffect2(expandedValue, secondaryValue, (Function2) effect, composer);
            ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            Modifier columnModifier = Objects2.materialize(composer, modifierBase);
            LayoutNode.CONSTRUCTOR.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiNodeDefaults.SET_MEASURE_POLICY;
            ComposeBinder.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocalMap = UiNodeDefaults.SET_LOCALS;
            ComposeBinder.set(setLocalMap, composer, localMap);
            Integer hashValue = hash;
            NodeSetter setHash = UiNodeDefaults.SET_KEY_HASH;
            ComposeBinder.set(setHash, composer, hashValue);
            ComposeBinder.applyKeyHash(composer);
            NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
            ComposeBinder.set(setModifier, composer, columnModifier);
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            // onToggle in slot 2 and expanded in slot 1 are the values the header lambda captures.
            int toggleChanged = ((flags & 0x380) == 256 ? 1 : 0) | (expandedFlag == 32 ? 1 : 0);
            Object toggle = composer.rememberedValue();
            if (toggleChanged != 0 || toggle == empty) {
                toggle = new ExpandToggleLambda(onToggle, expanded, (byte) 0);
                composer.updateRememberedValue(toggle);
            }
            Modifier headerModifier = PaddingModifiers.padding(ClickableModifiers.clickable(fillWidth, false, null, (Function1) toggle, 15), 0.0F, 20.0F, 1);
            SpacedArrangement spaceBetween = Arrangement.SpaceBetween;
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            RowMeasurePolicy headerPolicy = RowMeasurePolicy.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocals = composer.currentLocalMap();
            Modifier headerMaterialized = Objects2.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBinder.set(setPolicy, composer, headerPolicy);
            ComposeBinder.set(setLocalMap, composer, headerLocals);
            OffsetUpdater.setCompositeHash(headerHash, composer, setHash, composer);
            ComposeBinder.set(setModifier, composer, headerMaterialized);
            Modifier titlePadding = PaddingModifiers.padding(modifierBase, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            RowMeasurePolicy titlePolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            int titleHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap titleLocals = composer.currentLocalMap();
            Modifier titleMaterialized = Objects2.materialize(composer, titlePadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBinder.set(setPolicy, composer, titlePolicy);
            ComposeBinder.set(setLocalMap, composer, titleLocals);
            OffsetUpdater.setCompositeHash(titleHash, composer, setHash, composer);
            ComposeBinder.set(setModifier, composer, titleMaterialized);
            IconPainter icon = PainterResources.painterResource(R.drawable.ic_disc_image, composer, 0);
            long tint = Color2.UNSPECIFIED;
            Icon.icon(icon, null, SizeModifiers.size(modifierBase, 24.0F), tint, composer, 3512, 0);
            Spacers.spacer(composer, SizeModifiers.width(modifierBase, 8.0F));
            TextStyle titleStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyLarge;
            FontWeightSpec medium = FontWeightSpec.MEDIUM;
            Text.text("\u67e5\u770b\u5206\u533a\u6587\u4ef6", null, ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).onSurface, 0L, medium, null, 0L, null, null, 0L,
                    0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
            composer.end(true);
            Icon.icon(PainterResources.painterResource(expanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down, composer, 0),
                    expanded ? "\u6536\u8d77" : "\u5c55\u5f00", PaddingModifiers.padding(modifierBase, 0.0F, 0.0F, 16.0F, 0.0F, 11), tint, composer, 3464, 0);
            composer.end(true);
            // The body captures enabled, device, both versions and the view model, so it
            // recomposes with them.
            AnimationDefaults.animatedVisibility(expanded, null, AnimationDefaults.clippedDragState(null, 15).plus(AnimationDefaults.animatedFloatDefault(null, 3)), AnimationDefaults.clippedIndicatorStyle(null, 15).plus(AnimationDefaults.animatedFloatState(null, 3)), null,
                    UpdateUiKt2.rememberUpdateState(-1180117271, new PartitionFilesContent(enabled, device, otaVersion, versionName, viewModel), composer), composer, 0x186c06 | expandedFlag, 18);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda keeps all nine arguments and the original changedFlags.
            restartScope.updateBlock = new PartitionCardRestart(enabled, expanded, onToggle, device, versionName, otaVersion, viewModel, secondaryEnabled, onExpandChanged, changedFlags);
        }
    }

    /**
     * Draws three label and value rows with dividers between them; an empty value shows a fixed
     * placeholder.
     */
    public static final void ShowVersionInfo(boolean enabled, String versionName, String otaVersion, String buildTag,
            String buildDate, String buildType, String buildRegion, String systemVersion, Composer composer,
            int changedFlags) {
        composer.startRestartGroup(-586929073);
        // Only enabled, versionName, otaVersion and systemVersion are tracked; buildTag,
        // buildDate, buildType and buildRegion are never read in the body and only reach the
        // restart lambda.
        int flags = changedFlags | (composer.changedBoolean(enabled) ? 4 : 2);
        String versionText = versionName;
        int flags2 = flags | (composer.changed(versionName) ? 32 : 16);
        String otaText = otaVersion;
        int flags3 = flags2 | (composer.changed(otaVersion) ? 256 : 128);
        String systemText = systemVersion;
        int flags4 = flags3 | (composer.changed(systemVersion) ? 8388608 : 4194304);
        // systemVersion is slot 7, bits 22 to 24, so mask 0x400093 checks bit 0 and the unchanged
        // bits of slots 0, 1, 2 and 7; 4194450 is that all-unchanged pattern.
        if (composer.shouldExecute(flags4 & 1, (0x400093 & flags4) != 4194450)) {
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier columnModifier = Objects2.materialize(composer, fillWidth);
            LayoutNode.CONSTRUCTOR.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, localMap);
            Integer hashValue = hash;
            ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, hashValue);
            ComposeBinder.applyKeyHash(composer);
            ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, columnModifier);
            // An empty version shows the placeholder; any other value, including blanks, is shown
            // as it is.
            String shownVersion = versionName.length() == 0 ? "\u672a\u77e5" : versionText;
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            Modifier firstRowPadding = PaddingModifiers.padding(modifierBase, 16.0F, 0.0F);
            // Shifting by 12 moves enabled's bits 1 to 3 to bits 13 to 15, the slot of InfoRow's
            // fifth argument, enabled. 0xc30 fills the slots of the second and fourth arguments
            // with a fixed value.
            int rowFlags = flags4 << 12 & 0xe000 | 0xc30;
            Rows.InfoRow(R.drawable.ic_os_version, "\u7248\u672c\u53f7", shownVersion, firstRowPadding, enabled, composer, rowFlags, 0);
            Modifier dividerPadding = PaddingModifiers.padding(fillWidth, 16.0F, 0.0F, 2);
            StaticKey colorSchemeKey = ColorSchemes.LocalColorScheme;
            // Dividers are 0.5 dp, inset horizontally by 16 dp, in the theme's outline colour at
            // 12% alpha.
            UiElements.horizontalDivider(dividerPadding, 0.5F, Color2.withAlpha(0.12F, ((ColorScheme) composer.consume(colorSchemeKey)).outline), composer, 54, 0);
            Rows.InfoRow(R.drawable.ic_ota_version, "OTA \u7248\u672c", otaVersion.length() == 0 ? "\u672a\u77e5" : otaText,
                    PaddingModifiers.padding(modifierBase, 16.0F, 0.0F, 4.0F, 0.0F), enabled, composer, rowFlags, 0);
            UiElements.horizontalDivider(PaddingModifiers.padding(fillWidth, 16.0F, 0.0F, 2), 0.5F, Color2.withAlpha(0.12F, ((ColorScheme) composer.consume(colorSchemeKey)).outline), composer, 54, 0);
            Rows.InfoRow(R.drawable.ic_system_version, "ColorOS \u7248\u672c", systemVersion.length() == 0 ? "\u672a\u77e5" : systemText,
                    PaddingModifiers.padding(modifierBase, 16.0F, 0.0F), enabled, composer, rowFlags, 0);
            // Closes the column; all three rows and both dividers belong to it.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda carries the four untracked build fields so a rerun passes them on
            // unchanged.
            restartScope.updateBlock = new VersionInfoRestart(enabled, versionName, otaVersion, buildTag, buildDate, buildType, buildRegion, systemVersion, changedFlags);
        }
    }

    /**
     * Removes every entry whose start lies in [start, end) from a list sorted by start, using a
     * binary search to find the first candidate.
     */
    public static final void removeEntriesBelow(List list, int start, int end) {
        // A non-negative result is the index of an entry whose start equals start exactly.
        int index = findEntryIndex(start, list);
        // A miss returns -(insertion point + 1), and incrementing then negating recovers the
        // insertion point. Example: starts [2, 5, 9] with start 6 returns -3, giving index 2.
        if (index < 0) {
            index++;
            index = -index;
        }
        // Removal shifts later entries down, so index stays put; the loop stops at the first entry
        // starting at or after end, or at the list's end.
        while (index < list.size() && ((Interval) list.get(index)).start < end) {
            Interval removed = (Interval) list.remove(index);
        }
    }

    /**
     * Same collapsible layout as the other cards, with the release-notes highlight as the body.
     */
    public static final void ShowUpdateHighlight(boolean enabled, boolean expanded, Function0 onToggle, DeviceModel device,
            String releaseNotes, String noticeText, boolean secondaryEnabled, Function1 onExpandChanged,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(1847793026);
        int flags = changedFlags | (composer.changedBoolean(enabled) ? 4 : 2) | (composer.changedBoolean(expanded) ? 32 : 16)
                | (composer.changedInstance(onToggle) ? 256 : 128) | (composer.changed(device) ? 2048 : 1024)
                | (composer.changed(releaseNotes) ? 16384 : 8192) | (composer.changed(noticeText) ? 131072 : 65536)
                | (composer.changedBoolean(secondaryEnabled) ? 1048576 : 524288)
                | (composer.changedInstance(onExpandChanged) ? 8388608 : 4194304);
        // Eight parameters fill slots 0 to 7, and mask 0x492493 checks the unchanged bit of each.
        if (composer.shouldExecute(flags & 1, (0x492493 & flags) != 4793490)) {
            // && binds tighter than ||, so content shows when either flag is on, or when the notes
            // are non-blank and the notice text is empty. Example: both flags false, notes
            // "Fixes", notice "" gives true; any notice text gives false.
            boolean showContent = enabled || secondaryEnabled || !StringUtils.isBlank(releaseNotes) && noticeText.length() == 0;
            Boolean expandedValue = expanded;
            Boolean secondaryValue = secondaryEnabled;
            String deviceCode;
            if (device != null) {
                deviceCode = device.code;
            } else {
                deviceCode = null;
            }
            int expandedFlag = flags & 0x70;
            // secondaryEnabled is slot 6 (0x380000) and onExpandChanged slot 7 (0x1c00000).
            int effectChanged = (expandedFlag == 32 ? 1 : 0) | ((flags & 0x380000) == 1048576 ? 1 : 0)
                    | ((0x1c00000 & flags) == 8388608 ? 1 : 0);
            Object effect = composer.rememberedValue();
            Object empty = Sentinels.EMPTY;
            if (effectChanged != 0 || effect == empty) {
                effect = new ExpandEffect(expanded, secondaryEnabled, onExpandChanged, null, (byte) 2);
                composer.updateRememberedValue(effect);
            }
            // Keyed on expanded, secondaryEnabled and the device code, as in the file card.
            Effects.launchedEffect3(expandedValue, secondaryValue, deviceCode, (Function2) effect, composer);
            ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            Modifier columnModifier = Objects2.materialize(composer, modifierBase);
            LayoutNode.CONSTRUCTOR.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiNodeDefaults.SET_MEASURE_POLICY;
            ComposeBinder.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocalMap = UiNodeDefaults.SET_LOCALS;
            ComposeBinder.set(setLocalMap, composer, localMap);
            Integer hashValue = hash;
            NodeSetter setHash = UiNodeDefaults.SET_KEY_HASH;
            ComposeBinder.set(setHash, composer, hashValue);
            ComposeBinder.applyKeyHash(composer);
            NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
            ComposeBinder.set(setModifier, composer, columnModifier);
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            int toggleChanged = ((flags & 0x380) == 256 ? 1 : 0) | (expandedFlag == 32 ? 1 : 0);
            Object toggle = composer.rememberedValue();
            if (toggleChanged != 0 || toggle == empty) {
                toggle = new ExpandToggleLambda(onToggle, expanded, (byte) 1);
                composer.updateRememberedValue(toggle);
            }
            Modifier headerModifier = PaddingModifiers.padding(ClickableModifiers.clickable(fillWidth, false, null, (Function1) toggle, 15), 0.0F, 20.0F, 1);
            SpacedArrangement spaceBetween = Arrangement.SpaceBetween;
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            RowMeasurePolicy headerPolicy = RowMeasurePolicy.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocals = composer.currentLocalMap();
            Modifier headerMaterialized = Objects2.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBinder.set(setPolicy, composer, headerPolicy);
            ComposeBinder.set(setLocalMap, composer, headerLocals);
            OffsetUpdater.setCompositeHash(headerHash, composer, setHash, composer);
            ComposeBinder.set(setModifier, composer, headerMaterialized);
            Modifier titlePadding = PaddingModifiers.padding(modifierBase, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            RowMeasurePolicy titlePolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            int titleHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap titleLocals = composer.currentLocalMap();
            Modifier titleMaterialized = Objects2.materialize(composer, titlePadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBinder.set(setPolicy, composer, titlePolicy);
            ComposeBinder.set(setLocalMap, composer, titleLocals);
            OffsetUpdater.setCompositeHash(titleHash, composer, setHash, composer);
            ComposeBinder.set(setModifier, composer, titleMaterialized);
            IconPainter icon = PainterResources.painterResource(R.drawable.ic_auto_awesome, composer, 0);
            long tint = Color2.UNSPECIFIED;
            Icon.icon(icon, null, SizeModifiers.size(modifierBase, 24.0F), tint, composer, 3512, 0);
            Spacers.spacer(composer, SizeModifiers.width(modifierBase, 8.0F));
            TextStyle titleStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyLarge;
            FontWeightSpec medium = FontWeightSpec.MEDIUM;
            Text.text("\u67e5\u770b\u66f4\u65b0\u4eae\u70b9", null, ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).onSurface, 0L, medium, null, 0L, null, null, 0L,
                    0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
            composer.end(true);
            Icon.icon(PainterResources.painterResource(expanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down, composer, 0),
                    expanded ? "\u6536\u8d77" : "\u5c55\u5f00", PaddingModifiers.padding(modifierBase, 0.0F, 0.0F, 16.0F, 0.0F, 11), tint, composer, 3464, 0);
            composer.end(true);
            // The body receives showContent computed above, along with the device and both texts.
            AnimationDefaults.animatedVisibility(expanded, null, AnimationDefaults.clippedDragState(null, 15).plus(AnimationDefaults.animatedFloatDefault(null, 3)), AnimationDefaults.clippedIndicatorStyle(null, 15).plus(AnimationDefaults.animatedFloatState(null, 3)), null,
                    UpdateUiKt2.rememberUpdateState(1714473680, new UpdateComposable((byte) 0, device, releaseNotes, noticeText, showContent), composer), composer, expandedFlag | 0x186c06, 18);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new HighlightRestart(enabled, expanded, onToggle, device, releaseNotes, noticeText, secondaryEnabled, onExpandChanged, changedFlags);
        }
    }

    /**
     * Cancels the Job in the scope's context with cause; a scope with no Job is reported through
     * an illegal-state error carrying the scope.
     */
    public static final void cancelScope(CoroutineScope scope, CancellationException cause) {
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(cause);
            return;
        }
        // Scopes made by createScope always have a Job, so this path is reached only by scopes
        // built some other way.
        Errors.illegalStateFor(scope, "Scope cannot be cancelled because it does not have a job: ");
    }

    /**
     * Clips the content to the orientation's clip shape and then attaches the scroll node, so
     * drawing is clipped before scroll handling.
     */
    public static final Modifier modifierCombine(Modifier modifier, ScrollTarget state, Orientation orientation,
            OverscrollHandler overscroll, boolean enabled, FlingHandler fling, InteractionSourceImpl interactions,
            ViewportSpec viewportSpec) {
        Orientation vertical = Orientation.Vertical;
        EmptyModifier base = EmptyModifier.INSTANCE;
        // Any orientation other than Vertical gets the horizontal clip.
        return modifier.then(orientation == vertical ? LayerModifiers.clip(base, Shapes.VERTICAL_CLIP) : LayerModifiers.clip(base, Shapes.HORIZONTAL_CLIP))
                .then(new ScrollableNodeModifier(overscroll, viewportSpec, fling, interactions, orientation, state, enabled, false));
    }

    /**
     * The getClass calls are null checks; the pointer element is appended after the existing
     * chain.
     */
    public static Modifier applyPointerInput(Modifier modifier, PointerHandler handler) {
        modifier.getClass();
        handler.getClass();
        return modifier.then(new PointerInputElement(handler));
    }

    /**
     * Accepts 2 to 36 inclusive. Example: 36 passes; 1 and 37 throw with the range in the message.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(OffsetUpdater.formatInt(radix, "radix ", " was not in valid range ").append(new IntSpan(2, 36, 1))
                    .toString());
        }
    }

    /**
     * Rejects a negative fromIndex or a toIndex past size with IndexOutOfBoundsException.
     */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(OffsetUpdater.formatTwoInts("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size)
                    .toString());
        }
        // fromIndex equal to toIndex is an allowed empty range.
        if (fromIndex <= toIndex) {
            return;
        }
        // fromIndex greater than toIndex is reported through requireFailed with both values.
        Errors.requireFailed(OffsetUpdater.formatPair(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
    }

    /**
     * Collects, in tree order, the node of every outermost node group under group, without
     * descending into nodes.
     */
    public static final void collectSlotNodes(SlotReader reader, ArrayList nodes, int group) {
        boolean isNode = reader.isNode(group);
        int[] groups = reader.groups;
        if (isNode) {
            // A node group contributes its own node only; its children are not visited.
            nodes.add(reader.node(group));
            return;
        }
        // Each group takes five ints; the fourth holds the group size.
        int end = groups[group * 5 + 3] + group;
        // Each child is jumped by its own size, so grandchildren are reached only through
        // recursion. Example: group 0 of size 4 with children at 1 (size 2) and 3 (size 1) visits
        // 1, then 3, then stops at 4.
        for (int child = group + 1; child < end; child += groups[child * 5 + 3]) {
            collectSlotNodes(reader, nodes, child);
        }
    }

    /**
     * Shows a short toast from any caller and schedules its cancellation on the main looper.
     */
    public static final void showShortToast(Context context, String message) {
        // Duration 0 is the short toast length.
        Toast toast = Toast.makeText(context, message, 0);
        toast.show();
        // Cancels the toast after one second.
        new Handler(Looper.getMainLooper()).postDelayed(new ToastCanceller(toast, (byte) 0), 1000L);
    }

    /**
     * Returns the smaller of the width and height ratios target/source, the uniform scale that
     * fits source inside target. Example: source 100x50, target 200x50 gives min(2.0, 1.0) = 1.0.
     */
    public static final float minScale(long source, long target) {
        return Math.min(Float.intBitsToFloat((int) (target >> 32)) / Float.intBitsToFloat((int) (source >> 32)),
                Float.intBitsToFloat((int) (target & 0xffffffffL)) / Float.intBitsToFloat((int) (source & 0xffffffffL)));
    }

    /**
     * A scope with no Job counts as active, because nothing can mark it cancelled.
     */
    public static final boolean isActiveInScope(CoroutineScope scope) {
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            return job.isActive();
        }
        // Contrast with cancelScope, which treats a missing Job as an error.
        return true;
    }

    /**
     * Fills a new container from newEmpty with the matching elements of source, copying as many
     * items as the new container's size reports.
     */
    public static final ArrayValue copyList(ArrayValue source) {
        // The copy loop is bounded by the new container's size, so source must hold at least that
        // many elements.
        ArrayValue copy = source.newEmpty();
        int size = copy.size();
        for (int index = 0; index < size; index++) {
            copy.set(index, source.get(index));
        }
        return copy;
    }

    /**
     * Subtracts amount from both packed float dimensions, floors each at 0 and repacks them.
     * Example: 10x4 with amount 6 gives 4x0.
     */
    public static final long shrinkSize(float amount, long packedSize) {
        float width = Math.max(0.0F, Float.intBitsToFloat((int) (packedSize >> 32)) - amount);
        float height = Math.max(0.0F, Float.intBitsToFloat((int) (packedSize & 0xffffffffL)) - amount);
        // The mask stops the low float's sign bit from spreading into the high 32 bits when
        // widened to long.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /**
     * Depth-first search of nested pairs for a pair whose two sides equal first and second,
     * returning that pair object; non-pair leaves give null.
     */
    public static final Object findPair(Object node, Object first, Object second) {
        Pair pair;
        if (node instanceof Pair) {
            pair = (Pair) node;
        } else {
            pair = null;
        }
        if (pair != null) {
            Object right = pair.second;
            Object left = pair.first;
            // The node itself is checked before its children, so a matching outer pair wins over
            // an identical inner one.
            if (Objects2.equal(left, first) && Objects2.equal(right, second)) {
                return node;
            }
            // The left side is searched fully before the right, so the leftmost match is returned.
            Object found = findPair(left, first, second);
            return found == null ? findPair(right, first, second) : found;
        }
        return null;
    }

    /**
     * Writes text to the stream in charset, directly for short text and through a bounded encoder
     * loop for long text.
     */
    public static final void writeText(FileOutputStream stream, String text, Charset charset) throws IOException {
        text.getClass();
        // Strings under 16384 chars are converted in one getBytes call.
        if (text.length() < 16384) {
            byte[] bytes = text.getBytes(charset);
            bytes.getClass();
            stream.write(bytes);
            return;
        }
        // Long text is encoded in chunks; a trailing char is carried over to the next chunk.
        CharsetEncoder encoder = charset.newEncoder();
        // Unlike the short path's defaults, malformed or unmappable chars are replaced explicitly
        // here.
        CodingErrorAction action = CodingErrorAction.REPLACE;
        // The replacing encoder substitutes characters rather than throwing, so encode results
        // other than underflow are not expected.
        CharsetEncoder replacingEncoder = encoder.onMalformedInput(action).onUnmappableCharacter(action);
        CharBuffer charBuffer = CharBuffer.allocate(8192);
        replacingEncoder.getClass();
        // The byte buffer holds 8192 chars at the charset's worst case. Example: a maximum of 3.0
        // bytes per char gives 24576 bytes.
        ByteBuffer byteBuffer = ByteBuffer.allocate(8192 * (int) (float) Math.ceil(replacingEncoder.maxBytesPerChar()));
        byteBuffer.getClass();
        // carried counts chars left at the front of the char buffer from the previous chunk, 0 or
        // 1.
        int carried = 0;
        int next;
        for (int start = 0; start < text.length(); start = next) {
            // Each chunk fills the buffer up to 8192 chars, after any carried char. Example: with
            // one carried char, 8191 new chars are read.
            int count = Math.min(8192 - carried, text.length() - start);
            next = start + count;
            char[] chars = charBuffer.array();
            chars.getClass();
            // New chars are written after the carried one, which already sits at index 0.
            text.getChars(start, next, chars, carried);
            ((Buffer) charBuffer).limit(count + carried);
            int length = text.length();
            // Set to 1 first, then cleared below if the encoder consumed everything.
            carried = 1;
            // endOfInput is true only for the last chunk, letting the encoder hold back a trailing
            // high surrogate until its pair arrives.
            if (!replacingEncoder.encode(charBuffer, byteBuffer, next == length).isUnderflow()) {
                Errors.checkFailed("Check failed.");
                break;
            }
            // Only the bytes produced in this round, up to the buffer's position, are written.
            stream.write(byteBuffer.array(), 0, byteBuffer.position());
            // One unconsumed char, such as a pending high surrogate, moves to index 0 to start the
            // next chunk.
            if (charBuffer.position() != charBuffer.limit()) {
                charBuffer.put(0, charBuffer.get());
            } else {
                carried = 0;
            }
            ((Buffer) charBuffer).clear();
            ((Buffer) byteBuffer).clear();
        }
    }

    /**
     * Runs block in a new scope coroutine that shares the caller's continuation and context,
     * starting it undispatched so it begins on the current thread.
     */
    public static final Object runCoroutineScope(Function2 block, Continuation continuation) {
        ScopeCoroutine coroutine = new ScopeCoroutine(continuation.getContext(), continuation);
        // Returns whatever startUndispatched returns: the block's result if it finished, or a
        // suspension marker otherwise.
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, coroutine, block);
    }

    // Builds the work database, its executors and schedulers.
    public static final WorkManagerHandle createWorkManager(Context context, WorkConfiguration configuration) {
        // Every Throwable is rethrown unwrapped at the end, so reflection and database failures
        // reach the caller with their original types.
        try {
            context.getClass();
            Executor executor = configuration.executor;
            // The task executor gets a main-thread handler and executor, and its serial executor
            // wraps configuration.executor so background work runs one task at a time.
            TaskExecutor taskExecutor = new TaskExecutor();
            Looper mainLooper = Looper.getMainLooper();
            taskExecutor.mainHandler = new Handler(mainLooper);
            taskExecutor.mainExecutor = new MainThreadExecutor(taskExecutor, (byte) 2);
            // The same serial executor later becomes the database query executor, so background
            // tasks and queries share one queue.
            SerialExecutor serialExecutor = new SerialExecutor(executor);
            taskExecutor.serialExecutor = serialExecutor;
            ExecutorDispatcher dispatcher = Effects.asDispatcher(serialExecutor);
            taskExecutor.dispatcher = dispatcher;
            Effects.asDispatcher(new SerialExecutor(executor));
            // createScope adds a Job when the dispatcher context has none, so this scope can be
            // cancelled.
            taskExecutor.scope = createScope(dispatcher);
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            SerialExecutor queryExecutor = (SerialExecutor) taskExecutor.serialExecutor;
            queryExecutor.getClass();
            SimpleLambda configurationExtra = configuration.extra;
            DatabaseBuilder builder;
            // Under the test resource flag the database has no name and main-thread queries are
            // allowed.
            if (context.getResources().getBoolean(R.bool.workmanager_test_configuration)) {
                builder = new DatabaseBuilder(applicationContext, null);
                builder.allowMainThreadQueries = true;
            } else {
                // Checks a non-blank literal, so this refusal path does not run as written.
                if (StringUtils.isBlank("androidx.work.workdb")) {
                    Errors.requireFailed("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    return null;
                }
                // Otherwise the database is named and opened through the framework open-helper
                // factory.
                builder = new DatabaseBuilder(applicationContext, "androidx.work.workdb");
                builder.openHelperFactory = new FrameworkHelperFactory(applicationContext);
            }
            // Set before validation, so the executor defaulting below finds a query executor
            // already present.
            builder.queryExecutor = queryExecutor;
            CleanupCallback cleanupCallback = new CleanupCallback();
            ArrayList callbacks = builder.callbacks;
            // The cleanup callback sits in the builder's list, which is later handed to the
            // database config.
            callbacks.add(cleanupCallback);
            // Migrations are registered in ascending version order; the context-bound ones receive
            // the application context.
            builder.addMigrations(Migrations.MIGRATION_1);
            builder.addMigrations(new ContextMigration(applicationContext, 2, 3));
            builder.addMigrations(Migrations.MIGRATION_2);
            builder.addMigrations(Migrations.MIGRATION_3);
            builder.addMigrations(new ContextMigration(applicationContext, 5, 6));
            builder.addMigrations(Migrations.MIGRATION_4);
            builder.addMigrations(Migrations.MIGRATION_5);
            builder.addMigrations(Migrations.MIGRATION_6);
            builder.addMigrations(new ContextMigration(applicationContext));
            builder.addMigrations(new ContextMigration(applicationContext, 10, 11));
            builder.addMigrations(Migrations.MIGRATION_7);
            builder.addMigrations(Migrations.MIGRATION_8);
            builder.addMigrations(Migrations.MIGRATION_9);
            builder.addMigrations(Migrations.MIGRATION_10);
            builder.addMigrations(new ContextMigration(applicationContext, 21, 22));
            // No migration path is required; downgrades and fallbacks drop all tables instead of
            // failing.
            builder.requireMigration = false;
            builder.allowDestructiveDowngrade = true;
            builder.dropAllTablesOnFallback = true;
            Executor currentQuery = builder.queryExecutor;
            // Both null uses the shared IO executor for both; only query set copies it to
            // transactions; only transaction set copies it to queries. Here query was set at 1853,
            // so transactions reuse it.
            if (currentQuery == null && builder.transactionExecutor == null) {
                builder.queryExecutor = builder.transactionExecutor = ArchTaskExecutor.getIOThreadExecutor();
            } else if (currentQuery != null && builder.transactionExecutor == null) {
                builder.transactionExecutor = currentQuery;
            } else if (currentQuery == null) {
                builder.queryExecutor = builder.transactionExecutor;
            }
            LinkedHashSet migrationVersions = builder.migrationVersions;
            boolean noVersions = migrationVersions.isEmpty();
            Set notRequiredFrom = builder.migrationsNotRequiredFrom;
            // A version that is both a migration endpoint and a no-migration-required start is
            // rejected as inconsistent.
            if (!noVersions) {
                Iterator iterator = migrationVersions.iterator();
                while (iterator.hasNext()) {
                    int version = ((Number) iterator.next()).intValue();
                    if (notRequiredFrom.contains(version)) {
                        Errors.illegalArgument(OffsetUpdater.appendInt("Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: ",
                                version));
                        return null;
                    }
                }
            }
            OpenHelperFactory configuredFactory = builder.openHelperFactory;
            // Without a configured factory a default one is built; in the non-test branch the
            // framework factory was set earlier.
            OpenHelperFactory helperFactory = configuredFactory == null ? new DefaultHelperFactory((byte) 19) : configuredFactory;
            boolean allowMainThread = builder.allowMainThreadQueries;
            Context builderContext = builder.context;
            Object systemService = builderContext.getSystemService("activity");
            ActivityManager manager;
            if (systemService instanceof ActivityManager) {
                manager = (ActivityManager) systemService;
            } else {
                manager = null;
            }
            // Write-ahead logging is used unless the ActivityManager is missing or reports a
            // low-RAM device, which gives TRUNCATE.
            JournalMode journalMode = manager != null && !manager.isLowRamDevice() ? JournalMode.WRITE_AHEAD_LOGGING : JournalMode.TRUNCATE;
            Executor resolvedQuery = builder.queryExecutor;
            if (resolvedQuery != null) {
                Executor resolvedTransaction = builder.transactionExecutor;
                if (resolvedTransaction != null) {
                    boolean requireMigration = builder.requireMigration;
                    boolean allowDowngrade = builder.allowDestructiveDowngrade;
                    boolean dropAllTables = builder.dropAllTablesOnFallback;
                    String databaseName = builder.name;
                    MigrationContainer migrationContainer = builder.migrationContainer;
                    ArrayList typeConverters = builder.typeConverters;
                    ArrayList autoMigrationSpecs = builder.autoMigrationSpecs;
                    // The config snapshots builder values at this point; later builder changes do
                    // not reach it.
                    DatabaseConfig config = new DatabaseConfig(builderContext, databaseName, helperFactory, migrationContainer, callbacks, allowMainThread, journalMode, resolvedQuery, resolvedTransaction, null, requireMigration, allowDowngrade, notRequiredFrom, null, null, null, typeConverters, autoMigrationSpecs, dropAllTables, null,
                            null);
                    // The generated class is located by name from the database class's package and
                    // its nested-class path.
                    Class databaseClass = JvmClassMappingKt.getJavaClass(builder.databaseClass);
                    Package classPackage = databaseClass.getPackage();
                    String packageName;
                    if (classPackage == null || (packageName = classPackage.getName()) == null) {
                        packageName = "";
                    }
                    String canonicalName = databaseClass.getCanonicalName();
                    canonicalName.getClass();
                    // Nested names become underscores. Example: package "a.b" with canonical name
                    // "a.b.Outer.Db" gives "Outer_Db_Impl", loaded as "a.b.Outer_Db_Impl".
                    String implBase = (packageName.length() != 0 ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                            .replace('.', '_');
                    implBase.getClass();
                    String implName = implBase.concat("_Impl");
                    Object instance;
                    try {
                        // The class is loaded and initialised with the database class's own
                        // loader, so it resolves in the same classpath.
                        Class<?> implClass = Class.forName(packageName.length() == 0 ? implName : packageName + "." + implName, true,
                                databaseClass.getClassLoader());
                        implClass.getClass();
                        // The no-argument constructor is called reflectively; each reflective
                        // failure is rethrown with a message naming the database class.
                        instance = implClass.getDeclaredConstructor(null).newInstance(null);
                    } catch (ClassNotFoundException ex) {
                        String message = "Cannot find implementation for " + databaseClass.getCanonicalName() + ". " + implName
                                + " does not exist. Is Room annotation processor correctly configured?";
                        throw new RuntimeException(message, ex);
                    } catch (IllegalAccessException ex) {
                        String message = "Cannot access the constructor " + databaseClass.getCanonicalName();
                        throw new RuntimeException(message, ex);
                    } catch (InstantiationException ex) {
                        String message = "Failed to create an instance of " + databaseClass.getCanonicalName();
                        throw new RuntimeException(message, ex);
                    }
                    BaseDatabase database = (BaseDatabase) instance;
                    database.getClass();
                    // Marks the instance initialised before the connection source is requested.
                    database.initialized = true;
                    ConnectionSource connectionSource;
                    // A MissingImplError from createConnectionSource is treated the same as
                    // returning null.
                    try {
                        connectionSource = database.createConnectionSource();
                        connectionSource.getClass();
                    } catch (NotImplementedError ignored) {
                        connectionSource = null;
                    }
                    if (connectionSource == null) {
                        LegacyOpenHelperAdapter adapter = new LegacyOpenHelperAdapter(database);
                        new ConnectionManager(config, adapter);
                        throw null;
                    }
                    // The connection manager is created before the invalidation tracker, which is
                    // built right after it.
                    database.connectionManager = new ConnectionManager(config, connectionSource);
                    // createInvalidationTracker is called with the connection manager already set
                    // on the database.
                    database.invalidationTracker = database.createInvalidationTracker();
                    LinkedHashMap specMap = new LinkedHashMap<>();
                    Set requiredSpecs = database.getRequiredAutoMigrationSpecs();
                    int size = requiredSpecs.size();
                    boolean[] usedSpecs = new boolean[size];
                    Iterator iterator = requiredSpecs.iterator();
                    List providedSpecs;
                    // Each required spec class must match some provided spec instance; the last
                    // matching instance in the list wins.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        int foundIndex = -1;
                        providedSpecs = config.autoMigrationSpecs;
                        if (!hasNext) {
                            break;
                        }
                        ClassRef specClass = (ClassRef) iterator.next();
                        // Scanning runs from the end of the provided list and marks the matched
                        // index as used.
                        int index = providedSpecs.size() - 1;
                        if (index >= 0) {
                            while (true) {
                                int previous = index - 1;
                                if (specClass.isInstance(providedSpecs.get(index))) {
                                    usedSpecs[index] = true;
                                    foundIndex = index;
                                    break;
                                }
                                if (previous < 0) {
                                    break;
                                }
                                index = previous;
                            }
                        }
                        // A required spec with no provided instance is a configuration error and
                        // aborts the build.
                        if (foundIndex < 0) {
                            Errors.illegalStateJoined("A required auto migration spec (", specClass.getQualifiedName(),
                                    ") is missing in the database configuration.");
                            return null;
                        }
                        // The map ties each required spec class to its chosen instance, and
                        // getAutoMigrations reads it.
                        specMap.put(specClass, providedSpecs.get(foundIndex));
                    }
                    // Every provided spec must have been used by a required one; an unused
                    // provided spec aborts the build.
                    int specIndex = providedSpecs.size() - 1;
                    if (specIndex >= 0) {
                        while (true) {
                            int previous = specIndex - 1;
                            if (specIndex >= size || !usedSpecs[specIndex]) {
                                Errors.requireFailed("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                                return null;
                            }
                            if (previous < 0) {
                                break;
                            }
                            specIndex = previous;
                        }
                    }
                    // An auto migration is added only when no migration for the same start and end
                    // versions is already registered, so explicit migrations take precedence.
                    for (Migration migration : (List<Migration>) database.getAutoMigrations(specMap)) {
                        byte startVersion = migration.startVersion;
                        byte endVersion = migration.endVersion;
                        MigrationContainer container = config.migrationContainer;
                        LinkedHashMap registered = container.migrations;
                        boolean containsKey;
                        // The inner map is looked up only after containsKey succeeds; a null map
                        // is treated as empty.
                        if (registered.containsKey((int) startVersion)) {
                            Map targets = (Map) registered.get((int) startVersion);
                            if (targets == null) {
                                targets = EmptyMap.INSTANCE;
                            }
                            containsKey = targets.containsKey((int) endVersion);
                        } else {
                            containsKey = false;
                        }
                        // Only an unregistered start and end pair is added to the container.
                        if (!containsKey) {
                            container.add(migration);
                        }
                    }
                    // Same matching as for specs: every required converter class needs a provided
                    // instance, searched from the end.
                    LinkedHashMap requiredConverters = database.getRequiredTypeConverters();
                    boolean[] usedConverters = new boolean[requiredConverters.size()];
                    Iterator converterIterator = requiredConverters.entrySet().iterator();
                    List providedConverters;
                    while (true) {
                        boolean hasNext = converterIterator.hasNext();
                        providedConverters = config.typeConverters;
                        if (!hasNext) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) converterIterator.next();
                        ClassRef owner = (ClassRef) entry.getKey();
                        // One owner may need several converters, and each is searched and stored
                        // separately.
                        for (ClassRef converterClass : (List<ClassRef>) entry.getValue()) {
                            int index = providedConverters.size() - 1;
                            search: {
                                if (index >= 0) {
                                    while (true) {
                                        int previous = index - 1;
                                        if (converterClass.isInstance(providedConverters.get(index))) {
                                            usedConverters[index] = true;
                                            break search;
                                        }
                                        if (previous < 0) {
                                            break;
                                        }
                                        index = previous;
                                    }
                                }
                                // index -1 marks a converter that was not found, which aborts the
                                // build with a message naming both classes.
                                index = -1;
                            }
                            if (index >= 0) {
                                Object converter = providedConverters.get(index);
                                converterClass.getClass();
                                converter.getClass();
                                // The database keeps each converter keyed by its class for later
                                // lookup.
                                database.typeConverters.put(converterClass, converter);
                                continue;
                            }
                            Errors.illegalStateJoined("A required type converter (", converterClass.getQualifiedName(), ") for ", owner.getQualifiedName(),
                                    " is missing in the database configuration.");
                            return null;
                        }
                    }
                    // Any provided converter never matched by a required one is rejected with
                    // IllegalArgumentException.
                    int converterIndex = providedConverters.size() - 1;
                    if (converterIndex >= 0) {
                        while (true) {
                            int previous = converterIndex - 1;
                            if (!usedConverters[converterIndex]) {
                                String message = "Unexpected type converter " + providedConverters.get(converterIndex)
                                        + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.";
                                throw new IllegalArgumentException(message);
                            }
                            if (previous < 0) {
                                break;
                            }
                            converterIndex = previous;
                        }
                    }
                    // The query executor is taken as given; the transaction executor is wrapped in
                    // a TransactionExecutor.
                    database.queryExecutor = config.queryExecutor;
                    Executor transactionExecutor = config.transactionExecutor;
                    // The wrapper is what the transaction coroutine context dispatches onto.
                    database.transactionExecutor = new TransactionExecutor(transactionExecutor);
                    Executor internalQuery = database.queryExecutor;
                    if (internalQuery == null) {
                        Objects2.throwUninitialized("internalQueryExecutor");
                        throw null;
                    }
                    // The database scope runs on the query executor with a supervisor job, so one
                    // failing task does not cancel the others.
                    CoroutineContext scopeContext = (database.coroutineScope = createScope(Effects.combine(Effects.asDispatcher(internalQuery), SupervisorKt.SupervisorJob(null)))).context;
                    TransactionExecutor internalTransaction = database.transactionExecutor;
                    if (internalTransaction == null) {
                        Objects2.throwUninitialized("internalTransactionExecutor");
                        throw null;
                    }
                    // The transaction context extends the scope's context with the transaction
                    // dispatcher, keeping the same supervisor job.
                    database.transactionContext = scopeContext.plus(Effects.asDispatcher(internalTransaction));
                    database.allowMainThreadQueries = config.allowMainThreadQueries;
                    ConnectionManager connectionManager = database.connectionManager;
                    if (connectionManager == null) {
                        Objects2.throwUninitialized("connectionManager");
                        throw null;
                    }
                    OpenHelper helper = connectionManager.getOpenHelper();
                    findPrePackaged: {
                        if (helper != null) {
                            while (true) {
                                if (helper instanceof PrePackagedHelper) {
                                    break findPrePackaged;
                                }
                                if (!(helper instanceof DelegatingHelper)) {
                                    break;
                                }
                                helper = ((DelegatingHelper) helper).getDelegate();
                            }
                        }
                        helper = null;
                    }
                    PrePackagedHelper prePackagedHelper = (PrePackagedHelper) helper;
                    ConnectionManager connectionManager2 = database.connectionManager;
                    if (connectionManager2 == null) {
                        Objects2.throwUninitialized("connectionManager");
                        throw null;
                    }
                    OpenHelper helper2 = connectionManager2.getOpenHelper();
                    findAutoClosing: {
                        if (helper2 != null) {
                            while (true) {
                                if (helper2 instanceof AutoClosingHelper) {
                                    break findAutoClosing;
                                }
                                if (!(helper2 instanceof DelegatingHelper)) {
                                    break;
                                }
                                helper2 = ((DelegatingHelper) helper2).getDelegate();
                            }
                        }
                        helper2 = null;
                    }
                    AutoClosingHelper autoClosingHelper = (AutoClosingHelper) helper2;
                    WorkDatabase workDatabase = (WorkDatabase) database;
                    Context applicationContext1 = context.getApplicationContext();
                    // The trackers use the application context and the shared task executor.
                    TrackerSet trackers = new TrackerSet(Objects.requireNonNull(applicationContext1), taskExecutor);
                    // The processor gets the same task executor and database as the schedulers
                    // that follow.
                    WorkProcessor processor = new WorkProcessor(context.getApplicationContext(), configuration, taskExecutor, workDatabase);
                    int initState = WorkInitState.counter;
                    ListBuilder schedulers = new ListBuilder();
                    int maxSchedulers = SchedulerLimits.MAX;
                    // The job scheduler bridge is built first and enables the system job service
                    // component before being added.
                    JobSchedulerBridge jobScheduler = new JobSchedulerBridge(context, workDatabase, configuration);
                    HashMap components = ComponentEnabler.componentStates;
                    PackageManager packageManager = context.getPackageManager();
                    packageManager.getClass();
                    // Enables the SystemJobService component in the package manager so the
                    // platform job scheduler can start it.
                    ComponentEnabler.setEnabled(packageManager, new ComponentName(context, SystemJobService.class), true, new TwoArgLambda());
                    Logger.get().getClass();
                    // The job scheduler is added first and the in-process scheduler second, so the
                    // list order puts the system scheduler ahead.
                    schedulers.add(jobScheduler);
                    TrackerSet trackerRef;
                    // The in-process scheduler shares the processor, trackers and task executor
                    // with the handle returned below.
                    schedulers.add(new InProcessScheduler(context, configuration, trackerRef = trackers, processor, new LaunchTracker(processor, taskExecutor), taskExecutor));
                    ListBuilder schedulerList = (ListBuilder) schedulers.build();
                    // The handle owns every part built here: context, configuration, executors,
                    // database, schedulers, processor and trackers.
                    return new WorkManagerHandle(context.getApplicationContext(), configuration, taskExecutor, workDatabase, schedulerList, processor, trackerRef);
                }
                // Reached when the transaction executor is still null after the defaulting step.
                Errors.requireFailed("Required value was null.");
                return null;
            }
            // Reached when the query executor is still null after the defaulting step.
            Errors.requireFailed("Required value was null.");
            return null;
        } catch (Throwable thrown) {
            // Failures of the reflective lookup or of database setup leave here unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Replaces Chinese model name parts with their English forms.
    public static String translateModelName(String name) {
        // Null check: a null name throws before any replacement.
        name.getClass();
        // Replacements run innermost first, in the listed order, with "+" handled last. Example:
        // "Model 9+" becomes "Model 9 Plus".
        return StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(name,
                "\u4e00\u52a0", "OnePlus"), "\u771f\u6211", "Realme"), "\u5929\u7391\u7248", "Dimensity Edition"),
                "\u5178\u85cf\u7248", "Collector Edition"), "\u536b\u661f\u901a\u4fe1\u7248", "Satellite Edition"),
                "\u7ade\u901f\u7248", "Racing Edition"), "\u6d3b\u529b\u7248", "Active Edition"), "\u81f3\u5c0a\u7248",
                "Ultimate Edition"), "\u5e73\u677f", "Pad"), "+", " Plus");
    }

    /**
     * True when the node's config has no HIDDEN entry at all; the stored value is never looked at.
     */
    public static final boolean isNotHiddenNode(SemanticsNode node) {
        SemanticsConfig config = node.getConfig();
        AccessibilityKey hiddenKey = SemanticKeys.HIDDEN;
        return !config.properties.contains(hiddenKey);
    }

    /**
     * Decides whether a screen reader should stop on node: it must be visible and either merge its
     * descendants or carry content while passing isUnmergedNode.
     */
    public static final boolean isScreenReaderFocusable(SemanticsNode node, Resources resources) {
        // Invisible nodes are never focusable, whatever they carry.
        if (!UiModifiers.isInvisibleToUser(node)) {
            SemanticsConfig config = node.unmergedConfig;
            // A node that merges descendants is focusable at once, without any content check.
            if (!config.isMergingDescendants) {
                AccessibilityKey descriptionKey = SemanticKeys.CONTENT_DESCRIPTION;
                Object descriptions = config.properties.get(descriptionKey);
                List descriptionList = (List) (descriptions == null ? null : descriptions);
                // Not focusable when the node lacks description, text, state description and state
                // info, or when isUnmergedNode rejects it; otherwise true.
                if ((descriptionList != null ? (String) ListUtils.firstOrNull(descriptionList) : null) == null && getTextValue(node) == null && getStateDescription(node, resources) == null
                        && !hasStateInfo(node) || !isUnmergedNode(node)) {
                    return false;
                }
            }
            // Reached by merging nodes and by content-bearing nodes that passed isUnmergedNode.
            return true;
        }
        return false;
    }

    /**
     * Char equality with optional case folding.
     */
    public static final boolean equalsIgnoreCaseChar(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Comparing uppercase forms and then their lowercase forms also matches chars whose
        // uppercase differ but fold to the same lowercase.
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    /**
     * Maps a string to an id in [10000, 1000009999]. Example: hashCode -2 becomes 2147483647 after
     * >>> 1, then 147483647 after % 1000000000, then 147493647.
     */
    public static int hashToId(String key) {
        return (key.hashCode() >>> 1) % 1000000000 + 10000;
    }

    // Binary search by start; returns -(insertion point + 1) when no entry matches.
    public static final int findEntryIndex(int key, List list) {
        // Example: starts [2, 5, 9], key 9 returns 2; key 6 stops with low 2 and returns -3.
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            // + binds tighter than >>>, so the sum is halved with an unsigned shift, which stays
            // correct even if the sum overflows int.
            int mid = low + high >>> 1;
            int comparison = Objects2.compare(((Interval) list.get(mid)).start, key);
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            // A comparison of zero is an exact match on start; among duplicates any one of them
            // may be returned.
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        // low is the insertion point, and returning -(low + 1) keeps every miss negative, even for
        // insertion at 0.
        low++;
        return -low;
    }

    /**
     * Before API 31 the distance is not available and 0 is reported.
     */
    public static float getEdgeDistance(EdgeEffect effect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(effect);
        }
        return 0.0F;
    }

    /**
     * True when the node has a toggle state, or a SELECTED value with a role whose value is not 4.
     */
    public static final boolean hasStateInfo(SemanticsNode node) {
        SemanticsConfig config = node.unmergedConfig;
        AccessibilityKey toggleKey = SemanticKeys.TOGGLEABLE_STATE;
        Object toggle = config.properties.get(toggleKey);
        CheckState checkState = (CheckState) (toggle == null ? null : toggle);
        PropertyMap properties = node.unmergedConfig.properties;
        Object roleValue = properties.get(SemanticKeys.ROLE);
        NodeRole role = (NodeRole) (roleValue == null ? null : roleValue);
        boolean hasToggle = checkState != null;
        Object selected = properties.get(SemanticKeys.SELECTED);
        // A selected flag alone does not count when the role value is 4; the toggle state still
        // decides then.
        if ((Boolean) (selected != null ? selected : null) != null && (role == null || role.value != 4)) {
            return true;
        }
        return hasToggle;
    }

    /**
     * Builds the spoken state text: an explicit description wins, otherwise toggle, selection and
     * progress fill it in, and an editable node finally replaces the result with an empty-state
     * text or null.
     */
    public static final String getStateDescription(SemanticsNode node, Resources resources) {
        SemanticsConfig config = node.unmergedConfig;
        SemanticsConfig config2 = node.unmergedConfig;
        AccessibilityKey stateKey = SemanticKeys.STATE_DESCRIPTION;
        Object description = config.properties.get(stateKey);
        String emptyDescription = null;
        if (description == null) {
            description = null;
        }
        PropertyMap properties = config2.properties;
        Object toggle = properties.get(SemanticKeys.TOGGLEABLE_STATE);
        CheckState checkState = (CheckState) (toggle == null ? null : toggle);
        Object roleValue = properties.get(SemanticKeys.ROLE);
        NodeRole role = (NodeRole) (roleValue == null ? null : roleValue);
        // Toggle ordinal 0 with role value 2 gives state_on and ordinal 1 gives state_off; ordinal
        // 2 gives indeterminate for any role; a value set earlier is never overwritten.
        if (checkState != null) {
            int ordinal = checkState.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                    if (description == null) {
                        // Indeterminate applies for any role, unlike on and off.
                        description = resources.getString(R.string.indeterminate);
                    }
                } else if (role != null && role.value == 2 && description == null) {
                    description = resources.getString(R.string.state_off);
                }
            } else if (role != null && role.value == 2 && description == null) {
                description = resources.getString(R.string.state_on);
            }
        }
        // Selection fills in only when nothing earlier did and the role value is not 4.
        Object selectedValue = properties.get(SemanticKeys.SELECTED);
        Boolean selected = (Boolean) (selectedValue == null ? null : selectedValue);
        if (selected != null) {
            boolean isSelected = selected;
            // Role null counts as eligible, so a selected node without a role still gets a
            // selection text.
            if ((role == null || role.value != 4) && description == null) {
                if (isSelected) {
                    description = resources.getString(R.string.selected);
                } else {
                    description = resources.getString(R.string.not_selected);
                }
            }
        }
        // A progress value describes the node only if no earlier rule filled the description.
        Object progressValue = properties.get(SemanticKeys.PROGRESS_RANGE);
        ProgressBarRangeInfo progress = (ProgressBarRangeInfo) (progressValue == null ? null : progressValue);
        if (progress != null) {
            if (progress != ProgressBarRangeInfo.INDETERMINATE) {
                if (description == null) {
                    FloatPair range = progress.range;
                    float end = range.end;
                    float start = range.start;
                    float fraction;
                    // A zero-width range gives fraction 0 rather than dividing by zero.
                    if (end - start == 0.0F) {
                        fraction = 0.0F;
                    } else {
                        fraction = (progress.current - start) / (range.end - start);
                    }
                    if (fraction < 0.0F) {
                        fraction = 0.0F;
                    }
                    if (fraction > 1.0F) {
                        fraction = 1.0F;
                    }
                    // Only exact 0 and 1 map to 0 and 100; anything else rounds and is clamped to
                    // 1 through 99. Example: range 0 to 200 with current 1 gives 0.005, reported
                    // as 1; current 199 gives 0.995, reported as 99.
                    description = resources.getString(R.string.template_percent,
                            Integer.valueOf(fraction == 0.0F ? 0 : fraction == 1.0F ? 100 : kotlin.ranges.RangesKt.coerceIn(Math.round(fraction * 100.0F), 1, 99)));
                }
            } else if (description == null) {
                // The indeterminate progress marker gets the in-progress text.
                description = resources.getString(R.string.in_progress);
            }
        }
        AccessibilityKey editableKey = SemanticKeys.EDITABLE_TEXT;
        // For editable nodes every description built above is discarded and replaced by
        // emptyDescription.
        if (properties.contains(editableKey)) {
            // A second node is built from the same outer and layout nodes with the flag set to
            // true, and the content checks below read its config.
            PropertyMap mergedProperties = new SemanticsNode(node.outerNode, true, node.layoutNode, config2).getConfig().properties;
            Object contentDescription = mergedProperties.get(SemanticKeys.CONTENT_DESCRIPTION);
            Collection descriptions = (Collection) (contentDescription == null ? null : contentDescription);
            // state_empty is used only when that config has no content description, no text and an
            // empty or missing editable text; otherwise the result is null.
            if (descriptions == null || descriptions.isEmpty()) {
                Object textValue = mergedProperties.get(SemanticKeys.TEXT);
                Collection texts = (Collection) (textValue == null ? null : textValue);
                if (texts == null || texts.isEmpty()) {
                    Object editableValue = mergedProperties.get(editableKey);
                    CharSequence editable = (CharSequence) (editableValue == null ? null : editableValue);
                    if (editable == null || editable.length() == 0) {
                        emptyDescription = resources.getString(R.string.state_empty);
                    }
                }
            }
            // Even an explicit state description is overwritten here, so editable nodes report
            // only the empty-state text or nothing.
            description = emptyDescription;
        }
        // Always a string or null; every value placed in description is a string resource or the
        // stored description.
        return (String) description;
    }

    /**
     * The unchecked cast to T lets checked exceptions escape without a throws clause; callers
     * write throw sneakyThrow(...) only so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * ContentScale.Fit's scale: the smaller of the width and height ratios of dstSize to srcSize
     * (both packed Sizes, width bits high, height bits low).
     */
    public static float minScaleFactor(long srcSize, long dstSize) {
        float widthScale = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float heightScale = Float.intBitsToFloat((int) dstSize) / Float.intBitsToFloat((int) srcSize);
        return Math.min(widthScale, heightScale);
    }

    /**
     * A corner radius (x in the high, y in the low 32 bits) shrunk by inset on both axes, never below
     * zero: the inner radius of a stroked rounded rectangle.
     */
    public static long insetRadius(float inset, long radius) {
        float x = Math.max(0.0f, Float.intBitsToFloat((int) (radius >> 32)) - inset);
        float y = Math.max(0.0f, Float.intBitsToFloat((int) radius) - inset);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** A readable description of a content-capture event (its node key and event type). */
    public static String describe(CaptureEvent event, android.content.res.Resources resources) {
        return "CaptureEvent(key=" + event.key + ", type=" + event.type + ")";
    }

    /** withOnClick for a tap handler that takes the tap (detectTapGestures' onTap): the stand-in
     * has no pointer position, so the handler gets null. */
    public static final Modifier withOnClick(Modifier modifier, Function1 onTap) {
        return withOnClick(modifier, (Function0) () -> onTap.invoke(null));
    }
    /** coroutineScope { block } (ScrollableState.scroll runs its mutation loop in one). */
    public static Object runInScope(Function2 block, Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** ShowPartitionCard with the expand callback given as a factory (ConfigLoaderAction): a Function1 is used as
     *  it is, any other factory is called with no argument when the card's expansion changes. */
    public static final void ShowPartitionCard(boolean enabled, boolean expanded, Function0 onToggle, DeviceModel device,
            String versionName, String otaVersion, UpdateViewModel viewModel, boolean secondaryEnabled,
            QueryFactory onExpandChanged, Composer composer, int changedFlags) {
        Function1 callback = onExpandChanged instanceof Function1 ? (Function1) onExpandChanged
                : expandedNow -> onExpandChanged.invoke();
        ShowPartitionCard(enabled, expanded, onToggle, device, versionName, otaVersion, viewModel, secondaryEnabled,
                callback, composer, changedFlags);
    }
}
