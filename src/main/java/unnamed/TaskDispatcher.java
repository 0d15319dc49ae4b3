/*
 * Base class for dispatchers that act as coroutine-context elements under the interceptor key.
 * `get` and `minusKey` match both that plain key and derived keys that delegate to it. With a
 * derived key, the key's transform decides the match. `dispatch` defaults to `FallbackExecutor`.
 * Dispatching is needed for every subclass but `DirectDispatcher`. `limitedParallelism` wraps this
 * dispatcher. Continuation interception and release go through a lazily built kotlinx
 * `CoroutineDispatcher` that forwards `dispatch`, `isDispatchNeeded` and `toString` back to this
 * object. Delays default to kotlinx's `DefaultExecutor`.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
public abstract class TaskDispatcher extends ContextElement implements ContinuationInterceptor {
   /**
    * A derived key whose delegate is the interceptor key. Lookups with it match a dispatcher only
    * when its transform returns non-null for that dispatcher.
    */
   public static final DerivedContextKey key2 = new DerivedContextKey(InterceptorKeys.INTERCEPTOR, new ElementCasts((byte)12));
   /** The dispatcher key (CoroutineDispatcher.Key) under its other name: the same key as key2. */
   public static final DerivedContextKey KEY = key2;

   public TaskDispatcher() {
      // Registers under the interceptor key, so `this.key` is `INTERCEPTOR`.
      super(InterceptorKeys.INTERCEPTOR);
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      CoroutineContext result = this;
      key.getClass();
      // A derived key applies when it is this element's key or delegates to it. Then a null
      // transform result keeps this element, and a non-null one removes it, leaving the empty
      // context.
      if(key instanceof DerivedContextKey) {
         DerivedContextKey derivedKey = (DerivedContextKey)key;
         CoroutineContext.Key thisKey = this.key;
         if(thisKey != derivedKey && derivedKey.delegate != thisKey) {
            return this;
         }

         if((CoroutineContext.Element)derivedKey.transform.invoke(this) == null) {
            return result;
         }
      } else if(InterceptorKeys.INTERCEPTOR != key) {
         return result;
      }

      result = EmptyCoroutineContext.INSTANCE;
      return result;
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      key.getClass();
      if(key instanceof DerivedContextKey) {
         DerivedContextKey derivedKey = (DerivedContextKey)key;
         CoroutineContext.Key thisKey = this.key;
         if(thisKey != derivedKey && derivedKey.delegate != thisKey) {
            return null;
         }

         // Returns whatever element the transform produces; a null result falls through to return
         // null.
         CoroutineContext.Element element = (CoroutineContext.Element)derivedKey.transform.invoke(this);
         if(element != null) {
            return element;
         }
      } else if(InterceptorKeys.INTERCEPTOR == key) {
         // The plain interceptor key returns this dispatcher itself.
         return this;
      }

      return null;
   }

   public void dispatch(CoroutineContext context, Runnable block) {
      context.getClass();
      block.getClass();
      // Null checks come first. The default then routes every block to `FallbackExecutor`.
      FallbackExecutor.INSTANCE.dispatch(context, block);
   }

   public void dispatchYield(CoroutineContext context, Runnable block) {
      // A yield is dispatched like any other block unless a subclass overrides this.
      this.dispatch(context, block);
   }

   public boolean isDispatchNeeded(CoroutineContext context) {
      boolean needed;
      // Only `DirectDispatcher` instances skip dispatching unless a subclass overrides this.
      if(this instanceof DirectDispatcher) {
         needed = false;
      } else {
         needed = true;
      }

      return needed;
   }

   public TaskDispatcher limitedParallelism(int parallelism) {
      // The count is checked first, and each call builds a new wrapper around this dispatcher.
      PairUtils.checkParallelism(parallelism);
      return new ParallelismLimitedDispatcher(this, parallelism);
   }

   @Override
   public String toString() {
      String simpleName = this.getClass().getSimpleName();
      // Simple class name, '@', then the hex text from `DebugNames.hexAddress`.
      return simpleName + '@' + String.valueOf(DebugNames.hexAddress(this));
   }

   // A kotlinx view of this dispatcher; kotlinx wraps intercepted continuations with it, and its
   // dispatch and isDispatchNeeded come back here.
   private volatile CoroutineDispatcher kotlinxView;

   private CoroutineDispatcher kotlinxView() {
      CoroutineDispatcher view = this.kotlinxView;
      // Built on first use without locking. Concurrent callers may each build one, and since every
      // view only forwards to this owner, any of them behaves the same.
      if(view == null) {
         final TaskDispatcher owner = this;
         view = new CoroutineDispatcher() {
            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
               owner.dispatch(context, block);
            }

            @Override
            public boolean isDispatchNeeded(CoroutineContext context) {
               return owner.isDispatchNeeded(context);
            }

            @Override
            public String toString() {
               return owner.toString();
            }
         };
         this.kotlinxView = view;
      }
      return view;
   }

   @Override
   public final Continuation interceptContinuation(Continuation continuation) {
      // Intercepted continuations then dispatch through this class's `dispatch` and
      // `isDispatchNeeded`.
      return kotlinxView().interceptContinuation(continuation);
   }

   @Override
   public final void releaseInterceptedContinuation(Continuation continuation) {
      // Release uses the same cached view that intercepted the continuation.
      kotlinxView().releaseInterceptedContinuation(continuation);
   }

   // Delay: a dispatcher without its own timer delays on DefaultExecutor, as kotlinx does;
   // ExecutorDispatcher overrides both to use a ScheduledExecutorService when it has one.
   public void scheduleResumeAfterDelay(long timeMillis, kotlinx.coroutines.CancellableContinuation continuation) {
      DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
   }

   public kotlinx.coroutines.DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
      return DefaultExecutor.INSTANCE.invokeOnTimeout(timeMillis, block, context);
   }

   /** The kotlinx view of this dispatcher (what intercepted continuations see as their dispatcher). */
   public final CoroutineDispatcher kotlinxDispatcher() {
      // Returns the same cached view used for interception.
      return kotlinxView();
   }
}
