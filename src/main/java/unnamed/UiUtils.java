package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.unit.LayoutDirection;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.io.EOFException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/**
 * Declared abstract with the single abstract method resolve; every other member is static, so
 * callers use the helpers without an instance.
 */
public abstract class UiUtils {

    /**
     * The five flags below are final and are set once in the static initializer, so they cannot
     * change while the class is loaded.
     */
    public static final boolean verboseLogging;
    public static final boolean traceEnabled;
    public static final boolean strictMode;
    public static final boolean debugOverlay;
    public static final boolean profilingEnabled;
    /**
     * Shared immutable instances built once when the class loads, so callers reuse them and never
     * allocate their own.
     */
    public static final ComposableBlock emptyComposable;
    public static final KeyEventMapper defaultSpacing;
    public static final Event emptyModifier;
    public static final KeyEventMapper zeroInsets;
    public static final ComposerKey emptySet;
    public static final StackTraceElement[] emptyStackTrace;
    /**
     * The three keys createSavedStateHandle uses to read the registry owner, the view-model store
     * owner and the default-arguments Bundle out of a MutableExtras map.
     */
    public static final ProtocolConverter savedStateRegistryOwnerKey;
    public static final ProtocolConverter viewModelStoreOwnerKey;
    public static final ProtocolConverter defaultArgsKey;
    /**
     * An ArrayState whose key and value arrays both have length zero.
     */
    public static final ArrayState emptyArrayState;

    static {
        // !true evaluates to false, so every one of the five flags is false.
        boolean disabled = !true;
        verboseLogging = disabled;
        traceEnabled = disabled;
        strictMode = disabled;
        debugOverlay = disabled;
        profilingEnabled = disabled;
        // The ContentLambda and the ComposableBlock key are fixed when the class loads.
        ContentLambda content = new ContentLambda((byte) 13);
        emptyComposable = new ComposableBlock(669577437, false, content);
        defaultSpacing = new KeyEventMapper((byte) 5);
        emptyModifier = new Event();
        zeroInsets = new KeyEventMapper((byte) 26);
        emptySet = new ComposerKey((byte) 26);
        emptyStackTrace = new StackTraceElement[0];
        savedStateRegistryOwnerKey = new ProtocolConverter((byte) 20);
        viewModelStoreOwnerKey = new ProtocolConverter((byte) 21);
        defaultArgsKey = new ProtocolConverter((byte) 22);
        emptyArrayState = new ArrayState(0, new long[0], new Object[0]);
    }

    /**
     * Returns true when the trimmed, lower-cased text contains one of the keyword literals or
     * equals one. Case is ignored only because both sides are lower-cased with Locale.ROOT.
     * parseChangelog uses this on section and group titles to decide whether their lines keep
     * their text as written.
     */
    public static final boolean isNoticeTitle(String text) {
        // Locale.ROOT keeps lower-casing the same on every device; a locale such as Turkish would
        // otherwise map some Latin letters differently.
        String lower = text.toLowerCase(Locale.ROOT);
        String trimmed = StringsExt.trim(lower).toString();
        // The keyword literals are fixed escape strings. Matching is substring-based, so a longer
        // title containing any one of them also counts.
        List keywords = Builders.listOf(new String[]{"\u63d0\u9192", "\u66f4\u65b0\u8bf4\u660e", "\u6ce8\u610f\u4e8b\u9879",
                "\u6ce8\u610f", "\u8bf4\u660e", "\u6e29\u99a8\u63d0\u793a", "\u91cd\u8981\u63d0\u9192",
                "\u4f7f\u7528\u8bf4\u660e", "\u64cd\u4f5c\u8bf4\u660e", "\u5347\u7ea7\u8bf4\u660e",
                "\u5b89\u88c5\u8bf4\u660e"});
        if (!keywords.isEmpty()) {
            for (String keyword : (List<String>) keywords) {
                Locale locale = Locale.ROOT;
                String lowerKeyword = keyword.toLowerCase(locale);
                // The third argument is passed as false, the same as in the other
                // StringsExt.contains calls in this class.
                if (!StringsExt.contains(trimmed, lowerKeyword, false)) {
                    String lowerKeywordAgain = keyword.toLowerCase(locale);
                    if (!trimmed.equals(lowerKeywordAgain)) {
                        continue;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Lookup for a context made of one element: it returns the element only when its key equals
     * the requested key, and null otherwise.
     */
    public static ContextElement elementForKey(ContextElement element, CoroutineContext.Key key) {
        if (CoreOps.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /**
     * Builds a TlsHandshake snapshot from an established SSLSession. The cipher suite is checked
     * first, then the protocol, and each rejected case goes through an Errors helper whose message
     * names the bad value. Example: a session reporting protocol "NONE" stops at the "tlsVersion
     * == NONE" branch before any certificate is read.
     */
    public static TlsHandshake handshakeOf(SSLSession session) {
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite != null) {
            // TLS_NULL_WITH_NULL_NULL and SSL_NULL_WITH_NULL_NULL are the suites a JSSE session
            // reports when no cipher was negotiated, so they are refused in the same way as a
            // missing suite.
            if (!cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") && !cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
                TlsCipher cipher = TlsCipher.lookup.forName(cipherSuite);
                String protocol = session.getProtocol();
                if (protocol != null) {
                    // getProtocol returns "NONE" for a session without a negotiated protocol, and
                    // this branch refuses that value.
                    if (!"NONE".equals(protocol)) {
                        TlsProtocolVersion version = TlsProtocolVersion.forName(protocol);
                        List peerCertificates;
                        // getPeerCertificates throws SSLPeerUnverifiedException when the peer was
                        // not authenticated; that case becomes an empty peer list and is not
                        // treated as a failure.
                        try {
                            peerCertificates = CertificateLists.toImmutableList(session.getPeerCertificates());
                        } catch (SSLPeerUnverifiedException unverified) {
                            peerCertificates = EmptyList.INSTANCE;
                        }
                        // Local certificates are converted eagerly, while the peer list is handed
                        // over through a ListAccessor.
                        return new TlsHandshake(version, cipher,
                                CertificateLists.toImmutableList(session.getLocalCertificates()),
                                new ListAccessor(peerCertificates, (byte) 2));
                    }
                    Errors.io("tlsVersion == NONE");
                    return null;
                }
                Errors.illegalState("tlsVersion == null");
                return null;
            }
            Errors.io("cipherSuite == ".concat(cipherSuite));
            return null;
        }
        Errors.illegalState("cipherSuite == null");
        return null;
    }

    /**
     * Maps an exception to one user-facing message literal. Order matters: UnknownHostException,
     * ConnectException, SocketTimeoutException and SSLException are all IOException subclasses, so
     * they must be tested before the generic IOException branch or they would get its messages. A
     * null error falls through to the last literal.
     */
    public static String describeError(Exception error) {
        // Download HTTP failures come first and append their status code to a prefix literal, so a
        // 503 from either exception type yields that prefix followed by 503.
        if (error instanceof DownloadServerException) {
            return MiscOps.concatInt("\u4e0b\u8f7d\u670d\u52a1\u5668\u8fd4\u56de HTTP ",
                    ((DownloadServerException) error).statusCode);
        }
        if (error instanceof DownloadApiException) {
            return MiscOps.concatInt("\u4e0b\u8f7d\u63a5\u53e3\u8fd4\u56de HTTP ",
                    ((DownloadApiException) error).statusCode);
        }
        // These subclass checks each return a fixed literal, so their exception messages are never
        // shown.
        if (error instanceof UnknownHostException) {
            return "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e";
        }
        if (error instanceof ConnectException) {
            return "\u65e0\u6cd5\u8fde\u63a5\u5230\u670d\u52a1\u5668\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
        }
        if (error instanceof SocketTimeoutException) {
            return "\u7f51\u7edc\u8d85\u65f6\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5";
        }
        if (error instanceof SSLException) {
            return "\u5b89\u5168\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e";
        }
        // Inside the IOException branch the tests run in order: the server-status check, a message
        // containing "space", a message containing "permission", then the network check. A null
        // message is replaced by "" so the substring tests cannot throw.
        if (error instanceof IOException) {
            Throwable ioError = (IOException) error;
            String message = ioError.getMessage();
            if (message == null) {
                message = "";
            }
            // Runs before the message tests, so a 5xx status wins over any wording in the message.
            if (isServerError(error)) {
                return "\u670d\u52a1\u5668\u6682\u65f6\u4e0d\u53ef\u7528\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
            }
            // StringsExt.contains is called with false as its third argument for both "space" and
            // "permission".
            if (StringsExt.contains(message, "space", false)) {
                return "\u5b58\u50a8\u7a7a\u95f4\u4e0d\u8db3\uff0c\u8bf7\u6e05\u7406\u540e\u91cd\u8bd5";
            }
            if (StringsExt.contains(message, "permission", false)) {
                return "\u6743\u9650\u4e0d\u8db3\uff0c\u8bf7\u68c0\u67e5\u5b58\u50a8\u6743\u9650";
            }
            // For an IOException that reaches this point, isNetworkError is true for a
            // SocketException, an EOFException or a TransportException. Those get the network
            // prefix joined to their raw message.
            if (isNetworkError(error)) {
                return Hashing.concat("\u7f51\u7edc\u9519\u8bef\uff1a", ioError.getMessage());
            }
            // Any other IOException shows its own message, or the fallback literal when the
            // message is null.
            String fallback = ioError.getMessage();
            return fallback == null ? "\u6587\u4ef6\u8bfb\u5199\u5931\u8d25" : fallback;
        }
        // Non-IO exceptions show their own message when they have one. Otherwise, and for a null
        // error, the last literal is returned.
        if (error != null) {
            String message = error.getMessage();
            if (message != null) {
                return message;
            }
        }
        return "\u672a\u77e5\u9519\u8bef";
    }

    /**
     * Gets the SavedStateHandlesViewModel from the owner's ViewModelStore under a fixed key.
     * ViewModelProvider hands back the instance already stored under that key, so every caller for
     * the same owner shares one handles map.
     */
    public static final SavedStateHandlesViewModel savedStateHandlesViewModel(ViewModelStoreOwner owner) {
        SavedStateHandlesInitializer initializer = new SavedStateHandlesInitializer();
        CreationExtras extras = ExtrasDefaults.defaultExtras(owner);
        ViewModelStore store = owner.getViewModelStore();
        // The initializer is only used when the store has nothing under the key yet.
        return (SavedStateHandlesViewModel) new ViewModelProvider(store, initializer, extras)
                .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesViewModel.class);
    }

    /**
     * Invalidates the layer of the coordinator found with kind 1, but only while the modifier node
     * is attached; for a detached node it does nothing.
     */
    public static final void invalidateIfAttached(LayerNode node) {
        if (((TagNode) node).node.isAttached) {
            requireCoordinator(node, 1).invalidateLayer();
        }
    }

    /**
     * True when the text contains any of three fixed literals. parseChangelog uses it to keep
     * notice lines unprefixed and to drop notice groups from its result.
     */
    public static final boolean isNoticeSection(String text) {
        return StringsExt.contains(text, "\u6ce8\u610f\u4e8b\u9879", false)
                || StringsExt.contains(text, "\u6ce8\u610f\uff1a", false)
                || StringsExt.contains(text, "\u63d0\u793a\uff1a", false);
    }

    /**
     * Formats an int as hexadecimal without leading zeros, one nibble per digit from
     * SharedConstants.HEX_DIGITS. Example: 255 gives nibbles 0,0,0,0,0,0,f,f, the skip loop stops
     * at start 6, and the result is the last two characters. A negative value keeps all eight
     * digits because its top nibble is nonzero.
     */
    public static final String toHexString(int value) {
        // Zero is handled first because the skip loop would otherwise step over all eight zero
        // digits and leave an empty string.
        if (value == 0) {
            return "0";
        }
        // Each shift is masked with 0xf, so the arithmetic right shift of a negative value cannot
        // produce an index outside 0..15.
        char[] digits = SharedConstants.HEX_DIGITS;
        char digit0 = digits[value >> 28 & 0xf];
        char digit1 = digits[value >> 24 & 0xf];
        char digit2 = digits[value >> 20 & 0xf];
        char digit3 = digits[value >> 16 & 0xf];
        char digit4 = digits[value >> 12 & 0xf];
        char digit5 = digits[value >> 8 & 0xf];
        char digit6 = digits[value >> 4 & 0xf];
        char digit7 = digits[value & 0xf];
        char[] chars = new char[8];
        int start = 0;
        chars[0] = digit0;
        chars[1] = digit1;
        chars[2] = digit2;
        chars[3] = digit3;
        chars[4] = digit4;
        chars[5] = digit5;
        chars[6] = digit6;
        chars[7] = digit7;
        // skip leading zeros
        for (; start < 8 && chars[start] == '0'; start++) {}
        // The loop leaves start between 0 and 8, and new String(chars, start, 8 - start) takes the
        // digits from the first nonzero one to the end.
        if (start >= 0) {
            if (start <= 8) {
                return new String(chars, start, 8 - start);
            }
            Errors.illegalArgument(Hashing.wrap(start, "startIndex: ", " > endIndex: 8"));
            return null;
        }
        Errors.indexOutOfBounds(Hashing.wrap(start, "startIndex: ", ", endIndex: 8, size: 8"));
        return null;
    }

    /**
     * Asks the platform autofill manager to show autofill for this layout node at its on-screen
     * rectangle. Nothing happens for a detached node, when the view has no autofill helper, or
     * when the rect manager has no entry for the node's semantics id or its slot holds -4.
     */
    public static final void requestAutofill(DelegatableNode node) {
        LayoutNode layoutNode = requireLayoutNode(node);
        // The owner lookup below needs an attached layout node, so a detached node returns early.
        if (!layoutNode.detached) {
            AutofillHelper autofill = ((HostView) OwnerLookup.requireOwner(layoutNode)).getAutofillManager();
            if (autofill != null) {
                Rect rect = autofill.tempRect;
                RectManager rects = autofill.rectManager;
                int id = layoutNode.semanticsId;
                LayoutNode tracked = (LayoutNode) rects.nodesById.get(id);
                // The rect manager keeps nodes by semantics id, and indexOf gives the position of
                // the node's two longs in the shared buffer.
                if (tracked != null && tracked.rectSlot != -4) {
                    RectBuffer buffer = rects.buffer;
                    int offset = rects.indexOf(tracked);
                    long[] data = (long[]) buffer.data;
                    // The buffer stores two longs per node: top-left first, bottom-right second.
                    long topLeft = data[offset];
                    long bottomRight = data[offset + 1];
                    // each corner is packed as two ints in a long
                    rect.set((int) (topLeft >> 32), (int) topLeft, (int) (bottomRight >> 32), (int) bottomRight);
                    PlatformAutofill platform = autofill.platform;
                    HostView view = autofill.view;
                    int viewId = layoutNode.semanticsId;
                    // autofill.tempRect is reused on every call instead of allocating a Rect, and
                    // the rectangle is written into it before requestAutofill.
                    platform.manager().requestAutofill(view, viewId, rect);
                }
            }
        }
    }

    /**
     * Shared body for the button variants. It computes the dirty bits, fills in the defaults,
     * remembers an interaction source, animates the shadow elevation from press state when an
     * elevation spec is given, and provides the content colour and the raised absolute elevation
     * to the surface that draws the button. FilledTonalButton and PlainTextButton call it with
     * defaults 0 after resolving their own defaults.
     */
    public static final void ButtonCore(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColorSet colors, ButtonElevationSpec elevation, PaddingValues padding, ComposableBlock content,
            Composer composer, int changed, int defaults) {
        // Everything up to endRestartGroup belongs to this restart group; the scope returned at
        // the end holds the restarter.
        composer.startRestartGroup(-1310015664);
        // Each parameter i owns a three-bit slot starting at bit 1 + 3*i: 2<<3i means unchanged,
        // 4<<3i means changed, and 6<<3i is written for an omitted parameter. Example: onClick is
        // slot 0 and gets 4 when composer.changedInstance reports a new lambda, 2 when it does
        // not.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 1<<(i+1) of defaults means parameter i was omitted and takes its default value; bit
        // 2 covers modifier (slot 1).
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        // An omitted parameter is marked 0x30, which includes the unchanged bit 16, so it can
        // never stop the body from being skipped.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        Shape currentShape;
        // For shape, colors and elevation the composer is only asked when the parameter was
        // actually passed; an omitted one is marked unchanged (1024, 8192, 65536) without any
        // comparison.
        if ((changed & 0xc00) == 0) {
            int bits;
            if ((defaults & 8) == 0) {
                currentShape = shape;
                if (composer.changed(shape)) {
                    bits = 2048;
                } else {
                    bits = 1024;
                }
            } else {
                currentShape = shape;
                bits = 1024;
            }
            dirty |= bits;
        } else {
            currentShape = shape;
        }
        ButtonColorSet currentColors;
        if ((changed & 0x6000) == 0) {
            int bits;
            if ((defaults & 0x10) == 0) {
                currentColors = colors;
                if (composer.changed(colors)) {
                    bits = 16384;
                } else {
                    bits = 8192;
                }
            } else {
                currentColors = colors;
                bits = 8192;
            }
            dirty |= bits;
        } else {
            currentColors = colors;
        }
        ButtonElevationSpec currentElevation;
        if ((0x30000 & changed) == 0) {
            int bits;
            if ((defaults & 0x20) == 0) {
                currentElevation = elevation;
                if (composer.changed(elevation)) {
                    bits = 131072;
                } else {
                    bits = 65536;
                }
            } else {
                currentElevation = elevation;
                bits = 65536;
            }
            dirty |= bits;
        } else {
            currentElevation = elevation;
        }
        // Slots 6 and 8 have no parameter in this signature; they are filled by comparing null, or
        // marked 0x180000 and 0x6000000 from defaults bits 0x40 and 0x100, so the later masks keep
        // their positions.
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(null) ? 1048576 : 524288;
        }
        // Padding is slot 7 (bits 0xc00000); defaults bit 0x80 marks it omitted.
        int paddingDefault = defaults & 0x80;
        if (paddingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(padding) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(null) ? 67108864 : 33554432;
        }
        // Content is slot 9, the last one, at bits 0x30000000.
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        boolean alwaysTrue = true;
        PaddingValues currentPadding;
        // 0x12492493 selects bit 0 plus the unchanged bit of all ten slots, and 0x12492492 is that
        // pattern with bit 0 clear. The comparison is false only when every slot reads unchanged
        // and bit 0 is clear, and that is the one case where the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the composer says the stored defaults are still
            // valid, the passed values are kept as they are and only the slot bits of the
            // defaulted shape, colors and elevation are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                dirty = (defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty;
                currentPadding = padding;
            } else {
                // Defaults branch: each parameter flagged in defaults is replaced with its default
                // value, and its slot bits are cleared so later readers do not treat the default
                // as a caller-supplied value.
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.INSTANCE;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                // The default shape is the pill shape resolved against the current theme through
                // the composer.
                if ((defaults & 8) != 0) {
                    PaddingValues defaultPadding = ButtonDefaultsData.contentPadding;
                    currentShape = ShapeTokens.resolve(Shapes.pill, composer);
                    dirty &= ~0x1c00;
                }
                // Default colours are built once per ColorScheme and cached in cachedFilledColors,
                // so later buttons under the same scheme reuse one ButtonColorSet.
                if ((defaults & 0x10) != 0) {
                    PaddingValues defaultPadding = ButtonDefaultsData.contentPadding;
                    ColorScheme palette = (ColorScheme) composer.consume(ColorSchemes.LocalColorScheme);
                    currentColors = palette.cachedFilledColors;
                    // The cache is filled the first time: container and label colours from their
                    // tokens, and the disabled colours from their tokens with the disabled opacity
                    // applied as alpha.
                    if (currentColors == null) {
                        long containerColor = ColorSchemes.colorByToken(palette, FilledButtonTokens.containerColor);
                        long contentColor = ColorSchemes.colorByToken(palette, FilledButtonTokens.labelColor);
                        long disabledContainerBase = ColorSchemes.colorByToken(palette, FilledButtonTokens.disabledContainerColor);
                        long disabledContainerColor = Color2.withAlpha(FilledButtonTokens.disabledContainerOpacity,
                                disabledContainerBase);
                        long disabledLabelBase = ColorSchemes.colorByToken(palette, FilledButtonTokens.disabledLabelColor);
                        long disabledContentColor = Color2.withAlpha(FilledButtonTokens.disabledLabelOpacity,
                                disabledLabelBase);
                        currentColors = new ButtonColorSet(containerColor, contentColor, disabledContainerColor,
                                disabledContentColor);
                        palette.cachedFilledColors = currentColors;
                    }
                    dirty &= ~0xe000;
                }
                // The default elevation spec takes its pressed elevation from the filled-button
                // token.
                if ((defaults & 0x20) != 0) {
                    PaddingValues defaultPadding = ButtonDefaultsData.contentPadding;
                    float pressedElevation = FilledButtonTokens.pressedElevation;
                    currentElevation = new ButtonElevationSpec(pressedElevation);
                    dirty &= ~0x70000;
                }
                // Padding is the only default resolved here with a ternary, because it has no slot
                // bits to clear.
                currentPadding = paddingDefault != 0 ? ButtonDefaultsData.contentPadding : padding;
            }
            composer.endDefaults();
            // The interaction source is created on the first composition at this call site and
            // read back from the slot on later recompositions, so presses keep flowing into one
            // source.
            composer.startReplaceGroup(1691738187);
            Object rememberedSource = composer.rememberedValue();
            Sentinel empty = Sentinels.EMPTY;
            if (rememberedSource == empty) {
                rememberedSource = new InteractionSourceImpl();
                composer.updateRememberedValue(rememberedSource);
            }
            InteractionSourceImpl interactions = (InteractionSourceImpl) rememberedSource;
            composer.endGroup(false);
            long containerColor;
            // enabled picks the normal or the disabled member of the colour set, separately for
            // container and content.
            if (enabled) {
                containerColor = currentColors.containerColor;
            } else {
                containerColor = currentColors.disabledContainerColor;
            }
            long contentColor;
            if (enabled) {
                contentColor = currentColors.contentColor;
            } else {
                contentColor = currentColors.disabledContentColor;
            }
            AnimState elevationState;
            // A null elevation spec, as PlainTextButton passes, skips all elevation tracking, and
            // elevationValue below becomes 0.
            if (currentElevation == null) {
                composer.startReplaceGroup(1691921830);
                composer.endGroup(false);
                elevationState = null;
            } else {
                composer.startReplaceGroup(-499611205);
                // Repacks two slots into a three-slot layout for the effect keys: enabled (bits
                // 7-9) moves to bits 1-3, and elevation (bits 16-18) moves to bits 7-9.
                int elevationDirty = dirty >> 9 & 0x380 | dirty >> 6 & 0xe;
                Object rememberedList = composer.rememberedValue();
                if (rememberedList == empty) {
                    rememberedList = new gf3();
                    composer.updateRememberedValue(rememberedList);
                }
                gf3 interactionList = (gf3) rememberedList;
                // The collector that appends interactions to interactionList is rebuilt only when
                // the interaction source changes.
                boolean sourceChanged = composer.changed(interactions);
                Object rememberedCollector = composer.rememberedValue();
                if (sourceChanged || rememberedCollector == empty) {
                    rememberedCollector = new InteractionCollector(interactions, interactionList, null, (byte) 6);
                    composer.updateRememberedValue(rememberedCollector);
                }
                launchedEffect((Function2) rememberedCollector, composer, interactions);
                // Only the most recent interaction decides the target elevation.
                Interaction lastInteraction = (Interaction) ListExtensions.lastOrNull(interactionList);
                float target;
                // The target is the pressed elevation only while the button is enabled and the
                // latest interaction is a PressEvent; a release, any other interaction or no
                // interaction at all gives 0.
                if (!enabled || lastInteraction instanceof ReleaseEvent || !(lastInteraction instanceof PressEvent)) {
                    target = 0.0F;
                } else {
                    target = currentElevation.pressedElevation;
                }
                // The Animatable starts at the first target seen and is kept in the slot
                // afterwards, so later targets animate from its current value.
                Object rememberedAnimatable = composer.rememberedValue();
                if (rememberedAnimatable == empty) {
                    DpValue initial = new DpValue(target);
                    FunctionPair converter = FilledButtonTokens.dpConverter;
                    rememberedAnimatable = new Animatable(initial, converter, null, 12);
                    composer.updateRememberedValue(rememberedAnimatable);
                }
                Animatable animatable = (Animatable) rememberedAnimatable;
                DpValue targetKey = new DpValue(target);
                // A new ElevationAnimator is stored when the animatable, the target, enabled, the
                // elevation spec or the last interaction differs. For a repacked slot s, (s ^ 6) >
                // 4 is true only for s = 0, the case where the composer must compare, and s == 4
                // means changed without a comparison. Example: s = 2 gives 2 ^ 6 = 4, not above 4,
                // and 2 & 6 is not 4, so unchanged.
                boolean effectChanged = composer.changedInstance(animatable) | composer.changedFloat(target)
                        | ((elevationDirty & 0xe ^ 6) > 4 && composer.changedBoolean(enabled) || (elevationDirty & 6) == 4)
                        | (((elevationDirty & 0x380 ^ 0x180) <= 256 || !composer.changed(currentElevation))
                                && (elevationDirty & 0x180) != 256 ? false : alwaysTrue)
                        | composer.changedInstance(lastInteraction);
                Object rememberedEffect = composer.rememberedValue();
                if (effectChanged || rememberedEffect == empty) {
                    rememberedEffect = new ElevationAnimator(animatable, target, enabled, currentElevation, lastInteraction,
                            null);
                    composer.updateRememberedValue(rememberedEffect);
                }
                // The effect is keyed on a fresh DpValue of the target, so its registration
                // depends on how the composer compares that value with the previous one.
                launchedEffect((Function2) rememberedEffect, composer, targetKey);
                elevationState = animatable.valueState;
                composer.endGroup(false);
            }
            // Without an elevation state the shadow elevation is 0.
            float elevationValue = elevationState != null ? ((DpValue) elevationState.state.getValue()).value : 0.0F;
            Object rememberedSemantics = composer.rememberedValue();
            if (rememberedSemantics == empty) {
                rememberedSemantics = new SemanticsLambda((byte) 27);
                composer.updateRememberedValue(rememberedSemantics);
            }
            // The semantics lambda is created once and reused on every recomposition.
            Modifier semanticsModifier = SemanticsModifiers.semantics(currentModifier, false,
                    (Function1) rememberedSemantics);
            // The button content is wrapped so it receives the resolved content colour and
            // padding.
            ComposableBlock buttonContent = UpdateUiKt2.rememberUpdateState(-535639973,
                    new ButtonContentLambda(contentColor, currentPadding, content), composer);
            StaticKey unusedElevationLocal = SurfaceLocals.absoluteElevation;
            // Both branches enter and leave their own replace group, so the group structure stays
            // the same whichever path runs.
            if (interactions == null) {
                composer.startReplaceGroup(-1701037204);
                Object rememberedFallback = composer.rememberedValue();
                if (rememberedFallback == empty) {
                    rememberedFallback = new InteractionSourceImpl();
                    composer.updateRememberedValue(rememberedFallback);
                }
                interactions = (InteractionSourceImpl) rememberedFallback;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2023337163);
                composer.endGroup(false);
            }
            ProvidedRequest[] provided = new ProvidedRequest[2];
            StaticKey elevationLocal = SurfaceLocals.absoluteElevation;
            // The new absolute elevation is the ambient value plus 0. Children see it together
            // with the content colour through the two provided locals.
            float totalElevation = ((DpValue) composer.consume(elevationLocal)).value + 0.0F;
            provided[0] = DialogKt.LocalContentColor.provide(new Color2(contentColor));
            provided[1] = elevationLocal.provide(new DpValue(totalElevation));
            // The surface lambda captures everything it needs to draw: semantics modifier, shape,
            // container colour, elevation values, interactions, enabled, onClick and content.
            LocalProviders.provide(provided, UpdateUiKt2.rememberUpdateState(849208527,
                    new SurfaceContentLambda(semanticsModifier, currentShape, containerColor, totalElevation, interactions,
                            enabled, onClick, elevationValue, buttonContent),
                    composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
            currentPadding = padding;
        }
        // The restarter stores the resolved values, not the raw arguments, so a restart replays
        // the call with the same defaults already filled in.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ButtonRestarter(onClick, currentModifier, enabled, currentShape, currentColors,
                    currentElevation, currentPadding, content, changed, defaults);
        }
    }

    /**
     * Turns an Executor into a TaskDispatcher. An executor that is itself a DispatchingExecutor
     * hands back the dispatcher it already holds, so nothing gets wrapped twice; any other
     * executor, or one with a null dispatcher, gets a new ExecutorDispatcher.
     */
    public static final TaskDispatcher asDispatcher(Executor executor) {
        DispatchingExecutor dispatching;
        if (executor instanceof DispatchingExecutor) {
            dispatching = (DispatchingExecutor) executor;
        } else {
            dispatching = null;
        }
        // The null check covers both a non-DispatchingExecutor and one whose dispatcher field is
        // null.
        if (dispatching != null) {
            TaskDispatcher dispatcher = dispatching.dispatcher;
            if (dispatcher != null) {
                return dispatcher;
            }
        }
        return new ExecutorDispatcher(executor);
    }

    /**
     * Row composable that forwards to ItemRowContent.render and always renders with
     * EmptyModifier.INSTANCE.
     */
    public static final void ItemRow(int index, int changed, RowData data, Function0 onClick, Composer composer,
            Modifier modifier) {
        composer.startRestartGroup(597176077);
        // index sits in slot 1 (32 changed, 16 unchanged); 0xc00 marks slot 3 as fixed so it never
        // stops skipping.
        int dirty = (composer.changedInt(index) ? 32 : 16) | changed | 0xc00;
        Modifier currentModifier;
        // 0x491 selects bit 0 and the unchanged bits of slots 1, 2 and 3, and 0x490 (1168) is that
        // pattern with bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x491) != 1168)) {
            EmptyModifier root = EmptyModifier.INSTANCE;
            // dirty >> 3 moves every slot down by one position for the callee, and & 0x3fe keeps
            // its slots 0-2 while clearing bit 0.
            ItemRowContent.render(index, dirty >> 3 & 0x3fe, onClick, composer, root);
            currentModifier = root;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ItemRowRestarter(data, index, onClick, currentModifier, changed);
        }
    }

    /**
     * True for a node whose state description is not the hidden marker and whose configuration has
     * an edit or an insert action.
     */
    public static final boolean hasTextActions(SemanticsNode node) {
        AccessibilityKey stateKey = SemanticKeys.STATE_DESCRIPTION;
        SemanticsConfig config = node.getConfig();
        Object value = config.getOrNull(stateKey);
        // A missing state description reads as null, which never equals the hidden marker, so only
        // the action check decides.
        return !CoreOps.areEqual(value == null ? null : value, LayoutDefaults.hiddenMarker)
                && (config.contains(SemanticsActions.editAction) || config.contains(SemanticsActions.insertAction));
    }

    /**
     * Each call returns a new scope over the composer's effect context; callers that want a single
     * scope must keep the result themselves.
     */
    public static final CoroutineScope composerScope(Composer composer) {
        CoroutineContext context = composer.effectContext;
        return new ContextScope(context);
    }

    /**
     * Keeps a DisposableEntry for the effect in the current slot. A new entry replaces the stored
     * one when the key compares as changed or the slot is empty; otherwise the earlier entry,
     * holding the earlier lambda, stays.
     */
    public static final void disposableEffect(Object key, Function1 effect, Composer composer) {
        boolean keyChanged = composer.changed(key);
        Object remembered = composer.rememberedValue();
        // Sentinels.EMPTY marks a slot never written, so the first composition always stores an
        // entry.
        if (keyChanged || remembered == Sentinels.EMPTY) {
            remembered = new DisposableEntry(effect);
            composer.updateRememberedValue(remembered);
        }
        DisposableEntry entry = (DisposableEntry) remembered;
    }

    public static final RequireCoordinatorResult placeholderNeverUsed() {
        return null;
    }

    /**
     * Returns the coordinator that serves this node for the requested kind. Normally that is the
     * node's own coordinator, but when the node is that coordinator's tail and the kind includes
     * itself, the wrapped coordinator is returned.
     */
    public static final NodeCoordinator requireCoordinator(DelegatableNode node, int kind) {
        NodeCoordinator coordinator = ((TagNode) node).node.coordinator;
        // getClass() on the coordinator throws NullPointerException for a node that has no
        // coordinator yet, so a detached node fails here.
        coordinator.getClass();
        // NodeKinds.includesSelf decides whether the tail node counts for this kind.
        if (coordinator.tail() != node || !NodeKinds.includesSelf(kind)) {
            return coordinator;
        }
        NodeCoordinator wrapped = coordinator.wrapped;
        wrapped.getClass();
        return wrapped;
    }

    /**
     * Same as the one-key form, with two keys; the non-short-circuit | makes sure both keys are
     * passed to composer.changed.
     */
    public static final void disposableEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        boolean keysChanged = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == Sentinels.EMPTY) {
            remembered = new DisposableEntry(effect);
            composer.updateRememberedValue(remembered);
        }
        DisposableEntry entry = (DisposableEntry) remembered;
    }

    /**
     * Classifies transport-level failures. SSLPeerUnverifiedException and SSLHandshakeException
     * are subclasses of SSLException and are tested first, so they return false while every other
     * SSLException returns true. Example: a SocketTimeoutException is true, a bare IOException is
     * false.
     */
    public static boolean isNetworkError(Throwable error) {
        if (error instanceof TransportException) {
            return true;
        }
        // Every check after this point sees a throwable that is not an SSLPeerUnverifiedException.
        if (!(error instanceof SSLPeerUnverifiedException)) {
            if (error instanceof SSLHandshakeException) {
                return false;
            }
            // UnknownHostException, ConnectException, SocketTimeoutException, SocketException and
            // EOFException all count as network errors.
            if (!(error instanceof UnknownHostException) && !(error instanceof ConnectException)
                    && !(error instanceof SocketTimeoutException) && !(error instanceof SocketException)
                    && !(error instanceof EOFException)) {
                if (error instanceof SSLException) {
                    return true;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Three-key form; all three keys go through composer.changed because | does not short-circuit.
     */
    public static final void disposableEffect(Object key1, Object key2, Object key3, Function1 effect,
            Composer composer) {
        boolean keysChanged = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == Sentinels.EMPTY) {
            remembered = new DisposableEntry(effect);
            composer.updateRememberedValue(remembered);
        }
        DisposableEntry entry = (DisposableEntry) remembered;
    }

    /**
     * Array form. The keys are copied first, and the key count is part of the change test, so a
     * different number of keys is a change even when the shared positions compare equal.
     */
    public static final void disposableEffect(Object[] keys, Function1 effect, Composer composer) {
        Object[] keysCopy = Arrays.copyOf(keys, keys.length);
        // changedInt on the length is called before any per-key call, so the count takes its own
        // position in the composer's comparisons.
        boolean keysChanged = composer.changedInt(keysCopy.length);
        for (Object key : keysCopy) {
            keysChanged |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        // With no change and a filled slot the stored entry stays; otherwise a new entry is
        // written directly.
        if (!keysChanged && remembered != Sentinels.EMPTY) {
            return;
        }
        composer.updateRememberedValue(new DisposableEntry(effect));
    }

    /**
     * Decides whether a failed download is worth retrying. An HTTP status from either download
     * exception decides alone: 408, 429 and 500-599 retry, anything else does not. Without a
     * status the error retries when it is a network error. Example: status 503 returns true, 404
     * returns false.
     */
    public static boolean isRetryable(Exception error) {
        Integer status;
        if (error instanceof DownloadServerException) {
            status = ((DownloadServerException) error).statusCode;
        } else if (error instanceof DownloadApiException) {
            status = ((DownloadApiException) error).statusCode;
        } else {
            status = null;
        }
        // Once a status is present, the network checks are never consulted, even for a status that
        // does not retry.
        if (status != null) {
            if (status.intValue() == 408 || status.intValue() == 429) {
                return true;
            }
            int code = status;
            // The range covers 500 through 599 inclusive.
            if (500 <= code && code < 600) {
                return true;
            }
        } else if (isNetworkError(error) || isServerError(error)) {
            return true;
        }
        return false;
    }

    /**
     * Reads the graphics context from the node's owner view; requireOwner throws for a node
     * without a layout node or owner.
     */
    public static final LayerFactory requireGraphicsContext(TagNode node) {
        return ((HostView) requireOwner(node)).getGraphicsContext();
    }

    /**
     * Tonal variant of the button. It resolves defaults (tonal colours cached on the ColorScheme,
     * a tonal pressed elevation, EmptyModifier and enabled true) and then calls ButtonCore with
     * defaults 0, so ButtonCore does not fill any defaults of its own.
     */
    public static final void FilledTonalButton(Function0 onClick, Modifier modifier, boolean enabled,
            Shape shape, ButtonColorSet colors, ButtonElevationSpec elevation, PaddingValues padding,
            ComposableBlock content, Composer composer, int changed) {
        composer.startRestartGroup(-102343472);
        // 0x1b0 marks slots 1 and 2 as fixed. 0x6192000 marks slots 8 and 6 as fixed and slots 4
        // and 5 as unchanged, so only onClick and shape are compared here.
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | 0x1b0 | (composer.changed(shape) ? 2048 : 1024)
                | 0x6192000;
        Modifier currentModifier;
        ButtonColorSet currentColors;
        ButtonElevationSpec currentElevation;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            int innerDirty;
            // When bit 0 is set and the defaults are still valid, the passed colours and elevation
            // are kept; bits 0x7e000, slots 4 and 5, are cleared in both branches.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentColors = colors;
                currentElevation = elevation;
                innerDirty = dirty & ~0x7e000;
                currentModifier = modifier;
            } else {
                // The defaults branch sets modifier to EmptyModifier and enabled to true, in
                // addition to the colours and elevation.
                PaddingValues defaultPadding = ButtonDefaultsData.contentPadding;
                ColorScheme palette = (ColorScheme) composer.consume(ColorSchemes.LocalColorScheme);
                ButtonColorSet cached = palette.cachedTonalColors;
                // The tonal colour set is built once per ColorScheme: disabled container at 0.12
                // alpha and disabled label at 0.38 alpha of their tokens, then cached in
                // cachedTonalColors.
                currentColors = cached == null
                        ? (palette.cachedTonalColors = new ButtonColorSet(ColorSchemes.colorByToken(palette, TonalTokens.container),
                        ColorSchemes.colorByToken(palette, TonalTokens.label),
                        Color2.withAlpha(0.12F, ColorSchemes.colorByToken(palette, TonalTokens.disabledContainer)),
                        Color2.withAlpha(0.38F, ColorSchemes.colorByToken(palette, TonalTokens.disabledLabel)))) : cached;
                float pressedElevation = TonalTokens.pressedElevation;
                currentElevation = new ButtonElevationSpec(pressedElevation);
                EmptyModifier root = EmptyModifier.INSTANCE;
                innerDirty = dirty & ~0x7e000;
                currentModifier = root;
                enabled = true;
            }
            composer.endDefaults();
            // & 0x7ffffffe clears bit 0 and the sign bit before the bits are passed on as
            // ButtonCore's changed value.
            ButtonCore(onClick, currentModifier, enabled, shape, currentColors, currentElevation, padding, content, composer,
                    innerDirty & 0x7ffffffe, 0);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
            currentColors = colors;
            currentElevation = elevation;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TonalButtonRestarter(onClick, currentModifier, enabled, shape, currentColors,
                    currentElevation, padding, content, changed);
        }
    }

    /**
     * Flow row entry point that calls FlowRowImpl with the fixed overflow instance
     * LayoutDefaults.instance and top alignment.
     */
    public static final void FlowRowLayout(Modifier modifier, HorizontalArrangement horizontal,
            VerticalArrangement vertical, VerticalAlignment alignment, int maxItems, int maxLines, ComposableBlock content,
            Composer composer, int changed) {
        composer.startRestartGroup(-1303174015);
        // 0x36c00 marks slots 3 through 6 as fixed, so those parameters are never compared with
        // the composer.
        int dirty = changed | 0x36c00;
        VerticalAlignment currentAlignment;
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            currentAlignment = Alignment.Top;
            // The changed bits for FlowRowImpl are a fixed constant and are not derived from this
            // call's dirty value.
            FlowRowImpl(modifier, horizontal, vertical, LayoutDefaults.instance, content, composer, 14380470);
            // These are written after FlowRowImpl has run, so they only reach the restarter, which
            // replays with Integer.MAX_VALUE for both.
            maxItems = Integer.MAX_VALUE;
            maxLines = Integer.MAX_VALUE;
        } else {
            composer.skipToGroupEnd();
            currentAlignment = alignment;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FlowRowRestarter(modifier, horizontal, vertical, currentAlignment, maxItems, maxLines,
                    content, changed);
        }
    }

    /**
     * True only for a download exception whose status lies in 500-599. Example: 500 and 599 are
     * true, 600 is false, and any other exception type is false.
     */
    public static boolean isServerError(Throwable error) {
        if (error instanceof DownloadServerException) {
            int status = ((DownloadServerException) error).statusCode;
            if (500 > status || status >= 600) {
                return false;
            }
        } else {
            if (!(error instanceof DownloadApiException)) {
                return false;
            }
            int status = ((DownloadApiException) error).statusCode;
            if (500 > status || status >= 600) {
                return false;
            }
        }
        return true;
    }

    /**
     * Flow row layout node. It remembers an OverflowState, a FlowMeasurePolicy built from the
     * arrangements' spacing, a list holding the wrapped content, and a MeasurePolicyRef, and then
     * emits one layout node with policy, locals, key hash and modifier set in that order before
     * running the content.
     */
    public static final void FlowRowImpl(Modifier modifier, HorizontalArrangement horizontal,
            VerticalArrangement vertical, LayoutDefaults overflow, ComposableBlock content, Composer composer,
            int changed) {
        // Alignment, max items and max lines are fixed here, top and Integer.MAX_VALUE, yet they
        // still take their slots 3, 4 and 5 in the dirty bits.
        VerticalAlignment alignment = Alignment.Top;
        composer.startRestartGroup(-1956591841);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(horizontal) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(vertical) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(Integer.MAX_VALUE) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInt(Integer.MAX_VALUE) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(overflow) ? 1048576 : 524288;
        }
        int fullDirty = (changed & 0xc00000) == 0 ? dirty | (composer.changedInstance(content) ? 8388608 : 4194304) : dirty;
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x492493) != 4793490)) {
            // Slot 6 (overflow) reads 1048576 only when its changed bit is set, and that alone
            // forces a fresh OverflowState.
            int overflowBits = fullDirty & 0x380000;
            int overflowChanged = overflowBits == 1048576 ? 1 : 0;
            Object rememberedState = composer.rememberedValue();
            Sentinel empty = Sentinels.EMPTY;
            if (overflowChanged != 0 || rememberedState == empty) {
                rememberedState = new OverflowState();
                composer.updateRememberedValue(rememberedState);
            }
            OverflowState overflowState = (OverflowState) rememberedState;
            int shifted = fullDirty >> 3;
            // fullDirty >> 3 drops slot 0 (modifier), so horizontal becomes slot 0 of the shifted
            // value. For each slot, (v ^ base) > threshold is true only when the slot reads 0, the
            // case where the composer must compare, and the == test catches an explicit changed
            // bit.
            boolean arrangementChanged = ((shifted & 0xe ^ 6) > 4 && composer.changed(horizontal) || (shifted & 6) == 4)
                    | ((shifted & 0x70 ^ 0x30) > 32 && composer.changed(vertical) || (shifted & 0x30) == 32)
                    | ((shifted & 0x380 ^ 0x180) > 256 && composer.changed(alignment) || (shifted & 0x180) == 256)
                    | ((shifted & 0x1c00 ^ 0xc00) > 2048 && composer.changedInt(Integer.MAX_VALUE) || (shifted & 0xc00) == 2048);
            // The policy is rebuilt when any layout input or the OverflowState instance changes;
            // spacing is read from the arrangements only at rebuild time.
            boolean policyChanged = ((0xe000 & shifted ^ 0x6000) > 16384 && composer.changedInt(Integer.MAX_VALUE)
                    || (shifted & 0x6000) == 16384) | arrangementChanged | composer.changed(overflowState);
            Object rememberedPolicy = composer.rememberedValue();
            if (policyChanged || rememberedPolicy == empty) {
                float horizontalSpacing = horizontal.spacing();
                CrossAxisWrapper crossAxis = new CrossAxisWrapper(alignment);
                float verticalSpacing = vertical.spacing();
                FlowMeasurePolicy created = new FlowMeasurePolicy(horizontal, vertical, horizontalSpacing, crossAxis,
                        verticalSpacing, overflowState);
                composer.updateRememberedValue(created);
                rememberedPolicy = created;
            }
            FlowMeasurePolicy policy = (FlowMeasurePolicy) rememberedPolicy;
            // The content list is rebuilt when overflow (slot 6), content (slot 7) or slot 5 reads
            // changed.
            int contentChanged = (overflowBits == 1048576 ? 1 : 0) | ((fullDirty & 0x1c00000) == 8388608 ? 1 : 0)
                    | ((fullDirty & 0x70000) == 131072 ? 1 : 0);
            Object rememberedContents = composer.rememberedValue();
            if (contentChanged != 0 || rememberedContents == empty) {
                ArrayList contents = new ArrayList<>();
                rememberedContents = contents;
                ContentWrapperLambda wrapper = new ContentWrapperLambda(content, (byte) 1);
                contents.add(new ComposableBlock(-1192950673, true, wrapper));
                composer.updateRememberedValue(rememberedContents);
            }
            List contents = (List) rememberedContents;
            ListContentLambda listContent = new ListContentLambda(contents, (byte) 0);
            ComposableBlock combined = new ComposableBlock(1271844412, true, listContent);
            boolean policyInstanceChanged = composer.changed(policy);
            Object rememberedAdapter = composer.rememberedValue();
            if (policyInstanceChanged || rememberedAdapter == empty) {
                rememberedAdapter = new MeasurePolicyRef(policy);
                composer.updateRememberedValue(rememberedAdapter);
            }
            MeasurePolicyRef measurePolicy = (MeasurePolicyRef) rememberedAdapter;
            // The compound key hash, truncated to an int, is written to the node so saved state
            // can be matched to this position.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getLocalMap();
            Modifier materialized = CoreOps.materialize(composer, modifier);
            composer.startReusableNode();
            // While the composer is inserting, a new LayoutNode is created; otherwise the existing
            // node at this position is reused.
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // The four setters run before the content, so the node has its policy, locals, key
            // hash and modifier when its children are added.
            ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, localMap);
            Integer boxedHash = keyHash;
            ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, boxedHash);
            ComposeBinder.applyKeyHash(composer);
            ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, materialized);
            // endGroup(true) closes the node group opened by startReusableNode.
            combined.invoke(composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FlowRowImplRestarter(modifier, horizontal, vertical, overflow, content, changed,
                    (byte) 1);
        }
    }

    /**
     * Returns the coordinator for kind 2 after checking that both the modifier node and the
     * coordinator's tail are attached; each check reports through Errors.illegalState with its own
     * message.
     */
    public static final NodeCoordinator requireLayoutCoordinates(DelegatableNode node) {
        if (!((TagNode) node).node.isAttached) {
            Errors.illegalState("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        // The coordinator is only looked up after the modifier node's attachment has been checked.
        NodeCoordinator coordinator = requireCoordinator(node, 2);
        if (!coordinator.tail().isAttached) {
            Errors.illegalState("LayoutCoordinates is not attached.");
        }
        return coordinator;
    }

    /**
     * Labelled option row. Omitted parameters default to enabled true, checked false, the scheme's
     * primary colour and Color2.UNSPECIFIED for the unchecked colour, and all rendering goes to
     * OptionRowImpl.render.
     */
    public static final void LabeledOption(String label, Function0 onClick, Modifier modifier, boolean enabled,
            boolean checked, long color, long uncheckedColor, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(381395384);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // defaults bits 8, 0x10, 0x20 and 0x40 mark enabled, checked, color and uncheckedColor as
        // omitted.
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        int checkedDefault = defaults & 0x10;
        if (checkedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(checked) ? 16384 : 8192;
        }
        // An omitted colour is marked unchanged (65536) without a comparison, because its real
        // value is only known after the theme is read.
        if ((0x30000 & changed) == 0) {
            int bits;
            if ((defaults & 0x20) == 0 && composer.changedLong(color)) {
                bits = 131072;
            } else {
                bits = 65536;
            }
            dirty |= bits;
        }
        int uncheckedDefault = defaults & 0x40;
        if (uncheckedDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changedLong(uncheckedColor) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            // When the stored defaults are reused, only the colour slot needs clearing, because
            // the colour is the one default computed from the theme.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (checkedDefault != 0) {
                    checked = false;
                }
                // The default colour is the current scheme's primary.
                if ((defaults & 0x20) != 0) {
                    color = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).primary;
                    dirty &= ~0x70000;
                }
                if (uncheckedDefault != 0) {
                    uncheckedColor = Color2.UNSPECIFIED;
                }
            }
            composer.endDefaults();
            // & 0x3ffffe clears bit 0 and keeps slots 0-6 as the callee's first changed word; the
            // two following ints are passed as constants.
            OptionRowImpl.render(label, onClick, modifier, enabled, checked, color, uncheckedColor, 0L, 0L, 0.0F, null,
                    null, null, true, null, null, false, null, null, composer, dirty & 0x3ffffe, 3072, 515968);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabeledOptionRestarter(label, onClick, modifier, enabled, checked, color,
                    uncheckedColor, changed, defaults);
        }
    }

    /**
     * Trims the model string and compares it with one fixed model literal through
     * StringsExtJvm.textEquals.
     */
    public static boolean isTargetModel(String model) {
        return StringsExtJvm.textEquals(StringsExt.trim(model).toString(), "PZ261A");
    }

    /**
     * Integer slider drawn on a canvas. It keeps the pressed flag, the drag fraction, the measured
     * width and a spotlight offset in remembered state, animates position, thumb radius, texture,
     * white overlay and spotlight with springs, and passes pointer input to SliderPointerHandler,
     * which reports new values through the latest onValueChange. The value is always clamped into
     * range before use.
     */
    public static final void DiscreteSlider(int value, Function1 onValueChange, Modifier modifier, IntSpan range,
            Function0 onFinished, boolean enabled, long thumbColor, long trackColor, Composer composer,
            int changed) {
        // Stiffness for periods of 0.35 s and 0.5 s: (2π/0.35)² ≈ 322.3 and (2π/0.5)² ≈ 157.9.
        float stiffnessSlow = stiffnessForPeriod(0.35F);
        int first = range.first;
        int last = range.last;
        float stiffnessMedium = stiffnessForPeriod(0.5F);
        composer.startRestartGroup(1074154900);
        // Slot 2 (modifier) and slots 5-7 are fixed by the constants 0x180 and 0x4b0000, so only
        // value, onValueChange, range and onFinished are compared.
        int dirty = changed | (composer.changedInt(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16)
                | 0x180 | (composer.changedInstance(range) ? 2048 : 1024)
                | (composer.changedInstance(onFinished) ? 16384 : 8192) | 0x4b0000;
        long currentTrackColor;
        Modifier currentModifier;
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentModifier = modifier;
            } else {
                // In the defaults branch the thumb takes the primary colour and the track a dark
                // or light colour chosen by the theme.
                thumbColor = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).primary;
                trackColor = ThemeAccess.isDarkTheme(composer) ? TrackColors.darkTrack : TrackColors.lightTrack;
                currentModifier = EmptyModifier.INSTANCE;
                enabled = true;
            }
            composer.endDefaults();
            // An empty range is refused after endDefaults, so the defaults group is already closed
            // when the error is raised.
            if (range.isEmpty()) {
                Errors.illegalArgument("valueRange must not be empty");
                return;
            }
            View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
            LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            // The clamped value, the change callback and the finish callback are kept in updated
            // state, so the remembered pointer handler always reads the latest ones without being
            // rebuilt.
            StateCell valueState = StateFactory.rememberUpdatedState(LayoutMath.coerceIn(value, range), composer);
            StateCell onChangeState = StateFactory.rememberUpdatedState(onValueChange, composer);
            StateCell onFinishedState = StateFactory.rememberUpdatedState(onFinished, composer);
            // The width holder starts at 0 and is filled by the size listener below; until the
            // first measure, fractionFromPosition returns 0.
            Object rememberedWidth = composer.rememberedValue();
            Sentinel empty = Sentinels.EMPTY;
            if (rememberedWidth == empty) {
                rememberedWidth = new WidthHolder(0);
                composer.updateRememberedValue(rememberedWidth);
            }
            WidthHolder width = (WidthHolder) rememberedWidth;
            Object rememberedPressed = composer.rememberedValue();
            if (rememberedPressed == empty) {
                rememberedPressed = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPressed);
            }
            StateCell pressedState = (StateCell) rememberedPressed;
            // The drag fraction is reset when the range changes. Example: range 1..9 with value 5
            // gives (5 - 1) / 8 = 0.5; a range with first equal to last gives 0.
            boolean rangeChanged = composer.changed(range);
            Object rememberedFraction = composer.rememberedValue();
            if (rangeChanged || rememberedFraction == empty) {
                int coerced = LayoutMath.coerceIn(value, range);
                int span = last - first;
                rememberedFraction = StateFactory.mutableStateOf(span <= 0 ? 0.0F : (float) (coerced - first) / span);
                composer.updateRememberedValue(rememberedFraction);
            }
            StateCell dragFraction = (StateCell) rememberedFraction;
            Object rememberedSpotlight = composer.rememberedValue();
            if (rememberedSpotlight == empty) {
                rememberedSpotlight = StateFactory.mutableStateOf(new OffsetValue(0L));
                composer.updateRememberedValue(rememberedSpotlight);
            }
            StateCell spotlightState = (StateCell) rememberedSpotlight;
            Object rememberedPress = composer.rememberedValue();
            if (rememberedPress == empty) {
                rememberedPress = Builders.animatableOf(0.0F);
                composer.updateRememberedValue(rememberedPress);
            }
            Animatable pressAnim = (Animatable) rememberedPress;
            Boolean enabledKey = enabled;
            Boolean pressedKey = (Boolean) pressedState.getValue();
            boolean pressAnimChanged = composer.changedInstance(pressAnim);
            Object rememberedPressEffect = composer.rememberedValue();
            if (pressAnimChanged || rememberedPressEffect == empty) {
                rememberedPressEffect = new SliderPressLambda(enabled, pressAnim, pressedState, null, (byte) 4);
                composer.updateRememberedValue(rememberedPressEffect);
            }
            // The press effect is keyed on enabled and on the current pressed value, so each press
            // or release registers a new entry.
            launchedEffect(enabledKey, pressedKey, (Function2) rememberedPressEffect, composer);
            int coercedValue = LayoutMath.coerceIn(value, range);
            int valueSpan = last - first;
            float restingFraction = valueSpan <= 0 ? 0.0F : (float) (coercedValue - first) / valueSpan;
            // While pressed the thumb follows the drag fraction; otherwise it rests at the clamped
            // value's fraction.
            float targetFraction = ((Boolean) pressedState.getValue()).booleanValue()
                    ? ((Number) dragFraction.getValue()).floatValue() : restingFraction;
            boolean pressed = (Boolean) pressedState.getValue();
            float fastPeriod = 0.15F;
            SpecSource positionSpec;
            // The position spring is faster while dragging: the 0.15 s period gives stiffness
            // (2π/0.15)² ≈ 1754.6, against about 157.9 at rest.
            if (pressed) {
                positionSpec = SpringSpecFactory.spring(1.0F, stiffnessForPeriod(0.15F), null, 4);
            } else {
                positionSpec = SpringSpecFactory.spring(1.0F, stiffnessMedium, null, 4);
            }
            Animatable position = Animations.animateFloat(targetFraction, positionSpec, "FusionDiscreteSliderPosition",
                    composer, 3072, 20);
            // The thumb radius is 8 while pressed and enabled and 6 otherwise; the pressed spring
            // uses damping 0.85, so it overshoots a little.
            Animatable thumbRadius = Animations.animateFloat(
                    enabled && ((Boolean) pressedState.getValue()).booleanValue() ? 8.0F : 6.0F,
                    ((Boolean) pressedState.getValue()).booleanValue() ? SpringSpecFactory.spring(0.85F, stiffnessMedium, null, 4)
                            : SpringSpecFactory.spring(1.0F, stiffnessMedium, null, 4),
                    "FusionDiscreteSliderThumbRadius", composer, 3072, 20);
            Animatable texture = Animations.animateFloat(
                    enabled && ((Boolean) pressedState.getValue()).booleanValue() ? 1.0F : 0.0F,
                    SpringSpecFactory.spring(1.0F, stiffnessForPeriod(0.3F), null, 4), "FusionDiscreteSliderTexture", composer,
                    3072, 20);
            Animatable pureWhite = Animations.animateFloat(
                    enabled && ((Boolean) pressedState.getValue()).booleanValue() ? 0.0F : 1.0F,
                    SpringSpecFactory.spring(1.0F,
                            stiffnessForPeriod(((Boolean) pressedState.getValue()).booleanValue() ? 0.5F : 0.3F), null, 4),
                    "FusionDiscreteSliderPureWhite", composer, 3072, 20);
            // The spotlight fades in with the 0.15 s period while pressed and fades out with the
            // 0.4 s period.
            Animatable spotlightAlpha = Animations.animateFloat(
                    enabled && ((Boolean) pressedState.getValue()).booleanValue() ? 1.0F : 0.0F,
                    SpringSpecFactory.spring(1.0F,
                            stiffnessForPeriod(!((Boolean) pressedState.getValue()).booleanValue() ? 0.4F : fastPeriod),
                            null, 4),
                    "FusionDiscreteSliderSpotlightAlpha", composer, 3072, 20);
            // The spotlight offset is packed into one long: x is the float whose bits are the high
            // 32 bits, y the float in the low 32 bits.
            Animatable spotlightX = Animations.animateFloat(
                    Float.intBitsToFloat((int) (((OffsetValue) spotlightState.getValue()).packedValue >> 32)),
                    SpringSpecFactory.spring(0.925F, stiffnessSlow, null, 4), "FusionDiscreteSliderSpotlightX", composer, 3072,
                    20);
            Animatable spotlightY = Animations.animateFloat(
                    Float.intBitsToFloat((int) (((OffsetValue) spotlightState.getValue()).packedValue & 0xffffffffL)),
                    SpringSpecFactory.spring(0.925F, stiffnessSlow, null, 4), "FusionDiscreteSliderSpotlightY", composer, 3072,
                    20);
            // The slider fills the width and is 36 dp tall.
            Modifier sized = SizeModifiers.height(currentModifier.then(SizeModifiers.FILL_WIDTH), 36.0F);
            float semanticValue = LayoutMath.coerceIn(value, range);
            IntSpan valueRange = new IntSpan(first, last);
            // Semantics report the steps between the ends: range 0..10 gives 9, and a one-value
            // range is clamped to 0.
            int steps = last - first - 1;
            int stepCount = steps < 0 ? 0 : steps;
            Modifier withSemantics = SemanticsModifiers.semantics(sized, true,
                    new SliderSemantics(semanticValue, valueRange, stepCount));
            Object rememberedSizeListener = composer.rememberedValue();
            if (rememberedSizeListener == empty) {
                rememberedSizeListener = new SizeListener(width, (byte) 1);
                composer.updateRememberedValue(rememberedSizeListener);
            }
            Modifier measured = OffsetModifiers.onSizeChanged(withSemantics, (Function1) rememberedSizeListener);
            // These keys restart the pointer input when enabled, the range or the layout direction
            // changes.
            Object[] keys = {enabled, range, direction};
            // The handler object is rebuilt when its captured state objects, the view, the
            // direction, the range or any of the updated-state holders change.
            boolean handlerChanged = composer.changed(dragFraction) | composer.changedInstance(view)
                    | composer.changedInt(direction.ordinal()) | composer.changedInstance(range)
                    | composer.changed(onChangeState) | composer.changed(valueState) | composer.changed(onFinishedState);
            Object rememberedHandler = composer.rememberedValue();
            if (handlerChanged || rememberedHandler == empty) {
                SliderPointerHandler handler = new SliderPointerHandler(enabled, pressedState, spotlightState, view,
                        direction, width, dragFraction, valueState, range, onChangeState, onFinishedState);
                composer.updateRememberedValue(handler);
                rememberedHandler = handler;
            }
            PointerInputEventHandler pointerHandler = (PointerInputEventHandler) rememberedHandler;
            PointerMarker marker = PointerInputKeys.marker;
            Modifier withPointer = measured.then(new PointerInputElement(null, null, keys, pointerHandler, 3));
            // The draw lambda is rebuilt when any animated value or either colour changes, because
            // it captures them directly.
            boolean drawChanged = composer.changedInstance(pressAnim) | composer.changedLong(trackColor)
                    | composer.changed(position) | composer.changedInt(direction.ordinal())
                    | composer.changedLong(thumbColor) | composer.changed(thumbRadius) | composer.changed(texture)
                    | composer.changed(pureWhite) | composer.changed(spotlightAlpha) | composer.changed(spotlightX)
                    | composer.changed(spotlightY);
            Object rememberedDraw = composer.rememberedValue();
            if (!drawChanged && rememberedDraw != empty) {
                currentTrackColor = trackColor;
            } else {
                currentTrackColor = trackColor;
                rememberedDraw = new SliderDrawLambda(pressAnim, enabled, currentTrackColor, direction, thumbColor,
                        position, thumbRadius, texture, pureWhite, spotlightAlpha, spotlightX, spotlightY);
                composer.updateRememberedValue(rememberedDraw);
            }
            // Everything is drawn by a single canvas with the combined modifier chain.
            Spacers.canvas(withPointer, (Function1) rememberedDraw, composer, 0);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
            currentTrackColor = trackColor;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SliderRestarter(value, onValueChange, currentModifier, range, onFinished, enabled,
                    thumbColor, currentTrackColor, changed);
        }
    }

    /**
     * Turns a pointer x coordinate in pixels into a 0..1 fraction along the track, leaving an
     * inset on each side. Example: density 2 gives an inset of 28 px; with width 400 the usable
     * length is 344, so x = 200 maps to (200 - 28) / 344 = 0.5, and to 0.5 again under RTL.
     */
    public static final float fractionFromPosition(View view, LayoutDirection direction, WidthHolder width, float x) {
        // Before the first measure the width is 0, and the result is 0 instead of a division by
        // the inset-only length.
        if (width.get() <= 0) {
            return 0.0F;
        }
        // 14dp inset on each side of the track
        float inset = view.getResources().getDisplayMetrics().density * 14.0F;
        // The inset is subtracted once on each side.
        float usable = width.get() - 2.0F * inset;
        // A usable length below 1 px is raised to 1, so a very narrow slider cannot divide by zero
        // or by a negative number; the result is clamped to 0..1.
        float fraction = LayoutMath.clamp((x - inset) / (usable < 1.0F ? 1.0F : usable), 0.0F, 1.0F);
        // Under right-to-left layout the fraction is mirrored, so 0 lies at the right edge.
        if (direction == LayoutDirection.Rtl) {
            return 1.0F - fraction;
        }
        return fraction;
    }

    /**
     * Measures one flow-row item. An item with weight 0 is measured with the given constraints and
     * the Placeable is passed to onMeasured; a weighted item only has its intrinsic width and
     * intrinsic height queried.
     */
    public static final void measureItem(MeasurableItem item, FlowMeasurePolicy policy, long constraints,
            Function1 onMeasured) {
        // The weight is read from the item's row data.
        if (FlowItemData.weight(FlowItemData.rowData(item)) == 0.0F) {
            FlowItemData.rowData(item);
            Placeable placeable = item.measure(constraints);
            onMeasured.invoke(placeable);
            placeable.getMeasuredWidth();
            placeable.getMeasuredHeight();
            return;
        }
        // The intrinsic width is asked for at unbounded height, and that width then feeds the
        // intrinsic height query.
        item.intrinsicHeightFor(item.intrinsicWidth(Integer.MAX_VALUE));
    }

    /**
     * Returns the layout node of a modifier node through its coordinator and throws
     * IllegalStateException with an explanatory message when the node has no coordinator.
     */
    public static final LayoutNode requireLayoutNode(DelegatableNode node) {
        NodeCoordinator coordinator = ((TagNode) node).node.coordinator;
        if (coordinator == null) {
            throw MiscOps.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator.layoutNode;
    }

    /**
     * Creates, or returns the cached, SavedStateHandle for the view model named by the extras. It
     * requires the registry owner, the store owner and the view-model key, plus a registered
     * SavedStateHandlesProvider, and checks them in that order, each with its own error. A handle
     * found in the shared handles map is returned as it is; otherwise one is built from any
     * restored bundle and the default arguments.
     */
    public static final SavedStateHandle createSavedStateHandle(MutableExtras extras) {
        LinkedHashMap map = extras.map;
        SavedStateRegistryOwner owner = (SavedStateRegistryOwner) map.get(savedStateRegistryOwnerKey);
        Bundle restored = null;
        // The checks nest from the registry owner inwards, so a missing owner is reported before a
        // missing store owner or key.
        if (owner != null) {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) map.get(UiUtils.viewModelStoreOwnerKey);
            if (storeOwner != null) {
                Bundle defaultArgs = (Bundle) map.get(UiUtils.defaultArgsKey);
                String key = (String) map.get(TonalTokens.viewModelKey);
                if (key != null) {
                    // The provider only exists when the saved-state handles were enabled earlier
                    // under this fixed name; the instanceof check turns any other provider into
                    // the error below.
                    SavedStateRegistry.SavedStateProvider provider = owner.getSavedStateRegistry().getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider");
                    SavedStateHandlesProvider handlesProvider;
                    if (provider instanceof SavedStateHandlesProvider) {
                        handlesProvider = (SavedStateHandlesProvider) provider;
                    } else {
                        handlesProvider = null;
                    }
                    if (handlesProvider != null) {
                        // Handles live in the shared view model, so a second call with the same
                        // key gets the same handle.
                        LinkedHashMap handles = savedStateHandlesViewModel(storeOwner).handles;
                        SavedStateHandle handle = (SavedStateHandle) handles.get(key);
                        if (handle == null) {
                            // performRestore is called before restoredState is read.
                            handlesProvider.performRestore();
                            Bundle state = handlesProvider.restoredState;
                            // The restored bundle for a key is used once: it is removed
                            // afterwards, so a later creation for the same key starts without
                            // restored state.
                            if (state != null && state.containsKey(key)) {
                                restored = state.getBundle(key);
                                // A key present with no Bundle value gets an empty bundle, so the
                                // handle is still created from restored state.
                                if (restored == null) {
                                    restored = CoreOps.bundleOf(Arrays.copyOf(new Pair[0], 0));
                                }
                                // When the last key is taken, restoredState is set to null.
                                state.remove(key);
                                if (state.isEmpty()) {
                                    handlesProvider.restoredState = null;
                                }
                            }
                            // The new handle is stored under the key before it is returned.
                            SavedStateHandle created = LayoutMath.createSavedStateHandle(restored, defaultArgs);
                            handles.put(key, created);
                            return created;
                        }
                        return handle;
                    }
                    Errors.illegalState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
                    return null;
                }
                Errors.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_KEY`");
                return null;
            }
            Errors.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        Errors.illegalArgument("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
        return null;
    }

    /**
     * Maps a fraction to the nearest value in range and reports it through the latest
     * onValueChange when it differs from current. Example: range 0..10 and fraction 0.46 give 4.6,
     * rounded to 5; if current is already 5 nothing is called and 5 is returned.
     */
    public static final int snapToValue(IntSpan range, View view, StateCell onChangeState, float fraction,
            int current) {
        int first = range.first;
        int last = range.last;
        int snapped;
        // A one-value range always snaps to that value, whatever the fraction.
        if (first == last) {
            snapped = first;
        } else {
            // The fraction is clamped to 0..1 before scaling and the result clamped into range
            // again, so rounding cannot step outside it.
            snapped = LayoutMath.coerceIn(roundToInt(LayoutMath.clamp(fraction, 0.0F, 1.0F) * (last - first) + first),
                    range);
        }
        // An unchanged value returns early, so the callback and the haptic do not repeat while the
        // pointer moves within one step.
        if (snapped == current) {
            return current;
        }
        ((Function1) onChangeState.getValue()).invoke(snapped);
        // An edge haptic is used when the value reaches first or last, a segment haptic for any
        // value in between.
        EffectOps.haptic(view, snapped != first && snapped != last ? HapticKind.Segment : HapticKind.Edge);
        return snapped;
    }

    /**
     * Keeps a LaunchedEntry holding the composer's effect context and the block. A new entry is
     * stored when the key compares as changed or the slot is empty; otherwise the earlier entry
     * stays.
     */
    public static final void launchedEffect(Function2 block, Composer composer, Object key) {
        CoroutineContext context = composer.effectContext;
        boolean keyChanged = composer.changed(key);
        Object remembered = composer.rememberedValue();
        // Sentinels.EMPTY means nothing has been stored at this position, so the first composition
        // always writes.
        if (keyChanged || remembered == Sentinels.EMPTY) {
            remembered = new LaunchedEntry(context, block);
            composer.updateRememberedValue(remembered);
        }
        LaunchedEntry entry = (LaunchedEntry) remembered;
    }

    /**
     * Two-key form; | asks the composer about both keys.
     */
    public static final void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        CoroutineContext context = composer.effectContext;
        boolean keysChanged = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == Sentinels.EMPTY) {
            remembered = new LaunchedEntry(context, block);
            composer.updateRememberedValue(remembered);
        }
        LaunchedEntry entry = (LaunchedEntry) remembered;
    }

    /**
     * Removing a key from a single-element context leaves the empty context if the key matches,
     * and the element unchanged otherwise.
     */
    public static CoroutineContext minusKey(ContextElement element, CoroutineContext.Key key) {
        return CoreOps.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    public static final void launchedEffect(Object key1, Object key2, Object key3, Function2 block,
            Composer composer) {
        CoroutineContext context = composer.effectContext;
        boolean keysChanged = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == Sentinels.EMPTY) {
            remembered = new LaunchedEntry(context, block);
            composer.updateRememberedValue(remembered);
        }
        LaunchedEntry entry = (LaunchedEntry) remembered;
    }

    /**
     * Returns the owner of the node's layout node, throwing IllegalStateException when the layout
     * node has none; requireLayoutNode throws earlier for a node without a coordinator.
     */
    public static final NodeOwner requireOwner(DelegatableNode node) {
        NodeOwner owner = requireLayoutNode(node).owner;
        if (owner == null) {
            throw MiscOps.illegalState("This node does not have an owner.");
        }
        return owner;
    }

    /**
     * Reads a composition local from the layout node's local map. The attached check comes first,
     * so a detached node reports the attachment problem instead of failing in requireLayoutNode.
     */
    public static final Object currentValueOf(CompositionLocalNode node, StaticKey local) {
        if (!((TagNode) node).node.isAttached) {
            Errors.illegalState(
                    "Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        // getClass() throws NullPointerException when the layout node has no local map.
        CompositionLocalMap localMap = (CompositionLocalMap) requireLayoutNode(node).compositionLocalMap;
        localMap.getClass();
        return localMap.get(local);
    }

    /**
     * Array form: the key count is included in the change test, and an unchanged, filled slot
     * returns without writing.
     */
    public static final void launchedEffect(Object[] keys, Function2 block, Composer composer) {
        CoroutineContext context = composer.effectContext;
        Object[] keysCopy = Arrays.copyOf(keys, keys.length);
        boolean keysChanged = composer.changedInt(keysCopy.length);
        for (Object key : keysCopy) {
            keysChanged |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (!keysChanged && remembered != Sentinels.EMPTY) {
            return;
        }
        composer.updateRememberedValue(new LaunchedEntry(context, block));
    }

    /**
     * Writes the buffered text of an open list item into builder and resets the item state. It is
     * called when the HTML tokenizer in ChangelogView meets an item boundary, a heading or the end
     * of input. Example: buffer "A\n\nB\n", not nested, depth 1, writes the marker prefix, "A B"
     * and a newline.
     */
    public static final void flushListItem(Ref.BooleanRef inItem, Ref.ObjectRef buffer, Ref.BooleanRef nested,
            StringBuilder builder, Ref.IntRef depth) {
        // Does nothing when no item is open, so the extra calls at boundaries are harmless.
        if (!inItem.element) {
            return;
        }
        // Blank lines are dropped after trimming, so spacing inside an item cannot create empty
        // entries.
        Iterable rawLines = StringUtils.lines(((StringBuilder) buffer.element).toString());
        ArrayList trimmedLines = new ArrayList<>(ListExtensions.collectionSizeOrDefault(rawLines, 10));
        for (String line : (Iterable<String>) rawLines) {
            trimmedLines.add(StringsExt.trim(line).toString());
        }
        ArrayList lines = new ArrayList<>();
        for (Object candidate : trimmedLines) {
            if (!StringsExt.isBlank((String) candidate)) {
                lines.add(candidate);
            }
        }
        if (!lines.isEmpty()) {
            // An item that contained a nested list writes its first line with the marker prefix
            // and each later line as a "  - " sub-line.
            if (nested.element) {
                builder.append("\u2022 ");
                builder.append((String) ListExtensions.first(lines));
                builder.append("\n");
                for (String line : (List<String>) ListExtensions.drop(1, lines)) {
                    builder.append("  - ");
                    builder.append(line);
                    builder.append("\n");
                }
            } else if (depth.element >= 2) {
                // At list depth 2 or more the whole item is joined with spaces on one "  - " line;
                // at shallower depth it gets the marker prefix instead.
                builder.append("  - ");
                builder.append(ListExtensions.joinToString(lines, " ", null, null, null, 62));
                builder.append("\n");
            } else {
                builder.append("\u2022 ");
                builder.append(ListExtensions.joinToString(lines, " ", null, null, null, 62));
                builder.append("\n");
            }
        }
        // All three item fields are reset whether or not anything was written, and the buffer gets
        // a new StringBuilder.
        inItem.element = false;
        buffer.element = new StringBuilder();
        nested.element = false;
    }

    /**
     * Closes a resource at the end of a block that may have thrown. With a pending cause, a
     * failure while closing is added to the cause as suppressed instead of replacing it. Without
     * one, the resource is closed by type: AutoCloseable, ExecutorService or TypedArray, and
     * anything else goes to ResourceErrors.unsupported.
     */
    public static final void closeFinally(AutoCloseable resource, Throwable cause) {
        try {
            if (resource != null) {
                // A close failure here must not hide the cause, so it is attached with
                // addSuppressed and the method returns normally.
                if (cause != null) {
                    try {
                        MiscOps.closeResource(resource);
                        return;
                    } catch (Throwable closeError) {
                        CoreOps.addSuppressed(cause, closeError);
                        return;
                    }
                }
                // Any exception from close() propagates, through the outer catch, to the caller.
                if (resource instanceof AutoCloseable) {
                    resource.close();
                } else if (resource instanceof ExecutorService) {
                    ExecutorService service = (ExecutorService) resource;
                    // The common ForkJoinPool is never shut down, because other code shares it.
                    if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            // The loop waits in one-day steps until the executor terminates. The
                            // first interrupt triggers shutdownNow, later ones are absorbed, and
                            // the flag is kept in interrupted.
                            int interrupted = 0;
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException interruption) {
                                    if (interrupted == 0) {
                                        service.shutdownNow();
                                        interrupted = 1;
                                    }
                                }
                            }
                            // The thread's interrupt status is restored after waiting, so the
                            // interruption is not lost to the caller.
                            if (interrupted != 0) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else {
                    // A TypedArray is recycled instead of closed.
                    if (!(resource instanceof TypedArray)) {
                        ResourceErrors.unsupported();
                        return;
                    }
                    ((TypedArray) resource).recycle();
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows any throwable, checked ones included, without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Adds an element to a context: an empty context gives the element itself, and any other
     * context is folded with PairLambda starting from the element.
     */
    public static CoroutineContext plusContext(ContextElement element, CoroutineContext context) {
        if (context == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        // The fold starts from the element and combines each part of context into it.
        return (CoroutineContext) context.fold(element, new PairLambda((byte) 25));
    }

    /**
     * Launches the block on the coroutine scope of the composition's parent context owner.
     */
    public static final void launchOnScope(Function0 block, Composer composer) {
        LaunchScope scope = composer.parentContext.owner.coroutineScope;
        // The start mode is set on the scope before UiRuntime.launch is called.
        scope.setStart(CoroutineStart.ATOMIC);
        UiRuntime.launch(scope, 0, block);
    }

    /**
     * Text-only button. Its defaults are the pill shape, transparent container colours, primary
     * content colour, text padding, EmptyModifier and enabled true, and it calls ButtonCore with a
     * null elevation, so no shadow is animated.
     */
    public static final void PlainTextButton(Function0 onClick, Modifier modifier, boolean enabled,
            Shape shape, ButtonColorSet colors, PaddingValues padding, Composer composer, int changed) {
        ComposableBlock content = UiOps.textButtonContent;
        composer.startRestartGroup(-1061374109);
        // The constant marks the slots not compared here as fixed or unchanged; only onClick is
        // compared.
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | 0x6db25b0;
        Modifier currentModifier;
        Shape currentShape;
        ButtonColorSet currentColors;
        PaddingValues currentPadding;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            int innerDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                innerDirty = dirty & ~0xfc00;
                currentModifier = modifier;
                currentShape = shape;
                currentColors = colors;
                currentPadding = padding;
            } else {
                PaddingValues defaultPadding = ButtonDefaultsData.contentPadding;
                currentShape = ShapeTokens.resolve(Shapes.pill, composer);
                ColorScheme palette = (ColorScheme) composer.consume(ColorSchemes.LocalColorScheme);
                // The text colour set is cached per ColorScheme in cachedTextColors, as the filled
                // and tonal sets are.
                currentColors = palette.cachedTextColors;
                if (currentColors == null) {
                    long transparent = Color2.TRANSPARENT;
                    long primary = ColorSchemes.colorByToken(palette, ColorKeyToken.Primary);
                    long disabledBase = ColorSchemes.colorByToken(palette, SharedConstants.disabledTextColor);
                    long disabledContent = Color2.withAlpha(SharedConstants.disabledTextOpacity, disabledBase);
                    // The container is transparent whether enabled or disabled, so only the
                    // content colour changes when the button is disabled.
                    currentColors = new ButtonColorSet(transparent, primary, transparent, disabledContent);
                    palette.cachedTextColors = currentColors;
                }
                innerDirty = dirty & ~0xfc00;
                // Text buttons use ButtonDefaultsData.textPadding, not the content padding the
                // other variants use.
                PaddingValues textPadding = ButtonDefaultsData.textPadding;
                EmptyModifier root = EmptyModifier.INSTANCE;
                currentPadding = textPadding;
                enabled = true;
                currentModifier = root;
            }
            composer.endDefaults();
            // The content is always UiOps.textButtonContent, read at the top of the method.
            ButtonCore(onClick, currentModifier, enabled, currentShape, currentColors, null, currentPadding, content,
                    composer, innerDirty & 0x7ffffffe, 0);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
            currentShape = shape;
            currentColors = colors;
            currentPadding = padding;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextButtonRestarter(onClick, currentModifier, enabled, currentShape, currentColors,
                    currentPadding, changed);
        }
    }

    /**
     * Splits changelog text into sections, each with a title, loose items and titled groups. A
     * starred line such as "**1.2**" closes the open group and section and starts a section titled
     * "1.2". A line containing one of the group marker literals starts a group. Any other
     * non-blank line becomes an item of the open group, or of the section when no group is open,
     * and gets the marker prefix unless it is already marked or sits in notice context. A final
     * pass drops groups whose title passes isNoticeSection.
     */
    public static final ArrayList parseChangelog(String text) {
        ArrayList sections = new ArrayList<>();
        ArrayList sectionItems = new ArrayList<>();
        ArrayList groups = new ArrayList<>();
        // Group marker literals are matched by substring, so the whole line containing one becomes
        // the group title.
        List groupMarkers = Builders.listOf(new String[]{"\u67e5\u770b\u66f4\u591a\u5185\u5bb9\u548c\u53c2\u4e0e\u8ba8\u8bba\uff0c\u8bf7\u767b\u5f55\uff1a",
                "\u67e5\u770b\u66f4\u591a\u5185\u5bb9\u548c\u53c2\u4e0e\u8ba8\u8bba\uff0c\u8bf7\u767b\u5f55",
                "\u67e5\u770b\u66f4\u591a\u5185\u5bb9\u548c\u53c2\u4e0e\u8ba8\u8bba", "\u6ce8\u610f\u4e8b\u9879",
                "\u6ce8\u610f\uff1a"});
        ArrayList groupItems = new ArrayList<>();
        Iterator lineIterator = StringsExt.lines(text).iterator();
        String groupTitle = "";
        String sectionTitle = "";
        // The lines label lets the marker loop jump straight to the next input line.
        lines: while (lineIterator.hasNext()) {
            String line = StringsExt.trim((String) lineIterator.next()).toString();
            int keepAsIs = 0;
            // A line that starts and ends with "**" is always treated as a heading, including "**"
            // alone.
            if (StringsExtJvm.startsWith(line, "**", false) && StringsExtJvm.endsWith(line, "**", false)) {
                // The open group is closed first, so it lands in the section it belongs to.
                if (groupTitle.length() > 0) {
                    groups.add(new ChangelogGroup(groupTitle, ListExtensions.toList(groupItems)));
                    groupItems.clear();
                    groupTitle = "";
                }
                // A section is emitted only when it has a title or loose items.
                if (!sectionItems.isEmpty() || sectionTitle.length() > 0) {
                    sections.add(new ChangelogSection(sectionTitle, ListExtensions.toList(sectionItems), ListExtensions.toList(groups)));
                    sectionItems.clear();
                    groups.clear();
                }
                // Only lines of at least four characters are stripped: "**v2**" becomes "v2",
                // while "**" or "***" is kept as the title unchanged.
                if (line.length() >= 4 && StringsExtJvm.startsWith(line, "**", false) && StringsExt.endsWith(line, "**")) {
                    sectionTitle = line.substring(2, line.length() - 2);
                    continue;
                }
                // The unstripped line becomes the section title.
                sectionTitle = line;
                continue;
            }
            // The first matching marker closes any open group and makes this line the new group
            // title, and the line is not also added as an item.
            if (!groupMarkers.isEmpty()) {
                Iterator markerIterator = groupMarkers.iterator();
                while (markerIterator.hasNext()) {
                    if (StringsExt.contains(line, (String) markerIterator.next(), false)) {
                        if (groupTitle.length() > 0) {
                            groups.add(new ChangelogGroup(groupTitle, ListExtensions.toList(groupItems)));
                            groupItems.clear();
                        }
                        groupTitle = line;
                        continue lines;
                    }
                }
            }
            // Blank lines end up nowhere: they add no item and do not close groups or sections.
            if (line.length() > 0) {
                // Notice context: the section or group title contains a notice literal, or the
                // line starts with one of the two prefix literals.
                int inNotice = !isNoticeSection(sectionTitle) && !isNoticeSection(groupTitle)
                        && !StringsExtJvm.startsWith(line, "\u6ce8\u610f\uff1a", false)
                        && !StringsExtJvm.startsWith(line, "\u63d0\u793a\uff1a", false) ? 0 : 1;
                int alreadyMarked;
                // A line already counts as marked when it starts with the marker character, "- ",
                // "  - " or "* ", is numbered like "1. x", or starts with "http".
                if (!StringsExtJvm.startsWith(line, "\u2022", false) && !StringsExtJvm.startsWith(line, "- ", false)
                        && !StringsExtJvm.startsWith(line, "  - ", false) && !StringsExtJvm.startsWith(line, "* ", false)) {
                    Pattern numbered = Pattern.compile("^\\d+\\.\\s.*");
                    // "^\d+\.\s.*" needs digits, a dot and whitespace, so "2. fix" matches but
                    // "2.fix" does not.
                    if (!numbered.matcher(line).matches() && !StringsExtJvm.startsWith(line, "http", false)) {
                        alreadyMarked = 0;
                    } else {
                        alreadyMarked = 1;
                    }
                } else {
                    alreadyMarked = 1;
                }
                // Titles are also checked with isNoticeTitle, so a keyword anywhere in the section
                // or group title keeps the lines as written.
                if (inNotice != 0 || isNoticeTitle(sectionTitle) || isNoticeTitle(groupTitle) || alreadyMarked != 0) {
                    keepAsIs = 1;
                }
                // Only unmarked lines outside notice context get the marker prefix; URLs and
                // numbered lines keep their text.
                if (alreadyMarked == 0 && keepAsIs == 0) {
                    line = "\u2022 ".concat(line);
                }
                // While a group is open every line goes to it; loose section items only come
                // before the first group.
                if (groupTitle.length() > 0) {
                    groupItems.add(line);
                    continue;
                }
                sectionItems.add(line);
            }
        }
        // End of input closes the open group and the last section; here a section with only groups
        // is also emitted.
        if (groupTitle.length() > 0) {
            groups.add(new ChangelogGroup(groupTitle, ListExtensions.toList(groupItems)));
        }
        if (!sectionItems.isEmpty() || sectionTitle.length() > 0 || !groups.isEmpty()) {
            sections.add(new ChangelogSection(sectionTitle, ListExtensions.toList(sectionItems), ListExtensions.toList(groups)));
        }
        // Sections are rebuilt with the same titles and items and only their non-notice groups.
        ArrayList result = new ArrayList<>();
        Set hiddenItems = new LinkedHashSet<>();
        for (ChangelogSection section : (ArrayList<ChangelogSection>) sections) {
            ArrayList keptGroups = new ArrayList<>();
            for (ChangelogGroup group : (List<ChangelogGroup>) section.groups) {
                // A notice group is left out of the section, and its items are added to
                // hiddenItems.
                if (isNoticeSection(group.title)) {
                    hiddenItems.addAll(group.items);
                    continue;
                }
                keptGroups.add(group);
            }
            String title = section.title;
            List items = section.items;
            result.add(new ChangelogSection(title, items, keptGroups));
        }
        return result;
    }

    /**
     * Math.round rounds halves towards positive infinity: 2.5 gives 3 and -2.5 gives -2. NaN goes
     * to Errors.illegalArgument instead of Math.round, which would return 0.
     */
    public static int roundToInt(float value) {
        if (!Float.isNaN(value)) {
            // Values beyond the int range are clamped by Math.round to Integer.MIN_VALUE or
            // Integer.MAX_VALUE.
            return Math.round(value);
        }
        Errors.illegalArgument("Cannot round NaN value.");
        return 0;
    }

    /**
     * Renders changelog text as a column. Empty text shows a placeholder literal. Otherwise the
     * text is normalised once per text and html value (HTML tags to starred headings and marked
     * lines, or simple tag stripping), notice lines are copied into a starred block at the end,
     * and parseChangelog's sections are emitted with spacing chosen by plain and compact. The
     * normalised text and the parsed sections are both kept in composer slots.
     */
    public static final void ChangelogView(String text, Modifier modifier, boolean compact, boolean html,
            boolean plain, Composer composer, int changed, int defaults) {
        NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
        NodeSetter setKeyHash = UiNodeDefaults.SET_KEY_HASH;
        NodeSetter setLocalMap = UiNodeDefaults.SET_LOCALS;
        NodeSetter setMeasurePolicy = UiNodeDefaults.SET_MEASURE_POLICY;
        HorizontalAlignment startAlign = Alignment.Start;
        EnumEntry topArrangement = Arrangement.Top;
        composer.startRestartGroup(-1051694305);
        // text is slot 0; modifier, compact and html follow in slots 1-3 with defaults bits 2, 4
        // and 8. plain has no slot and is never compared.
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int compactDefault = defaults & 4;
        if (compactDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(compact) ? 256 : 128;
        }
        int htmlDefault = defaults & 8;
        if (htmlDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(html) ? 2048 : 1024;
        }
        // 0x2493 selects bit 0 and the unchanged bits of slots 0-3, and 0x2492 (9362) is that
        // pattern with bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Modifier root = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = root;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            if (htmlDefault != 0) {
                html = false;
            }
            int length = text.length();
            NodeConstructor nodeFactory = LayoutNode.CONSTRUCTOR;
            // Empty text takes a separate path: a full-width box with the placeholder literal, and
            // its own restart registration before returning.
            if (length == 0) {
                composer.startReplaceGroup(761661796);
                Modifier filled = currentModifier.then(SizeModifiers.FILL_WIDTH);
                BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(Alignment.TopStart, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap = composer.getLocalMap();
                Modifier materialized = CoreOps.materialize(composer, filled);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeBinder.set(setMeasurePolicy, composer, boxPolicy);
                ComposeBinder.set(setLocalMap, composer, localMap);
                ComposeBinder.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                ComposeBinder.set(setModifier, composer, materialized);
                TextStyle emptyStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium;
                Text.text("\u6682\u65e0\u66f4\u65b0\u65e5\u5fd7", null,
                        ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).onSurfaceVariant, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, emptyStyle, composer, 6, 0, 131066);
                composer.endGroup(true);
                composer.endGroup(false);
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    // This branch ends its restart group and registers its restarter itself,
                    // because it returns before the common tail.
                    scope.updateBlock = new MarkdownContentFunction(text, currentModifier, compact, html, plain, changed,
                            defaults, (byte) 0);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(761999107);
            composer.endGroup(false);
            int htmlBits = dirty & 0x1c00;
            // The normalised text is recomputed when text or html reads changed; slot 3 (html)
            // reads changed when its bits equal 2048.
            int textChanged = ((dirty & 0xe) == 4 ? 1 : 0) | (htmlBits == 2048 ? 1 : 0);
            Object rememberedText = composer.rememberedValue();
            Sentinel empty = Sentinels.EMPTY;
            if (textChanged != 0 || rememberedText == empty) {
                String normalized;
                // The HTML path needs html set and both angle brackets present; otherwise the
                // simple replacement path below runs.
                if (html && (StringsExt.contains(text, "<", false) && StringsExt.containsText(text, ">"))) {
                    // Anchors are replaced first through LinkTextLambda, which receives the href
                    // and link text groups, while the tags are still intact.
                    String linked = new Regex("<a\\s+[^>]*href\\s*=\\s*[\"']([^\"']*)[\"'][^>]*>([^<]*)</a>",
                            RegexFlag.IGNORE_CASE).replace(text, new LinkTextLambda((byte) 15));
                    // h3 headings become "**title**" on their own lines, the form parseChangelog
                    // treats as section headings.
                    Pattern headingOpen = Pattern.compile("<h3>\\s*");
                    String withHeadingOpen = headingOpen.matcher(linked).replaceAll("\n**");
                    Pattern headingClose = Pattern.compile("\\s*</h3>");
                    String withHeadingClose = headingClose.matcher(withHeadingOpen).replaceAll("**\n");
                    // Putting <li> and </li> on their own lines keeps each item's boundary visible
                    // to the tokenizer below.
                    Pattern itemOpen = Pattern.compile("<li>\\s*");
                    String withItemOpen = itemOpen.matcher(withHeadingClose).replaceAll("\n<li>");
                    Pattern itemClose = Pattern.compile("\\s*</li>");
                    String withItemClose = itemClose.matcher(withItemOpen).replaceAll("</li>\n");
                    String cleaned = withItemClose;
                    // Breaks and paragraph ends become newlines, strong becomes "**", divs are
                    // dropped, and the three entities are decoded.
                    cleaned = StringsExtJvm.replace(cleaned, "<br>", "\n");
                    cleaned = StringsExtJvm.replace(cleaned, "<br/>", "\n");
                    cleaned = StringsExtJvm.replace(cleaned, "<br />", "\n");
                    cleaned = StringsExtJvm.replace(cleaned, "<p>", "");
                    cleaned = StringsExtJvm.replace(cleaned, "</p>", "\n");
                    cleaned = StringsExtJvm.replace(cleaned, "<strong>", "**");
                    cleaned = StringsExtJvm.replace(cleaned, "</strong>", "**");
                    cleaned = StringsExtJvm.replace(cleaned, "<div>", "");
                    cleaned = StringsExtJvm.replace(cleaned, "</div>", "");
                    cleaned = StringsExtJvm.replace(cleaned, "&nbsp;", " ");
                    cleaned = StringsExtJvm.replace(cleaned, "&gt;", ">");
                    cleaned = StringsExtJvm.replace(cleaned, "&lt;", "<");
                    // &amp; is decoded last, so "&amp;lt;" ends as "&lt;" rather than being
                    // decoded twice into "<".
                    cleaned = StringsExtJvm.replace(cleaned, "&amp;", "&");
                    StringBuilder builder = new StringBuilder();
                    Ref.IntRef depth = new Ref.IntRef();
                    Ref.BooleanRef inItem = new Ref.BooleanRef();
                    Ref.ObjectRef buffer = new Ref.ObjectRef();
                    buffer.element = new StringBuilder();
                    Ref.BooleanRef nested = new Ref.BooleanRef();
                    String tokenized = cleaned;
                    // Every list tag is surrounded by newlines so it becomes a token of its own
                    // after splitting and trimming.
                    tokenized = StringsExtJvm.replace(tokenized, "<ul>", "\n<ul>\n");
                    tokenized = StringsExtJvm.replace(tokenized, "</ul>", "\n</ul>\n");
                    tokenized = StringsExtJvm.replace(tokenized, "<ol>", "\n<ol>\n");
                    tokenized = StringsExtJvm.replace(tokenized, "</ol>", "\n</ol>\n");
                    tokenized = StringsExtJvm.replace(tokenized, "<li>", "\n<li>\n");
                    tokenized = StringsExtJvm.replace(tokenized, "</li>", "\n</li>\n");
                    // Lines are trimmed and blank ones dropped, so the loop below sees only tags
                    // and text.
                    Iterable rawLines = StringsExt.lines(tokenized);
                    ArrayList trimmedLines = new ArrayList<>(ListExtensions.collectionSizeOrDefault(rawLines, 10));
                    for (String rawLine : (Iterable<String>) rawLines) {
                        trimmedLines.add(StringsExt.trim(rawLine).toString());
                    }
                    ArrayList tokens = new ArrayList<>();
                    for (Object candidate : trimmedLines) {
                        if (!StringsExt.isBlank((String) candidate)) {
                            tokens.add(candidate);
                        }
                    }
                    // Tokens drive a small state machine: <li> opens an item, </li> flushes it,
                    // <ul>/<ol> raise the depth and mark an open item as nested, closing tags
                    // lower the depth, and any other token is text.
                    for (String token : (ArrayList<String>) tokens) {
                        plainText: {
                            openList: {
                                // A token matches a case only when the whole trimmed line is that
                                // tag; tags sharing a line with text are not list events.
                                switch (token) {
                                    case "<li>":
                                        flushListItem(inItem, buffer, nested, builder, depth);
                                        inItem.element = true;
                                        continue;
                                    case "<ol>":
                                        break openList;
                                    case "<ul>":
                                        break openList;
                                    case "</li>":
                                        flushListItem(inItem, buffer, nested, builder, depth);
                                        continue;
                                    case "</ol>":
                                        break;
                                    case "</ul>":
                                        break;
                                    default:
                                        break plainText;
                                }
                                // Closing a list lowers the depth but never below 0, so a stray
                                // closing tag cannot make it negative.
                                int newDepth = depth.element - 1;
                                if (newDepth < 0) {
                                    newDepth = 0;
                                }
                                depth.element = newDepth;
                                continue;
                            }
                            // A list opened inside an open item makes flushListItem write that
                            // item as a head line with sub-lines.
                            depth.element++;
                            if (inItem.element) {
                                nested.element = true;
                            }
                            continue;
                        }
                        // A starred token longer than four characters is a heading: any open item
                        // is flushed first, then the heading is written on its own line.
                        if (StringsExtJvm.startsWith(token, "**", false) && StringsExtJvm.endsWith(token, "**", false)
                                && token.length() > 4) {
                            flushListItem(inItem, buffer, nested, builder, depth);
                            builder.append(token);
                            builder.append("\n");
                        } else if (inItem.element) {
                            ((StringBuilder) buffer.element).append(token).append("\n");
                        } else {
                            builder.append(token);
                            builder.append("\n");
                        }
                    }
                    // The last open item is flushed before the text is joined.
                    flushListItem(inItem, buffer, nested, builder, depth);
                    String joined = builder.toString();
                    // Runs of three or more newlines collapse to a single blank line.
                    Pattern blankLines = Pattern.compile("\n{3,}");
                    String collapsed = blankLines.matcher(joined).replaceAll("\n\n");
                    normalized = StringsExt.trim(collapsed).toString();
                } else {
                    // Non-HTML text is kept as it is unless it contains both "<" and ">".
                    normalized = text;
                    // This path only replaces tags: dt and h4 become "**", li becomes the marker
                    // prefix, br and </p> become newlines, and the rest are removed.
                    if (StringsExt.containsText(text, "<") && StringsExt.containsText(text, ">")) {
                        normalized = StringsExtJvm.replace(normalized, "<dl>", "");
                        normalized = StringsExtJvm.replace(normalized, "</dl>", "");
                        normalized = StringsExtJvm.replace(normalized, "<dt>", "**");
                        normalized = StringsExtJvm.replace(normalized, "</dt>", "**");
                        normalized = StringsExtJvm.replace(normalized, "<dd>", "");
                        normalized = StringsExtJvm.replace(normalized, "</dd>", "");
                        normalized = StringsExtJvm.replace(normalized, "<br>", "\n");
                        normalized = StringsExtJvm.replace(normalized, "<br/>", "\n");
                        normalized = StringsExtJvm.replace(normalized, "<br />", "\n");
                        normalized = StringsExtJvm.replace(normalized, "&nbsp;", " ");
                        normalized = StringsExtJvm.replace(normalized, "<p>", "");
                        normalized = StringsExtJvm.replace(normalized, "</p>", "\n");
                        normalized = StringsExtJvm.replace(normalized, "<div>", "");
                        normalized = StringsExtJvm.replace(normalized, "</div>", "");
                        normalized = StringsExtJvm.replace(normalized, "<ul>", "");
                        normalized = StringsExtJvm.replace(normalized, "</ul>", "");
                        normalized = StringsExtJvm.replace(normalized, "<li>", "\u2022 ");
                        normalized = StringsExtJvm.replace(normalized, "</li>", "\n");
                        normalized = StringsExtJvm.replace(normalized, "<h4>", "**");
                        normalized = StringsExtJvm.replace(normalized, "</h4>", "**");
                    }
                }
                // move an unheaded notice block to the end under its own heading
                if (!StringsExt.containsText(normalized, "**\u6ce8\u610f\u4e8b\u9879**")
                        && (StringsExt.containsText(normalized, "\u6ce8\u610f\u4e8b\u9879")
                        || StringsExt.containsText(normalized, "\u6ce8\u610f\uff1a")
                        || StringsExt.containsText(normalized, "\u63d0\u793a\uff1a"))) {
                    // The block is appended after the whole text; the lines it copies also stay
                    // where they were.
                    List lines = StringsExt.lines(normalized);
                    int size = lines.size();
                    int lineIndex = 0;
                    while (lineIndex < size) {
                        String line = StringsExt.trim((String) lines.get(lineIndex)).toString();
                        // A line is skipped unless it contains one of the notice literals and is
                        // not itself the starred notice heading.
                        if (!CoreOps.areEqual(line, "\u6ce8\u610f\u4e8b\u9879")
                                && !StringsExt.containsText(line, "\u6ce8\u610f\u4e8b\u9879")
                                && !StringsExt.containsText(line, "\u6ce8\u610f\uff1a")
                                && !StringsExt.containsText(line, "\u63d0\u793a\uff1a")
                                || StringsExt.containsText(line, "**\u6ce8\u610f\u4e8b\u9879**")) {
                            lineIndex++;
                            continue;
                        }
                        // The block starts with the starred notice heading so parseChangelog opens
                        // a section for it.
                        StringBuilder notice = new StringBuilder("**\u6ce8\u610f\u4e8b\u9879**\n");
                        // The matching line is copied unless it is exactly the bare literal or
                        // starts or ends with "**".
                        if (!CoreOps.areEqual(line, "\u6ce8\u610f\u4e8b\u9879") && !StringsExtJvm.startsWith(line, "**")
                                && !StringsExtJvm.endsWith(line, "**")) {
                            notice.append(line);
                            notice.append("\n");
                        }
                        lineIndex++;
                        // The lines that follow are copied up to the first blank line or starred
                        // heading.
                        for (; lineIndex < lines.size(); lineIndex++) {
                            String nextLine = StringsExt.trim((String) lines.get(lineIndex)).toString();
                            if (nextLine.length() == 0 || StringsExtJvm.startsWith(nextLine, "**")) {
                                break;
                            }
                            notice.append(nextLine);
                            notice.append("\n");
                        }
                        // Only the first matching line starts a block; break stops the search
                        // after it.
                        normalized = MiscOps.concat3(normalized, "\n\n", StringsExt.trim(notice.toString()).toString());
                        break;
                    }
                }
                rememberedText = normalized;
                composer.updateRememberedValue(rememberedText);
            }
            String displayText = (String) rememberedText;
            // The sections are parsed again when the normalised string or the html slot changes.
            boolean sectionsChanged = composer.changed(displayText) | htmlBits == 2048;
            Object rememberedSections = composer.rememberedValue();
            if (sectionsChanged || rememberedSections == empty) {
                rememberedSections = parseChangelog(displayText);
                composer.updateRememberedValue(rememberedSections);
            }
            Iterable sections = (List) rememberedSections;
            float blockBottom;
            // blockBottom and itemBottom give the bottom padding under an item column and under
            // each item: 0 in plain mode, 8 and 3 when compact, 12 and 4 otherwise.
            if (plain) {
                blockBottom = 0.0F;
            } else if (compact) {
                blockBottom = 8.0F;
            } else {
                blockBottom = 12.0F;
            }
            float itemBottom;
            if (plain) {
                itemBottom = 0.0F;
            } else if (compact) {
                itemBottom = 3.0F;
            } else {
                itemBottom = 4.0F;
            }
            // The outer column fills the width and holds one child node per section.
            Modifier columnModifier = SizeModifiers.fillMaxWidth(currentModifier);
            ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(topArrangement, startAlign, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentLocalMap();
            Modifier materialized = CoreOps.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBinder.set(setMeasurePolicy, composer, columnPolicy);
            ComposeBinder.set(setLocalMap, composer, localMap);
            ComposeBinder.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            ComposeBinder.set(setModifier, composer, materialized);
            composer.startReplaceGroup(565081982);
            int sectionIndex = 0;
            // Each section opens its own replace groups, so the slot structure stays stable as
            // sections change.
            for (Object entry : sections) {
                int nextSectionIndex = sectionIndex + 1;
                // The index goes negative only after integer overflow, and that is reported
                // through Builders.throwIndexOverflow.
                if (sectionIndex < 0) {
                    Builders.throwIndexOverflow();
                    throw null;
                }
                ChangelogSection section = (ChangelogSection) entry;
                // Only plain mode puts a 12 dp spacer between sections; the first section gets
                // none.
                if (plain && sectionIndex > 0) {
                    composer.startReplaceGroup(-46542435);
                    LayoutMath.spacer(composer, SizeModifiers.height(root, 12.0F));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-46472282);
                    composer.endReplaceGroup();
                }
                String sectionTitle = section.title;
                Iterable groups = section.groups;
                List items = section.items;
                // A titled section renders its title, its loose items and then every group; an
                // untitled section renders only when it has loose items.
                if (sectionTitle.length() > 0) {
                    composer.startReplaceGroup(-46203884);
                    String title = section.title;
                    TextStyle titleStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyLarge;
                    long titleColor = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).primary;
                    FontWeightSpec weight = FontWeightSpec.SEMI_BOLD;
                    // Titles get 2 dp of padding top and bottom, or 0 above and 4 below in plain
                    // mode.
                    Text.text(title, PaddingModifiers.padding(root, 0.0F, plain ? 0.0F : 2.0F, 0.0F, plain ? 4.0F : 2.0F, 5),
                            titleColor, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                            1572864, 0, 131000);
                    // Loose items share one column with bottom padding blockBottom.
                    if (!items.isEmpty()) {
                        composer.startReplaceGroup(-45818585);
                        Modifier itemsModifier = PaddingModifiers.padding(root, 0.0F, 0.0F, 0.0F, blockBottom, 7);
                        ColumnMeasurePolicy itemsPolicy = Layouts.rememberLayout(topArrangement, startAlign, composer, 0);
                        int itemsHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap itemsMap = composer.getCurrentLocalMap();
                        Modifier itemsMaterialized = CoreOps.materialize(composer, itemsModifier);
                        composer.startReusableNode();
                        if (composer.isInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeBinder.set(setMeasurePolicy, composer, itemsPolicy);
                        ComposeBinder.set(setLocalMap, composer, itemsMap);
                        ComposeBinder.setCompositeKeyHash(itemsHash, composer, setKeyHash, composer);
                        ComposeBinder.set(setModifier, composer, itemsMaterialized);
                        composer.startReplaceGroup(-1161039681);
                        Iterator itemIterator = items.iterator();
                        int itemIndex = 0;
                        while (itemIterator.hasNext()) {
                            Object itemEntry = itemIterator.next();
                            int nextItemIndex = itemIndex + 1;
                            if (itemIndex < 0) {
                                Builders.throwIndexOverflow();
                                throw null;
                            }
                            String item = (String) itemEntry;
                            // An item that starts with "- " after leading spaces is a sub-item and
                            // is indented 16 dp.
                            boolean subItem = StringsExtJvm.startsWith(StringsExt.trimStart(item).toString(), "- ");
                            // Top padding per item comes from itemTopSpacing: in plain mode 0 for
                            // the first item and 8 for the rest.
                            float top = itemTopSpacing(itemIndex, plain, compact);
                            Modifier itemModifier = subItem ? PaddingModifiers.padding(root, 16.0F, top, 0.0F, itemBottom, 4)
                                    : PaddingModifiers.padding(root, 0.0F, top, 0.0F, itemBottom, 5);
                            // Leading spaces are removed from sub-items here so the indentation
                            // comes only from padding.
                            if (StringsExtJvm.startsWith(StringsExt.trimStart(item).toString(), "- ")) {
                                item = StringsExt.trimStart(item).toString();
                            }
                            TextStyle itemStyle;
                            if (compact) {
                                composer.startReplaceGroup(632345660);
                                itemStyle = ThemeAccess.typography(composer).bodySmall;
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(632349181);
                                itemStyle = ThemeAccess.typography(composer).bodyMedium;
                                composer.endReplaceGroup();
                            }
                            Text.render(item, itemModifier, ThemeAccess.colors(composer).outline, 0, itemStyle,
                                    null, null, null, null, null, 0L, null, false, composer, 0, 0, 32744);
                            itemIndex = nextItemIndex;
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-44527962);
                        composer.endReplaceGroup();
                    }
                    // Each group is preceded by a spacer of 12 dp in plain mode, 8 dp otherwise.
                    for (ChangelogGroup group : (Iterable<ChangelogGroup>) groups) {
                        LayoutMath.spacer(composer, SizeModifiers.height(root, plain ? 12.0F : 8.0F));
                        String titleForCheck = group.title;
                        String groupTitle = group.title;
                        List groupItems = group.items;
                        // Groups whose title contains neither the first marker literal nor the
                        // notice literal get a 4 dp start indent for their items; the others
                        // render their items without an indent and handle link lines separately.
                        if (!StringsExt.containsText(titleForCheck,
                                "\u67e5\u770b\u66f4\u591a\u5185\u5bb9\u548c\u53c2\u4e0e\u8ba8\u8bba")
                                && !StringsExt.containsText(groupTitle, "\u6ce8\u610f\u4e8b\u9879")) {
                            composer.startReplaceGroup(-1890846088);
                            TextStyle groupStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium;
                            long groupColor = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).outline;
                            Text.text(groupTitle, PaddingModifiers.padding(root, 0.0F, plain ? 0.0F : 4.0F, 0.0F, 4.0F, 5),
                                    groupColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, groupStyle, composer,
                                    0, 0, 131064);
                            if (!groupItems.isEmpty()) {
                                composer.startReplaceGroup(-1890333596);
                                // Start padding 4 indents the items under the group title.
                                Modifier groupModifier = PaddingModifiers.padding(root, 4.0F, 0.0F, 0.0F, blockBottom, 6);
                                ColumnMeasurePolicy groupPolicy = Layouts.rememberLayout(topArrangement, startAlign, composer, 0);
                                int groupHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocalMap groupMap = composer.getCurrentLocalMap();
                                Modifier groupMaterialized = CoreOps.materialize(composer, groupModifier);
                                composer.startReusableNode();
                                if (composer.isInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeBinder.set(setMeasurePolicy, composer, groupPolicy);
                                ComposeBinder.set(setLocalMap, composer, groupMap);
                                ComposeBinder.setCompositeKeyHash(groupHash, composer, setKeyHash, composer);
                                ComposeBinder.set(setModifier, composer, groupMaterialized);
                                composer.startReplaceGroup(2131936313);
                                Iterator itemIterator = groupItems.iterator();
                                int itemIndex = 0;
                                while (itemIterator.hasNext()) {
                                    Object itemEntry = itemIterator.next();
                                    int nextItemIndex = itemIndex + 1;
                                    if (itemIndex < 0) {
                                        Builders.throwIndexOverflow();
                                        throw null;
                                    }
                                    String item = (String) itemEntry;
                                    int subItem = !StringsExtJvm.startsWith(StringsExt.trimStart(item).toString(), "- ")
                                            && !StringsExtJvm.startsWith(StringsExt.trimStart(item).toString(), "- ") ? 0 : 1;
                                    float top = itemTopSpacing(itemIndex, plain, compact);
                                    Modifier itemModifier = subItem != 0
                                            ? PaddingModifiers.padding(root, 16.0F, top, 0.0F, itemBottom, 4)
                                            : PaddingModifiers.padding(root, 0.0F, top, 0.0F, itemBottom, 5);
                                    TextStyle itemStyle;
                                    if (compact) {
                                        composer.startReplaceGroup(418708077);
                                        itemStyle = ThemeAccess.typography(composer).bodySmall;
                                        composer.endReplaceGroup();
                                    } else {
                                        composer.startReplaceGroup(418712046);
                                        itemStyle = ThemeAccess.typography(composer).bodyMedium;
                                        composer.endReplaceGroup();
                                    }
                                    Text.render(item, itemModifier, ThemeAccess.colors(composer).onSurfaceVariant, 0,
                                            itemStyle, null, null, null, item, null, 0L, null, false, composer, 0, 0,
                                            31720);
                                    itemIndex = nextItemIndex;
                                }
                                composer.endReplaceGroup();
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1888499047);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1893250231);
                            TextStyle groupStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium;
                            long groupColor = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).outline;
                            Text.text(groupTitle, PaddingModifiers.padding(root, 0.0F, plain ? 0.0F : 4.0F, 0.0F, 4.0F, 5),
                                    groupColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, groupStyle, composer,
                                    0, 0, 131064);
                            if (!groupItems.isEmpty()) {
                                composer.startReplaceGroup(-1892762725);
                                // This column has no start indent, unlike the other group branch.
                                Modifier groupModifier = PaddingModifiers.padding(root, 0.0F, 0.0F, 0.0F, blockBottom, 7);
                                ColumnMeasurePolicy groupPolicy = Layouts.rememberLayout(topArrangement, startAlign, composer, 0);
                                int groupHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocalMap groupMap = composer.getCurrentLocalMap();
                                Modifier groupMaterialized = CoreOps.materialize(composer, groupModifier);
                                composer.startReusableNode();
                                if (composer.isInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeBinder.set(setMeasurePolicy, composer, groupPolicy);
                                ComposeBinder.set(setLocalMap, composer, groupMap);
                                ComposeBinder.setCompositeKeyHash(groupHash, composer, setKeyHash, composer);
                                ComposeBinder.set(setModifier, composer, groupMaterialized);
                                composer.startReplaceGroup(1296203047);
                                Iterator itemIterator = groupItems.iterator();
                                int itemIndex = 0;
                                while (itemIterator.hasNext()) {
                                    Object itemEntry = itemIterator.next();
                                    int nextItemIndex = itemIndex + 1;
                                    if (itemIndex < 0) {
                                        Builders.throwIndexOverflow();
                                        throw null;
                                    }
                                    String item = (String) itemEntry;
                                    // An item starting with "http" is drawn with 0L as its colour,
                                    // where other items pass onSurfaceVariant.
                                    if (StringsExtJvm.startsWith(item, "http")) {
                                        composer.startReplaceGroup(-1251211795);
                                        TextStyle linkStyle;
                                        if (compact) {
                                            composer.startReplaceGroup(-178902556);
                                            linkStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodySmall;
                                            composer.endReplaceGroup();
                                        } else {
                                            composer.startReplaceGroup(-178898267);
                                            linkStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium;
                                            composer.endReplaceGroup();
                                        }
                                        // Link items use the same top and bottom padding as other
                                        // items.
                                        Text.render(item,
                                                PaddingModifiers.padding(root, 0.0F, itemTopSpacing(itemIndex, plain, compact), 0.0F,
                                                        itemBottom, 5),
                                                0L, 0, linkStyle, null, null, null, null, null, 0L, null, false, composer,
                                                0, 0, 32748);
                                        composer.endReplaceGroup();
                                    } else {
                                        composer.startReplaceGroup(-1250517395);
                                        TextStyle itemStyle;
                                        if (compact) {
                                            composer.startReplaceGroup(-178880252);
                                            itemStyle = ThemeAccess.typography(composer).bodySmall;
                                            composer.endReplaceGroup();
                                        } else {
                                            composer.startReplaceGroup(-178875963);
                                            itemStyle = ThemeAccess.typography(composer).bodyMedium;
                                            composer.endReplaceGroup();
                                        }
                                        long itemColor = ThemeAccess.colors(composer).onSurfaceVariant;
                                        Text.render(item,
                                                PaddingModifiers.padding(root, 0.0F, itemTopSpacing(itemIndex, plain, compact), 0.0F,
                                                        itemBottom, 5),
                                                itemColor, 0, itemStyle, null, null, null, null, null, 0L, null, false,
                                                composer, 0, 0, 32744);
                                        composer.endReplaceGroup();
                                    }
                                    itemIndex = nextItemIndex;
                                }
                                composer.endReplaceGroup();
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1890950279);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        }
                    }
                    composer.endReplaceGroup();
                } else if (!items.isEmpty()) {
                    composer.startReplaceGroup(-39107023);
                    float verticalPadding;
                    if (plain) {
                        verticalPadding = 0.0F;
                    } else {
                        // The column's vertical padding is 0 in plain mode, 2 when compact and 4
                        // otherwise.
                        verticalPadding = compact ? 2.0F : 4.0F;
                    }
                    Modifier itemsModifier = PaddingModifiers.padding(root, 0.0F, verticalPadding, 1);
                    ColumnMeasurePolicy itemsPolicy = Layouts.rememberLayout(topArrangement, startAlign, composer, 0);
                    int itemsHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap itemsMap = composer.getCurrentLocalMap();
                    Modifier itemsMaterialized = CoreOps.materialize(composer, itemsModifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBinder.set(setMeasurePolicy, composer, itemsPolicy);
                    ComposeBinder.set(setLocalMap, composer, itemsMap);
                    ComposeBinder.setCompositeKeyHash(itemsHash, composer, setKeyHash, composer);
                    ComposeBinder.set(setModifier, composer, itemsMaterialized);
                    composer.startReplaceGroup(-1822400992);
                    Iterator itemIterator = items.iterator();
                    int itemIndex = 0;
                    while (itemIterator.hasNext()) {
                        Object itemEntry = itemIterator.next();
                        int nextItemIndex = itemIndex + 1;
                        if (itemIndex < 0) {
                            Builders.throwIndexOverflow();
                            throw null;
                        }
                        String item = (String) itemEntry;
                        int subItem = !StringsExtJvm.startsWith(StringsExt.trimStart(item).toString(), "- ")
                                && !StringsExtJvm.startsWith(StringsExt.trimStart(item).toString(), "- ") ? 0 : 1;
                        float top = itemTopSpacing(itemIndex, plain, compact);
                        Modifier itemModifier;
                        if (subItem != 0) {
                            itemModifier = PaddingModifiers.padding(root, 16.0F, top, 0.0F, itemBottom, 4);
                        } else {
                            itemModifier = PaddingModifiers.padding(root, 0.0F, top, 0.0F, itemBottom, 5);
                        }
                        TextStyle itemStyle;
                        if (compact) {
                            composer.startReplaceGroup(-215956498);
                            itemStyle = ThemeAccess.typography(composer).bodySmall;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-215953233);
                            itemStyle = ThemeAccess.typography(composer).bodyMedium;
                            composer.endReplaceGroup();
                        }
                        Text.render(item, itemModifier, ThemeAccess.colors(composer).onSurfaceVariant, 0, itemStyle, null,
                                null, null, null, null, 0L, null, false, composer, 0, 0, 32744);
                        itemIndex = nextItemIndex;
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.startReplaceGroup(2076995651);
                    // In this branch every group title is shown, whatever it contains.
                    for (ChangelogGroup group : (Iterable<ChangelogGroup>) groups) {
                        LayoutMath.spacer(composer, SizeModifiers.height(root, plain ? 12.0F : 8.0F));
                        String groupTitle = group.title;
                        List groupItems = group.items;
                        TextStyle groupStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium;
                        long groupColor = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).outline;
                        Text.text(groupTitle, PaddingModifiers.padding(root, 0.0F, plain ? 0.0F : 4.0F, 0.0F, 4.0F, 5),
                                groupColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, groupStyle, composer, 0,
                                0, 131064);
                        if (!groupItems.isEmpty()) {
                            composer.startReplaceGroup(-1389327317);
                            Modifier groupModifier = PaddingModifiers.padding(root, 4.0F, 0.0F, 0.0F, blockBottom, 6);
                            ColumnMeasurePolicy groupPolicy = Layouts.rememberLayout(topArrangement, startAlign, composer, 0);
                            int groupHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap groupMap = composer.getCurrentLocalMap();
                            Modifier groupMaterialized = CoreOps.materialize(composer, groupModifier);
                            composer.startReusableNode();
                            if (composer.isInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeBinder.set(setMeasurePolicy, composer, groupPolicy);
                            ComposeBinder.set(setLocalMap, composer, groupMap);
                            ComposeBinder.setCompositeKeyHash(groupHash, composer, setKeyHash, composer);
                            ComposeBinder.set(setModifier, composer, groupMaterialized);
                            composer.startReplaceGroup(242593958);
                            Iterator groupIterator = groupItems.iterator();
                            int groupItemIndex = 0;
                            while (groupIterator.hasNext()) {
                                Object itemEntry = groupIterator.next();
                                int nextGroupItemIndex = groupItemIndex + 1;
                                if (groupItemIndex < 0) {
                                    Builders.throwIndexOverflow();
                                    throw null;
                                }
                                String item = (String) itemEntry;
                                int subItem = !StringsExtJvm.startsWith(StringsExt.trimStart(item).toString(), "- ")
                                        && !StringsExtJvm.startsWith(StringsExt.trimStart(item).toString(), "- ") ? 0 : 1;
                                float top = itemTopSpacing(groupItemIndex, plain, compact);
                                Modifier itemModifier;
                                if (subItem != 0) {
                                    itemModifier = PaddingModifiers.padding(root, 16.0F, top, 0.0F, itemBottom, 4);
                                } else {
                                    itemModifier = PaddingModifiers.padding(root, 0.0F, top, 0.0F, itemBottom, 5);
                                }
                                TextStyle itemStyle;
                                if (compact) {
                                    composer.startReplaceGroup(-2134873344);
                                    itemStyle = ThemeAccess.typography(composer).bodySmall;
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-2134869567);
                                    itemStyle = ThemeAccess.typography(composer).bodyMedium;
                                    composer.endReplaceGroup();
                                }
                                Text.render(item, itemModifier, ThemeAccess.colors(composer).onSurfaceVariant, 0, itemStyle,
                                        null, null, null, null, null, 0L, null, false, composer, 0, 0, 32744);
                                groupItemIndex = nextGroupItemIndex;
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1387798366);
                            composer.endReplaceGroup();
                        }
                    }
                    composer.endReplaceGroup();
                    // Outside plain mode a spacer of 4 dp (compact) or 8 dp closes the section.
                    if (!plain) {
                        composer.startReplaceGroup(-35480643);
                        LayoutMath.spacer(composer, SizeModifiers.height(root, compact ? 4.0F : 8.0F));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-35379738);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    // An untitled section without loose items renders nothing, even when it has
                    // groups.
                    composer.startReplaceGroup(-35365850);
                    composer.endReplaceGroup();
                }
                sectionIndex = nextSectionIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restarter replays the call with the resolved modifier and flags.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MarkdownContentFunction(text, currentModifier, compact, html, plain, changed, defaults,
                    (byte) 1));
        }
    }

    /** The settings screen's colours: background, card and section heading. */
    public static final ColorScheme2 colorOf(Composer composer) {
        ColorScheme scheme = ThemeAccess.colors(composer);
        return new ColorScheme2(scheme.background, scheme.surfaceContainer, scheme.primary);
    }

    /** The settings screen's text styles: section title, body and compact body. */
    public static final TypeScale typographyOf(Composer composer) {
        Typography typography = ThemeAccess.typography(composer);
        return new TypeScale(typography.titleSmall, typography.bodyMedium, typography.bodySmall);
    }

    /** isSystemInDarkTheme. */
    public static final boolean isDarkMode(Composer composer) {
        return ThemeAccess.isDarkTheme(composer);
    }

    /** Modifier.clip(shape). */
    public static final Modifier clip(Modifier modifier, Shape shape) {
        return LayerModifiers.clip(modifier, shape);
    }

    /** The changelog view (ChangelogView) under the names the update panels call. */
    public static final void richText(String text, Modifier modifier, boolean compact, boolean html, boolean plain,
            Composer composer, int changed, int defaults) {
        // A null modifier is replaced with EmptyModifier before ChangelogView runs.
        ChangelogView(text, modifier == null ? EmptyModifier.INSTANCE : modifier, compact, html, plain, composer, changed,
                defaults);
    }

    public static final void renderMarkdownContent(String text, Modifier modifier, boolean compact, boolean html,
            boolean plain, Composer composer, int changed, int defaults) {
        ChangelogView(text, modifier, compact, html, plain, composer, changed, defaults);
    }

    /** animateContentSize with the default spec. */
    public static final Modifier withDefaultAnimation(Modifier modifier, SpecSource spec, int defaults) {
        return animateContentSize(modifier, spec, defaults);
    }

    /** wrapContentHeight. */
    public static final Modifier wrapContent(Modifier modifier, Object alignment, int defaults) {
        return SizeModifiers.wrapContentHeight(modifier);
    }

    /** Rounds a pixel value to a whole pixel (Density.roundToPx on a value already in pixels). */
    public static final int roundToPx(float pixels) {
        // Both infinities give Integer.MAX_VALUE; any finite value goes through Math.round, which
        // gives 0 for NaN.
        return Float.isInfinite(pixels) ? Integer.MAX_VALUE : Math.round(pixels);
    }

    /** LaunchedEffect(key) { block }. */
    public static final void rememberEffect(Object block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static final void launchEffect(Object block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static final void rememberEffectTwo(Object key1, Object key2, Object block, Composer composer) {
        Effects.launchedEffect(key1, key2, block, composer);
    }

    public static final void launchEffect2(Object key1, Object key2, Object block, Composer composer) {
        Effects.launchedEffect(key1, key2, block, composer);
    }

    /** LaunchedEffect(*keys) { block }. */
    public static final void rememberEffectArray(Object[] keys, Object block, Composer composer) {
        Effects.launchedWithKeys(keys, block, composer);
    }

    /** SideEffect { effect }: runs after this composition (here: at once). */
    public static final void scheduleLayout(QueryFactory effect, Composer composer) {
        effect.get();
    }

    /** rememberCoroutineScope (the caller remembers it). */
    public static final kotlinx.coroutines.CoroutineScope createCompositionScope(Composer composer) {
        return Effects.rememberCoroutineScope(composer);
    }

    public static final kotlinx.coroutines.CoroutineScope rememberScope(Composer composer) {
        return Effects.rememberCoroutineScope(composer);
    }

    /** Spring stiffness for an oscillation period given in seconds. */
    public static final float stiffnessForPeriod(float period) {
        // Stiffness is the squared angular frequency, (2π / period)². Example: 0.5 s gives 12.566²
        // ≈ 157.9 and 0.15 s gives 41.888² ≈ 1754.6. A period of 0 gives infinity.
        double angular = 6.283185307179586 / period;
        return (float) (angular * angular);
    }

    /**
     * Space above a changelog item: in plain mode 0 for the first item and 8 for the others,
     * otherwise 3 when compact and 4 in the default layout, whatever the index.
     */
    public static final float itemTopSpacing(int index, boolean plain, boolean compact) {
        if (plain) {
            if (index == 0) {
                return 0.0F;
            }
            return 8.0F;
        }
        if (compact) {
            return 3.0F;
        }
        return 4.0F;
    }

    /**
     * Sets up a paint for drawing a blurred shadow: black colour, blend mode 3, a filter quality
     * from the flags, and the given blur mask filter on the native paint.
     */
    public static void applyShadowPaint(PaintWrapper paint, BlurMaskFilter filter, int flags) {
        long color = Color2.BLACK;
        // Bit 8 of flags selects filter quality 0; otherwise it is 1.
        int quality = (flags & 8) != 0 ? 0 : 1;
        paint.setColor(color);
        paint.setBlendMode(3);
        paint.setFilterQuality(quality);
        paint.nativePaint.setMaskFilter(filter);
    }

    /**
     * Removes and returns the last node of the vector; a null or empty vector gives null.
     */
    public static final TagNode popLast(MutableVector vector) {
        if (vector != null) {
            int size = vector.size;
            if (size != 0) {
                size--;
                return (TagNode) vector.removeAt(size);
            }
        }
        return null;
    }

    /**
     * Pushes the head node of each child layout node onto target in reverse order, so popping from
     * the end visits the children in their original order. Example: children a, b, c are pushed as
     * c, b, a, and the first pop returns a's head.
     */
    public static final void addChildHeads(MutableVector target, TagNode node) {
        MutableVector children = requireLayoutNode(node).getChildren();
        int index = children.size - 1;
        Object[] items = children.content;
        // The check keeps the start index inside the content array, which can be longer than size.
        if (index < items.length) {
            for (; index >= 0; index--) {
                // nodeChain.head is the first modifier node of each child.
                target.add((TagNode) ((LayoutNode) items[index]).nodeChain.head);
            }
        }
    }

    /**
     * Math.round on a double rounds halves up and clamps to the long range; NaN goes to
     * Errors.illegalArgument.
     */
    public static long roundToLong(double value) {
        if (!Double.isNaN(value)) {
            return Math.round(value);
        }
        Errors.illegalArgument("Cannot round NaN value.");
        return 0L;
    }

    /**
     * Clips the modifier to its bounds and adds a size animation. Bit 0 of defaults replaces spec
     * with a spring of stiffness 400 and a visibility threshold of one pixel on each axis.
     */
    public static Modifier animateContentSize(Modifier modifier, SpecSource spec, int defaults) {
        if ((defaults & 1) != 0) {
            Map thresholds = ThresholdTable.entries;
            // Bit 0 of defaults selects a spring with stiffness 400. 4294967297 is 2^32 + 1, so
            // both 32-bit halves of the PackedIntSize hold 1.
            spec = SpringSpecFactory.spring(0.0F, 400.0F, new PackedIntSize(4294967297L), 1);
        }
        // Clipping comes before the size element, so content larger than the animated size is cut
        // off during the animation.
        return LayerModifiers.clipToBounds(modifier).then(new SizeAnimationElement(spec));
    }

    /**
     * Finds the first node with kind bit 2 that is a LayoutAwareNode: the node itself, or a
     * delegate found by walking its delegate chain. A node without that bit, or with no matching
     * delegate, gives null.
     */
    public static final LayoutAwareNode findLayoutNode(TagNode node) {
        // The kind bit is checked first, so nodes without it are never searched.
        if ((node.kindMask & 2) != 0) {
            if (node instanceof LayoutAwareNode) {
                return (LayoutAwareNode) node;
            }
            if (node instanceof DelegatingNode) {
                TagNode current = ((DelegatingNode) node).firstDelegate;
                while (current != null) {
                    if (current instanceof LayoutAwareNode) {
                        return (LayoutAwareNode) current;
                    }
                    // Descends into a delegate only when it is a delegating node sharing the same
                    // kindMask bit. Otherwise it moves on to the child.
                    if (current instanceof DelegatingNode && (current.kindMask & 2) != 0) {
                        current = ((DelegatingNode) current).firstDelegate;
                        continue;
                    }
                    // Otherwise the walk moves to the next node in the delegate chain.
                    current = current.child;
                }
            }
        }
        return null;
    }

    /**
     * Checks that byteCount bytes starting at offset fit inside size, throwing
     * ArrayIndexOutOfBoundsException with all three values when they do not. Example: size 10,
     * offset 8, byteCount 3 fails because 10 - 8 = 2 is less than 3.
     */
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // (offset | byteCount) < 0 is true when either value is negative, since OR keeps a set
        // sign bit. size - offset < byteCount avoids the overflow that offset + byteCount could
        // cause.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Sets a paint's alpha from a 0..1 fraction, clamping out-of-range values. Example: 0.5 gives
     * 127.5, rounded to 128, and 1.7 gives 255. NaN leaves the paint's alpha unchanged.
     */
    public static final void setAlphaFraction(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            // The fraction is clamped to 1 before scaling, so the alpha passed to the paint stays
            // within 0..255.
            paint.setAlpha(Math.round((alpha > 1.0F ? 1.0F : alpha) * 255.0F));
        }
    }

    public abstract List resolve(String key, List items);

    /**
     * Generic erasure removes the cast to T, so any throwable, checked ones included, is thrown
     * without the compiler requiring a throws clause. The method never returns normally, which
     * lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // --- node-tree, composition-local and coroutine-context helpers merged into this class (added) ---

    /** Pushes the nodes below node (its child chain) for a depth-first walk. */
    public static final void pushChildNodes(MutableVector stack, TagNode node) {
        // Only the direct child is pushed; the walk reaches the rest of the chain as it pops and
        // pushes again.
        if (node.child != null) {
            stack.add(node.child);
        }
    }

    /** The last node of stack, removed (null for a missing or empty stack). */
    public static final TagNode popOrNull(MutableVector stack) {
        // Guards both a null stack and an empty one before removing the last element.
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (TagNode) stack.removeAt(stack.size - 1);
    }

    public static final TagNode popLastNode(MutableVector stack) {
        return popOrNull(stack);
    }

    /** The value of local at node (its layout node's locals; the local's default when the node has no layout node). */
    public static final Object readCompositionLocal(Object node, StaticKey local) {
        // A CompositionLocalNode goes through currentValueOf, which requires it to be attached.
        if (node instanceof CompositionLocalNode) {
            return currentValueOf((CompositionLocalNode) node, local);
        }
        // Any other TagNode with a coordinator reads its layout node's local map directly, with no
        // attachment check.
        if (node instanceof TagNode && ((TagNode) node).node.coordinator != null) {
            LayoutNode layoutNode = requireLayoutNode((TagNode) node);
            if (layoutNode != null && layoutNode.compositionLocalMap != null) {
                return layoutNode.compositionLocalMap.get(local);
            }
        }
        // Without a usable map, the local's own state is read with a null argument.
        return local.getState().readValue(null);
    }

    /** The coordinator of node (the copied draw/text code). */
    public static final NodeCoordinator getNodeCoordinator(TagNode node) {
        return requireCoordinator(node, 2);
    }

    /** The layout node of a focus target (the copied focus walk goes up layout nodes). */
    public static final LayoutTreeNode getNodeCoordinator(FocusNode node) {
        return requireLayoutNode(node);
    }

    /** The owner of node. */
    public static final NodeOwner getOwner(FocusNode node) {
        return requireOwner(node);
    }

    /** The layer pool (GraphicsContext) of a layer owner's context. */
    public static final LayerFactory obtainLayerPool(Object layerContext) {
        // An argument that is not a LayerFactory gets a new LayerFactory, so callers never receive
        // null.
        return layerContext instanceof LayerFactory ? (LayerFactory) layerContext : new LayerFactory();
    }

    /** DisposableEffect(lifecycleOwner, observer) { effect }. */
    public static final void rememberStateTwo(androidx.lifecycle.LifecycleOwner lifecycleOwner, Object observer,
            Function1 effect, Composer composer) {
        disposableEffect(lifecycleOwner, observer, effect, composer);
    }

    /** CoroutineContext.Element.get(key). */
    public static final CoroutineContext.Element findElementByKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return element.getKey().equals(key) ? element : null;
    }

    /** CoroutineContext.Element.minusKey(key). */
    public static final CoroutineContext removeElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        return element.getKey().equals(key) ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : element;
    }

    /** CoroutineContext.plus(context). */
    public static final CoroutineContext combineContext(CoroutineContext element, CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(element, context);
    }
    /** The thread-count slider of the download settings (DiscreteSlider under the name UiRenderer calls). */
    public static final void intSlider(int value, Function1 onValueChange, Modifier modifier, IntSpan range,
            Function0 onFinished, boolean enabled, long thumbColor, long trackColor, Composer composer, int changed) {
        // A null modifier is replaced with SizeModifiers.FILL_WIDTH before DiscreteSlider runs,
        // unlike richText, which uses EmptyModifier.
        DiscreteSlider(value, onValueChange, modifier == null ? SizeModifiers.FILL_WIDTH : modifier, range, onFinished,
                enabled, thumbColor, trackColor, composer, changed);
    }

    /** A section of content: a column in the modifier, its items spaced by spacing. */
    public static final void renderSection(Modifier modifier, Sizing sizing, VerticalArrangement arrangement,
            DpValue spacing, int widthPx, int heightPx, Object content, Composer composer, int changed) {
        // A null spacing counts as 0, and the content is called through UiKit.call inside the
        // column.
        UiKit.column(composer, modifier, spacing == null ? 0.0F : spacing.value, c -> UiKit.call(content, c));
    }

    /** The value of local in a composition-local map (the copied measure code reads the node's locals map). */
    public static final Object currentValueOf(CompositionLocalMap locals, StaticKey local) {
        return locals.get(local);
    }

    /** Canvas(modifier, onDraw) as UpdateUtils calls it (Spacers does the work). */
    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        Spacers.canvas(modifier, onDraw, composer, changed);
    }

    /** rememberCompositionContext(): the composition's parent context. */
    public static Object rememberCompositionContext(Composer composer) {
        return composer.parentContext;
    }

    /** The white point colour spaces are adapted to (CIE D50). */
    public static final WhitePoint referenceWhitePoint = new WhitePoint(0.34567F, 0.35850F);
}
