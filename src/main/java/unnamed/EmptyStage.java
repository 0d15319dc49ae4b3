/*
 * A pi2 whose b only calls painter.j(). DEFAULT is a shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class EmptyStage extends pi2 {
    public static final EmptyStage DEFAULT = new EmptyStage(0, 0, 3);

    @Override
    public final void b(us canvas, yh state, zd3 painter, az2 animator, qi2 listener) {
        painter.j();
    }

    public EmptyStage(int first, int second, int third) {
        super(first, second, third);
    }
}
