/*
 * Dialog building blocks for a Compose-style UI: two window-appearance effects, a modal sheet
 * host, a confirm dialog built on that host, and row and box layouts of text actions. Each
 * composable has the same structure. It calls jJkKlL with its own constant. It packs each
 * parameter into two- or three-bit slots of int "dirty" flags. It composes or skips based on those
 * bits. It ends by storing a restart block on the group returned by endRestartGroup. ConfirmDialog
 * calls ModalSheetContent, which passes a remembered DialogHeaderContent to PopupHost.dialog.
 * DialogWindowEffect runs DialogEffect before its own effect. Colours and the scroll host are read
 * by consuming StaticKey locals through the composer.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

public abstract class DialogKt {

    /**
     * The two keys differ only in the selector byte given to LocalDefaults (28 versus 29); both
     * pass 0 as the second StaticKey argument.
     */
    public static final StaticKey LocalContentColor = new StaticKey(new LocalDefaults((byte) 28), (byte) 0);
    public static final StaticKey LocalContainerColor = new StaticKey(new LocalDefaults((byte) 29), (byte) 0);
    public static final long WhiteColor = Color2.fromArgb(4294967295L);
    public static final long OutlineColor = Color2.fromArgb(4280163870L);

    /**
     * Runs DialogEffect first, then remembers a WindowAppearanceEffect built from the window, the
     * current view and the dark-theme flag, and hands it to DialogWidgets.sideEffect. The window
     * comes through the view's parent: only a parent that is a bi0 supplies one, from its field o.
     * Any other parent yields a null window, which is still passed on.
     */
    public static final void DialogWindowEffect(Composer composer, int changed) {
        composer.jJkKlL(1125906371);
        if (composer.m3n4(changed & 1, changed != 0)) {
            DialogEffect(composer, 0);
            View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
            boolean isDark = ThemeAccess.isDarkTheme(composer);
            ViewParent parent = view.getParent();
            bi0 windowProvider = parent instanceof bi0 ? (bi0) parent : null;
            Window window = windowProvider != null ? windowProvider.o : null;
            // Bitwise | rather than || makes all three composer checks run on every pass, even
            // after one returns true; the combined result decides whether the remembered effect is
            // rebuilt.
            boolean invalid = composer.i(window) | composer.i(view) | composer.h(isDark);
            Object rememberedValue = composer.g7h8();
            // A new effect is built when the checks report true or when the remembered slot still
            // holds Sentinels.EMPTY; otherwise the stored instance is reused.
            if (invalid || rememberedValue == Sentinels.EMPTY) {
                rememberedValue = new WindowAppearanceEffect(window, view, isDark);
                composer.A(rememberedValue);
            }
            DialogWidgets.sideEffect((QueryFactory) rememberedValue, composer);
        } else {
            composer.t9u0();
        }
        // The restart block captures the original changed value and selector byte 8; DialogEffect
        // passes 9 at the same point.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new IndexedRestart(changed, (byte) 8);
        }
    }

    /**
     * Same flow as DialogWindowEffect without the view: the remembered WindowAppearanceEffect
     * takes only the window and the dark flag, so only those two values feed the rebuild check.
     */
    public static final void DialogEffect(Composer composer, int changed) {
        composer.jJkKlL(-964172434);
        if (composer.m3n4(changed & 1, changed != 0)) {
            View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
            boolean isDark = ThemeAccess.isDarkTheme(composer);
            ViewParent parent = view.getParent();
            bi0 windowProvider = parent instanceof bi0 ? (bi0) parent : null;
            Window window = windowProvider != null ? windowProvider.o : null;
            boolean invalid = composer.i(window) | composer.h(isDark);
            Object rememberedValue = composer.g7h8();
            if (invalid || rememberedValue == Sentinels.EMPTY) {
                rememberedValue = new WindowAppearanceEffect(window, isDark);
                composer.A(rememberedValue);
            }
            DialogWidgets.sideEffect((QueryFactory) rememberedValue, composer);
        } else {
            composer.t9u0();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new IndexedRestart(changed, (byte) 9);
        }
    }

    public static final void ModalSheetContent(QueryFactory content, String title, boolean autoDismiss, float dragLimitRatio,
            Modifier actionScope, SuspendSignal sideEffect, long scrimColor, PaddingValues contentPadding, Shape shape, boolean attrs2,
            boolean sampleRate, Boolean closeBehavior, TextStyle dimAmount, boolean titleTextStyle, ComposableBlock textAttrs,
            Composer composer, int changed, int changed1, int defaults) {
        // Calling getClass on a null content throws NullPointerException before anything is
        // composed; the same guard is used in the other composables below.
        content.getClass();
        composer.jJkKlL(1520072219);
        // Track which parameters changed since the last composition
        int dirty;
        // Slots here are content at bits 1–3 and title at bits 4–6. A slot is filled only when the
        // caller left it zero in changed; the composer check then picks the higher value (4 or 32)
        // or the lower one (2 or 16).
        if ((changed & 6) == 0) {
            dirty = (composer.i(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(title) ? 32 : 16;
        }
        // Bits 7–8 (0x180) are set unconditionally; no parameter check fills them.
        int dirty0 = dirty | 0x180;
        int autoDismissDefault = defaults & 8;
        if (autoDismissDefault != 0) {
            // 0xd80 is 0x180 | 0xc00, so rebuilding dirty0 from dirty here keeps the unconditional
            // bits and fills the whole autoDismiss slot without a composer check.
            dirty0 = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirty0 |= composer.h(autoDismiss) ? 2048 : 1024;
        }
        int dragLimitRatioDefault = defaults & 0x10;
        if (dragLimitRatioDefault != 0) {
            dirty0 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty0 |= composer.d(dragLimitRatio) ? 16384 : 8192;
        }
        int actionScopeDefault = defaults & 0x20;
        if (actionScopeDefault != 0) {
            dirty0 |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty0 |= composer.g(actionScope) ? 131072 : 65536;
        }
        if ((changed & 0xc00000) == 0) {
            // When scrimColor is defaulted (defaults bit 0x80), the && short-circuits, composer.f
            // is not called, and the slot gets the lower value 4194304 (bit 22).
            dirty0 |= (defaults & 0x80) == 0 && composer.f(scrimColor) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty0 |= composer.g(contentPadding) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty0 |= composer.g(shape) ? 536870912 : 268435456;
        }
        int attrs2Default = defaults & 0x800;
        int dirty1;
        if (attrs2Default != 0) {
            dirty1 = changed1 | 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 = changed1 | (composer.h(attrs2) ? 32 : 16);
        } else {
            dirty1 = changed1;
        }
        int sampleRateDefault = defaults & 0x1000;
        int dirty2;
        if (sampleRateDefault != 0) {
            dirty2 = dirty1 | 0x180;
        } else {
            dirty2 = (changed1 & 0x180) == 0 ? dirty1 | (composer.h(sampleRate) ? 256 : 128) : dirty1;
        }
        int closeBehaviorDefault = defaults & 0x2000;
        int dirty3;
        if (closeBehaviorDefault != 0) {
            dirty3 = dirty2 | 0xc00;
        } else {
            // Unlike attrs2 and sampleRate, the closeBehavior and dimAmount slots are not guarded
            // by changed1, so their composer check runs on every call where the parameter is not
            // defaulted.
            dirty3 = dirty2 | (composer.g(closeBehavior) ? 2048 : 1024);
        }
        int dimAmountDefault = defaults & 0x4000;
        int dirty4;
        if (dimAmountDefault != 0) {
            dirty4 = dirty3 | 0x6000;
        } else {
            dirty4 = dirty3 | (composer.g(dimAmount) ? 16384 : 8192);
        }
        int titleTextStyleDefault = defaults & 0x8000;
        if (titleTextStyleDefault != 0) {
            dirty4 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty4 |= composer.h(titleTextStyle) ? 131072 : 65536;
        }
        // The second argument is false only when the masked bits equal the mask minus bit 0:
        // 306259090 is 0x12412492 against mask 0x12412493, and 599184 is 0x92490 against 0x92491.
        // So the lowest bit of every checked slot must be set and bit 0 must be clear. The
        // sideEffect slot (bits 19–20) is outside the dirty0 mask. The first argument is changed's
        // bit 0, because every value ORed in is even.
        if (composer.m3n4(dirty0 & 1, (dirty0 & 0x12412493) != 306259090 || (dirty4 & 0x92491) != 599184)) {
            composer.rnmhk9();
            // With changed bit 0 set and rn returning false, the default assignments below are
            // skipped and the incoming argument values are kept.
            if ((changed & 1) != 0 && !composer.rn()) {
                composer.t9u0();
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22–24, the scrimColor slot, whenever that colour is
                    // defaulted; the same clearing happens on the other branch.
                    dirty0 &= 0xfe3fffff;
                }
            } else {
                // ConfirmDialog passes changed 100663350 (0x6000036, bit 0 clear) and defaults
                // 48348 (0xBCDC). For that call this branch always runs, and every default below
                // applies except dimAmount's and actionScope's.
                if (autoDismissDefault != 0) {
                    autoDismiss = true;
                }
                if (dragLimitRatioDefault != 0) {
                    dragLimitRatio = 0.9F;
                }
                if (actionScopeDefault != 0) {
                    actionScope = EmptyModifier.INSTANCE;
                }
                if ((defaults & 0x40) != 0) {
                    sideEffect = null;
                }
                if ((defaults & 0x80) != 0) {
                    scrimColor = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).background;
                    dirty0 &= 0xfe3fffff;
                }
                if (attrs2Default != 0) {
                    attrs2 = true;
                }
                if (sampleRateDefault != 0) {
                    sampleRate = false;
                }
                if (dimAmountDefault != 0) {
                    dimAmount = null;
                }
                if (closeBehaviorDefault != 0) {
                    closeBehavior = null;
                }
                if (titleTextStyleDefault != 0) {
                    titleTextStyle = false;
                }
            }
            composer.r();
            Configuration configuration = (Configuration) composer.consume(AndroidLocals.LOCAL_CONFIGURATION);
            boolean isDark = ThemeAccess.isDarkTheme(composer);
            boolean hardwareAccelerated;
            // isHardwareAccelerated is read only on API 31 and above; below that the flag stays
            // false, so the opaque ARGB colour is chosen.
            if (Build.VERSION.SDK_INT >= 31) {
                composer.gGhHiI(500554032);
                hardwareAccelerated = ((View) composer.consume(AndroidLocals.LOCAL_VIEW)).isHardwareAccelerated();
                composer.q(false);
            } else {
                composer.gGhHiI(-1662692955);
                composer.q(false);
                hardwareAccelerated = false;
            }
            // Translucent color when hardware accelerated on API 31+, opaque otherwise
            long sheetColor = hardwareAccelerated
                    ? Color2.copy(isDark ? 0.2F : 0.6509804F, Color2.WHITE)
                    : Color2.fromArgb(isDark ? 4281348144L : 4294111986L);
            ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemes.LocalColorScheme);
            // The copy keeps every field of the current scheme except the one between onBackground
            // and onSurface, which becomes sheetColor; the result goes only to
            // DialogHeaderContent.
            ColorScheme modalColorScheme = new ColorScheme(colorScheme.primary, colorScheme.onPrimary, colorScheme.primaryContainer, colorScheme.onPrimaryContainer,
                    colorScheme.inversePrimary, colorScheme.secondary, colorScheme.onSecondary, colorScheme.secondaryContainer, colorScheme.onSecondaryContainer, colorScheme.tertiary,
                    colorScheme.onTertiary, colorScheme.tertiaryContainer, colorScheme.onTertiaryContainer, colorScheme.background, colorScheme.onBackground, sheetColor,
                    colorScheme.onSurface, colorScheme.surfaceVariant, colorScheme.onSurfaceVariant, colorScheme.surfaceTint, colorScheme.inverseSurface, colorScheme.inverseOnSurface,
                    colorScheme.error, colorScheme.onError, colorScheme.errorContainer, colorScheme.onErrorContainer, colorScheme.outline, colorScheme.outlineVariant,
                    colorScheme.scrim, colorScheme.surfaceBright, colorScheme.surfaceContainer, colorScheme.surfaceContainerHigh, colorScheme.surfaceContainerHighest,
                    colorScheme.surfaceContainerLow, colorScheme.surfaceContainerLowest, colorScheme.surfaceDim, colorScheme.primaryFixed, colorScheme.primaryFixedDim,
                    colorScheme.onPrimaryFixed, colorScheme.onPrimaryFixedVariant, colorScheme.secondaryFixed, colorScheme.secondaryFixedDim, colorScheme.onSecondaryFixed,
                    colorScheme.onSecondaryFixedVariant, colorScheme.tertiaryFixed, colorScheme.tertiaryFixedDim, colorScheme.onTertiaryFixed, colorScheme.onTertiaryFixedVariant);
            // The flags forward content's slot (dirty0 & 0xe) plus the constant bits 0x1b0;
            // rememberUpdateState wraps the header content under its own key 255772786.
            PopupHost.dialog(content, new ci0(228, false, false, false),
                    UpdateUiKt2.rememberUpdateState(255772786,
                            new DialogHeaderContent(content, autoDismiss, attrs2, sampleRate, title, closeBehavior,
                                    actionScope, configuration, contentPadding, shape, scrimColor, titleTextStyle,
                                    modalColorScheme, dragLimitRatio, textAttrs, dimAmount),
                            composer),
                    composer, dirty0 & 0xe | 0x1b0);
        } else {
            composer.t9u0();
        }
        // The restart block captures the parameters as they now stand, including any defaults
        // filled above, together with the original changed, changed1 and defaults.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new DeferredInvoke(
                content,
                title,
                autoDismiss,
                dragLimitRatio,
                actionScope,
                sideEffect,
                scrimColor,
                contentPadding,
                shape,
                attrs2,
                sampleRate,
                closeBehavior,
                dimAmount,
                titleTextStyle,
                textAttrs,
                changed,
                changed1, defaults);
        }
    }

    /**
     * Builds a confirm dialog on ModalSheetContent. It picks title and message styles according to
     * emphasized, then composes a remembered ConfirmDialogContent that holds the message, the
     * confirm text and both callbacks. onDismiss is also passed as the sheet's content argument.
     */
    public static final void ConfirmDialog(String title, String message, QueryFactory onDismiss, QueryFactory onConfirm,
            String dismissText, String confirmText, boolean emphasized, Composer composer, int changed, int defaults) {
        onDismiss.getClass();
        onConfirm.getClass();
        composer.jJkKlL(1381014184);
        // Only message (bits 4–6) and onConfirm (bits 10–12) are checked here; the other slots
        // keep whatever changed supplies, plus the 0x6000 and, when defaulted, 0x36000 set below.
        int dirty = ((changed & 0x30) == 0 ? changed | (composer.g(message) ? 32 : 16) : changed)
                | (composer.i(onConfirm) ? 2048 : 1024);
        int dirty1 = dirty | 0x6000;
        int confirmTextDefault = defaults & 0x20;
        String confirm;
        if (confirmTextDefault != 0) {
            dirty1 = 0x36000 | dirty;
            confirm = confirmText;
        } else if ((changed & 0x30000) == 0) {
            confirm = confirmText;
            dirty1 |= composer.g(confirmText) ? 131072 : 65536;
        } else {
            confirm = confirmText;
        }
        String dismiss;
        // 599186 is 0x92492 against mask 0x92493, so composing is skipped only when bit 0 is clear
        // and the lowest bit of each checked slot is set; the constant 0x6000 always supplies bit
        // 13.
        if (composer.m3n4(dirty1 & 1, (0x92493 & dirty1) != 599186)) {
            // The fixed escaped text replaces confirmText only when defaults bit 0x20 is set and
            // only on this composing path; on the skip path confirm keeps the argument.
            confirm = confirmTextDefault != 0 ? "\u786e\u8ba4" : confirm;
            TextStyle titleStyle;
            // Emphasized styles derive from titleMedium and bodyMedium with values from ki1.r(18),
            // ki1.r(15), ki1.r(20) and ki1.r(0), and the title also gets weight 550. Otherwise the
            // title only gets FontWeightSpec.BOLD and bodyMedium is used unchanged.
            if (emphasized) {
                composer.gGhHiI(302146338);
                TextStyle baseTitleStyle = ThemeAccess.typography(composer).titleMedium;
                long fontSize = ki1.r(18);
                long lineHeight = ki1.r(20);
                titleStyle = TextStyle.copy(baseTitleStyle, 0L, fontSize, new FontWeightSpec(550), null, ki1.r(0), lineHeight, null,
                        16646009);
                composer.q(false);
            } else {
                composer.gGhHiI(302307011);
                titleStyle = TextStyle.copy(ThemeAccess.typography(composer).titleMedium, 0L, 0L, FontWeightSpec.BOLD, null, 0L, 0L, null, 16777211);
                composer.q(false);
            }
            TextStyle messageStyle;
            if (emphasized) {
                composer.gGhHiI(302483308);
                TextStyle baseMessageStyle = ThemeAccess.typography(composer).bodyMedium;
                long fontSize = ki1.r(15);
                long lineHeight = ki1.r(20);
                messageStyle = TextStyle.copy(baseMessageStyle, 0L, fontSize, null, null, ki1.r(0), lineHeight, null,
                        16646013);
                composer.q(false);
            } else {
                composer.gGhHiI(302602503);
                messageStyle = ThemeAccess.typography(composer).bodyMedium;
                composer.q(false);
            }
            Modifier modifier = EmptyModifier.INSTANCE;
            // The literal false and zero arguments are placeholders that the defaults mask 0xBCDC
            // overrides inside ModalSheetContent. The result is autoDismiss true, dragLimitRatio
            // 0.9, sideEffect null, scrimColor the scheme background, attrs2 true, sampleRate
            // false, closeBehavior null and titleTextStyle false. dimAmount (bit 0x4000 clear)
            // keeps titleStyle, and actionScope (bit 0x20 clear) keeps EmptyModifier.
            ModalSheetContent(onDismiss, title, false, 0.0F, modifier, null,
                    0L, PaddingModifiers.paddingValues(0.0F, 24.0F, 2), emphasized ? new RoundedCornerShape(62, 28.0F) : new RoundedCornerShape(62, 28.0F), false, false, null,
                    titleStyle, false,
                    UpdateUiKt2.rememberUpdateState(1145253177,
                            new ConfirmDialogContent(emphasized, message, messageStyle, confirm, onDismiss, onConfirm),
                            composer),
                    composer, 100663350, 1572864, 48348);
            // On the composing path dismiss becomes the fixed escaped string; on the skip path it
            // keeps dismissText. In both cases it is only passed to the restart block.
            dismiss = "\u53d6\u6d88";
        } else {
            composer.t9u0();
            dismiss = dismissText;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ConfirmDialogRestart(title, message, onDismiss, onConfirm, dismiss, confirm,
                    emphasized, changed, defaults);
        }
    }

    /**
     * Lays out two text actions in a full-width row spaced by 8. The first action gets only its
     * text and icon; the second also gets clickable, a true flag, actionButtonColor and the
     * scheme's onPrimary. Defaults are clickable true, shared false, horizontal padding 0, top 12,
     * bottom 16, actionButtonColor the scheme primary and actionScope EmptyModifier.
     */
    public static final void AnimatedContainer(String first, String second, QueryFactory firstIcon, QueryFactory secondIcon,
            Modifier actionScope, boolean clickable, boolean shared, float horizontalPadding, float topPadding,
            float bottomPadding, long actionButtonColor, Composer composer, int changed, int defaults) {
        second.getClass();
        firstIcon.getClass();
        secondIcon.getClass();
        composer.jJkKlL(546519313);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(first) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Slots: first bits 1–3, second 4–6, firstIcon 7–9, secondIcon 10–12, the constant 0x6000
        // at 13–14, clickable 16–18, shared 19–21, and the three paddings at 22, 25 and 28. Both
        // icons are always checked.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.g(second) ? 32 : 16) : dirty)
                | (composer.i(firstIcon) ? 256 : 128) | (composer.i(secondIcon) ? 2048 : 1024);
        int dirty2 = dirty1 | 0x6000;
        int clickableDefault = defaults & 0x20;
        int dirty3;
        if (clickableDefault != 0) {
            // A defaulted clickable sets 0x36000, which covers both the 0x6000 bits and the
            // clickable slot, so this branch starts from dirty1 rather than dirty2.
            dirty3 = dirty1 | 0x36000;
        } else {
            dirty3 = dirty2 | (composer.h(clickable) ? 131072 : 65536);
        }
        int sharedDefault = defaults & 0x40;
        if (sharedDefault != 0) {
            dirty3 |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty3 |= composer.h(shared) ? 1048576 : 524288;
        }
        int horizontalPaddingDefault = defaults & 0x80;
        if (horizontalPaddingDefault != 0) {
            dirty3 |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty3 |= composer.d(horizontalPadding) ? 8388608 : 4194304;
        }
        int topPaddingDefault = defaults & 0x100;
        if (topPaddingDefault != 0) {
            dirty3 |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty3 |= composer.d(topPadding) ? 67108864 : 33554432;
        }
        int bottomPaddingDefault = defaults & 0x200;
        if (bottomPaddingDefault != 0) {
            dirty3 |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty3 |= composer.d(bottomPadding) ? 536870912 : 268435456;
        }
        // 306783378 is 0x12492492 against mask 0x12492493: skipping needs bit 0 clear and the
        // lowest bit of every slot from bit 1 to bit 28 set.
        if (composer.m3n4(dirty3 & 1, (dirty3 & 0x12492493) != 306783378)) {
            composer.rnmhk9();
            if ((changed & 1) != 0 && !composer.rn()) {
                composer.t9u0();
            } else {
                clickable = clickableDefault != 0 ? true : clickable;
                shared = sharedDefault == 0 ? shared : false;
                horizontalPadding = horizontalPaddingDefault != 0 ? 0.0F : horizontalPadding;
                topPadding = topPaddingDefault != 0 ? 12.0F : topPadding;
                bottomPadding = bottomPaddingDefault != 0 ? 16.0F : bottomPadding;
                if ((defaults & 0x400) != 0) {
                    actionButtonColor = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).primary;
                }
                if ((defaults & 0x10) != 0) {
                    actionScope = EmptyModifier.INSTANCE;
                }
            }
            composer.r();
            // shared overrides the top padding. Example: shared true gives 4.0 whatever topPadding
            // is; shared false with a defaulted top gives 12.0. horizontalPadding is applied to
            // both sides.
            float top = shared ? 4.0F : topPadding;
            Modifier paddedModifier = PaddingModifiers.padding(actionScope.then(SizeModifiers.FILL_WIDTH), horizontalPadding, top, horizontalPadding,
                    bottomPadding);
            RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new SpacedAlignment((byte) 1)), Alignment.Top, composer, 6);
            // The key hash from r7s8, the current local map and the materialized modifier are
            // gathered first. Then createNode runs when p5q6 is true, or D runs otherwise. The
            // values are written through gn1.x in the order policy, locals, key hash, modifier,
            // with gn1.w between the last two.
            int keyHash = Long.hashCode(composer.r7s8);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            a60.c.getClass();
            composer.qQrRsS();
            if (composer.p5q6) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.D();
            }
            gn1.x(ms0.uy, composer, rowPolicy);
            gn1.x(ms0.bd, composer, localMap);
            Integer boxedKeyHash = keyHash;
            gn1.x(ms0.$b_, composer, boxedKeyHash);
            gn1.w(composer);
            gn1.x(ms0.qp, composer, materializedModifier);
            Modifier firstModifier = EmptyModifier.INSTANCE;
            // (dirty3 >> 3) & 0x70 moves firstIcon's bits 7–9 down to 4–6, alongside first's own
            // slot from dirty3 & 0xe.
            int dirtyShift3 = dirty3 >> 3;
            DialogWidgets.textAction(first, firstIcon, firstModifier, false, false, 0L, 0L, composer,
                    dirty3 & 0xe | dirtyShift3 & 0x70, 120);
            long secondaryColor = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).onPrimary;
            Modifier secondModifier = EmptyModifier.INSTANCE;
            // For the second action, (dirty3 >> 3) & 0xe moves second's bits 4–6 to 1–3, (dirty3
            // >> 6) & 0x70 moves secondIcon's bits 10–12 to 4–6, and (dirty3 >> 6) & 0x1c00 moves
            // clickable's bits 16–18 to 10–12.
            int dirtyShift6 = dirty3 >> 6;
            DialogWidgets.textAction(second, secondIcon, secondModifier, clickable, true, actionButtonColor,
                    secondaryColor, composer, dirtyShift3 & 0xe | 0x6000 | dirtyShift6 & 0x70 | dirtyShift6 & 0x1c00,
                    0);
            composer.q(true);
        } else {
            composer.t9u0();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new TextStyleLambda(first, second, firstIcon, secondIcon, actionScope,
                    clickable, shared, horizontalPadding, topPadding, bottomPadding, actionButtonColor, changed,
                    defaults);
        }
    }

    /**
     * Lays out a full-width row holding one text action with a WeightModifier2 of 1.0 and the
     * scheme's primary and onPrimary colours. labelStyle picks the top padding (4 when true, 12
     * otherwise), and the bottom padding is 16. labelColor, enabled, labelVertical and acl are not
     * read while composing. Afterwards they are set to EmptyModifier, true, 12 and 16, which are
     * the values the restart block captures.
     */
    public static final void IndicatorContent(String modifier, QueryFactory labelText, Modifier labelColor, boolean enabled,
            boolean labelStyle, float labelVertical, float acl, Composer composer, int changed) {
        labelText.getClass();
        composer.jJkKlL(-355258808);
        // Only labelText's slot is checked. 0xdb0d80 sets bits 7, 10, 16, 19 and 22 of the mask
        // 0x492493, so against 4793490 (0x492492) bits 1 and 13 come only from changed.
        int dirty = changed | (composer.i(labelText) ? 32 : 16) | 0xdb0d80;
        if (composer.m3n4(dirty & 1, (0x492493 & dirty) != 4793490)) {
            float top = labelStyle ? 4.0F : 12.0F;
            Modifier paddedModifier = PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 0.0F, top, 0.0F, 16.0F);
            RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0);
            int keyHash = Long.hashCode(composer.r7s8);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            a60.c.getClass();
            composer.qQrRsS();
            if (composer.p5q6) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.D();
            }
            gn1.x(ms0.uy, composer, rowPolicy);
            gn1.x(ms0.bd, composer, localMap);
            Integer boxedKeyHash = keyHash;
            gn1.x(ms0.$b_, composer, boxedKeyHash);
            gn1.w(composer);
            gn1.x(ms0.qp, composer, materializedModifier);
            StaticKey colorSchemeLocal = ColorSchemes.LocalColorScheme;
            long textColor = ((ColorScheme) composer.consume(colorSchemeLocal)).primary;
            long secondaryColor = ((ColorScheme) composer.consume(colorSchemeLocal)).onPrimary;
            DialogWidgets.textAction(modifier, labelText, new WeightModifier2(1.0F, true), true, true, textColor, secondaryColor,
                    composer, dirty & 0x70 | 0x6c06, 0);
            composer.q(true);
            labelColor = EmptyModifier.INSTANCE;
            enabled = true;
            labelVertical = 12.0F;
            acl = 16.0F;
        } else {
            composer.t9u0();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new IndicatorContentRestart(modifier, labelText, labelColor, enabled, labelStyle,
                    labelVertical, acl, changed);
        }
    }

    /**
     * Lays out a centred box, at least 56 high and padded 16 by 12 inside the caller's modifier,
     * that holds one HomeComponents.label. The label gets the text, the ScrollHost, the language
     * float, the point flag and the style; the modifier chain ends with g34(1.0F).
     */
    public static final void TitleRow(String modifier, Modifier value, ScrollHost title, float language, boolean point,
            TextStyle style, Composer composer, int changed) {
        composer.jJkKlL(682481223);
        int dirty = changed | (composer.g(modifier) ? 4 : 2) | (composer.g(value) ? 32 : 16)
                | (composer.d(language) ? 2048 : 1024) | (composer.h(point) ? 16384 : 8192)
                | (composer.g(style) ? 131072 : 65536);
        if (composer.m3n4(dirty & 1, (0x12493 & dirty) != 74898)) {
            Modifier boxModifier = PaddingModifiers.padding(SizeModifiers.heightInWithDefaults(value.then(SizeModifiers.FILL_WIDTH), 56.0F, 0.0F, 2), 16.0F, 12.0F).then(new g34(1.0F));
            BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(Alignment.Center, false);
            int keyHash = Long.hashCode(composer.r7s8);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, boxModifier);
            a60.c.getClass();
            composer.qQrRsS();
            if (composer.p5q6) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.D();
            }
            gn1.x(ms0.uy, composer, boxPolicy);
            gn1.x(ms0.bd, composer, localMap);
            Integer boxedKeyHash = keyHash;
            gn1.x(ms0.$b_, composer, boxedKeyHash);
            gn1.w(composer);
            gn1.x(ms0.qp, composer, materializedModifier);
            // modifier's bits 1–3, language's 10–12 and point's 13–15 pass through unchanged;
            // style's bits 16–18 shift left by 6 to 22–24; 0x1801b0 adds constant slots.
            HomeComponents.label(modifier, false, title, language, point, null, 0.0F, style, composer,
                    dirty & 0xe | 0x1801b0 | dirty & 0x1c00 | 0xe000 & dirty | dirty << 6 & 0x1c00000, 32);
            composer.q(true);
        } else {
            composer.t9u0();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new LabelContent(modifier, value, title, language, point, style, changed);
        }
    }

    /** The ScrollHost a dialog header blurs behind it (none unless a screen provides one). */
    public static final StaticKey LocalScrollHost = new StaticKey((kotlin.jvm.functions.Function0<Object>) () -> null, (byte) 0);
    /** The dialog header colours when the override keeps the default: the sheet's own dark / light colours. */
    public static final long DarkHeaderColor = Color2.fromArgb(4281348144L);
    public static final long LightHeaderColor = Color2.fromArgb(4294111986L);
}
