/*
 * Static initialization reads the file separator, the system line separator and the LF and CRLF
 * strings, creates two ThreadLocal suppliers from yk1, and allocates one 8192-byte scratchBuffer
 * shared by all callers.
 */
package unnamed;

import java.io.File;

public abstract class ThreadLocalBuffers {
    public static final byte[] scratchBuffer;

    static {
        char separatorChar = File.separatorChar;
        System.lineSeparator();
        String lf = LineEnding.LF.f;
        String crlf = LineEnding.CRLF.f;
        ThreadLocal.withInitial(new yk1((byte) 0));
        scratchBuffer = new byte[8192];
        ThreadLocal.withInitial(new yk1((byte) 1));
    }
}
