// A holder of the image bitmap a cached border draw uses (set once the image is drawn).
package unnamed;

public final class ImageRef {
    public ImageBitmap value;
}
