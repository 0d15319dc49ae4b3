// Compose runtime stand-in: the arguments of the operation being run (int and object slots).
package unnamed;

public interface OperationArgs {
    int getInt(int index);

    Object getObject(int index);

    default Object getArg(int index) {
        return getObject(index);
    }
}
