// A named marker value (kotlinx's internal Symbol, kind 2): the NONE / PENDING states of a state flow's slots.
package unnamed;

public class SentinelState {
    public final String name;
    public final byte kind;

    public SentinelState(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return '<' + name + '>';
    }
}
