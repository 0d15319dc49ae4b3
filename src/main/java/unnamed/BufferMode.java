// kotlinx.coroutines stand-in: the buffer overflow policy a shared flow is set up with (DEFAULT = suspend).
package unnamed;

public enum BufferMode {
    DEFAULT,
    DROP_OLDEST,
    DROP_LATEST
}
