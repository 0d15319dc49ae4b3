// Compose UI stand-in: a coordinator in the alignment-line walk (parent = the next one outwards).
package unnamed;

public class Coordinator {
    public Coordinator parent;
}
