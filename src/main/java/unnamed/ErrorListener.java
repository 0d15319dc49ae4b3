package unnamed;

/** Told about a failure that ends a subscription. */
public interface ErrorListener {
    void onError(Throwable error);
}
