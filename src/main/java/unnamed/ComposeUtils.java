/*
 * Provides static helpers for a Compose-based Android UI, plus an abstract base that runs one
 * SQLite statement. Colors are packed into longs in two layouts: sRGB is an ARGB int in the upper
 * 32 bits, and other spaces hold three half-float components, a 10-bit alpha and a 6-bit
 * color-space id. packColor, clampedColor, lerpColor, blendColors and toArgb all read or write
 * these layouts. The composable functions follow the composer's protocol of restart groups,
 * per-parameter changed fields and positional slots, so their sequence of nextSlot calls must not
 * vary between compositions. renderListSection loads a saved tab order and hands it to
 * renderChipGroup; placeTab and computeOffset work on the same drag state that renderChipGroup
 * keeps, while drawLayerToRenderNode, drawShadowLayer and drawLayer record and replay graphics
 * layers.
 */
package unnamed;

import kotlin.text.Charsets;
import kotlinx.coroutines.flow.SharingStarted;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.LayoutDirection;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RenderNode;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Base64;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.quavolin.fusionupdater.R;

import java.lang.invoke.MethodHandles;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class ComposeUtils {
    public static GraphicsContext cachedContext;
    /**
     * Set by invokeDefaultMethod on its first call, made accessible there, and reused by every
     * later call.
     */
    public static Constructor cachedConstructor;
    public static final Shape cornerFull = Shapes.pill;
    public static final ComposableBlock emptyContent;
    public static final ComposableBlock sectionContent;
    public static final Logger2 logger;
    /**
     * One shared key instance, so indexOfElement stores and finds each descriptor's
     * alternative-name map under the same entry of the JSON schema cache.
     */
    public static final KeyLambda elementIndexCacheKey;
    public static final GraphicsContext emptyGraphicsContext;
    public static final StackTraceElement[] emptyStackTrace;
    public static final Object marker;

    static {
        EmptyLambda emptyLambda = new EmptyLambda();
        emptyContent = new ComposableBlock(-1571120048, false, emptyLambda);
        SelectorLambda selector = new SelectorLambda((byte) 2);
        sectionContent = new ComposableBlock(-1455401925, false, selector);
        logger = new Logger2((byte) 16);
        elementIndexCacheKey = new KeyLambda((byte) 6);
        emptyGraphicsContext = new GraphicsContext(null, null, null);
        // A single zero-length array that can be handed out wherever an empty stack trace is
        // needed, without allocating a new one each time.
        emptyStackTrace = new StackTraceElement[0];
        marker = new Object();
    }

    /**
     * Reads the DragEvent held in scope.value and packs x's raw float bits into the upper 32 bits
     * and y's into the lower 32. The & 0xFFFFFFFFL keeps a negative y's sign extension out of x's
     * half. For x = 1.0 and y = 2.0 the result is 0x3F80000040000000.
     */
    public static final long packDragPosition(RenderScope scope) {
        DragEvent event = (DragEvent) scope.value;
        float x = event.getX();
        float y = event.getY();
        long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
        return packed;
    }

    /**
     * Returns the key unchanged when its UTF-8 form is at most 6000 bytes. A longer key becomes
     * "url_key_" followed by the first 16 bytes of the key's SHA-256 digest, each formatted by
     * FormatLambda and joined with no separator, so the replacement has a bounded length and still
     * depends on the whole key. Any exception, including the checked NoSuchAlgorithmException, is
     * rethrown unchanged through sneakyThrow.
     */
    public static String shortenLongKey(String key) {
        try {
            Charset charset = Charsets.UTF_8;
            byte[] bytes = key.getBytes(charset);
            // Keys above 6000 bytes are replaced by a hash of their content
            if (bytes.length > 6000) {
                MessageDigest instance = MessageDigest.getInstance("SHA-256");
                byte[] keyBytes = key.getBytes(charset);
                byte[] digest = instance.digest(keyBytes);
                key = "url_key_".concat(CollectionUtils.joinToString(ArrayUtils.take(16, digest), "", null, null,
                        new FormatLambda((byte) 26), 30));
            }
            return key;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true when the JSON configuration ignores unknown keys globally, or otherwise when
     * the descriptor carries an IgnoreKeysAnnotation. With the setting off and no such annotation,
     * including an empty annotation list, the result is false.
     */
    public static final boolean hasAnnotation(JsonFormat json, SerialDescriptor descriptor) {
        if (json.configuration.ignoreUnknownKeys) {
            return true;
        }
        List annotations = descriptor.getAnnotations();
        for (Object annotation : annotations) {
            if (annotation instanceof IgnoreKeysAnnotation) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls method on obj through unreflectSpecial with clazz as the special caller, so the body
     * declared in clazz's type runs rather than an override found by normal dispatch. The Lookup
     * comes from the non-public (Class, int) constructor, which is made accessible and cached in
     * cachedConstructor. Reflection failures and anything the target throws propagate to the
     * caller.
     */
    public static Object invokeDefaultMethod(Method method, Class clazz, Object obj, Object[] args) throws Throwable {
        Constructor constructor = cachedConstructor;
        if (constructor == null) {
            constructor = MethodHandles.Lookup.class.getDeclaredConstructor(new Class[]{Class.class, int.class});
            constructor.setAccessible(true);
            cachedConstructor = constructor;
        }
        MethodHandles.Lookup lookup = (MethodHandles.Lookup) constructor.newInstance(clazz, -1);
        // bindTo fixes obj as the receiver, so args holds only the method's own parameters, in
        // order.
        java.lang.invoke.MethodHandle handle = lookup.unreflectSpecial(method, clazz).bindTo(obj);
        return handle.invokeWithArguments(args);
    }

    public static final boolean sameLong(long a, long b) {
        return a == b;
    }

    /**
     * Without stops, at least two colors are needed; with stops, both lists must have the same
     * length, so three colors with two stops fail. Each failing case hands its message to
     * Logger2.throwIllegalArgument, and an empty colorStops list with an empty colors list passes.
     */
    public static final void checkColorStops(List colors, List colorStops) {
        if (colorStops == null) {
            if (colors.size() < 2) {
                Logger2.throwIllegalArgument("colors must have length of at least 2 if colorStops is omitted.");
            }
            return;
        }
        if (colors.size() == colorStops.size()) {
            return;
        }
        Logger2.throwIllegalArgument("colors and colorStops arguments must have equal length.");
    }

    /**
     * Composable step between renderKeyed and renderGroupContent. It records which of its inputs
     * changed, remembers a default key lambda once, and forwards everything to renderGroupContent
     * with TopStart alignment. The composer must see the same sequence of groups and slots on
     * every composition, so startRestartGroup, nextSlot and endRestartGroup keep this order.
     */
    public static final void renderTile(TransitionState item, Modifier modifier, Function1 transitionSpec, Function1 contentKey,
            ComposableBlock content, Composer composer, int changed) {
        Alignment alignment = Alignment.TopStart;
        composer.startRestartGroup(511725103);
        int flags;
        // Each parameter owns a three-bit field of changed: item at 0xe, modifier at 0x70,
        // transitionSpec at 0x380, alignment at 0x1c00, contentKey at 0xe000 and content at
        // 0x70000. When the caller left a field's low two bits at zero, the composer is asked, and
        // the field gets its changed value (4, 32, 256, and so on) or its unchanged value (2, 16,
        // 128, and so on).
        if ((changed & 6) == 0) {
            flags = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(transitionSpec) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changed(alignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(contentKey) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            flags |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the sum of every unchanged value. The body
        // may be skipped only when all six fields report unchanged and the low bit, handed
        // separately to shouldExecute, is clear; any changed field makes it run.
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            Object remembered = composer.nextSlot();
            // On the first composition the slot holds Sentinels.EMPTY, so
            // DefaultLambdas.defaultKey is stored once. Later compositions read the same instance
            // back, which keeps renderGroupContent's changedInstance check on it stable.
            if (remembered == Sentinels.EMPTY) {
                remembered = DefaultLambdas.defaultKey;
                composer.updateValue(remembered);
            }
            // Item through contentKey keep their field positions. 0x30000 fills the low bits of
            // the new transitionCheck field, so renderGroupContent does not query the composer for
            // it. flags << 3 moves content's field from 0x70000 to 0x380000, so a changed value of
            // 131072 becomes 1048576.
            renderGroupContent(item, modifier, transitionSpec, contentKey, (Function1) remembered, content, composer,
                    0x30000 | flags & 0xe | flags & 0x70 | flags & 0x380 | flags & 0x1c00 | 0xe000 & flags
                            | flags << 3 & 0x380000);
        } else {
            // When nothing changed, the composer keeps the content emitted for this group last
            // time.
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the original arguments and changed, so recomposing just
            // this scope reruns renderTile with them.
            scope.updateBlock = new ItemCompositionLambda(item, modifier, transitionSpec, contentKey, content, changed);
        }
    }

    /**
     * Works like indexOfElement but turns a miss into a SerializationFailure. Its message names
     * the descriptor's serial name and the missing element, with suggestion appended as given; for
     * example, a missing "id" in "User" reads "User does not contain element with name 'id'",
     * followed by the suggestion.
     */
    public static final int requireElementIndex(SerialDescriptor descriptor, JsonFormat json, String name,
            String suggestion) {
        int index = indexOfElement(descriptor, json, name);
        // -3 marks an unknown element name
        if (index == -3) {
            String message = descriptor.getSerialName();
            throw new SerializationFailure(message + " does not contain element with name '" + name + "'" + suggestion);
        }
        return index;
    }

    /**
     * Creates or updates a transition toward targetState, labelled with label, and renders it
     * through renderTile. Only targetState's field is checked with the composer. The constant
     * 0x30c00 sets the low bits of the fields at 0xc00 and 0x30000, so the composer is not queried
     * for those inputs.
     */
    public static final void renderKeyed(Object targetState, Modifier modifier, Function1 transitionSpec,
            Alignment alignment, String label, Function1 contentKey, ComposableBlock content, Composer composer,
            int changed) {
        composer.startRestartGroup(1501828832);
        int flags = changed | (composer.changed(targetState) ? 4 : 2) | 0x30c00;
        Function1 keyFunction;
        Alignment usedAlignment;
        // When the body runs, renderTile gets the remembered DefaultLambdas.defaultIdentity as its
        // key function and TopStart as the alignment.
        if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            Alignment defaultAlignment = Alignment.TopStart;
            Object remembered = composer.nextSlot();
            if (remembered == Sentinels.EMPTY) {
                remembered = DefaultLambdas.defaultIdentity;
                composer.updateValue(remembered);
            }
            keyFunction = (Function1) remembered;
            // rememberTransition receives only targetState's field (flags & 0xe) plus 0x30, and
            // its result, not targetState, becomes renderTile's item.
            renderTile(LazyFactory.rememberTransition(targetState, label, composer, flags & 0xe | 0x30), modifier,
                    transitionSpec, keyFunction, content, composer, 224688);
            usedAlignment = defaultAlignment;
        } else {
            composer.skipToGroupEnd();
            usedAlignment = alignment;
            keyFunction = contentKey;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ItemMarkerLambda(targetState, modifier, transitionSpec, usedAlignment, label,
                    keyFunction, content, changed);
        }
    }

    /**
     * Interpolates two colors component by component in ColorSpaces.mixingSpace and converts the
     * result into end's color space. fraction is clamped to [0, 1] first, so 1.5 acts as 1.0 and
     * yields end's components. At 0.5, a start alpha of 0.2 and an end alpha of 0.6 give 0.4.
     */
    public static final long lerpColor(long start, long end, float fraction) {
        ColorSpaceHolder space = ColorSpaces.mixingSpace;
        long startColor = Color2.convert(start, space);
        long endColor = Color2.convert(end, space);
        float startAlpha = Color2.alpha(startColor);
        float startRed = Color2.red(startColor);
        float startGreen = Color2.green(startColor);
        float startBlue = Color2.blue(startColor);
        float endAlpha = Color2.alpha(endColor);
        float endRed = Color2.red(endColor);
        float endGreen = Color2.green(endColor);
        float endBlue = Color2.blue(endColor);
        if (fraction < 0.0F) {
            fraction = 0.0F;
        }
        if (fraction > 1.0F) {
            fraction = 1.0F;
        }
        // packColor packs the interpolated channels in the mixing space without clamping them, and
        // the outer convert then maps the packed value into end's space.
        return Color2.convert(packColor(Interpolation.lerp(startRed, endRed, fraction),
                Interpolation.lerp(startGreen, endGreen, fraction), Interpolation.lerp(startBlue, endBlue, fraction),
                Interpolation.lerp(startAlpha, endAlpha, fraction), space), Color2.colorSpace(end));
    }

    /**
     * Returns modifier.then(node), so the new LayerEffectNode comes after the elements already in
     * the chain, and modifier itself stays as it was.
     */
    public static final Modifier withLayerEffect(Modifier modifier, Function1 block) {
        LayerEffectNode node = new LayerEffectNode(block);
        return modifier.then(node);
    }

    /**
     * Renders a content transition. It keeps a list of the states currently shown (currentItems),
     * one composable per state in contentMap, a size animation while the spec has a sizeTransform,
     * and a layout node whose children are the listed states. item supplies the current, target
     * and override states; transitionSpec turns the remembered ItemState into a TransitionSpec,
     * and transitionCheck is applied to the delegate built for an override. Slots are read by
     * position, so the sequence of nextSlot calls must stay the same on every composition.
     */
    public static final void renderGroupContent(TransitionState item, Modifier modifier, Function1 transitionSpec,
            Function1 contentKey, Function1 transitionCheck, ComposableBlock content, Composer composer, int changed) {
        Alignment alignment = Alignment.TopStart;
        composer.startRestartGroup(1935038908);
        int flags;
        // The per-parameter fields match renderTile's, with transitionCheck at 0x70000 and content
        // at 0x380000.
        if ((changed & 6) == 0) {
            flags = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(transitionSpec) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changed(alignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(contentKey) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.changedInstance(transitionCheck) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        // 599186 is the sum of the seven unchanged values, 2 through 524288, so any changed field
        // or the low bit makes the body run.
        if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            int itemFlags = flags & 0xe;
            // A changed item (field value 4) discards the remembered ItemState and item list. A
            // new TransitionState therefore starts fresh instead of showing entries from the
            // previous one.
            boolean itemChanged = itemFlags == 4;
            Object stateSlot = composer.nextSlot();
            Sentinel empty = Sentinels.EMPTY;
            if (itemChanged || stateSlot == empty) {
                stateSlot = new ItemState(item);
                composer.updateValue(stateSlot);
            }
            ItemState itemState = (ItemState) stateSlot;
            Object listSlot = composer.nextSlot();
            // The list starts with just the current state; the later steps add the target and any
            // override.
            if (itemChanged || listSlot == empty) {
                Object[] initial = {item.getCurrentState()};
                SnapshotStateList created = new SnapshotStateList();
                listSlot = created;
                created.addAll(ArrayUtils.asList(initial));
                composer.updateValue(listSlot);
            }
            SnapshotStateList currentItems = (SnapshotStateList) listSlot;
            StateCell overrideState = item.overrideState;
            StateCell targetState = item.targetState;
            // The content map is also recreated when the override value changes. The later
            // containsKey test then fails, so every entry's composable is rebuilt.
            boolean mapChanged = itemChanged | composer.changed(overrideState.getValue());
            Object mapSlot = composer.nextSlot();
            if (mapChanged || mapSlot == empty) {
                long[] emptyLongs = EmptyLongs.EMPTY;
                mapSlot = new IndexMap();
                composer.updateValue(mapSlot);
            }
            IndexMap contentMap = (IndexMap) mapSlot;
            // If the current state has dropped out of the list, the list restarts from the current
            // state alone.
            if (!currentItems.contains(item.getCurrentState())) {
                currentItems.clear();
                currentItems.add(item.getCurrentState());
            }
            // At rest, with current equal to target and no override, the list collapses to the
            // single current state, and the map drops composables held for any other key. For
            // example, [A, B] with both states at A becomes [A].
            if (Objects2.areEqual(item.getCurrentState(), targetState.getValue()) && overrideState.getValue() == null) {
                if (currentItems.size() != 1 || !Objects2.areEqual(currentItems.get(0), item.getCurrentState())) {
                    currentItems.clear();
                    currentItems.add(item.getCurrentState());
                }
                if (contentMap.size != 1 || contentMap.hasOtherKey(item.getCurrentState())) {
                    contentMap.clear();
                }
            }
            Object value = overrideState.getValue();
            // An override that differs from the current state either replaces the first listed
            // entry whose contentKey matches it (when that entry is not already equal to it) or is
            // appended when no entry shares its key.
            if (value != null && !value.equals(item.getCurrentState())) {
                ListIterator iterator = currentItems.listIterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Objects2.areEqual(contentKey.invoke(iterator.next()), contentKey.invoke(value))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    currentItems.add(value);
                } else if (!Objects2.areEqual(currentItems.get(index), value)) {
                    currentItems.set(index, value);
                }
            }
            // While a transition is pending, the target is made the last entry. It is appended
            // when its key is new; otherwise it is removed from its place and re-added at the end,
            // unless it is already equal and last. So [B, A] with target B becomes [A, B], and [A,
            // B] with target B stays as it is.
            if (!Objects2.areEqual(item.getCurrentState(), targetState.getValue())) {
                ListIterator iterator = currentItems.listIterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Objects2.areEqual(contentKey.invoke(iterator.next()), contentKey.invoke(targetState.getValue()))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    currentItems.add(targetState.getValue());
                } else if (!Objects2.areEqual(currentItems.get(index), targetState.getValue())
                        || index != currentItems.size() - 1) {
                    Objects2.areEqual(targetState.getValue(), currentItems.get(index));
                    currentItems.remove(index);
                    currentItems.add(targetState.getValue());
                }
            }
            Object overrideValue = overrideState.getValue();
            boolean overrideChanged = composer.changed(overrideValue);
            Object delegateSlot = composer.nextSlot();
            // The ItemDelegate exists only while an override is present, and it is rebuilt when
            // the override value changes; without an override the slot holds null.
            if (overrideChanged || delegateSlot == empty) {
                if (overrideValue != null) {
                    delegateSlot = new ItemDelegate(itemState, targetState.getValue(), overrideValue);
                } else {
                    delegateSlot = null;
                }
                composer.updateValue(delegateSlot);
            }
            ItemDelegate delegate = (ItemDelegate) delegateSlot;
            // The check is redone when the delegate instance changes or when transitionCheck's
            // field reads changed (131072).
            boolean delegateChanged = composer.changed(delegate) | (flags & 0x70000) == 131072;
            Object checkSlot = composer.nextSlot();
            if (delegateChanged || checkSlot == empty) {
                // A non-null result from transitionCheck on the delegate goes to
                // Logger2.throwIllegalState, as does a stored slot value that is not null. On the
                // accepted path the slot is set to null.
                if (delegate != null && transitionCheck.invoke(delegate) != null) {
                    Logger2.throwIllegalState();
                    return;
                }
                composer.updateValue(null);
                checkSlot = null;
            }
            if (checkSlot != null) {
                Logger2.throwIllegalState();
                return;
            }
            // When the map already has composables for the target, the current state and any
            // override, the existing lambdas are reused, and an empty replace group keeps the
            // group layout aligned. Otherwise the map is rebuilt with one composableLambda per
            // listed entry, each capturing the shared list, delegate, spec and ItemState.
            if (contentMap.containsKey(targetState.getValue()) && contentMap.containsKey(item.getCurrentState())
                    && (overrideValue == null || contentMap.containsKey(overrideValue))) {
                composer.startReplaceGroup(-297322234);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-302069574);
                contentMap.clear();
                int size = currentItems.size();
                int index = 0;
                while (index < size) {
                    Object entry = currentItems.get(index);
                    contentMap.put(entry, QueryFactory.composableLambda(427839334,
                            new ItemMarkerLambda(entry, item, delegate, transitionSpec, itemState, currentItems, content),
                            composer));
                    index++;
                }
                composer.endGroup(false);
            }
            TransitionSegment segment = item.getSegment();
            Object currentOverride = overrideState.getValue();
            boolean stateChanged = composer.changed(itemState);
            // The TransitionSpec is recomputed only when the segment, the ItemState or the
            // override value changes, so transitionSpec is not invoked on every recomposition.
            boolean specChanged = composer.changed(segment) | stateChanged | composer.changed(currentOverride);
            Object specSlot = composer.nextSlot();
            if (specChanged || specSlot == empty) {
                specSlot = (TransitionSpec) transitionSpec.invoke(itemState);
                composer.updateValue(specSlot);
            }
            TransitionSpec spec = (TransitionSpec) specSlot;
            TransitionState stateItem = itemState.renderItem;
            boolean itemStateChanged = composer.changed(itemState);
            Object animatingSlot = composer.nextSlot();
            // The animating flag is remembered mutable state that resets with a new ItemState. It
            // turns false when the render item reaches its target, turns true during a transition
            // only if the spec has a sizeTransform, and otherwise keeps its previous value.
            if (itemStateChanged || animatingSlot == empty) {
                animatingSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateValue(animatingSlot);
            }
            MutableState animating = (MutableState) animatingSlot;
            // sizeTransform is read through rememberUpdatedState, so the AnimatedSizeNode built
            // below sees the latest spec's value without being rebuilt.
            MutableState sizeTransform = StateFactory.rememberUpdatedState(spec.sizeTransform, composer);
            if (Objects2.areEqual(stateItem.getCurrentState(), stateItem.targetState.getValue())) {
                animating.setValue(Boolean.FALSE);
            } else if (sizeTransform.getValue() != null) {
                animating.setValue(Boolean.TRUE);
            }
            boolean isAnimating = (Boolean) animating.getValue();
            Modifier sizeModifier = EmptyModifier.INSTANCE;
            SizeAnimation sizeAnimation;
            // The size animation and clip are composed only while animating. The two replace
            // groups use different keys, so the composer keeps each branch's groups separate.
            if (isAnimating) {
                composer.startReplaceGroup(1353077497);
                // animateSize runs on itemState.renderItem with ScrollUtils.defaultSpec, and the
                // clip modifier is rebuilt whenever that animation instance changes.
                sizeAnimation = LazyFactory.animateSize(itemState.renderItem, ScrollUtils.defaultSpec, null, composer, 0, 2);
                boolean animationChanged = composer.changed(sizeAnimation);
                Object clipSlot = composer.nextSlot();
                if (animationChanged || clipSlot == empty) {
                    SizeValue currentSize = (SizeValue) sizeTransform.getValue();
                    clipSlot = ClipModifiers.clipToBounds(sizeModifier);
                    composer.updateValue(clipSlot);
                }
                sizeModifier = (Modifier) clipSlot;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1353343539);
                composer.endGroup(false);
                sizeAnimation = null;
            }
            // The order is: the caller's modifier first, then the clip (nothing when not
            // animating), then an AnimatedSizeNode holding the animation, the size transform and
            // the ItemState. sizeAnimation is null when not animating.
            Modifier combined = modifier.then(sizeModifier.then(new AnimatedSizeNode<>(sizeAnimation, sizeTransform, itemState)));
            Object policySlot = composer.nextSlot();
            if (policySlot == empty) {
                policySlot = new SelectionNode(itemState);
                composer.updateValue(policySlot);
            }
            SelectionNode measurePolicy = (SelectionNode) policySlot;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Objects2.materializeModifier(composer, combined);
            // Emits the layout node: a new node while the composer is inserting, otherwise the
            // existing one. Measure policy, composition locals, key hash and modifier are then set
            // on it, in that order.
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, localMap);
            ComposeBinder.updateKeyHash(composer, keyHash);
            ComposeBinder.applyKeyHash(composer);
            ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, materialized);
            composer.startReplaceGroup(758586195);
            int count = currentItems.size();
            // Each listed state gets a movable group keyed by contentKey, so when the list order
            // changes an entry's composition moves with it instead of being recreated.
            for (int index = 0; index < count; index++) {
                Object entry = currentItems.get(index);
                composer.startMovableGroup(1420119555, contentKey.invoke(entry));
                Function2 entryContent = (Function2) contentMap.get(entry);
                // An entry with no composable in the map still opens a replace group with its own
                // key, which keeps the group structure balanced for the two endGroup calls below.
                if (entryContent == null) {
                    composer.startReplaceGroup(1074069702);
                } else {
                    composer.startReplaceGroup(1420120731);
                    entryContent.invoke(composer, 0);
                }
                composer.endGroup(false);
                composer.endGroup(false);
            }
            // Closes the children's replace group, then the node group opened by startNodeGroup.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ItemCompositionLambda(item, modifier, transitionSpec, contentKey, transitionCheck,
                    content, changed);
        }
    }

    /**
     * Packs a color in the same layouts as packColor, but clamps first. For sRGB, each component
     * is clamped to [0, 1], scaled to 0..255 with +0.5 rounding and packed as ARGB into the upper
     * 32 bits, with the lower 32 left zero; red 0.5 gives 128 and alpha 1.2 gives 255. Other
     * spaces clamp each component to the space's range and store red, green and blue as 16-bit
     * half floats in bits 48-63, 32-47 and 16-31, with a 10-bit alpha in bits 6-15 and the space
     * id in bits 0-5.
     */
    public static final long clampedColor(float red, float green, float blue, float alpha, ColorSpaceHolder colorSpace) {
        boolean srgb = colorSpace.isSrgb();
        float one = 1.0F;
        float clamped = 0.0F;
        if (srgb) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            // Alpha takes the top byte of the int; red, green and blue follow at shifts 16, 8 and
            // 0.
            int argb = (int) ((alpha > 1.0F ? 1.0F : alpha) * 255.0F + 0.5F) << 24;
            if (red < 0.0F) {
                red = 0.0F;
            }
            argb = argb | (int) ((red > 1.0F ? 1.0F : red) * 255.0F + 0.5F) << 16;
            if (green < 0.0F) {
                green = 0.0F;
            }
            argb = argb | (int) ((green > 1.0F ? 1.0F : green) * 255.0F + 0.5F) << 8;
            // clamped stays 0.0 for a negative blue, which clamps blue to 0 without a separate
            // branch.
            if (!(blue < 0.0F)) {
                clamped = blue;
            }
            // The int is widened to long before the shift, and << 32 pushes out the sign extension
            // that an alpha byte above 127 causes.
            long packed = (long) (argb | (int) ((!(clamped > 1.0F) ? clamped : one) * 255.0F + 0.5F)) << 32;
            int token = Color2.companionToken;
            return packed;
        }
        int id = colorSpace.id;
        // A space with id -1 cannot be written into the 6-bit id field, so it is reported through
        // ErrorSink.fail.
        if (id == -1) {
            ErrorSink.fail("Unknown color space, please use a color space in ColorSpaces");
        }
        // Each component is clamped to the color space range and stored as a half float
        float redValue = colorSpace.getMinValue(0);
        float redMax = colorSpace.getMaxValue(0);
        if (!(red < redValue)) {
            redValue = red;
        }
        // Float-to-half conversion keeps the sign, rebases the exponent from float bias 127 to
        // half bias 15 by subtracting 112, and cuts the mantissa from 23 to 10 bits. For 1.0 the
        // float exponent 127 becomes 15, giving 0x3C00.
        int redBits = Float.floatToRawIntBits(!(redValue > redMax) ? redValue : redMax);
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redOutMantissa;
        int redHalf;
        // Exponent 255 means infinity or NaN. The half gets exponent 31, and the mantissa is set
        // to 512 only for NaN, so a NaN stays NaN.
        if (redExponent == 255) {
            redOutMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redOutMantissa | (redSign << 15 | redExponent << 10);
        } else {
            redExponent -= 112;
            if (redExponent >= 31) {
                redOutMantissa = 0;
                redExponent = 49;
                redHalf = redOutMantissa | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                if (redExponent >= -10) {
                    int redShifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redOutMantissa = ((redShifted & 0x1000) != 0 ? redShifted + 8192 : redShifted) >> 13;
                    redExponent = 0;
                } else {
                    redOutMantissa = 0;
                    redExponent = 0;
                }
                redHalf = redOutMantissa | (redSign << 15 | redExponent << 10);
            } else {
                // In the normal range the top ten mantissa bits are kept. When bit 12 is set, 1 is
                // added to the combined exponent and mantissa, so a carry out of the mantissa
                // raises the exponent.
                redOutMantissa = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalf = (redExponent << 10 | redOutMantissa) + 1 | redSign << 15;
                } else {
                    redHalf = redOutMantissa | (redSign << 15 | redExponent << 10);
                }
            }
        }
        short redHalfBits = (short) redHalf;
        float greenValue = colorSpace.getMinValue(1);
        float greenMax = colorSpace.getMaxValue(1);
        if (!(green < greenValue)) {
            greenValue = green;
        }
        // Green repeats the red steps, using the range of component 1.
        int greenBits = Float.floatToRawIntBits(!(greenValue > greenMax) ? greenValue : greenMax);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenOutMantissa;
        int greenHalf;
        if (greenExponent == 255) {
            greenOutMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenOutMantissa | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenOutMantissa = 0;
                greenExponent = 49;
                greenHalf = greenOutMantissa | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int greenShifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenOutMantissa = ((greenShifted & 0x1000) != 0 ? greenShifted + 8192 : greenShifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenOutMantissa = 0;
                    greenExponent = 0;
                }
                greenHalf = greenOutMantissa | (greenSign << 15 | greenExponent << 10);
            } else {
                greenOutMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenOutMantissa) + 1 | greenSign << 15;
                } else {
                    greenHalf = greenOutMantissa | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenHalfBits = (short) greenHalf;
        float blueValue = colorSpace.getMinValue(2);
        float blueMax = colorSpace.getMaxValue(2);
        if (!(blue < blueValue)) {
            blueValue = blue;
        }
        // Blue repeats the same steps, using the range of component 2.
        int blueBits = Float.floatToRawIntBits(!(blueValue > blueMax) ? blueValue : blueMax);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueOutMantissa;
        int blueHalf;
        if (blueExponent == 255) {
            blueOutMantissa = blueMantissa != 0 ? 512 : 0;
            blueExponent = 31;
            blueHalf = blueOutMantissa | (blueSign << 15 | blueExponent << 10);
        } else {
            blueExponent -= 112;
            if (blueExponent >= 31) {
                blueOutMantissa = 0;
                blueExponent = 49;
                blueHalf = blueOutMantissa | (blueSign << 15 | blueExponent << 10);
            } else if (blueExponent <= 0) {
                if (blueExponent >= -10) {
                    int blueShifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                    blueOutMantissa = ((blueShifted & 0x1000) != 0 ? blueShifted + 8192 : blueShifted) >> 13;
                    blueExponent = 0;
                } else {
                    blueOutMantissa = 0;
                    blueExponent = 0;
                }
                blueHalf = blueOutMantissa | (blueSign << 15 | blueExponent << 10);
            } else {
                blueOutMantissa = blueMantissa >> 13;
                if ((blueBits & 0x1000) != 0) {
                    blueHalf = (blueExponent << 10 | blueOutMantissa) + 1 | blueSign << 15;
                } else {
                    blueHalf = blueOutMantissa | (blueSign << 15 | blueExponent << 10);
                }
            }
        }
        short blueHalfBits = (short) blueHalf;
        // In this branch clamped is still 0.0, so a negative alpha clamps to 0, and the expression
        // below caps it at 1.
        if (!(alpha < 0.0F)) {
            clamped = alpha;
        }
        // Alpha is scaled to 0..1023 with rounding, so 0.5 gives 512. Each half is masked to 16
        // bits before shifting, so the sign extension from short does not spill into neighbouring
        // fields.
        long packed = id & 0x3fL | ((redHalfBits & 0xffffL) << 48 | (greenHalfBits & 0xffffL) << 32
                | (0xffffL & blueHalfBits) << 16
                | ((int) ((!(clamped > 1.0F) ? clamped : one) * 1023.0F + 0.5F) & 0x3ffL) << 6);
        int token = Color2.companionToken;
        return packed;
    }

    /**
     * Looks up |value| in ascending keys with piecewise-linear interpolation over values, then
     * puts value's sign back; keys and values must have the same length. Below the first key it
     * interpolates from (0, 0), and past the last key it extrapolates along the line through the
     * origin and the last point. With keys [1, 2] and values [10, 30]: -1.5 gives -20, 0.5 gives 5
     * and 4 gives 60.
     */
    public static float interpolateSorted(float value, float[] keys, float[] values) {
        float magnitude = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(keys, magnitude);
        if (index >= 0) {
            // An exact match returns its value with value's sign, so -2 gives -30 in the example
            // above.
            return sign * values[index];
        }
        // On a miss, binarySearch returns -(insertion point) - 1. After the increment, upper is
        // the insertion point and lower is the key just below it; for 1.5 in [1, 2], -2 becomes
        // upper 1 and lower 0.
        index++;
        int upper = -index;
        int lower = upper - 1;
        // This branch is also taken for an empty keys array, where keys[-1] then throws
        // ArrayIndexOutOfBoundsException. A last key of 0 returns 0 instead of dividing by zero.
        if (lower >= keys.length - 1) {
            float lastKey = keys[keys.length - 1];
            float lastValue = values[keys.length - 1];
            if (lastKey == 0.0F) {
                return 0.0F;
            }
            // Multiplies by value rather than magnitude, so the sign comes out of the product
            // directly.
            return lastValue / lastKey * value;
        }
        float upperValue;
        float upperKey;
        float lowerKey;
        float lowerValue;
        if (lower == -1) {
            upperKey = keys[0];
            upperValue = values[0];
            lowerKey = 0.0F;
            lowerValue = 0.0F;
        } else {
            lowerKey = keys[lower];
            upperKey = keys[upper];
            lowerValue = values[lower];
            upperValue = values[upper];
        }
        // The fraction is clamped to [0, 1], and equal neighbouring keys give 0, so duplicate keys
        // return the lower value instead of dividing by zero.
        return ((upperValue - lowerValue) * Math.max(0.0F, Math.min(1.0F,
                lowerKey == upperKey ? 0.0F : (magnitude - lowerKey) / (upperKey - lowerKey))) + lowerValue) * sign;
    }

    /**
     * Places a 32-bit ARGB int in the upper half of a long with zero lower bits, the layout the
     * sRGB branches of clampedColor and packColor produce; 0xFF00FF00 becomes 0xFF00FF0000000000.
     */
    public static final long packArgbHigh(int argb) {
        int token = Color2.companionToken;
        long packed = (long) argb << 32;
        return packed;
    }

    /**
     * Applies the same shift as packArgbHigh to a value already held in a long, so any upper 32
     * bits of l are lost.
     */
    public static final long shiftLeftHigh(long l) {
        int token = Color2.companionToken;
        return l << 32;
    }

    public static final void validateKeys(JsonFormat json, SerialDescriptor descriptor) {
        Objects2.areEqual(descriptor.getKind(), EnumKind.INSTANCE);
    }

    /**
     * Builds an opaque ARGB int from three channels, each masked to 8 bits so that 256 wraps to 0,
     * and packs it with packArgbHigh; (255, 0, 0) gives 0xFFFF0000 in the upper half.
     */
    public static long packArgb(int red, int green, int blue) {
        return packArgbHigh((red & 0xff) << 16 | 0xff000000 | (green & 0xff) << 8 | blue & 0xff);
    }

    /**
     * Builds a scrollable row of chips, one per key in order, that can be tapped or dragged into a
     * new order. order starts as intersectAndSort(savedOrder, available). Remembered lambdas for
     * drag start, drag, drag end and auto-scroll share draggedKey, pointerPosition, scrollOffset,
     * dragOffset, the container coordinates and chipCoordinates, which each chip fills through
     * onPositioned. The handlers are wrapped in rememberUpdatedState, so the pointer input tied to
     * tab reaches their latest versions.
     */
    public static final void renderChipGroup(ArrayList available, Enum tab, SettingsRepository store, List savedOrder,
            Modifier modifier, float padding, ComposableBlock content, Composer composer, int changed) {
        NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
        NodeSetter setKeyHash = UiNodeDefaults.SET_KEY_HASH;
        NodeSetter setLocalMap = UiNodeDefaults.SET_LOCALS;
        NodeSetter setMeasurePolicy = UiNodeDefaults.SET_MEASURE_POLICY;
        Alignment alignment = Alignment.TopStart;
        composer.startRestartGroup(345272532);
        int flags;
        // available, store and savedOrder have a second bit (8, 0x200, 0x1000) that selects
        // changedInstance instead of changed for the comparison; renderListSection sets 0x200 for
        // store.
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composer.changed(available) : composer.changedInstance(available)) ? 4 : 2)
                    | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInt(tab.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= ((changed & 0x200) == 0 ? composer.changed(store) : composer.changedInstance(store)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= ((changed & 0x1000) == 0 ? composer.changed(savedOrder) : composer.changedInstance(savedOrder))
                    ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.changedFloat(padding) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            flags |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        // Seven fields, so the same skip rule and threshold apply as in renderGroupContent.
        if (composer.shouldExecute(flags & 1, (flags & 0x92493) != 599186)) {
            Object orderSlot = composer.nextSlot();
            Sentinel empty = Sentinels.EMPTY;
            if (orderSlot == empty) {
                // Set only on the first composition; this initializer is not rerun when savedOrder
                // or available change.
                orderSlot = StateFactory.mutableStateOf(intersectAndSort(savedOrder, available));
                composer.updateValue(orderSlot);
            }
            MutableState order = (MutableState) orderSlot;
            Object committedSlot = composer.nextSlot();
            if (committedSlot == empty) {
                // committedOrder starts out holding the same list instance as order.
                committedSlot = StateFactory.mutableStateOf((List) order.getValue());
                composer.updateValue(committedSlot);
            }
            MutableState committedOrder = (MutableState) committedSlot;
            Object draggedSlot = composer.nextSlot();
            if (draggedSlot == empty) {
                draggedSlot = StateFactory.mutableStateOf(null);
                composer.updateValue(draggedSlot);
            }
            MutableState draggedKey = (MutableState) draggedSlot;
            Object pointerSlot = composer.nextSlot();
            if (pointerSlot == empty) {
                // The three FloatValueHolders (pointer position, scroll offset, drag offset) are
                // handed to the gesture, tick and chip lambdas, and composition itself never reads
                // them.
                pointerSlot = new FloatValueHolder(0.0F);
                composer.updateValue(pointerSlot);
            }
            FloatValueHolder pointerPosition = (FloatValueHolder) pointerSlot;
            Object scrollOffsetSlot = composer.nextSlot();
            if (scrollOffsetSlot == empty) {
                scrollOffsetSlot = new FloatValueHolder(0.0F);
                composer.updateValue(scrollOffsetSlot);
            }
            FloatValueHolder scrollOffset = (FloatValueHolder) scrollOffsetSlot;
            Object dragOffsetSlot = composer.nextSlot();
            if (dragOffsetSlot == empty) {
                dragOffsetSlot = new FloatValueHolder(0.0F);
                composer.updateValue(dragOffsetSlot);
            }
            FloatValueHolder dragOffset = (FloatValueHolder) dragOffsetSlot;
            Object containerSlot = composer.nextSlot();
            if (containerSlot == empty) {
                containerSlot = StateFactory.mutableStateOf(null);
                composer.updateValue(containerSlot);
            }
            MutableState container = (MutableState) containerSlot;
            Object coordinatesSlot = composer.nextSlot();
            if (coordinatesSlot == empty) {
                // A plain map of chip coordinates by key, kept across compositions, filled as
                // chips are positioned and read by computeOffset.
                coordinatesSlot = new LinkedHashMap<>();
                composer.updateValue(coordinatesSlot);
            }
            Map chipCoordinates = (Map) coordinatesSlot;
            ScrollState scroll = UpdateUtils.rememberScrollState(composer);
            Object scopeSlot = composer.nextSlot();
            if (scopeSlot == empty) {
                scopeSlot = UiUtils.rememberScope(composer);
                composer.updateValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
            StaticKey densityKey = CompositionLocals.LOCAL_DENSITY;
            // 36 and 280 are converted to pixels with the current density and passed to the
            // auto-scroll lambda.
            float edgeSize = ((DensityScope) composer.consume(densityKey)).toPx(36.0F);
            float maxScroll = ((DensityScope) composer.consume(densityKey)).toPx(280.0F);
            // listsChanged is 1 when savedOrder or available reports changed, either through its
            // field value (2048 or 4) or, when the instance bit is set, through changedInstance;
            // the sync lambda is then rebuilt.
            int listsChanged = ((flags & 0x1c00) != 2048 && ((flags & 0x1000) == 0 || !composer.changedInstance(savedOrder)) ? 0 : 1)
                    | ((flags & 0xe) != 4 && ((flags & 8) == 0 || !composer.changedInstance(available)) ? 0 : 1);
            Object syncSlot = composer.nextSlot();
            if (listsChanged != 0 || syncSlot == empty) {
                ListSyncLambda sync = new ListSyncLambda(savedOrder, available, draggedKey, order, null, (byte) 8);
                composer.updateValue(sync);
                syncSlot = sync;
            }
            UiUtils.launchEffect2(savedOrder, available, (Function2) syncSlot, composer);
            // Each handler is rebuilt when chipCoordinates or view changes and then wrapped in
            // rememberUpdatedState, so whatever calls it through the holder reaches the latest
            // lambda.
            boolean startChanged = composer.changedInstance(chipCoordinates) | composer.changedInstance(view);
            Object startSlot = composer.nextSlot();
            if (startChanged || startSlot == empty) {
                startSlot = new ChipLayoutLambda(view, container, order, chipCoordinates, committedOrder, draggedKey,
                        pointerPosition, scrollOffset);
                composer.updateValue(startSlot);
            }
            MutableState onDragStart = StateFactory.rememberUpdatedState((Function1) startSlot, composer);
            boolean dragChanged = composer.changedInstance(chipCoordinates) | composer.changedInstance(view);
            Object dragSlot = composer.nextSlot();
            if (dragChanged || dragSlot == empty) {
                dragSlot = new ChipLayoutLambda(draggedKey, container, order, pointerPosition, scrollOffset, dragOffset,
                        view, chipCoordinates);
                composer.updateValue(dragSlot);
            }
            MutableState onDrag = StateFactory.rememberUpdatedState((Function1) dragSlot, composer);
            boolean scopeChanged = composer.changedInstance(coroutineScope);
            int storeFlags = flags & 0x380;
            // storeChanged uses the same field-or-instance rule as listsChanged. The end handler
            // is also rebuilt when the coroutine scope or tab (field value 32) changes.
            boolean storeChanged = storeFlags == 256 || (flags & 0x200) != 0 && composer.changedInstance(store);
            int tabFlags = flags & 0x70;
            boolean endChanged = storeChanged | scopeChanged | tabFlags == 32;
            Object endSlot = composer.nextSlot();
            if (endChanged || endSlot == empty) {
                endSlot = new ChipActionLambda(coroutineScope, draggedKey, committedOrder, order, store, tab, dragOffset,
                        (byte) 1);
                composer.updateValue(endSlot);
            }
            MutableState onDragEnd = StateFactory.rememberUpdatedState((Function1) endSlot, composer);
            boolean tickChanged = composer.changedInstance(chipCoordinates) | composer.changedInstance(view);
            Object tickSlot = composer.nextSlot();
            if (tickChanged || tickSlot == empty) {
                tickSlot = new ChipMeasureLambda(draggedKey, container, order, pointerPosition, scrollOffset, dragOffset,
                        view, chipCoordinates);
                composer.updateValue(tickSlot);
            }
            MutableState onScrollTick = StateFactory.rememberUpdatedState((Function0) tickSlot, composer);
            String dragged = (String) draggedKey.getValue();
            // The auto-scroll lambda is rebuilt when the edge size, scroll state, maximum or tick
            // holder changes, and it is launched together with the current dragged key.
            boolean autoScrollChanged = composer.changedFloat(edgeSize) | composer.changed(scroll)
                    | composer.changedFloat(maxScroll) | composer.changed(onScrollTick);
            Object autoScrollSlot = composer.nextSlot();
            if (autoScrollChanged || autoScrollSlot == empty) {
                autoScrollSlot = new ChipScrollLambda(edgeSize, scroll, maxScroll, draggedKey, container, pointerPosition,
                        onScrollTick, null);
                composer.updateValue(autoScrollSlot);
            }
            UiUtils.launchEffect((Function2) autoScrollSlot, composer, dragged);
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            Modifier filled = modifier.then(fillWidth);
            Object containerBlockSlot = composer.nextSlot();
            if (containerBlockSlot == empty) {
                // The outer box records its own coordinates into container, which computeOffset
                // measures chip positions against.
                containerBlockSlot = new LayoutLambda(container, (byte) 9);
                composer.updateValue(containerBlockSlot);
            }
            Modifier positioned = ComposeUtils2.onPositioned(filled, (Function1) containerBlockSlot);
            boolean handlersChanged = composer.changed(onDragStart) | composer.changed(onDragEnd) | composer.changed(onDrag);
            Object handlerSlot = composer.nextSlot();
            if (handlersChanged || handlerSlot == empty) {
                handlerSlot = new PointerLambda(onDragStart, onDragEnd, onDrag, (byte) 2);
                composer.updateValue(handlerSlot);
            }
            // The handler object is rebuilt when any of the three updated-state holders changes,
            // and pointerInput gets tab as its key.
            Modifier pointerModifier = PointerInput.pointerInput(positioned, tab, (PointerInputEventHandler) handlerSlot);
            BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(alignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Objects2.materializeModifier(composer, pointerModifier);
            // The outer Box node carries the filled width, container tracking and drag input; the
            // Row emitted below is its child.
            composer.startNodeGroup();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBinder.set(setMeasurePolicy, composer, boxPolicy);
            ComposeBinder.set(setLocalMap, composer, localMap);
            StringUtils3.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            ComposeBinder.set(setModifier, composer, materialized);
            Object behaviorSlot = composer.nextSlot();
            if (behaviorSlot == empty) {
                behaviorSlot = new SelectorLambda((byte) 24);
                composer.updateValue(behaviorSlot);
            }
            Modifier scrollBase = ScrollUtils.withScrollBehavior(fillWidth, (Function3) behaviorSlot);
            Object requesterSlot = composer.nextSlot();
            if (requesterSlot == empty) {
                requesterSlot = new Requester();
                composer.updateValue(requesterSlot);
            }
            Modifier requested = Objects2.withRequester(scrollBase, (Requester) requesterSlot);
            Object layerSlot = composer.nextSlot();
            if (layerSlot == empty) {
                layerSlot = new ScrollLayerLambda((byte) 19);
                composer.updateValue(layerSlot);
            }
            Modifier layered = ComposeUtils.withLayerEffect(requested, (Function1) layerSlot);
            boolean scrollChanged = composer.changed(scroll);
            Object scrollSlot = composer.nextSlot();
            if (scrollChanged || scrollSlot == empty) {
                scrollSlot = new ScrollLambda(scroll, (byte) 0);
                composer.updateValue(scrollSlot);
            }
            // The Row's modifier chain: scroll behaviour, requester, layer effect and a pointer
            // callback on the scroll state, then the scroll, a rounded clip of 12, and padding
            // that uses the caller's padding.
            Modifier rowModifier = PaddingModifiers.padding(PaddingModifiers.roundedClip(
                    UpdateUtils.scroll(withPointerCallbackNode(layered, (Function1) scrollSlot), scroll, false),
                    12.0F), 0.0F, padding, 0.0F, 8.0F, 5);
            // Children are spaced 8 apart and centered vertically.
            RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new Logger2((byte) 1)),
                    Alignment.CenterVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = Objects2.materializeModifier(composer, rowModifier);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBinder.set(setMeasurePolicy, composer, rowPolicy);
            ComposeBinder.set(setLocalMap, composer, rowLocalMap);
            StringUtils3.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposeBinder.set(setModifier, composer, rowMaterialized);
            composer.startReplaceGroup(1647350724);
            Iterator iterator = ((List) order.getValue()).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only after overflowing past Integer.MAX_VALUE entries, which
                // ListUtils.throwIndexOverflow reports.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                String key = (String) next;
                // Each chip sits in a movable group keyed by its key, so its composition follows
                // it when order is rearranged during a drag.
                composer.startMovableGroup(772116907, key);
                // The dragged chip gets 1.0 for this AlphaModifier and every other chip gets 0.0.
                float zIndex = Objects2.areEqual((String) draggedKey.getValue(), key) ? 1.0F : 0.0F;
                AlphaModifier layerOrder = new AlphaModifier(zIndex);
                boolean keyChanged = composer.changedInstance(chipCoordinates) | composer.changed(key);
                Object placeSlot = composer.nextSlot();
                // Each chip registers its coordinates under its own key. The lambda also captures
                // draggedKey, container and the three offset holders, and it is rebuilt when the
                // key or the map instance changes.
                if (keyChanged || placeSlot == empty) {
                    placeSlot = new ChipActionLambda(chipCoordinates, key, draggedKey, container, pointerPosition,
                            scrollOffset, dragOffset, (byte) 2);
                    composer.updateValue(placeSlot);
                }
                Modifier placed = ComposeUtils2.onPositioned(layerOrder, (Function1) placeSlot);
                // The click lambda captures index, so it is rebuilt when the chip's position in
                // order changes, and also when store, the coroutine scope or tab changes.
                boolean indexChanged = composer.changedInt(index) | composer.changedInstance(coroutineScope);
                boolean itemStoreChanged;
                if (storeFlags != 256 && ((flags & 0x200) == 0 || !composer.changedInstance(store))) {
                    itemStoreChanged = false;
                } else {
                    itemStoreChanged = true;
                }
                boolean clickChanged = itemStoreChanged | indexChanged | tabFlags == 32;
                Object clickSlot = composer.nextSlot();
                if (clickChanged || clickSlot == empty) {
                    clickSlot = new ChipClickLambda(index, order, coroutineScope, store, tab);
                    composer.updateValue(clickSlot);
                }
                Modifier clickable = ChipDrawable.clickable(placed, false, (Function1) clickSlot);
                BoxMeasurePolicy itemPolicy = BoxMeasurePolicy.of(alignment, false);
                int itemKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap itemLocalMap = composer.currentCompositionLocalMap();
                Modifier itemMaterialized = Objects2.materializeModifier(composer, clickable);
                composer.startNodeGroup();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeBinder.set(setMeasurePolicy, composer, itemPolicy);
                ComposeBinder.set(setLocalMap, composer, itemLocalMap);
                StringUtils3.setCompositeKeyHash(itemKeyHash, composer, setKeyHash, composer);
                ComposeBinder.set(setModifier, composer, itemMaterialized);
                boolean selectChanged = composer.changed(key);
                Object selectSlot = composer.nextSlot();
                if (selectChanged || selectSlot == empty) {
                    // The inner box's layer effect comes from a TaggedLambda holding the key,
                    // draggedKey and dragOffset, rebuilt when the key changes.
                    selectSlot = new TaggedLambda(key, draggedKey, dragOffset, (byte) 21);
                    composer.updateValue(selectSlot);
                }
                Function1 offsetBlock = (Function1) selectSlot;
                Modifier offsetModifier = ComposeUtils.withLayerEffect(EmptyModifier.INSTANCE, offsetBlock);
                BoxMeasurePolicy innerPolicy = BoxMeasurePolicy.of(alignment, false);
                int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap innerLocalMap = composer.currentCompositionLocalMap();
                Modifier innerMaterialized = Objects2.materializeModifier(composer, offsetModifier);
                composer.startNodeGroup();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeBinder.set(setMeasurePolicy, composer, innerPolicy);
                ComposeBinder.set(setLocalMap, composer, innerLocalMap);
                StringUtils3.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer);
                ComposeBinder.set(setModifier, composer, innerMaterialized);
                // Shifts content's field down 15 bits, from 0x380000 to 0x70, in the flags passed
                // with the key.
                content.invoke(key, composer, flags >> 15 & 0x70);
                // Closes, in order, the inner box node, the chip box node and the chip's movable
                // group.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
                index = nextIndex;
            }
            // Closes the chips' replace group, then the Row node, then the outer Box node.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChipGroupLambda(available, tab, store, savedOrder, modifier, padding, content, changed);
        }
    }

    /**
     * Copies an outline into the layer. A rectangle becomes a round-rect outline with radius 0; a
     * rounded outline becomes a path when it has one, and otherwise a round rect; a path outline
     * becomes a path. Positions and sizes are packed with x or width in the upper 32 bits and y or
     * height in the lower 32.
     */
    public static final void drawPathCommand(AffineState layer, Outline outline) {
        if (outline instanceof RectOutline) {
            var rect = ((RectOutline) outline).rect;
            float top = rect.top;
            float left = rect.left;
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float width = rect.right - left;
            float height = rect.bottom - top;
            layer.setRoundRectOutline(topLeft,
                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL, 0.0F);
            return;
        }
        if (outline instanceof PathOutline) {
            Path path = ((PathOutline) outline).path;
            // For a path, the round-rect fields are reset to fixed values, the outline is marked
            // dirty, path clipping is turned off and the path is stored. All of this happens
            // before resolveOutline reads those fields.
            layer.internalOutline = null;
            layer.roundRectTopLeft = 9205357640488583168L;
            layer.outlineOffset = 0L;
            layer.cornerRadius = 0.0F;
            layer.outlineDirty = true;
            layer.usePathForClip = false;
            layer.outlinePath = path;
            layer.resolveOutline();
            return;
        }
        if (outline instanceof RoundedOutline) {
            RoundedOutline roundRectCommand = (RoundedOutline) outline;
            Path path = roundRectCommand.path;
            // A rounded outline that carries a path is handled exactly like a path outline.
            if (path != null) {
                layer.internalOutline = null;
                layer.roundRectTopLeft = 9205357640488583168L;
                layer.outlineOffset = 0L;
                layer.cornerRadius = 0.0F;
                layer.outlineDirty = true;
                layer.usePathForClip = false;
                layer.outlinePath = path;
                layer.resolveOutline();
                return;
            }
            // Only the x radius of the top-left corner (upper 32 bits of topLeftRadius) is passed,
            // as the single radius setRoundRectOutline accepts.
            RoundRectShape roundRect = roundRectCommand.roundRect;
            float top = roundRect.top;
            float left = roundRect.left;
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float width = roundRect.right - left;
            float height = roundRect.bottom - top;
            long widthBits = Float.floatToRawIntBits(width);
            layer.setRoundRectOutline(topLeft, 0xffffffffL & Float.floatToRawIntBits(height) | widthBits << 32,
                    Float.intBitsToFloat((int) (roundRect.topLeftRadius >> 32)));
            return;
        }
        Logger2.throwNoWhenBranch();
    }

    /**
     * Returns the horizontal center of the chip stored under key, in the container's coordinates:
     * the x of the chip's origin inside the container plus half its width. The result is null when
     * the container or chip is missing or detached. A chip at x 100 with width 60 gives 130.
     */
    public static final Float computeOffset(Map coordinatesByKey, MutableState container, String key) {
        Measurement containerCoordinates = (Measurement) container.getValue();
        if (containerCoordinates == null || !containerCoordinates.isAttached()) {
            containerCoordinates = null;
        }
        if (containerCoordinates == null) {
            return null;
        }
        Measurement chip = (Measurement) coordinatesByKey.get(key);
        if (chip == null) {
            return null;
        }
        if (!chip.isAttached()) {
            chip = null;
        }
        if (chip == null) {
            return null;
        }
        // localPositionOf with offset 0 maps the chip's origin, and the upper 32 bits of the
        // result hold x as float bits.
        float x = Float.intBitsToFloat((int) (containerCoordinates.localPositionOf(chip, 0L) >> 32));
        long size = chip.getSize();
        // The size packs width as an int in the upper 32 bits, and dividing by 2.0F keeps a half
        // pixel for odd widths: 61 gives 30.5.
        return (int) (size >> 32) / 2.0F + x;
    }

    /**
     * Handles one drag step. It sets dragOffset to the pointer's distance from the dragged chip's
     * center, then moves the dragged key in order to just after the last other chip whose center
     * lies before the pointer, or to the front when there is none. position is the pointer minus
     * scrollOffset. Nothing happens without a dragged key, when any chip is unmeasured or
     * detached, or when the centers are not ascending.
     */
    public static final void placeTab(MutableState draggedKey, MutableState container, MutableState order,
            FloatValueHolder pointerPosition, FloatValueHolder scrollOffset, FloatValueHolder dragOffset, View view,
            Map coordinatesByKey) {
        String dragged = (String) draggedKey.getValue();
        if (dragged == null) {
            return;
        }
        Float draggedCenter = computeOffset(coordinatesByKey, container, dragged);
        if (draggedCenter == null) {
            return;
        }
        float center = draggedCenter;
        float position = pointerPosition.getFloatValue() - scrollOffset.getFloatValue();
        dragOffset.setFloatValue(position - center);
        Iterable keys = (List) order.getValue();
        ArrayList centers = new ArrayList<>(ListExtensions.collectionSizeOrDefault(keys, 10));
        for (String key : (Iterable<String>) keys) {
            Float keyCenter = computeOffset(coordinatesByKey, container, key);
            if (keyCenter == null) {
                return;
            }
            centers.add(keyCenter);
        }
        // Reordering only happens while the chip centers are strictly increasing
        List pairs = CollectionUtils.zipWithNext(centers);
        if (!pairs.isEmpty()) {
            for (Object element : pairs) {
                Pair pair = (Pair) element;
                if (((Number) pair.first).floatValue() >= ((Number) pair.second).floatValue()) {
                    return;
                }
            }
        }
        int draggedIndex = ((List) order.getValue()).indexOf(dragged);
        Collection current = (List) order.getValue();
        int target = 0;
        // For an empty order the range 0..-1 has no values, so target stays 0, draggedIndex is -1
        // and nothing moves.
        Iterator iterator = new IntSpan(0, current.size() - 1, 1).iterator();
        Object lastBefore = null;
        while (true) {
            IntSpanIterator rangeIterator = (IntSpanIterator) iterator;
            if (!rangeIterator.hasNextValue) {
                break;
            }
            Object candidate = rangeIterator.next();
            int candidateIndex = ((Number) candidate).intValue();
            // The dragged chip's own center is skipped, so its old place never counts as a
            // neighbour.
            if (candidateIndex != draggedIndex && ((Number) centers.get(candidateIndex)).floatValue() < position) {
                lastBefore = candidate;
            }
        }
        Number found = (Integer) lastBefore;
        if (found != null) {
            int foundIndex = found.intValue();
            // Example: order [A, B, C, D] with centers 50, 150, 250, 350. Dragging A to 260 finds
            // C (index 2) last, giving target 2 and [B, C, A, D]. Dragging D to 120 finds A (index
            // 0), which comes before D, giving target 1 and [A, D, B, C].
            target = foundIndex < draggedIndex ? foundIndex + 1 : foundIndex;
        }
        // draggedIndex is -1 when the dragged key has left order. A mutable copy is reordered and
        // stored back into order, and Haptics.perform fires once for each move.
        if (draggedIndex >= 0 && draggedIndex != target) {
            ArrayList reordered = CollectionUtils.toMutableList((List) order.getValue());
            reordered.add(target, reordered.remove(draggedIndex));
            order.setValue(reordered);
            Haptics.perform(view, HapticType.Segment);
        }
    }

    /**
     * Shares upstream as a read-only state flow started in scope. An UpdateCoroutine driven by
     * started writes into a MutableStateFlow seeded with initialValue. A ChannelFlow whose channel
     * operators can be dropped is replaced by its inner flow, and the ChannelFlow's context is
     * used for the launch; any other flow gets an empty context. SharingStarted.Eagerly launches
     * with CoroutineStart.DEFAULT, and every other policy launches with UNDISPATCHED.
     */
    public static final ReadOnlyValueFlow stateFlowOf(Flow upstream, CoroutineScope scope, SharingStarted started,
            Object initialValue) {
        BufferMode bufferMode = BufferMode.DEFAULT;
        Pair config;
        resolved: {
            if (upstream instanceof ChannelFlow) {
                ChannelFlow channelFlow = (ChannelFlow) upstream;
                Flow inner = channelFlow.dropChannelOperators();
                if (inner != null) {
                    if (channelFlow.capacity != -3) {
                    }
                    CoroutineContext context = channelFlow.context;
                    config = new Pair(inner, context);
                    break resolved;
                }
            }
            EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            config = new Pair(upstream, emptyContext);
        }
        // Seeding with initialValue gives readers a value before upstream has emitted anything.
        MutableStateFlow state = StateFlowKt.MutableStateFlow(initialValue);
        CoroutineContext context = (CoroutineContext) config.second;
        Flow source = (Flow) config.first;
        CoroutineLauncher.launch(scope, context,
                started.equals(SharingStarted.Companion.getEagerly()) ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED,
                new UpdateCoroutine(started, source, state, initialValue, null, (byte) 6));
        return new ReadOnlyValueFlow(state);
    }

    /**
     * Loads the saved chip order for tab and shows renderChipGroup, with a spacer until that order
     * arrives. The stored value is read from a SettingsRepository remembered per application
     * context, using the key "catalog_tab_order_" plus the tab's enum name. It is collected
     * through produceLifecycleState with Lifecycle.State.STARTED, starting from null.
     */
    public static final void renderListSection(ArrayList available, Enum tab, Modifier modifier, float padding,
            ComposableBlock content, Composer composer, int changed) {
        composer.startRestartGroup(374593858);
        int flags;
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composer.changed(available) : composer.changedInstance(available)) ? 4 : 2)
                    | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInt(tab.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedFloat(padding) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // Five fields, so the threshold 9362 is 2 + 16 + 128 + 1024 + 8192.
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            // The application context keys the repository, so the repository is rebuilt only when
            // that context instance changes.
            Context applicationContext = ((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT)).getApplicationContext();
            boolean contextChanged = composer.changed(applicationContext);
            Object storeSlot = composer.nextSlot();
            Sentinel empty = Sentinels.EMPTY;
            if (contextChanged || storeSlot == empty) {
                storeSlot = new SettingsRepository(Objects.requireNonNull(applicationContext));
                composer.updateValue(storeSlot);
            }
            SettingsRepository store = (SettingsRepository) storeSlot;
            // A movable group keyed by tab keeps each tab's flow and collected order separate, so
            // switching tabs does not reuse the previous tab's state.
            composer.startMovableGroup(-792544457, tab);
            boolean flowChanged = composer.changed(store) | (flags & 0x70) == 32;
            Object flowSlot = composer.nextSlot();
            // The flow is rebuilt when the repository or tab (field value 32) changes, and
            // WorkNamerLambda wraps it together with tab.
            if (flowChanged || flowSlot == empty) {
                Flow flow = store.observe(new PreferenceKey("catalog_tab_order_".concat(tab.name())));
                flowSlot = new WorkNamerLambda(flow, tab, (byte) 0);
                composer.updateValue(flowSlot);
            }
            List savedOrder = (List) DeviceUtils.produceLifecycleState((Flow) flowSlot, null,
                    ((LifecycleOwner) composer.consume(AndroidLocals.LOCAL_LIFECYCLE_OWNER)).getLifecycle(),
                    Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 48).getValue();
            // Until the stored order arrives, a full-width spacer 40 plus padding tall takes the
            // chip row's place.
            if (savedOrder == null) {
                composer.startReplaceGroup(1201165055);
                Spacers.spacer(composer, SizeModifiers.height(modifier.then(SizeModifiers.FILL_WIDTH), 40.0F + padding));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1201305020);
                int shifted = flags << 6;
                // available and tab keep their fields (0x7e), 0x200 makes store compared with
                // changedInstance, and the savedOrder field stays 0, so it is compared. << 6 moves
                // modifier, padding and content from 0x380, 0x1c00 and 0xe000 to 0xe000, 0x70000
                // and 0x380000.
                renderChipGroup(available, tab, store, savedOrder, modifier, padding, content, composer,
                        flags & 0x7e | 0x200 | 0xe000 & shifted | 0x70000 & shifted | shifted & 0x380000);
                composer.endGroup(false);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ListSectionLambda(available, tab, modifier, padding, content, changed);
        }
    }

    /**
     * Packs components in the same layouts as clampedColor, but without clamping, except alpha in
     * the non-sRGB branch. sRGB inputs are expected to lie in [0, 1]: red 1.0 and alpha 1.0 with
     * the other channels 0 give 0xFFFF0000 in the upper half. Other spaces get half-float
     * components, a 10-bit alpha and the 6-bit space id.
     */
    public static final long packColor(float red, float green, float blue, float alpha, ColorSpaceHolder colorSpace) {
        if (colorSpace.isSrgb()) {
            int token = Color2.companionToken;
            return (long) ((int) (alpha * 255.0F + 0.5F) << 24 | (int) (red * 255.0F + 0.5F) << 16
                    | (int) (green * 255.0F + 0.5F) << 8 | (int) (255.0F * blue + 0.5F)) << 32;
        }
        // Components are stored as half floats
        int redBits = Float.floatToRawIntBits(red);
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redOutMantissa;
        int redHalf;
        // Uses the same float-to-half cases as clampedColor: infinity or NaN, too large, subnormal
        // with rounding at bit 12, and normal with a rounding carry.
        if (redExponent == 255) {
            redOutMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redOutMantissa | (redSign << 15 | redExponent << 10);
        } else {
            redExponent -= 112;
            if (redExponent >= 31) {
                redExponent = 49;
                redOutMantissa = 0;
                redHalf = redOutMantissa | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                if (redExponent >= -10) {
                    int redShifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redOutMantissa = ((redShifted & 0x1000) != 0 ? redShifted + 8192 : redShifted) >> 13;
                    redExponent = 0;
                } else {
                    redOutMantissa = 0;
                    redExponent = 0;
                }
                redHalf = redOutMantissa | (redSign << 15 | redExponent << 10);
            } else {
                redOutMantissa = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalf = (redExponent << 10 | redOutMantissa) + 1 | redSign << 15;
                } else {
                    redHalf = redOutMantissa | (redSign << 15 | redExponent << 10);
                }
            }
        }
        short redHalfBits = (short) redHalf;
        int greenBits = Float.floatToRawIntBits(green);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenOutMantissa;
        int greenHalf;
        if (greenExponent == 255) {
            greenOutMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenOutMantissa | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenExponent = 49;
                greenOutMantissa = 0;
                greenHalf = greenOutMantissa | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int greenShifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenOutMantissa = ((greenShifted & 0x1000) != 0 ? greenShifted + 8192 : greenShifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenOutMantissa = 0;
                    greenExponent = 0;
                }
                greenHalf = greenOutMantissa | (greenSign << 15 | greenExponent << 10);
            } else {
                greenOutMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenOutMantissa) + 1 | greenSign << 15;
                } else {
                    greenHalf = greenOutMantissa | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenHalfBits = (short) greenHalf;
        int blueBits = Float.floatToRawIntBits(blue);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        // Blue starts from preset exponent and mantissa values, which the too-large branch keeps
        // unchanged; the other branches give the same bits as red and green.
        int blueOutExponent = 49;
        int blueOutMantissa = 0;
        int blueHalf;
        if (blueExponent == 255) {
            blueOutMantissa = blueMantissa == 0 ? 0 : 512;
            blueOutExponent = 31;
            blueHalf = blueSign << 15 | blueOutExponent << 10 | blueOutMantissa;
        } else {
            blueExponent -= 112;
            if (blueExponent < 31) {
                if (blueExponent <= 0) {
                    if (blueExponent >= -10) {
                        int blueShifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                        blueOutExponent = 0;
                        blueOutMantissa = ((blueShifted & 0x1000) != 0 ? blueShifted + 8192 : blueShifted) >> 13;
                    } else {
                        blueOutExponent = 0;
                    }
                    blueHalf = blueSign << 15 | blueOutExponent << 10 | blueOutMantissa;
                } else {
                    blueOutMantissa = blueMantissa >> 13;
                    if ((blueBits & 0x1000) != 0) {
                        blueHalf = (blueExponent << 10 | blueOutMantissa) + 1 | blueSign << 15;
                    } else {
                        blueOutExponent = blueExponent;
                        blueHalf = blueSign << 15 | blueOutExponent << 10 | blueOutMantissa;
                    }
                }
            } else {
                blueHalf = blueSign << 15 | blueOutExponent << 10 | blueOutMantissa;
            }
        }
        // Here alpha is clamped to [0, 1] before being scaled to 10 bits, so 0.25 gives 256.
        long packed = ((short) blueHalf & 0xffffL) << 16 | ((redHalfBits & 0xffffL) << 48 | (greenHalfBits & 0xffffL) << 32)
                | ((int) (Math.max(0.0F, Math.min(alpha, 1.0F)) * 1023.0F + 0.5F) & 0x3ffL) << 6 | colorSpace.id & 0x3fL;
        int token = Color2.companionToken;
        return packed;
    }

    /**
     * Converts the color to ColorSpaces.defaultSpace and returns the upper 32 bits, where
     * sRGB-packed colors hold their ARGB int.
     */
    public static final int toArgb(long color) {
        float[] referenceValues = ColorSpaces.referenceValues;
        return (int) (Color2.convert(color, ColorSpaces.defaultSpace) >>> 32);
    }

    /**
     * Reads the compose-view-context tag, accepting only a WeakReference. It returns the referent
     * while it has not been collected, and null for a missing tag, a tag of another type or a
     * cleared reference.
     */
    public static final ComposeOwnerContext findComposeViewContext(View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_compose_view_context);
        Reference reference;
        if (tag instanceof WeakReference) {
            reference = (WeakReference) tag;
        } else {
            reference = null;
        }
        if (reference != null) {
            return (ComposeOwnerContext) reference.get();
        }
        return null;
    }

    /**
     * Performs a source-over blend of foreground onto background in the background's color space.
     * alpha = fa + ba·(1 − fa), each channel = (bc·ba·(1 − fa) + fc·fa) / alpha, and a zero alpha
     * gives zero channels. Red at alpha 0.5 over opaque white gives alpha 1, red 1, green 0.5 and
     * blue 0.5.
     */
    public static final long blendColors(long foreground, long background) {
        long converted = Color2.convert(foreground, Color2.colorSpace(background));
        float backgroundAlpha = Color2.alpha(background);
        float foregroundAlpha = Color2.alpha(converted);
        float remaining = 1.0F - foregroundAlpha;
        float alpha = backgroundAlpha * remaining + foregroundAlpha;
        float foregroundRed = Color2.red(converted);
        float backgroundRed = Color2.red(background);
        float red = alpha == 0.0F ? 0.0F : (backgroundRed * backgroundAlpha * remaining + foregroundRed * foregroundAlpha) / alpha;
        float foregroundGreen = Color2.green(converted);
        float backgroundGreen = Color2.green(background);
        float green = alpha == 0.0F ? 0.0F
                : (backgroundGreen * backgroundAlpha * remaining + foregroundGreen * foregroundAlpha) / alpha;
        float foregroundBlue = Color2.blue(converted);
        float backgroundBlue = Color2.blue(background);
        return packColor(red, green,
                alpha != 0.0F ? (backgroundBlue * backgroundAlpha * remaining + foregroundBlue * foregroundAlpha) / alpha : 0.0F,
                alpha, Color2.colorSpace(background));
    }

    /**
     * Fails through Logger2.throwIndexOutOfBounds when startIndex exceeds endIndex. Equal values
     * pass, which allows an empty range at the end.
     */
    public static final void checkToIndex(int startIndex, int endIndex) {
        if (startIndex > endIndex) {
            Logger2.throwIndexOutOfBounds(new StringBuilder().append("toIndex (").append(startIndex)
                    .append(") is greater than size (").append(endIndex).append(").").toString());
        }
    }

    /**
     * Formats a packed corner radius, with x float bits in the upper 32 and y in the lower. Equal
     * radii print as CornerRadius.circular(x), and different ones as CornerRadius.elliptical(x,
     * y). Because the comparison is on floats, a NaN x never matches and prints as elliptical.
     */
    public static String cornerRadiusToString(long packed) {
        int xBits = (int) (packed >> 32);
        float x = Float.intBitsToFloat(xBits);
        int yBits = (int) (packed & 0xffffffffL);
        if (x == Float.intBitsToFloat(yBits)) {
            return "CornerRadius.circular(" + ListUtils.formatFloat(Float.intBitsToFloat(xBits)) + ')';
        }
        return "CornerRadius.elliptical(" + ListUtils.formatFloat(Float.intBitsToFloat(xBits)) + ", "
                + ListUtils.formatFloat(Float.intBitsToFloat(yBits)) + ')';
    }

    /**
     * Looks name up among the descriptor's element names. It falls back to alternative names only
     * when the direct lookup returned -3 and useAlternativeNames is on. The alternative-name map
     * is built once per descriptor by FindLambda and cached in the JSON instance's schema cache,
     * inside a per-descriptor ConcurrentHashMap under elementIndexCacheKey. A name found in
     * neither place gives -3.
     */
    public static final int indexOfElement(SerialDescriptor descriptor, JsonFormat json, String name) {
        validateKeys(json, descriptor);
        int index = descriptor.getElementIndex(name);
        if (index != -3 || !json.configuration.useAlternativeNames) {
            return index;
        }
        RenderScope cacheHolder = json.schemaCache;
        FindLambda builder = new FindLambda(descriptor, json, (byte) 5);
        ConcurrentHashMap cache = (ConcurrentHashMap) cacheHolder.value;
        Map descriptorCache = (Map) cache.get(descriptor);
        KeyLambda cacheKey = elementIndexCacheKey;
        Object names = null;
        Object cached;
        if (descriptorCache != null) {
            cached = descriptorCache.get(cacheKey);
        } else {
            cached = null;
        }
        if (cached != null) {
            names = cached;
        }
        // On a miss, the per-descriptor map is created if needed, and the built name map is stored
        // in it for later calls.
        if (names == null) {
            names = builder.invoke();
            Object existing = cache.get(descriptor);
            if (existing == null) {
                existing = new ConcurrentHashMap<>(2);
                cache.put(descriptor, existing);
            }
            ((Map) existing).put(cacheKey, names);
        }
        Integer found = (Integer) ((Map) names).get(name);
        if (found != null) {
            return found;
        }
        return -3;
    }

    /**
     * Records drawer into a layer whose size is size × scale rounded up to whole pixels, and
     * returns that layer, or null when either dimension is 0 or less. The given layer is reused
     * unless released; otherwise a new one comes from owner's pool. Recording goes through a
     * LayerLambda holding tint, scale and owner. Scale 2 with size 10.3 × 5 gives 21 × 10.
     */
    public static final AffineState drawLayerToRenderNode(LayerGroup drawer, LayerGroup owner, long tint, float scale,
            long size, AffineState layer) {
        long intSize = ListUtils2.ceilToIntSize(SizeUtils.times(scale, size));
        // Width sits in the upper and height in the lower 32 bits of the int size. An empty size
        // returns before the pool is touched, so no layer is created.
        if ((int) (intSize >> 32) > 0 && (int) (0xffffffffL & intSize) > 0) {
            LayerFactory pool = UiUtils.obtainLayerPool(owner.layerContext);
            if (layer != null) {
                if (layer.isReleased) {
                    layer = null;
                }
                if (layer == null) {
                    layer = pool.createLayer();
                }
            } else {
                layer = pool.createLayer();
            }
            AffineState target = layer;
            drawer.record(target, intSize, new LayerLambda(tint, scale, owner, (byte) 0));
            long drawSize = ListUtils2.toSize(intSize);
            int marker = AffineState.defaultMarker;
            // The outline is a plain rectangle from the origin with radius 0, matching the
            // recorded size.
            target.setRoundRectOutline(0L, drawSize, 0.0F);
            return target;
        }
        return null;
    }

    /**
     * Returns modifier followed by a SelectableNode that holds the selected state, interaction
     * source, enabled flag, role and change callback.
     */
    public static final Modifier wrapSelectable(Modifier modifier, boolean selected, InteractionSourceImpl interaction,
            boolean enabled, Role role, Function1 onValueChange) {
        SelectableNode node = new SelectableNode(selected, interaction, enabled, role, onValueChange);
        return modifier.then(node);
    }

    /**
     * Walks from view up through its View parents, where view itself is depth 0. The first
     * non-null tag under tagKey becomes the one to match, each later equal tag moves the result to
     * its depth, and the first different tag ends the walk. Views without the tag are passed over,
     * and when no tag is found the result is Integer.MAX_VALUE. Tag T at depths 0 and 2 with U at
     * depth 3 gives 2.
     */
    public static final int findCommonTagDepth(View view, int tagKey) {
        int depth = 0;
        int result = Integer.MAX_VALUE;
        Object firstTag = null;
        while (view != null) {
            Object tag = view.getTag(tagKey);
            if (tag != null) {
                if (firstTag == null) {
                    firstTag = tag;
                } else if (!tag.equals(firstTag)) {
                    return result;
                }
                result = depth;
            }
            depth++;
            ViewParent parent = ViewUtils.getParentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return result;
    }

    /**
     * Keeps the entries of list that are in available, in list's order, then appends the rest of
     * available and drops repeats. list [b, x, a] with available [a, b, c] gives [b, a, c]. Every
     * entry of list is cast to String.
     */
    public static final List intersectAndSort(List list, ArrayList available) {
        ArrayList kept = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (available.contains((String) next)) {
                kept.add(next);
            }
        }
        return CollectionUtils.toList(CollectionUtils.distinct(CollectionUtils.plus(kept, available)));
    }

    /**
     * ':' follows '9', and 'g'/'G' follow 'f'/'F', so each range ends just after its last digit.
     * 'C' gives 12, and any other character throws IllegalArgumentException.
     */
    public static final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return c - 'a' + 10;
        }
        if ('A' <= c && c < 'G') {
            return c - 'A' + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    public static final Modifier withDrawHandler(Modifier modifier, Function1 block) {
        DrawHandlerNode node = new DrawHandlerNode(block);
        return modifier.then(node);
    }

    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Draws a graphics layer into drawScope's canvas. On a canvas without hardware acceleration,
     * the layer's bounds, alpha, blend mode, color filter, transform and outline clip are applied
     * by hand around a replay of its content; otherwise the RenderNode is drawn directly. The
     * layer is also registered as a dependency of the layer the draw context is recording, if any.
     * Canvas saves are undone in reverse order, and outlineOffset is restored at the end.
     */
    public static final void drawLayer(DrawContext drawScope, AffineState layer) {
        CanvasProvider canvas = drawScope.getGraphicsContext().getCanvas();
        AffineState parentLayer = (AffineState) drawScope.getGraphicsContext().graphicsLayer;
        GraphicsLayer impl = layer.impl;
        RenderNode renderNode = impl.renderNode;
        // A released layer draws nothing.
        if (layer.isReleased) {
            return;
        }
        // outlineOffset is shifted by the insets for software drawing and reset to this saved
        // value at the end.
        long savedOffset = layer.outlineOffset;
        Canvas nativeCanvas = CanvasKt.getCanvas(canvas);
        boolean hardwareAccelerated = nativeCanvas.isHardwareAccelerated();
        if (!hardwareAccelerated) {
            long topLeft = layer.topLeft;
            // Bounds come from the integer topLeft and size, grown by the insets on every side.
            // topLeft (10, 20), size 100 × 50 and insets of 2 give 8, 18 to 112, 72.
            float left = (int) (topLeft >> 32);
            float layerLeft = left - layer.insetLeft;
            float top = (int) (topLeft & 0xffffffffL);
            float layerTop = top - layer.insetTop;
            long size = layer.size;
            float right = left + (int) (size >> 32) + layer.insetRight;
            float bottom = top + (int) (size & 0xffffffffL) + layer.insetBottom;
            float alpha = impl.alpha;
            ColorFilterSpec colorFilter = impl.shadow;
            int blendMode = impl.blendMode;
            // A plain save is enough when alpha is not below 1, the blend mode is 3 with no color
            // filter, and the compositing strategy is not 1. Any other combination uses an
            // offscreen saveLayer that applies alpha, blend mode and filter.
            if (!(alpha < 1.0F) && (blendMode == 3 && colorFilter == null) && impl.compositingStrategy != 1) {
                nativeCanvas.save();
            } else {
                // The paint is created once per layer and reused, and the saveLayer bounds cover
                // the layer plus its insets.
                PaintWrapper paint = layer.layerPaint;
                if (paint == null) {
                    paint = Launcher.newPaint();
                    layer.layerPaint = paint;
                }
                paint.setAlpha(alpha);
                paint.setBlendMode(blendMode);
                paint.setColorFilter(colorFilter);
                nativeCanvas.saveLayer(layerLeft, layerTop, right, bottom, paint.nativePaint);
            }
            nativeCanvas.translate(layerLeft, layerTop);
            Matrix matrix = impl.matrix;
            if (matrix == null) {
                matrix = new Matrix();
                impl.matrix = matrix;
            }
            renderNode.getMatrix(matrix);
            matrix.preTranslate(layer.insetLeft, layer.insetTop);
            nativeCanvas.concat(matrix);
            long currentOffset = layer.outlineOffset;
            float insetLeft = layer.insetLeft;
            float insetTop = layer.insetTop;
            long insetLeftBits = Float.floatToRawIntBits(insetLeft);
            // outlineOffset gains the left and top insets, matching the canvas translated by them
            // above.
            layer.outlineOffset = OffsetValue.plus(currentOffset,
                    Float.floatToRawIntBits(insetTop) & 0xffffffffL | insetLeftBits << 32);
        }
        layer.resolveOutline();
        // A node without a display list is re-recorded before use.
        if (!renderNode.hasDisplayList()) {
            try {
                layer.rebuildDisplayList();
            } catch (Throwable ignored) {
                // Recording errors are ignored; the node is drawn with what it holds
            }
        }
        // Z is enabled only around drawing a layer that has shadow elevation, and disabled again
        // further down.
        boolean drawShadow = impl.shadowElevation > 0.0F;
        if (drawShadow) {
            canvas.enableZ();
        }
        // Outline clipping is applied by hand only on the software path. Rounded outlines reuse
        // the layer's clip path, rewound before it is refilled.
        boolean clipOutline = !hardwareAccelerated && layer.clip;
        if (clipOutline) {
            canvas.save();
            Outline outline = layer.getOutline();
            if (outline instanceof RectOutline) {
                CanvasProvider.clipRect(canvas, ((RectOutline) outline).rect);
            } else if (outline instanceof RoundedOutline) {
                Path clipPath = layer.clipPath;
                if (clipPath != null) {
                    clipPath.nativePath.rewind();
                } else {
                    clipPath = Path.create();
                    layer.clipPath = clipPath;
                }
                Path.addRoundRect(clipPath, ((RoundedOutline) outline).roundRect);
                canvas.clipPath(clipPath, 1);
            } else {
                if (!(outline instanceof PathOutline)) {
                    Logger2.throwNoWhenBranch();
                    return;
                }
                canvas.clipPath(((PathOutline) outline).path, 1);
            }
        }
        if (parentLayer != null) {
            PathState tracker = parentLayer.dependencyTracker;
            // The parent layer must be tracking dependencies; otherwise ErrorSink.fail reports it.
            if (!tracker.tracking) {
                ErrorSink.fail("Only add dependencies during a tracking");
            }
            PackedSet dependencies = (PackedSet) tracker.dependencies;
            // Dependencies are held as a single reference until a second one arrives, at which
            // point both move into a PackedSet.
            if (dependencies != null) {
                dependencies.add(layer);
            } else if ((AffineState) tracker.singleDependency != null) {
                PackedSet emptySet = SetOps.EMPTY;
                PackedSet created = new PackedSet();
                AffineState single = (AffineState) tracker.singleDependency;
                created.add(single);
                created.add(layer);
                tracker.dependencies = created;
                tracker.singleDependency = null;
            } else {
                tracker.singleDependency = layer;
            }
            // parentCount rises only for a layer that was not a dependency in the previous
            // tracking pass. A layer found in oldDependencies, or equal to oldSingleDependency, is
            // removed from the old record and its count is left as it is.
            PackedSet oldDependencies = (PackedSet) tracker.oldDependencies;
            boolean added = false;
            if (oldDependencies != null) {
                added = !oldDependencies.remove(layer);
            } else if ((AffineState) tracker.oldSingleDependency != layer) {
                added = true;
            } else {
                tracker.oldSingleDependency = null;
            }
            if (added) {
                layer.parentCount++;
            }
        }
        CanvasWrapper androidCanvas = (CanvasWrapper) canvas;
        // Software canvases replay the layer's content through a DrawCache context that is
        // temporarily set to the layer's density, direction, canvas, size and layer. The finally
        // block puts the previous values back even when drawing throws, so the shared context does
        // not stay pointed at this layer.
        if (!androidCanvas.canvas.isHardwareAccelerated()) {
            DrawCache cache = layer.drawCache;
            if (cache == null) {
                cache = new DrawCache();
                layer.drawCache = cache;
            }
            GraphicsContext context = cache.context;
            DensityScope density = layer.density;
            LayoutDirection layoutDirection = layer.layoutDirection;
            long size = ListUtils2.toSize(layer.size);
            DensityScope previousDensity = context.getDensity();
            LayoutDirection previousDirection = context.getLayoutDirection();
            CanvasProvider previousCanvas = context.getCanvas();
            long previousSize = context.getSize();
            AffineState previousLayer = (AffineState) context.graphicsLayer;
            context.setDensity(density);
            context.setLayoutDirection(layoutDirection);
            context.setCanvas(canvas);
            context.setSize(size);
            context.graphicsLayer = layer;
            canvas.save();
            try {
                layer.drawContent(cache);
            } finally {
                canvas.restore();
                context.setDensity(previousDensity);
                context.setLayoutDirection(previousDirection);
                context.setCanvas(previousCanvas);
                context.setSize(previousSize);
                context.graphicsLayer = previousLayer;
            }
        } else {
            androidCanvas.canvas.drawRenderNode(renderNode);
        }
        // Undoes the setup in reverse order: the outline clip, then Z, then the software save or
        // saveLayer.
        if (clipOutline) {
            canvas.restore();
        }
        if (drawShadow) {
            canvas.disableZ();
        }
        if (!hardwareAccelerated) {
            nativeCanvas.restore();
        }
        layer.outlineOffset = savedOffset;
    }

    /**
     * On API 34 and later the typed BundleApi34 lookup is used. Earlier versions read the untyped
     * parcelable and return it only if it is a ParcelableState; otherwise they return null, which
     * includes a missing key.
     */
    public static Object getParcelableCompat(String key, Bundle bundle) {
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleApi34.getParcelable(key, bundle);
        }
        Class<ParcelableState> type = ParcelableState.class;
        Parcelable parcelable = bundle.getParcelable(key);
        if (type.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    /**
     * Draws block scaled by the larger of the width and height ratios between the draw area and
     * contentSize, so the content covers the area: a 200 × 100 area with 50 × 50 content gives
     * scale 4. The canvas can be clipped to its bounds first, and a finite, non-zero offset
     * translates before scaling. Each save has its restore in a finally block, and the context
     * size saved at the start is put back at the end.
     */
    public static final void drawLayerScaled(DrawContext drawScope, long offset, long contentSize, boolean clip,
            Function1 block) {
        float scale = Math.max(
                Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / Float.intBitsToFloat((int) (contentSize >> 32)),
                Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL))
                        / Float.intBitsToFloat((int) (contentSize & 0xffffffffL)));
        GraphicsContext context = drawScope.getGraphicsContext();
        long savedSize = context.getSize();
        context.getCanvas().save();
        try {
            RenderScope transform = (RenderScope) context.transform;
            GraphicsContext transformContext = (GraphicsContext) transform.value;
            if (clip) {
                transform.clipRect(0.0F, 0.0F, Float.intBitsToFloat((int) (transformContext.getSize() >> 32)),
                        Float.intBitsToFloat((int) (transformContext.getSize() & 0xffffffffL)), 1);
            }
            // Draws without translation when the offset is not finite or is zero
            if (((0x7f8000007f800000L ^ offset & 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) != 0L
                    || OffsetValue.isEqual(offset, 0L)) {
                GraphicsContext scaledContext = drawScope.getGraphicsContext();
                long scaledSize = scaledContext.getSize();
                scaledContext.getCanvas().save();
                // Scaling pivots at 0, the top-left corner after any translation.
                try {
                    ((RenderScope) scaledContext.transform).scale(scale, scale, 0L);
                    block.invoke(drawScope);
                } finally {
                    scaledContext.getCanvas().restore();
                    scaledContext.setSize(scaledSize);
                }
            } else {
                // The translation applied here is undone in the finally block with the negated
                // offset.
                float x = Float.intBitsToFloat((int) (offset >> 32));
                float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
                ((RenderScope) drawScope.getGraphicsContext().transform).translate(x, y);
                try {
                    GraphicsContext scaledContext = drawScope.getGraphicsContext();
                    long scaledSize = scaledContext.getSize();
                    scaledContext.getCanvas().save();
                    try {
                        ((RenderScope) scaledContext.transform).scale(scale, scale, 0L);
                        block.invoke(drawScope);
                    } finally {
                        scaledContext.getCanvas().restore();
                        scaledContext.setSize(scaledSize);
                    }
                } finally {
                    ((RenderScope) drawScope.getGraphicsContext().transform).translate(-x, -y);
                }
            }
        } finally {
            StringUtils3.restoreCanvas(context, savedSize);
        }
    }

    /**
     * Walks up from view to the nearest ancestor with a compose view context. The walk stops at
     * the smaller of the depths findCommonTagDepth reports for the lifecycle-owner and
     * saved-state-owner tags. At that depth it returns the view if its parent is a ViewGroup, and
     * otherwise the view below it. A detached view is returned as is; if the walk runs out of
     * parents, the view below the last one reached is returned.
     */
    public static final View findNearestComposeOwner(View view) {
        if (!view.isAttachedToWindow()) {
            return view;
        }
        int min = Math.min(findCommonTagDepth(view, R.id.view_tree_lifecycle_owner),
                findCommonTagDepth(view, R.id.view_tree_saved_state_registry_owner));
        View previous = view;
        int depth = 0;
        View fallback = previous;
        View next;
        for (; view != null; view = next) {
            if (depth == min) {
                if (!(view.getParent() instanceof ViewGroup)) {
                    return previous;
                }
                return view;
            }
            if (findComposeViewContext(view) != null) {
                return view;
            }
            depth++;
            ViewParent parent = ViewUtils.getParentOf(view);
            next = parent instanceof View ? (View) parent : null;
            fallback = previous;
            previous = view;
        }
        return fallback;
    }

    /**
     * With a filter, the shadow is recorded through a ShadowDrawLambda into a pooled layer with
     * compositing strategy 1, drawn with drawLayer, and released to the pool in a finally block.
     * Without a filter, a rectangle of the given size is drawn from the origin in the shadow's
     * color and alpha. A null shadow reaches Logger2.throwNoWhenBranch.
     */
    public static final void drawShadowLayer(DrawContext drawScope, ShadowParams shadow, LayerGroup owner, long offset,
            long size, ShadowFilter filter) {
        if (shadow instanceof ShadowParams) {
            if (filter != null) {
                LayerFactory pool = UiUtils.obtainLayerPool(owner.layerContext);
                AffineState layer = pool.createLayer();
                try {
                    layer.setCompositingStrategy(1);
                    drawScope.recordLayer(layer, ListUtils2.roundToIntSize(drawScope.getSize()),
                            new ShadowDrawLambda(shadow, filter, (byte) 7));
                    // The mask test is zero only when neither packed coordinate has all exponent
                    // bits set, so the translation is used only for a finite offset that is not
                    // zero.
                    if (((0x7f8000007f800000L ^ offset & 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                            && !OffsetValue.isEqual(offset, 0L)) {
                        float x = Float.intBitsToFloat((int) (offset >> 32));
                        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
                        ((RenderScope) drawScope.getGraphicsContext().transform).translate(x, y);
                        try {
                            drawLayer(drawScope, layer);
                        } finally {
                            ((RenderScope) drawScope.getGraphicsContext().transform).translate(-x, -y);
                        }
                    } else {
                        drawLayer(drawScope, layer);
                    }
                } finally {
                    pool.releaseLayer(layer);
                }
                return;
            }
            DrawContext.drawRect(drawScope, shadow.color, 0L, size, shadow.alpha, 58);
            return;
        }
        Logger2.throwNoWhenBranch();
    }

    public static final Modifier withGraphicsCallback(Modifier modifier, Function1 block) {
        GraphicsCallbackNode node = new GraphicsCallbackNode(block);
        return modifier.then(node);
    }

    public static final Modifier withPointerCallbackNode(Modifier modifier, Function1 block) {
        PointerCallbackNode node = new PointerCallbackNode(block);
        return modifier.then(node);
    }

    /**
     * Encrypts plainText's UTF-8 bytes with AES in CTR mode, under a fresh 256-bit key and 16-byte
     * IV drawn from SecureRandom. It returns the ciphertext, key and IV as Base64 strings using
     * flag 2, Base64.NO_WRAP, so none contains line breaks. CTR uses no padding, so the ciphertext
     * is as long as the input bytes, and an empty string gives an empty ciphertext. Mode 1 passed
     * to init is Cipher.ENCRYPT_MODE.
     */
    public static PairCipher encryptString(String plainText) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        byte[] key;
        byte[] iv;
        SecureRandom secureRandom = new SecureRandom();
        key = new byte[32];
        secureRandom.nextBytes(key);
        SecureRandom secureRandom2 = new SecureRandom();
        iv = new byte[16];
        secureRandom2.nextBytes(iv);
        Cipher instance = Cipher.getInstance("AES/CTR/NoPadding");
        instance.init(1, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] plainBytes = plainText.getBytes(Charsets.UTF_8);
        byte[] doFinal = instance.doFinal(plainBytes);
        int flags = 2;
        return new PairCipher(Base64.encodeToString(doFinal, flags), Base64.encodeToString(key, flags),
                Base64.encodeToString(iv, flags));
    }

    /**
     * A null value does nothing. Otherwise it compiles the statement from name(), lets the
     * subclass bind value in run, executes it and closes it. On failure, closeFinally receives the
     * error and the error is rethrown; on success, closeFinally receives null.
     */
    public void performAction(SqliteHelper holder, Object value) {
        if (value == null) {
            return;
        }
        SupportStatement statement = holder.compileStatement(this.name());
        try {
            this.run(statement, value);
            statement.execute();
        } catch (Throwable thrown) {
            try {
                throw thrown;
            } finally {
                UiUtils.closeFinally(statement, thrown);
            }
        }
        UiUtils.closeFinally(statement, null);
    }

    /**
     * Subclasses bind value into the compiled statement here; performAction calls it once, before
     * execute.
     */
    public abstract void run(SupportStatement statement, Object value);

    /**
     * Supplies the string that performAction hands to compileStatement.
     */
    public abstract String name();

    /**
     * The unchecked cast to T lets a checked exception leave a method that does not declare it.
     * The declared return type lets callers write throw sneakyThrow(e), although the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** drawWithCache { onDrawBehind(block) }: the block draws behind the content. */
    public static Modifier withBackground(Modifier modifier, DrawBlock block) {
        // Makes the same DeviceUtils.withDrawBehind call as withDrawing, so both give the same
        // modifier for the same arguments.
        return DeviceUtils.withDrawBehind(modifier, block);
    }

    /** drawBehind(block). */
    public static Modifier withDrawing(Modifier modifier, DrawBlock block) {
        return DeviceUtils.withDrawBehind(modifier, block);
    }

    /** Modifier materialization as UpdateUtils calls it (CommonUtils does the work). */
    public static Modifier materializeModifier(Composer composer, Object modifier) {
        return CommonUtils.materializeModifier(composer, modifier);
    }

    /**
     * The expandable part of a collapsible section: AnimatedVisibility(expanded) { content } (content is a function
     * of the visibility scope, the composer and the changed flags).
     */
    public static void expandableContent(boolean expanded, Object content, Composer composer, int changed) {
        // expanded drives the visibility, content is passed through with the label
        // "ExpandableContent", and the remaining animation arguments are left null.
        AnimationDefaults.animatedVisibility(expanded, null, null, null, "ExpandableContent", content, composer, 0, 2);
    }

    /** ColorModel equality on the packed model values. */
    public static boolean modelEquals(long model, long other) {
        return model == other;
    }

    /** Intrinsics.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: two nulls are equal, a null and a non-null never are, and otherwise
        // first.equals(second) decides.
        return first == null ? second == null : first.equals(second);
    }

    /** Throwable.addSuppressed (kotlin's ExceptionsKt.addSuppressed: a throwable never suppresses itself). */
    public static void addSuppressed(Throwable error, Throwable suppressed) {
        if (error != suppressed) {
            error.addSuppressed(suppressed);
        }
    }
    /** Result.throwOnFailure at the top of a resumed suspend body. */
    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** LinearGradient's colors/colorStops check under the name LinearGradientBrush calls. */
    public static void checkSizes(List colors, List colorStops) {
        checkColorStops(colors, colorStops);
    }
}
