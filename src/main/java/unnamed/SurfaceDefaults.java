/*
 * Supplies a default shadow configuration and a composable helper that turns a modifier into a
 * styled surface. DefaultShadow is built once when the class loads, and only on SDK 33 or newer.
 * surfaceModifier resolves defaulted arguments from a bitmask and reads surface and background
 * colours from the current colour scheme. It remembers a SurfaceStyle, and when requested an
 * OverlayDrawer, each keyed on its inputs. The result chains optional clipping, the style effect
 * and the overlay.
 */
package unnamed;

import android.os.Build;

public abstract class SurfaceDefaults {
   public static final ShadowConfig DefaultShadow;

   static {
      ShadowConfig shadow;
      // Below SDK 33 DefaultShadow is null, so any reader has to allow for null.
      if (Build.VERSION.SDK_INT >= 33) {
         ShadowSource source = ShadowSources.DEFAULT;
         // two floats packed into one long: high bits x, low bits y
         long offset = (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
         long zeroBits = Float.floatToRawIntBits(0.0F);
         // bounds packs 0 in the high half and positive infinity in the low half, while offset is
         // zero in both halves.
         long bounds = Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L | zeroBits << 32;
         shadow = new ShadowConfig(source, offset, bounds);
      } else {
         shadow = null;
      }

      DefaultShadow = shadow;
   }

   public static final Modifier surfaceModifier(Modifier modifier, ScrollHost host, Shape shape, float shadowElevation, float visibleFraction, float verticalPadding, Composer composer, int changed, int defaults) {
      // Each bit of defaults replaces an argument: 4 sets elevation to 14, 8 sets tint alpha to
      // 0.12, and 32 sets strength to 1. The overlay and clipping are turned on only by bits 64
      // and 128.
      if ((defaults & 4) != 0) {
         shadowElevation = 14.0F;
      }

      float tintAlpha = (defaults & 8) != 0 ? 0.12F : visibleFraction;
      long tintColor = Color2.UNSET;
      float strength = (defaults & 32) != 0 ? 1.0F : verticalPadding;
      int drawOverlay = (defaults & 64) != 0 ? 1 : 0;
      int clip = (defaults & 128) != 0 ? 1 : 0;
      boolean dark = FusionComposeUtils.isDarkTheme(composer);
      StaticKey schemeKey = ColorSchemes.LocalColorScheme;
      long surfaceColor = ((ColorScheme)composer.consume(schemeKey)).surface;
      long backgroundColor = Color2.copyAlpha(1.0F, ((ColorScheme)composer.consume(schemeKey)).background);
      if (!ColorUtils.areEqual(tintColor, tintColor)) {
         surfaceColor = tintColor;
      }

      float alpha;
      if (dark && ColorUtils.areEqual(tintColor, tintColor)) {
         alpha = 0.18F;
      } else {
         // When this branch is taken, the tint alpha is clamped to 0..1, so 1.4 becomes 1.
         alpha = ComposeUtilsKt.coerceInFloat(tintAlpha, 0.0F, 1.0F);
      }

      float clampedStrength = ComposeUtilsKt.coerceInFloat(strength, 0.0F, 1.0F);
      // The non-short-circuit | makes every composer comparison run, even after one has reported a
      // change. composer.d(shadowElevation) runs only when (changed & 7168) ^ 3072 exceeds 2048;
      // otherwise that term is true exactly when (changed & 3072) == 2048.
      boolean styleChanged = composer.h(dark) | composer.f(backgroundColor) | ((changed & 7168 ^ 3072) > 2048 && composer.d(shadowElevation) || (changed & 3072) == 2048) | composer.f(surfaceColor)
            | composer.d(alpha) | composer.d(clampedStrength);
      Object style = composer.g7h8();
      Sentinel empty = Sentinels.EMPTY;
      // A new style is created only when an input changed or the slot is empty; otherwise the
      // stored handle is reused.
      if (styleChanged || style == empty) {
         style = StyleFactory.create(new SurfaceStyle(backgroundColor, shadowElevation, surfaceColor, alpha, dark, clampedStrength));
         composer.A(style);
      }

      StyleHandle handle = (StyleHandle)style;
      // The style effect is applied to the modifier after any clipping, and the overlay is chained
      // last.
      Modifier clipped = clip != 0 ? FusionComposeUtils.clip(modifier, shape) : modifier;
      HostAdapter adapter = new HostAdapter(host);
      Modifier styled = UpdateUtils.applyEffect(clipped, adapter, handle, EffectModes.STANDARD);
      Modifier overlay = EmptyModifier.INSTANCE;
      if (drawOverlay != 0) {
         composer.gGhHiI(-546277220);
         // Same pattern as for elevation: composer.g(shape) is consulted only when the bits of
         // changed do not already settle the answer.
         boolean shapeChanged = (changed & 896 ^ 384) > 256 && composer.g(shape) || (changed & 384) == 256;
         boolean overlayChanged = composer.h(dark) | shapeChanged | composer.d(clampedStrength);
         Object drawer = composer.g7h8();
         // OverlayDrawer is rebuilt only when the theme, shape or strength changed, or when
         // nothing is stored yet.
         if (overlayChanged || drawer == empty) {
            drawer = new OverlayDrawer(shape, dark, clampedStrength);
            composer.A(drawer);
         }

         // The drawer becomes a draw-behind on an empty modifier, which is then chained after the
         // styled modifier.
         overlay = DeviceUtils.withDrawBehind(overlay, (s71)drawer);
         composer.q(false);
      } else {
         composer.gGhHiI(-546235883);
         composer.q(false);
      }

      return styled.then(overlay);
   }
}
