// Compose UI stand-in: DrawContext under another decompiled name (DrawParameters does the work).
package unnamed;

public class TransformContext extends DrawingContext {
}
