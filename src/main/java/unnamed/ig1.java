package unnamed;

import java.util.List;

/**
 * A blur-effect style under its obfuscated name (ig1), filled by SwitchFunction kind 21: blur on/off, radius, noise,
 * background colour, tints, fallback tint, alpha, mask, progressive brush and blend mode.
 */
public class ig1 {
    public boolean blurEnabled;
    public Object progressive;
    public float blurRadius;
    public List tints;
    public int blendMode;
    public Object fallbackTint;
    public float noiseFactor;
    public Object mask;
    public long backgroundColor;
    public float alpha = 1.0F;

    public void b(boolean enabled) { this.blurEnabled = enabled; }
    public void c(Object progressive) { this.progressive = progressive; }
    public void d(float radius) { this.blurRadius = radius; }
    public void e(List tints) { this.tints = tints; }
    public void f(int blendMode) { this.blendMode = blendMode; }
    public void g(Object fallbackTint) { this.fallbackTint = fallbackTint; }
    public void h(float noiseFactor) { this.noiseFactor = noiseFactor; }
    public void i(Object mask) { this.mask = mask; }
    public void j(long color) { this.backgroundColor = color; }
    public void k(float alpha) { this.alpha = alpha; }
}
