// The scope intrinsic-size queries run in (Compose IntrinsicMeasureScope: density and layout direction); the
// pass-through rules of DelegatingIntRule read nothing from it.
package unnamed;

public interface DateRule {
}
