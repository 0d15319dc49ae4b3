// A value bound to a file path (ObjectFactory kinds 7 and 8: the lazies of SerializerRegistry, which nothing reads).
package unnamed;

public final class xq2 {
    public final String path;

    public xq2(String path) {
        this.path = path;
    }
}
