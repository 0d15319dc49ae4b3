// A registration with a back dispatcher; f() removes it.
package unnamed;

public interface rj {
    void f();
}
