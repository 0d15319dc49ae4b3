// Compose UI stand-in: the alignment line an intrinsic query asks a measured node for.
package unnamed;

public class IntrinsicQuery {
}
