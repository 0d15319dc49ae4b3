/*
 * Owns the RenderScript objects that blur frames of one fixed size: an input allocation fed
 * through a buffer queue, a blur script that reads from it, and an output bitmap with its own
 * allocation. The constructor unpacks width and height from one long, creates these objects in
 * order, and registers a BufferAvailableCallback on the input so that frames arriving there reach
 * this instance. release is the teardown step: while holding lock it marks the instance released
 * and destroys the script and both allocations, and destroyed RenderScript objects cannot be used
 * afterwards.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.Type;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class BlurBuffer {

    public final Allocation inputAllocation;

    public final Allocation outputAllocation;

    public final ScriptIntrinsicBlur blurScript;

    public final Bitmap outputBitmap;

    /**
     * Held by release while it flags the buffer and destroys the RenderScript objects.
     */
    public final ReentrantLock lock;
    /**
     * Written only in release, under lock; volatile makes the change visible to threads that read
     * it without taking the lock.
     */
    public volatile boolean released;

    public final Channel frameChannel;
    public final long size;

    public BlurBuffer(RenderScript rs, long j) {
        rs.getClass();
        this.size = j;
        this.lock = new ReentrantLock();
        // CONFLATED capacity keeps only the newest element, so a new send replaces one that has
        // not been received yet.
        this.frameChannel = kotlinx.coroutines.channels.ChannelKt.Channel(Channel.CONFLATED, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        // the packed size holds the width in the high and the height in the low 32 bits
        int width = (int) (j >> 32);
        // Example: j = (1080L << 32) | 1920 gives width 1080 and height 1920; masking keeps the
        // low half unsigned before the int cast.
        int height = (int) (j & 0xFFFFFFFFL);
        Type typeCreate = new Type.Builder(rs, Element.U8_4(rs)).setX(width).setY(height).create();
        // IO_INPUT lets the allocation receive buffers from a producer Surface, and SCRIPT lets
        // the blur script read them.
        int usage = Allocation.USAGE_IO_INPUT | Allocation.USAGE_SCRIPT;
        Allocation allocationCreateTyped = Allocation.createTyped(rs, typeCreate, usage);
        allocationCreateTyped.getClass();
        this.inputAllocation = allocationCreateTyped;
        // The callback is handed this instance, so buffer arrivals on the input can reach the
        // fields above.
        allocationCreateTyped.setOnBufferAvailableListener(new BufferAvailableCallback(this));
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmapCreateBitmap.getClass();
        this.outputBitmap = bitmapCreateBitmap;
        Allocation allocationCreateFromBitmap = Allocation.createFromBitmap(rs, this.outputBitmap);
        allocationCreateFromBitmap.getClass();
        this.outputAllocation = allocationCreateFromBitmap;
        ScriptIntrinsicBlur scriptIntrinsicBlurCreate = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        scriptIntrinsicBlurCreate.getClass();
        this.blurScript = scriptIntrinsicBlurCreate;
        this.blurScript.setInput(this.inputAllocation);
    }

    public final void release() {
        Lock lock = this.lock;
        lock.lock();
        try {
            // Set before the destroy calls, so code checking it under the same lock sees released
            // whenever the objects are gone.
            released = true;
            blurScript.destroy();
            inputAllocation.destroy();
            outputAllocation.destroy();
        } finally {
            lock.unlock();
        }
    }
}
