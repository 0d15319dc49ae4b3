/*
 * Stream over one byte range of a download that stops at the range's length, adds every byte read
 * to a shared counter, and fails early once the task is stopped. Hitting the end of the underlying
 * stream before the range is done raises EOFException reporting how many bytes were still owed.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLong;

public final class RangeInputStream extends InputStream {
    public final AtomicLong counter;
    public final DownloadTask task;
    public final BufferedInputStream input;
    /**
     * Bytes of this range not yet delivered; once it reaches zero, both read methods report end of
     * stream.
     */
    public long remaining;

    public RangeInputStream(DownloadTask downloadTask, AtomicLong counter, BufferedInputStream input, long j) {
        this.task = downloadTask;
        this.counter = counter;
        this.input = input;
        this.remaining = j;
    }

    @Override
    public final int read() throws IOException {
        // Checked before the stop flag, so a finished range returns -1 even after cancellation.
        if (this.remaining == 0) {
            return -1;
        }
        if (this.task.stopped.get()) {
            throw new CancellationException("分区下载已取消");
        }
        int read = this.input.read();
        long j = this.remaining;
        if (read == -1) {
            throw new EOFException("分区数据提前结束，剩余 " + j + " 字节");
        }
        this.remaining = j + -1;
        this.counter.incrementAndGet();
        return read;
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (this.remaining == 0) {
            return -1;
        }
        if (this.task.stopped.get()) {
            throw new CancellationException("分区下载已取消");
        }
        // never read past the end of this range
        int toRead = (int) Math.min(length, this.remaining);
        int read = this.input.read(bytes, offset, toRead);
        long j = this.remaining;
        if (read == -1) {
            throw new EOFException("分区数据提前结束，剩余 " + j + " 字节");
        }
        // Subtract and count only what was actually read: with 100 remaining, a 64-byte request
        // that returns 40 leaves 60.
        long count = read;
        this.remaining = j - count;
        this.counter.addAndGet(count);
        return read;
    }
}
