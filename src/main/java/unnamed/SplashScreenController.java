/*
 * One class serves three roles, chosen by constructor, and reuses Object-typed fields differently
 * in each. The executor role supports postResult and openCompressedFd. The MainActivity role
 * supports readThemeAttributes, applySplash and registerPreDraw. The text role supports
 * updateDrawable, which rebuilds an UpdateClient. Each method casts fields to its own role's
 * types, so calling it on another role throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.quavolin.fusionupdater.MainActivity;
import com.quavolin.fusionupdater.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Executor;

public class SplashScreenController {
   public final Object activity;
   public Object themeBackground;
   public Object backgroundColor;
   public Object iconDrawable;
   public Object pendingIcon;
   public Object callback;
   public boolean keepOnScreen;
   public Object drawable;
   /** The diagnostics consumer of the profile-install role (the same object as themeBackground there). */
   public Object consumer;

   public SplashScreenController(AssetManager assetManager, Executor executor, IndexedValueConsumer indexedValueConsumer, String string, File callback) {
      keepOnScreen = false;
      activity = executor;
      themeBackground = indexedValueConsumer;
      consumer = indexedValueConsumer;
      drawable = string;
      this.callback = callback;
      int sdk = Build.VERSION.SDK_INT;
      // SDK 31 and above gets tagVersion015, SDK 30 gets tagVersion010, and anything lower gets
      // null.
      backgroundColor = sdk >= 31 ? FusionComposeUtils.tagVersion015 : sdk == 30 ? FusionComposeUtils.tagVersion010 : null;
   }

   public SplashScreenController(MainActivity activity) {
      this.activity = activity;
      this.callback = new Logger3((byte) 14);
   }

   public SplashScreenController(AnnotatedText text, DensityScope bgColor, FontFamilyResolver iconPainter, TextStyle bgDrawable, List iconMaxSize, boolean animateScale) {
      this.activity = text;
      this.themeBackground = bgDrawable;
      this.keepOnScreen = animateScale;
      this.backgroundColor = bgColor;
      this.iconDrawable = iconPainter;
      this.callback = iconMaxSize;
   }

   // Reads the splash screen attributes from the activity theme.
   public void readThemeAttributes() {
      TypedValue value = new TypedValue();
      final Resources.Theme theme = ((MainActivity) this.activity).getTheme();
      if (theme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true)) {
         // Both values are boxed Integers here, which applySplash later casts back. If the
         // attribute is missing, both stay null.
         this.themeBackground = value.resourceId;
         this.backgroundColor = value.data;
      }
      if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true)) {
         this.iconDrawable = DatabaseUtils.getDrawable((MainActivity) this.activity, value.resourceId);
      }
      if (theme.resolveAttribute(R.attr.splashScreenIconSize, value, true)) {
         // true only when the icon size resolves to the with-background dimension. applySplash
         // then uses the larger size and adds an icon background.
         this.keepOnScreen = value.resourceId == R.dimen.splashscreen_icon_size_with_background;
      }
      // A resource id of 0 is skipped, so the activity theme is left unchanged.
      if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true) && value.resourceId != 0) {
         ((MainActivity) this.activity).setTheme(value.resourceId);
      }
   }

   public void updateDrawable(LayoutDirection layoutDirection) {
      UpdateClient rawPainterAdapter = (UpdateClient) this.drawable;
      // A new client is built when none is cached, when the direction differs from the one stored
      // in pendingIcon, or when the cached one reports isIndeterminate. Otherwise the cached
      // client is kept.
      if (rawPainterAdapter == null || layoutDirection != (LayoutDirection) this.pendingIcon || rawPainterAdapter.isIndeterminate()) {
         this.pendingIcon = layoutDirection;
         rawPainterAdapter = new UpdateClient((AnnotatedText) this.activity, (DensityScope) this.backgroundColor, (FontFamilyResolver) this.iconDrawable, LayoutScheduler.resolveTextStyle((TextStyle) this.themeBackground, layoutDirection), (List) this.callback, this.keepOnScreen);
      }
      this.drawable = rawPainterAdapter;
   }

   public void applySplash(DispatcherOwner owner) {
      this.drawable = owner;
      final MainActivity activity = (MainActivity) this.activity;
      final AnimationController animationController = new AnimationController(activity);
      final Integer animationBackground = (Integer) this.themeBackground;
      final Integer windowSplashScreenBackground = (Integer) this.backgroundColor;
      final View view = animationController.target.getView();
      // Background precedence: a non-zero resource, then the colour, then the window's decor view
      // background.
      if (animationBackground != null && animationBackground != 0) {
         view.setBackgroundResource(animationBackground);
      } else if (windowSplashScreenBackground != null) {
         view.setBackgroundColor(windowSplashScreenBackground);
      } else {
         view.setBackground(activity.getWindow().getDecorView().getBackground());
      }
      final Drawable animatedIcon = (Drawable) this.iconDrawable;
      if (animatedIcon != null) {
         final ImageView imageView = (ImageView) view.findViewById(R.id.splashscreen_icon_view);
         // The icon size is scaled to two thirds. For example, 240 px becomes 160 px, and both the
         // background and the icon are wrapped at that size.
         final float dpToPx = (this.keepOnScreen ? imageView.getResources().getDimension(R.dimen.splashscreen_icon_size_with_background) : imageView.getResources().getDimension(R.dimen.splashscreen_icon_size_no_background)) * 0.6666667f;
         if (this.keepOnScreen) {
            final Drawable drawable = DatabaseUtils.getDrawable(imageView.getContext(), R.drawable.icon_background);
            if (drawable != null) {
               imageView.setBackground(new ScaledDrawable(drawable, dpToPx));
            }
         }
         imageView.setImageDrawable(new ScaledDrawable(animatedIcon, dpToPx));
      }
      view.addOnLayoutChangeListener(new SplashLayoutChangeListener(this, animationController));
   }

   public FileInputStream openCompressedFd(AssetManager assetManager, String path) throws IOException {
      try {
         return assetManager.openFd(path).createInputStream();
      } catch (FileNotFoundException e) {
         String msg = e.getMessage();
         if (msg != null && msg.contains("compressed")) {
            return null;
         }
         return null;
      }
   }

   public void postResult(final int what, final Serializable value) {
      final Executor executor = (Executor) this.activity;
      // Only valid in the executor role, because activity must hold an Executor.
      executor.execute(new CallbackRunnable(this, what, value));
   }

   public void registerPreDraw(ScreenHoldCondition callback) {
      this.callback = callback;
      final MainActivity activity = (MainActivity) this.activity;
      final int id = android.R.id.content;
      final View viewById = activity.findViewById(id);
      // The listener is attached to the activity's content view and receives this controller and
      // that view.
      viewById.getViewTreeObserver().addOnPreDrawListener(new ViewPreDrawListener(this, viewById, (byte) 0));
   }
}
