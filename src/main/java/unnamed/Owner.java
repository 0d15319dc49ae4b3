package unnamed;

/** The layer owner LayoutUpdater works for: a ready flag and its callback, the draw handler and the x/y scale it draws with. */
public final class Owner {
    /** What runs once the owner is ready (obfuscated method name b). */
    public interface Callback {
        void b();
    }

    public boolean ready;
    public Callback callback;
    public Handler handler;
    public float x = 1.0f;
    public float y = 1.0f;

    public Owner(Callback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }
}
