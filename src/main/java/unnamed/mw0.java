package unnamed;

/** A plan that failed while it was being made; b already holds the failed result. */
public final class mw0 implements e33 {
    public final d33 b;

    public mw0(Throwable throwable) {
        this.b = new d33(this, null, throwable);
    }

    @Override
    public e33 b() {
        return null;
    }

    @Override
    public void cancel() {
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public d33 d() {
        return b;
    }

    @Override
    public Connection e() {
        throw new IllegalStateException("unexpected call");
    }
}
