// Compose's TextInputService: the platform text input (b) and the session that is current (c, null when none).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class jo3 {
    public final TextInputHost b;
    public final AtomicReference<mo3> c = new AtomicReference<>();

    public jo3(TextInputHost platform) {
        this.b = platform;
    }
}
