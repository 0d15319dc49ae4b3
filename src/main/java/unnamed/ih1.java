// Compose UI stand-in (obfuscated name): an intermediate-layout node found by traversal: u = its owner's state
// (d = the items it measured), t = its placement state (k = the items to place).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ih1 implements xr3 {
    public final Measured u;
    public final Placed t = new Placed();

    public ih1(Measured owner) {
        this.u = owner;
    }

    public static class Measured {
        public final List d = new ArrayList();
    }

    public static final class Placed {
        public final List k = new ArrayList();
    }
}
