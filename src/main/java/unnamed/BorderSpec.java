/*
 * Describes a border through its size, brush and width accessors.
 */
package unnamed;

public interface BorderSpec {

    long getSize();

    zn getBrush();

    float getWidth();
}
