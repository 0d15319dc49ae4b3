// The options a ScaleConfig carries beside its scale.
package unnamed;

public interface ScaleOptions {
}
