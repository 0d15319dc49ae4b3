// A base class (R8 merged it with Kotlin's Result helpers); its static helper hands on to ResultKt.
package unnamed;

public abstract class InfoBase {
    public static void throwOnFailure(Object value) {
        ResultKt.throwOnFailure(value);
    }
}
