// Argument of the MultiStrategy constructor that makes a mode-4 strategy; its content is not read.
package unnamed;

public final class InitArgument {
}
