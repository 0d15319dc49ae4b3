// The app's copy of Kotlin's KCallable view of a callable reference (a marker here).
package unnamed;

public interface ReflectedFunction {
}
