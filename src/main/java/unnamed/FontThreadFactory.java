/*
 * Thread factory that names each new thread "fonts-androidx" and sets nothing else.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, "fonts-androidx");
    }
}
