package unnamed;

import java.util.List;

/**
 * One step of an HTTP call's interceptor chain: proceed hands the request to the next interceptor,
 * and after the last one to the network through okhttp.
 */
public final class Chain {
    public final HttpCall call;
    public final List interceptors;
    public final int index;
    public final HttpRequest request;

    public Chain(HttpCall call, List interceptors, int index, HttpRequest request) {
        this.call = call;
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
    }

    public HttpRequest request() {
        return request;
    }

    public HttpCall call() {
        return call;
    }

    public Response proceed(HttpRequest request) {
        if (index < interceptors.size()) {
            Chain next = new Chain(call, interceptors, index + 1, request);
            Interceptor interceptor = (Interceptor) interceptors.get(index);
            Response response = interceptor.intercept(next);
            if (response == null) {
                throw new NullPointerException("interceptor " + interceptor + " returned null");
            }
            return response;
        }
        return call.sendToNetwork(request);
    }
}
