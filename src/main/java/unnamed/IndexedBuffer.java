/*
 * Final c42 subtype that only passes its int argument on to the c42 constructor.
 */
package unnamed;

public final class IndexedBuffer extends c42 {
    public IndexedBuffer(int i) {
        super(i);
    }
}
