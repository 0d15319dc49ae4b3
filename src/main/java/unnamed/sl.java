// Compose UI stand-in (obfuscated name): an aligned child's placement data (t = its layer block).
package unnamed;

public final class sl {
    public final Object t;

    public sl(Object layerBlock) {
        this.t = layerBlock;
    }
}
