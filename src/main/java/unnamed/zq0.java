// Compose UI stand-in (obfuscated name): DrawScope as the copied draw code sees it: e() = size, mn = toPx,
// $c_() = the draw context; statics are drawRect/drawRoundRect/drawPath with default masks (nothing is drawn).
package unnamed;

public interface zq0 {
    long e();

    float mn(float dp);

    vb $c_();

    /** drawRect(brush, topLeft, size, alpha, style, blendMode) with defaults. */
    static void A(zq0 scope, zn brush, long topLeft, long size, float alpha, DrawStyle style, int blendMode, int defaults) {
    }

    static void A(jv1 scope, zn brush, long topLeft, long size, float alpha, DrawStyle style, int blendMode, int defaults) {
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style) with defaults. */
    static void J(zq0 scope, long color, long topLeft, long size, long cornerRadius, DrawStyle style, int defaults) {
    }

    /** drawRect(color, topLeft, size, alpha) with defaults. */
    static void q(zq0 scope, long color, long topLeft, long size, float alpha, int defaults) {
    }

    /** drawPath(path, brush, alpha, style) with defaults. */
    static void z(jv1 scope, Path path, zn brush, float alpha, DrawStyle style, int defaults) {
    }
}
