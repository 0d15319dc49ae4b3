package unnamed;

import java.io.IOException;

/** Receives the outcome of HttpCall.enqueue. */
public interface HttpCallback {
    void onFailure(HttpCall call, IOException e);

    void onResponse(HttpCall call, Response response);
}
