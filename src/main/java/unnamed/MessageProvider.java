package unnamed;

/** Gives the layout of message classes it supports. */
public interface MessageProvider {
    boolean isSupported(Class cls);

    MessageInfo messageInfoFor(Class cls);
}
