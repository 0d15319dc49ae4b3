// Compose UI stand-in (obfuscated name): the observation key of one ruler read by a placeable (f = the placeable's
// current measure result).
package unnamed;

public final class mq2 {
    public Object f;
    public final r32 owner;
    public final si1 ruler;

    public mq2(Object current, r32 owner, si1 ruler) {
        this.f = current;
        this.owner = owner;
        this.ruler = ruler;
    }
}
