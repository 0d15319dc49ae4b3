/*
 * Holds static helpers of four kinds; the static fields are set once in the static initializer and
 * no method here reads them. A compact typed binary format for key/value maps is written by
 * serializeData with writeValue and read back by deserializeData with readValue, both capped at
 * 10240 bytes. toClipData packs each text span's style into a Base64 annotation on a clipboard
 * copy. The composable functions draw firmware and update sheets and cards: each probes its
 * arguments into packed change bits, then renders or skips, then registers a scope object holding
 * its arguments. The focus helpers walk up the node tree to find a redirect or a beyond-bounds
 * target, and updateDownloadState folds a progress report into a copy of a download task.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.State;

import kotlin.Function;

import kotlin.Unit;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.view.Display;
import android.view.RoundedCorner;
import android.widget.Toast;

import com.quavolin.fusionupdater.FusionUpdaterApp;
import com.quavolin.fusionupdater.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Declared abstract and holding only static members, so it is used through its static fields and
 * methods and is never instantiated directly.
 */
public abstract class UpdateUiKt2 {
    public static final ByteKey defaultKey = new ByteKey((byte) 0);
    public static final ByteKey alternateKey = new ByteKey((byte) 19);
    public static final ComposableBlock contentLambda;
    public static final ComposableBlock secondaryContentLambda;
    public static final KeyEventMapper keyMapper;
    public static final ColorKeyToken primaryColor;
    public static final ColorKeyToken onSurfaceColor;
    public static final ColorKeyToken onSurfaceText;
    public static final ColorKeyToken onSurfaceLabel;
    public static final ColorKeyToken onSurfaceIcon;
    public static final ColorKeyToken onSurfaceInput;
    public static final ColorKeyToken onSurfaceContent;
    public static final ColorKeyToken errorColor;
    public static final ColorKeyToken onSurfaceHeadline;
    public static final ColorKeyToken errorText;
    public static final ColorKeyToken onSurfaceVariantColor;
    public static final ColorKeyToken errorLabel;
    public static final ColorKeyToken errorIcon;
    public static final ColorKeyToken errorIndicator;
    public static final ColorKeyToken onSurfaceTitle;
    public static final ColorKeyToken primaryAccent;
    public static final ColorKeyToken onSurfaceVariantText;
    public static final ColorKeyToken primaryHighlight;
    public static final ColorKeyToken onSurfaceVariantLabel;
    public static final ColorKeyToken onSurfaceVariantIcon;
    public static final ColorKeyToken onSurfaceForeground;
    public static final ColorKeyToken onSurfaceVariantSupporting;
    public static final ColorKeyToken onSurfaceVariantLeading;
    public static final ColorKeyToken onSurfaceVariantTrailing;
    public static final ColorKeyToken onSurfaceVariantPlaceholder;
    public static final ColorKeyToken onSurfaceVariantHint;
    public static final ColorKeyToken outlineColor;
    public static final ColorKeyToken onSurfaceVariantCaption;
    public static final ColorKeyToken onSurfaceVariantPrefix;
    public static final ColorKeyToken primaryIndicator;
    public static final AccessibilityKey testTagsKey;
    public static final AccessibilityKey classNameKey;
    public static final AccessibilityKey credentialRequestKey;
    /**
     * Five distinct plain Object instances. Object.equals is identity, so each matches only itself
     * and can only be compared by reference; replacing one with an equal-looking value breaks any
     * comparison against it.
     */
    public static final Object lockObject;
    public static final Object monitorObject;
    public static final Object tokenObject;
    public static final Object placeholderObject;
    public static final Object sentinelObject;
    public static final Marker startMarker;
    public static final Marker endMarker;

    static {
        // Both ComposableBlocks are built with a fixed key and false as the second argument,
        // whereas rememberUpdateState builds its blocks with true; rememberUpdateState runs its
        // invalidation path only when the stored block's tracked flag is set.
        Callback callbackOne = new Callback((byte) 4);
        contentLambda = new ComposableBlock(-1131826196, false, callbackOne);
        Callback callbackTwo = new Callback((byte) 19);
        secondaryContentLambda = new ComposableBlock(641200809, false, callbackTwo);
        keyMapper = new KeyEventMapper((byte) 22);
        primaryColor = ColorKeyToken.Primary;
        onSurfaceColor = ColorKeyToken.OnSurface;
        // Aliases: each onSurface field is ColorKeyToken.OnSurface, each onSurfaceVariant field is
        // OnSurfaceVariant, each error field is Error, and primaryAccent, primaryHighlight and
        // primaryIndicator are Primary. Each is read from a field assigned above it. Moving one
        // above its source does not compile, since a blank final can't be read before it is
        // assigned.
        onSurfaceText = onSurfaceColor;
        onSurfaceLabel = onSurfaceText;
        onSurfaceIcon = onSurfaceLabel;
        onSurfaceInput = onSurfaceIcon;
        onSurfaceContent = onSurfaceInput;
        errorColor = ColorKeyToken.Error;
        onSurfaceHeadline = onSurfaceContent;
        errorText = errorColor;
        onSurfaceVariantColor = ColorKeyToken.OnSurfaceVariant;
        errorLabel = errorText;
        errorIcon = errorLabel;
        errorIndicator = errorIcon;
        onSurfaceTitle = onSurfaceHeadline;
        primaryAccent = primaryColor;
        onSurfaceVariantText = onSurfaceVariantColor;
        primaryHighlight = primaryAccent;
        onSurfaceVariantLabel = onSurfaceVariantText;
        onSurfaceVariantIcon = onSurfaceVariantLabel;
        onSurfaceForeground = onSurfaceTitle;
        onSurfaceVariantSupporting = onSurfaceVariantIcon;
        onSurfaceVariantLeading = onSurfaceVariantSupporting;
        onSurfaceVariantTrailing = onSurfaceVariantLeading;
        onSurfaceVariantPlaceholder = onSurfaceVariantTrailing;
        onSurfaceVariantHint = onSurfaceVariantPlaceholder;
        outlineColor = ColorKeyToken.Outline;
        onSurfaceVariantCaption = onSurfaceVariantHint;
        onSurfaceVariantPrefix = onSurfaceVariantCaption;
        primaryIndicator = primaryHighlight;
        // Three accessibility keys, each named by a string and paired with a MergePolicy built
        // from a byte tag; only classNameKey passes true as the second argument.
        testTagsKey = new AccessibilityKey("TestTagsAsResourceId", false, new MergePolicy((byte) 16));
        MergePolicy classNamePolicy = new MergePolicy((byte) 8);
        classNameKey = new AccessibilityKey("AccessibilityClassName", true, classNamePolicy);
        credentialRequestKey = new AccessibilityKey("CredentialRequest", false, new MergePolicy((byte) 17));
        lockObject = new Object();
        monitorObject = new Object();
        tokenObject = new Object();
        placeholderObject = new Object();
        sentinelObject = new Object();
        startMarker = new Marker.Tagged((byte) 5);
        endMarker = new Marker.Tagged((byte) 6);
    }

    /**
     * Encodes one entry as a type byte, then the payload, then the key through writeUTF. For
     * example, the Integer 5 under key "a" becomes 03, then 00 00 00 05, then 00 01 61, which is
     * the UTF length prefix followed by the character. readValue and deserializeData read in the
     * same order (type byte, value, key), so a new type needs a code here, a case in readValue and
     * the same payload layout on both sides.
     */
    public static final void writeValue(DataOutputStream stream, String key, Object objectValue) throws IOException {
        // A null value is the type byte 0 alone with no payload, and readValue returns null for
        // it.
        if (objectValue == null) {
            stream.writeByte(0);
        } else if (objectValue instanceof Boolean) {
            stream.writeByte(1);
            stream.writeBoolean((Boolean) objectValue);
        } else if (objectValue instanceof Byte) {
            stream.writeByte(2);
            stream.writeByte(((Number) objectValue).byteValue());
        } else if (objectValue instanceof Integer) {
            stream.writeByte(3);
            stream.writeInt(((Number) objectValue).intValue());
        } else if (objectValue instanceof Long) {
            stream.writeByte(4);
            stream.writeLong(((Number) objectValue).longValue());
        } else if (objectValue instanceof Float) {
            stream.writeByte(5);
            stream.writeFloat(((Number) objectValue).floatValue());
        } else if (objectValue instanceof Double) {
            stream.writeByte(6);
            stream.writeDouble(((Number) objectValue).doubleValue());
        } else if (objectValue instanceof String) {
            stream.writeByte(7);
            stream.writeUTF((String) objectValue);
        } else {
            // Scalars are matched by exact boxed type, so a Number such as AtomicInteger or
            // BigDecimal passes none of the checks above and reaches Errors.illegalArgument here.
            if (!(objectValue instanceof Object[])) {
                Errors.illegalArgument(xe2.i("Unsupported value type ", ReflectionSupport.getOrCreateKotlinClass(objectValue.getClass()).getQualifiedName()));
                return;
            }
            Object[] objectArr = (Object[]) objectValue;
            // Arrays are matched on the array object's runtime class, not on its elements. An
            // Object[] whose entries are all Integers is not Integer[] and is rejected, and a
            // primitive array such as int[] is not an Object[] at all and failed the check above.
            ClassRef arrayClass = ReflectionSupport.getOrCreateKotlinClass(objectArr.getClass());
            int typeCode;
            if (arrayClass.equals(ReflectionSupport.getOrCreateKotlinClass(Boolean[].class))) {
                typeCode = 8;
            } else if (arrayClass.equals(ReflectionSupport.getOrCreateKotlinClass(Byte[].class))) {
                typeCode = 9;
            } else if (arrayClass.equals(ReflectionSupport.getOrCreateKotlinClass(Integer[].class))) {
                typeCode = 10;
            } else if (arrayClass.equals(ReflectionSupport.getOrCreateKotlinClass(Long[].class))) {
                typeCode = 11;
            } else if (arrayClass.equals(ReflectionSupport.getOrCreateKotlinClass(Float[].class))) {
                typeCode = 12;
            } else if (arrayClass.equals(ReflectionSupport.getOrCreateKotlinClass(Double[].class))) {
                typeCode = 13;
            } else {
                if (!arrayClass.equals(ReflectionSupport.getOrCreateKotlinClass(String[].class))) {
                    Errors.illegalArgument(xe2.i("Unsupported value type ", ReflectionSupport.getOrCreateKotlinClass(objectArr.getClass()).getSimpleName()));
                    return;
                }
                typeCode = 14;
            }
            // An array is the type code, an int length and then the elements with no per-element
            // type byte, so every element is written at the width its code fixes.
            stream.writeByte(typeCode);
            stream.writeInt(objectArr.length);
            // Null elements are written as false, 0, 0L, 0.0f or 0.0d and read back as those
            // values, so Integer[] {1, null} comes back as {1, 0}. Only String arrays keep nulls,
            // through the marker string that readValue turns back into null.
            for (Object element : objectArr) {
                if (typeCode == 8) {
                    Boolean booleanElement = element instanceof Boolean ? (Boolean) element : null;
                    stream.writeBoolean(booleanElement != null ? booleanElement.booleanValue() : false);
                } else if (typeCode == 9) {
                    Byte byteElement = element instanceof Byte ? (Byte) element : null;
                    stream.writeByte(byteElement != null ? (int) byteElement.byteValue() : 0);
                } else if (typeCode == 10) {
                    Integer intElement = element instanceof Integer ? (Integer) element : null;
                    stream.writeInt(intElement != null ? intElement.intValue() : 0);
                } else if (typeCode == 11) {
                    Long longElement = element instanceof Long ? (Long) element : null;
                    stream.writeLong(longElement != null ? longElement.longValue() : 0L);
                } else if (typeCode == 12) {
                    Float floatElement = element instanceof Float ? (Float) element : null;
                    stream.writeFloat(floatElement != null ? floatElement.floatValue() : 0.0f);
                } else if (typeCode == 13) {
                    Double doubleElement = element instanceof Double ? (Double) element : null;
                    stream.writeDouble(doubleElement != null ? doubleElement.doubleValue() : 0.0d);
                } else if (typeCode == 14) {
                    String stringElement = element instanceof String ? (String) element : null;
                    // null entries are written as a marker string
                    if (stringElement == null) {
                        stringElement = "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d";
                    }
                    stream.writeUTF(stringElement);
                }
            }
        }
        // The key comes after the value on every path that reaches here. deserializeData depends
        // on this order, since it calls readValue before reading the key.
        stream.writeUTF(key);
    }

    /**
     * Returns null for null text. Text without spans goes onto the clip unchanged. With spans,
     * each span becomes an Annotation over the same range, whose value is the Base64 of that
     * span's encoded style.
     */
    public static final jt toClipData(AnnotatedText text) {
        if (text == null) {
            return null;
        }
        List spans = text.spanStyles;
        EmptyList emptyList = EmptyList.INSTANCE;
        List list = spans == null ? emptyList : spans;
        CharSequence charSequence = text.string;
        // spans may be null; both null and an empty list take the plain path and put the original
        // CharSequence on the clip.
        if (!list.isEmpty()) {
            SpannableString spannableString = new SpannableString(charSequence);
            z42 encoder = new z42((byte) 27, (byte) 0);
            encoder.g = Parcel.obtain();
            if (spans == null) {
                spans = emptyList;
            }
            int size = spans.size();
            for (int index = 0; index < size; index++) {
                AnnotatedSpan range = (AnnotatedSpan) spans.get(index);
                SpanStyle spanStyle = (SpanStyle) range.item;
                int start = range.start;
                int end = range.end;
                ((Parcel) encoder.g).recycle();
                encoder.g = Parcel.obtain();
                BorderSpec foreground = spanStyle.b;
                long background = spanStyle.m;
                long letterSpacing = spanStyle.i;
                long fontSize = spanStyle.c;
                long foregroundColor = foreground.getSize();
                long unspecifiedColor = Color2.UNSPECIFIED;
                // A field is written only when set, each behind a tag byte from 1 to 12 in fixed
                // ascending order, so a reader must accept any subset. A color equal to Color2.UNSPECIFIED or a
                // size equal to op3.d counts as unset.
                if (!Color2.valueEquals(foregroundColor, unspecifiedColor)) {
                    encoder.j((byte) 1);
                    long color = spanStyle.b.getSize();
                    ((Parcel) encoder.g).writeLong(color);
                }
                long unspecifiedUnit = TextUnits.UNSPECIFIED;
                if (!TextUnits.same(fontSize, unspecifiedUnit)) {
                    encoder.j((byte) 2);
                    encoder.l(fontSize);
                }
                FontWeightSpec fontWeight = spanStyle.d;
                if (fontWeight != null) {
                    encoder.j((byte) 3);
                    int weight = fontWeight.weight;
                    ((Parcel) encoder.g).writeInt(weight);
                }
                SlantStyle fontStyle = spanStyle.e;
                if (fontStyle != null) {
                    int styleValue = fontStyle.value;
                    encoder.j((byte) 4);
                    // The slant byte is 1 only when the style value is 1, and 0 for anything else:
                    // 0 gives 0, 1 gives 1 and 2 gives 0.
                    encoder.j(styleValue == 0 || styleValue != 1 ? (byte) 0 : (byte) 1);
                }
                SynthesisFlags fontSynthesis = spanStyle.f;
                if (fontSynthesis != null) {
                    int synthesisValue = fontSynthesis.value;
                    encoder.j((byte) 5);
                    // Synthesis values map 0 to 0, 65535 to 1, 1 to 2, 2 to 3 and any other value
                    // to 0. For example, 65535 hits the first inner test and is written as 1,
                    // while 1 skips every assignment and keeps the initial 2.
                    int encoded = 2;
                    if (synthesisValue != 0) {
                        if (synthesisValue == 65535) {
                            encoded = 1;
                        } else if (synthesisValue != 1) {
                            if (synthesisValue == 2) {
                                encoded = 3;
                            } else {
                                encoded = 0;
                            }
                        }
                    } else {
                        encoded = 0;
                    }
                    encoder.j((byte) encoded);
                }
                String featureSettings = spanStyle.h;
                if (featureSettings != null) {
                    encoder.j((byte) 6);
                    ((Parcel) encoder.g).writeString(featureSettings);
                }
                if (!TextUnits.same(letterSpacing, unspecifiedUnit)) {
                    encoder.j((byte) 7);
                    encoder.l(letterSpacing);
                }
                GradientHolder baselineShift = spanStyle.j;
                if (baselineShift != null) {
                    float multiplier = baselineShift.b;
                    encoder.j((byte) 8);
                    encoder.k(multiplier);
                }
                ho3 transform = spanStyle.k;
                if (transform != null) {
                    encoder.j((byte) 9);
                    encoder.k(transform.b);
                    encoder.k(transform.c);
                }
                if (!Color2.valueEquals(background, unspecifiedColor)) {
                    encoder.j((byte) 10);
                    ((Parcel) encoder.g).writeLong(background);
                }
                TextDecorationStyle decoration = spanStyle.n;
                if (decoration != null) {
                    encoder.j((byte) 11);
                    int mask = decoration.mask;
                    ((Parcel) encoder.g).writeInt(mask);
                }
                bb3 shadow = spanStyle.o;
                if (shadow != null) {
                    encoder.j((byte) 12);
                    long shadowColor = shadow.b;
                    ((Parcel) encoder.g).writeLong(shadowColor);
                    long offset = shadow.c;
                    // The shadow offset is one long holding the raw bits of two floats: the upper
                    // 32 bits are written first and the lower 32 bits second, followed by
                    // shadow.d.
                    encoder.k(Float.intBitsToFloat((int) (offset >> 32)));
                    encoder.k(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    encoder.k(shadow.d);
                }
                // Base64 flag 0 is Base64.DEFAULT. Span flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the range
                // is not taken into the annotation.
                String encodedStyle = Base64.encodeToString(((Parcel) encoder.g).marshall(), 0);
                spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", encodedStyle), start, end, 33);
            }
            charSequence = spannableString;
        }
        // The clip label is fixed. The text is the SpannableString when there were spans, so the
        // annotations travel with the copied text.
        ClipData clipData = ClipData.newPlainText("plain text", charSequence);
        return new jt(clipData);
    }

    /**
     * Returns modifier.then with a PointerCallbackNode holding callback, so the node comes after
     * the elements already in modifier.
     */
    public static final Modifier withPointerCallback(Modifier modifier, s71 callback) {
        return modifier.then(new PointerCallbackNode(callback));
    }

    /**
     * Flag v blocks re-entry: while it is set, the node returns None at once. It is cleared in
     * finally, so an exception can't leave it set. Redirected or Cancelled comes back only when
     * the focus owner's g() differs between the two reads and the second read is not null; FocusHandle.Cancel
     * equal to FocusHandle.Default picks Cancelled.
     */
    public static final mb0 checkFocusRedirect(m51 focusNode) {
        if (!focusNode.v) {
            focusNode.v = true;
            try {
                c51 properties = focusNode.n0();
                b51 focusOwner = (b51) ((i3) d62.qQrRsS(focusNode)).getFocusOwner();
                m51 previousFocus = focusOwner.g();
                // The only step between the two focusOwner.g() reads dereferences properties.k,
                // which throws NullPointerException when it is null; that exception still passes
                // through the finally block that clears v.
                properties.k.getClass();
                m51 currentFocus = focusOwner.g();
                if (previousFocus != currentFocus && currentFocus != null) {
                    if (FocusHandle.Cancel == FocusHandle.Default) {
                        return mb0.Cancelled;
                    }
                    return mb0.Redirected;
                }
            } finally {
                focusNode.v = false;
            }
        }
        return mb0.None;
    }

    /**
     * Draws a modal sheet whose body is an UpdateDialogBody built from info, selectedIndex and
     * both callbacks. A remembered DismissAction goes in as the first argument, and a remembered
     * scroll state is passed to the body.
     */
    public static final void UpdateFoundDialog(DownloadInfo info, List list, Integer selectedIndex, QueryFactory onAction, QueryFactory onDismiss, Composer composer, int changed) {
        list.getClass();
        onAction.getClass();
        onDismiss.getClass();
        composer.jJkKlL(-1041701258);
        // Each parameter owns a three-bit slot starting at bit 3n+1. The slot holds 4 << 3n when
        // the composer probe returns true and 2 << 3n when it returns false; for selectedIndex in
        // slot 2 that is 256 or 128. list gets no probe, so its slot keeps whatever changed holds,
        // and shiftBits computes the same positions.
        int dirty = changed | (composer.g(info) ? 4 : 2) | (composer.g(selectedIndex) ? 256 : 128) | (composer.i(onAction) ? 2048 : 1024)
                | (composer.i(onDismiss) ? 16384 : 8192);
        // The mask 0x2483 keeps bit 0 and the "2" bit of each probed slot. The result equals
        // 0x2482 when bit 0 is clear and each of those bits is set, which is what a false probe
        // writes, and only then is the second argument to m3n4 false. When m3n4 returns false,
        // composer.t9u0() runs in place of the body.
        if (composer.m3n4(dirty & 1, (dirty & 0x2483) != 9346)) {
            SheetState sheetState = ProgressIndicatorKt.spinner(composer);
            ScrollState scrollState = UpdateUtils.rememberScrollState(composer);
            PaddingValues contentPadding = PaddingModifiers.paddingValues(0.0F, 24.0F, 2);
            RoundedCornerShape shape = new RoundedCornerShape(62, 28.0F);
            // The DismissAction is rebuilt when selectedIndex's slot (mask 0x380) or onDismiss's
            // slot (mask 0xe000) holds 4, or when the slot still holds Sentinels.EMPTY. A new
            // onAction alone keeps the stored action, which does not capture onAction.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object remembered = composer.g7h8();
            if (invalid != 0 || remembered == Sentinels.EMPTY) {
                remembered = new DismissAction(selectedIndex, onDismiss, (byte) 1);
                composer.A(remembered);
            }
            // The body goes through rememberUpdateState with a fixed key, so the same
            // ComposableBlock object is reused. Only its block is replaced, and only when the new
            // UpdateDialogBody is not equal to the stored one.
            DialogKt.ModalSheetContent((QueryFactory) remembered, "\u53d1\u73b0\u65b0\u7248\u672c", false, 0.0F, null, sheetState, 0L, contentPadding, shape, false, false, null,
                    null, false, rememberUpdateState(-1211728827, new UpdateDialogBody(scrollState, selectedIndex, onDismiss, onAction, info), composer), composer, 100666416, 1572912, 62644);
        } else {
            composer.t9u0();
        }
        // endRestartGroup may return null, and then no scope is registered. Otherwise updateBlock
        // receives an UpdateFoundDialogScope holding all five arguments and the original changed
        // rather than dirty.
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new UpdateFoundDialogScope(info, list, selectedIndex, onAction, onDismiss, changed);
        }
    }

    /**
     * Shows a toast with duration 0, which is Toast.LENGTH_SHORT, and schedules a ToastCanceller
     * for it 1000 ms later.
     */
    public static final void showToast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, 0);
        toast.show();
        // The Handler is bound to the main looper, so the delayed task runs on the main thread
        // whichever thread called showToast. The task holds the toast reference until it runs.
        new Handler(Looper.getMainLooper()).postDelayed(new ToastCanceller(toast, (byte) 2), 1000L);
    }

    /**
     * Draws a modal sheet whose body is a ContentLambda2 over a remembered list state, loading,
     * selectedVersion, onSelect and list. Unlike UpdateFoundDialog, it honours bits already set in
     * changed, probing a slot only when its three bits are zero.
     */
    public static final void HistoryVersionsSection(List list, boolean loading, String selectedVersion, QueryFactory onSelect, QueryFactory onDismiss, Composer composer, int changed) {
        list.getClass();
        onSelect.getClass();
        onDismiss.getClass();
        composer.jJkKlL(1239360495);
        int dirty;
        // For list, bit 3 of changed selects composer.i instead of composer.g as the probe; either
        // way, true writes 4 and false writes 2 into slot 0.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(list) : composer.i(list)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(loading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(selectedVersion) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onSelect) ? 2048 : 1024;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.i(onDismiss) ? 16384 : 8192) : dirty;
        // 0x2493 adds loading's bit 4 to the mask used in UpdateFoundDialog. 0x2492 is the value
        // when bit 0 is clear and all five slots hold their "2" bit.
        if (composer.m3n4(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            SheetState sheetState = ProgressIndicatorKt.spinner(composer);
            ListScrollState listState = LazyLists.rememberState(composer);
            // The 12 dp threshold is converted through LOCAL_DENSITY. The derived state built by
            // df3.c over a ValueProbe is rebuilt whenever listState or that pixel value changes,
            // and otherwise the stored one is reused.
            float threshold = ((DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY)).dpToPx(12.0F);
            boolean invalid = composer.g(listState) | composer.d(threshold);
            Object remembered = composer.g7h8();
            if (invalid || remembered == Sentinels.EMPTY) {
                remembered = df3.c(new ValueProbe(listState, threshold, (byte) 2));
                composer.A(remembered);
            }
            Boolean value = (Boolean) ((State) remembered).getValue();
            value.getClass();
            // dirtyAll >> 12 & 0xe moves onDismiss's slot from bits 13 to 15 down to bits 1 to 3,
            // the callee's slot 0, where onDismiss is passed; for example, 16384 becomes 4.
            DialogKt.ModalSheetContent(onDismiss, "\u5386\u53f2\u7248\u672c", false, 0.0F, null, sheetState, 0L, PaddingModifiers.paddingValues(0.0F, 24.0F, 2), new RoundedCornerShape(62, 28.0F),
                    false, true, value, null, true, rememberUpdateState(426891136, new ContentLambda2(listState, loading, selectedVersion, onSelect, list), composer), composer,
                    dirtyAll >> 12 & 0xe | 0x6000c30, 1769904, 17588);
        } else {
            composer.t9u0();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new VersionScope(list, loading, selectedVersion, onSelect, onDismiss, changed);
        }
    }

    /** The text toolbar's item keys (TextContextMenuKeys: cut, copy, paste, select all, autofill). */
    public static final Object CUT_KEY = "TextContextMenuKeys.CutKey";
    public static final Object COPY_KEY = "TextContextMenuKeys.CopyKey";
    public static final Object PASTE_KEY = "TextContextMenuKeys.PasteKey";
    public static final Object SELECT_ALL_KEY = "TextContextMenuKeys.SelectAllKey";
    public static final Object AUTOFILL_KEY = "TextContextMenuKeys.AutofillKey";

    /** rememberUpdateState for a composable lambda of any function type (the app's own lambda classes too). */
    public static final ComposableBlock composableLambda(int key, Object block, Composer composer) {
        // A block that is not a kotlin.Function is wrapped in a new Function3 lambda on every
        // call. Java lambdas compare by identity, so such a wrapper never equals the stored block:
        // rememberUpdateState swaps it in and invalidates the tracked scopes on each
        // recomposition. A Function passes through with its own equals.
        Function function = block instanceof Function ? (Function) block
                : (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (a, b, c) -> Lambdas.call3(block, a, b, c);
        return rememberUpdateState(key, function, composer);
    }

    /** composableLambda under the name ModifiedComposableContent calls. */
    public static final ComposableBlock lambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    /**
     * Returns the ComposableBlock stored in the current slot, creating one with true as its second
     * argument on first use. When the new block differs by equals from the stored one, it replaces
     * the stored one in place, so callers keep the same ComposableBlock object across
     * recompositions.
     */
    public static final ComposableBlock rememberUpdateState(int key, Function block, Composer composer) {
        Object remembered = composer.g7h8();
        if (remembered == Sentinels.EMPTY) {
            remembered = new ComposableBlock(key, true, block);
            composer.A(remembered);
        }
        ComposableBlock lambda = (ComposableBlock) remembered;
        if (!lambda.block.equals(block)) {
            lambda.block = block;
            // Only a tracked block invalidates its readers. The single scope is invalidated
            // through its composition and then dropped; each entry in scopes is invalidated and
            // the list cleared, so a scope that reads the block again must register anew. Scopes
            // with a null composition are not invalidated but are still removed.
            if (lambda.tracked) {
                RecomposeScope scope = lambda.scope;
                if (scope != null) {
                    Composition owner = scope.composition;
                    if (owner != null) {
                        owner.invalidate(scope, null);
                    }
                    lambda.scope = null;
                }
                ArrayList scopes = lambda.scopes;
                if (scopes != null) {
                    int size = scopes.size();
                    for (int index = 0; index < size; index++) {
                        RecomposeScope tracked = (RecomposeScope) scopes.get(index);
                        Composition trackedOwner = tracked.composition;
                        if (trackedOwner != null) {
                            trackedOwner.invalidate(tracked, null);
                        }
                    }
                    scopes.clear();
                }
            }
        }
        return lambda;
    }

    /**
     * Only model is probed, so content's slot comes from changed alone. dirty & 0x7e passes slots
     * 0 and 1 (bits 1 to 6) to p14.c and drops bit 0.
     */
    public static final void ProgressIndicator(t83 model, ComposableBlock content, Composer composer, int changed) {
        composer.jJkKlL(-954926513);
        int dirty = (composer.i(model) ? 4 : 2) | changed;
        if (composer.m3n4(dirty & 1, (dirty & 0x13) != 18)) {
            p14.c(model, content, composer, dirty & 0x7e);
        } else {
            composer.t9u0();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PlaceholderScope(model, content, changed, (byte) 1);
        }
    }

    /**
     * Same shape as ProgressIndicator, but source and content are each probed when their slot in
     * changed is zero, and p14.d receives both slots through dirty & 0x7e.
     */
    public static final void SectionBody(wn3 source, ComposableBlock content, Composer composer, int changed) {
        composer.jJkKlL(2080741862);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(source) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(content) ? 32 : 16;
        }
        if (composer.m3n4(dirty & 1, (dirty & 0x13) != 18)) {
            p14.d(source, content, composer, dirty & 0x7e);
        } else {
            composer.t9u0();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SectionScope(source, content, changed, (byte) 1);
        }
    }

    /**
     * Draws a card made of a clickable header row (icon, bold title, arrow) and an animated body
     * shown while expanded is true. The body is an IncrementalPackageContent over the card's
     * inputs, four collected view-model states, the context and a remembered coroutine scope. A
     * launched effect receives expanded, enabled and the device name.
     */
    public static final void UpdateInfoCard(boolean expanded, s71 onExpandedChange, boolean enabled, QueryFactory onLoad, FirmwareViewModel viewModel, DeviceInfo device, String maskId, String linkType, String releaseTime,
            String versionName, String fileName, VersionInfo version, VersionInfo otherVersion, boolean canCopyLink, Composer composer, int changed) {
        composer.jJkKlL(-1081847474);
        // The first flag word covers the first eight parameters, expanded through linkType, in
        // slots 0 to 7.
        int dirty = changed | (composer.h(expanded) ? 4 : 2) | (composer.i(onExpandedChange) ? 32 : 16) | (composer.h(enabled) ? 256 : 128) | (composer.i(onLoad) ? 2048 : 1024)
                | (composer.i(viewModel) ? 16384 : 8192) | (composer.g(device) ? 131072 : 65536) | (composer.g(maskId) ? 1048576 : 524288)
                | (composer.g(linkType) ? 8388608 : 4194304);
        // A second flag word covers fileName, version, otherVersion and canCopyLink in slots 0 to
        // 3, which matches shiftBits' slot % 10 for parameters 10 to 13. releaseTime and
        // versionName are not probed.
        int dirtyExtra = 0x240 | (composer.g(fileName) ? 4 : 2) | (composer.i(version) ? 32 : 16) | (composer.i(otherVersion) ? 256 : 128) | (composer.h(canCopyLink) ? 2048 : 1024);
        // The second argument to m3n4 is false only when bit 0 is clear, all eight probed slots of
        // dirty show their "2" bit (0x492493 against 0x492492) and all four of dirtyExtra do too
        // (0x493 against 0x492).
        if (composer.m3n4(dirty & 1, (0x492493 & dirty) != 4793490 || (dirtyExtra & 0x493) != 1170)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object remembered = composer.g7h8();
            Sentinel empty = Sentinels.EMPTY;
            if (remembered == empty) {
                // The coroutine scope is created only while the slot is empty and is never
                // rebuilt, so the body receives the same scope on every recomposition.
                remembered = Effects.rememberCoroutineScope(composer);
                composer.A(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            StateCell firstState = DeviceUtils.collectState(viewModel.firstState, composer);
            StateCell secondState = DeviceUtils.collectState(viewModel.secondState, composer);
            StateCell thirdState = DeviceUtils.collectState(viewModel.thirdState, composer);
            StateCell fourthState = DeviceUtils.collectState(viewModel.fourthState, composer);
            Boolean expandedKey = expanded;
            Boolean enabledKey = enabled;
            String deviceName = device != null ? device.getName() : null;
            int expandedBits = dirty & 0xe;
            // The StateEffect is rebuilt when expanded (slot 0), enabled (slot 2, mask 0x380) or
            // onLoad (slot 3, mask 0x1c00) holds 4, or when nothing is stored. A change to
            // onExpandedChange or the device alone does not rebuild it.
            int effectInvalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((expandedBits == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0));
            Object effect = composer.g7h8();
            if (effectInvalid != 0 || effect == empty) {
                effect = new StateEffect(expanded, enabled, onLoad, null, (byte) 3);
                composer.A(effect);
            }
            // The device name is null when device is null, so a missing device is one distinct key
            // value next to expanded and enabled.
            Effects.launchedEffect3(expandedKey, enabledKey, deviceName, (g81) effect, composer);
            // Each layout node below repeats one order. First the measure policy, composite key
            // hash and locals map are read and the modifier materialized. Then a node is created
            // with composer.l when composer.p5q6 is true, or composer.D() runs instead. Last, the
            // setters apply measure policy, locals, key hash and modifier.
            ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
            int columnHash = Long.hashCode(composer.r7s8);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier columnModifier = ModifierMaterializer.materialize(composer, companion);
            a60.c.getClass();
            composer.qQrRsS();
            boolean inserting = composer.p5q6;
            NodeConstructor nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.D();
            }
            NodeSetter setMeasurePolicy = UiNodeDefaults.SET_MEASURE_POLICY;
            gn1.x(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = UiNodeDefaults.SET_LOCALS;
            gn1.x(setLocals, composer, columnLocals);
            Integer columnHashValue = columnHash;
            NodeSetter setHash = UiNodeDefaults.SET_KEY_HASH;
            gn1.x(setHash, composer, columnHashValue);
            gn1.w(composer);
            NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
            gn1.x(setModifier, composer, columnModifier);
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            // The click handler is rebuilt when onExpandedChange (slot 1, mask 0x70) or expanded
            // holds 4, since SwitchContent captures both.
            int clickInvalid = ((dirty & 0x70) == 32 ? 1 : 0) | (expandedBits == 4 ? 1 : 0);
            Object onClick = composer.g7h8();
            if (clickInvalid != 0 || onClick == empty) {
                onClick = new SwitchContent(onExpandedChange, expanded, (byte) 5);
                composer.A(onClick);
            }
            Modifier headerModifier = PaddingModifiers.padding(ClickableModifiers.clickable(fillWidth, false, null, (QueryFactory) onClick, 15), 0.0F, 20.0F, 1);
            SpacedArrangement spaceBetween = Arrangement.SpaceBetween;
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.r7s8);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, headerModifier);
            composer.qQrRsS();
            if (composer.p5q6) {
                composer.l(nodeFactory);
            } else {
                composer.D();
            }
            gn1.x(setMeasurePolicy, composer, rowPolicy);
            gn1.x(setLocals, composer, rowLocals);
            ComposeBinder.setCompositeKeyHash(rowHash, composer, setHash, composer);
            gn1.x(setModifier, composer, rowModifier);
            Modifier titlePadding = PaddingModifiers.padding(companion, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            RowMeasurePolicy titlePolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            int titleHash = Long.hashCode(composer.r7s8);
            CompositionLocalMap titleLocals = composer.currentCompositionLocalMap();
            Modifier titleModifier = ModifierMaterializer.materialize(composer, titlePadding);
            composer.qQrRsS();
            if (composer.p5q6) {
                composer.l(nodeFactory);
            } else {
                composer.D();
            }
            gn1.x(setMeasurePolicy, composer, titlePolicy);
            gn1.x(setLocals, composer, titleLocals);
            ComposeBinder.setCompositeKeyHash(titleHash, composer, setHash, composer);
            gn1.x(setModifier, composer, titleModifier);
            IconPainter icon = PainterResources.painterResource(R.drawable.ic_package, composer, 0);
            long unspecifiedColor = Color2.UNSPECIFIED;
            Icon.icon(icon, null, SizeModifiers.size(companion, 24.0F), unspecifiedColor, composer, 3512, 0);
            yl1.b(composer, od3.m(companion, 8.0F));
            TextStyle titleStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyLarge;
            FontWeightSpec titleWeight = FontWeightSpec.MEDIUM;
            Text.text("\u67e5\u770b\u66f4\u65b0\u6587\u4ef6", null, ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).onSurface, 0L, titleWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
            // composer.q(true) appears once for each of the three nested layouts, in reverse order
            // of opening: after the title row's children, after the arrow icon, and after the
            // animated body. Keep that pairing when adding a layout.
            composer.q(true);
            Icon.icon(PainterResources.painterResource(expanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down, composer, 0),
                    expanded ? "\u6536\u8d77" : "\u5c55\u5f00", PaddingModifiers.padding(companion, 0.0F, 0.0F, 16.0F, 0.0F, 11), unspecifiedColor, composer, 3464, 0);
            composer.q(true);
            // dirty << 3 & 0x70 moves expanded's slot from bits 1 to 3 into bits 4 to 6, the
            // callee's slot 1; for example, 4 becomes 32. The third and fourth arguments each
            // combine two specs with plus.
            AnimationDefaults.animatedVisibility(expanded, null, AnimationDefaults.clippedDragState(null, 15).plus(AnimationDefaults.animatedFloatDefault(null, 3)), AnimationDefaults.clippedIndicatorStyle(null, 15).plus(AnimationDefaults.animatedFloatState(null, 3)), null,
                    rememberUpdateState(-287382500, new IncrementalPackageContent(enabled, fileName, canCopyLink, context, linkType, coroutineScope, viewModel, device, version, firstState, maskId, secondState, thirdState, otherVersion, fourthState), composer), composer,
                    0x186c06 | dirty << 3 & 0x70, 18);
            composer.q(true);
        } else {
            composer.t9u0();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new UpdateInfoScope(expanded, onExpandedChange, enabled, onLoad, viewModel, device, maskId, linkType, releaseTime, versionName, fileName, version, otherVersion, canCopyLink, changed);
        }
    }

    /**
     * Checks run in order. Without canCopyLink, a toast is shown and nothing else happens. A
     * maskId for which ci3.F returns true also only shows a toast, with prompt inserted into the
     * message. CopyLinkAction is launched in coroutineScope only when both checks pass.
     */
    public static final void copyLinkToClipboard(boolean canCopyLink, Context context, String maskId, CoroutineScope coroutineScope, FirmwareViewModel firmwareViewModel, DeviceInfo deviceInfo, String lang, String prompt) {
        if (!canCopyLink) {
            showToast(context, "\u5f53\u524d\u8d26\u53f7\u65e0\u7248\u672c\u94fe\u63a5\u590d\u5236\u6743\u9650");
            return;
        }
        if (ci3.F(maskId)) {
            showToast(context, "\u6682\u65e0 Mask ID\uff0c\u65e0\u6cd5\u590d\u5236" + prompt + "\u94fe\u63a5");
            return;
        }
        CoroutineLauncher.launch(coroutineScope, null, null, new CopyLinkAction(firmwareViewModel, deviceInfo, maskId, lang, context, prompt, null, (byte) 0), 3);
    }

    /**
     * Collects over twenty view-model flows into states, remembers a refresh callback, a start
     * effect, a state update task and a density-based spacing, and passes them all into a
     * remembered DeviceInfoContent. That content is drawn through gl1.c with the refresh values,
     * refreshState and a background in the scheme's background colour.
     */
    public static final void UpdateContent(FirmwareViewModel firmwareViewModel, Modifier modifier, Composer composer, int changed) {
        firmwareViewModel.getClass();
        composer.jJkKlL(638060712);
        // 0x30 is or-ed in without a probe, so modifier's slot always carries a fixed value and
        // never costs a composer call.
        int dirty = changed | (composer.i(firmwareViewModel) ? 4 : 2) | 0x30;
        Modifier restartModifier;
        if (composer.m3n4(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            StateCell emailState = DeviceUtils.collectState(firmwareViewModel.emailState2, composer);
            StateCell brandState = DeviceUtils.collectState(firmwareViewModel.getAutoRefreshStateFlow(), composer);
            StateCell ostateState = DeviceUtils.collectState(firmwareViewModel.ostateState, composer);
            StateCell patchState = DeviceUtils.collectState(firmwareViewModel.patchState, composer);
            StateCell romState = DeviceUtils.collectState(firmwareViewModel.romState, composer);
            StateCell buildState = DeviceUtils.collectState(firmwareViewModel.buildState, composer);
            mw2 refreshState = gl1.qp(composer);
            State checkedState = DeviceUtils.collectState(firmwareViewModel.checkedState, composer);
            StateCell deviceState = DeviceUtils.collectState(firmwareViewModel.deviceState, composer);
            DeviceInfo device = (DeviceInfo) deviceState.getValue();
            String deviceName = device != null ? device.getName() : null;
            boolean checked = (Boolean) checkedState.getValue();
            int modelBits = dirty & 0xe;
            // The ButtonAction is rebuilt when the view model's slot holds 4, or when bit 3 is set
            // and composer.i(firmwareViewModel) returns true. The same view-model test guards the
            // start effect and is part of the update task's test.
            int refreshInvalid = modelBits != 4 && !((dirty & 8) != 0 && composer.i(firmwareViewModel)) ? 0 : 1;
            Object onRefresh = composer.g7h8();
            Sentinel empty = Sentinels.EMPTY;
            if (refreshInvalid != 0 || onRefresh == empty) {
                onRefresh = new ButtonAction(firmwareViewModel, (byte) 0);
                composer.A(onRefresh);
            }
            zc1 refresh = p14.g7h8(deviceName, checked, (QueryFactory) onRefresh, composer, 0);
            StateCell extraState = DeviceUtils.collectState(firmwareViewModel.extraState, composer);
            StateCell titleState = DeviceUtils.collectState(firmwareViewModel.titleState, composer);
            StateCell subtitleState = DeviceUtils.collectState(firmwareViewModel.subtitleState, composer);
            StateCell footerState = DeviceUtils.collectState(firmwareViewModel.footerState, composer);
            StateCell headerState = DeviceUtils.collectState(firmwareViewModel.headerState, composer);
            StateCell alphaState = DeviceUtils.collectState(firmwareViewModel.alphaState, composer);
            State visibleState = DeviceUtils.collectState(firmwareViewModel.visibleState, composer);
            StateCell labelState = DeviceUtils.collectState(firmwareViewModel.labelState, composer);
            StateCell valueState = DeviceUtils.collectState(firmwareViewModel.valueState, composer);
            StateCell detailState = DeviceUtils.collectState(firmwareViewModel.detailState, composer);
            StateCell noteState = DeviceUtils.collectState(firmwareViewModel.noteState, composer);
            StateCell hintState = DeviceUtils.collectState(firmwareViewModel.hintState, composer);
            StateCell extraState2 = DeviceUtils.collectState(firmwareViewModel.extraState2, composer);
            StateCell extraState3 = DeviceUtils.collectState(firmwareViewModel.extraState3, composer);
            StateCell footnoteState = DeviceUtils.collectState(firmwareViewModel.footnoteState, composer);
            int loadInvalid = modelBits != 4 && !((dirty & 8) != 0 && composer.i(firmwareViewModel)) ? 0 : 1;
            Object onStart = composer.g7h8();
            if (loadInvalid != 0 || onStart == empty) {
                onStart = new FlymeHomeStartEffect(firmwareViewModel, null, (byte) 0);
                composer.A(onStart);
            }
            // The start effect is keyed by Unit.INSTANCE, a constant, so its key never changes
            // between recompositions.
            Effects.launchedEffect((g81) onStart, composer, Unit.INSTANCE);
            Boolean brand = (Boolean) brandState.getValue();
            // brand.getClass() throws NullPointerException when the auto-refresh state holds null.
            brand.getClass();
            String visibleValue = (String) visibleState.getValue();
            // The StateUpdateTask is rebuilt when brandState, visibleState or alphaState probe
            // true or the view-model test passes; the effect that runs it is keyed by brand and
            // visibleValue.
            boolean updateInvalid = composer.g(brandState) | composer.g(visibleState) | composer.g(alphaState) | (modelBits == 4 || (dirty & 8) != 0 && composer.i(firmwareViewModel));
            Object stored = composer.g7h8();
            Object updateTask;
            StateCell alphaHolder;
            if (!updateInvalid && stored != empty) {
                updateTask = stored;
                alphaHolder = alphaState;
            } else {
                updateTask = new StateUpdateTask(firmwareViewModel, brandState, visibleState, alphaHolder = alphaState, null, (byte) 5);
                composer.A(updateTask);
            }
            Effects.launchedEffect(brand, visibleValue, (g81) updateTask, composer);
            DensityScope density = (DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY);
            boolean densityChanged = composer.g(density);
            Object spacing = composer.g7h8();
            if (densityChanged || spacing == empty) {
                // Item spacing is 8 dp when density is at most 2.0 and 12 dp above that: a density
                // of 2.0 gives 8 and 2.75 gives 12. The DpValue is rebuilt only when the density
                // object probes true.
                float spacingDp = density.getDensity() <= 2.0F ? 8.0F : 12.0F;
                spacing = new DpValue(spacingDp);
                composer.A(spacing);
            }
            float itemSpacing = ((DpValue) spacing).value;
            long containerColor = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).background;
            Shape shape = bg1.x;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier boxModifier = Backgrounds.background(companion, containerColor, shape);
            mw2 boxRefreshState;
            gl1.c(refresh.b, refresh.c, boxModifier, boxRefreshState = refreshState, null, Selectable.DEFAULT_MODE,
                    rememberUpdateState(-1519589234,
                    new DeviceInfoContent(itemSpacing, refresh, boxRefreshState, deviceState, labelState, valueState, detailState, titleState, subtitleState, footerState, headerState, firmwareViewModel, emailState, patchState, noteState, hintState, extraState2,
                    extraState3, footnoteState, extraState, ostateState, buildState, brandState, alphaHolder, romState), composer), composer, 1769472);
            restartModifier = companion;
        } else {
            composer.t9u0();
            restartModifier = modifier;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SectionUpdateScope(firmwareViewModel, restartModifier, changed, (byte) 14);
        }
    }

    /**
     * Draws a full-width column of three labelled rows for version, maskId and releaseTime, with a
     * hairline divider between each pair.
     */
    public static final void VersionDetails(String version, String maskId, String channel, String releaseTime, Composer composer, int changed) {
        composer.jJkKlL(2118135907);
        int dirtyVersion = changed | (composer.g(version) ? 4 : 2);
        String maskIdValue = maskId;
        int dirtyMask = dirtyVersion | (composer.g(maskId) ? 32 : 16);
        String releaseValue = releaseTime;
        int dirty = dirtyMask | (composer.g(releaseTime) ? 2048 : 1024);
        // Probed slots are version 0, maskId 1 and releaseTime 3; channel's slot 2 stays as
        // changed gives it. The mask 0x413 against 0x412 checks bit 0 and the "2" bit of the three
        // probed slots.
        if (composer.m3n4(dirty & 1, (dirty & 0x413) != 1042)) {
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
            int columnHash = Long.hashCode(composer.r7s8);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, fillWidth);
            a60.c.getClass();
            composer.qQrRsS();
            if (composer.p5q6) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.D();
            }
            gn1.x(ms0.uy, composer, columnPolicy);
            gn1.x(ms0.bd, composer, columnLocals);
            Integer columnHashValue = columnHash;
            gn1.x(ms0.$b_, composer, columnHashValue);
            gn1.w(composer);
            gn1.x(ms0.qp, composer, columnModifier);
            // An empty version shows a fixed placeholder literal in place of
            // DeviceUtils.formatVersion, and the Mask ID and release rows show the same literal
            // for empty strings. A null string throws NullPointerException at length().
            String versionText = version.length() > 0 ? DeviceUtils.formatVersion(6, version, null) : "\u672a\u77e5";
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Selectable.versionRow(R.drawable.ic_system_version, "\u7248\u672c\u53f7", versionText, PaddingModifiers.padding(companion, 16.0F, 0.0F), false, composer, 3120,
                    16);
            Modifier dividerModifier = PaddingModifiers.padding(fillWidth, 16.0F, 0.0F, 2);
            StaticKey colorScheme = ColorSchemes.LocalColorScheme;
            // Each divider is 0.5 thick, coloured onSurfaceVariant passed through Color2.copy with
            // 0.12F, and padded 16 horizontally.
            DividerLine(dividerModifier, 0.5F, Color2.copy(0.12F, ((ColorScheme) composer.consume(colorScheme)).onSurfaceVariant), composer, 54, 0);
            Selectable.versionRow(R.drawable.ic_ota_version, "Mask ID", maskId.length() == 0 ? "\u672a\u77e5" : maskIdValue,
                    PaddingModifiers.padding(companion, 16.0F, 0.0F, 4.0F, 0.0F), false, composer, 3120, 16);
            DividerLine(PaddingModifiers.padding(fillWidth, 16.0F, 0.0F, 2), 0.5F, Color2.copy(0.12F, ((ColorScheme) composer.consume(colorScheme)).onSurfaceVariant), composer, 54, 0);
            Selectable.versionRow(R.drawable.ic_os_version, "\u53d1\u5e03\u65f6\u95f4", releaseTime.length() == 0 ? "\u672a\u77e5" : releaseValue,
                    PaddingModifiers.padding(companion, 16.0F, 0.0F), false, composer, 3120, 16);
            composer.q(true);
        } else {
            composer.t9u0();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new VersionInfoScope(version, maskId, channel, releaseTime, changed, (byte) 4);
        }
    }

    /**
     * Builds a share key, a file name and a FlymeApiRequestInfo marked "full" that uses the
     * channel the view model gives for versionId. It then passes these, with the current download
     * model and a remembered OpenShareScope, to AppState.showDownload.
     */
    public static final void openLinkShare(DeviceInfo deviceInfo, String displayVersion, String versionId, FirmwareViewModel firmwareViewModel, Composer composer, int changed) {
        composer.jJkKlL(-2031952311);
        int dirty = changed | (composer.g(deviceInfo) ? 4 : 2) | (composer.g(displayVersion) ? 32 : 16) | (composer.g(versionId) ? 256 : 128) | (composer.i(firmwareViewModel) ? 2048 : 1024);
        if (composer.m3n4(dirty & 1, (dirty & 0x493) != 1170)) {
            // The share key joins the prefix "flyme", the model field and versionId with colons:
            // model "A1" and versionId "42" give "flyme:A1:42". For the file name, spaces become
            // underscores in both model and displayVersion before they go to ri2.i with "_".
            String shareKey = "flyme:" + deviceInfo.model + ":" + versionId;
            String fileName = ri2.i(StringUtils.replace(deviceInfo.getModel(), " ", "_"), "_", StringUtils.replace(displayVersion, " ", "_"));
            zo0 downloadModel = AppState.getDownloadModel();
            firmwareViewModel.getClass();
            versionId.getClass();
            FlymeApiRequestInfo requestInfo = new FlymeApiRequestInfo(deviceInfo.getModel(), firmwareViewModel.channelOf(versionId), versionId, false, displayVersion, "full");
            // OpenShareScope is rebuilt when deviceInfo (slot 0), versionId (slot 2) or the view
            // model (slot 3) holds 4, or when bit 12 is set and composer.i(firmwareViewModel)
            // returns true. displayVersion is not captured by it and is not part of the test.
            int invalid = ((dirty & 0x1c00) != 2048 && !((dirty & 0x1000) != 0 && composer.i(firmwareViewModel)) ? 0 : 1) | ((dirty & 0xe) != 4 ? 0 : 1)
                    | ((dirty & 0x380) == 256 ? 1 : 0);
            Object remembered = composer.g7h8();
            if (invalid != 0 || remembered == Sentinels.EMPTY) {
                OpenShareScope openShareScope = new OpenShareScope(firmwareViewModel, deviceInfo, versionId, null, (byte) 0);
                composer.A(openShareScope);
                remembered = openShareScope;
            }
            AppState.showDownload(null, fileName, downloadModel, null, null, shareKey, (s71) remembered, requestInfo, 0.0F, composer, 100663808);
        } else {
            composer.t9u0();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ShareScope(deviceInfo, displayVersion, versionId, firmwareViewModel, changed, (byte) 0);
        }
    }

    /**
     * defaults bit 1 replaces modifier with EmptyModifier.INSTANCE, and bit 2 replaces thickness with jj0.b. A
     * defaulted slot is marked 6 or 0x30 and never probed.
     */
    public static final void DividerLine(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        composer.jJkKlL(75144485);
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.g(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int defaultThickness = defaults & 2;
        if (defaultThickness != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.d(thickness) ? 32 : 16;
        }
        // color has no default bit and no check against changed, so it is always probed and writes
        // 256 or 128 into slot 2.
        int dirtyAll = dirty | (composer.f(color) ? 256 : 128);
        if (composer.m3n4(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            composer.rnmhk9();
            // When bit 0 of changed is set and composer.rn() returns false, composer.t9u0() runs
            // and no defaults are substituted, so the values received are kept.
            if ((changed & 1) != 0 && !composer.rn()) {
                composer.t9u0();
            } else {
                if (defaultModifier != 0) {
                    modifier = EmptyModifier.INSTANCE;
                }
                if (defaultThickness != 0) {
                    thickness = jj0.b;
                }
            }
            composer.r();
            Modifier lineModifier = SizeModifiers.height(modifier.then(SizeModifiers.FILL_WIDTH), thickness);
            // A thickness slot of 32 rebuilds the action. For color, a 256 probe gives (dirtyAll &
            // 0x180) == 256 and a rebuild. A 128 probe with bit 9 clear gives 0x80 ^ 0x180 = 256,
            // which passes the first test, and 0x80 != 256 passes the second, so the stored action
            // is kept.
            int invalid = ((dirtyAll & 0x70) == 32 ? 1 : 0)
                    | (((dirtyAll & 0x380 ^ 0x180) <= 256 || !composer.f(color)) && (dirtyAll & 0x180) != 256 ? 0 : 1);
            Object remembered = composer.g7h8();
            if (invalid != 0 || remembered == Sentinels.EMPTY) {
                remembered = new DividerSizeAction(thickness, color);
                composer.A(remembered);
            }
            Spacers.canvas(lineModifier, (s71) remembered, composer, 0);
        } else {
            composer.t9u0();
        }
        Modifier restartModifier = modifier;
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new DividerScope(restartModifier, thickness, color, changed, defaults);
        }
    }

    /**
     * Same layout as UpdateInfoCard with its own icon and title. The click handler is a
     * SwitchContent over onExpandedChange and expanded, and the animated body is a
     * ComposeContentWrapper over deviceInfo, partitionVersion, partitionName and the view model.
     */
    public static final void FirmwareSection(boolean expanded, s71 onExpandedChange, DeviceInfo deviceInfo, String partitionName, String partitionVersion, FirmwareViewModel firmwareViewModel, boolean enabled, QueryFactory onLoad, Composer composer, int changed) {
        composer.jJkKlL(-1367516093);
        int dirty = changed | (composer.h(expanded) ? 4 : 2) | (composer.i(onExpandedChange) ? 32 : 16) | (composer.g(deviceInfo) ? 256 : 128) | (composer.g(partitionName) ? 2048 : 1024)
                | (composer.g(partitionVersion) ? 16384 : 8192) | (composer.i(firmwareViewModel) ? 131072 : 65536) | (composer.h(enabled) ? 1048576 : 524288)
                | (composer.i(onLoad) ? 8388608 : 4194304);
        if (composer.m3n4(dirty & 1, (dirty & 0x492493) != 4793490)) {
            Boolean expandedKey = expanded;
            Boolean enabledKey = enabled;
            int expandedBits = dirty & 0xe;
            // The StateEffect is rebuilt when expanded (slot 0), enabled (slot 6, mask 0x380000)
            // or onLoad (slot 7, mask 0x1c00000) holds 4. The launched effect here receives only
            // expanded and enabled, with no device name.
            int effectInvalid = (expandedBits == 4 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : 0) | ((dirty & 0x1c00000) == 8388608 ? 1 : 0);
            Object effect = composer.g7h8();
            Sentinel empty = Sentinels.EMPTY;
            if (effectInvalid != 0 || effect == empty) {
                effect = new StateEffect(expanded, enabled, onLoad, null, (byte) 4);
                composer.A(effect);
            }
            Effects.launchedEffect(expandedKey, enabledKey, (g81) effect, composer);
            ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
            int columnHash = Long.hashCode(composer.r7s8);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier columnModifier = ModifierMaterializer.materialize(composer, companion);
            a60.c.getClass();
            composer.qQrRsS();
            boolean inserting = composer.p5q6;
            NodeConstructor nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.D();
            }
            NodeSetter setMeasurePolicy = UiNodeDefaults.SET_MEASURE_POLICY;
            gn1.x(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = UiNodeDefaults.SET_LOCALS;
            gn1.x(setLocals, composer, columnLocals);
            Integer columnHashValue = columnHash;
            NodeSetter setHash = UiNodeDefaults.SET_KEY_HASH;
            gn1.x(setHash, composer, columnHashValue);
            gn1.w(composer);
            NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
            gn1.x(setModifier, composer, columnModifier);
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            int clickInvalid = ((dirty & 0x70) == 32 ? 1 : 0) | (expandedBits == 4 ? 1 : 0);
            Object onClick = composer.g7h8();
            if (clickInvalid != 0 || onClick == empty) {
                onClick = new SwitchContent(onExpandedChange, expanded, (byte) 4);
                composer.A(onClick);
            }
            Modifier headerModifier = PaddingModifiers.padding(ClickableModifiers.clickable(fillWidth, false, null, (QueryFactory) onClick, 15), 0.0F, 20.0F, 1);
            SpacedArrangement spaceBetween = Arrangement.SpaceBetween;
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.r7s8);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, headerModifier);
            composer.qQrRsS();
            if (composer.p5q6) {
                composer.l(nodeFactory);
            } else {
                composer.D();
            }
            gn1.x(setMeasurePolicy, composer, rowPolicy);
            gn1.x(setLocals, composer, rowLocals);
            ComposeBinder.setCompositeKeyHash(rowHash, composer, setHash, composer);
            gn1.x(setModifier, composer, rowModifier);
            Modifier titlePadding = PaddingModifiers.padding(companion, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            RowMeasurePolicy titlePolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            int titleHash = Long.hashCode(composer.r7s8);
            CompositionLocalMap titleLocals = composer.currentCompositionLocalMap();
            Modifier titleModifier = ModifierMaterializer.materialize(composer, titlePadding);
            composer.qQrRsS();
            if (composer.p5q6) {
                composer.l(nodeFactory);
            } else {
                composer.D();
            }
            gn1.x(setMeasurePolicy, composer, titlePolicy);
            gn1.x(setLocals, composer, titleLocals);
            ComposeBinder.setCompositeKeyHash(titleHash, composer, setHash, composer);
            gn1.x(setModifier, composer, titleModifier);
            IconPainter icon = PainterResources.painterResource(R.drawable.ic_disc_image, composer, 0);
            long unspecifiedColor = Color2.UNSPECIFIED;
            Icon.icon(icon, null, SizeModifiers.size(companion, 24.0F), unspecifiedColor, composer, 3512, 0);
            yl1.b(composer, od3.m(companion, 8.0F));
            TextStyle titleStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyLarge;
            FontWeightSpec titleWeight = FontWeightSpec.MEDIUM;
            Text.text("\u67e5\u770b\u5206\u533a\u6587\u4ef6", null, ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).onSurface, 0L, titleWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
            composer.q(true);
            Icon.icon(PainterResources.painterResource(expanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down, composer, 0),
                    expanded ? "\u6536\u8d77" : "\u5c55\u5f00", PaddingModifiers.padding(companion, 0.0F, 0.0F, 16.0F, 0.0F, 11), unspecifiedColor, composer, 3464, 0);
            composer.q(true);
            AnimationDefaults.animatedVisibility(expanded, null, AnimationDefaults.clippedDragState(null, 15).plus(AnimationDefaults.animatedFloatDefault(null, 3)), AnimationDefaults.clippedIndicatorStyle(null, 15).plus(AnimationDefaults.animatedFloatState(null, 3)), null,
                    rememberUpdateState(-656415855, new ComposeContentWrapper(deviceInfo, partitionVersion, partitionName, firmwareViewModel), composer), composer, 0x186c06 | dirty << 3 & 0x70, 18);
            composer.q(true);
        } else {
            composer.t9u0();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new FirmwareScope(expanded, onExpandedChange, deviceInfo, partitionName, partitionVersion, firmwareViewModel, enabled, onLoad, changed);
        }
    }

    /**
     * Renders text through MarkdownText.renderMarkdown in the scheme's onSurface colour, using a
     * copy of bodyMedium that receives textUnit. Only text is probed, and dirty & 0xe forwards its
     * slot as the callee's slot 0.
     */
    public static final void SizeText(String text, long textUnit, Composer composer, int changed) {
        composer.jJkKlL(-657634637);
        int dirty = changed | (composer.g(text) ? 4 : 2);
        if (composer.m3n4(dirty & 1, (dirty & 0x13) != 18)) {
            TextStyle style = TextStyle.copy(((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium, 0L, 0L, null, null, 0L, textUnit, null, 16646143);
            MarkdownText.renderMarkdown(text, null, ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).onSurface, 0, style, null, null, null, null, null, 0L, null, true, composer, dirty & 0xe,
                    24576, 16362);
        } else {
            composer.t9u0();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SizeTextScope(text, textUnit, changed);
        }
    }

    /**
     * Finds the nearest ancestor m51 of focusNode. If one exists and its p0() equals focusNode's,
     * the method returns null; otherwise it works on focusNode.p0(). Given a non-null layout, it
     * widens an interval one index at a time and calls block after each step, stopping when block
     * returns non-null, when layout.l0 returns false, or when the attempt limit is reached.
     */
    public static final Object findBeyondBoundsNode(m51 focusNode, int direction, s71 block) {
        if (!focusNode.f.s) {
            jn1.c("visitAncestors called on an unattached node");
        }
        v72 current = focusNode.f.j;
        hv1 layoutNode = d62.mMnNpP(focusNode);
        int attempts;
        int searchDirection;
        Object result;
        v72 found;
        // The search starts at f.j in focusNode's own chain, then moves to each parent layout node
        // from v() and that node's chain. attempts, searchDirection and result are reset at the
        // top of each pass, so they hold 0, 1 and null when the loop exits.
        search: while (true) {
            attempts = 0;
            searchDirection = 1;
            result = null;
            if (layoutNode == null) {
                found = null;
                break;
            }
            // A layout's chain is scanned only when field i of its head node has bit 0x400. Within
            // the chain, nodes whose h lacks that bit are passed over.
            if ((((v72) layoutNode.$c_.h).i & 0x400) != 0) {
                for (; current != null; current = current.j) {
                    if ((current.h & 0x400) != 0) {
                        found = current;
                        MutableVector stack = null;
                        while (found != null) {
                            if (found instanceof m51) {
                                break search;
                            }
                            // A matching bf0 is opened. One matching child replaces found and the
                            // inner loop continues with it; with two or more, the pending
                            // candidate and every further match are pushed onto stack. Every other
                            // non-m51 candidate is replaced by d62.vwuuy2(stack), and a null there
                            // ends the scan from that chain node.
                            if ((found.h & 0x400) != 0 && found instanceof bf0) {
                                v72 child = ((bf0) found).u;
                                int matches = 0;
                                for (; child != null; child = child.k) {
                                    if ((child.h & 0x400) != 0) {
                                        if (++matches == 1) {
                                            found = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new v72[16]);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(child);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            found = d62.vwuuy2(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.v();
            if (layoutNode != null) {
                n00 nodes = layoutNode.$c_;
                if (nodes != null) {
                    current = (uk3) nodes.g;
                    continue;
                }
            }
            current = null;
        }
        m51 ancestor = (m51) found;
        if (ancestor == null || !kotlin.jvm.internal.Intrinsics.areEqual(ancestor.p0(), focusNode.p0())) {
            hw1 layout = focusNode.p0();
            if (layout != null) {
                // Directions 3 to 6 keep their value, 1 becomes 2, and 2 keeps the initial 1, so 1
                // and 2 are swapped. Any other direction reaches Errors.illegalState.
                int mapped = 5;
                if (direction != 5) {
                    mapped = 6;
                    if (direction != 6) {
                        mapped = 3;
                        if (direction != 3) {
                            mapped = 4;
                            if (direction != 4) {
                                if (direction == 1) {
                                    searchDirection = 2;
                                } else if (direction != 2) {
                                    Errors.illegalState("Unsupported direction for beyond bounds layout");
                                    return null;
                                }
                            } else {
                                searchDirection = mapped;
                            }
                        } else {
                            searchDirection = mapped;
                        }
                    } else {
                        searchDirection = mapped;
                    }
                } else {
                    searchDirection = mapped;
                }
                // The interval search runs only when layout.t.b() is positive, t.d() is true and
                // layout.s is set. Otherwise block is called once with hw1.w and its result is
                // returned.
                if (layout.t.b() > 0 && layout.t.d() && layout.s) {
                    boolean forward = layout.m0(searchDirection);
                    iw1 info = layout.t;
                    int startIndex;
                    if (forward) {
                        startIndex = info.c();
                    } else {
                        startIndex = info.f();
                    }
                    Ref.ObjectRef intervalRef = new Ref.ObjectRef();
                    hn intervals = layout.u;
                    intervals.getClass();
                    // The starting interval is one index wide: it starts at t.c() when
                    // layout.m0(searchDirection) returns true and at t.f() otherwise. It is passed
                    // to layout.u.b.c before any step.
                    dw1 interval = new dw1(startIndex, startIndex);
                    intervals.b.c(interval);
                    intervalRef.element = interval;
                    // The attempt limit is twice t.e(), capped at t.b(): e() = 3 with b() = 10
                    // gives 6, while e() = 8 gives 16, capped to 10.
                    int limit = layout.t.e() * 2;
                    int total = layout.t.b();
                    if (limit > total) {
                        limit = total;
                    }
                    // The for header tests result, l0 and the limit before each pass, and calls
                    // block only after the body has widened the interval, so block never sees the
                    // one-index start. Each pass grows the last index when m0 returns true, or the
                    // first index otherwise. It hands the new interval to c before handing the old
                    // one to k, and calls l() on the layout's node.
                    for (; result == null && layout.l0((dw1) intervalRef.element, searchDirection) && attempts < limit; result = block.l(new FocusSearchLambda(layout, intervalRef, searchDirection))) {
                        dw1 previous = (dw1) intervalRef.element;
                        int first = previous.b;
                        int last = previous.c;
                        if (layout.m0(searchDirection)) {
                            last++;
                        } else {
                            first--;
                        }
                        hn addTarget = layout.u;
                        addTarget.getClass();
                        dw1 next = new dw1(first, last);
                        addTarget.b.c(next);
                        hn removeTarget = layout.u;
                        dw1 old = (dw1) intervalRef.element;
                        removeTarget.b.k(old);
                        intervalRef.element = next;
                        attempts++;
                        d62.mMnNpP(layout).l();
                    }
                    // The last interval goes to k after the loop. Every interval handed to c,
                    // including the start when no pass ran, is therefore handed to k exactly once
                    // before returning.
                    hn finalIntervals = layout.u;
                    dw1 lastInterval = (dw1) intervalRef.element;
                    finalIntervals.b.k(lastInterval);
                    d62.mMnNpP(layout).l();
                    return result;
                }
                return block.l(hw1.w);
            }
        }
        return null;
    }

    /**
     * Same structure as FirmwareSection with its own icon and title. The body is a HighlightsScope
     * over enabled, deviceInfo and notes, and the launched effect receives expanded, enabled and
     * the device name.
     */
    public static final void NoteSection(boolean expanded, s71 onExpandedChange, DeviceInfo deviceInfo, String notes, boolean enabled, QueryFactory onLoad, Composer composer, int changed) {
        composer.jJkKlL(-1567472871);
        int dirty = changed | (composer.h(expanded) ? 4 : 2) | (composer.i(onExpandedChange) ? 32 : 16) | (composer.g(deviceInfo) ? 256 : 128) | (composer.g(notes) ? 2048 : 1024)
                | (composer.h(enabled) ? 16384 : 8192) | (composer.i(onLoad) ? 131072 : 65536);
        if (composer.m3n4(dirty & 1, (dirty & 0x12493) != 74898)) {
            Boolean expandedKey = expanded;
            Boolean enabledKey = enabled;
            String deviceName = deviceInfo != null ? deviceInfo.getName() : null;
            int expandedBits = dirty & 0xe;
            // The StateEffect is rebuilt when expanded (slot 0), enabled (slot 4, mask 0xe000) or
            // onLoad (slot 5, mask 0x70000) holds 4.
            int effectInvalid = (expandedBits == 4 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object effect = composer.g7h8();
            Sentinel empty = Sentinels.EMPTY;
            if (effectInvalid != 0 || effect == empty) {
                StateEffect stateEffect = new StateEffect(expanded, enabled, onLoad, null, (byte) 5);
                composer.A(stateEffect);
                effect = stateEffect;
            }
            Effects.launchedEffect3(expandedKey, enabledKey, deviceName, (g81) effect, composer);
            ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
            int columnHash = Long.hashCode(composer.r7s8);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier columnModifier = ModifierMaterializer.materialize(composer, companion);
            a60.c.getClass();
            composer.qQrRsS();
            boolean inserting = composer.p5q6;
            NodeConstructor nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.D();
            }
            NodeSetter setMeasurePolicy = UiNodeDefaults.SET_MEASURE_POLICY;
            gn1.x(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = UiNodeDefaults.SET_LOCALS;
            gn1.x(setLocals, composer, columnLocals);
            Integer columnHashValue = columnHash;
            NodeSetter setHash = UiNodeDefaults.SET_KEY_HASH;
            gn1.x(setHash, composer, columnHashValue);
            gn1.w(composer);
            NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
            gn1.x(setModifier, composer, columnModifier);
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            int clickInvalid = ((dirty & 0x70) == 32 ? 1 : 0) | (expandedBits == 4 ? 1 : 0);
            Object onClick = composer.g7h8();
            if (clickInvalid != 0 || onClick == empty) {
                onClick = new SwitchContent(onExpandedChange, expanded, (byte) 3);
                composer.A(onClick);
            }
            Modifier headerModifier = PaddingModifiers.padding(ClickableModifiers.clickable(fillWidth, false, null, (QueryFactory) onClick, 15), 0.0F, 20.0F, 1);
            SpacedArrangement spaceBetween = Arrangement.SpaceBetween;
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.r7s8);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, headerModifier);
            composer.qQrRsS();
            if (composer.p5q6) {
                composer.l(nodeFactory);
            } else {
                composer.D();
            }
            gn1.x(setMeasurePolicy, composer, rowPolicy);
            gn1.x(setLocals, composer, rowLocals);
            ComposeBinder.setCompositeKeyHash(rowHash, composer, setHash, composer);
            gn1.x(setModifier, composer, rowModifier);
            Modifier titlePadding = PaddingModifiers.padding(companion, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            RowMeasurePolicy titlePolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            int titleHash = Long.hashCode(composer.r7s8);
            CompositionLocalMap titleLocals = composer.currentCompositionLocalMap();
            Modifier titleModifier = ModifierMaterializer.materialize(composer, titlePadding);
            composer.qQrRsS();
            if (composer.p5q6) {
                composer.l(nodeFactory);
            } else {
                composer.D();
            }
            gn1.x(setMeasurePolicy, composer, titlePolicy);
            gn1.x(setLocals, composer, titleLocals);
            ComposeBinder.setCompositeKeyHash(titleHash, composer, setHash, composer);
            gn1.x(setModifier, composer, titleModifier);
            IconPainter icon = PainterResources.painterResource(R.drawable.ic_auto_awesome, composer, 0);
            long unspecifiedColor = Color2.UNSPECIFIED;
            Icon.icon(icon, null, SizeModifiers.size(companion, 24.0F), unspecifiedColor, composer, 3512, 0);
            yl1.b(composer, od3.m(companion, 8.0F));
            TextStyle titleStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyLarge;
            FontWeightSpec titleWeight = FontWeightSpec.MEDIUM;
            Text.text("\u67e5\u770b\u66f4\u65b0\u4eae\u70b9", null, ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).onSurface, 0L, titleWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
            composer.q(true);
            Icon.icon(PainterResources.painterResource(expanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down, composer, 0),
                    expanded ? "\u6536\u8d77" : "\u5c55\u5f00", PaddingModifiers.padding(companion, 0.0F, 0.0F, 16.0F, 0.0F, 11), unspecifiedColor, composer, 3464, 0);
            composer.q(true);
            AnimationDefaults.animatedVisibility(expanded, null, AnimationDefaults.clippedDragState(null, 15).plus(AnimationDefaults.animatedFloatDefault(null, 3)), AnimationDefaults.clippedIndicatorStyle(null, 15).plus(AnimationDefaults.animatedFloatState(null, 3)), null,
                    rememberUpdateState(-948411253, new HighlightsScope(enabled, deviceInfo, notes), composer), composer, 0x186c06 | dirty << 3 & 0x70, 18);
            composer.q(true);
        } else {
            composer.t9u0();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new HighlightsScopeHolder(expanded, onExpandedChange, deviceInfo, notes, enabled, onLoad, changed);
        }
    }

    /**
     * Returns a copy of the task with status, progress, sizes, speed, duration, error and checksum
     * type taken from the update, stamped with the current time. A task whose desiredState is not
     * RUNNING comes back as the same object, untouched.
     */
    public static final DownloadTask2 updateDownloadState(DownloadTask2 downloadTask2, DownloadUpdate downloadUpdate) {
        downloadTask2.getClass();
        String status = downloadUpdate.status;
        DesiredState desiredState = downloadTask2.desiredState;
        if (desiredState != DesiredState.RUNNING) {
            return downloadTask2;
        }
        ExecutionState executionState;
        // An unknown status string keeps the task's current executionState. Both VERIFYING strings
        // map to VERIFYING and are told apart only by checksumType below. A null status throws
        // NullPointerException in the string switch.
        switch (status) {
            case "FINALIZING":
                executionState = ExecutionState.FINALIZING;
                break;
            case "VERIFYING_MD5":
                executionState = ExecutionState.VERIFYING;
                break;
            case "VERIFYING_SHA256":
                executionState = ExecutionState.VERIFYING;
                break;
            case "RETRYING":
                executionState = ExecutionState.RETRYING;
                break;
            case "DOWNLOADING":
                executionState = ExecutionState.TRANSFERRING;
                break;
            case "COMPLETED":
                executionState = ExecutionState.COMPLETED;
                break;
            case "WAITING":
                executionState = ExecutionState.QUEUED;
                break;
            case "FAILED":
                executionState = ExecutionState.FAILED;
                break;
            case "STARTING":
                executionState = ExecutionState.RESOLVING;
                break;
            default:
                executionState = downloadTask2.executionState;
                break;
        }
        // The mapping follows the declaration order of ExecutionState: ordinals 0, 3, 4 and 5 give
        // WAITING, 10 gives COMPLETED, 11 gives FAILED, and every other ordinal gives DOWNLOADING.
        // Reordering that enum therefore changes the result.
        int ordinal = executionState.ordinal();
        DownloadStatus2 status2;
        if (ordinal != 0 && ordinal != 3 && ordinal != 4 && ordinal != 5) {
            if (ordinal != 10) {
                if (ordinal != 11) {
                    status2 = DownloadStatus2.DOWNLOADING;
                } else {
                    status2 = DownloadStatus2.FAILED;
                }
            } else {
                status2 = DownloadStatus2.COMPLETED;
            }
        } else {
            status2 = DownloadStatus2.WAITING;
        }
        Long downloadedBytes = downloadUpdate.downloadedBytes;
        long downloadedSize;
        // A negative reported byte count is stored as 0, and a missing one keeps the task's
        // previous count.
        if (downloadedBytes != null) {
            downloadedSize = downloadedBytes;
            if (downloadedSize < 0L) {
                downloadedSize = 0L;
            }
        } else {
            downloadedSize = downloadTask2.downloadedSize;
        }
        Long totalBytes = downloadUpdate.totalBytes;
        long totalSize;
        // A total of zero or less is treated like a missing one and keeps the previous totalSize,
        // so a report of -1 does not erase a known size.
        if (totalBytes != null) {
            if (totalBytes.longValue() <= 0L) {
                totalBytes = null;
            }
            if (totalBytes != null) {
                totalSize = totalBytes;
            } else {
                totalSize = downloadTask2.totalSize;
            }
        } else {
            totalSize = downloadTask2.totalSize;
        }
        Integer percent = downloadUpdate.percent;
        int progress;
        if (percent != null) {
            // percent goes to yl1.n with bounds 0 and 100; a missing percent keeps the previous
            // progress.
            progress = yl1.n(percent, 0, 100);
        } else {
            progress = downloadTask2.progress;
        }
        Long speed;
        long speedValue;
        // Speed is kept only while the mapped status is DOWNLOADING. Any other status, or a
        // missing speed, stores 0.
        if (status2 == DownloadStatus2.DOWNLOADING && (speed = downloadUpdate.speed) != null) {
            speedValue = speed;
        } else {
            speedValue = 0L;
        }
        long activeDuration = downloadTask2.activeDuration;
        Long duration = downloadUpdate.duration;
        long durationValue;
        if (duration != null) {
            durationValue = duration;
        } else {
            durationValue = 0L;
        }
        // The duration never decreases: a missing one counts as 0 and the larger value wins, so a
        // stored 5000 followed by a report of 3000 stays 5000.
        long maxDuration = Math.max(activeDuration, durationValue);
        String error = downloadUpdate.error;
        // MD5 and SHA-256 are recorded only for the two VERIFYING status strings; every other
        // status clears the checksum type to the empty string.
        String checksumType = status.equals("VERIFYING_MD5") ? "MD5" : status.equals("VERIFYING_SHA256") ? "SHA-256" : "";
        ExecutionState completed = ExecutionState.COMPLETED;
        boolean isCompleted = executionState == completed;
        // Reaching COMPLETED clears finalizationPending, sets the completed flag and moves
        // desiredState to PAUSED. Every later update for this task is then returned unchanged at
        // the RUNNING check.
        boolean finalizationPending = executionState == completed ? false : downloadTask2.finalizationPending;
        DesiredState nextDesiredState = executionState == completed ? DesiredState.PAUSED : desiredState;
        return DownloadTask2.copy$default(downloadTask2, null, null, status2, progress, totalSize, downloadedSize, speedValue, System.currentTimeMillis(), maxDuration, 0, error,
                null, null, checksumType, null, null, null, null, null, null, null, 0L, nextDesiredState, executionState, isCompleted, false, finalizationPending, false, false, null,
                0, null, 0, 0, 0, 0L, 0, 0L, -16795385, 524209);
    }

    /**
     * Places value into the three-bit field of the given slot, shifting by (slot % 10) * 3 + 1,
     * since % and * bind left to right before +. For slot 2, value 2 gives 2 << 7 = 256, the
     * number UpdateFoundDialog uses for selectedIndex. Slot 12 lands where slot 2 does, matching
     * the ten slots that fit in bits 1 to 30 of one int.
     */
    public static final int shiftBits(int value, int slot) {
        return value << slot % 10 * 3 + 1;
    }

    /**
     * Finds the nearest ancestor of node that is a gn, walking and opening chains the same way
     * findBeyondBoundsNode does but with mask 0x80000, and calls it with node's coordinates and a
     * ToggleHandler around block. Returns COROUTINE_SUSPENDED as is when the call suspends. In
     * every other case, including an unattached node or no matching ancestor, it returns nu3.b.
     */
    public static final Object dispatchToNodes(DelegatableNode node, QueryFactory block, AbstractChildJob continuation) {
        if (((v72) node).f.s) {
            v72 modifierNode = (v72) node;
            if (!modifierNode.f.s) {
                jn1.c("visitAncestors called on an unattached node");
            }
            v72 current = modifierNode.f.j;
            hv1 layoutNode = d62.mMnNpP(node);
            while (true) {
                v72 found = null;
                search: {
                    if (layoutNode != null) {
                        if ((((v72) layoutNode.$c_.h).i & 0x80000) != 0) {
                            for (; current != null; current = current.j) {
                                if ((current.h & 0x80000) != 0) {
                                    found = current;
                                    MutableVector stack = null;
                                    while (found != null) {
                                        if (found instanceof gn) {
                                            break search;
                                        }
                                        if ((found.h & 0x80000) != 0 && found instanceof bf0) {
                                            v72 child = ((bf0) found).u;
                                            int matches = 0;
                                            for (; child != null; child = child.k) {
                                                if ((child.h & 0x80000) != 0) {
                                                    if (++matches == 1) {
                                                        found = child;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new MutableVector(new v72[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(child);
                                                    }
                                                }
                                            }
                                            if (matches == 1) {
                                                continue;
                                            }
                                        }
                                        found = d62.vwuuy2(stack);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.v();
                        if (layoutNode != null) {
                            n00 nodes = layoutNode.$c_;
                            if (nodes != null) {
                                current = (uk3) nodes.g;
                                continue;
                            }
                        }
                        current = null;
                        // Moving to the parent layout re-enters the while loop. When no parent is
                        // left, current is null, the next pass finds layoutNode null and leaves
                        // the labeled block with found null, and the loop breaks.
                        continue;
                    }
                }
                gn responder = (gn) found;
                if (responder == null) {
                    break;
                }
                // The coordinates come from node itself, not from the responder, and the same
                // object goes into the ToggleHandler.
                sd2 coordinates = d62.jJkKlL(node);
                Object outcome = responder.zZ1234(coordinates, new ToggleHandler(block, coordinates, (byte) 10), continuation);
                // A suspended outcome is handed back so the caller's continuation is resumed
                // later. Either way, the method stops after the first responder and never tries a
                // further ancestor.
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            }
        }
        return nu3.b;
    }

    /**
     * values must hold at least 16 floats in the layout read below: values[0..3] are the first
     * column (m00, m10, m20, ColumnScope), values[4..7] the second, and so on.
     */
    public static final void applyTransposedValues(Matrix matrix, float[] values) {
        float m00 = values[0];
        float m10 = values[1];
        float m20 = values[2];
        float ColumnScope = values[3];
        float m01 = values[4];
        float m11 = values[5];
        float m21 = values[6];
        float m31 = values[7];
        float m02 = values[8];
        // The z row and column are dropped. m03 and m13 fill the translation and ColumnScope, m31, m33 the
        // last row; m20, m21 and m02 are read only so they can be restored.
        float m03 = values[12];
        float m13 = values[13];
        float m33 = values[15];
        // Matrix.setValues expects a 3x3 row-major array, built in place from the 4x4 values
        values[0] = m00;
        values[1] = m01;
        values[2] = m03;
        values[3] = m10;
        values[4] = m11;
        values[5] = m13;
        values[6] = ColumnScope;
        values[7] = m31;
        values[8] = m33;
        // After setValues has read the 3x3 array, the nine overwritten entries are put back, so
        // the caller's array holds its original 16 values when the call returns. Entries 9 to 15
        // are never written.
        matrix.setValues(values);
        values[0] = m00;
        values[1] = m10;
        values[2] = m20;
        values[3] = ColumnScope;
        values[4] = m01;
        values[5] = m11;
        values[6] = m21;
        values[7] = m31;
        values[8] = m02;
    }

    /**
     * The capacities -2 and -1 are the kotlinx.coroutines constants Channel.BUFFERED and
     * Channel.CONFLATED; any other negative capacity reaches Errors.illegalArgument.
     */
    public static Flow buffer(Flow flow, int capacity) {
        if (capacity < 0 && capacity != -2 && capacity != -1) {
            Errors.illegalArgument(ri2.h("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was ", capacity));
            return null;
        }
        BufferOverflow overflow;
        // CONFLATED becomes capacity 0 with DROP_OLDEST. BUFFERED and non-negative capacities keep
        // their value and use SUSPEND.
        if (capacity == -1) {
            capacity = 0;
            overflow = BufferOverflow.DROP_OLDEST;
        } else {
            overflow = BufferOverflow.SUSPEND;
        }
        // A FusibleFlow merges the capacity and overflow into itself through fuse; any other flow
        // is wrapped in a ChannelFlowOperatorImpl. EmptyCoroutineContext adds no context elements
        // in either case.
        boolean fusible = flow instanceof FusibleFlow;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        if (fusible) {
            return ((FusibleFlow) flow).fuse(context, capacity, overflow);
        }
        return new ChannelFlowOperatorImpl(flow, context, capacity, overflow);
    }

    /**
     * Chooses a result by the q0() ordinal. Ordinals 0 and 2 give None, and 1 delegates to
     * lookupFocusRedirect on the active child. Ordinal 3 finds the nearest ancestor m51 and
     * decides from that ancestor's own ordinal, so a chain of ordinal-3 ancestors is resolved by
     * recursing upward through this method.
     */
    public static final mb0 computeFocusedRedirect(m51 focusNode) {
        int ordinal = focusNode.q0().ordinal();
        mb0 none = mb0.None;
        if (ordinal != 0) {
            mb0 redirect = null;
            // An ordinal-1 node must have an active child; without one, Errors.illegalArgument is
            // reached.
            if (ordinal == 1) {
                m51 child = AppState.activeChild(focusNode);
                if (child != null) {
                    return lookupFocusRedirect(child);
                }
                Errors.illegalArgument("ActiveParent with no focused child");
                return null;
            }
            // Ordinal 2 skips this block and returns None at the end; any ordinal above 3 reaches
            // Errors.noWhenBranchMatched.
            if (ordinal != 2) {
                if (ordinal == 3) {
                    if (!focusNode.f.s) {
                        jn1.c("visitAncestors called on an unattached node");
                    }
                    v72 current = focusNode.f.j;
                    hv1 layoutNode = d62.mMnNpP(focusNode);
                    v72 found;
                    search: while (true) {
                        if (layoutNode == null) {
                            found = null;
                            break;
                        }
                        if ((((v72) layoutNode.$c_.h).i & 0x400) != 0) {
                            for (; current != null; current = current.j) {
                                if ((current.h & 0x400) != 0) {
                                    found = current;
                                    MutableVector stack = null;
                                    while (found != null) {
                                        if (found instanceof m51) {
                                            break search;
                                        }
                                        if ((found.h & 0x400) != 0 && found instanceof bf0) {
                                            v72 childNode = ((bf0) found).u;
                                            int matches = 0;
                                            for (; childNode != null; childNode = childNode.k) {
                                                if ((childNode.h & 0x400) != 0) {
                                                    if (++matches == 1) {
                                                        found = childNode;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new MutableVector(new v72[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(childNode);
                                                    }
                                                }
                                            }
                                            if (matches == 1) {
                                                continue;
                                            }
                                        }
                                        found = d62.vwuuy2(stack);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.v();
                        if (layoutNode != null) {
                            n00 nodes = layoutNode.$c_;
                            if (nodes != null) {
                                current = (uk3) nodes.g;
                                continue;
                            }
                        }
                        current = null;
                    }
                    // With no ancestor m51 the result is None. An ancestor with ordinal 0 is
                    // checked directly with checkFocusRedirect, one with ordinal 1 goes back
                    // through this method, and one with ordinal 2 gives Cancelled.
                    m51 parent = (m51) found;
                    if (parent == null) {
                        return none;
                    }
                    int parentOrdinal = parent.q0().ordinal();
                    if (parentOrdinal != 0) {
                        if (parentOrdinal != 1) {
                            if (parentOrdinal != 2) {
                                if (parentOrdinal == 3) {
                                    // For an ancestor with ordinal 3, its own chain is resolved
                                    // first, and checkFocusRedirect runs on it only when that
                                    // chain gives None.
                                    mb0 parentResult = computeFocusedRedirect(parent);
                                    if (parentResult != none) {
                                        redirect = parentResult;
                                    }
                                    if (redirect == null) {
                                        return checkFocusRedirect(parent);
                                    }
                                    return redirect;
                                }
                                Errors.noWhenBranchMatched();
                                return null;
                            }
                            return mb0.Cancelled;
                        }
                        return computeFocusedRedirect(parent);
                    }
                    return checkFocusRedirect(parent);
                }
                Errors.noWhenBranchMatched();
                return null;
            }
        }
        return none;
    }

    /**
     * Runs drawScope.b(). An Exception whose message passes ci3.qQrRsS for "mViewFlags" or
     * "LayoutNode" is swallowed, and any other Exception is rethrown. Throwables that are not
     * Exceptions are not caught at all.
     */
    public static final void safeInvoke(jv1 drawScope) {
        try {
            drawScope.b();
            return;
        } catch (Exception ex) {
            String message = ex.getMessage();
            if (message == null) {
                message = "";
            }
            // A null message becomes the empty string before the test, so ci3.qQrRsS never
            // receives null.
            if (!ci3.qQrRsS(message, "mViewFlags", false) && !ci3.qQrRsS(message, "LayoutNode", false)) {
                throw ex;
            }
            return;
        }
    }

    /**
     * Rebuilds a WorkData from one of two encodings, chosen by the first two bytes. Input over
     * 10240 bytes reaches Errors.illegalState, and an empty array returns WorkData.EMPTY without
     * reading. An IOException or ClassNotFoundException partway through keeps the entries already
     * read, and a WorkData of those is still returned.
     */
    public static WorkData deserializeData(byte[] bytes) {
        bytes.getClass();
        if (bytes.length <= 10240) {
            if (bytes.length == 0) {
                return WorkData.EMPTY;
            }
            LinkedHashMap map = new LinkedHashMap<>();
            try {
                ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
                byte[] header = new byte[2];
                // Only two bytes are peeked. reset() moves the ByteArrayInputStream back to its
                // default mark at position 0, so both branches start at the first byte, and
                // ObjectInputStream reads the stream header itself.
                inputStream.read(header);
                // 0xACED marks a Java object serialization stream
                boolean javaSerialized = header[0] == -84 && header[1] == -19;
                inputStream.reset();
                if (javaSerialized) {
                    ObjectInputStream objectStream = new ObjectInputStream(inputStream);
                    try {
                        // The object-stream branch reads a count, then the key before the value
                        // for each entry, which is the reverse of the data branch.
                        int count = objectStream.readInt();
                        for (int index = 0; index < count; index++) {
                            map.put(objectStream.readUTF(), objectStream.readObject());
                        }
                    } catch (Throwable th) {
                        // On any failure the stream is closed through SharedHelpers.closeFinally
                        // with the throwable, which is then rethrown to the outer handlers; on
                        // success, close() runs after the loop.
                        SharedHelpers.closeFinally(objectStream, th);
                        throw th;
                    }
                    objectStream.close();
                } else {
                    DataInputStream dataStream = new DataInputStream(inputStream);
                    try {
                        // The data branch expects the short -21521 followed by version 1, the same
                        // two shorts serializeData writes; a mismatch in either is passed to
                        // t52.f.
                        short magic = dataStream.readShort();
                        if (magic == -21521) {
                            short version = dataStream.readShort();
                            if (version != 1) {
                                t52.f(ri2.h("Unsupported version number: ", version));
                            }
                        } else {
                            t52.f(ri2.h("Magic number doesn't match: ", magic));
                        }
                        int count = dataStream.readInt();
                        for (int index = 0; index < count; index++) {
                            // Each entry is a type byte, a value from readValue, then the key,
                            // matching writeValue. A repeated key replaces the earlier value but
                            // keeps its first position in the LinkedHashMap.
                            Serializable value = readValue(dataStream, dataStream.readByte());
                            map.put(dataStream.readUTF(), value);
                        }
                    } catch (Throwable th) {
                        SharedHelpers.closeFinally(dataStream, th);
                        throw th;
                    }
                    dataStream.close();
                }
            } catch (IOException ex) {
                int logLevel = wc0.b;
                hk1.h().getClass();
            } catch (ClassNotFoundException ex) {
                int logLevel = wc0.b;
                hk1.h().getClass();
            }
            return new WorkData(map);
        }
        Errors.illegalState("Data cannot occupy more than 10240 bytes when serialized");
        return null;
    }

    /**
     * Reads one value whose type byte the caller has already consumed. Codes 0 to 14 mirror
     * writeValue, and any other code reaches Errors.illegalState.
     */
    public static final Serializable readValue(DataInputStream dataInputStream, byte type) throws IOException {
        if (type == 0) {
            return null;
        }
        if (type == 1) {
            return dataInputStream.readBoolean();
        }
        if (type == 2) {
            return dataInputStream.readByte();
        }
        if (type == 3) {
            return dataInputStream.readInt();
        }
        if (type == 4) {
            return dataInputStream.readLong();
        }
        if (type == 5) {
            return dataInputStream.readFloat();
        }
        if (type == 6) {
            return dataInputStream.readDouble();
        }
        if (type == 7) {
            return dataInputStream.readUTF();
        }
        int index = 0;
        if (type == 8) {
            // Each array reads an int length and then that many fixed-width elements. A negative
            // length makes the allocation throw NegativeArraySizeException, and a length beyond
            // the remaining bytes ends in an EOFException from the stream.
            int length = dataInputStream.readInt();
            Boolean[] boolArr = new Boolean[length];
            for (; index < length; index++) {
                boolArr[index] = dataInputStream.readBoolean();
            }
            return boolArr;
        }
        if (type == 9) {
            int length = dataInputStream.readInt();
            Byte[] byteArr = new Byte[length];
            for (; index < length; index++) {
                byteArr[index] = dataInputStream.readByte();
            }
            return byteArr;
        }
        if (type == 10) {
            int length = dataInputStream.readInt();
            Integer[] intArr = new Integer[length];
            for (; index < length; index++) {
                intArr[index] = dataInputStream.readInt();
            }
            return intArr;
        }
        if (type == 11) {
            int length = dataInputStream.readInt();
            Long[] longArr = new Long[length];
            for (; index < length; index++) {
                longArr[index] = dataInputStream.readLong();
            }
            return longArr;
        }
        if (type == 12) {
            int length = dataInputStream.readInt();
            Float[] floatArr = new Float[length];
            for (; index < length; index++) {
                floatArr[index] = dataInputStream.readFloat();
            }
            return floatArr;
        }
        if (type == 13) {
            int length = dataInputStream.readInt();
            Double[] doubleArr = new Double[length];
            for (; index < length; index++) {
                doubleArr[index] = dataInputStream.readDouble();
            }
            return doubleArr;
        }
        if (type == 14) {
            int length = dataInputStream.readInt();
            String[] strArr = new String[length];
            for (; index < length; index++) {
                String utf = dataInputStream.readUTF();
                // The marker string that writeValue writes for null elements is turned back into
                // null, so any element equal to that marker reads back as null.
                if (kotlin.jvm.internal.Intrinsics.areEqual(utf, "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")) {
                    utf = null;
                }
                strArr[index] = utf;
            }
            return strArr;
        }
        Errors.illegalState(ri2.h("Unsupported type ", type));
        return null;
    }

    /**
     * Writes the header shorts -21521 and 1, the entry count, and each entry through writeValue.
     * One Boolean under key "a" takes 2 + 2 + 4 header bytes, 1 type byte, 1 value byte and 3
     * bytes of writeUTF, 13 in all. Entries follow the HashMap's iteration order.
     */
    public static byte[] serializeData(WorkData data) {
        data.getClass();
        HashMap entries = data.values;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            byte[] bytes;
            try {
                dataOutputStream.writeShort(-21521);
                dataOutputStream.writeShort(1);
                dataOutputStream.writeInt(entries.size());
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    writeValue(dataOutputStream, (String) entry.getKey(), entry.getValue());
                }
                dataOutputStream.flush();
                // The size is checked after flush against the same 10240 limit that
                // deserializeData enforces. The IllegalStateException passes through closeFinally
                // and is not caught by the IOException handler, so it reaches the caller.
                if (dataOutputStream.size() > 10240) {
                    throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
                }
                bytes = byteArrayOutputStream.toByteArray();
            } catch (Throwable th) {
                SharedHelpers.closeFinally(dataOutputStream, th);
                throw th;
            }
            dataOutputStream.close();
            bytes.getClass();
            return bytes;
        } catch (IOException ex) {
            int logLevel = wc0.b;
            hk1.h().getClass();
            return new byte[0];
        }
    }

    /**
     * Calls the static android.text.EmojiConsistency.getEmojiConsistencySet by reflection. A
     * missing class or method, any other Throwable, a null result, or any element that is not an
     * int[] gives Collections.EMPTY_SET. Otherwise the platform's set object itself is returned.
     */
    public static Set loadEmojiConsistencySet() {
        try {
            Object objInvoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
                    .invoke(null, null);
            if (objInvoke == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) objInvoke;
            Iterator it = set.iterator();
            while (it.hasNext()) {
                if (!(it.next() instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return set;
        } catch (Throwable unused) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Decides by the q0() ordinal: 0 and 3 return true, and 2 returns force. For 1, the active
     * child is asked recursively, with no child counting as true; on true this node gets
     * m0(ActiveParent, Inactive) and true is returned, while a refusing child leaves the node
     * untouched and false is returned.
     */
    public static final boolean canLoseFocus(m51 focusNode, boolean force) {
        int ordinal = focusNode.q0().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                m51 child = AppState.activeChild(focusNode);
                if (child != null ? canLoseFocus(child, force) : true) {
                    focusNode.m0(FocusStatus.ActiveParent, FocusStatus.Inactive);
                    return true;
                }
                return false;
            }
            if (ordinal == 2) {
                return force;
            }
            if (ordinal != 3) {
                Errors.noWhenBranchMatched();
                return false;
            }
        }
        return true;
    }

    /**
     * Returns FusionUpdaterApp.instance. Before that field is assigned, Kotlin's
     * throwUninitializedPropertyAccessException throws UninitializedPropertyAccessException naming
     * "instance", so calls must come after the application sets it.
     */
    public static FusionUpdaterApp getAppInstance() {
        FusionUpdaterApp fusionUpdaterApp = FusionUpdaterApp.instance;
        if (fusionUpdaterApp == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        return fusionUpdaterApp;
    }

    /**
     * Display.getRoundedCorner exists from API 31, so earlier versions return null, as does a
     * display without that corner. Positions 0 to 3, the four RoundedCorner.POSITION_ values, are
     * copied unchanged; any other value reaches Errors.illegalArgument.
     */
    public static DisplayCornerInfo getRoundedCornerInfo(Display display, int cornerPosition) {
        int position;
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }
        RoundedCorner roundedCorner = display.getRoundedCorner(cornerPosition);
        if (roundedCorner == null) {
            return null;
        }
        int rawPosition = roundedCorner.getPosition();
        if (rawPosition == 0) {
            position = 0;
        } else if (rawPosition != 1) {
            position = 2;
            if (rawPosition != 2) {
                if (rawPosition == 3) {
                    position = 3;
                } else {
                    Errors.illegalArgument(ri2.h("Invalid position: ", rawPosition));
                    return null;
                }
            }
        } else {
            position = 1;
        }
        int radius = roundedCorner.getRadius();
        Point center = roundedCorner.getCenter();
        return new DisplayCornerInfo(position, radius, center);
    }

    /**
     * Returns modifier.then with an ActionHandler built from config, callback and source.
     */
    public static final Modifier withAction(Modifier modifier, m5 config, py1 callback, wn3 source) {
        return modifier.then(new ActionHandler(config, callback, source));
    }

    /**
     * Decides by the q0() ordinal: 0 and 3 give None, 2 gives Cancelled, and 1 resolves the active
     * child first. This node is checked itself only when the child yields None.
     */
    public static final mb0 lookupFocusRedirect(m51 focusNode) {
        int ordinal = focusNode.q0().ordinal();
        mb0 none = mb0.None;
        if (ordinal != 0) {
            mb0 redirect = null;
            mb0 cancelled = mb0.Cancelled;
            if (ordinal == 1) {
                m51 child = AppState.activeChild(focusNode);
                if (child != null) {
                    mb0 childResult = lookupFocusRedirect(child);
                    if (childResult != none) {
                        redirect = childResult;
                    }
                    if (redirect == null) {
                        // Flag u guards re-entry the way v does in checkFocusRedirect and is
                        // cleared in finally. The step between the two focusOwner.g() reads
                        // dereferences properties.l here instead of properties.k.
                        if (!focusNode.u) {
                            focusNode.u = true;
                            try {
                                c51 properties = focusNode.n0();
                                b51 focusOwner = (b51) ((i3) d62.qQrRsS(focusNode)).getFocusOwner();
                                m51 previousFocus = focusOwner.g();
                                properties.l.getClass();
                                m51 currentFocus = focusOwner.g();
                                if (previousFocus == currentFocus || currentFocus == null) {
                                    return none;
                                }
                                if (FocusHandle.Cancel == FocusHandle.Default) {
                                    return cancelled;
                                }
                                return mb0.Redirected;
                            } finally {
                                focusNode.u = false;
                            }
                        }
                        return none;
                    }
                    return redirect;
                }
                Errors.illegalArgument("ActiveParent with no focused child");
                return null;
            }
            if (ordinal == 2) {
                return cancelled;
            }
            if (ordinal != 3) {
                Errors.noWhenBranchMatched();
                return null;
            }
        }
        return none;
    }

    /** rememberComposableLambda(key, block) under the compiled code's short name. */
    public static final ComposableBlock cl(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }
}
