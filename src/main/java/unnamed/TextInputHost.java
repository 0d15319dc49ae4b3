// The platform side of text input (Compose's PlatformTextInputService) under the compiled member names:
// d() shows the soft keyboard, f() hides it.
package unnamed;

public interface TextInputHost {
    void d();

    void f();
}
