/*
 * One callable object stands in for many small callbacks. It stores up to five values in untyped
 * slots plus a flag, and invoke casts the slots according to that flag before running the matching
 * body. The bodies register an activity-result callback, fill a text node state, attach a popup
 * window, select an app, draw a switch, pick a brand, drain fling samples and draw a text cursor.
 * The typed constructors store their arguments in the slot order the matching case expects, so
 * constructor order and case casts must change together. run serves a second role, for queue
 * mapping tasks and for flag 17.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.graphics.Paint;
import android.os.Bundle;

import com.quavolin.fusionupdater.MainActivity;

import java.util.LinkedHashMap;

public final class DispatchTask implements Function1, Runnable {
   // selects which of the bodies in invoke runs
   public final byte flag;

   /**
    * Untyped slots whose types and meaning depend entirely on flag; some constructors fill them in
    * a different order from their parameters.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   /**
    * Canonical constructor; every other constructor funnels through it.
    */
   public DispatchTask(Object first, Object second, Object third, Object fourth, Object fifth, byte flag) {
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * Stores testTag in the third slot and options in the fourth, which is the order case 2 reads
    * them back in.
    */
   public DispatchTask(PopupView popup, QueryFactory onDismiss, WindowProperties options, String testTag, DirectionMode direction) {
      this(popup, onDismiss, testTag, options, direction, (byte)2);
   }

   /**
    * selectedApp goes to the fifth slot and the other four shift forward one place, matching the
    * casts in case 3.
    */
   public DispatchTask(ValueHolder2 selectedApp, ValueHolder2 title, ValueHolder2 menuVisible, ValueHolder2 detailsVisible, ValueHolder2 category) {
      this(title, menuVisible, detailsVisible, category, selectedApp, (byte)3);
   }

   /**
    * showPicker moves to the fifth slot, and selectedBrand and resetState go to the third and
    * fourth, as case 5 expects.
    */
   public DispatchTask(MainActivity activity, CoroutineScope scope, ValueHolder2 showPicker, ValueHolder2 selectedBrand, ValueHolder2 resetState) {
      this(activity, scope, selectedBrand, resetState, showPicker, (byte)5);
   }

   @Override
   public final Object invoke(Object arg) {
      // Slots are read into locals once and each case casts only the ones it uses. Any flag other
      // than 0 to 6 falls to the cursor-drawing default.
      byte flag = this.flag;
      SizeConfig noConfig = null;
      Unit done = Unit.INSTANCE;
      Object fifth = this.fifth;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(flag) {
      case 0: {
         LauncherHolder holder = (LauncherHolder)first;
         ResultRegistry registry = (ResultRegistry)second;
         String key = (String)third;
         ResultContract contract = (ResultContract)fourth;
         ValueHolder2 onResultState = (ValueHolder2)fifth;
         // The callback is registered under key before anything is delivered. A result already
         // parsed, or one still pending in the Bundle, then reaches the new callback at once and
         // is removed from its store, so that store does not deliver it again.
         StateCallback callback = new StateCallback(onResultState);
         Bundle pending = registry.pendingResults;
         registry.registerKey(key);
         registry.callbacks.put(key, new CallbackEntry(callback, contract));
         LinkedHashMap parsed = registry.parsedResults;
         if (parsed.containsKey(key)) {
            Object value = parsed.get(key);
            parsed.remove(key);
            callback.onResult(value);
         }

         // A pending raw result is parsed by the contract from its data and result code before
         // delivery.
         ResultData result = (ResultData)ListUtils.readParcelable(key, pending);
         if (result != null) {
            pending.remove(key);
            int code = result.resultCode;
            callback.onResult(contract.parseResult(result.data, code));
         }

         // The holder gets its launcher only after registration and any delivery; the returned
         // DisposeHandle wraps the holder.
         holder.launcher = new ActivityLauncher(registry, key, contract, (byte)1);
         return new DisposeHandle(holder, (byte)0);
      }
      case 1: {
         EditorValue value = (EditorValue)first;
         LayoutAnchor anchor = (LayoutAnchor)second;
         TextOptions options = (TextOptions)third;
         TaggedLambda tagged = (TaggedLambda)fourth;
         Function1 onLayout = (Function1)fifth;
         TextNodeState state = (TextNodeState)arg;
         UiNode node = anchor.node;
         state.value = value;
         state.options = options;
         state.tagged = tagged;
         state.onLayout = onLayout;
         // With no anchored node, all three config fields are set to null rather than kept from
         // before.
         state.primaryConfig = node != null ? node.primaryConfig : null;
         state.secondaryConfig = node != null ? node.secondaryConfig : null;
         state.sizeConfig = node != null ? (SizeConfig)UiUtils.readCompositionLocal(node, Locals.sizeConfig) : noConfig;
         return done;
      }
      case 2: {
         PopupView popup = (PopupView)first;
         QueryFactory onDismiss = (QueryFactory)second;
         WindowProperties options = (WindowProperties)fourth;
         String testTag = (String)third;
         DirectionMode direction = (DirectionMode)fifth;
         // The view is added to the window manager before updateParameters applies the dismiss
         // callback, options, tag and direction; the returned handle wraps the popup.
         popup.windowManager.addView(popup, popup.windowParams);
         popup.updateParameters(onDismiss, options, testTag, direction);
         return new DisposeHandle(popup, (byte)2);
      }
      case 3: {
         ValueHolder2 selectedApp = (ValueHolder2)fifth;
         ValueHolder2 title = (ValueHolder2)first;
         ValueHolder2 menuVisible = (ValueHolder2)second;
         ValueHolder2 detailsVisible = (ValueHolder2)third;
         ValueHolder2 category = (ValueHolder2)fourth;
         AppEntry app = (AppEntry)arg;
         selectedApp.setValue(app);
         String displayName = app.displayName;
         // A blank display name falls back to the app's plain name for the title.
         if (StringUtils.isBlank(displayName)) {
            displayName = app.name;
         }

         title.setValue(displayName);
         // Selecting an app closes the menu, opens the details and switches the category to
         // Versions.
         menuVisible.setValue(false);
         detailsVisible.setValue(true);
         category.setValue(UpdateCategory.Versions);
         return done;
      }
      case 4: {
         State offsetState = (State)first;
         State trackColor = (State)second;
         State scaleXState = (State)third;
         State scaleYState = (State)fourth;
         State thumbColor = (State)fifth;
         DrawArea scope = (DrawArea)arg;
         int mode = DrawDefaults.defaultMode;
         // Sizes are given in dp and converted with toPx. At density 1, padding 3 plus radius 9
         // plus an offset of 0 puts the thumb center at x = 12.
         float corner = scope.toPx(20.0F);
         float thumbSize = scope.toPx(18.0F);
         float padding = scope.toPx(3.0F);
         float offset = scope.toPx(((FloatUtils)offsetState.getValue()).value);
         float radius = thumbSize / 2.0F;
         // scope.size() packs the width in the high 32 bits and the height in the low 32 bits,
         // each as float bits.
         float centerY = Float.intBitsToFloat((int)(scope.size() & 4294967295L)) / 2.0F;
         // thumb center packed as two floats: x in the high half, y in the low half
         long center = (long)Float.floatToRawIntBits(padding + radius + offset) << 32 | (long)Float.floatToRawIntBits(centerY) & 4294967295L;
         long trackColorValue = ((Color2)trackColor.getValue()).value;
         float width = Float.intBitsToFloat((int)(scope.size() >> 32));
         float height = Float.intBitsToFloat((int)(scope.size() & 4294967295L));
         // The track fills the whole area from the top-left origin (0L), with both corner radii
         // set to corner.
         DrawArea.drawRoundRect(scope, trackColorValue, 0L,
               (long)Float.floatToRawIntBits(width) << 32 | (long)Float.floatToRawIntBits(height) & 4294967295L,
               (long)Float.floatToRawIntBits(corner) << 32 | (long)Float.floatToRawIntBits(corner) & 4294967295L, null,
               240);
         float scaleX = ((Number)scaleXState.getValue()).floatValue();
         float scaleY = ((Number)scaleYState.getValue()).floatValue();
         DrawingContext context = scope.drawContext();
         long savedSize = context.currentSize();
         // The canvas is saved before scaling about the thumb center, and the finally block
         // restores it, so the scale does not carry into later drawing even if drawing throws.
         context.canvas().save();

         try {
            ((TranslatableLayer)context.transform).scale(scaleX, scaleY, center);
            DrawArea.drawCircle(scope, ((Color2)thumbColor.getValue()).value, radius, center, null, 120);
         } finally {
            OffsetUpdater.restore(context, savedSize);
         }

         return done;
      }
      case 5: {
         MainActivity activity = (MainActivity)first;
         CoroutineScope scope = (CoroutineScope)second;
         ValueHolder2 showPicker = (ValueHolder2)fifth;
         ValueHolder2 selectedBrand = (ValueHolder2)third;
         ValueHolder2 resetState = (ValueHolder2)fourth;
         Brand brand = (Brand)arg;
         int zero = MainActivity.zero;
         AppViewModel viewModel = activity.appViewModel;
         // A missing appViewModel throws an uninitialized-property exception. The field is read
         // and checked again after init instead of reusing the earlier reference.
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appViewModel");
            throw null;
         }

         viewModel.init(brand, true);
         viewModel = activity.appViewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appViewModel");
            throw null;
         }

         viewModel.syncDevices();
         showPicker.setValue(false);
         selectedBrand.setValue(brand);
         // The reset of resetState runs in a coroutine launched on scope, after the picker is
         // hidden and the brand is stored.
         UiHelpers.launch(scope, null, null, new DelayedStateReset(resetState, null, (byte)2), 3);
         return done;
      }
      case 6: {
         FlingController controller = (FlingController)first;
         Ref.ObjectRef lastSample = (Ref.ObjectRef)second;
         Ref.FloatRef lastValue = (Ref.FloatRef)third;
         Orientation axis = (Orientation)fourth;
         Ref.BooleanRef moved = (Ref.BooleanRef)fifth;
         float current = (Float)arg;
         // Drains a sample from the controller's velocity channel, if there is one. Its packed
         // position feeds x from the high half to xTracker and y from the low half to yTracker,
         // both with the sample time.
         PointerSample sample = FlingController.drainLastOffset(controller.velocityChannel);
         if (sample != null) {
            Layout2 layout = controller.layout;
            long time = sample.time;
            long position = sample.position;
            ((AxisTracker)layout.xTracker).addPosition(Float.intBitsToFloat((int)(position >> 32)), time);
            ((AxisTracker)layout.yTracker).addPosition(Float.intBitsToFloat((int)(position & 4294967295L)), time);
            PointerSample merged = ((PointerSample)lastSample.element).combine(sample);
            lastSample.element = merged;
            // The merged position is projected onto axis and stored in lastValue; moved is true
            // unless StateFactory.isZero accepts the difference from current.
            moved.element = !StateFactory.isZero((lastValue.element = OrientationValues.applyDirection(axis, OrientationValues.toAxisValue(axis, merged.position))) - current);
         }

         // Returns true when a sample was drained and false otherwise.
         return sample != null;
      }
      default: {
         StateHolder3 holder = (StateHolder3)first;
         OffsetTranslator mapping = (OffsetTranslator)second;
         EditorValue value = (EditorValue)third;
         TextFieldState layoutState = (TextFieldState)fourth;
         zn brush = (zn)fifth;
         ContentDrawArea scope = (ContentDrawArea)arg;
         // The field's content is always drawn; the cursor is drawn on top only when the progress
         // alpha is non-zero.
         scope.drawContent();
         PaintScope paintScope = scope.paintScope;
         float alpha = holder.progress.getFloatValue();
         if (alpha != 0.0F) {
            long selection = value.selection;
            int empty = RangeDefaults.empty;
            // The high 32 bits of the selection, mapped through the offset translator, pick which
            // cursor rect is read. Without a layout result the rect is all zeros.
            int offset = mapping.toTransformed((int)(selection >> 32));
            TextLayoutResultProxy snapshot = layoutState.getLayoutResult();
            BoundsRect bounds;
            if (snapshot != null) {
               bounds = snapshot.value.getCursorRect(offset);
            } else {
               bounds = new BoundsRect(0.0F, 0.0F, 0.0F, 0.0F);
            }

            // The stroke is 2dp floored to whole pixels but never thinner than 1; at density 1.5
            // that is 3 px.
            float strokeWidth = (float)Math.floor(scope.toPx(2.0F));
            if (strokeWidth < 1.0F) {
               strokeWidth = 1.0F;
            }

            float left = bounds.left;
            // starts at the smallest allowed x (half a stroke in) and ends as the clamped cursor x
            float cursorX = strokeWidth / 2.0F;
            float x = left + cursorX;
            float maxX = Float.intBitsToFloat((int)(paintScope.size() >> 32)) - cursorX;
            // x is clamped between half a stroke and width minus half a stroke. Example: width
            // 100, stroke 3 and left 99.5 give x = 101, which is clamped to 98.5. A negative left
            // leaves cursorX at 1.5.
            if (x > maxX) {
               x = maxX;
            }

            if (!(x < cursorX)) {
               cursorX = x;
            }

            // odd widths are drawn on the half pixel so the line stays crisp
            float lineX;
            if ((int)strokeWidth % 2 == 1) {
               lineX = (float)Math.floor(cursorX) + 0.5F;
            } else {
               lineX = (float)Math.rint(cursorX);
            }

            float top = bounds.top;
            long start = (long)Float.floatToRawIntBits(lineX) << 32 | (long)Float.floatToRawIntBits(top) & 4294967295L;
            float bottom = bounds.bottom;
            long end = (long)Float.floatToRawIntBits(lineX) << 32 | (long)Float.floatToRawIntBits(bottom) & 4294967295L;
            CanvasProvider canvas = paintScope.drawParams.canvas;
            PaintWrapper paint = paintScope.strokePaint;
            // The stroke paint is created once per paint scope, set to style 1 and cached there
            // for later frames.
            if (paint == null) {
               paint = UiHelpers.newPaint();
               paint.setStyle(1);
               paintScope.strokePaint = paint;
            }

            Paint nativePaint = paint.paint;
            // The brush applies the alpha and the area size to the paint. Each setter below runs
            // only when the current value differs, so a reused paint is left as is where it
            // already matches.
            brush.b(alpha, paintScope.size(), paint);
            if (!Intrinsics.areEqual(paint.colorFilter, null)) {
               paint.setColorFilter(null);
            }

            if (paint.blendMode != 3) {
               paint.setBlendMode(3);
            }

            if (nativePaint.getStrokeWidth() != strokeWidth) {
               paint.setStrokeWidth(strokeWidth);
            }

            if (nativePaint.getStrokeMiter() != 4.0F) {
               nativePaint.setStrokeMiter(4.0F);
            }

            if (paint.getStrokeCap() != 0) {
               paint.setStrokeCap(0);
            }

            if (paint.getStrokeJoin() != 0) {
               paint.setStrokeJoin(0);
            }

            if (!nativePaint.isFilterBitmap()) {
               paint.setFilterQuality(1);
            }

            // Draws a vertical line at lineX from the rect's top to its bottom.
            canvas.drawLine(start, end, paint);
         }

         return done;
      }
      }
   }
   /**
    * The mapped-live-data task of a CallbackQueue (WorkManager's dedupedMappedLiveDataFor): queue
    * goes into the first slot, the loaded result into the second, and run() does the work.
    */
   public DispatchTask(byte flag, Object queue, Object result, boolean posted) {
      this(queue, result, posted, null, null, flag);
   }

   /**
    * On the task thread, under the queue's lock: maps the loaded result with the queue's mapping function and posts
    * the output to the queue's target when it differs from the value the target holds.
    */
   /** PassThroughModifier's task (flag 17): the notifier in the first slot, the sink in the second. */
   public DispatchTask(Notifier notifier, TaskSink sink, byte flag) {
      this(notifier, sink, null, null, null, flag);
   }

   @Override
   public final void run() {
      if (this.flag == 17) {
         // PassThroughModifier: hands the step on to its notifier, on the sink's executor
         ((Notifier) this.first).onNotify();
         return;
      }
      // Any flag other than 17 treats the first slot as a CallbackQueue and the second as the
      // loaded result.
      CallbackQueue queue = (CallbackQueue) this.first;
      // Mapping, reading the target and posting all happen under queue.key, so two tasks on the
      // same queue cannot interleave between the comparison and the post.
      synchronized (queue.key) {
         Object output = queue.source.map(this.second);
         Object previous = queue.target.getValue();
         // The comparison is null-aware: a null output is posted only when the target holds a
         // non-null value, and an equal value is never posted again.
         if (previous == null ? output != null : !previous.equals(output)) {
            queue.target.postValue(output);
         }
      }
   }
}
