// The divider's draw block (a DrawScope function): a line of the given thickness and colour across the width.
// The stand-in keeps the values; nothing is drawn.
package unnamed;

public final class DividerSizeAction implements s71 {
    public final float thickness;
    public final long color;

    public DividerSizeAction(float thickness, long color) {
        this.thickness = thickness;
        this.color = color;
    }

    @Override
    public Object l(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
