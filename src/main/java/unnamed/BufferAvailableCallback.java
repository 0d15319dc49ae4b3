/*
 * Receives each new frame of a RenderScript Allocation for a BlurBuffer and signals the buffer's
 * frame channel with a unit value. All work happens under the buffer's lock, so the released check
 * and ioReceive cannot interleave with other code holding that lock. Nothing is received once the
 * buffer is released. If the non-blocking offer is refused, a blocking send through runBlocking
 * waits until the channel takes the value.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelResult;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import android.renderscript.Allocation;

import java.util.concurrent.locks.ReentrantLock;

public final class BufferAvailableCallback implements Allocation.OnBufferAvailableListener {
    public final BlurBuffer target;

    public BufferAvailableCallback(BlurBuffer target) {
        this.target = target;
    }

    @Override
    public final void onBufferAvailable(final Allocation allocation) {
        ReentrantLock lock = this.target.lock;
        lock.lock();

        try {
            if (!this.target.released) {
                allocation.ioReceive();
                Channel channel = this.target.frameChannel;
                // offer returns false when the channel cannot take the value at once, and that
                // case is mapped to a Failed result.
                Object result = channel.offer(UnitValue.INSTANCE) ? UnitValue.INSTANCE : new ChannelResult.Failed();

                if (result instanceof ChannelResult.Failed) {
                    // The non-blocking send was refused, so send again and wait for it
                    SuspendBlock block = new SuspendBlock(channel, null, (byte) 9);
                    CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, block);
                }
            }
        } finally {
            lock.unlock();
        }

    }
}
