/*
 * Builds default animation specs and enter/exit wrapper objects, plus a few Compose helpers. The
 * static block creates a float-to-vector converter pair and four spring specs, all built with the
 * same arguments 0 and 400. Factory methods wrap an AnimationData in DragState (enter) or
 * IndicatorStyle (exit), and use $mask bits to replace arguments the caller left out. bindState is
 * a restartable composable that fires a callback when a remote value changes. animatedVisibility
 * and animatedContent emit their content directly, with no animation.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationDefaults {
   public static final FunctionPair FloatToVector;
   public static final SpringSpecFactory floatSpec;
   public static final SpringSpecFactory floatSpecAlt;
   public static final SpringSpecFactory colorSpec;
   public static final SpringSpecFactory offsetSpec;

   static {
      ConverterLambda forward = ConverterLambda.FORWARD;
      ConverterLambda backward = ConverterLambda.BACKWARD;
      FloatToVector = new FunctionPair(forward, backward);
      // floatSpec and floatSpecAlt come from identical arguments and are still two separate
      // objects.
      floatSpec = SpringSpecFactory.spring(0.0F, 400.0F, null, 5);
      floatSpecAlt = SpringSpecFactory.spring(0.0F, 400.0F, null, 5);
      Map thresholds = ThresholdTable.entries;
      // colorSpec and offsetSpec wrap the same packed long in different threshold types and pass
      // mask 1 instead of 5.
      colorSpec = SpringSpecFactory.spring(0.0F, 400.0F, new OffsetValue(4294967297L), 1);
      offsetSpec = SpringSpecFactory.spring(0.0F, 400.0F, new PackedIntSize(4294967297L), 1);
   }

   /**
    * Skips when neither argument changed. Otherwise it calls onQueryChanged when the holder's read
    * value equals the remote value and no local value exists. It calls it again when the remote
    * value differs from the remembered one, unless a local value exists now or existed on the
    * previous run.
    */
   public static final void bindState(StateBinding holder, QueryFactory onQueryChanged, Composer $composer, int $changed) {
      $composer.startRestartGroup(-1186853286);
      int $dirty;

      // In Compose's $changed bits, mask 6 belongs to the holder and mask 48 to the callback. When
      // a pair carries no known state, the argument is compared and 4 or 32 (changed) or 2 or 16
      // (same) is set.
      if (($changed & 6) == 0) {
         $dirty = ($composer.changed(holder) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer.changedInstance(onQueryChanged) ? 32 : 16;
      }

      // ($dirty & 19) equals 18 when both parameters are flagged unchanged and bit 0 is clear;
      // only then can shouldExecute let the body be skipped.
      if (!$composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
         $composer.skipToGroupEnd();
      } else {
         StateCell localState = holder.primary;
         StateCell remoteState = holder.secondary;
         // A non-null primary cell counts as a local value and suppresses both callback paths.
         boolean isLocal = localState.getValue() != null;
         if (StringUtils3.areEqual(holder.read(), remoteState.getValue()) && !isLocal) {
            onQueryChanged.get();
         }

         // The first remembered slot holds a one-element array, so a run can read the previous
         // run's isLocal and overwrite it without triggering recomposition.
         Object isLocalDefaultRef$iv = $composer.rememberedValue();
         Object empty = Sentinels.EMPTY;
         if (isLocalDefaultRef$iv == empty) {
            isLocalDefaultRef$iv = new boolean[]{isLocal};
            $composer.updateRememberedValue(isLocalDefaultRef$iv);
         }

         boolean[] isLocalDefaultRef = (boolean[]) isLocalDefaultRef$iv;
         // The second slot starts as an array holding null. A first run with remote "A" therefore
         // differs from null, fires the callback if nothing is local, and stores "A".
         Object previousValRef$iv = $composer.rememberedValue();
         if (previousValRef$iv == empty) {
            previousValRef$iv = new Object[1];
            $composer.updateRememberedValue(previousValRef$iv);
         }

         Object[] previousValRef = (Object[]) previousValRef$iv;

         if (!StringUtils3.areEqual(previousValRef[0], remoteState.getValue())) {
            if (!isLocal && !isLocalDefaultRef[0]) {
               onQueryChanged.get();
            }

            previousValRef[0] = remoteState.getValue();
         }

         // This is written after the comparison, so the next run sees whether a local value
         // existed on this one.
         isLocalDefaultRef[0] = isLocal;
      }

      RecomposeScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // When Compose restarts this scope, the restorer calls bindState again with the same
         // holder, callback and $changed.
         scope.updateBlock = new StateRestorer(holder, onQueryChanged, $changed);
      }
   }

   /**
    * Mask bit 0 replaces animationSpec with the default spring, and bit 1 chooses Top over Bottom.
    * Bottom maps to BottomCenter and Top to TopCenter; the Center fallback is never reached,
    * because axis is always one of the two.
    */
   public static DragState clippedDragState(SpecSource animationSpec, int $mask) {
      SpecSource spec = animationSpec;
      VerticalAlignment secondary = Alignment.Top;
      VerticalAlignment primary = Alignment.Bottom;
      if (($mask & 1) != 0) {
         Map thresholds = ThresholdTable.entries;
         spec = SpringSpecFactory.spring(0.0F, 400.0F, new PackedIntSize(4294967297L), 1);
      }

      VerticalAlignment axis;
      if (($mask & 2) != 0) {
         axis = secondary;
      } else {
         axis = primary;
      }

      Alignment corner = StringUtils3.areEqual(axis, primary) ? Alignment.BottomCenter
              : StringUtils3.areEqual(axis, secondary) ? Alignment.TopCenter : Alignment.Center;
      // Byte 16 here against 17 in clippedIndicatorStyle is the only difference in the clip lambda
      // between the enter and exit forms.
      ConverterLambda clipLambda = new ConverterLambda(1, (byte) 16);
      return new DragState(new AnimationData(null, null, new TransitionBinding(corner, clipLambda, spec, true), null, null, 123));
   }

   public static final DragState animatedFloatWrapper(float defaultValue, SpecSource animationSpec) {
      return new DragState(new AnimationData(new FloatTarget(defaultValue, animationSpec), null, null, null, null, 126));
   }

   public static DragState animatedFloatDefault(TimedSpec animationSpec, int $mask) {
      // Bit 0 set means the caller omitted animationSpec, so the default spring takes its place;
      // the float target starts at 0.
      SpecSource spec = ($mask & 1) != 0 ? SpringSpecFactory.spring(0.0F, 400.0F, null, 5) : animationSpec;
      return animatedFloatWrapper(0.0F, spec);
   }

   public static IndicatorStyle animatedFloatState(TimedSpec animationSpec, int $mask) {
      SpecSource transitionSpec = ($mask & 1) != 0 ? SpringSpecFactory.spring(0.0F, 400.0F, null, 5) : animationSpec;

      return new IndicatorStyle(new AnimationData(new FloatTarget(0.0F, transitionSpec), null, null, null, null, 126));
   }

   public static IndicatorStyle clippedIndicatorStyle(SpecSource animationSpec, int $mask) {
      SpecSource spec = animationSpec;
      VerticalAlignment secondary = Alignment.Top;
      VerticalAlignment primary = Alignment.Bottom;
      if (($mask & 1) != 0) {
         Map thresholds = ThresholdTable.entries;
         spec = SpringSpecFactory.spring(0.0F, 400.0F, new PackedIntSize(4294967297L), 1);
      }

      VerticalAlignment axis;
      if (($mask & 2) != 0) {
         axis = secondary;
      } else {
         axis = primary;
      }

      Alignment corner = StringUtils3.areEqual(axis, primary) ? Alignment.BottomCenter
              : StringUtils3.areEqual(axis, secondary) ? Alignment.TopCenter : Alignment.Center;
      ConverterLambda clipLambda = new ConverterLambda(1, (byte) 17);
      return new IndicatorStyle(new AnimationData(null, null, new TransitionBinding(corner, clipLambda, spec, true), null, null, 123));
   }

   /**
    * Wraps defaultSpec in a TransitionLambda (byte 0 for enter, 1 in transitionStyle) and pairs it
    * with the timed spec in a Boundary.
    */
   public static final DragState transitionSpec(TimedSpec transitionSpec, ValueMapper defaultSpec) {
      TransitionLambda local = new TransitionLambda(defaultSpec, (byte) 0);

      return new DragState(new AnimationData(null, new Boundary(local, transitionSpec), null, null, null, 125));
   }

   public static final IndicatorStyle transitionStyle(TimedSpec transitionSpec, ValueMapper defaultSpec) {
      TransitionLambda local = new TransitionLambda(defaultSpec, (byte) 1);

      return new IndicatorStyle(new AnimationData(null, new Boundary(local, transitionSpec), null, null, null, 125));
   }

   /**
    * AnimatedVisibility(visible, modifier, enter, exit, label, content): the stand-in transitions finish at once, so
    * the content is composed (in a node of its own, with the visibility scope) exactly while visible is true.
    */
   public static void animatedVisibility(boolean visible, Object modifier, DragState enter, IndicatorStyle exit,
         String label, Object content, Composer composer, int changed, int defaults) {
      // The group key is 1 or 0 according to visibility, so visible and hidden compose in
      // different groups, and hiding drops the content's state.
      composer.startReplaceGroup(visible ? 1 : 0);
      if (visible) {
         // Bit 1 of defaults means modifier was omitted, so the empty modifier is used.
         Modifier chain = (defaults & 2) != 0 ? EmptyModifier.INSTANCE : Surfaces.asModifier(modifier);
         Surfaces.emit(composer, chain, (kotlin.jvm.functions.Function2) (c, ch) ->
               Lambdas.call3(content, ContentScope.INSTANCE, c, Integer.valueOf(0)));
      }
      composer.endReplaceGroup();
   }

   /**
    * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content): the stand-in
    * jumps to the target at once, so it emits one box holding the content for targetState (keyed by it).
    */
   public static void animatedContent(Object targetState, Object modifier, Object transitionSpec, Object contentAlignment,
         String label, Object contentKey, Object content, Composer composer, int changed) {
      // A movable group keyed by targetState gives each target its own group, so a new targetState
      // composes fresh content.
      composer.startMovableGroup(-1, targetState);
      Surfaces.emit(composer, Surfaces.asModifier(modifier), (kotlin.jvm.functions.Function2) (c, ch) ->
            Lambdas.call4(content, ContentScope.INSTANCE, targetState, c, Integer.valueOf(0)));
      composer.endMovableGroup();
   }

   /** The shape that fills the bounds (no rounding). */
   public static final Shape rectangleShape = Shapes.RECTANGLE;

   /** An Animatable of a Float starting at initialValue. */
   public static Animatable animatableOf(float initialValue) {
      return new Animatable(Float.valueOf(initialValue), FloatToVector, null, 12);
   }

   /** transitionSpec / transitionStyle with any offset function (SwitchFunction's slide lambdas), as for a ValueMapper. */
   public static final DragState transitionSpec(TimedSpec transitionSpec, kotlin.jvm.functions.Function1 offset) {
      return new DragState(new AnimationData(null, new Boundary(new TransitionLambda(offset, (byte) 0), transitionSpec), null, null, null, 125));
   }

   public static final IndicatorStyle transitionStyle(TimedSpec transitionSpec, kotlin.jvm.functions.Function1 offset) {
      return new IndicatorStyle(new AnimationData(null, new Boundary(new TransitionLambda(offset, (byte) 1), transitionSpec), null, null, null, 125));
   }
}
