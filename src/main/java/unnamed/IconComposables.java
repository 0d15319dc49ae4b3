/*
 * Composable functions in the composer's explicit form. Each opens a restart group and builds a
 * dirty mask from the caller's changed flags and its own change checks. It skips its body when
 * nothing changed, then registers a lambda that calls it again with the same arguments. Values
 * that depend on only some inputs are cached with rememberedValue/updateRememberedValue and
 * rebuilt when those inputs change or the slot is still empty. The four functions host a native
 * view, draw a theme-attribute icon, show a popup and wrap content in a framed list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.res.TypedArray;

public abstract class IconComposables {
    /**
     * The first argument is a constant expression: 0x1e is even, so (0x1e & 1) == 0 is true.
     */
    public static final WindowProperties defaultProperties = new WindowProperties((0x1e & 1) == 0, SecurePolicy.Inherit, true);

    public static final void PickerContent(final PickerModel model, final PickerConfig config, Composer composer, final int changed) {
        composer.startRestartGroup(1904307118);
        // model adds 4 if changed, else 2, and config adds 32 if changed, else 16. The caller's
        // changed bits are ORed in.
        int dirty = (composer.changed(model) ? 4 : 2) | changed | (composer.changedInstance(config) ? 32 : 16);
        // The body may be skipped only when both inputs are unchanged and bit 1 is clear. For
        // example, dirty = 2|16 = 18 gives (18 & 19) == 18, so the second argument is false.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composer.startReplaceGroup(-1009482584);
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            composer.endGroup(false);
            // The view factory is rebuilt when config or context is a different instance, or when
            // model was reported changed ((dirty & 14) == 4).
            boolean invalid = composer.changedInstance(config) | (dirty & 14) == 4 | composer.changedInstance(context);
            Object it = composer.rememberedValue();
            if (invalid || it == Sentinels.EMPTY) {
                it = new ViewFactoryLambda(config, context, model, (byte) 5);
                composer.updateRememberedValue(it);
            }
            ViewInterop.androidView(null, null, (Function1) it, composer, 0, 3);
        } else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original changed flags, so recomposition replays the
            // call with the same arguments.
            scope.updateBlock = new PickerLambda(model, config, changed, (byte) 11);
        }
    }

    public static final void AttributeResourceIcon(final int attr, final long color, Composer composer, final int changed) {
        composer.startRestartGroup(-1240244237);
        int dirty;
        // The composer compares attr only when the caller has not already settled its bits
        // (changed & 6 == 0). color follows the same pattern with mask 48 and bits 16/32.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(attr) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedLong(color) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            // The resolved resource id is cached and looked up again only when attr changed or the
            // Context differs.
            boolean invalid = (dirty & 14) == 4 | composer.changed(context);
            Object cached = composer.rememberedValue();
            Sentinel empty = Sentinels.EMPTY;
            if (invalid || cached == empty) {
                // Reads the attribute from the current theme. getResourceId returns the -1 default
                // when there is no resource, and the TypedArray is recycled right after the single
                // read.
                TypedArray attrs = context.obtainStyledAttributes(new int[]{attr});
                cached = attrs.getResourceId(0, -1);
                attrs.recycle();
                composer.updateRememberedValue(cached);
            }
            int resId = ((Number) cached).intValue();
            // With no resource, the function closes its restart group early and returns without
            // drawing. Its restart lambda is tagged 1 instead of 0.
            if (resId == -1) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new IconRestartLambda(attr, color, changed, (byte) 1);
                }
                return;
            }
            IconPainter painter = PainterResources.painterResource(resId, composer, 0);
            // (dirty & 112) == 32 means color was reported changed, so the cached tint is
            // recomputed.
            boolean colorChanged = (dirty & 112) == 32;
            Object it = composer.rememberedValue();
            if (colorChanged || it == empty) {
                // 16 is the unspecified color, which paints without a tint
                if (color == 16L) {
                    it = null;
                } else {
                    it = new ColorFilterSpec(color, 5);
                }
                composer.updateRememberedValue(it);
            }
            ColorFilterSpec tint = (ColorFilterSpec) it;
            // Draws the painter in a box of the default icon size, with the tint or with none.
            Boxes.box(PaintModifiers.paint(SizeModifiers.size(EmptyModifier.INSTANCE, IconSizes.DEFAULT), painter, 0.0F, tint, 22), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IconRestartLambda(attr, color, changed, (byte) 0);
        }
    }

    public static final void ArrowButtonLayout(final PickerModel model, final PickerOptions options, final QueryFactory callback, Composer composer, final int changed) {
        composer.startRestartGroup(-2040393164);
        int dirty;
        if ((changed & 6) == 0) {
            boolean modelChanged;
            // Bit 8 for model, and bit 64 for options, select changedInstance instead of changed
            // for that comparison.
            if ((changed & 8) == 0) {
                modelChanged = composer.changed(model);
            } else {
                modelChanged = composer.changedInstance(model);
            }
            dirty = (modelChanged ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            boolean optionsChanged;
            if ((changed & 64) == 0) {
                optionsChanged = composer.changed(options);
            } else {
                optionsChanged = composer.changedInstance(options);
            }
            dirty |= optionsChanged ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(callback) ? 256 : 128;
        }
        // Three parameters give the skip test mask 147. With all of them unchanged, dirty is
        // 2|16|128 = 146, and (146 & 147) == 146 lets the group skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // Options count as changed when their dirty bits say so, or when bit 64 is set and a
            // new comparison reports a change.
            boolean optionsInvalid = (dirty & 112) == 32 || (dirty & 64) != 0 && composer.changed(options);
            Object it = composer.rememberedValue();
            Sentinel empty = Sentinels.EMPTY;
            if (optionsInvalid || it == empty) {
                // The position provider wraps a layer built from options and callback. It is
                // rebuilt only by the options check above, not by callback's dirty bits.
                it = new PositionProvider.AtAnchor(new TranslatableLayer(new OptionLambda(options, callback, (byte) 17), (byte) 15));
                composer.updateRememberedValue(it);
            }
            PositionProvider provider = (PositionProvider) it;
            boolean modelInvalid = (dirty & 14) == 4 || (dirty & 8) != 0 && composer.changedInstance(model);
            Object dismiss = composer.rememberedValue();
            // The dismiss handler depends only on model and is rebuilt when model is reported
            // changed.
            if (modelInvalid || dismiss == empty) {
                dismiss = new DismissLambda(model, (byte) 13);
                composer.updateRememberedValue(dismiss);
            }
            QueryFactory onDismiss = (QueryFactory) dismiss;
            ComposableBlock content = Composables.composableLambda(1315155414, new PickerLambda(options, model, (byte) 10), composer);
            PopupHost.popup(provider, onDismiss, IconComposables.defaultProperties, content, composer, 3456, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope end = composer.endRestartGroup();
        if (end != null) {
            end.updateBlock = new PopupRestartLambda(model, options, callback, changed);
        }
    }

    public static final void FramedContent(final Modifier w, final ComposableBlock content, Composer composer, final int changed) {
        composer.startRestartGroup(1392105195);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(w) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Remaps the flags for renderListItems. w keeps bits 2–8 (dirty & 14), content's 16/32
            // move left by 6 to 1024/2048 within mask 7168, and the constant 432 is ORed in.
            DeviceUtils.renderListItems(w, FrameStyles.DEFAULT, content, composer, dirty << 6 & 7168 | (dirty & 14 | 432));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope end = composer.endRestartGroup();
        if (end != null) {
            end.updateBlock = new FrameRestartLambda(w, content, changed, (byte) 2);
        }
    }
}
