/*
 * A composable lambda that draws a dialog header. It launches an effect driving an expand
 * animation and remembers scroll, height and offset state. From these it derives a title offset, a
 * scroll-dependent tint and theme-based shadow colors. It then emits a box layout node wrapping a
 * transparent Surface whose content is HeaderBodyContent, which receives most of that state. Every
 * remembered slot is read through the composer's slot table in a fixed order, so adding, removing
 * or reordering rememberedValue calls or replaceable groups would misalign slots between
 * compositions.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.res.Configuration;

public final class DialogHeaderContent implements Function2 {
   /**
    * The click callback for the outer box. It is also handed to the update coroutine, and a change
    * to it restarts that effect.
    */
   public final QueryFactory modifier;
   public final boolean isExpanded;
   public final Modifier baseModifier;
   public final Configuration configuration;
   public final boolean showShadow;
   public final ColorScheme colors;
   public final float elevation;
   public final ComposableBlock typography;
   public final TextStyle onDismiss;
   public final boolean hasBackButton;
   public final boolean hasCloseButton;
   public final String title;
   /**
    * When null, the tint is derived from the close button and the scroll position. When non-null,
    * its value decides the tint directly.
    */
   public final Boolean forceTint;
   public final PaddingValues shape;
   public final Shape roundedShape;
   /**
    * If unspecified, or equal to the scheme's surface or surfaceContainer color, the default
    * header color is kept. Any other color replaces it.
    */
   public final long tintOverride;

   public DialogHeaderContent(QueryFactory modifier, boolean isExpanded, boolean hasBackButton, boolean hasCloseButton, String title, Boolean forceTint, Modifier baseModifier, Configuration configuration, PaddingValues shape, Shape roundedShape, long tintOverride, boolean showShadow, ColorScheme colors, float elevation, ComposableBlock typography, TextStyle onDismiss) {
      this.modifier = modifier;
      this.isExpanded = isExpanded;
      this.hasBackButton = hasBackButton;
      this.hasCloseButton = hasCloseButton;
      this.title = title;
      this.forceTint = forceTint;
      this.baseModifier = baseModifier;
      this.configuration = configuration;
      this.shape = shape;
      this.roundedShape = roundedShape;
      this.tintOverride = tintOverride;
      this.showShadow = showShadow;
      this.colors = colors;
      this.elevation = elevation;
      this.typography = typography;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer $composer = (Composer)composerObject;
      int $changed = (Integer)changedObject;
      // shouldExecute is given bit 0 of $changed and whether the low two bits differ from 2. When
      // it returns false, skipToGroupEnd keeps the previous output instead of recomposing.
      if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
         DialogKt.DialogWindowEffect($composer, 0);
         QueryFactory modifier = this.modifier;
         // rememberedValue returns the slot's stored object, or the EMPTY sentinel on first
         // composition. In that case a new object is created and stored with updateValue. Every
         // remembered value below follows this pattern.
         Object rememberedAnim = $composer.rememberedValue();
         Sentinel empty = Sentinels.EMPTY;
         if (rememberedAnim == empty) {
            // Starts at 0 and is driven only by the effect block launched below.
            rememberedAnim = new Animatable(0.0F);
            $composer.updateValue(rememberedAnim);
         }

         Animatable expandAnim = (Animatable)rememberedAnim;
         Object rememberedScope = $composer.rememberedValue();
         if (rememberedScope == empty) {
            rememberedScope = Effects.createCompositionScope($composer);
            $composer.updateValue(rememberedScope);
         }

         CoroutineScope scope = (CoroutineScope)rememberedScope;
         // Uses non-short-circuit | so every changed check runs and records its slot, even after
         // one has returned true.
         boolean effectChanged = $composer.changedInstance(expandAnim) | $composer.changed(modifier) | $composer.changedInstance(scope);
         Object effectBlock = $composer.rememberedValue();
         if (effectChanged || effectBlock == empty) {
            UpdateCoroutine coroutine = new UpdateCoroutine(modifier, expandAnim, scope, null, (byte)9);
            $composer.updateValue(coroutine);
            effectBlock = coroutine;
         }

         // The effect block is rebuilt when the animatable, the click callback or the scope
         // instance changes.
         CoreUtils.launchedEffect((Function2)effectBlock, $composer, 6);
         // Reading the animated value here makes this composition observe it. The progress then
         // keys the graphics-layer lambda further down.
         float expandProgress = ((Number)expandAnim.getValue()).floatValue();
         $composer.startReplaceableGroup(984517671);
         SizeTracker scrollState = UpdateUtils.rememberSizeTracker($composer);
         $composer.endGroup(false);
         Object rememberedHost = $composer.rememberedValue();
         if (rememberedHost == empty) {
            rememberedHost = new ScrollHost();
            $composer.updateValue(rememberedHost);
         }

         ScrollHost scrollHostState = (ScrollHost)rememberedHost;
         Object rememberedHeight = $composer.rememberedValue();
         if (rememberedHeight == empty) {
            // Header height in pixels, 0 until set. Both the state object and its delegate go to
            // HeaderBodyContent.
            rememberedHeight = StateFactory.createIntState(0);
            $composer.updateValue(rememberedHeight);
         }

         MutableState headerHeightPx$delegate = (MutableState)rememberedHeight;
         StaticKey densityKey = CompositionLocals.LOCAL_DENSITY;
         DensityScope density = (DensityScope)$composer.consume(densityKey);
         // Fall back to 56dp until the header has been measured.
         float headerMinHeightDp = ((Number)headerHeightPx$delegate.getValue()).intValue() == 0 ? 56.0F : density.intPxToDp(((Number)headerHeightPx$delegate.getValue()).intValue());
         Object rememberedOffset = $composer.rememberedValue();
         if (rememberedOffset == empty) {
            rememberedOffset = StateFactory.createFloatState(0.0F);
            $composer.updateValue(rememberedOffset);
         }

         MutableState stickyHeaderOffset$delegate = (MutableState)rememberedOffset;
         // For example, an unmeasured height falls back to 56dp, which is 112px at density 2.
         float headerMinHeightPx = ((DensityScope)$composer.consume(densityKey)).dpToPx(headerMinHeightDp);
         boolean isExpanded = this.isExpanded;
         boolean expandedChanged = $composer.changed(isExpanded);
         boolean hasBackButton = this.hasBackButton;
         boolean backChanged = expandedChanged | $composer.changed(hasBackButton);
         boolean hasCloseButton = this.hasCloseButton;
         boolean closeChanged = backChanged | $composer.changed(hasCloseButton);
         String title = this.title;
         // A change to any flag, the title or the minimum height rebuilds DialogHeaderState. The
         // sticky offset state object is passed in, not its value, so the offset survives the
         // rebuild.
         boolean stateChanged = closeChanged | $composer.changed(title) | $composer.changed(headerMinHeightPx);
         Object rememberedState = $composer.rememberedValue();
         if (stateChanged || rememberedState == empty) {
            rememberedState = new DialogHeaderState(isExpanded, hasBackButton, hasCloseButton, title, headerMinHeightPx, stickyHeaderOffset$delegate);
            $composer.updateValue(rememberedState);
         }

         DialogHeaderState headerState = (DialogHeaderState)rememberedState;
         float titleOffset;
         if (title == null) {
            // An empty group keeps the group structure balanced with the else branch. With no
            // title, the offset is 0.
            $composer.startReplaceableGroup(984569780);
            $composer.endGroup(false);
            titleOffset = 0.0F;
         } else {
            $composer.startReplaceableGroup(984570178);
            // The sticky offset is subtracted only when the header is collapsed and has a back
            // button. For example, 112px minus a 40px offset is 72px, then converted to dp.
            titleOffset = ((DensityScope)$composer.consume(densityKey)).pxToDp(headerMinHeightPx - (!isExpanded && hasBackButton ? ((Number)stickyHeaderOffset$delegate.getValue()).floatValue() : 0.0F));
            $composer.endGroup(false);
         }

         float shadowVisibilityThreshold = ((DensityScope)$composer.consume(densityKey)).dpToPx(12.0F);
         Boolean forceTint = this.forceTint;
         boolean tinted;
         // When forceTint is null, the header is tinted if there is a close button or the content
         // has scrolled past a 12dp threshold. Expanded headers measure this with the scroll
         // position, collapsed headers with the sticky offset. For example, at density 2 the
         // threshold is 24px, so a scroll of 30 tints the header.
         if (forceTint != null) {
            tinted = forceTint;
         } else if (hasCloseButton || (isExpanded ? scrollState.positionState.getIntValue() > shadowVisibilityThreshold : ((Number)stickyHeaderOffset$delegate.getValue()).floatValue() > shadowVisibilityThreshold)) {
            tinted = true;
         } else {
            tinted = false;
         }

         // The alpha target is 0.62 when tinted and 0.34 otherwise, reached by a spring animation.
         Animatable tintAlpha = Animations.animateFloat(tinted ? 0.62F : 0.34F, SpringSpecFactory.spring(0.9F, 0.0F, null, 6), "FusionDialogHeaderTint", $composer, 3120, 20);
         FillModifier fillMaxSize = SizeModifiers.FILL_SIZE;
         Object rememberedInteraction = $composer.rememberedValue();
         if (rememberedInteraction == empty) {
            rememberedInteraction = new InteractionSourceImpl();
            $composer.updateValue(rememberedInteraction);
         }

         // The outer box fills the available size and calls the constructor's callback on click,
         // using its own remembered interaction source.
         Modifier clickableModifier = ComposeHelpers.combine(ClickableModifiers.clickable(fillMaxSize, (InteractionSourceImpl)rememberedInteraction, null, false, null, modifier, 28), ComposeHelpers.DEFAULT_ELEMENT);
         BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(Alignment.TopStart, false);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalMap localMap = $composer.getCurrentLocalMap();
         Modifier materialized = Objects2.materializeModifier($composer, clickableModifier);
         // Opens a reusable node group. A new layout node is created on first insertion; otherwise
         // the existing node is reused. The matching endGroup(true) is at the end of the body.
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(LayoutNode.CONSTRUCTOR);
         } else {
            $composer.useNode();
         }

         // The node's measure policy, locals, key hash and modifier are bound in this order before
         // its children are emitted.
         ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, $composer, boxPolicy);
         ComposeBinder.set(UiNodeDefaults.SET_LOCALS, $composer, localMap);
         Integer keyHashValue = keyHash;
         ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, $composer, keyHashValue);
         NodeUpdater.updateKeyHash($composer);
         ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, $composer, materialized);
         FillModifier fillMaxWidth = SizeModifiers.FILL_WIDTH;
         Modifier widthModifier = this.baseModifier.then(fillMaxWidth);
         Configuration configuration = this.configuration;
         // Height is capped at the screen height in dp, then the padding values are applied.
         Modifier sizedModifier = PaddingModifiers.padding(SizeModifiers.heightInWithDefaults(widthModifier, 0.0F, configuration.screenHeightDp, 1), this.shape);
         ScrollHost blurHost = (ScrollHost)$composer.consume(DialogKt.LocalScrollHost);
         boolean isDark = UiUtils.isDarkMode($composer);
         long headerColor;
         if (isDark) {
            headerColor = DialogKt.DarkHeaderColor;
         } else {
            headerColor = DialogKt.LightHeaderColor;
         }

         long unspecified = Color2.UNSPECIFIED;
         long tintOverride = this.tintOverride;
         // The default header color stays unless the override is a real, non-theme color.
         boolean keepDefault;
         if (ColorUtils.colorEquals(tintOverride, unspecified)) {
            $composer.startReplaceableGroup(1406582812);
            $composer.endGroup(false);
            keepDefault = true;
         } else {
            $composer.startReplaceableGroup(-370267514);
            StaticKey colorSchemeKey = ColorSchemeKt.LOCAL_COLOR_SCHEME;
            if (ColorUtils.colorEquals(tintOverride, ((ColorScheme)$composer.consume(colorSchemeKey)).surface)) {
               $composer.startReplaceableGroup(1406610185);
               $composer.endGroup(false);
               keepDefault = true;
            } else {
               $composer.startReplaceableGroup(-370266045);
               // Reaching this branch means the override matched neither unspecified nor surface.
               // The default is still kept if it equals surfaceContainer; any other color replaces
               // it.
               keepDefault = ColorUtils.colorEquals(tintOverride, ((ColorScheme)$composer.consume(colorSchemeKey)).surfaceContainer);
               $composer.endGroup(false);
            }

            $composer.endGroup(false);
         }

         if (!keepDefault) {
            headerColor = tintOverride;
         }

         long shadowColor;
         if (isDark) {
            // The shadow color is chosen by theme, with a lower alpha in light mode.
            shadowColor = Color2.withAlpha(0.36F, Color2.fromArgb(4280887593L));
         } else {
            shadowColor = Color2.withAlpha(0.14F, Color2.fromArgb(4287664272L));
         }

         // A fixed 120px converted to dp serves as the shadow radius.
         float shadowRadius = ((DensityScope)$composer.consume(densityKey)).pxToDp(120.0F);
         long outlineColor = isDark ? Color2.withAlpha(0.08F, Color2.WHITE) : Color2.withAlpha(0.05F, Color2.BLACK);
         // The surface color is forced to full opacity before it goes into the shadow parameters.
         long accentColor = Color2.withAlpha(1.0F, ((ColorScheme)$composer.consume(ColorSchemeKt.LOCAL_COLOR_SCHEME)).surface);
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         Shape shadowShape = this.roundedShape;
         Modifier clipped = UiUtils.clip(emptyModifier, shadowShape);
         ProgressiveBlurAdapter blurAdapter = new ProgressiveBlurAdapter(blurHost);
         // The shadow lambda is rebuilt only when one of its four captured values changes.
         boolean shadowChanged = $composer.changed(accentColor) | $composer.changed(shadowRadius) | $composer.changed(shadowColor) | $composer.changed(headerColor);
         Object shadowLambda = $composer.rememberedValue();
         if (shadowChanged || shadowLambda == empty) {
            shadowLambda = new ShadowParamsLambda(accentColor, shadowRadius, shadowColor, headerColor);
            $composer.updateValue(shadowLambda);
         }

         BlurState shadowParams = ElevationGradientFactory.create((Function1)shadowLambda);
         // The blur is clipped to the rounded shape and reads the scroll host from
         // LocalScrollHost. A 0.5 border in the outline color is then added on top.
         Modifier blurred = UpdateUtils.applyBlur(clipped, blurAdapter, shadowParams, BlurDefaults.DEFAULT);
         SolidColorPainter outlineFill = new SolidColorPainter(outlineColor);
         Modifier bordered = blurred.then(new BorderModifier(0.5F, outlineFill, shadowShape));
         boolean progressChanged = $composer.changed(expandProgress);
         Object layerLambda = $composer.rememberedValue();
         // Keyed on expandProgress, so each new animation value rebuilds the layer lambda.
         if (progressChanged || layerLambda == empty) {
            layerLambda = new GraphicsLayerLambda(expandProgress, (byte)3);
            $composer.updateValue(layerLambda);
         }

         // The layer effect wraps the sized modifier, not the blurred one. The blurred, bordered
         // modifier goes to HeaderBodyContent instead.
         Modifier layered = ComposeUtils.withLayerEffect(sizedModifier, (Function1)layerLambda);
         Object rememberedSurfaceInteraction = $composer.rememberedValue();
         if (rememberedSurfaceInteraction == empty) {
            rememberedSurfaceInteraction = new InteractionSourceImpl();
            $composer.updateValue(rememberedSurfaceInteraction);
         }

         InteractionSourceImpl surfaceInteraction = (InteractionSourceImpl)rememberedSurfaceInteraction;
         Object rememberedClickConsumer = $composer.rememberedValue();
         // The surface gets its own remembered click handler and interaction source, separate from
         // the outer box's.
         if (rememberedClickConsumer == empty) {
            rememberedClickConsumer = new ClickConsumer((byte)0);
            $composer.updateValue(rememberedClickConsumer);
         }

         // The surface itself is transparent. Its content is created through rememberLambda with a
         // fixed key and receives the derived header state.
         Surfaces.surface(ClickableModifiers.clickable(layered, surfaceInteraction, null, false, null, (QueryFactory)rememberedClickConsumer, 28), shadowShape, Color2.TRANSPARENT, 0L, 0.0F,
               ComposeHelpers.rememberLambda(465631251,
               new HeaderBodyContent(this.showShadow, this.colors, title, configuration, this.elevation, headerState, scrollHostState, bordered, isExpanded, scrollState, hasCloseButton, titleOffset, this.typography, tinted, this.onDismiss, tintAlpha, headerHeightPx$delegate), $composer), $composer,
               12804480, 72);
         // Closes the node group opened by startReusableNode.
         $composer.endGroup(true);
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
