// The app's copy of Kotlin's Lambda marker: a function object (kotlin.Function).
package unnamed;

public interface Lambda extends kotlin.Function {
}
