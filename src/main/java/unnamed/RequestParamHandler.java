/*
 * Applies one method argument to a RequestBuilder: type 0 copies a Headers argument's name/value
 * pairs into the builder's headers, and any other type sets the builder's url from the value's
 * toString. A null argument fails with a parameter error naming the method and argument position.
 */
package unnamed;

import java.lang.reflect.Method;

public final class RequestParamHandler extends BaseExecutor {
    public final byte type;
    public final Method methodData;
    public final int position;

    public RequestParamHandler(Method methodData, int position, byte type) {
        this.type = type;
        this.methodData = methodData;
        this.position = position;
    }

    @Override
    public final void apply(RequestBuilder builder, Object value) {

        byte type = this.type;
        Method methodData = this.methodData;
        int position = this.position;
        switch(type) {
            case 0:
                Headers headers2 = (Headers)value;
                if(headers2 == null) {
                    throw Selectable.parameterError(methodData, position, "Headers parameter must not be null.");
                } else {
                    HeaderStore headersBuilder = builder.headers;
                    int size = headers2.size();
                    // Copies each pair in index order, with name and value taken from the same
                    // index.
                    for(int index = 0; index < size; ++index) {
                        String name = LazyFactory.nameAt(headers2, index);
                        String value1 = LazyFactory.valueAt(headers2, index);
                        LazyFactory.add(headersBuilder, name, value1);
                    }
                }
                break;
            default:
                if(value == null) {
                    throw Selectable.parameterError(methodData, position, "@Url parameter is null.");
                }

                // Any non-null object is accepted; its toString result becomes the url as is.
                builder.url = value.toString();
        }

    }
}
