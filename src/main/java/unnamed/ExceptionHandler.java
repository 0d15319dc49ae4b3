package unnamed;

public interface ExceptionHandler extends ia0 {
    /**
     * The throws clause lets implementations rethrow th unchanged.
     */
    void handleException(ka0 context, Throwable th) throws Throwable;
}
