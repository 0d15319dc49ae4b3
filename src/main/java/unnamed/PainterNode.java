// The node of a painter/brush background modifier: the brush, the tint colour and the last drawn size.
package unnamed;

public final class PainterNode extends TagNode {
    public Object brush;
    public long tintColor;
    public long lastSize = 0x7FC000007FC00000L;
}
