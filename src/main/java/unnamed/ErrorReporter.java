// Receives errors to report.
package unnamed;

public interface ErrorReporter {
    void report(Throwable error);
}
