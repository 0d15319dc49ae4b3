// An indication (Indication): how a component shows its interactions (a ripple). Kept as data.
package unnamed;

public interface IndicationSource {
}
