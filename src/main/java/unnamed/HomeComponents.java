/*
 * Builds the home screen UI with Jetpack Compose. MainScreen reads brand-specific view models and
 * header flows, then derives the visible tab list, the pager and indicator state and many shared
 * state cells. It hands these to the top bar, bottom bar and page content blocks, and in landscape
 * to FloatingNavigationRail. TopBarActions lays out a title (TopBarTitle) and a row of TopBarIcon
 * buttons, while TopBarSearch and TopBarSearchAnimated wrap TopBarIcon with press, stretch and
 * light animation, and BottomBarItem draws one tab. Every composable here records, in 3-bit slots
 * of a dirty word, how composer answered for each argument. It passes a summary of those slots to
 * composer.m3n4 and, when that returns false, calls t9u0 instead of emitting children.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;

import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Build;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.quavolin.fusionupdater.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Holds only static members; the shown code creates no instance, and every composable is reached
 * through the class name.
 */
public abstract class HomeComponents {
    /**
     * Assigned in the static block from an InitialValues built with 26 and a StaticKey built with
     * 0. ColorSpec and colorSpec below refer to this same object, so reading any of the three
     * names reaches one key.
     */
    public static final StaticKey primaryLocal;
    /**
     * Assigned in the static block from an InitialValues built with 27. ScaleSpec and scaleSpec
     * below alias this exact object.
     */
    public static final StaticKey secondaryLocal;

    static {
        // Static initializers run in textual order, so this block finishes before the alias fields
        // below copy primaryLocal and secondaryLocal. If the aliases were moved above the block
        // they would copy null.
        InitialValues primaryDefault = new InitialValues((byte) 26);
        primaryLocal = new StaticKey(primaryDefault, (byte) 0);
        InitialValues secondaryDefault = new InitialValues((byte) 27);
        secondaryLocal = new StaticKey(secondaryDefault, (byte) 0);
    }

    /** The pages' top inset local (a boxed Dp: the top bar's height), under the names the pages read it by. */
    public static final StaticKey ColorSpec = primaryLocal;
    /**
     * Same object as ColorSpec, so code reading either spelling observes the same key and default.
     */
    public static final StaticKey colorSpec = primaryLocal;
    /** The pages' bottom inset local (a boxed Dp: the bottom bar's height). */
    public static final StaticKey ScaleSpec = secondaryLocal;
    /**
     * Same object as ScaleSpec; both spellings resolve to secondaryLocal.
     */
    public static final StaticKey scaleSpec = secondaryLocal;

    /** floatValueOf under the name ScreenContent calls. */
    public static final float getFloatValue(State state) {
        // Pure delegation: any ClassCastException or NullPointerException comes from
        // floatValueOf's cast and unboxing.
        return floatValueOf(state);
    }

    /**
     * Lays out the collapsing top bar as a full-size box. The title sits at its start, and at its
     * end a row holds an optional subscribe-all button, an optional extra button, the action
     * button, the search slot and a 16 spacer. collapseProgress drives the title and the three
     * non-search buttons through scale/alpha layers, and searchScale drives only the search slot.
     * changed carries ten 3-bit slots, one per argument in order from bit 1; a zero slot makes the
     * method query composer for that argument itself.
     */
    public static final void TopBarActions(float collapseProgress, float searchScale, String title,
            boolean showSubscribeAll, boolean allSubscribed, Integer extraIcon, int actionIcon, ScrollHost scrollHost,
            float glassLevel, boolean titleSurfaceVisible, Composer composer, int changed) {
        Alignment center = Alignment.Center;
        composer.jJkKlL(60036816);
        int dirty;
        // Slot 0 (bits 1–3) is filled only when the caller left it zero: composer.d answering true
        // puts 4 there, false puts 2. Each block below repeats this one slot higher, so slot k
        // uses 4<<3k or 2<<3k; for example, slot 2 (title) gets 256 or 128.
        if ((changed & 6) == 0) {
            dirty = (composer.d(collapseProgress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(searchScale) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(showSubscribeAll) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(allSubscribed) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(extraIcon) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.e(actionIcon) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.g(scrollHost) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.d(glassLevel) ? 67108864 : 33554432;
        }
        // Slot 9 (titleSurfaceVisible, bits 28–30) completes the word with 536870912 or 268435456
        // when the caller left it empty.
        int dirtyAll = (0x30000000 & changed) == 0 ? dirty | (composer.h(titleSurfaceVisible) ? 536870912 : 268435456)
                : dirty;
        // 0x12492493 keeps bit 0 plus bit 3k+1 of each of the ten slots. The masked value equals
        // 0x12492492 (306783378) only when every slot has its 2-bit set and bit 0 is clear, so
        // only then is the second argument false. A single slot holding 4, for example a new
        // collapseProgress, clears its bit and makes the argument true.
        if (composer.m3n4(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378)) {
            // expansion runs opposite to collapseProgress after yl1.m with bounds 0 and 1, and
            // scale maps it linearly: expansion 1 gives scale 1, 0.6 gives 0.8, and 0 gives 0.5.
            // So the buttons shrink to half size but never below that from this formula.
            float expansion = 1.0F - yl1.m(collapseProgress, 0.0F, 1.0F);
            float scale = expansion * 0.5F + 0.5F;
            // The layer object is rebuilt only when composer.d reports a new expansion or scale,
            // or when the value read with g7h8 is Sentinels.EMPTY. Otherwise the stored
            // ScaleAlphaLayer is reused. This read, compare and composer.A sequence recurs for
            // every stored value in this class.
            boolean layerChanged = composer.d(expansion) | composer.d(scale);
            Object rememberedLayer = composer.g7h8();
            Sentinel empty = Sentinels.EMPTY;
            if (layerChanged || rememberedLayer == empty) {
                rememberedLayer = new ScaleAlphaLayer(expansion, scale, (byte) 1);
                composer.A(rememberedLayer);
            }
            s71 layerBlock = (s71) rememberedLayer;
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            // buttonLayer is attached to the subscribe-all, extra and action buttons only. The
            // search slot gets its own ScaleLayer driven by searchScale, so it does not follow
            // collapseProgress.
            Modifier buttonLayer = ComposeUtils.withLayerEffect(modifierCompanion, layerBlock);
            FillModifier fillMax = SizeModifiers.FILL_SIZE;
            // Every layout node here is emitted the same way. The key hash comes from r7s8, the
            // locals are read, the modifier is materialized and qQrRsS is called. Then
            // l(constructor) runs when p5q6 is set, or D() otherwise, and gn1.x applies measure
            // policy, locals, key hash and modifier with the matching UiNodeDefaults setter.
            BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(Alignment.TopStart, false);
            // r7s8 is a long; Long.hashCode folds its two halves into the int that the key-hash
            // setter receives.
            int keyHash = Long.hashCode(composer.r7s8);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, fillMax);
            a60.c.getClass();
            composer.qQrRsS();
            boolean inserting = composer.p5q6;
            NodeConstructor constructor = LayoutNode.CONSTRUCTOR;
            // p5q6 picks between creating the node with l(constructor) and calling D(). Both
            // branches then run the same setters, and a composer.q(true) follows once the node's
            // children have been emitted.
            if (inserting) {
                composer.l(constructor);
            } else {
                composer.D();
            }
            NodeSetter setPolicy = UiNodeDefaults.SET_MEASURE_POLICY;
            gn1.x(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = UiNodeDefaults.SET_LOCALS;
            gn1.x(setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = UiNodeDefaults.SET_KEY_HASH;
            gn1.x(setKeyHash, composer, boxedHash);
            // For this outermost node gn1.w sits between the key-hash and modifier setters. Nested
            // nodes below replace that pair with ComposeBinder.setCompositeKeyHash.
            gn1.w(composer);
            NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
            gn1.x(setModifier, composer, materialized);
            Alignment centerStart = Alignment.CenterStart;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The title is aligned to the box's CenterStart with a 16 start offset. Its own
            // ScaleAlphaLayer (built with 2) is rebuilt from the same expansion and scale checks
            // as buttonLayer.
            Modifier titlePadding = PaddingModifiers.padding(boxScope.align(centerStart), 16.0F, 0.0F, 0.0F, 0.0F, 14);
            boolean titleLayerChanged = composer.d(expansion) | composer.d(scale);
            Object rememberedTitleLayer = composer.g7h8();
            if (titleLayerChanged || rememberedTitleLayer == empty) {
                rememberedTitleLayer = new ScaleAlphaLayer(expansion, scale, (byte) 2);
                composer.A(rememberedTitleLayer);
            }
            Modifier titleModifier = ComposeUtils.withLayerEffect(titlePadding, (s71) rememberedTitleLayer);
            // Shifting dirtyAll right by 15 lines the scrollHost slot (7, bits 22–24) up with
            // TopBarTitle's slot 2 (bits 7–9). It also lines glassLevel (slot 8) up with slot 3
            // and titleSurfaceVisible (slot 9) up with slot 4. The two masks below keep those
            // first two for reuse by every TopBarIcon call.
            int shifted = dirtyAll >> 15;
            int scrollHostBits = shifted & 0x380;
            int glassBits = shifted & 0x1c00;
            // dirtyAll >> 6 & 0xe moves the title slot (2) into TopBarTitle's slot 0, and 0x30
            // presets the slot of the constant false showLogo so it is not queried. Defaults 192
            // sets 0x40 and 0x80, so TopBarTitle replaces padding with 8 and style with null, and
            // then uses titleLarge with SEMI_BOLD.
            TopBarTitle(title, false, scrollHost, glassLevel, titleSurfaceVisible, titleModifier, 0.0F, null, composer,
                    dirtyAll >> 6 & 0xe | 0x30 | scrollHostBits | glassBits | shifted & 0xe000, 192);
            // The button row is aligned to CenterEnd inside the same outer box, so the title and
            // the buttons can overlap when space is short. Nothing here measures one against the
            // other.
            Modifier rowModifier = boxScope.align(Alignment.CenterEnd);
            VerticalAlignment verticalCenter = Alignment.CenterVertically;
            RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, verticalCenter, composer, 48);
            int rowHash = Long.hashCode(composer.r7s8);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.qQrRsS();
            if (composer.p5q6) {
                composer.l(constructor);
            } else {
                composer.D();
            }
            gn1.x(setPolicy, composer, rowPolicy);
            gn1.x(setLocals, composer, rowLocals);
            ComposeBinder.setCompositeKeyHash(rowHash, composer, setKeyHash, composer);
            gn1.x(setModifier, composer, rowMaterialized);
            // The subscribe-all button exists only while showSubscribeAll is true, and
            // allSubscribed picks the unsubscribe drawable over the subscribe one. Each branch
            // opens its group with its own gGhHiI key and closes it with q(false).
            if (showSubscribeAll) {
                composer.gGhHiI(-2007699997);
                Modifier subscribeBox = SizeModifiers.size(modifierCompanion, 48.0F).then(buttonLayer);
                BoxMeasurePolicy subscribePolicy = BoxMeasurePolicy.of(center, false);
                int subscribeHash = Long.hashCode(composer.r7s8);
                CompositionLocalMap subscribeLocals = composer.currentCompositionLocalMap();
                Modifier subscribeMaterialized = ModifierMaterializer.materialize(composer, subscribeBox);
                composer.qQrRsS();
                if (composer.p5q6) {
                    composer.l(constructor);
                } else {
                    composer.D();
                }
                gn1.x(setPolicy, composer, subscribePolicy);
                gn1.x(setLocals, composer, subscribeLocals);
                ComposeBinder.setCompositeKeyHash(subscribeHash, composer, setKeyHash, composer);
                gn1.x(setModifier, composer, subscribeMaterialized);
                // Defaults 16368 sets every bit from 0x10 to 0x2000. TopBarIcon therefore uses its
                // own values for modifier, light position, intensity (1), glass and icon
                // visibility (true), light level (0) and visibility (1). The changed word presets
                // the description slot with 0x30 and forwards the aligned scrollHost and
                // glassLevel bits.
                TopBarIcon(allSubscribed ? R.drawable.ic_top_unsubscribe_all : R.drawable.ic_top_subscribe_all, null,
                        scrollHost, glassLevel, null, 0.0F, 0.0F, 0.0F, false, false, 0.0F, 0.0F, composer,
                        scrollHostBits | 0x30 | glassBits, 0, 16368);
                composer.q(true);
                composer.q(false);
            } else {
                composer.gGhHiI(-2007060932);
                composer.q(false);
            }
            // A null extraIcon emits only an empty group, so the row holds no placeholder for it.
            // The ids returned by extraIcon.intValue() are used as drawable resources.
            if (extraIcon == null) {
                composer.gGhHiI(-2007009225);
                composer.q(false);
            } else {
                composer.gGhHiI(-2007009224);
                int extraIconId = extraIcon.intValue();
                Modifier extraBox = SizeModifiers.size(modifierCompanion, 48.0F).then(buttonLayer);
                BoxMeasurePolicy extraPolicy = BoxMeasurePolicy.of(center, false);
                int extraHash = Long.hashCode(composer.r7s8);
                CompositionLocalMap extraLocals = composer.currentCompositionLocalMap();
                Modifier extraMaterialized = ModifierMaterializer.materialize(composer, extraBox);
                composer.qQrRsS();
                if (composer.p5q6) {
                    composer.l(constructor);
                } else {
                    composer.D();
                }
                gn1.x(setPolicy, composer, extraPolicy);
                gn1.x(setLocals, composer, extraLocals);
                ComposeBinder.setCompositeKeyHash(extraHash, composer, setKeyHash, composer);
                gn1.x(setModifier, composer, extraMaterialized);
                TopBarIcon(extraIconId, null, scrollHost, glassLevel, null, 0.0F, 0.0F, 0.0F, false, false, 0.0F, 0.0F,
                        composer, scrollHostBits | 0x30 | glassBits, 0, 16368);
                composer.q(true);
                composer.q(false);
            }
            Modifier actionBox = SizeModifiers.size(modifierCompanion, 48.0F).then(buttonLayer);
            BoxMeasurePolicy actionPolicy = BoxMeasurePolicy.of(center, false);
            int actionHash = Long.hashCode(composer.r7s8);
            CompositionLocalMap actionLocals = composer.currentCompositionLocalMap();
            Modifier actionMaterialized = ModifierMaterializer.materialize(composer, actionBox);
            composer.qQrRsS();
            if (composer.p5q6) {
                composer.l(constructor);
            } else {
                composer.D();
            }
            gn1.x(setPolicy, composer, actionPolicy);
            gn1.x(setLocals, composer, actionLocals);
            ComposeBinder.setCompositeKeyHash(actionHash, composer, setKeyHash, composer);
            gn1.x(setModifier, composer, actionMaterialized);
            // dirtyAll >> 18 & 0xe moves the actionIcon slot (6, bits 19–21) into TopBarIcon's
            // icon slot (bits 1–3). The rest matches the other buttons.
            TopBarIcon(actionIcon, null, scrollHost, glassLevel, null, 0.0F, 0.0F, 0.0F, false, false, 0.0F, 0.0F,
                    composer, dirtyAll >> 18 & 0xe | 0x30 | scrollHostBits | glassBits, 0, 16368);
            composer.q(true);
            // The search box is sized 48 like the others but is not chained with buttonLayer.
            Modifier searchBox = SizeModifiers.size(modifierCompanion, 48.0F);
            // (dirtyAll & 0x70) == 32 holds only when the searchScale slot (1) contains 4, the
            // code a true composer.d produces. Together with the EMPTY check, that is the only way
            // the ScaleLayer is rebuilt; a caller preset such as 48 keeps the stored one.
            int searchScaleChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
            Object rememberedSearchLayer = composer.g7h8();
            if (searchScaleChanged != 0 || rememberedSearchLayer == empty) {
                rememberedSearchLayer = new ScaleLayer(searchScale, (byte) 1);
                composer.A(rememberedSearchLayer);
            }
            Modifier searchModifier = ComposeUtils.withLayerEffect(searchBox, (s71) rememberedSearchLayer);
            BoxMeasurePolicy searchPolicy = BoxMeasurePolicy.of(center, false);
            int searchHash = Long.hashCode(composer.r7s8);
            CompositionLocalMap searchLocals = composer.currentCompositionLocalMap();
            Modifier searchMaterialized = ModifierMaterializer.materialize(composer, searchModifier);
            composer.qQrRsS();
            if (composer.p5q6) {
                composer.l(constructor);
            } else {
                composer.D();
            }
            gn1.x(setPolicy, composer, searchPolicy);
            gn1.x(setLocals, composer, searchLocals);
            ComposeBinder.setCompositeKeyHash(searchHash, composer, setKeyHash, composer);
            gn1.x(setModifier, composer, searchMaterialized);
            // Defaults 14320 is 16368 without 0x800, and changed1 48 presets that slot, so
            // iconVisible keeps the passed false. The search slot therefore draws the glass circle
            // without an icon, scaled by the ScaleLayer above.
            TopBarIcon(R.drawable.ic_top_search, null, scrollHost, glassLevel, null, 0.0F, 0.0F, 0.0F, false, false,
                    0.0F, 0.0F, composer, scrollHostBits | 0x30 | glassBits, 48, 14320);
            composer.q(true);
            yl1.b(composer, od3.m(modifierCompanion, 16.0F));
            // These two q(true) calls pair with the row and the outer box opened above, innermost
            // first.
            composer.q(true);
            composer.q(true);
        } else {
            // Reached when m3n4 returns false; this method emits no nodes on this pass.
            composer.t9u0();
        }
        // endRestartGroup may return null, and then nothing is stored. Otherwise the scope keeps a
        // TopBarActionsRestart holding every argument and the caller's original changed, not
        // dirtyAll.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TopBarActionsRestart(collapseProgress, searchScale, title, showSubscribeAll, allSubscribed,
                    extraIcon, actionIcon, scrollHost, glassLevel, titleSurfaceVisible, changed);
        }
    }

    /**
     * Draws one bottom-bar tab: a full-height centered box with a column of a 24 icon, a 2 gap and
     * an 11 label. Icon and label color and the icon's scale follow selection, while the whole
     * column spring-scales from the active, expanded and squeezed flags. defaults bit 0x20 lets
     * callers omit squeezed, which then becomes false.
     */
    public static final void BottomBarItem(int icon, String label, float selection, boolean active, boolean expanded,
            boolean squeezed, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.jJkKlL(2004381114);
        // icon, label, selection, active and expanded are queried on every call, even if the
        // caller filled their slots. Only squeezed honours its caller slot or default bit, and
        // modifier is always queried as well.
        int dirty = changed | (composer.e(icon) ? 4 : 2) | (composer.g(label) ? 32 : 16)
                | (composer.d(selection) ? 256 : 128) | (composer.h(active) ? 2048 : 1024)
                | (composer.h(expanded) ? 16384 : 8192);
        int squeezedDefault = defaults & 0x20;
        // A defaulted squeezed gets slot value 0x30000 (code 6), which keeps that slot out of the
        // changed test.
        if (squeezedDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.h(squeezed) ? 131072 : 65536;
        }
        int dirtyAll = dirty | (composer.g(modifier) ? 1048576 : 524288);
        // 0x92493 covers bit 0 and the 2-bits of the seven slots (icon through modifier); 599186
        // is 0x92492, the value when all seven hold their lower code.
        if (composer.m3n4(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            if (squeezedDefault != 0) {
                squeezed = false;
            }
            // progress is selection passed through yl1.m with bounds 0 and 1. It blends the
            // content color from onSurfaceVariant copied at 0.72 toward primary. It also grows the
            // icon by up to 2%, so progress 0.5 gives iconScale 1.01.
            float progress = yl1.m(selection, 0.0F, 1.0F);
            StaticKey colorSchemeLocal = ColorSchemes.LocalColorScheme;
            long contentColor = ComposeUtils.lerpColor(Color2.copy(0.72F, ((ColorScheme) composer.consume(colorSchemeLocal)).onSurfaceVariant),
                    ((ColorScheme) composer.consume(colorSchemeLocal)).primary, progress);
            float iconScale = 0.02F * progress + 1.0F;
            Object rememberedFastSpring = composer.g7h8();
            Sentinel empty = Sentinels.EMPTY;
            // Both springs are built only when the value read is EMPTY; no argument change
            // rebuilds them. The first uses 0.92 with GlassMath.stiffness(0.16F), the second 0.74
            // with GlassMath.stiffness(0.28F).
            if (rememberedFastSpring == empty) {
                rememberedFastSpring = SpringSpecFactory.spring(0.92F, GlassMath.stiffness(0.16F), null, 4);
                composer.A(rememberedFastSpring);
            }
            SpringSpecFactory fastSpring = (SpringSpecFactory) rememberedFastSpring;
            Object rememberedSlowSpring = composer.g7h8();
            if (rememberedSlowSpring == empty) {
                rememberedSlowSpring = SpringSpecFactory.spring(0.74F, GlassMath.stiffness(0.28F), null, 4);
                composer.A(rememberedSlowSpring);
            }
            SpringSpecFactory slowSpring = (SpringSpecFactory) rememberedSlowSpring;
            // Targets per state: an inactive item stays (1, 1), and active but not expanded gives
            // (0.975, 0.975). Active, expanded and squeezed gives (0.985, 1.025), while active,
            // expanded and not squeezed gives (1.025, 0.985), so the axes trade places between the
            // last two.
            float targetScaleX;
            if (!active) {
                targetScaleX = 1.0F;
            } else if (!expanded) {
                targetScaleX = 0.975F;
            } else if (squeezed) {
                targetScaleX = 0.985F;
            } else {
                targetScaleX = 1.025F;
            }
            float targetScaleY = !active ? 1.0F : !expanded ? 0.975F : squeezed ? 1.025F : 0.985F;
            // Active items animate with fastSpring and inactive ones with slowSpring, so an item
            // that stops being active springs back with the second spec. The 3072 and 20 flags are
            // the same for both axes.
            State scaleX = Animations.animateFloat(targetScaleX, active ? fastSpring : slowSpring, "BottomBarItemScaleX", composer, 3072, 20);
            State scaleY = Animations.animateFloat(targetScaleY, active ? fastSpring : slowSpring, "BottomBarItemScaleY", composer, 3072, 20);
            Modifier fillHeight = SizeModifiers.fillMaxHeight(modifier, 1.0F);
            BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(Alignment.Center, false);
            int keyHash = Long.hashCode(composer.r7s8);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, fillHeight);
            a60.c.getClass();
            composer.qQrRsS();
            boolean inserting = composer.p5q6;
            NodeConstructor constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.l(constructor);
            } else {
                composer.D();
            }
            NodeSetter setPolicy = UiNodeDefaults.SET_MEASURE_POLICY;
            gn1.x(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = UiNodeDefaults.SET_LOCALS;
            gn1.x(setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = UiNodeDefaults.SET_KEY_HASH;
            gn1.x(setKeyHash, composer, boxedHash);
            gn1.w(composer);
            NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
            gn1.x(setModifier, composer, materialized);
            // CallbackDispatcher receives the two State objects themselves, so it is rebuilt only
            // when composer.g reports a different State instance. A new animated value alone does
            // not rebuild it.
            boolean layerChanged = composer.g(scaleX) | composer.g(scaleY);
            Object rememberedLayer = composer.g7h8();
            if (layerChanged || rememberedLayer == empty) {
                rememberedLayer = new CallbackDispatcher(scaleX, scaleY, (byte) 21);
                composer.A(rememberedLayer);
            }
            s71 layerBlock = (s71) rememberedLayer;
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            Modifier columnModifier = ComposeUtils.withLayerEffect(modifierCompanion, layerBlock);
            HorizontalAlignment horizontalCenter = Alignment.CenterHorizontally;
            // The column is centered horizontally and arranged from the top; its modifier carries
            // the scale layer, so the icon and the label scale together.
            ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top, horizontalCenter, composer, 54);
            int columnHash = Long.hashCode(composer.r7s8);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.qQrRsS();
            if (composer.p5q6) {
                composer.l(constructor);
            } else {
                composer.D();
            }
            gn1.x(setPolicy, composer, columnPolicy);
            gn1.x(setLocals, composer, columnLocals);
            ComposeBinder.setCompositeKeyHash(columnHash, composer, setKeyHash, composer);
            gn1.x(setModifier, composer, columnMaterialized);
            // dirtyAll & 0xe forwards the icon slot to painterResource, so a repeated icon id
            // keeps its earlier code there.
            IconPainter painter = PainterResources.painterResource(icon, composer, dirtyAll & 0xe);
            Modifier iconSize = SizeModifiers.size(modifierCompanion, 24.0F);
            // The icon gets its own ScaleLayer (built with 2), rebuilt whenever composer.d reports
            // a new iconScale, in addition to the column-wide scale.
            boolean iconScaleChanged = composer.d(iconScale);
            Object rememberedIconLayer = composer.g7h8();
            if (iconScaleChanged || rememberedIconLayer == empty) {
                rememberedIconLayer = new ScaleLayer(iconScale, (byte) 2);
                composer.A(rememberedIconLayer);
            }
            Icon.icon(painter, null, ComposeUtils.withLayerEffect(iconSize, (s71) rememberedIconLayer), contentColor, composer, 56, 0);
            yl1.b(composer, od3.g(modifierCompanion, 2.0F));
            TextStyle labelStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).labelMedium;
            // The label weight switches from MEDIUM to SEMI_BOLD only once progress exceeds 0.5;
            // exactly 0.5 stays MEDIUM. dirtyAll >> 3 & 0xe moves the label slot (1) into the text
            // function's first slot.
            Text.text(label, null, contentColor, ki1.r(11), progress > 0.5F ? FontWeightSpec.SEMI_BOLD : FontWeightSpec.MEDIUM, null, 0L, null, null, 0L, 0,
                    false, 1, 0, labelStyle, composer, dirtyAll >> 3 & 0xe | 0x6000, 27648, 106410);
            composer.q(true);
            composer.q(true);
        } else {
            composer.t9u0();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps the caller's squeezed value and defaults, so a rerun repeats the
            // default substitution rather than freezing false.
            scope.updateBlock = new ButtonContent(icon, label, selection, active, expanded, squeezed, modifier, changed,
                    defaults);
        }
    }

    /**
     * Draws the navigation rail that MainScreen shows in landscape: a full-height box padded by
     * the system bars and startPadding, containing NavigationRailContent inside a
     * box-with-constraints. Press, drag, size and target-index cells live here and are handed to
     * that content. While pressed and dragging are both true, the rail's target scale follows a
     * vertical-drag stretch and its Y shift a damped drag offset; otherwise all three animate
     * back.
     */
    public static final void FloatingNavigationRail(List tabs, float selectedOffset, ScrollHost scrollHost,
            PagerState pagerState, float startPadding, s71 onDragStateChange, s71 onTabSelected, Modifier modifier,
            Composer composer, int changed) {
        composer.jJkKlL(-1420653666);
        int dirty;
        if ((changed & 6) == 0) {
            // For the list slot, bit 8 of changed chooses composer.i over composer.g; the other
            // slots use only the usual 4/2 codes.
            dirty = (((changed & 8) == 0 ? composer.g(tabs) : composer.i(tabs)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(selectedOffset) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(scrollHost) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(pagerState) ? 2048 : 1024;
        }
        // Slot 4 belongs to no parameter: it is checked against the constant 64. That is the same
        // 64 that maxStretch converts below and that MainScreen adds into railWidth.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.d(64.0F) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.d(startPadding) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(onDragStateChange) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.i(onTabSelected) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.g(modifier) ? 67108864 : 33554432;
        }
        RecomposeScope scope;
        NavigationRailRestart restart;
        // 0x2492493 covers bit 0 and the 2-bits of slots 0–8; 38347922 (0x2492492) is the
        // all-lower-code value.
        if (composer.m3n4(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            int tabCount = tabs.size();
            // An empty tab list stops here after storing a NavigationRailRestart built with 0. The
            // rail node and its state cells are then not created on this pass.
            if (tabCount == 0) {
                scope = composer.u();
                if (scope != null) {
                    restart = new NavigationRailRestart(tabs, selectedOffset, scrollHost, pagerState, startPadding,
                            onDragStateChange, onTabSelected, modifier, changed, (byte) 0);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            // The shape is rebuilt only if composer.d reports a new 32, which is a constant, so
            // after the first pass the stored RoundedCornerShape is reused.
            boolean radiusChanged = composer.d(32.0F);
            Object rememberedShape = composer.g7h8();
            Sentinel empty = Sentinels.EMPTY;
            if (radiusChanged || rememberedShape == empty) {
                rememberedShape = new RoundedCornerShape(62, 32.0F);
                composer.A(rememberedShape);
            }
            Shape railShape = (Shape) rememberedShape;
            boolean darkTheme = ThemeAccess.isDarkTheme(composer);
            DensityScope density = (DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY);
            // The coroutine scope is created once and handed to NavigationRailContent with the
            // pager state, so the content can launch pager work outside composition.
            Object rememberedScope = composer.g7h8();
            if (rememberedScope == empty) {
                rememberedScope = Effects.rememberCoroutineScope(composer);
                composer.A(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Object rememberedSize = composer.g7h8();
            if (rememberedSize == empty) {
                // railSize starts at packed (0, 0), pressed and dragging at false, dragOffset at
                // (0, 0) and targetIndex at -1. All five are passed to NavigationRailContent, and
                // this method only reads them.
                rememberedSize = StateFactory.mutableStateOf(new PackedIntSize(0L));
                composer.A(rememberedSize);
            }
            StateCell railSize = (StateCell) rememberedSize;
            Object rememberedPressed = composer.g7h8();
            if (rememberedPressed == empty) {
                rememberedPressed = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.A(rememberedPressed);
            }
            StateCell pressed = (StateCell) rememberedPressed;
            Object rememberedDragging = composer.g7h8();
            if (rememberedDragging == empty) {
                rememberedDragging = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.A(rememberedDragging);
            }
            StateCell dragging = (StateCell) rememberedDragging;
            Object rememberedDragOffset = composer.g7h8();
            if (rememberedDragOffset == empty) {
                rememberedDragOffset = StateFactory.mutableStateOf(new OffsetValue(0L));
                composer.A(rememberedDragOffset);
            }
            StateCell dragOffset = (StateCell) rememberedDragOffset;
            Object rememberedTarget = composer.g7h8();
            if (rememberedTarget == empty) {
                rememberedTarget = new IntStateHolder(-1);
                composer.A(rememberedTarget);
            }
            IntStateHolder targetIndex = (IntStateHolder) rememberedTarget;
            // Both limits are in pixels: at density 3, 64 dp gives maxStretch 192 and 3 dp gives
            // maxShift 9.
            float maxStretch = density.dpToPx(64.0F);
            float maxShift = density.dpToPx(3.0F);
            float targetShift;
            long stretch;
            // A stretch is computed only while pressed and dragging are both true and both halves
            // of the packed rail size (width in the high 32 bits, height in the low) are positive.
            // Before the first measurement the rail therefore keeps the identity stretch.
            if ((Boolean) pressed.getValue() && (Boolean) dragging.getValue()) {
                PackedIntSize size = (PackedIntSize) railSize.getValue();
                targetShift = 0.0F;
                if ((int) (size.packedValue >> 32) > 0 && (int) (((PackedIntSize) railSize.getValue()).packedValue & 0xffffffffL) > 0) {
                    float dragY = Float.intBitsToFloat((int) (((OffsetValue) dragOffset.getValue()).packedValue & 0xffffffffL));
                    // Only the drag's Y survives: the X half is packed as 0.0F, so horizontal
                    // movement does not affect the stretch.
                    long verticalDrag = (long) Float.floatToRawIntBits(0.0F) << 32
                            | Float.floatToRawIntBits(dragY) & 0xffffffffL;
                    // The width/height ratio from GlassMath.aspectRatio is limited to 1.012 before
                    // being passed on; for example, a ratio of 1.3 is passed as 1.012.
                    float ratio = GlassMath.aspectRatio((int) (((PackedIntSize) railSize.getValue()).packedValue >> 32),
                            (int) (((PackedIntSize) railSize.getValue()).packedValue & 0xffffffffL));
                    stretch = GlassMath.dragScale(maxStretch, ratio > 1.012F ? 1.012F : ratio, verticalDrag);
                } else {
                    // Packs 1.0F into both halves, the (1, 1) value used whenever no stretch
                    // applies.
                    stretch = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
                }
            } else {
                targetShift = 0.0F;
                stretch = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
            }
            // A pressed rail targets stretch + 0.992 - 1 per axis, so a press without drag gives
            // 0.992, and a stretch component of 1.02 gives 1.012. An unpressed rail targets 1.
            float targetScaleX = ((Boolean) pressed.getValue()).booleanValue()
                    ? Float.intBitsToFloat((int) (stretch >> 32)) + 0.992F - 1.0F
                    : 1.0F;
            float targetScaleY = ((Boolean) pressed.getValue()).booleanValue()
                    ? Float.intBitsToFloat((int) (stretch & 0xffffffffL)) + 0.992F - 1.0F : 1.0F;
            // The Y shift is GlassMath.dampedOffset of the drag's Y with 0.35 and maxShift, and
            // only while pressed and dragging. Otherwise it stays 0.
            if ((Boolean) pressed.getValue() && (Boolean) dragging.getValue()) {
                targetShift = GlassMath.dampedOffset(
                        Float.intBitsToFloat((int) (((OffsetValue) dragOffset.getValue()).packedValue & 0xffffffffL)), 0.35F, maxShift);
            }
            // A pressed rail animates all three values with the first spec (0.92,
            // stiffness(0.16F)); on release they return with the second (0.72, stiffness(0.3F)).
            Object rememberedFastSpring = composer.g7h8();
            if (rememberedFastSpring == empty) {
                rememberedFastSpring = SpringSpecFactory.spring(0.92F, GlassMath.stiffness(0.16F), null, 4);
                composer.A(rememberedFastSpring);
            }
            SpringSpecFactory fastSpring = (SpringSpecFactory) rememberedFastSpring;
            Object rememberedSlowSpring = composer.g7h8();
            if (rememberedSlowSpring == empty) {
                rememberedSlowSpring = SpringSpecFactory.spring(0.72F, GlassMath.stiffness(0.3F), null, 4);
                composer.A(rememberedSlowSpring);
            }
            SpringSpecFactory slowSpring = (SpringSpecFactory) rememberedSlowSpring;
            State scaleX = Animations.animateFloat(targetScaleX, ((Boolean) pressed.getValue()).booleanValue() ? fastSpring : slowSpring,
                    "FloatingNavigationRailScaleX", composer, 3072, 20);
            State scaleY = Animations.animateFloat(targetScaleY, ((Boolean) pressed.getValue()).booleanValue() ? fastSpring : slowSpring,
                    "FloatingNavigationRailScaleY", composer, 3072, 20);
            State translationY = Animations.animateFloat(targetShift,
                    ((Boolean) pressed.getValue()).booleanValue() ? fastSpring : slowSpring,
                    "FloatingNavigationRailTranslationY", composer, 3072, 20);
            Modifier fillHeight = SizeModifiers.fillMaxHeight(modifier, 1.0F);
            WeakHashMap insetsCache = WindowInsetsHolder.viewMap;
            IntrinsicMeasurer systemBars = WindowInsetsHolder.current(composer).systemBars;
            // The system-bar insets are applied through WindowInsetsSidesFilter before
            // startPadding is added at the start. MainScreen passes railPadding, which is 0 with a
            // display cutout and 28 otherwise.
            Modifier paddedModifier = PaddingModifiers.padding(OffsetModifiers.windowInsetsPadding(fillHeight, new WindowInsetsSidesFilter(systemBars, 9 | 0x30)), startPadding, 0.0F,
                    0.0F, 0.0F, 14);
            BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(Alignment.TopStart, false);
            int keyHash = Long.hashCode(composer.r7s8);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
            a60.c.getClass();
            composer.qQrRsS();
            if (composer.p5q6) {
                // This node uses createNode where others use l(constructor), but it follows the
                // same setter order.
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.D();
            }
            gn1.x(ms0.uy, composer, boxPolicy);
            gn1.x(ms0.bd, composer, locals);
            Integer boxedHash = keyHash;
            gn1.x(ms0.$b_, composer, boxedHash);
            gn1.w(composer);
            gn1.x(ms0.qp, composer, materialized);
            // BoxWithConstraints fills the padded box. Its content, keyed 1279908418, receives the
            // tab count, the three animated states, the shape, the theme, the cells and both
            // callbacks, and then lays out the rail itself.
            ConstraintBox.boxWithConstraints(SizeModifiers.FILL_SIZE, null,
                    UpdateUiKt2.rememberUpdateState(1279908418,
                    new NavigationRailContent(tabCount, scaleX, scaleY, translationY, railShape, darkTheme, scrollHost,
                    railSize, density, onDragStateChange, pagerState, coroutineScope, onTabSelected, tabs,
                    selectedOffset, targetIndex, dragging, pressed, dragOffset), composer), composer,
                    3078, 6);
            composer.q(true);
        } else {
            composer.t9u0();
        }
        // The normal exit stores a restart built with 1, while the empty-list path above stores
        // one built with 0. Both hold the same arguments.
        scope = composer.u();
        if (scope == null) {
            return;
        }
        restart = new NavigationRailRestart(tabs, selectedOffset, scrollHost, pagerState, startPadding,
                onDragStateChange, onTabSelected, modifier, changed, (byte) 1);
        scope.updateBlock = restart;
    }

    /**
     * Composes the main screen. It reads the header store and brand, picks the matching brand view
     * model and collects its flags, and waits for contentReady. It then builds the tab list,
     * pager, indicator, scroll and dialog state, starts the effects that keep them in step, and
     * hands everything to the top-bar, bottom-bar and content blocks. In landscape it adds
     * FloatingNavigationRail, and it shows the model picker and two further dialogs from their
     * flags. Several early returns leave the rest unbuilt: an unknown brand ordinal, content not
     * ready, or no tab matching the channel.
     */
    public static final void MainScreen(s71 onTabChange, ScrollHost scrollHost, boolean enabled, QueryFactory onInteraction,
            Composer composer, int changed) {
        // Read once per call from d62.b. It decides both whether pageSync comes from a model flow
        // or is forced true, and whether the tab with mapping 1 can appear.
        boolean featureEnabled = d62.b;
        // Dereferences scrollHost so that a null argument throws NullPointerException before any
        // group is opened.
        scrollHost.getClass();
        composer.jJkKlL(-1400434513);
        // All four arguments are queried on every call, whatever the caller put in changed; the
        // lambdas use composer.i and scrollHost uses composer.g.
        int dirty = changed | (composer.i(onTabChange) ? 4 : 2) | (composer.g(scrollHost) ? 32 : 16)
                | (composer.h(enabled) ? 256 : 128) | (composer.i(onInteraction) ? 2048 : 1024);
        // 0x493 covers bit 0 and the 2-bits of the four slots; 1170 (0x492) means all four hold
        // their lower code.
        if (composer.m3n4(dirty & 1, (dirty & 0x493) != 1170)) {
            Object rememberedStore = composer.g7h8();
            Sentinel empty = Sentinels.EMPTY;
            // The HeaderStore from so.$d_() is created once and reused for the life of this call
            // site; channel and brand are collected from it as states.
            if (rememberedStore == empty) {
                rememberedStore = so.$d_();
                composer.A(rememberedStore);
            }
            HeaderStore headerStore = (HeaderStore) rememberedStore;
            State channelState = StateFactory.collectAsState(headerStore.channel, composer);
            StateCell brandState = StateFactory.collectAsState(headerStore.brand, composer);
            // A new brand ordinal rebuilds both models: the ColorOS brand gets a fresh
            // UpdateViewModel and Flyme a FirmwareViewModel, and the other becomes null. Because
            // the two brands differ, at most one of the models is non-null.
            boolean brandChanged = composer.e(((Brand) brandState.getValue()).ordinal());
            Object rememberedColorOs = composer.g7h8();
            Brand colorOs = Brand.ColorOS;
            if (brandChanged || rememberedColorOs == empty) {
                if ((Brand) brandState.getValue() == colorOs) {
                    rememberedColorOs = AppState.createUpdateViewModel();
                } else {
                    rememberedColorOs = null;
                }
                composer.A(rememberedColorOs);
            }
            UpdateViewModel colorOsModel = (UpdateViewModel) rememberedColorOs;
            boolean brandChangedForFlyme = composer.e(((Brand) brandState.getValue()).ordinal());
            Object rememberedFlyme = composer.g7h8();
            if (brandChangedForFlyme || rememberedFlyme == empty) {
                FirmwareViewModel createdFlymeModel;
                if ((Brand) brandState.getValue() == Brand.Flyme) {
                    createdFlymeModel = AppState.createFirmwareViewModel();
                } else {
                    createdFlymeModel = null;
                }
                composer.A(createdFlymeModel);
                rememberedFlyme = createdFlymeModel;
            }
            FirmwareViewModel flymeModel = (FirmwareViewModel) rememberedFlyme;
            // Brand ordinal 0 reads colorOsModel's flows and ordinal 1 reads flymeModel's. Any
            // other ordinal calls Errors.noWhenBranchMatched and returns from MainScreen before
            // endRestartGroup. A null model, and so a null flow, leaves extraTabVisible false.
            int brandOrdinal = ((Brand) brandState.getValue()).ordinal();
            boolean extraTabVisible;
            if (brandOrdinal != 0) {
                if (brandOrdinal != 1) {
                    composer.gGhHiI(-1492778838);
                    composer.q(false);
                    Errors.noWhenBranchMatched();
                    return;
                }
                composer.gGhHiI(968633517);
                kotlinx.coroutines.flow.StateFlow flow;
                if (flymeModel != null) {
                    flow = flymeModel.extraTabVisible;
                } else {
                    flow = null;
                }
                State state;
                // The collecting and non-collecting paths use different gGhHiI keys, so switching
                // between them replaces the group rather than reusing its stored values.
                if (flow == null) {
                    composer.gGhHiI(968669538);
                    composer.q(false);
                    state = null;
                } else {
                    composer.gGhHiI(-1492773249);
                    state = StateFactory.collectAsState(flow, composer);
                    composer.q(false);
                }
                extraTabVisible = state != null ? ((Boolean) state.getValue()).booleanValue() : false;
                composer.q(false);
            } else {
                composer.gGhHiI(968538347);
                kotlinx.coroutines.flow.StateFlow flow;
                if (colorOsModel != null) {
                    flow = colorOsModel.extraTabVisible;
                } else {
                    flow = null;
                }
                State state;
                if (flow == null) {
                    composer.gGhHiI(968576290);
                    composer.q(false);
                    state = null;
                } else {
                    composer.gGhHiI(-1492776257);
                    state = StateFactory.collectAsState(flow, composer);
                    composer.q(false);
                }
                extraTabVisible = state != null ? ((Boolean) state.getValue()).booleanValue() : false;
                composer.q(false);
            }
            boolean pageSync;
            // With the feature off, pageSync is forced true. With it on, pageSync follows the
            // brand model's pageSyncEnabled, or false when that model is null.
            if (!featureEnabled) {
                composer.gGhHiI(968781500);
                composer.q(false);
                pageSync = true;
            } else {
                composer.gGhHiI(968797166);
                int syncBrandOrdinal = ((Brand) brandState.getValue()).ordinal();
                if (syncBrandOrdinal != 0) {
                    if (syncBrandOrdinal != 1) {
                        composer.gGhHiI(-1492769132);
                        composer.q(false);
                        Errors.noWhenBranchMatched();
                        return;
                    }
                    composer.gGhHiI(968939208);
                    kotlinx.coroutines.flow.StateFlow flow;
                    if (flymeModel != null) {
                        flow = flymeModel.pageSyncEnabled;
                    } else {
                        flow = null;
                    }
                    State state;
                    if (flow == null) {
                        composer.gGhHiI(968980034);
                        composer.q(false);
                        state = null;
                    } else {
                        composer.gGhHiI(-1492763233);
                        state = StateFactory.collectAsState(flow, composer);
                        composer.q(false);
                    }
                    pageSync = state != null ? ((Boolean) state.getValue()).booleanValue() : false;
                    composer.q(false);
                } else {
                    composer.gGhHiI(968839078);
                    kotlinx.coroutines.flow.StateFlow flow;
                    if (colorOsModel != null) {
                        flow = colorOsModel.pageSyncEnabled;
                    } else {
                        flow = null;
                    }
                    State state;
                    if (flow == null) {
                        composer.gGhHiI(968881826);
                        composer.q(false);
                        state = null;
                    } else {
                        composer.gGhHiI(-1492766401);
                        state = StateFactory.collectAsState(flow, composer);
                        composer.q(false);
                    }
                    pageSync = state != null ? ((Boolean) state.getValue()).booleanValue() : false;
                    composer.q(false);
                }
                composer.q(false);
            }
            int readyBrandOrdinal = ((Brand) brandState.getValue()).ordinal();
            boolean contentReady;
            // Same per-brand choice as above, now for contentReady; without a model it is false,
            // which keeps the placeholder shown.
            if (readyBrandOrdinal != 0) {
                if (readyBrandOrdinal != 1) {
                    composer.gGhHiI(-1492760654);
                    composer.q(false);
                    Errors.noWhenBranchMatched();
                    return;
                }
                composer.gGhHiI(969201065);
                kotlinx.coroutines.flow.StateFlow flow;
                if (flymeModel != null) {
                    flow = flymeModel.contentReady;
                } else {
                    flow = null;
                }
                State state;
                if (flow == null) {
                    composer.gGhHiI(969240930);
                    composer.q(false);
                    state = null;
                } else {
                    composer.gGhHiI(-1492754817);
                    state = StateFactory.collectAsState(flow, composer);
                    composer.q(false);
                }
                contentReady = state != null ? ((Boolean) state.getValue()).booleanValue() : false;
                composer.q(false);
            } else {
                composer.gGhHiI(969101927);
                kotlinx.coroutines.flow.StateFlow flow;
                if (colorOsModel != null) {
                    flow = colorOsModel.contentReady;
                } else {
                    flow = null;
                }
                State state;
                if (flow == null) {
                    composer.gGhHiI(969143714);
                    composer.q(false);
                    state = null;
                } else {
                    composer.gGhHiI(-1492757953);
                    state = StateFactory.collectAsState(flow, composer);
                    composer.q(false);
                }
                contentReady = state != null ? ((Boolean) state.getValue()).booleanValue() : false;
                composer.q(false);
            }
            // Until contentReady is true only a full-size background surface is drawn, a restart
            // built with 1 is stored and the method returns. The tabs, pager, effects and cells
            // below are not created until then.
            if (!contentReady) {
                composer.gGhHiI(969323112);
                Surfaces.surface(SizeModifiers.FILL_SIZE, null, ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).background, 0L, 0.0F, AnimationSpecFactory.PLACEHOLDER_CONTENT, composer, 12582918, 122);
                composer.q(false);
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new MainScreenRestart(onTabChange, scrollHost, enabled, onInteraction, changed, (byte) 1);
                    return;
                }
                return;
            }
            // valueIndex is declared here but only serves as the loop counter for the tab filter
            // below.
            int valueIndex = 0;
            composer.gGhHiI(969610451);
            composer.q(false);
            kotlinx.coroutines.flow.StateFlow topBarFlow;
            // Read only from colorOsModel whatever the brand, so under Flyme, where colorOsModel
            // is null, topBarOption is false.
            if (colorOsModel != null) {
                topBarFlow = colorOsModel.topBarOptionEnabled;
            } else {
                topBarFlow = null;
            }
            State topBarState;
            if (topBarFlow == null) {
                composer.gGhHiI(969672450);
                composer.q(false);
                topBarState = null;
            } else {
                composer.gGhHiI(-1492740897);
                topBarState = StateFactory.collectAsState(topBarFlow, composer);
                composer.q(false);
            }
            boolean topBarOption = topBarState != null ? ((Boolean) topBarState.getValue()).booleanValue() : false;
            boolean extraTabChanged = composer.h(extraTabVisible);
            Object rememberedTabs = composer.g7h8();
            // The list is rebuilt only when composer.h reports a new extraTabVisible or nothing is
            // stored yet. Every tab whose mapping is not 1 is kept in declaration order.
            if (extraTabChanged || rememberedTabs == empty) {
                NavTab[] allValues = NavTab.values();
                ArrayList visibleTabs = new ArrayList<>();
                rememberedTabs = visibleTabs;
                int valueCount = allValues.length;
                for (; valueIndex < valueCount; valueIndex++) {
                    NavTab tab = allValues[valueIndex];
                    int mapping = NavTabWhenMappings.$SwitchMap$unnamed$fn[tab.ordinal()];
                    switch (mapping) {
                        case 1:
                            // this tab is only shown when the feature and its flag are both on
                            if (featureEnabled && extraTabVisible) {
                                break;
                            }
                            continue;
                        default:
                            break;
                    }
                    visibleTabs.add(tab);
                }
                composer.A(rememberedTabs);
            }
            List tabs = (List) rememberedTabs;
            EnumEntries entries = NavTab.entries;
            entries.getClass();
            // Scans NavTab.entries, the full set rather than the filtered list, for the first tab
            // whose channel matches the collected value. With no match the message goes to t52.h
            // and MainScreen returns before endRestartGroup.
            vw tabIterator = new vw(entries, (byte) 0);
            NavTab currentTab;
            do {
                if (!tabIterator.hasNext()) {
                    t52.h("Collection contains no element matching the predicate.");
                    return;
                }
                currentTab = (NavTab) tabIterator.next();
            } while (currentTab.channel != channelState.getValue());
            Object[] saveInputs = new Object[0];
            Object rememberedSave = composer.g7h8();
            if (rememberedSave == empty) {
                rememberedSave = new TabSaveLambda((byte) 7);
                composer.A(rememberedSave);
            }
            g81 saveTab = (g81) rememberedSave;
            Object rememberedRestore = composer.g7h8();
            if (rememberedRestore == empty) {
                rememberedRestore = new TabRestoreLambda((byte) 11);
                composer.A(rememberedRestore);
            }
            s71 restoreTab = (s71) rememberedRestore;
            pw1 tabSaver = new pw1(saveTab, restoreTab, (byte) 15);
            boolean currentTabChanged = composer.e(currentTab.ordinal());
            Object rememberedInit = composer.g7h8();
            if (currentTabChanged || rememberedInit == empty) {
                rememberedInit = new InitialTabState(currentTab, (byte) 22);
                composer.A(rememberedInit);
            }
            // savedTab survives through rememberSaveable with the stored save and restore lambdas.
            // InitialTabState seeds it from currentTab and is rebuilt when currentTab's ordinal
            // changes.
            StateCell savedTab = (StateCell) SaveableHelpers.rememberSaveable(saveInputs, tabSaver, (QueryFactory) rememberedInit, composer, 0);
            // initialPage is currentTab's index in the filtered list. If the tab was filtered out,
            // initialPage is Home's index, or 0 when Home is also absent: with tabs [Home,
            // VersionList] and a hidden current tab, it is 0.
            int currentIndex = tabs.indexOf(currentTab);
            Integer foundIndex = currentIndex;
            if (currentIndex < 0) {
                foundIndex = null;
            }
            NavTab displayedTab = NavTab.Home;
            int initialPage;
            if (foundIndex != null) {
                initialPage = foundIndex;
            } else {
                int homeIndex = tabs.indexOf(displayedTab);
                initialPage = homeIndex < 0 ? 0 : homeIndex;
            }
            boolean tabsChanged = composer.i(tabs);
            Object rememberedPageCount = composer.g7h8();
            if (tabsChanged || rememberedPageCount == empty) {
                // ListAccessor wraps the current list as the pager's page-count source and is
                // replaced whenever composer.i reports a different list object.
                rememberedPageCount = new ListAccessor(tabs, (byte) 1);
                composer.A(rememberedPageCount);
            }
            // initialPage is only the starting page; later pages come from the effects below and
            // from TabSelectLambda.
            PagerState pagerState = Pagers.rememberState(initialPage, (QueryFactory) rememberedPageCount, composer, 0, 2);
            Object rememberedScope = composer.g7h8();
            if (rememberedScope == empty) {
                rememberedScope = Effects.rememberCoroutineScope(composer);
                composer.A(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Integer tabCount = tabs.size();
            boolean pagerSyncChanged = composer.i(tabs) | composer.g(pagerState);
            Object rememberedPagerSync = composer.g7h8();
            if (pagerSyncChanged || rememberedPagerSync == empty) {
                // PagerSyncEffect is keyed on the tab count, so it restarts when tabs are added or
                // removed but not when the same count is rebuilt.
                rememberedPagerSync = new PagerSyncEffect(tabs, pagerState, null, (byte) 27);
                composer.A(rememberedPagerSync);
            }
            Effects.launchedEffect((g81) rememberedPagerSync, composer, tabCount);
            Object rememberedIndicator = composer.g7h8();
            if (rememberedIndicator == empty) {
                // The indicator offset is seeded once from pagerState.getCurrentPageOffsetFraction(). Later tab and page
                // changes must move it through the effects and callbacks that receive
                // indicatorOffset.
                rememberedIndicator = bg1.b(pagerState.getCurrentPageOffsetFraction());
                composer.A(rememberedIndicator);
            }
            Animatable indicatorOffset = (Animatable) rememberedIndicator;
            Object rememberedIndicatorSpring = composer.g7h8();
            if (rememberedIndicatorSpring == empty) {
                // The indicator spring (0.9, 400) is created once and shared by TabListEffect and
                // TabSelectLambda, so both move indicatorOffset with identical motion.
                SpringSpecFactory spring = SpringSpecFactory.spring(0.9F, 400.0F, null, 4);
                composer.A(spring);
                rememberedIndicatorSpring = spring;
            }
            SpringSpecFactory indicatorSpring = (SpringSpecFactory) rememberedIndicatorSpring;
            Boolean boxedPageSync = pageSync;
            // SelectedTabEffect is rebuilt when pageSync, savedTab, the list, the store, the pager
            // or the indicator changes, but it is relaunched only on new pageSync or tabs keys.
            boolean selectedChanged = composer.h(pageSync) | composer.g(savedTab) | composer.i(tabs)
                    | composer.i(headerStore) | composer.g(pagerState) | composer.i(indicatorOffset);
            Object rememberedSelectedEffect = composer.g7h8();
            if (selectedChanged || rememberedSelectedEffect == empty) {
                rememberedSelectedEffect = new SelectedTabEffect(pageSync, tabs, headerStore, pagerState,
                        indicatorOffset, savedTab, null);
                composer.A(rememberedSelectedEffect);
            }
            Effects.launchedEffect(boxedPageSync, tabs, (g81) rememberedSelectedEffect, composer);
            // The pager's interaction source feeds InteractionEffect, which receives pagerDragged.
            // It is relaunched when composer.g reports a different source.
            InteractionSourceImpl pagerInteractions = InteractionSourceImpl.of(pagerState.getInteractionSource());
            Object rememberedPagerDragged = composer.g7h8();
            if (rememberedPagerDragged == empty) {
                rememberedPagerDragged = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.A(rememberedPagerDragged);
            }
            StateCell pagerDragged = (StateCell) rememberedPagerDragged;
            boolean interactionsChanged = composer.g(pagerInteractions);
            Object rememberedInteractionEffect = composer.g7h8();
            if (interactionsChanged || rememberedInteractionEffect == empty) {
                rememberedInteractionEffect = new InteractionEffect(pagerInteractions, pagerDragged, null, (byte) 0);
                composer.A(rememberedInteractionEffect);
            }
            Effects.launchedEffect((g81) rememberedInteractionEffect, composer, pagerInteractions);
            Object rememberedRailDragging = composer.g7h8();
            if (rememberedRailDragging == empty) {
                rememberedRailDragging = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.A(rememberedRailDragging);
            }
            StateCell railDragging = (StateCell) rememberedRailDragging;
            Object rememberedSettling = composer.g7h8();
            if (rememberedSettling == empty) {
                rememberedSettling = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.A(rememberedSettling);
            }
            StateCell settling = (StateCell) rememberedSettling;
            // Both flag values are unboxed from their cells and null-checked before being used as
            // effect keys.
            Boolean pagerDraggedValue = (Boolean) pagerDragged.getValue();
            pagerDraggedValue.getClass();
            Boolean railDraggingValue = (Boolean) railDragging.getValue();
            railDraggingValue.getClass();
            boolean pagerDraggedChanged = composer.g(pagerDragged);
            Object rememberedDragEffect = composer.g7h8();
            if (pagerDraggedChanged || rememberedDragEffect == empty) {
                // DragStateEffect receives the pager-drag, rail-drag and settling cells. It is
                // relaunched whenever either drag flag's value changes.
                rememberedDragEffect = new DragStateEffect(pagerDragged, railDragging, settling, null, (byte) 10);
                composer.A(rememberedDragEffect);
            }
            Effects.launchedEffect(pagerDraggedValue, railDraggingValue, (g81) rememberedDragEffect, composer);
            // PageOffsetEffect is keyed on the pager state. It reads settling and railDragging
            // alongside the pager and indicatorOffset.
            boolean offsetChanged = composer.g(pagerState) | composer.i(indicatorOffset);
            Object rememberedOffsetEffect = composer.g7h8();
            if (offsetChanged || rememberedOffsetEffect == empty) {
                rememberedOffsetEffect = new PageOffsetEffect(pagerState, settling, indicatorOffset, railDragging, null,
                        (byte) 7);
                composer.A(rememberedOffsetEffect);
            }
            Effects.launchedEffect((g81) rememberedOffsetEffect, composer, pagerState);
            Boolean boxedPageSyncForChange = pageSync;
            // PageChangeEffect is keyed on pager, tabs and pageSync, with the store and savedTab
            // passed in but not used as keys.
            boolean pageChanged = composer.g(pagerState) | composer.h(pageSync) | composer.i(tabs)
                    | composer.g(savedTab) | composer.i(headerStore);
            Object rememberedPageEffect = composer.g7h8();
            if (pageChanged || rememberedPageEffect == empty) {
                rememberedPageEffect = new PageChangeEffect(pagerState, pageSync, tabs, headerStore, savedTab, null);
                composer.A(rememberedPageEffect);
            }
            Effects.launchedEffect3(pagerState, tabs, boxedPageSyncForChange, (g81) rememberedPageEffect, composer);
            // TabListEffect, keyed on tabs, gets the scope and indicator spring so it can animate
            // indicatorOffset when the list changes.
            boolean tabListChanged = composer.i(headerStore) | composer.i(tabs) | composer.g(pagerState)
                    | composer.i(coroutineScope) | composer.i(indicatorOffset);
            Object rememberedTabListEffect = composer.g7h8();
            if (tabListChanged || rememberedTabListEffect == empty) {
                rememberedTabListEffect = new TabListEffect(headerStore, tabs, pagerState, coroutineScope, railDragging,
                        indicatorOffset, indicatorSpring, null);
                composer.A(rememberedTabListEffect);
            }
            Effects.launchedEffect((g81) rememberedTabListEffect, composer, tabs);
            // Seeded once from currentTab's ordinal. Afterwards only StateUpdateTask and
            // TabSelectLambda, which receive it, can change it.
            Object rememberedLastTab = composer.g7h8();
            if (rememberedLastTab == empty) {
                int ordinal = currentTab.ordinal();
                IntStateHolder lastTabState = new IntStateHolder(ordinal);
                composer.A(lastTabState);
                rememberedLastTab = lastTabState;
            }
            IntStateHolder lastTabOrdinal = (IntStateHolder) rememberedLastTab;
            Object rememberedPendingTab = composer.g7h8();
            if (rememberedPendingTab == empty) {
                rememberedPendingTab = StateFactory.mutableStateOf(null);
                composer.A(rememberedPendingTab);
            }
            StateCell pendingTab = (StateCell) rememberedPendingTab;
            Integer boxedTabOrdinal = currentTab.ordinal();
            // shownTab equals currentTab on both branches; the branches differ only in whether a
            // new StateUpdateTask is built and stored.
            boolean tabOrdinalChanged = composer.e(currentTab.ordinal()) | composer.i(tabs);
            Object rememberedTabEffect = composer.g7h8();
            NavTab shownTab;
            if (!tabOrdinalChanged && rememberedTabEffect != empty) {
                shownTab = currentTab;
            } else {
                shownTab = currentTab;
                rememberedTabEffect = new StateUpdateTask(shownTab, tabs, pendingTab, lastTabOrdinal, null, (byte) 7);
                composer.A(rememberedTabEffect);
            }
            Effects.launchedEffect(boxedTabOrdinal, tabs, (g81) rememberedTabEffect, composer);
            // displayedTab starts as Home. lastTabOrdinal's value, passed through yl1.o with the
            // span 0 to values().length - 1, indexes NavTab.values(), and that tab replaces Home
            // only if the filtered list contains it.
            NavTab[] allTabs = NavTab.values();
            int lastOrdinal = lastTabOrdinal.getIntValue();
            NavTab[] boundsTabs = NavTab.values();
            boundsTabs.getClass();
            NavTab lastTab = allTabs[yl1.o(lastOrdinal, new IntSpan(0, boundsTabs.length - 1, 1))];
            if (!tabs.contains(lastTab)) {
                lastTab = null;
            }
            if (lastTab != null) {
                displayedTab = lastTab;
            }
            Object rememberedInAppDialog = composer.g7h8();
            if (rememberedInAppDialog == empty) {
                // These flags and counters start false or 0 and are changed only by the blocks and
                // dialogs they are passed to. The same cell objects go to TopBarContent and
                // MainContent, so both sides see one value.
                rememberedInAppDialog = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.A(rememberedInAppDialog);
            }
            StateCell inAppDialogVisible = (StateCell) rememberedInAppDialog;
            Object rememberedSecondDialog = composer.g7h8();
            if (rememberedSecondDialog == empty) {
                rememberedSecondDialog = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.A(rememberedSecondDialog);
            }
            StateCell secondDialogVisible = (StateCell) rememberedSecondDialog;
            Object rememberedFirstDialog = composer.g7h8();
            if (rememberedFirstDialog == empty) {
                rememberedFirstDialog = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.A(rememberedFirstDialog);
            }
            StateCell firstDialogVisible = (StateCell) rememberedFirstDialog;
            Object rememberedBadgeCount = composer.g7h8();
            if (rememberedBadgeCount == empty) {
                rememberedBadgeCount = StateFactory.mutableIntStateOf(0);
                composer.A(rememberedBadgeCount);
            }
            IntStateHolder badgeCount = (IntStateHolder) rememberedBadgeCount;
            Object rememberedPendingCount = composer.g7h8();
            if (rememberedPendingCount == empty) {
                rememberedPendingCount = StateFactory.mutableIntStateOf(0);
                composer.A(rememberedPendingCount);
            }
            IntStateHolder pendingCount = (IntStateHolder) rememberedPendingCount;
            Object rememberedSelectedCount = composer.g7h8();
            if (rememberedSelectedCount == empty) {
                rememberedSelectedCount = StateFactory.mutableIntStateOf(0);
                composer.A(rememberedSelectedCount);
            }
            IntStateHolder selectedCount = (IntStateHolder) rememberedSelectedCount;
            Object rememberedSortIndex = composer.g7h8();
            if (rememberedSortIndex == empty) {
                rememberedSortIndex = StateFactory.mutableIntStateOf(0);
                composer.A(rememberedSortIndex);
            }
            IntStateHolder sortIndex = (IntStateHolder) rememberedSortIndex;
            Object rememberedFilterIndex = composer.g7h8();
            if (rememberedFilterIndex == empty) {
                rememberedFilterIndex = StateFactory.mutableIntStateOf(0);
                composer.A(rememberedFilterIndex);
            }
            IntStateHolder filterIndex = (IntStateHolder) rememberedFilterIndex;
            Object rememberedSearchActive = composer.g7h8();
            if (rememberedSearchActive == empty) {
                rememberedSearchActive = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.A(rememberedSearchActive);
            }
            StateCell searchActive = (StateCell) rememberedSearchActive;
            Object rememberedSearchFocused = composer.g7h8();
            if (rememberedSearchFocused == empty) {
                rememberedSearchFocused = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.A(rememberedSearchFocused);
            }
            StateCell searchFocused = (StateCell) rememberedSearchFocused;
            Object rememberedSearchQuery = composer.g7h8();
            if (rememberedSearchQuery == empty) {
                rememberedSearchQuery = StateFactory.mutableStateOf("");
                composer.A(rememberedSearchQuery);
            }
            StateCell searchQuery = (StateCell) rememberedSearchQuery;
            Object rememberedSearchFilter = composer.g7h8();
            if (rememberedSearchFilter == empty) {
                rememberedSearchFilter = StateFactory.mutableStateOf("");
                composer.A(rememberedSearchFilter);
            }
            StateCell searchFilter = (StateCell) rememberedSearchFilter;
            Object rememberedSearchModel = composer.g7h8();
            if (rememberedSearchModel == empty) {
                rememberedSearchModel = StateFactory.mutableStateOf("");
                composer.A(rememberedSearchModel);
            }
            StateCell searchModel = (StateCell) rememberedSearchModel;
            Object rememberedReset = composer.g7h8();
            if (rememberedReset == empty) {
                // SearchResetLambda receives the focus, query, filter and model cells, created
                // once. It is used by the back handler and passed to TopBarContent, so both reset
                // the same cells.
                rememberedReset = new SearchResetLambda(searchFocused, searchQuery, searchFilter, searchModel,
                        (byte) 5);
                composer.A(rememberedReset);
            }
            QueryFactory resetSearch = (QueryFactory) rememberedReset;
            Object rememberedPendingAction = composer.g7h8();
            if (rememberedPendingAction == empty) {
                rememberedPendingAction = StateFactory.mutableStateOf(null);
                composer.A(rememberedPendingAction);
            }
            StateCell pendingAction = (StateCell) rememberedPendingAction;
            Object[] categoryInputs = new Object[0];
            Object rememberedCategoryInit = composer.g7h8();
            if (rememberedCategoryInit == empty) {
                rememberedCategoryInit = new InitialValues((byte) 25);
                composer.A(rememberedCategoryInit);
            }
            // updateCategory is saveable, seeded by an InitialValues built with 25. The two flags
            // below are true only for Subscriptions and OfficialUpdates respectively.
            StateCell updateCategory = (StateCell) SaveableHelpers.rememberSaveable(categoryInputs, (QueryFactory) rememberedCategoryInit, composer);
            boolean showingSubscriptions = (UpdateCategory) updateCategory.getValue() == UpdateCategory.Subscriptions;
            boolean showingOfficial;
            if ((UpdateCategory) updateCategory.getValue() == UpdateCategory.OfficialUpdates) {
                showingOfficial = true;
            } else {
                showingOfficial = false;
            }
            f43 navController = il1.z(composer);
            boolean allSubscribed;
            // Computed only for the ColorOS brand with a model. An empty item list gives false,
            // and otherwise it is true only when every item's key is in the subscribed set: items
            // [a, b] with {a} give false, and {a, b} give true. Other brands get false.
            if (brandValueOf(brandState) == colorOs && colorOsModel != null) {
                composer.gGhHiI(977361257);
                State itemsState = StateFactory.collectAsState(colorOsModel.items, composer);
                State subscribedState = StateFactory.collectAsState(colorOsModel.subscribedKeys, composer);
                checkItems: {
                    if (!((List) itemsState.getValue()).isEmpty()) {
                        List items = (List) itemsState.getValue();
                        scanItems: {
                            if (items == null || !items.isEmpty()) {
                                Iterator itemIterator = items.iterator();
                                CatalogItem item;
                                do {
                                    if (!itemIterator.hasNext()) {
                                        break scanItems;
                                    }
                                    item = (CatalogItem) itemIterator.next();
                                } while (((Set) subscribedState.getValue()).contains(item.key));
                                allSubscribed = false;
                                break checkItems;
                            }
                        }
                        allSubscribed = true;
                    } else {
                        allSubscribed = false;
                    }
                }
                composer.t();
            } else {
                composer.gGhHiI(977592734);
                composer.t();
                allSubscribed = false;
            }
            NavTab versionList = NavTab.VersionList;
            // While VersionList shows an active search, back runs resetSearch instead of the
            // default back action.
            boolean backResetsSearch = displayedTab == versionList && (Boolean) searchActive.getValue();
            Object rememberedBackAction = composer.g7h8();
            if (rememberedBackAction == empty) {
                rememberedBackAction = new BackHandlerAction(resetSearch, (byte) 2);
                composer.A(rememberedBackAction);
            }
            BackHandlers.backHandler(backResetsSearch, (QueryFactory) rememberedBackAction, composer, 48);
            // While VersionList shows official updates with no active search, back goes to a
            // StateUpdateLambda on updateCategory. The two back-handler conditions cannot both be
            // true because they require opposite searchActive values.
            boolean backToSubscriptions = displayedTab == versionList && showingOfficial
                    && !(Boolean) searchActive.getValue();
            boolean categoryChanged = composer.g(updateCategory);
            Object rememberedCategoryBack = composer.g7h8();
            if (categoryChanged || rememberedCategoryBack == empty) {
                rememberedCategoryBack = new StateUpdateLambda(updateCategory, (byte) 12);
                composer.A(rememberedCategoryBack);
            }
            BackHandlers.backHandler(backToSubscriptions, (QueryFactory) rememberedCategoryBack, composer, 0);
            Brand currentBrand = brandValueOf(brandState);
            // SearchStateEffect is created once and relaunched whenever displayedTab or the brand
            // changes, so switching tabs or brands restarts it with the same search cells.
            Object rememberedSearchEffect = composer.g7h8();
            if (rememberedSearchEffect == empty) {
                rememberedSearchEffect = new SearchStateEffect(searchActive, searchFocused, searchQuery, searchFilter,
                        searchModel, null, (byte) 2);
                composer.A(rememberedSearchEffect);
            }
            Effects.launchedEffect(displayedTab, currentBrand, (g81) rememberedSearchEffect, composer);
            Object rememberedRomName = composer.g7h8();
            // The OS name is read once and kept for the life of this call site.
            if (rememberedRomName == empty) {
                rememberedRomName = DeviceUtils.getOsName();
                composer.A(rememberedRomName);
            }
            String romName = (String) rememberedRomName;
            int layoutBrandOrdinal = brandValueOf(brandState).ordinal();
            // Repeats the brand-ordinal guard; any ordinal other than 0 or 1 returns before the
            // layout is built.
            if (layoutBrandOrdinal != 0 && layoutBrandOrdinal != 1) {
                Errors.noWhenBranchMatched();
                return;
            }
            boolean landscape;
            // 2 is Configuration.ORIENTATION_LANDSCAPE; any other orientation, including
            // undefined, counts as portrait.
            if (((Configuration) composer.consume(AndroidLocals.LOCAL_CONFIGURATION)).orientation == 2) {
                landscape = true;
            } else {
                landscape = false;
            }
            Object rememberedScrollState = composer.g7h8();
            if (rememberedScrollState == empty) {
                // scrollState, topBarCollapsed and bottomBarHidden are shared by the scroll
                // connection, the scroll-reset effect, the orientation effect and the top and
                // bottom bars.
                rememberedScrollState = new ScrollOffsets();
                composer.A(rememberedScrollState);
            }
            ScrollOffsets scrollState = (ScrollOffsets) rememberedScrollState;
            Object rememberedTopBarCollapsed = composer.g7h8();
            if (rememberedTopBarCollapsed == empty) {
                rememberedTopBarCollapsed = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.A(rememberedTopBarCollapsed);
            }
            StateCell topBarCollapsed = (StateCell) rememberedTopBarCollapsed;
            Object rememberedBottomBarHidden = composer.g7h8();
            if (rememberedBottomBarHidden == empty) {
                rememberedBottomBarHidden = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.A(rememberedBottomBarHidden);
            }
            StateCell bottomBarHidden = (StateCell) rememberedBottomBarHidden;
            Boolean boxedLandscape = landscape;
            boolean landscapeChanged = composer.h(landscape);
            Object rememberedOrientationEffect = composer.g7h8();
            if (landscapeChanged || rememberedOrientationEffect == empty) {
                // OrientationEffect is relaunched on every landscape change with bottomBarHidden.
                rememberedOrientationEffect = new OrientationEffect(landscape, bottomBarHidden, null);
                composer.A(rememberedOrientationEffect);
            }
            Effects.launchedEffect((g81) rememberedOrientationEffect, composer, boxedLandscape);
            // pageKey is three times the shown tab's ordinal, plus the category ordinal on
            // VersionList only. For example, ordinal 1 with category ordinal 2 gives 5, and on
            // other tabs the category is ignored. Keys stay distinct per tab and category while
            // category ordinals are 0 to 2.
            int pageKey = shownTab.ordinal() * 3
                    + (displayedTab == versionList ? ((UpdateCategory) updateCategory.getValue()).ordinal() : 0);
            // The connection below is rebuilt only on a new threshold or orientation, so it reads
            // pageKey through this updated-state cell rather than capturing a stale int.
            StateCell pageKeyState = StateFactory.rememberUpdatedState(pageKey, composer);
            StaticKey densityLocal = CompositionLocals.LOCAL_DENSITY;
            // The scroll threshold is 8 dp in pixels, 20 at density 2.5.
            float scrollThreshold = ((DensityScope) composer.k(densityLocal)).dpToPx(8.0F);
            boolean connectionChanged = composer.d(scrollThreshold) | composer.h(landscape);
            Object rememberedConnection = composer.g7h8();
            if (connectionChanged || rememberedConnection == empty) {
                rememberedConnection = new BottomBarScrollConnection(scrollState, landscape, scrollThreshold,
                        pageKeyState, topBarCollapsed, bottomBarHidden);
                composer.A(rememberedConnection);
            }
            BottomBarScrollConnection scrollConnection = (BottomBarScrollConnection) rememberedConnection;
            Integer boxedPageKey = pageKey;
            boolean pageKeyChanged = composer.e(pageKey);
            Object rememberedScrollReset = composer.g7h8();
            if (pageKeyChanged || rememberedScrollReset == empty) {
                // ScrollResetEffect is relaunched with each new pageKey, so switching tab or
                // VersionList category restarts it with the shared scroll state and
                // topBarCollapsed.
                rememberedScrollReset = new ScrollResetEffect(scrollState, pageKey, topBarCollapsed, null);
                composer.A(rememberedScrollReset);
            }
            Effects.launchedEffect((g81) rememberedScrollReset, composer, boxedPageKey);
            Brand effectBrand = brandValueOf(brandState);
            boolean brandStateChanged = composer.g(brandState);
            Object rememberedBrandEffect = composer.g7h8();
            if (brandStateChanged || rememberedBrandEffect == empty) {
                // BrandEffect is relaunched when the brand value changes, and it receives the
                // brand state cell itself.
                rememberedBrandEffect = new BrandEffect(brandState, null, (byte) 1);
                composer.A(rememberedBrandEffect);
            }
            Effects.launchedEffect((g81) rememberedBrandEffect, composer, effectBrand);
            WeakHashMap insetsCache = WindowInsetsHolder.viewMap;
            IntrinsicMeasurer statusBars = WindowInsetsHolder.current(composer).statusBars;
            DensityScope density = (DensityScope) composer.k(densityLocal);
            float statusBarHeight = density.intPxToDp(statusBars.maxIntrinsicWidth(density));
            int tallStatusBar;
            // tallStatusBar is set above 40. shortStatusBar is set only for heights above 0 that
            // are not tall, so the two flags are never set together.
            if (DpValue.compare(statusBarHeight, 40.0F) > 0) {
                tallStatusBar = 1;
            } else {
                tallStatusBar = 0;
            }
            int shortStatusBar = DpValue.compare(statusBarHeight, 0.0F) > 0 && tallStatusBar == 0 ? 1 : 0;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(romName, "ColorOS")) {
                kotlin.jvm.internal.Intrinsics.areEqual(romName, "Flyme");
            }
            float topInset;
            // Either DpValue.b check passing (the one against 40 or the one against 0) gives
            // statusBarHeight + 24. Only when both fail is it 24. A 24-unit status bar gives 48.
            if (tallStatusBar != 0 || shortStatusBar != 0) {
                topInset = statusBarHeight + 24.0F;
            } else {
                topInset = 24.0F;
            }
            IntrinsicMeasurer displayCutout = WindowInsetsHolder.current(composer).displayCutout;
            DensityScope cutoutDensity = (DensityScope) composer.k(densityLocal);
            float railPadding;
            // A display cutout with any positive height removes the 28 rail padding, so railWidth
            // is 108 without a cutout and 80 with one.
            if (DpValue.compare(cutoutDensity.intPxToDp(displayCutout.maxIntrinsicHeight(cutoutDensity, LayoutDirection.Ltr)), 0.0F) > 0) {
                railPadding = 0.0F;
            } else {
                railPadding = 28.0F;
            }
            float railWidth = railPadding + 64.0F + 16.0F;
            float bottomBarHeight;
            // In portrait the bottom-bar height is 56 plus topInset, so a 30 status bar (topInset
            // 54) gives 110; in landscape it is 0.
            if (landscape) {
                bottomBarHeight = 0.0F;
            } else {
                bottomBarHeight = 56.0F + topInset;
            }
            // The bar slides by its height plus 24 when hidden in portrait, 134 for the 110
            // example, and otherwise animates back to 0 with the (0.9, 400) spring.
            State bottomBarOffset = Animations.animateDp(
                    !landscape && ((Boolean) bottomBarHidden.getValue()).booleanValue() ? bottomBarHeight + 24.0F : 0.0F,
                    SpringSpecFactory.spring(0.9F, 400.0F, null, 4), "FloatingBottomBarOffset", composer, 432, 8);
            int tabSize = tabs.size();
            // (dirty & 0xe) == 4 means onTabChange's slot holds the code for a true composer.i. A
            // new lambda, list, scope, indicator, pager or category rebuilds TabSelectLambda.
            boolean tabSelectChanged = composer.i(tabs) | composer.i(coroutineScope) | composer.i(indicatorOffset)
                    | composer.g(pagerState) | composer.g(updateCategory) | (dirty & 0xe) == 4;
            Object rememberedTabSelect = composer.g7h8();
            Object tabSelectLambda;
            if (!tabSelectChanged && rememberedTabSelect != empty) {
                tabSelectLambda = rememberedTabSelect;
            } else {
                tabSelectLambda = new TabSelectLambda(tabs, coroutineScope, onTabChange, pendingTab, lastTabOrdinal,
                        indicatorOffset, indicatorSpring, pagerState, updateCategory);
                composer.A(tabSelectLambda);
            }
            s71 onTabSelected = (s71) tabSelectLambda;
            Modifier fillMax = SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE);
            // ClickLambda receives onInteraction and is rebuilt only when that slot (3, bits
            // 10–12) holds 2048.
            int interactionChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedClick = composer.g7h8();
            if (interactionChanged != 0 || rememberedClick == empty) {
                rememberedClick = new ClickLambda(onInteraction, (byte) 1);
                composer.A(rememberedClick);
            }
            Modifier rootModifier = p14.$e_(fillMax, (s71) rememberedClick);
            BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(Alignment.TopStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rootModifier);
            a60.c.getClass();
            composer.qQrRsS();
            if (composer.cl()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.D();
            }
            gn1.x(ms0.uy, composer, boxPolicy);
            gn1.x(ms0.bd, composer, locals);
            Integer boxedHash = keyHash;
            gn1.x(ms0.$b_, composer, boxedHash);
            gn1.w(composer);
            gn1.x(ms0.qp, composer, materialized);
            // Three content blocks, each wrapped with its own fixed key. TopBarContent gets the
            // search, category, dialog and counter cells, MainBottomBar the pager, offset and
            // indicator, and MainContent the models and page state. Passing the same cells to
            // several blocks is how they share state.
            rm1.d(null,
                    UpdateUiKt2.rememberUpdateState(209712889,
                    new TopBarContent((ScrollOffsets) scrollState, pageKey, topBarCollapsed, landscape, railWidth,
                            displayedTab, updateCategory, searchActive, searchFocused, scrollHost, searchQuery,
                            searchModel, searchFilter, showingSubscriptions, topBarOption, allSubscribed, brandState,
                            resetSearch, (BrandPresenter) flymeModel, showingOfficial, inAppDialogVisible,
                            badgeCount, firstDialogVisible, pendingCount, secondDialogVisible, selectedCount,
                            filterIndex, sortIndex), composer),
                    UpdateUiKt2.rememberUpdateState(1009287418,
                    new MainBottomBar(landscape, topInset, scrollHost, tabSize, bottomBarOffset, coroutineScope,
                    pagerState, onTabSelected, tabs, indicatorOffset, railDragging), composer), null,
                    null, 0, 0L, 0L, null,
                    UpdateUiKt2.rememberUpdateState(1210378692,
                    new MainContent(landscape, railWidth, scrollHost, scrollConnection, bottomBarHeight, pagerState,
                    enabled, tabs, colorOsModel, flymeModel, brandState, badgeCount, pendingCount, updateCategory,
                    navController, searchFilter, selectedCount, searchModel, pendingAction, searchQuery, searchFocused,
                    searchActive, filterIndex, sortIndex), composer), composer, 805306800);
            // The rail's changed word moves MainScreen's scrollHost slot (1) into the rail's slot
            // 2 with dirty << 3 & 0x380. 0x186000 presets slot 4 (the constant 64) and slot 6 (the
            // stored onRailDragging), so the rail does not query them.
            if (landscape) {
                composer.gGhHiI(40816697);
                // The rail's selectedOffset is the current animated indicatorOffset, so rail and
                // bottom bar read one indicator.
                float railOffset = ((Number) indicatorOffset.getValue()).floatValue();
                Object rememberedRailState = composer.g7h8();
                if (rememberedRailState == empty) {
                    rememberedRailState = new RailStateLambda(railDragging, (byte) 29);
                    composer.A(rememberedRailState);
                }
                s71 onRailDragging = (s71) rememberedRailState;
                Alignment centerStart = Alignment.CenterStart;
                FloatingNavigationRail(tabs, railOffset, scrollHost, pagerState, railPadding, onRailDragging,
                        onTabSelected, BoxScopeInstance.INSTANCE.align(centerStart), composer, dirty << 3 & 0x380 | 0x186000);
                composer.t();
            } else {
                composer.gGhHiI(41297197);
                composer.t();
            }
            composer.s();
            // The model list ("更换机型") is composed only while its flag is true. Its pick
            // action is rebuilt when the brand state or either model changes.
            if ((Boolean) inAppDialogVisible.getValue()) {
                composer.gGhHiI(1026421175);
                Brand dialogBrand = brandValueOf(brandState);
                boolean dialogChanged = composer.g(brandState) | composer.i(colorOsModel) | composer.i(flymeModel);
                Object rememberedConfirm = composer.g7h8();
                if (dialogChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new SubscriptionDialogAction(colorOsModel, flymeModel, brandState,
                            inAppDialogVisible, (byte) 5);
                    composer.A(rememberedConfirm);
                }
                s71 onConfirm = (s71) rememberedConfirm;
                Object rememberedDismiss = composer.g7h8();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateUpdateLambda(inAppDialogVisible, (byte) 6);
                    composer.A(rememberedDismiss);
                }
                QueryFactory onDismiss = (QueryFactory) rememberedDismiss;
                // The picker is given the brand read on this pass and UpdateSource.InApp; the
                // confirm action is rebuilt when the brand cell or either model changes.
                ModelPickerDialog.show(dialogBrand, UpdateSource.InApp, onConfirm, onDismiss, composer, 24624);
                composer.t();
            } else {
                composer.gGhHiI(1026909363);
                composer.t();
            }
            ms0 dialogHost = ms0.vw;
            Brand hostBrand = brandValueOf(brandState);
            boolean firstVisible = (Boolean) firstDialogVisible.getValue();
            boolean secondVisible = (Boolean) secondDialogVisible.getValue();
            Object rememberedFirstDismiss = composer.g7h8();
            if (rememberedFirstDismiss == empty) {
                rememberedFirstDismiss = new StateUpdateLambda(firstDialogVisible, (byte) 7);
                composer.A(rememberedFirstDismiss);
            }
            QueryFactory onFirstDismiss = (QueryFactory) rememberedFirstDismiss;
            Object rememberedSecondDismiss = composer.g7h8();
            if (rememberedSecondDismiss == empty) {
                rememberedSecondDismiss = new StateUpdateLambda(secondDialogVisible, (byte) 8);
                composer.A(rememberedSecondDismiss);
            }
            // Both further dialogs receive the brand, both models and their two flags on every
            // pass. Their dismiss lambdas, built once, receive the matching flag cells.
            dialogHost.f(hostBrand, colorOsModel, flymeModel, firstVisible, secondVisible, onFirstDismiss,
                    (QueryFactory) rememberedSecondDismiss, composer, 14352960);
        } else {
            composer.t9u0();
        }
        // The full path stores a restart built with 0 through updateScope, while the not-ready
        // path stores one built with 1.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MainScreenRestart(onTabChange, scrollHost, enabled, onInteraction, changed, (byte) 0));
        }
    }

    public static final float floatValueOf(State state) {
        // Any Number type works; a value of another type throws ClassCastException and a null
        // value throws NullPointerException on unboxing.
        return ((Number) state.getValue()).floatValue();
    }

    public static final Brand brandValueOf(StateCell state) {
        // A null state value is returned as null; any other type throws ClassCastException.
        return (Brand) state.getValue();
    }

    /**
     * Forwards to TopBarSearchAnimated with intensity fixed at 1. defaults bits 0x10, 0x80 and
     * 0x100 make interactive, glassVisible and iconVisible true. scrollHost and onClick are
     * dereferenced first, so null for either throws NullPointerException before any group opens.
     */
    public static final void TopBarSearch(int icon, String description, ScrollHost scrollHost, float glassLevel,
            boolean interactive, float intensity, boolean glassVisible, boolean iconVisible, QueryFactory onClick,
            Composer composer, int changed, int defaults) {
        scrollHost.getClass();
        onClick.getClass();
        composer.jJkKlL(82726245);
        // The icon is always queried. The description is queried only when its slot is empty, and
        // scrollHost and glassLevel are always queried.
        int dirty = (composer.e(icon) ? 4 : 2) | changed;
        int dirtyWithArgs = ((changed & 0x30) == 0 ? dirty | (composer.g(description) ? 32 : 16) : dirty)
                | (composer.g(scrollHost) ? 256 : 128) | (composer.d(glassLevel) ? 2048 : 1024);
        int interactiveDefault = defaults & 0x10;
        if (interactiveDefault != 0) {
            dirtyWithArgs |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirtyWithArgs |= composer.h(interactive) ? 16384 : 8192;
        }
        // 0x1b0000 presets slots 5 and 6 with code 6, so the fixed intensity does not count as a
        // change.
        int dirtyAll = 0x1b0000 | dirtyWithArgs;
        int glassDefault = defaults & 0x80;
        if (glassDefault != 0) {
            dirtyAll = 0xdb0000 | dirtyWithArgs;
        } else if ((0xc00000 & changed) == 0) {
            dirtyAll |= composer.h(glassVisible) ? 8388608 : 4194304;
        }
        int iconDefault = defaults & 0x100;
        if (iconDefault != 0) {
            dirtyAll |= 0x6000000;
        } else if ((0x6000000 & changed) == 0) {
            dirtyAll |= composer.h(iconVisible) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirtyAll |= composer.i(onClick) ? 536870912 : 268435456;
        }
        if (composer.m3n4(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            if (interactiveDefault != 0) {
                interactive = true;
            }
            if (glassDefault != 0) {
                glassVisible = true;
            }
            // dirtyAll & 0x1ffe keeps the icon, description, scrollHost and glassLevel slots in
            // place, and shifted lifts the interactive, glass and icon slots by one slot. 0xd80000
            // presets the target's slots 6 and 7, where a constant 0 and the fixed intensity sit.
            // dirtyAll >> 27 & 0xe moves bits 28–30, where onClick was recorded, into
            // changedExtra's slot 0.
            int shifted = dirtyAll << 3;
            iconVisible = iconDefault != 0 ? true : iconVisible;
            TopBarSearchAnimated(icon, description, scrollHost, glassLevel, interactive, 1.0F, glassVisible,
                    iconVisible, onClick, composer,
                    dirtyAll & 0x1ffe | 0x70000 & shifted | 0xd80000 | 0xe000000 & shifted | shifted & 0x70000000,
                    dirtyAll >> 27 & 0xe);
            intensity = 1.0F;
        } else {
            composer.t9u0();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart receives the interactive, glassVisible and iconVisible values after
            // default substitution, together with the original defaults word.
            scope.updateBlock = new ComposeCall(icon, description, scrollHost, glassLevel, interactive, intensity,
                    glassVisible, iconVisible, onClick, changed, defaults);
        }
    }

    /**
     * Builds a 48 clickable box around TopBarIcon and animates it from touch. SearchPointerHandler
     * receives the pressed, press-position, light-position and drag-offset cells. While
     * interactive and pressed, the icon stretches and shifts with the drag, and a LightSource
     * registered with the LightHost follows the animated light position. Another entry in
     * LightLocals.levels for this source dims the intensity and the light overlay.
     */
    public static final void TopBarSearchAnimated(int icon, String description, ScrollHost scrollHost,
            float glassLevel, boolean interactive, float intensity, boolean glassVisible, boolean iconVisible,
            QueryFactory onClick, Composer composer, int changed, int changedExtra) {
        composer.jJkKlL(1036079881);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(scrollHost) ? 256 : 128;
        }
        // 0x6000 presets slot 4, which belongs to no parameter, and slot 6 is later checked
        // against the constant 0.
        int dirtyWithArgs = ((changed & 0xc00) == 0 ? dirty | (composer.d(glassLevel) ? 2048 : 1024) : dirty)
                | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirtyWithArgs |= composer.h(interactive) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyWithArgs |= composer.d(0.0F) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyWithArgs |= composer.d(intensity) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyWithArgs |= composer.h(glassVisible) ? 67108864 : 33554432;
        }
        int dirtyAll = (0x30000000 & changed) == 0 ? dirtyWithArgs | (composer.h(iconVisible) ? 536870912 : 268435456)
                : dirtyWithArgs;
        // onClick lives in changedExtra's slot 0 with codes 4 and 2.
        int dirtyExtra = (changedExtra & 6) == 0 ? changedExtra | (composer.i(onClick) ? 4 : 2) : changedExtra;
        // The body runs if any of the ten main slots or onClick's slot reports something other
        // than its lower code, or if bit 0 says so.
        if (composer.m3n4(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirtyExtra & 3) != 2)) {
            Object rememberedInteractions = composer.g7h8();
            Sentinel empty = Sentinels.EMPTY;
            if (rememberedInteractions == empty) {
                rememberedInteractions = new InteractionSourceImpl();
                composer.A(rememberedInteractions);
            }
            InteractionSourceImpl interactionSource = (InteractionSourceImpl) rememberedInteractions;
            float densityScale = ((DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY)).getDensity();
            // At density 3 the button is 108 px inside a 144 px box, so buttonInset is (144 - 108)
            // / 2 = 18 px, i.e. 6 dp on each side.
            float buttonSize = 36.0F * densityScale;
            float buttonInset = (densityScale * 48.0F - buttonSize) / 2.0F;
            Object rememberedPressed = composer.g7h8();
            if (rememberedPressed == empty) {
                rememberedPressed = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.A(rememberedPressed);
            }
            StateCell pressed = (StateCell) rememberedPressed;
            Object rememberedPressPosition = composer.g7h8();
            if (rememberedPressPosition == empty) {
                rememberedPressPosition = StateFactory.mutableStateOf(new OffsetValue(0L));
                composer.A(rememberedPressPosition);
            }
            StateCell pressPosition = (StateCell) rememberedPressPosition;
            Object rememberedLightPosition = composer.g7h8();
            if (rememberedLightPosition == empty) {
                // The light starts at the button's center, both halves packed with halfSize: (54,
                // 54) px at density 3. Because this is stored once, a later density change does
                // not move the starting point.
                float halfSize = buttonSize / 2.0F;
                long halfBits = Float.floatToRawIntBits(halfSize);
                long centerPosition = Float.floatToRawIntBits(halfSize) & 0xffffffffL | halfBits << 32;
                rememberedLightPosition = StateFactory.mutableStateOf(new OffsetValue(centerPosition));
                composer.A(rememberedLightPosition);
            }
            StateCell lightPosition = (StateCell) rememberedLightPosition;
            Object rememberedDragOffset = composer.g7h8();
            if (rememberedDragOffset == empty) {
                rememberedDragOffset = StateFactory.mutableStateOf(new OffsetValue(0L));
                composer.A(rememberedDragOffset);
            }
            StateCell dragOffset = (StateCell) rememberedDragOffset;
            int stretching;
            // Stretching requires both interactive and pressed, so a non-interactive button never
            // leaves its rest scale, even while touched.
            if (interactive && (Boolean) pressed.getValue()) {
                stretching = 1;
            } else {
                stretching = 0;
            }
            float baseScale = GlassMath.baseScale(buttonSize, buttonSize, densityScale);
            float aspect = GlassMath.aspectRatio(buttonSize, buttonSize);
            long stretch;
            if (stretching != 0) {
                // The drag stretch uses a 150 dp limit, 450 px at density 3, and the full packed
                // drag offset.
                stretch = GlassMath.dragScale(150.0F * densityScale, aspect, ((OffsetValue) dragOffset.getValue()).packedValue);
            } else {
                stretch = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
            }
            long translation;
            if (stretching != 0) {
                float dragX = Float.intBitsToFloat((int) (((OffsetValue) dragOffset.getValue()).packedValue >> 32));
                // Both translation axes are damped with 0.05 and limited by 28 dp, 84 px at
                // density 3. When not stretching the packed translation is (0, 0).
                float maxTranslation = densityScale * 28.0F;
                float translationX = GlassMath.dampedOffset(dragX, 0.05F, maxTranslation);
                float translationY = GlassMath.dampedOffset(
                        Float.intBitsToFloat((int) (((OffsetValue) dragOffset.getValue()).packedValue & 0xffffffffL)), 0.05F,
                        maxTranslation);
                translation = (long) Float.floatToRawIntBits(translationX) << 32
                        | Float.floatToRawIntBits(translationY) & 0xffffffffL;
            } else {
                translation = 0L;
            }
            // The target is stretch + baseScale - 1 per axis, so a stretch component of 1.03 with
            // baseScale 0.98 gives 1.01; without stretching the target is 1.
            float targetScaleX = stretching != 0 ? Float.intBitsToFloat((int) (stretch >> 32)) + baseScale - 1.0F
                    : 1.0F;
            float targetScaleY = stretching != 0
                    ? Float.intBitsToFloat((int) (stretch & 0xffffffffL)) + baseScale - 1.0F : 1.0F;
            // Both springs are built anew on each pass: the press spec (0.925, stiffness(0.15F))
            // while stretching, otherwise GlassMath.defaultSpring.
            SpringSpecFactory pressSpring = SpringSpecFactory.spring(0.925F, GlassMath.stiffness(0.15F), null, 4);
            SpringSpecFactory releaseSpring = GlassMath.defaultSpring();
            State scaleX = Animations.animateFloat(targetScaleX, stretching != 0 ? pressSpring : releaseSpring, "TopBarSearchScaleX",
                    composer, 3072, 20);
            State scaleY = Animations.animateFloat(targetScaleY, stretching != 0 ? pressSpring : releaseSpring, "TopBarSearchScaleY",
                    composer, 3072, 20);
            State translationXState = Animations.animateFloat(Float.intBitsToFloat((int) (translation >> 32)),
                    stretching != 0 ? pressSpring : releaseSpring, "TopBarSearchTranslationX", composer, 3072, 20);
            State translationYState = Animations.animateFloat(Float.intBitsToFloat((int) (translation & 0xffffffffL)),
                    stretching != 0 ? pressSpring : releaseSpring, "TopBarSearchTranslationY", composer, 3072, 20);
            State lightX = Animations.animateFloat(Float.intBitsToFloat((int) (((OffsetValue) lightPosition.getValue()).packedValue >> 32)),
                    SpringSpecFactory.spring(0.925F, GlassMath.stiffness(0.35F), null, 4), "TopBarSearchLightX", composer, 3072, 20);
            State lightY = Animations.animateFloat(Float.intBitsToFloat((int) (((OffsetValue) lightPosition.getValue()).packedValue & 0xffffffffL)),
                    SpringSpecFactory.spring(0.925F, GlassMath.stiffness(0.35F), null, 4), "TopBarSearchLightY", composer, 3072, 20);
            // lightLevel rises to 1 while stretching with stiffness(0.15F) and falls to 0 with
            // stiffness(0.4F), so the light fades out faster than it appears.
            State lightLevel = Animations.animateFloat(stretching != 0 ? 1.0F : 0.0F,
                    SpringSpecFactory.spring(1.0F, GlassMath.stiffness(stretching != 0 ? 0.15F : 0.4F), null, 4),
                    "TopBarSearchLightLevel", composer, 3072, 20);
            boolean lightActive;
            if (interactive && glassVisible) {
                lightActive = true;
            } else {
                lightActive = false;
            }
            float lightRadius = buttonSize / 2.0F;
            StaticKey lightHostLocal = LightLocals.host;
            // The seven animated states are null-checked before being used as keys for the light
            // source.
            scaleX.getClass();
            scaleY.getClass();
            translationXState.getClass();
            translationYState.getClass();
            lightX.getClass();
            lightY.getClass();
            lightLevel.getClass();
            LightHost lightHost = (LightHost) composer.k(LightLocals.host);
            // A new LightSource is built when the radius or any of the seven State objects
            // changes; new animated values alone do not rebuild it.
            boolean sourceChanged = composer.d(lightRadius) | composer.g(scaleX) | composer.g(scaleY)
                    | composer.g(translationXState) | composer.g(translationYState) | composer.g(lightX)
                    | composer.g(lightY) | composer.g(lightLevel);
            Object rememberedSource = composer.g7h8();
            if (sourceChanged || rememberedSource == empty) {
                rememberedSource = new LightSource(lightRadius, scaleX, scaleY, translationXState, translationYState,
                        lightX, lightY, lightLevel);
                composer.A(rememberedSource);
            }
            LightSource lightSource = (LightSource) rememberedSource;
            Boolean boxedLightActive = lightActive;
            boolean registrationChanged = composer.h(lightActive) | composer.g(lightHost) | composer.g(lightSource);
            Object rememberedRegistration = composer.g7h8();
            if (registrationChanged || rememberedRegistration == empty) {
                // LightRegistration receives the host, source and active flag, and
                // disposableEffect reruns it whenever any of the three changes.
                rememberedRegistration = new LightRegistration((byte) 2, lightHost, lightSource, lightActive);
                composer.A(rememberedRegistration);
            }
            Effects.disposableEffect(lightHost, lightSource, boxedLightActive, (s71) rememberedRegistration, composer);
            // Without an active light or a host, the occlusion lookup uses null and the drawer
            // gets null, so neither refers to an unregistered source.
            if (!lightActive || lightHost == null) {
                lightSource = null;
            }
            Float occlusion = (Float) ((Map) composer.k(LightLocals.levels)).get(lightSource);
            // A missing entry counts as 0 occlusion, so visibility is 1. An entry of 0.4 gives
            // visibility 0.6, which scales the intensity and light overlay passed to TopBarIcon.
            float visibility = 1.0F - (occlusion != null ? occlusion.floatValue() : 0.0F);
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            Modifier iconLayer;
            // Only an interactive button carries SearchScaleLayer, and it is rebuilt when any of
            // its four State objects changes. Otherwise the icon gets the plain modifier.
            if (interactive) {
                composer.gGhHiI(-2070011989);
                boolean layerChanged = composer.g(scaleX) | composer.g(scaleY) | composer.g(translationXState)
                        | composer.g(translationYState);
                Object rememberedLayer = composer.g7h8();
                if (layerChanged || rememberedLayer == empty) {
                    rememberedLayer = new SearchScaleLayer(scaleX, scaleY, translationXState, translationYState,
                            (byte) 0);
                    composer.A(rememberedLayer);
                }
                iconLayer = ComposeUtils.withLayerEffect(modifierCompanion, (s71) rememberedLayer);
                composer.q(false);
            } else {
                composer.gGhHiI(-2069807327);
                composer.q(false);
                iconLayer = modifierCompanion;
            }
            Modifier buttonBox = SizeModifiers.size(modifierCompanion, 48.0F);
            // The behind-drawer is rebuilt when composer.i reports a different lightSource,
            // including a switch to or from null.
            boolean sourceInstanceChanged = composer.i(lightSource);
            Object rememberedSourceDrawer = composer.g7h8();
            if (sourceInstanceChanged || rememberedSourceDrawer == empty) {
                rememberedSourceDrawer = new LightSourceDrawer(lightSource, (byte) 26);
                composer.A(rememberedSourceDrawer);
            }
            Modifier drawModifier = DeviceUtils.withDrawBehind(buttonBox, (s71) rememberedSourceDrawer);
            Boolean boxedInteractive = interactive;
            Boolean boxedFalse = false;
            // (dirtyWithArgs & 0x70000) == 131072 means the interactive slot (5) changed. A new
            // buttonInset or buttonSize also rebuilds the pointer handler.
            boolean handlerChanged = (dirtyWithArgs & 0x70000) == 131072 | composer.d(buttonInset)
                    | composer.d(buttonSize);
            Object rememberedHandler = composer.g7h8();
            if (handlerChanged || rememberedHandler == empty) {
                SearchPointerHandler pointerHandler = new SearchPointerHandler(interactive, buttonInset, buttonSize,
                        lightPosition, pressed, pressPosition, dragOffset, (byte) 1);
                composer.A(pointerHandler);
                rememberedHandler = pointerHandler;
            }
            // pointerInput is keyed on interactive and false, so toggling interactive restarts the
            // handler; the click itself goes through the shared interaction source.
            Modifier clickModifier = ClickableModifiers.clickable(
                    PointerInput.pointerInput(drawModifier, boxedInteractive, boxedFalse, (PointerInputEventHandler) rememberedHandler),
                    interactionSource, null, false, new Role(0), onClick, 12);
            BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(Alignment.Center, false);
            int keyHash = Long.hashCode(composer.r7s8);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, clickModifier);
            a60.c.getClass();
            composer.qQrRsS();
            if (composer.p5q6) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.D();
            }
            gn1.x(ms0.uy, composer, boxPolicy);
            gn1.x(ms0.bd, composer, locals);
            Integer boxedHash = keyHash;
            gn1.x(ms0.$b_, composer, boxedHash);
            gn1.w(composer);
            gn1.x(ms0.qp, composer, materialized);
            // 0xfffe & dirtyAll passes slots 0–4 through unchanged, and dirtyAll << 6 & 0xe000000
            // moves the constant-0 slot (6) onto TopBarIcon's constant-0 slot (8). dirtyAll >> 24
            // & 0x7e maps glassVisible and iconVisible to changed1's slots 0 and 1. Defaults 0
            // means every argument passed is used.
            TopBarIcon(icon, description, scrollHost, glassLevel, iconLayer, ((Number) lightX.getValue()).floatValue(),
                    ((Number) lightY.getValue()).floatValue(), intensity * visibility, glassVisible, iconVisible,
                    ((Number) lightLevel.getValue()).floatValue(), visibility, composer,
                    0xfffe & dirtyAll | 0xe000000 & dirtyAll << 6, dirtyAll >> 24 & 0x7e, 0);
            composer.q(true);
        } else {
            composer.t9u0();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentWrapper(icon, description, scrollHost, glassLevel, interactive,
                    intensity, glassVisible, iconVisible, onClick, changed, changedExtra);
        }
    }

    /**
     * Draws one 36 circle for the top bar. It can show a glass background with shadows and either
     * a glass Paint on API 33+ or a 0.75 border, a light overlay, and a 32 tinted icon. Ten
     * default bits from 0x10 to 0x2000, two of them for constant slots, let callers omit modifier,
     * light position, intensity, glass, icon, light level and visibility. changed holds ten slots
     * and changed1 four.
     */
    public static final void TopBarIcon(int icon, String description, ScrollHost scrollHost, float glassLevel,
            Modifier modifier, float lightX, float lightY, float intensity, boolean glassVisible, boolean iconVisible,
            float lightLevel, float visibility, Composer composer, int changed, int changed1, int defaults) {
        composer.jJkKlL(2073015145);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(scrollHost) ? 256 : 128;
        }
        // 1024 is reused below as visibility's lower code in changed1's slot 3, the same value as
        // glassLevel's lower code here.
        int unchangedBit = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.d(glassLevel) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            // Slot 4 belongs to no parameter and is checked against the constant false; slot 8
            // below is likewise checked against the constant 0.
            dirty |= composer.h(false) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.g(modifier) ? 131072 : 65536;
            }
        }
        int lightXDefault = defaults & 0x40;
        if (lightXDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.d(lightX) ? 1048576 : 524288;
        }
        int lightYDefault = defaults & 0x80;
        if (lightYDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.d(lightY) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.d(0.0F) ? 67108864 : 33554432;
        }
        int intensityDefault = defaults & 0x200;
        if (intensityDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.d(intensity) ? 536870912 : 268435456;
        }
        int glassDefault = defaults & 0x400;
        int dirty1;
        // changed1 starts with glassVisible in slot 0, followed by iconVisible, lightLevel and
        // visibility. A default bit presets the slot with code 6 instead of querying.
        if (glassDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(glassVisible) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int iconDefault = defaults & 0x800;
        if (iconDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(iconVisible) ? 32 : 16;
        }
        int levelDefault = defaults & 0x1000;
        int dirty1All;
        if (levelDefault != 0) {
            dirty1All = dirty1 | 0x180;
        } else {
            dirty1All = (changed1 & 0x180) == 0 ? dirty1 | (composer.d(lightLevel) ? 256 : 128) : dirty1;
        }
        int visibilityDefault = defaults & 0x2000;
        if (visibilityDefault != 0) {
            dirty1All |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1All |= composer.d(visibility) ? 2048 : unchangedBit;
        }
        // The body runs if any main slot or any changed1 slot differs from its lower code; 0x493
        // and 1170 are the four-slot form of the ten-slot mask.
        if (composer.m3n4(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1All & 0x493) != 1170)) {
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            // Defaults are substituted only inside the body. The restart below captures these
            // substituted values together with the original defaults word.
            if (modifierDefault != 0) {
                actualModifier = modifierCompanion;
            }
            if (lightXDefault != 0) {
                lightX = 0.0F;
            }
            if (lightYDefault != 0) {
                lightY = 0.0F;
            }
            if (intensityDefault != 0) {
                intensity = 1.0F;
            }
            if (glassDefault != 0) {
                glassVisible = true;
            }
            if (iconDefault != 0) {
                iconVisible = true;
            }
            if (levelDefault != 0) {
                lightLevel = 0.0F;
            }
            if (visibilityDefault != 0) {
                visibility = 1.0F;
            }
            boolean darkTheme = ThemeAccess.isDarkTheme(composer);
            float densityScale = ((DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY)).getDensity();
            // iconSize is in pixels, 99 at density 2.75. The Paint is rebuilt when that size, the
            // density or the theme changes.
            float iconSize = 36.0F * densityScale;
            boolean paintChanged = composer.d(iconSize) | composer.d(densityScale) | composer.h(darkTheme);
            Object rememberedPaint = composer.g7h8();
            float lightBorderAlpha = 0.2F;
            Sentinel empty = Sentinels.EMPTY;
            if (paintChanged || rememberedPaint == empty) {
                // the glass paint needs API 33; older devices fall back to a plain border
                if (Build.VERSION.SDK_INT >= 33) {
                    // The glass paint is made only on API 33 and above, with different values for
                    // dark and light theme. Below 33 the stored value is null and the border below
                    // is used instead.
                    GlassConfig config = new GlassConfig(darkTheme ? 0.22F : 0.2F, 1.9F, darkTheme ? 0.1F : 0.15F,
                            0.0F, true, darkTheme, 8);
                    rememberedPaint = GlassMath.createGlassPaint(iconSize, iconSize, densityScale, config);
                } else {
                    rememberedPaint = null;
                }
                composer.A(rememberedPaint);
            }
            Paint paint = (Paint) rememberedPaint;
            // shadowStrength ranges from 0.25 at intensity 0 to 1 at intensity 1; 0.6 gives 0.7.
            float shadowStrength = intensity * 0.75F + 0.25F;
            Modifier sizedModifier = SizeModifiers.size(actualModifier, 36.0F);
            Alignment center = Alignment.Center;
            BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(center, false);
            int keyHash = Long.hashCode(composer.r7s8);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, sizedModifier);
            a60.c.getClass();
            composer.qQrRsS();
            boolean inserting = composer.p5q6;
            NodeConstructor constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.l(constructor);
            } else {
                composer.D();
            }
            NodeSetter setPolicy = UiNodeDefaults.SET_MEASURE_POLICY;
            gn1.x(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = UiNodeDefaults.SET_LOCALS;
            gn1.x(setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = UiNodeDefaults.SET_KEY_HASH;
            gn1.x(setKeyHash, composer, boxedHash);
            gn1.w(composer);
            NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
            gn1.x(setModifier, composer, materialized);
            if (glassVisible) {
                composer.gGhHiI(1633595571);
                FillModifier fillMax = SizeModifiers.FILL_SIZE;
                // The two composer.d(1.0F) calls compare constants, so IconScaleLayer is rebuilt
                // mainly when the intensity slot (9) holds 536870912, the changed code.
                boolean layerChanged = composer.d(1.0F) | composer.d(1.0F) | (dirty & 0x70000000) == 536870912;
                Object rememberedLayer = composer.g7h8();
                if (layerChanged || rememberedLayer == empty) {
                    rememberedLayer = new IconScaleLayer(1.0F, 1.0F, intensity);
                    composer.A(rememberedLayer);
                }
                Modifier layered = ComposeUtils.withLayerEffect(fillMax, (s71) rememberedLayer);
                Shape circle = Shapes.CIRCLE;
                // Dark theme gets one black shadow at 0.16 × shadowStrength. Light theme gets a
                // black one at 0.075 × shadowStrength plus a white one at 0.18 × shadowStrength.
                // The glass value is 0.34 × glassLevel passed through yl1.m with 0.08 and 0.16.
                Modifier glassModifier = GlassSurface.glassBackground(
                        gl1.o(layered, circle, new ShadowStyle(5.0F, Color2.BLACK, 0L, (darkTheme ? 0.16F : 0.075F) * shadowStrength,
                        44, 0))
                        .then(darkTheme ? modifierCompanion
                        : gl1.o(modifierCompanion, circle, new ShadowStyle(9.23F, Color2.WHITE, 0L, shadowStrength * 0.18F, 44, 0))),
                        scrollHost, circle, 14.0F,
                        yl1.m(0.34F * glassLevel, 0.08F, 0.16F), 0.0F, composer, dirty >> 3 & 0x70 | 0xc00000, 176);
                Modifier borderModifier;
                // Without a glass Paint, a 0.75 white border is drawn at 0.22 (dark) or 0.2
                // (light) times shadowStrength; with a Paint, that Paint is drawn on a canvas
                // instead.
                if (paint == null) {
                    long borderColor = Color2.copy((darkTheme ? 0.22F : lightBorderAlpha) * shadowStrength, Color2.WHITE);
                    SolidColorPainter borderBrush = new SolidColorPainter(borderColor);
                    borderModifier = new BorderModifier(0.75F, borderBrush, circle);
                } else {
                    borderModifier = modifierCompanion;
                }
                Modifier innerModifier = glassModifier.then(borderModifier);
                BoxMeasurePolicy innerPolicy = BoxMeasurePolicy.of(center, false);
                int innerHash = Long.hashCode(composer.r7s8);
                CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
                Modifier innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier);
                composer.qQrRsS();
                if (composer.p5q6) {
                    composer.l(constructor);
                } else {
                    composer.D();
                }
                gn1.x(setPolicy, composer, innerPolicy);
                gn1.x(setLocals, composer, innerLocals);
                ComposeBinder.setCompositeKeyHash(innerHash, composer, setKeyHash, composer);
                gn1.x(setModifier, composer, innerMaterialized);
                if (paint == null) {
                    composer.gGhHiI(-688142538);
                    composer.q(false);
                } else {
                    composer.gGhHiI(-688142537);
                    boolean paintInstanceChanged = composer.i(paint);
                    Object rememberedDrawer = composer.g7h8();
                    if (paintInstanceChanged || rememberedDrawer == empty) {
                        rememberedDrawer = new PaintDrawer(paint, (byte) 1);
                        composer.A(rememberedDrawer);
                    }
                    Spacers.canvas(fillMax, (s71) rememberedDrawer, composer, 6);
                    composer.q(false);
                }
                composer.q(true);
                composer.q(false);
            } else {
                composer.gGhHiI(1635667487);
                composer.q(false);
            }
            // The light overlay is drawn only with glass on and both lightLevel and visibility
            // above 0.001, so a faded-out light costs no canvas.
            if (glassVisible && lightLevel > 0.001F && visibility > 0.001F) {
                composer.gGhHiI(1635752086);
                Modifier clipped = LayerModifiers.clip(SizeModifiers.FILL_SIZE, Shapes.CIRCLE);
                // The overlay action is rebuilt when the lightX or lightY slot holds its changed
                // code (1048576, 8388608), when lightLevel or visibility does in changed1 (256,
                // 2048), or when the theme changes.
                boolean lightChanged = (dirty & 0x380000) == 1048576 | (dirty & 0x1c00000) == 8388608
                        | (dirty1All & 0x380) == 256 | composer.h(darkTheme) | (dirty1All & 0x1c00) == 2048;
                Object rememberedLight = composer.g7h8();
                if (lightChanged || rememberedLight == empty) {
                    rememberedLight = new ScaleAndOffsetAction(lightX, lightY, lightLevel, visibility, darkTheme);
                    composer.A(rememberedLight);
                }
                Spacers.canvas(clipped, (s71) rememberedLight, composer, 0);
                composer.q(false);
            } else {
                composer.gGhHiI(1636099007);
                composer.q(false);
            }
            if (iconVisible) {
                composer.gGhHiI(1636136021);
                // The icon is tinted 35% of the way from onSurfaceVariant to onBackground. dirty &
                // 0x70 forwards the description slot as the icon's content description flags.
                IconPainter painter = PainterResources.painterResource(icon, composer, dirty & 0xe);
                Modifier iconModifier = SizeModifiers.size(modifierCompanion, 32.0F);
                StaticKey colorSchemeLocal = ColorSchemes.LocalColorScheme;
                Icon.icon(painter, description, iconModifier,
                        ComposeUtils.lerpColor(((ColorScheme) composer.consume(colorSchemeLocal)).onSurfaceVariant, ((ColorScheme) composer.consume(colorSchemeLocal)).onBackground,
                        0.35F), composer, 8 | dirty & 0x70, 0);
                composer.q(false);
            } else {
                composer.gGhHiI(1636576159);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.t9u0();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // actualModifier here is EmptyModifier when defaulted, while the defaults word still
            // marks it as defaulted, so a rerun substitutes it again.
            scope.updateBlock = new TopBarIconRestart(icon, description, scrollHost, glassLevel, actualModifier, lightX, lightY,
                    intensity, glassVisible, iconVisible, lightLevel, visibility, changed, changed1, defaults);
        }
    }

    /**
     * Draws the title pill: a padded glass surface in TopBarShapes.titleShape that fades with
     * surfaceVisible, shows an optional logo, and renders the title text. A glass Paint is made
     * from the measured surface size once it is known; until then, or below API 33, a white border
     * is drawn. defaults bits 0x20, 0x40 and 0x80 give an empty modifier, padding 8 and the
     * theme's titleLarge style.
     */
    public static final void TopBarTitle(String title, boolean showLogo, ScrollHost scrollHost, float glassLevel,
            boolean surfaceVisible, Modifier modifier, float padding, TextStyle style, Composer composer, int changed, int defaults) {
        // title and scrollHost are dereferenced first, so null for either throws
        // NullPointerException before any group opens.
        title.getClass();
        scrollHost.getClass();
        composer.jJkKlL(-819429657);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(showLogo) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(scrollHost) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.d(glassLevel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(surfaceVisible) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            actualModifier = modifier;
        } else if ((0x30000 & changed) == 0) {
            actualModifier = modifier;
            dirty |= composer.g(modifier) ? 131072 : 65536;
        } else {
            actualModifier = modifier;
        }
        int paddingDefault = defaults & 0x40;
        if (paddingDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.d(padding) ? 1048576 : 524288;
        }
        int styleDefault = defaults & 0x80;
        int dirtyAll;
        TextStyle actualStyle;
        if (styleDefault != 0) {
            actualStyle = style;
            dirtyAll = dirty | 0xc00000;
        } else {
            actualStyle = style;
            dirtyAll = (changed & 0xc00000) == 0 ? dirty | (composer.g(style) ? 8388608 : 4194304) : dirty;
        }
        // 0x492493 covers bit 0 and the 2-bits of the eight slots; 4793490 (0x492492) is the
        // all-lower-code value.
        if (composer.m3n4(dirtyAll & 1, (dirtyAll & 0x492493) != 4793490)) {
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                actualModifier = modifierCompanion;
            }
            if (paddingDefault != 0) {
                padding = 8.0F;
            }
            if (styleDefault != 0) {
                actualStyle = null;
            }
            boolean darkTheme = ThemeAccess.isDarkTheme(composer);
            float fullAlpha = 1.0F;
            // Surface alpha animates to 1 or 0 with the (0.9, 400) spring and scales the shadow,
            // the glass surface, the border and the painted layer alike.
            float targetAlpha = surfaceVisible ? 1.0F : 0.0F;
            State surfaceAlpha = Animations.animateFloat(targetAlpha, SpringSpecFactory.spring(0.9F, 400.0F, null, 4), "TopBarTitleSurfaceAlpha", composer,
                    3120, 20);
            Shape titleShape = TopBarShapes.titleShape;
            float densityScale = ((DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY)).getDensity();
            Object rememberedSize = composer.g7h8();
            Sentinel empty = Sentinels.EMPTY;
            if (rememberedSize == empty) {
                rememberedSize = StateFactory.mutableStateOf(new PackedIntSize(0L));
                composer.A(rememberedSize);
            }
            StateCell surfaceSize = (StateCell) rememberedSize;
            // surfaceSize starts at (0, 0), so the first pass gets no Paint. After SizeCallback,
            // passed to onSizeChanged below, writes the measured size, composer.changed sees the
            // new packed value and the Paint is rebuilt from it.
            boolean paintChanged = composer.changed(((PackedIntSize) surfaceSize.getValue()).packedValue) | composer.changed(densityScale)
                    | composer.h(darkTheme);
            Object rememberedPaint = composer.g7h8();
            float lightBorderAlpha = 0.2F;
            if (paintChanged || rememberedPaint == empty) {
                // the glass paint needs API 33 and a measured surface
                if (Build.VERSION.SDK_INT >= 33 && !PackedIntSize.packedEquals(((PackedIntSize) surfaceSize.getValue()).packedValue, 0L)) {
                    // The size is unpacked as width from the high 32 bits and height from the low
                    // 32. Dark and light theme get different config values.
                    rememberedPaint = GlassMath.createGlassPaint((int) (((PackedIntSize) surfaceSize.getValue()).packedValue >> 32),
                            (int) (((PackedIntSize) surfaceSize.getValue()).packedValue & 0xffffffffL), densityScale,
                            new GlassConfig(darkTheme ? 0.22F : 0.2F, 2.2F, darkTheme ? 0.01F : 0.1F,
                            !darkTheme ? 1.15F : fullAlpha, false, darkTheme, 16));
                } else {
                    rememberedPaint = null;
                }
                composer.A(rememberedPaint);
            }
            Paint paint = (Paint) rememberedPaint;
            // Padding is applied at the start only; the default 8 gives an 8 start inset.
            Modifier paddedModifier = PaddingModifiers.padding(actualModifier, padding, 0.0F, 0.0F, 0.0F, 14);
            Modifier shadowModifier;
            // Only dark theme gets a shadow, at 0.07 × the current surface alpha.
            if (darkTheme) {
                shadowModifier = gl1.o(modifierCompanion, titleShape,
                        new ShadowStyle(10.0F, Color2.BLACK, 0L, ((Number) surfaceAlpha.getValue()).floatValue() * 0.07F, 44, 0));
            } else {
                shadowModifier = modifierCompanion;
            }
            Modifier glassModifier = GlassSurface.glassBackground(paddedModifier.then(shadowModifier), scrollHost, titleShape,
                    12.0F, yl1.m(0.34F * glassLevel, 0.08F, 0.16F), ((Number) surfaceAlpha.getValue()).floatValue(),
                    composer, dirtyAll >> 3 & 0x70 | 0xc00c00, 144);
            Modifier borderModifier;
            // At surface alpha 0.5 the fallback border gets alpha 0.11 in dark theme (0.22 × 0.5)
            // and 0.1 in light theme.
            if (paint == null) {
                long black = Color2.WHITE;
                float borderAlpha = darkTheme ? 0.22F : lightBorderAlpha;
                long borderColor = Color2.copy(((Number) surfaceAlpha.getValue()).floatValue() * borderAlpha, black);
                SolidColorPainter borderBrush = new SolidColorPainter(borderColor);
                borderModifier = new BorderModifier(0.75F, borderBrush, titleShape);
            } else {
                borderModifier = modifierCompanion;
            }
            Modifier surfaceModifier = glassModifier.then(borderModifier);
            Object rememberedSizeCallback = composer.g7h8();
            if (rememberedSizeCallback == empty) {
                rememberedSizeCallback = new SizeCallback(surfaceSize, (byte) 0);
                composer.A(rememberedSizeCallback);
            }
            Modifier measuredModifier = OffsetModifiers.onSizeChanged(surfaceModifier, (s71) rememberedSizeCallback);
            BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(Alignment.Center, false);
            int keyHash = Long.hashCode(composer.r7s8);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, measuredModifier);
            a60.c.getClass();
            composer.qQrRsS();
            boolean inserting = composer.p5q6;
            NodeConstructor constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.l(constructor);
            } else {
                composer.D();
            }
            NodeSetter setPolicy = UiNodeDefaults.SET_MEASURE_POLICY;
            gn1.x(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = UiNodeDefaults.SET_LOCALS;
            gn1.x(setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = UiNodeDefaults.SET_KEY_HASH;
            gn1.x(setKeyHash, composer, boxedHash);
            gn1.w(composer);
            NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
            gn1.x(setModifier, composer, materialized);
            // The Paint is drawn on a canvas that matches the surface size, under an AlphaLayer
            // that follows surfaceAlpha, so the glass fades with the surface.
            if (paint == null) {
                composer.gGhHiI(654403064);
                composer.q(false);
            } else {
                composer.gGhHiI(654403065);
                Modifier matchParent = BoxScopeInstance.INSTANCE.matchParentSize(modifierCompanion);
                boolean alphaChanged = composer.g(surfaceAlpha);
                Object rememberedAlphaLayer = composer.g7h8();
                if (alphaChanged || rememberedAlphaLayer == empty) {
                    rememberedAlphaLayer = new AlphaLayer(surfaceAlpha, (byte) 1);
                    composer.A(rememberedAlphaLayer);
                }
                Modifier alphaModifier = ComposeUtils.withLayerEffect(matchParent, (s71) rememberedAlphaLayer);
                boolean paintInstanceChanged = composer.i(paint);
                Object rememberedDrawer = composer.g7h8();
                if (paintInstanceChanged || rememberedDrawer == empty) {
                    rememberedDrawer = new PaintDrawer(paint, (byte) 0);
                    composer.A(rememberedDrawer);
                }
                Spacers.canvas(alphaModifier, (s71) rememberedDrawer, composer, 0);
                composer.q(false);
            }
            // The row sits inside the surface with 8 horizontal and 4 vertical padding and holds
            // the optional logo and the title.
            Modifier contentPadding = PaddingModifiers.padding(modifierCompanion, 8.0F, 4.0F);
            VerticalAlignment verticalCenter = Alignment.CenterVertically;
            RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, verticalCenter, composer, 48);
            int rowHash = Long.hashCode(composer.r7s8);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, contentPadding);
            composer.qQrRsS();
            if (composer.p5q6) {
                composer.l(constructor);
            } else {
                composer.D();
            }
            gn1.x(setPolicy, composer, rowPolicy);
            gn1.x(setLocals, composer, rowLocals);
            ComposeBinder.setCompositeKeyHash(rowHash, composer, setKeyHash, composer);
            gn1.x(setModifier, composer, rowMaterialized);
            // With showLogo, a 24 logo is drawn untinted (Color2.UNSPECIFIED) and followed by an 8
            // gap.
            if (showLogo) {
                composer.gGhHiI(-849840535);
                Icon.icon(PainterResources.painterResource(R.drawable.ic_logo, composer, 0), null, SizeModifiers.size(modifierCompanion, 24.0F), Color2.UNSPECIFIED, composer,
                        3512, 0);
                yl1.b(composer, od3.m(modifierCompanion, 8.0F));
                composer.q(false);
            } else {
                composer.gGhHiI(-849525327);
                composer.q(false);
            }
            TextStyle textStyle;
            // A null style, the default, falls back to titleLarge. SEMI_BOLD is also applied only
            // in that case, so a caller's style keeps its own weight.
            if (actualStyle == null) {
                composer.gGhHiI(-165947845);
                textStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).titleLarge;
                composer.q(false);
            } else {
                composer.gGhHiI(-165949023);
                composer.q(false);
                textStyle = actualStyle;
            }
            FontWeightSpec fontWeight = actualStyle == null ? FontWeightSpec.SEMI_BOLD : null;
            Text.text(title, null, ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).onBackground, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    textStyle, composer, dirtyAll & 0xe, 0, 131002);
            composer.q(true);
            composer.q(true);
        } else {
            composer.t9u0();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart stores the substituted modifier and style along with the original
            // defaults word.
            scope.updateBlock = new ParamLambda(title, showLogo, scrollHost, glassLevel, surfaceVisible, actualModifier,
                    padding, actualStyle, changed, defaults);
        }
    }

    /** The first element of list, or null when it is empty. */
    public static <T> T firstOrNull(java.util.List<T> list) {
        // A null list throws NullPointerException at isEmpty; a list whose first element is null
        // returns null, just as an empty list does.
        return list.isEmpty() ? null : list.get(0);
    }
    /** A sheet's title label: TopBarTitle under the name DialogKt.TitleRow calls. */
    public static final void label(String title, boolean showLogo, ScrollHost scrollHost, float glassLevel,
            boolean surfaceVisible, Modifier modifier, float padding, TextStyle style, Composer composer, int changed,
            int defaults) {
        // A null modifier is replaced with EmptyModifier before the call, so TopBarTitle never
        // materializes null. Every other argument, including defaults, is passed through
        // unchanged.
        TopBarTitle(title, showLogo, scrollHost, glassLevel, surfaceVisible,
                modifier == null ? EmptyModifier.INSTANCE : modifier, padding, style, composer, changed, defaults);
    }
}
