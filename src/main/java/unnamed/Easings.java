// The standard easings: cubic Bézier curves from (0, 0) to (1, 1), like Compose's CubicBezierEasing; DEFAULT is
// FastOutSlowInEasing.
package unnamed;

public final class Easings {
    public static final EasingCurve DEFAULT = new CubicBezier(0.4F, 0.0F, 0.2F, 1.0F);
    public static final EasingCurve LINEAR = fraction -> fraction;

    private Easings() {
    }

    /** A symmetric cubic Bézier easing with first control point (x, y) and second (1 - x, 1 - y). */
    public static EasingCurve cubicBezier(float x, float y) {
        return new CubicBezier(x, y, 1.0F - x, 1.0F - y);
    }

    /** CubicBezierEasing(a, b, c, d): control points (a, b) and (c, d). */
    public static final class CubicBezier implements EasingCurve {
        private final float a;
        private final float b;
        private final float c;
        private final float d;

        public CubicBezier(float a, float b, float c, float d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }

        private static float evaluate(float p1, float p2, float t) {
            float u = 1.0F - t;
            return 3.0F * u * u * t * p1 + 3.0F * u * t * t * p2 + t * t * t;
        }

        @Override
        public float transform(float fraction) {
            if (fraction <= 0.0F || fraction >= 1.0F) {
                return fraction <= 0.0F ? 0.0F : 1.0F;
            }
            float low = 0.0F;
            float high = 1.0F;
            float t = fraction;
            for (int i = 0; i < 30; i++) {
                t = (low + high) / 2.0F;
                float x = evaluate(a, c, t);
                if (Math.abs(x - fraction) < 1.0E-5F) {
                    break;
                }
                if (x < fraction) {
                    low = t;
                } else {
                    high = t;
                }
            }
            return evaluate(b, d, t);
        }
    }
}
