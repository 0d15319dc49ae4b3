// A provider of an int state (IntState under the compiled code's name).
package unnamed;

public interface IntProvider {
}
