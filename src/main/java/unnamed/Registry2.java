package unnamed;

import java.util.HashMap;

/** The slot registry ProviderSlot looks up: slot key -> node, and node -> its request state. */
public final class Registry2 {
    public final HashMap<Object, Ambient> keys = new HashMap<>();
    public final HashMap<Object, RequestState> nodes = new HashMap<>();
}
