// Suspend block run on the main dispatcher; kind 0 returns the main thread's Choreographer. It
// never suspends, so invoke returns the value at once.
package unnamed;

import android.view.Choreographer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ChoreographerTask implements Function2<Object, Object, Object> {
    public final int arity;
    public final Continuation<Object> completion;
    public final byte kind;

    public ChoreographerTask(int arity, Continuation<Object> completion, byte kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Choreographer.getInstance();
    }
}
