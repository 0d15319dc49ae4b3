// The teardown of a registration that never happened: there is nothing to undo.
package unnamed;

public final class EmptyTeardown implements Teardown {
    public final int kind;

    public EmptyTeardown(int kind) {
        this.kind = kind;
    }

    @Override
    public void teardown() {
    }
}
