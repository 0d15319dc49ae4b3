// The ug1 groups UiRenderer variant 2 compares with (compiled name tg1): b is the group that is drawn in its own layer.
package unnamed;

public final class tg1 implements ug1 {
    public static final tg1 b = new tg1("layered");

    public final String name;

    public tg1(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
