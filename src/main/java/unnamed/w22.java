// Base of the app's small boxed byte values.
package unnamed;

public abstract class w22 implements java.io.Serializable {
}
