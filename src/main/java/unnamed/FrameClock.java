/*
 * FrameSource whose evaluate delegates to a float function supplied at construction. It also
 * exposes a mutation queue, a gesture scope built around this object, and three boolean states
 * that all start false. isReady reports the isRunning state. runLoop hands block and action to a
 * state machine run through UpdateUiKt.runInScope.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FrameClock implements FrameSource {
   public final Function1 source;
   public final DraggableFloatFunction scope;
   public final MutationQueue queue;
   public final StateCell isRunning;
   public final StateCell progress;
   public final StateCell isEnabled;

   public FrameClock(Function1 source) {
      this.source = source;
      // The scope receives this instance before queue and the states are assigned.
      this.scope = new DraggableFloatFunction(this);
      this.queue = new MutationQueue();
      Boolean initial = Boolean.FALSE;
      this.isRunning = StateFactory.mutableStateOf(initial);
      this.progress = StateFactory.mutableStateOf(initial);
      this.isEnabled = StateFactory.mutableStateOf(initial);
   }

   @Override
   public boolean isReady() {
      return ((Boolean)this.isRunning.getValue()).booleanValue();
   }

   @Override
   public float evaluate(float current) {
      // current is boxed for Function1 and the result is unboxed through Number, so source must
      // return a Number or a ClassCastException follows.
      return ((Number)this.source.invoke(current)).floatValue();
   }

   @Override
   public Object runLoop(Priority2 block, Function2 action, Continuation continuation) {
      SuspendStateMachine2 function2 = new SuspendStateMachine2(this, block, action, null, (byte) 9);
      Object object = UpdateUiKt.runInScope(function2, continuation);
      // The suspended marker is passed through so the caller suspends; any other result is
      // replaced by Unit.
      return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
   }

   /** The mutation queue of the scroll state (its MutatorMutex). */
   public MutationQueue getMutex() {
      return queue;
   }

   /** The scope drag blocks run in. */
   public DraggableFloatFunction getGestureScope() {
      return scope;
   }

   /** Whether a scroll is in progress. */
   public StateCell getInProgress() {
      return isRunning;
   }

   /** withFrameNanos(onFrame) in compiled form: runs onFrame at the next frame of the caller's frame clock. */
   public Object withFrame(Function1 onFrame, Object continuation) {
      // continuation must be a Continuation, otherwise the cast throws ClassCastException.
      return androidx.compose.runtime.MonotonicFrameClockKt.withFrameNanos(onFrame, (Continuation) continuation);
   }
}
