package unnamed;

/**
 * Compose runtime stand-in for RememberObserver: a remembered value implementing it is told when the composition
 * remembered it, forgot it (its group left the composition or the slot got another value), or abandoned it.
 */
public interface RememberListener {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
