// kotlinx.coroutines' ChannelResult as the copied channel code uses it: a received element, or a failure (a closed
// or empty channel). new Buffers(value) wraps what receiveCatching got; unwrap(result) is getOrNull().
package unnamed;

import kotlinx.coroutines.channels.ChannelResult;

public final class Buffers {
    public final Object holder;

    public Buffers(Object holder) {
        this.holder = holder;
    }

    /** getOrNull(): the element, or null when the result is a failure. */
    public static Object unwrap(Object result) {
        if (result instanceof Buffers) {
            result = ((Buffers) result).holder;
        }
        return result instanceof ChannelResult.Failed ? null : result;
    }

    public boolean isSuccess() {
        return !(holder instanceof ChannelResult.Failed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Buffers && java.util.Objects.equals(holder, ((Buffers) other).holder);
    }

    @Override
    public int hashCode() {
        return holder == null ? 0 : holder.hashCode();
    }

    @Override
    public String toString() {
        return holder instanceof ChannelResult.Failed ? holder.toString() : "Value(" + holder + ')';
    }
}
