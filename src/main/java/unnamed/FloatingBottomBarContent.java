/*
 * Builds the floating bottom bar's surface, whose scale, stretch and offset follow a press flag
 * and a drag offset held in remembered state. It runs only when composer.m3n4 allows it and
 * enabled is false. It remembers the bar size, press flag, drag offset, three Animatables and six
 * springs. From these it derives a target press scale, per-axis stretch and translation, animates
 * each target, and hands the results to DeformLambda on a padded, shadowed surface 56 high.
 * SelectionAction is attached as the size-change handler, and BottomBarLambda, given the same
 * states, fills the box through boxWithConstraints.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;

import kotlin.Unit;
import android.graphics.Paint;
import android.os.Build;

import java.util.List;
import java.util.WeakHashMap;

public final class FloatingBottomBarContent implements g81 {
    /**
     * Only false builds the bar; true takes the branch that lays nothing out.
     */
    public final boolean enabled;
    public final float paddingDp;
    /**
     * Passed straight to SurfaceDefaults.surfaceModifier as its shape argument.
     */
    public final ScrollHost shape;
    public final int selectedIndex;
    /**
     * Supplies the BarMetrics whose padding feeds the width modifier; it is read on every run of
     * the bar branch.
     */
    public final State pressState;
    /**
     * A CoroutineScope. Like tabColors, animationSpec, items, itemClickListener and
     * selectedItemState, it is only forwarded to BottomBarLambda.
     */
    public final CoroutineScope colors;
    public final ContentStyle tabColors;
    public final s71 animationSpec;
    public final List items;
    public final Animatable itemClickListener;
    public final StateCell selectedItemState;

    public FloatingBottomBarContent(
            boolean enabled,
            float paddingDp,
            ScrollHost shape,
            int selectedIndex,
            State pressState,
            CoroutineScope colors,
            ContentStyle tabColors,
            s71 animationSpec,
            List items,
            Animatable itemClickListener,
            StateCell selectedItemState
    ) {
        this.enabled = enabled;
        this.paddingDp = paddingDp;
        this.shape = shape;
        this.selectedIndex = selectedIndex;
        this.pressState = pressState;
        this.colors = colors;
        this.tabColors = tabColors;
        this.animationSpec = animationSpec;
        this.items = items;
        this.itemClickListener = itemClickListener;
        this.selectedItemState = selectedItemState;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The call receives bit 0 of changed and whether the low two bits differ from 2. A false
        // result skips everything below and goes to composer.t9u0.
        if (composer.m3n4(changed & 1, (changed & 3) != 2)) {
            if (!this.enabled) {
                composer.gGhHiI(-1384082367);
                boolean zChanged = composer.d(28.0F);
                Object objRememberedValue = composer.g7h8();
                Sentinel empty = Sentinels.EMPTY;
                // Every remembered slot follows one pattern: the value read from composer.g7h8 is
                // rebuilt and given to composer.A when it is Sentinels.EMPTY. This slot is also
                // rebuilt when composer.d reports a change for 28.0F.
                if (zChanged || objRememberedValue == empty) {
                    objRememberedValue = FloatingBars.create(28.0F);
                    composer.A(objRememberedValue);
                }
                FloatingBar floatingBar = (FloatingBar) objRememberedValue;
                boolean zIsDarkMode = FusionComposeUtils.isDarkMode(composer);
                DensityScope density = (DensityScope) composer.k(CompositionLocals.LOCAL_DENSITY);
                Object objRememberedValue2 = composer.g7h8();
                if (objRememberedValue2 == empty) {
                    objRememberedValue2 = new FloatValueHolder(0.0F);
                    composer.A(objRememberedValue2);
                }
                // Starts at 0 and is shared with both SelectionAction and BottomBarLambda.
                FloatValueHolder floatRef2 = (FloatValueHolder) objRememberedValue2;
                Object objRememberedValue3 = composer.g7h8();
                if (objRememberedValue3 == empty) {
                    // Bar size as two ints in one long, with width in the high 32 bits and height
                    // in the low 32. 0L gives width and height 0, which turns off every branch
                    // below that needs a positive size.
                    objRememberedValue3 = StateFactory.mutableStateOf(new PackedIntSize(0L));
                    composer.A(objRememberedValue3);
                }
                StateCell mutableState = (StateCell) objRememberedValue3;
                Object objRememberedValue4 = composer.g7h8();
                if (objRememberedValue4 == empty) {
                    // Press flag, starting false. While it is false, the press scale target is 1,
                    // the stretch is (1, 1), the translation is 0, and the release springs are
                    // chosen.
                    objRememberedValue4 = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.A(objRememberedValue4);
                }
                StateCell mutableState2 = (StateCell) objRememberedValue4;
                Object objRememberedValue5 = composer.g7h8();
                if (objRememberedValue5 == empty) {
                    // Drag offset as two float bit patterns, x high and y low; 0L decodes to
                    // (0.0f, 0.0f).
                    objRememberedValue5 = StateFactory.mutableStateOf(new OffsetValue(0L));
                    composer.A(objRememberedValue5);
                }
                StateCell mutableState3 = (StateCell) objRememberedValue5;
                Object objRememberedValue6 = composer.g7h8();
                if (objRememberedValue6 == empty) {
                    objRememberedValue6 = new IntStateHolder(-1);
                    composer.A(objRememberedValue6);
                }
                IntStateHolder intStateHolder2 = (IntStateHolder) objRememberedValue6;
                Object objRememberedValue7 = composer.g7h8();
                if (objRememberedValue7 == empty) {
                    objRememberedValue7 = bg1.b(0.0F);
                    composer.A(objRememberedValue7);
                }
                // Three Animatables from bg1.b(0.0F), created once and handed unchanged to
                // BottomBarLambda.
                Animatable animatedFloatController = (Animatable) objRememberedValue7;
                Object objRememberedValue8 = composer.g7h8();
                if (objRememberedValue8 == empty) {
                    objRememberedValue8 = bg1.b(0.0F);
                    composer.A(objRememberedValue8);
                }
                Animatable animatedFloatController2 = (Animatable) objRememberedValue8;
                Object objRememberedValue9 = composer.g7h8();
                if (objRememberedValue9 == empty) {
                    objRememberedValue9 = bg1.b(0.0F);
                    composer.A(objRememberedValue9);
                }
                Animatable animatedFloatController3 = (Animatable) objRememberedValue9;
                // Primary color of the current ColorScheme, passed on to BottomBarLambda.
                long jPackedValue = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).primary;
                // 300dp in px is the distance the stretch is measured against. 20dp in px is
                // passed to softClampDistance for the translation.
                float fDpToPx = density.dpToPx(300.0F);
                float fDpToPx2 = density.dpToPx(20.0F);
                // Drag offsets under 5px on both axes count as no drag.
                long offset;
                if (Math.abs(Float.intBitsToFloat((int) (((OffsetValue) mutableState3.getValue()).packedValue >> 32))) < 5.0F
                        && Math.abs(Float.intBitsToFloat((int) (((OffsetValue) mutableState3.getValue()).packedValue & 0xffffffffL))) < 5.0F) {
                    offset = 0L;
                } else {
                    offset = ((OffsetValue) mutableState3.getValue()).packedValue;
                }
                float pressScale;
                // Needs the press flag and a positive width and height; otherwise the target press
                // scale is 1.0f.
                if ((Boolean) mutableState2.getValue() && ((int) (((PackedIntSize) mutableState.getValue()).packedValue >> 32) > 0
                        && (int) (((PackedIntSize) mutableState.getValue()).packedValue & 0xffffffffL) > 0)) {
                    pressScale = FusionEffects.computeSmoothFactor((int) (((PackedIntSize) mutableState.getValue()).packedValue >> 32),
                            (int) (((PackedIntSize) mutableState.getValue()).packedValue & 0xffffffffL), density.getDensity());
                } else {
                    pressScale = 1.0F;
                }
                long scaleDeformation;
                if ((Boolean) mutableState2.getValue() && (int) (((PackedIntSize) mutableState.getValue()).packedValue >> 32) > 0
                        && (int) (((PackedIntSize) mutableState.getValue()).packedValue & 0xffffffffL) > 0) {
                    float width = (int) (((PackedIntSize) mutableState.getValue()).packedValue >> 32);
                    float height = (int) (((PackedIntSize) mutableState.getValue()).packedValue & 0xffffffffL);
                    float area = width * height;
                    float fMax = Math.max(width, height);
                    float fMin = Math.min(width, height);
                    // The maximum stretch shrinks as the bar's area and aspect ratio grow.
                    float maxScale;
                    // Example: a 1000 by 200 px bar gives area 200000, an aspect term (5-1)*0.03 =
                    // 0.12 and a log term ln(5.21)*0.2 ≈ 0.33, so maxScale ≈ (1-0.45)*0.62+1.03 ≈
                    // 1.37. Any area up to 38416 gets the full 1.65, and once the summed terms
                    // reach 1 the result floors at 1.03.
                    if (!(area <= 38416.0F) && fMin != 0.0F) {
                        maxScale = Math.max((float) ((1.0
                                - Math.min((fMax / fMin - 1.0F) * 0.03 + Math.log(area / 38416.0F) * 0.2, 1.0))
                                * 0.6199999999999999 + 1.03), 1.03F);
                    } else {
                        maxScale = 1.65F;
                    }
                    int xBits = (int) (offset >> 32);
                    float absX = Math.abs(Float.intBitsToFloat(xBits));
                    int yBits = (int) (offset & 0xffffffffL);
                    float absY = Math.abs(Float.intBitsToFloat(yBits));
                    float fAbs = absX + absY;
                    // No drag, or a non-positive distance, leaves both axes at 1.0f and keeps the
                    // divisions by fAbs and fDpToPx from running.
                    if (fAbs == 0.0F || fDpToPx <= 0.0F) {
                        scaleDeformation = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
                    } else {
                        float fAbs2 = Math.abs(FusionEffects.softClampDistance(Float.intBitsToFloat(xBits), 0.65F, fDpToPx)) / fDpToPx;
                        float f2 = maxScale - 1.0F;
                        float stretchY = Math.abs(FusionEffects.softClampDistance(Float.intBitsToFloat(yBits), 0.65F, fDpToPx)) / fDpToPx * f2 + 1.0F;
                        // Each axis's stretch is blended by that axis's share of the total drag. A
                        // purely horizontal drag gives scaleX =
                        // |softClamp(x)|/300dp*(maxScale-1)+1 and scaleY exactly 1, while an even
                        // diagonal averages each stretch with 1.
                        float fAbs4 = absX / fAbs;
                        float fAbs5 = absY / fAbs;
                        scaleDeformation = (long) Float.floatToRawIntBits((fAbs2 * f2 + 1.0F) * fAbs4 + fAbs5) << 32
                                | Float.floatToRawIntBits(stretchY * fAbs5 + fAbs4) & 0xffffffffL;
                    }
                } else {
                    scaleDeformation = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
                }
                long translation;
                // While pressed, the target follows the drag, with each axis passed through
                // softClampDistance at 0.06 and the 20dp distance; on release the target is (0,
                // 0).
                if ((Boolean) mutableState2.getValue()) {
                    float fSoftClampDistance = FusionEffects.softClampDistance(Float.intBitsToFloat((int) (offset >> 32)), 0.06F, fDpToPx2);
                    float fSoftClampDistance2 = FusionEffects.softClampDistance(Float.intBitsToFloat((int) (offset & 0xffffffffL)), 0.06F, fDpToPx2);
                    translation = (long) Float.floatToRawIntBits(fSoftClampDistance) << 32 | Float.floatToRawIntBits(fSoftClampDistance2) & 0xffffffffL;
                } else {
                    translation = 0L;
                }
                Object objRememberedValue10 = composer.g7h8();
                if (objRememberedValue10 == empty) {
                    objRememberedValue10 = SpringSpecFactory.spring(1.0F, FusionEffects.computeFrequencySquared(0.3F), null, 4);
                    composer.A(objRememberedValue10);
                }
                SpringSpecFactory animationSpec = (SpringSpecFactory) objRememberedValue10;
                Object objRememberedValue11 = composer.g7h8();
                if (objRememberedValue11 == empty) {
                    objRememberedValue11 = SpringSpecFactory.spring(0.5F, FusionEffects.computeFrequencySquared(0.5F), null, 4);
                    composer.A(objRememberedValue11);
                }
                SpringSpecFactory animationSpec2 = (SpringSpecFactory) objRememberedValue11;
                Object objRememberedValue12 = composer.g7h8();
                if (objRememberedValue12 == empty) {
                    objRememberedValue12 = SpringSpecFactory.spring(0.85F, FusionEffects.computeFrequencySquared(0.15F), null, 4);
                    composer.A(objRememberedValue12);
                }
                SpringSpecFactory animationSpec3 = (SpringSpecFactory) objRememberedValue12;
                Object objRememberedValue13 = composer.g7h8();
                if (objRememberedValue13 == empty) {
                    objRememberedValue13 = SpringSpecFactory.spring(0.4F, FusionEffects.computeFrequencySquared(0.45F), null, 4);
                    composer.A(objRememberedValue13);
                }
                SpringSpecFactory animationSpec4 = (SpringSpecFactory) objRememberedValue13;
                Object objRememberedValue14 = composer.g7h8();
                if (objRememberedValue14 == empty) {
                    objRememberedValue14 = SpringSpecFactory.spring(1.0F, FusionEffects.computeFrequencySquared(0.15F), null, 4);
                    composer.A(objRememberedValue14);
                }
                SpringSpecFactory animationSpec5 = (SpringSpecFactory) objRememberedValue14;
                Object objRememberedValue15 = composer.g7h8();
                if (objRememberedValue15 == empty) {
                    objRememberedValue15 = SpringSpecFactory.spring(1.0F, FusionEffects.computeFrequencySquared(0.4F), null, 4);
                    composer.A(objRememberedValue15);
                }
                SpringSpecFactory animationSpec6 = (SpringSpecFactory) objRememberedValue15;
                // The press scale uses animationSpec while pressed and animationSpec2 on release.
                // The stretch axes use a fresh StatelessFactory while pressed and animationSpec4
                // after. Translation uses animationSpec3, then animationSpec4. animationSpec5,
                // animationSpec3 and animationSpec6 also go to BottomBarLambda.
                State readOnlyStateAnimateFloat = Animations.animateFloat(pressScale, ((Boolean) mutableState2.getValue()).booleanValue() ? animationSpec : animationSpec2, "FloatingBottomBarPressScale", composer, 3072, 20);
                State readOnlyStateAnimateFloat2 = Animations.animateFloat(Float.intBitsToFloat((int) (scaleDeformation >> 32)), ((Boolean) mutableState2.getValue()).booleanValue() ? new StatelessFactory() : animationSpec4, "FloatingBottomBarDeformScaleX", composer, 3072, 20);
                State readOnlyStateAnimateFloat3 = Animations.animateFloat(Float.intBitsToFloat((int) (scaleDeformation & 0xffffffffL)), ((Boolean) mutableState2.getValue()).booleanValue() ? new StatelessFactory() : animationSpec4, "FloatingBottomBarDeformScaleY", composer, 3072, 20);
                State readOnlyStateAnimateFloat4 = Animations.animateFloat(Float.intBitsToFloat((int) (translation >> 32)), ((Boolean) mutableState2.getValue()).booleanValue() ? animationSpec3 : animationSpec4, "FloatingBottomBarTranslationX", composer, 3072, 20);
                State readOnlyStateAnimateFloat5 = Animations.animateFloat(Float.intBitsToFloat((int) (translation & 0xffffffffL)), ((Boolean) mutableState2.getValue()).booleanValue() ? animationSpec3 : animationSpec4, "FloatingBottomBarTranslationY", composer, 3072, 20);
                // The final per-axis scale is press scale times stretch; for example, press scale
                // 1.05 and stretch 1.2 give 1.26 on that axis.
                float fFloatValue2 = ((Number) readOnlyStateAnimateFloat.getValue()).floatValue() * ((Number) readOnlyStateAnimateFloat2.getValue()).floatValue();
                float fFloatValue3 = ((Number) readOnlyStateAnimateFloat.getValue()).floatValue() * ((Number) readOnlyStateAnimateFloat3.getValue()).floatValue();
                long j = ((PackedIntSize) mutableState.getValue()).packedValue;
                float density2 = density.getDensity();
                // The glass paint is rebuilt when the size, dark mode or density changes. Below
                // API level 33, or while either size dimension is not positive, null is remembered
                // instead.
                boolean zChanged2 = composer.f(j) | composer.h(zIsDarkMode);
                boolean zChanged3 = composer.d(density2) | zChanged2;
                Object objRememberedValue16 = composer.g7h8();
                if (zChanged3 || objRememberedValue16 == empty) {
                    Paint paintCreateDefaultGlassPaint = null;
                    if (Build.VERSION.SDK_INT >= 33 && (((int) (((PackedIntSize) mutableState.getValue()).packedValue >> 32)) > 0) && (((int) (((PackedIntSize) mutableState.getValue()).packedValue & 0xffffffffL)) > 0)) {
                        // Dark mode picks the first value of each pair; the remaining GlassConfig
                        // arguments are fixed.
                        paintCreateDefaultGlassPaint = FusionEffects.createDefaultGlassPaint((int) (((PackedIntSize) mutableState.getValue()).packedValue >> 32), (int) (((PackedIntSize) mutableState.getValue()).packedValue & 0xffffffffL), density.getDensity(), new GlassConfig(zIsDarkMode ? 0.242F : 0.8F, zIsDarkMode ? 2.5F : 3.33F, 0.03F, 0.0F, false, zIsDarkMode, 24));
                    }
                    composer.A(paintCreateDefaultGlassPaint);
                    objRememberedValue16 = paintCreateDefaultGlassPaint;
                }
                Paint paint = (Paint) objRememberedValue16;
                // Full width, with pressState's BarMetrics.padding passed to withFraction, then
                // clipped to SafeInsetShape and padded by 24 and paddingDp.
                Modifier withFraction = UpdateUtils.withFraction(SizeModifiers.FILL_WIDTH, 0.0F, ((BarMetrics) this.pressState.getValue()).padding, 1);
                WeakHashMap weakHashMap = WindowInsetsHolder.viewMap;
                Modifier modifier3PaddingEdges = PaddingModifiers.padding(FusionComposeUtils.withClipShape(withFraction, new SafeInsetShape(CompositionLocals.LOCAL_DENSITY(composer).density, 15)), 24.0F, 0.0F, 24.0F, this.paddingDp, 2);
                // DeformLambda receives the two scale values and the two translation State
                // objects. It is rebuilt when composer.d or composer.g reports a change in any of
                // them.
                boolean zChanged4 = composer.d(fFloatValue2) | composer.d(fFloatValue3) | composer.g(readOnlyStateAnimateFloat4) | composer.g(readOnlyStateAnimateFloat5);
                Object objRememberedValue17 = composer.g7h8();
                if (zChanged4 || objRememberedValue17 == empty) {
                    objRememberedValue17 = new DeformLambda(fFloatValue2, fFloatValue3, readOnlyStateAnimateFloat4, readOnlyStateAnimateFloat5);
                    composer.A(objRememberedValue17);
                }
                // Wraps the padded modifier in the swipe handler, a 24 shadow and the surface
                // built from shape and floatingBar, then fixes the height at 56.
                Modifier modifier3SurfaceModifier = SizeModifiers.height(SurfaceDefaults.surfaceModifier(IndexChecks.shadow(DeviceInfo.withSwipeHandler(modifier3PaddingEdges, (s71) objRememberedValue17), floatingBar, new ShadowStyle(24.0F, Color2.DEFAULT_SHADOW_COLOR, 0L, 0.11764706F, 44, 0)), shape, floatingBar, 0.0F, 0.0F, 0.0F, composer, 12582912, 188), 56.0F);
                int i = this.selectedIndex;
                boolean zChanged5 = composer.g(density) | composer.e(i);
                Object objRememberedValue18 = composer.g7h8();
                // Rebuilt when density or selectedIndex changes; it gets the size state and
                // floatRef2 and is registered through onSizeChanged on the surface.
                if (zChanged5 || objRememberedValue18 == empty) {
                    objRememberedValue18 = new SelectionAction(density, i, mutableState, floatRef2);
                    composer.A(objRememberedValue18);
                }
                // Gets the same press flag, drag offset, index holder and float holder as above,
                // so whatever it writes to them drives the scale, stretch and translation targets
                // of the next run.
                BottomBarLambda bottomBarLambda = new BottomBarLambda(
                        animatedFloatController,
                        animatedFloatController2,
                        animatedFloatController3,
                        jPackedValue,
                        paint,
                        i,
                        density,
                        colors,
                        tabColors,
                        this.animationSpec,
                        mutableState2,
                        items,
                        itemClickListener,
                        intStateHolder2,
                        selectedItemState,
                        mutableState3,
                        floatRef2,
                        animationSpec5,
                        animationSpec3,
                        animationSpec6);
                // rememberUpdateState receives the key -455586453 and the lambda;
                // boxWithConstraints receives the result together with the sized surface modifier.
                ConstraintBox.boxWithConstraints(OffsetModifiers.onSizeChanged(modifier3SurfaceModifier, (s71) objRememberedValue18), null, UpdateUiKt2.rememberUpdateState(-455586453, bottomBarLambda, composer), composer, 3072, 6);
                composer.q(false);
            } else {
                // With enabled true, nothing is laid out; only composer.gGhHiI and
                // composer.q(false) run.
                composer.gGhHiI(-1370144984);
                composer.q(false);
            }
        } else {
            composer.t9u0();
        }
        return nu3.b;
    }
}
