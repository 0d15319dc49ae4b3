/*
 * Dispatches calls on a service proxy. invoke answers Object methods itself and runs default
 * methods directly. For any other method it fetches a cached ServiceMethod, has it build an
 * HttpRequest from the arguments, and wraps that in an HttpCall on the client's HttpClient. A
 * suspending method sends the call on a shared daemon pool and resumes its continuation with the
 * parsed result or the failure. Other methods hand the call to the client's call adapter for their
 * generic return type. ServiceMethod reads the annotations once per Method, and its parse turns a
 * Response into a body, a retrofit2.Response or an HttpException.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.OPTIONS;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Runs the methods of a service interface made by UpdateClient.createService: reads the retrofit2
 * annotations, builds the request, sends it with the client's HttpClient and converts the body
 * with the client's converters. A method whose last parameter is a kotlin Continuation runs as a
 * suspending call: the request goes out on a background thread and the continuation is resumed
 * with the result. Non-2xx responses fail with retrofit2.HttpException unless the method returns
 * retrofit2.Response.
 */
public final class ServiceInvocationHandler implements InvocationHandler {
    /**
     * Shared by every handler. A cached pool makes threads on demand and reuses idle ones, and
     * daemon threads do not keep the JVM alive while calls are pending.
     */
    private static final ExecutorService CALLS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "service-call");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * The client supplies the HttpClient (value), the base URL (counter), the per-client method
     * cache (lock), and the converters and call adapters.
     */
    public final UpdateClient retrofit;
    /**
     * Only read to name the proxy in its toString answer.
     */
    public final Class service;

    public ServiceInvocationHandler(UpdateClient retrofit, Class service) {
        this.retrofit = retrofit;
        this.service = service;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // equals, hashCode and toString also reach the handler. They are answered from the proxy's
        // identity rather than sent as requests, and any other name falls through to the toString
        // text.
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return "Proxy(" + service.getName() + ")";
            }
        }
        // The proxy machinery passes null for a method with no parameters. An empty array lets the
        // later indexing and length checks run without null tests.
        Object[] arguments = args != null ? args : new Object[0];
        // A default interface method runs its own body through invokeDefault and never becomes a
        // request.
        if (method.isDefault()) {
            return InvocationHandler.invokeDefault(proxy, method, arguments);
        }
        ServiceMethod serviceMethod = load(method);
        final HttpRequest request = serviceMethod.toRequest(arguments);
        final HttpCall call = new HttpCall((HttpClient) retrofit.value, request);
        // For a suspending method the last argument is the caller's Continuation. The call runs on
        // CALLS, and the continuation is resumed with parse's result, or with a failure wrapping
        // any Throwable from execute or parse. Resuming the intercepted continuation lets the
        // caller continue on its own dispatcher. Returning COROUTINE_SUSPENDED tells the caller to
        // wait for that resume.
        if (serviceMethod.isSuspend) {
            final kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) arguments[arguments.length - 1];
            CALLS.execute(() -> {
                Object result;
                try {
                    result = serviceMethod.parse(call.execute());
                } catch (Throwable e) {
                    result = kotlin.ResultKt.createFailure(e);
                }
                kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation).resumeWith(result);
            });
            return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        // Non-suspending methods: the adapter is chosen by the full generic return type and the
        // method annotations, and it decides what the method returns for the call.
        ServiceCallAdapter adapter = retrofit.callAdapter(method.getGenericReturnType(), method.getAnnotations());
        return adapter.adapt(call);
    }

    /**
     * Creates the per-client cache in retrofit.lock on first use, checking again under the
     * client's lock so only one map is installed. It then keeps one ServiceMethod per Method. get
     * and put are separate steps, so two threads may each build a ServiceMethod for the same
     * Method; each uses its own, and the map keeps the last one put.
     */
    private ServiceMethod load(Method method) {
        Map cache = (Map) retrofit.lock;
        if (cache == null) {
            synchronized (retrofit) {
                if (retrofit.lock == null) {
                    retrofit.lock = new ConcurrentHashMap();
                }
                cache = (Map) retrofit.lock;
            }
        }
        ServiceMethod result = (ServiceMethod) cache.get(method);
        if (result == null) {
            result = new ServiceMethod(method);
            cache.put(method, result);
        }
        return result;
    }

    /** One parsed service method. */
    final class ServiceMethod {
        final Method method;
        final String httpMethod;
        final String relativeUrl;
        final boolean formEncoded;
        final String[] fixedHeaders;
        final Annotation[][] parameterAnnotations;
        final Type[] parameterTypes;
        final boolean isSuspend;
        /** The type the body is converted to (inside retrofit2.Response when wrapped). */
        final Type bodyType;
        final boolean wrapsResponse;
        /**
         * Filled on first use by converter(), under this ServiceMethod's lock.
         */
        private ValueConverter bodyConverter;

        /**
         * Scans the method annotations once. The last verb annotation found sets the verb and
         * relative URL, with HTTP supplying any verb and path. FormUrlEncoded sets formEncoded,
         * and Headers supplies "Name: value" strings for toRequest.
         */
        ServiceMethod(Method method) {
            this.method = method;
            String verb = null;
            String path = null;
            boolean form = false;
            String[] headers = new String[0];
            for (Annotation annotation : method.getAnnotations()) {
                if (annotation instanceof GET) {
                    verb = "GET";
                    path = ((GET) annotation).value();
                } else if (annotation instanceof POST) {
                    verb = "POST";
                    path = ((POST) annotation).value();
                } else if (annotation instanceof PUT) {
                    verb = "PUT";
                    path = ((PUT) annotation).value();
                } else if (annotation instanceof DELETE) {
                    verb = "DELETE";
                    path = ((DELETE) annotation).value();
                } else if (annotation instanceof PATCH) {
                    verb = "PATCH";
                    path = ((PATCH) annotation).value();
                } else if (annotation instanceof HEAD) {
                    verb = "HEAD";
                    path = ((HEAD) annotation).value();
                } else if (annotation instanceof OPTIONS) {
                    verb = "OPTIONS";
                    path = ((OPTIONS) annotation).value();
                } else if (annotation instanceof HTTP) {
                    verb = ((HTTP) annotation).method();
                    path = ((HTTP) annotation).path();
                } else if (annotation instanceof FormUrlEncoded) {
                    form = true;
                } else if (annotation instanceof Headers) {
                    headers = ((Headers) annotation).value();
                }
            }
            // A method with no verb annotation cannot become a request. Construction throws, load
            // caches nothing, and each later call of that method fails the same way.
            if (verb == null) {
                throw new IllegalArgumentException("HTTP method annotation is required (e.g., @GET, @POST, etc.). for method "
                        + method.getDeclaringClass().getSimpleName() + "." + method.getName());
            }
            this.httpMethod = verb;
            this.relativeUrl = path;
            this.formEncoded = form;
            this.fixedHeaders = headers;
            this.parameterAnnotations = method.getParameterAnnotations();
            this.parameterTypes = method.getGenericParameterTypes();
            // A trailing Continuation parameter marks a suspending method, and its type argument
            // is the result type. For example, Continuation<? super User> gives the lower bound
            // User. A wildcard with no lower bound uses its first upper bound, and a raw
            // Continuation gives Object.
            Type last = parameterTypes.length > 0 ? parameterTypes[parameterTypes.length - 1] : null;
            this.isSuspend = last != null && kotlin.coroutines.Continuation.class.isAssignableFrom(BuiltInFactories.rawType(last));
            Type result;
            if (isSuspend) {
                result = last instanceof ParameterizedType ? ((ParameterizedType) last).getActualTypeArguments()[0] : Object.class;
                if (result instanceof WildcardType) {
                    WildcardType wildcard = (WildcardType) result;
                    result = wildcard.getLowerBounds().length > 0 ? wildcard.getLowerBounds()[0] : wildcard.getUpperBounds()[0];
                }
            } else {
                // Otherwise the declared return type is used, unwrapped once from HttpCall<T> to
                // T.
                result = method.getGenericReturnType();
                if (result instanceof ParameterizedType && BuiltInFactories.rawType(result) == HttpCall.class) {
                    result = ((ParameterizedType) result).getActualTypeArguments()[0];
                }
            }
            // If the result type is retrofit2.Response<T>, bodyType becomes T and parse returns
            // error responses instead of throwing. A raw Response keeps Response itself as
            // bodyType.
            this.wrapsResponse = BuiltInFactories.rawType(result) == retrofit2.Response.class;
            this.bodyType = wrapsResponse && result instanceof ParameterizedType
                    ? ((ParameterizedType) result).getActualTypeArguments()[0] : result;
        }

        HttpRequest toRequest(Object[] args) {
            // Starts from the base URL held in retrofit.counter. The fixed headers are added
            // first, then each argument according to its parameter annotations, in parameter
            // order.
            RequestBuilder builder = new RequestBuilder(httpMethod, (RequestUrl) retrofit.counter, relativeUrl);
            for (String header : fixedHeaders) {
                // Each Headers entry needs a colon. "Accept: text/plain" becomes the name "Accept"
                // and the value "text/plain" after trimming. Without a colon, indexOf returns -1
                // and substring throws StringIndexOutOfBoundsException.
                int colon = header.indexOf(':');
                builder.addHeader(header.substring(0, colon).trim(), header.substring(colon + 1).trim(), false);
            }
            // The trailing Continuation is not a request parameter, so it is left out of the loop.
            int count = isSuspend ? args.length - 1 : args.length;
            for (int i = 0; i < count; i++) {
                Object value = args[i];
                // Every annotation on a parameter is applied with the same value. A parameter with
                // none of these annotations adds nothing.
                for (Annotation annotation : parameterAnnotations[i]) {
                    if (annotation instanceof Path) {
                        Path path = (Path) annotation;
                        // Path values must be present, while null query, header and field values
                        // are simply skipped.
                        if (value == null) {
                            throw new IllegalArgumentException("Path parameter \"" + path.value() + "\" value must not be null.");
                        }
                        builder.addPathParam(path.value(), value.toString(), path.encoded());
                    } else if (annotation instanceof Query) {
                        Query query = (Query) annotation;
                        // An Iterable adds the query name once per non-null item, so a list [a, b]
                        // for "tags" adds tags twice, with a and then b. Null items add nothing,
                        // and neither does a null value.
                        if (value instanceof Iterable) {
                            for (Object item : (Iterable) value) {
                                if (item != null) {
                                    builder.addQueryParam(query.value(), item.toString(), query.encoded());
                                }
                            }
                        } else if (value != null) {
                            builder.addQueryParam(query.value(), value.toString(), query.encoded());
                        }
                    } else if (annotation instanceof QueryMap) {
                        if (value != null) {
                            // Keys are turned into text with toString, and entries with a null
                            // value are skipped; a null key throws on toString.
                            for (Object entry : ((Map) value).entrySet()) {
                                Map.Entry pair = (Map.Entry) entry;
                                if (pair.getValue() != null) {
                                    builder.addQueryParam(pair.getKey().toString(), pair.getValue().toString(), ((QueryMap) annotation).encoded());
                                }
                            }
                        }
                    } else if (annotation instanceof Header) {
                        if (value != null) {
                            builder.addHeader(((Header) annotation).value(), value.toString(), false);
                        }
                    } else if (annotation instanceof Field) {
                        if (value != null) {
                            builder.addFormField(((Field) annotation).value(), value.toString(), ((Field) annotation).encoded());
                        }
                    } else if (annotation instanceof Url) {
                        new RequestParamHandler(method, i, (byte) 1).apply(builder, value);
                    } else if (annotation instanceof Body) {
                        if (value == null) {
                            throw new IllegalArgumentException("Body parameter value must not be null.");
                        }
                        // The converter is looked up on every call from the declared parameter
                        // type and both annotation sets, and its result must be a BodyWriter. A
                        // later Body parameter replaces an earlier one's body.
                        ValueConverter converter = retrofit.requestBodyConverter(parameterTypes[i], parameterAnnotations[i], method.getAnnotations());
                        builder.body = (BodyWriter) converter.convert(value);
                    }
                }
            }
            return new HttpRequest(builder);
        }

        /** Converts response to what the method returns; throws HttpException for an error status. */
        Object parse(Response response) {
            int code = response.code;
            // Error path: the body is read fully into memory and the response is closed in
            // finally. The retrofit2 error therefore carries a detached copy, whose content type
            // is carried over by reparsing its text as an okhttp3.MediaType.
            if (code < 200 || code >= 300) {
                byte[] errorBytes;
                try {
                    errorBytes = response.body.bytes();
                } finally {
                    response.close();
                }
                ContentType type = response.body.contentType();
                okhttp3.ResponseBody errorBody = okhttp3.ResponseBody.create(errorBytes,
                        type == null ? null : okhttp3.MediaType.parse(type.toString()));
                retrofit2.Response error = retrofit2.Response.error(errorBody, rawResponse(response));
                // With wrapsResponse the caller receives the error as a value. Otherwise it is
                // thrown as HttpException, which on the suspending path becomes the continuation's
                // failure.
                if (wrapsResponse) {
                    return error;
                }
                throw new retrofit2.HttpException(error);
            }
            Object body;
            // 204 No Content and 205 Reset Content have no body to convert. The result is
            // Unit.INSTANCE when the body type is kotlin.Unit, and null otherwise.
            if (code == 204 || code == 205) {
                response.close();
                body = bodyType == kotlin.Unit.class ? kotlin.Unit.INSTANCE : null;
            } else {
                try {
                    // Closing in finally releases the response even when conversion throws.
                    body = converter().convert(response.body);
                } finally {
                    response.close();
                }
            }
            // A wrapped result carries the body, possibly null, together with a raw response copy
            // that holds the status and headers.
            if (wrapsResponse) {
                return retrofit2.Response.success(body, rawResponse(response));
            }
            // An unwrapped null is only accepted for a Void body type. For example, a 204 for a
            // method typed as User throws here, while a Unit method already got Unit.INSTANCE
            // above and passes.
            if (body == null && !(bodyType == Void.class)) {
                throw new kotlin.KotlinNullPointerException("Response from " + method.getDeclaringClass().getName() + "."
                        + method.getName() + " was null but response body type was declared as non-null");
            }
            return body;
        }

        /**
         * Synchronized so concurrent calls of the same method look the converter up once and share
         * it.
         */
        private synchronized ValueConverter converter() {
            if (bodyConverter == null) {
                bodyConverter = retrofit.responseBodyConverter(bodyType, method.getAnnotations());
            }
            return bodyConverter;
        }

        /**
         * retrofit2.Response needs an okhttp3.Response. When one exists it is copied without its
         * body. Otherwise one is built from the request URL, code, message and headers, with
         * HTTP/1.1 as the protocol. addUnsafeNonAscii keeps header values that are not ASCII.
         */
        private okhttp3.Response rawResponse(Response response) {
            if (response.raw != null) {
                return response.raw.newBuilder().body(null).build();
            }
            okhttp3.Headers.Builder headers = new okhttp3.Headers.Builder();
            for (int i = 0; i < response.headers.size(); i++) {
                headers.addUnsafeNonAscii(response.headers.name(i), response.headers.value(i));
            }
            return new okhttp3.Response.Builder()
                    .request(new okhttp3.Request.Builder().url(response.request.url.toString()).build())
                    .protocol(okhttp3.Protocol.HTTP_1_1)
                    .code(response.code)
                    .message(response.message)
                    .headers(headers.build())
                    .build();
        }
    }
}
