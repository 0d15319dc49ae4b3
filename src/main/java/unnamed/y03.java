// Base of AbstractConstants (a holder of static flag constants); it adds nothing of its own.
package unnamed;

public abstract class y03 {
}
