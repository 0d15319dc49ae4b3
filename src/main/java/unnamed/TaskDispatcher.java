package unnamed;

/**
 * Context element stored under the INTERCEPTOR key; get and minusKey also accept derived keys
 * built over it.
 */
public abstract class TaskDispatcher extends ContextElement implements ContextEntry {
   public static final DerivedKey key2 = new DerivedKey(InterceptorKeys.INTERCEPTOR, new ElementCasts((byte)12));

   public TaskDispatcher() {
      super(InterceptorKeys.INTERCEPTOR);
   }

   @Override
   public final CoroutineContext2 minusKey(ContextKey key) {
      CoroutineContext2 result = this;
      key.getClass();
      if(key instanceof DerivedKey) {
         DerivedKey derivedKey = (DerivedKey)key;
         ContextKey thisKey = this.key;
         // A derived key matches only if it is this key or wraps it.
         if(thisKey != derivedKey && derivedKey.delegate != thisKey) {
            return this;
         }

         // The element is removed only when the transform accepts this dispatcher; a null result
         // leaves it in place.
         if((ContextEntry)derivedKey.transform.convert(this) == null) {
            return result;
         }
      } else if(InterceptorKeys.INTERCEPTOR != key) {
         return result;
      }

      // This is the only element, so removing it leaves the empty context.
      result = EmptyContext.INSTANCE;
      return result;
   }

   @Override
   public final ContextEntry get(ContextKey key) {
      key.getClass();
      if(key instanceof DerivedKey) {
         DerivedKey derivedKey = (DerivedKey)key;
         ContextKey thisKey = this.key;
         if(thisKey != derivedKey && derivedKey.delegate != thisKey) {
            return null;
         }

         // A null transform result falls through to return null.
         ContextEntry element = (ContextEntry)derivedKey.transform.convert(this);
         if(element != null) {
            return element;
         }
      } else if(InterceptorKeys.INTERCEPTOR == key) {
         return this;
      }

      return null;
   }

   public void dispatch(CoroutineContext2 context, Runnable block) {
      context.getClass();
      block.getClass();
      // By default every block runs on FallbackExecutor; a null context or block throws first.
      FallbackExecutor.INSTANCE.dispatch(context, block);
   }

   public void dispatchYield(CoroutineContext2 context, Runnable block) {
      // Unless overridden, a yield is an ordinary dispatch.
      this.dispatch(context, block);
   }

   public boolean isDispatchNeeded(CoroutineContext2 context) {
      boolean needed;
      // Only a DirectDispatcher skips dispatching.
      if(this instanceof DirectDispatcher) {
         needed = false;
      } else {
         needed = true;
      }

      return needed;
   }

   public TaskDispatcher limitedParallelism(int parallelism) {
      // The limit is checked before the wrapper is built.
      PairUtils.checkParallelism(parallelism);
      return new ParallelismLimitedDispatcher(this, parallelism);
   }

   @Override
   public String toString() {
      String simpleName = this.getClass().getSimpleName();
      return simpleName + '@' + String.valueOf(DebugNames.hexAddress(this));
   }
}
