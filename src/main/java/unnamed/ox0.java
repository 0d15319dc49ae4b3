// DataStore's UnInitialized state: the data has not been read yet (the one instance, version -1).
package unnamed;

public final class ox0 extends BaseBuffer {
    public static final ox0 INSTANCE = new ox0();

    private ox0() {
        super(-1);
    }
}
