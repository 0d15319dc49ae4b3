/*
 * Abstract base whose single method b takes an alpha, a long size and a PaintWrapper.
 */
package unnamed;

public abstract class zn {
    public abstract void b(float alpha, long size, PaintWrapper p);
}
