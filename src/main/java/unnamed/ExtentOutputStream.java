/*
 * Scatters a sequential byte stream into a FileChannel across extents, each a Pair of start block
 * and block count, filled in list order. The constructor sums the extent sizes into expectedSize.
 * Each bulk write copies bytes into the current extent at block-scaled file positions, moves to
 * the next extent when one is full, and publishes the running byte total through updateProgress. A
 * set stopped flag on the tracker aborts writing with CancellationException, and finish must
 * follow the last write so that a short stream is rejected.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class ExtentOutputStream extends OutputStream {
    public final int blockSize;
    public final DownloadTask tracker;
    public final FileChannel channel;
    public final ConcurrentHashMap progressMap;
    public final AtomicLong progress;
    public final int taskId;
    public final ArrayList extents;
    public final long expectedSize;
    public final byte[] singleByte;
    public int extentIndex;
    public long extentOffset;
    public long bytesWritten;

    @Override
    public void write(int value) throws IOException {
        // The single-byte form goes through the bulk write, so cancellation, extent switching and
        // progress apply the same way.
        byte[] buffer = singleByte;

        buffer[0] = ((byte) value);
        write(buffer, 0, 1);
    }

    public ExtentOutputStream(int blockSize, DownloadTask tracker, FileChannel channel, ConcurrentHashMap progressMap,
                              AtomicLong progress, int taskId, ArrayList extents) {
        super();
        this.blockSize = blockSize;
        this.tracker = tracker;
        this.channel = channel;
        this.progressMap = progressMap;
        this.progress = progress;
        this.taskId = taskId;
        this.extents = extents;
        long sum = 0;
        for (Object element : extents) {
            // addExact and multiplyExact throw ArithmeticException instead of wrapping; e.g.
            // extents (10,4) and (40,2) with blockSize 512 give 3072.
            sum = Math.addExact(sum, (Math.multiplyExact(((Number) ((Pair) element).second).longValue(), (long) blockSize)));
        }
        this.expectedSize = sum;
        this.singleByte = new byte[1];
    }

    public final void verifyComplete() throws EOFException {
        // e.g. writing 3000 of 3072 expected bytes throws EOFException here.
        if (bytesWritten != expectedSize) {
            throw new EOFException("操作 " + taskId + " 解压数据长度不匹配: " + bytesWritten + "/" + expectedSize);
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        buffer.getClass();
        if (offset < 0 || length < 0 || offset + length > buffer.length) {
            throw new IndexOutOfBoundsException();
        }
        int remaining = length;
        int cursor = offset;

        while (remaining > 0) {
            if (tracker.stopped.get()) {
                throw new CancellationException("分区下载已取消");
            }

            // 已写完所有 extent（正常情况不应发生）
            if (extentIndex >= extents.size()) {
                // Bytes beyond the last extent are neither written nor counted; the loop stops
                // after the warning.
                Logger2.warn(Hashing.wrap(taskId, "操作 ", " 解压数据超过目标 extent 容量"));
                break;
            }

            // 从集合extents取出当前数据块
            Pair extentInfo = (Pair) extents.get(extentIndex);
            long extentStartBlock = ((Number) extentInfo.first).longValue();
            long extentBlockCount = ((Number) extentInfo.second).longValue();
            long extentByteSize = Math.multiplyExact(extentBlockCount, (long) blockSize);
            // 计算extent字节总大小  和  每次读取的剩余长度取最小值
            int toWrite = (int) Math.min(remaining, extentByteSize - extentOffset);

            // 写满当前 extent，切到下一个 extent
            if (toWrite == 0) {
                // remaining is positive here, so toWrite is 0 only when the extent is full or has
                // no blocks; the offset restarts at 0 for the next extent.
                extentIndex++;
                extentOffset = 0L;
                continue;
            }

            // 获取当前数据块在文件中的起始位置
            long channelPosition = Math.addExact(Math.multiplyExact(extentStartBlock, (long) blockSize), extentOffset);

            // The position is start times blockSize plus extentOffset: start 10, blockSize 512 and
            // offset 100 give byte 5220.
            PartitionDownloader.writeFully(channel, channelPosition, buffer, cursor, toWrite);

            // 更新写入位置与进度
            cursor += toWrite;
            remaining -= toWrite;
            extentOffset += toWrite;
            bytesWritten += (long) toWrite;
            // Reports the cumulative total, not the size of this chunk.
            PartitionDownloader.updateProgress(progressMap, progress, taskId, bytesWritten);
        }
    }

    /** Checks that the whole operation was written (verifyComplete). */
    public final void finish() throws java.io.EOFException {
        verifyComplete();
    }
}
