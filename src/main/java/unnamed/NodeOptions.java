// The buffer overflow strategy a fused flow is created with (BufferOverflow under the compiled code's name).
package unnamed;

public enum NodeOptions {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
