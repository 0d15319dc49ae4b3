// The class SerializerDefaults initializes first (it reads h, a plain static, so this class is loaded and its
// static state set up before the default serialization format is used).
package unnamed;

public final class gu3 {
    public static int h;

    private gu3() {
    }
}
