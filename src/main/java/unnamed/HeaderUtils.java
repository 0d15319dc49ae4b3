/*
 * Turns each Set-Cookie value of a response into an okhttp cookie scoped to the request URL, then
 * saves them all in one saveFromResponse call. It returns without saving when the jar is not an
 * okhttp CookieJar, when the URL is null or does not parse, or when no value parses as a cookie.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Hands the Set-Cookie headers of a response to the client's cookie store, when it has one. */
public final class HeaderUtils {
    private HeaderUtils() {
    }

    public static void receiveHeaders(Object cookieJar, RequestUrl url, Headers headers) {
        if (!(cookieJar instanceof okhttp3.CookieJar) || url == null) {
            return;
        }
        okhttp3.HttpUrl httpUrl = okhttp3.HttpUrl.parse(url.toString());
        if (httpUrl == null) {
            return;
        }
        List<okhttp3.Cookie> cookies = new ArrayList<>();
        for (String value : headers.values("Set-Cookie")) {
            okhttp3.Cookie cookie = okhttp3.Cookie.parse(httpUrl, value);
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        if (!cookies.isEmpty()) {
            ((okhttp3.CookieJar) cookieJar).saveFromResponse(httpUrl, cookies);
        }
    }
}
