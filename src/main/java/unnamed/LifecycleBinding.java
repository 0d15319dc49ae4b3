package unnamed;

public final class LifecycleBinding implements cz1, ta0 {
   public final hz1 lifecycle;
   public final CoroutineContext2 disposable;

   public LifecycleBinding(hz1 lifecycle, CoroutineContext2 disposable) {
      // Fails fast on a null disposable before anything is stored.
      disposable.getClass();
      this.lifecycle = lifecycle;
      this.disposable = disposable;
      // Binding to an already destroyed lifecycle cancels at once.
      if (lifecycle.state == LifecycleState.DESTROYED) {
         ByteUtils.cancel(disposable, null);
      }

   }

   @Override
   public final CoroutineContext2 getDisposable() {
      return this.disposable;
   }

   @Override
   public final void r(ez1 owner, LifecycleEvent event) {
      hz1 registry = this.lifecycle;
      // Unregisters before cancelling, so the observer gets no further events.
      if (registry.state.compareTo(LifecycleState.DESTROYED) <= 0) {
         registry.g(this);
         ByteUtils.cancel(this.disposable, null);
      }

   }
}
