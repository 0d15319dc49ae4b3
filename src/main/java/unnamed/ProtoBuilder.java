// A generated lite message's builder: writes go to instance (prepareWrite copies it first if it was
// already handed out by build), build hands out the instance.
package unnamed;

public final class ProtoBuilder {
    public ProtoMessage instance;
    private boolean built;

    public ProtoBuilder(ProtoMessage instance) {
        this.instance = instance;
    }

    /** copyOnWrite: a built instance is copied before it is changed. */
    public void prepareWrite() {
        if (built) {
            instance = ((LiteMessage) instance).copy();
            built = false;
        }
    }

    public ProtoMessage build() {
        built = true;
        return instance;
    }
}
