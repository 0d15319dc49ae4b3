package unnamed;

import java.util.Map;

/**
 * Shared spring specs and factory functions that build drag-state and indicator-style animation
 * data.
 */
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
      // floatSpec and floatSpecAlt are built with identical arguments.
      floatSpec = AnimationSpecs.spring$default(0.0F, 400.0F, null, 5);
      floatSpecAlt = AnimationSpecs.spring$default(0.0F, 400.0F, null, 5);
      Map thresholds = ThresholdTable.entries;
      colorSpec = AnimationSpecs.spring$default(0.0F, 400.0F, new PackedOffset(4294967297L), 1);
      offsetSpec = AnimationSpecs.spring$default(0.0F, 400.0F, new PackedSize(4294967297L), 1);
   }

   /**
    * Calls onQueryChanged when the remote value equals holder.read() and no local value is set. It
    * also calls onQueryChanged when the remote value changes, unless a local value is set now or
    * was set at the previous composition.
    */
   public static final void bindState(StateBinding holder, QueryFactory onQueryChanged, UiComposer $composer, int $changed) {
      $composer.startRestartGroup(-1186853286);
      int $dirty;

      // The holder's change bits from $changed are kept when the caller already knows them.
      // Otherwise the composer decides: 4 means changed, 2 means unchanged.
      if (($changed & 6) == 0) {
         $dirty = ($composer.changed(holder) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer.changedInstance(onQueryChanged) ? 32 : 16;
      }

      // The body is skipped when both parameters are unchanged and the force bit is clear, which
      // gives dirty & 19 == 18.
      if (!$composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
         $composer.skipToGroupEnd();
      } else {
         StateCell localState = holder.primary;
         StateCell remoteState = holder.secondary;
         boolean isLocal = localState.getValue() != null;
         if (StringUtils3.areEqual(holder.read(), remoteState.getValue()) && !isLocal) {
            onQueryChanged.get();
         }

         // Remembered slots are read by position, so these two must stay in this order. Each array
         // is created once, while its slot still holds EMPTY.
         Object isLocalDefaultRef$iv = $composer.rememberedValue();
         Object empty = Sentinels.EMPTY;
         if (isLocalDefaultRef$iv == empty) {
            isLocalDefaultRef$iv = new boolean[]{isLocal};
            $composer.updateRememberedValue(isLocalDefaultRef$iv);
         }

         boolean[] isLocalDefaultRef = (boolean[]) isLocalDefaultRef$iv;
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

         // Recorded after the change check, so the next pass compares against this composition's
         // local state.
         isLocalDefaultRef[0] = isLocal;
      }

      // Registers a restarter with the same arguments so the scope can rerun this function.
      InputEventHandle scope = $composer.currentRecomposeScope();
      if (scope != null) {
         scope.listener = new StateRestorer(holder, onQueryChanged, $changed);
      }
   }

   /**
    * Mask bit 1 replaces animationSpec with the default spring, and bit 2 selects the secondary
    * axis. The corner then follows the chosen axis.
    */
   public static DragState clippedDragState(PhysicsSpec animationSpec, int $mask) {
      SpecSource spec = animationSpec;
      AxisAlignment secondary = AlignmentPresets.SECONDARY_AXIS;
      AxisAlignment primary = AlignmentPresets.PRIMARY_AXIS;
      if (($mask & 1) != 0) {
         Map thresholds = ThresholdTable.entries;
         spec = AnimationSpecs.spring$default(0.0F, 400.0F, new PackedSize(4294967297L), 1);
      }

      AxisAlignment axis;
      if (($mask & 2) != 0) {
         axis = secondary;
      } else {
         axis = primary;
      }

      CornerAlignment corner = StringUtils3.areEqual(axis, primary) ? AlignmentPresets.PRIMARY_CORNER
              : StringUtils3.areEqual(axis, secondary) ? AlignmentPresets.SECONDARY_CORNER : AlignmentPresets.FALLBACK_CORNER;
      ConverterLambda clipLambda = new ConverterLambda(1, (byte) 16);
      return new DragState(new AnimationData(null, null, new ClipSpec(corner, clipLambda, spec, true), null, null, 123));
   }

   public static final DragState animatedFloatWrapper(float defaultValue, SpecSource animationSpec) {
      return new DragState(new AnimationData(new FloatTarget(defaultValue, animationSpec), null, null, null, null, 126));
   }

   public static DragState animatedFloatDefault(TimedSpec animationSpec, int $mask) {
      // Mask bit 1 replaces the given spec with the default spring.
      SpecSource spec = ($mask & 1) != 0 ? AnimationSpecs.spring$default(0.0F, 400.0F, null, 5) : animationSpec;
      return animatedFloatWrapper(0.0F, spec);
   }

   public static IndicatorStyle animatedFloatState(TimedSpec animationSpec, int $mask) {
      SpecSource transitionSpec = ($mask & 1) != 0 ? AnimationSpecs.spring$default(0.0F, 400.0F, null, 5) : animationSpec;

      return new IndicatorStyle(new AnimationData(new FloatTarget(0.0F, transitionSpec), null, null, null, null, 126));
   }

   public static IndicatorStyle clippedIndicatorStyle(PhysicsSpec animationSpec, int $mask) {
      SpecSource spec = animationSpec;
      AxisAlignment secondary = AlignmentPresets.SECONDARY_AXIS;
      AxisAlignment primary = AlignmentPresets.PRIMARY_AXIS;
      if (($mask & 1) != 0) {
         Map thresholds = ThresholdTable.entries;
         spec = AnimationSpecs.spring$default(0.0F, 400.0F, new PackedSize(4294967297L), 1);
      }

      AxisAlignment axis;
      if (($mask & 2) != 0) {
         axis = secondary;
      } else {
         axis = primary;
      }

      CornerAlignment corner = StringUtils3.areEqual(axis, primary) ? AlignmentPresets.PRIMARY_CORNER
              : StringUtils3.areEqual(axis, secondary) ? AlignmentPresets.SECONDARY_CORNER : AlignmentPresets.FALLBACK_CORNER;
      ConverterLambda clipLambda = new ConverterLambda(1, (byte) 17);
      return new IndicatorStyle(new AnimationData(null, null, new ClipSpec(corner, clipLambda, spec, true), null, null, 123));
   }

   public static final DragState transitionSpec(TimedSpec transitionSpec, ValueMapper defaultSpec) {
      // transitionSpec and transitionStyle differ only in the lambda kind byte and the wrapper
      // type.
      TransitionLambda local = new TransitionLambda(defaultSpec, (byte) 0);

      return new DragState(new AnimationData(null, new TransitionWrapper(local, transitionSpec), null, null, null, 125));
   }

   public static final IndicatorStyle transitionStyle(TimedSpec transitionSpec, ValueMapper defaultSpec) {
      TransitionLambda local = new TransitionLambda(defaultSpec, (byte) 1);

      return new IndicatorStyle(new AnimationData(null, new TransitionWrapper(local, transitionSpec), null, null, null, 125));
   }
}
