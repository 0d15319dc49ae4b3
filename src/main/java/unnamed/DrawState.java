// Compose UI stand-in: DrawContext under another decompiled name; the draw scopes hand out this type, so it fits
// every name the copied code gives a draw context (DrawParameters does the work).
package unnamed;

public class DrawState extends TransformContext {
}
