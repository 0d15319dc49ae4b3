/*
 * Holds the mutable properties of a graphics layer: scale, alpha, translation, elevation,
 * rotations, camera distance, shadow colors, shape, clip, filters, size, transform origin, and the
 * density and layout direction it measures with. Setters store a value only when it differs and
 * then OR a property-specific bit into dirtyFlags, so a reader can tell which properties changed.
 * reset restores the constructor defaults and ends with dirtyFlags at 0. Density and font scale
 * come from densityDelegate.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Intrinsics;

public final class GraphicsLayerState implements DensityScope {
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float shadowElevation;
    public long transformOrigin;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance;
    public long ambientShadowColor;
    public long spotShadowColor;
    public Shape shape;
    public boolean clip;
    public Object renderEffect;
    public long size;
    public float translationX;
    public float translationY;
    public ColorFilterSpec colorFilter2;
    public int blendMode;
    public ColorFilterSpec colorFilter;
    public ComposeBinder compositingStrategy;
    public DensityScope densityDelegate;
    public LayoutDirection layoutDirection;
    public int renderMode;
    /**
     * Bits: scaleX 1, scaleY 2, alpha 4, translationX 8, translationY 0x10, shadowElevation 0x20,
     * size 0x40, transformOrigin 0x80, rotations X, Y and Z 0x100, 0x200 and 0x400, cameraDistance
     * 0x800, ambientShadowColor 0x1000, shape 0x2000, clip 0x4000, blendMode 0x8000, renderEffect
     * 0x20000, colorFilter2 0x40000, renderMode 0x80000, colorFilter 0x100000.
     */
    public int dirtyFlags;

    /**
     * Defaults are unit scale and alpha, camera distance 8, renderMode 3 and left-to-right layout,
     * with size and transformOrigin both set to ComposeDefaults.defaultElevation; reset must
     * restore these same values.
     */
    public GraphicsLayerState() {
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 1.0f;
        long defaultValueL = ComposeDefaults.defaultElevation;
        this.size = defaultValueL;
        this.transformOrigin = defaultValueL;
        this.cameraDistance = 8.0f;
        this.ambientShadowColor = TransformOrigin.Center;
        this.shape = CollectionUtils.DEFAULT_SHAPE;
        this.blendMode = 0;
        // reset writes this same constant back directly, without flagging a bit.
        this.spotShadowColor = 9205357640488583168L;
        ColorFilterSpec cF = ColorFilterSpec.DEFAULT;
        this.colorFilter = cF;
        this.densityDelegate = ColorUtils2.defaultDensity();
        this.layoutDirection = LayoutDirection.Ltr;
        this.renderMode = 3;
    }

    /**
     * Each property goes through its setter or an inline compare-then-flag block, so every changed
     * property marks its bit. compositingStrategy and spotShadowColor are assigned directly, and
     * all flags are cleared at the end.
     */
    public final void reset() {
        this.setScaleX(1.0f);
        this.setScaleY(1.0f);
        this.setAlpha(1.0f);
        this.setTranslationX(0.0f);
        this.setTranslationY(0.0f);
        this.setShadowElevation(0.0f);
        long defaultValueL = ComposeDefaults.defaultElevation;
        this.setSize(defaultValueL);
        this.setTransformOrigin(defaultValueL);
        // Rotations, camera distance, render effect, colorFilter2 and render mode have no setters
        // here, so reset repeats the compare-and-flag pattern inline.
        if(this.rotationX != 0.0f) {
            this.dirtyFlags |= 0x100;
            this.rotationX = 0.0f;
        }
        if(this.rotationY != 0.0f) {
            this.dirtyFlags |= 0x200;
            this.rotationY = 0.0f;
        }
        if(this.rotationZ != 0.0f) {
            this.dirtyFlags |= 0x400;
            this.rotationZ = 0.0f;
        }
        if(this.cameraDistance != 8.0f) {
            this.dirtyFlags |= 0x800;
            this.cameraDistance = 8.0f;
        }
        this.setAmbientShadowColor(TransformOrigin.Center);
        this.setShape(CollectionUtils.DEFAULT_SHAPE);
        this.setClip(false);
        if(!Intrinsics.areEqual(this.renderEffect, null)) {
            this.dirtyFlags |= 0x20000;
            this.renderEffect = null;
        }
        if(!Intrinsics.areEqual(this.colorFilter2, null)) {
            this.dirtyFlags |= 0x40000;
            this.colorFilter2 = null;
        }
        if(this.renderMode != 3) {
            this.dirtyFlags |= 0x80000;
            this.renderMode = 3;
        }
        this.setCompositingStrategy(0);
        ColorFilterSpec cF = ColorFilterSpec.DEFAULT;
        if(!Intrinsics.areEqual(this.colorFilter, cF)) {
            this.dirtyFlags |= 0x100000;
            this.colorFilter = cF;
        }
        this.spotShadowColor = 9205357640488583168L;
        this.compositingStrategy = null;
        // Zeroing last erases every bit set above, so a reset layer starts with no pending
        // changes.
        this.dirtyFlags = 0;
    }

    /**
     * Delegates to densityDelegate, which the constructor fills from ColorUtils2.defaultDensity().
     */
    @Override
    public float getDensity() {
        return this.densityDelegate.getDensity();
    }

    @Override
    public float getFontScale() {
        return this.densityDelegate.getFontScale();
    }

    /**
     * Example: from the default 1.0, setAlpha(0.5f) stores 0.5 and sets bit 4, and a second
     * setAlpha(0.5f) returns early; because NaN never equals itself, setting NaN marks the bit
     * every time.
     */
    public final void setAlpha(float f) {
        if(this.alpha == f) {
            return;
        }
        this.dirtyFlags |= 4;
        this.alpha = f;
    }

    /**
     * Equality is decided by TransformOrigin.b rather than ==.
     */
    public final void setAmbientShadowColor(long value) {
        if(TransformOrigin.b(this.ambientShadowColor, value)) {
            return;
        }
        this.dirtyFlags |= 0x1000;
        this.ambientShadowColor = value;
    }

    public final void setClip(boolean z) {
        if(this.clip != z) {
            this.dirtyFlags |= 0x4000;
            this.clip = z;
        }
    }

    /**
     * Compares and stores blendMode and flags bit 0x8000; reset passes 0.
     */
    public final void setCompositingStrategy(int value) {
        if(this.blendMode == value) {
            return;
        }
        this.dirtyFlags |= 0x8000;
        this.blendMode = value;
    }

    public final void setScaleX(float f) {
        if(this.scaleX == f) {
            return;
        }
        this.dirtyFlags |= 1;
        this.scaleX = f;
    }

    public final void setScaleY(float f) {
        if(this.scaleY == f) {
            return;
        }
        this.dirtyFlags |= 2;
        this.scaleY = f;
    }

    public final void setShadowElevation(float f) {
        if(this.shadowElevation == f) {
            return;
        }
        this.dirtyFlags |= 0x20;
        this.shadowElevation = f;
    }

    public final void setShape(Shape shape) {
        if(!Intrinsics.areEqual(this.shape, shape)) {
            this.dirtyFlags |= 0x2000;
            this.shape = shape;
        }
    }

    /**
     * Equality goes through Color2.valueEquals on the packed long, and only a differing value sets
     * bit 0x40.
     */
    public final void setSize(long value) {
        long current = this.size;
        int colorMarker = Color2.companionToken;
        if(Color2.valueEquals(current, value)) {
            return;
        }
        this.dirtyFlags |= 0x40;
        this.size = value;
    }

    public final void setTransformOrigin(long value) {
        long current = this.transformOrigin;
        int colorMarker = Color2.companionToken;
        if(Color2.valueEquals(current, value)) {
            return;
        }
        this.dirtyFlags |= 0x80;
        this.transformOrigin = value;
    }

    public final void setTranslationX(float f) {
        if(this.translationX == f) {
            return;
        }
        this.dirtyFlags |= 8;
        this.translationX = f;
    }

    public final void setTranslationY(float f) {
        if(this.translationY == f) {
            return;
        }
        this.dirtyFlags |= 0x10;
        this.translationY = f;
    }

    /** The compositing strategy under the name the copied clip code sets it by. */
    public final void setMode(int value) {
        setCompositingStrategy(value);
    }
}
