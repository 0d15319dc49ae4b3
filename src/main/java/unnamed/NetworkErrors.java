package unnamed;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

/** Which download failures are worth a retry, and how they are told to the user. */
public final class NetworkErrors {
    private NetworkErrors() {
    }

    /**
     * True for failures of the connection or the server that a later attempt may not meet:
     * timeouts, dropped or refused connections, unknown hosts, 408/429/5xx answers. False for
     * missing files, permission errors, certificate failures and other 4xx answers.
     */
    public static boolean isRetryable(Throwable error) {
        if (error instanceof NonRetryableException || error instanceof FileNotFoundException
                || error instanceof SecurityException) {
            return false;
        }
        if (error instanceof javax.net.ssl.SSLPeerUnverifiedException || error instanceof javax.net.ssl.SSLHandshakeException) {
            return false;
        }
        if (error instanceof ErrorCodeException) {
            int code = ((ErrorCodeException) error).code;
            return code == 408 || code == 429 || code >= 500;
        }
        if (error instanceof RetryAfterException) {
            int code = ((RetryAfterException) error).code;
            return code == 408 || code == 416 || code == 429 || code >= 500 || code < 400;
        }
        if (error instanceof IOException) {
            return true;
        }
        Throwable cause = error.getCause();
        return cause != null && cause != error && isRetryable(cause);
    }

    /** A short text for the user on what went wrong. */
    public static String describe(Throwable error) {
        if (error instanceof SocketTimeoutException || error instanceof InterruptedIOException) {
            return "网络超时";
        }
        if (error instanceof UnknownHostException) {
            return "无法连接服务器";
        }
        if (error instanceof ConnectException || error instanceof NoRouteToHostException) {
            return "连接失败";
        }
        if (error instanceof EOFException || error instanceof SocketException) {
            return "连接中断";
        }
        if (error instanceof SSLException) {
            return "安全连接失败";
        }
        if (error instanceof RetryAfterException) {
            return "服务器响应异常（HTTP " + ((RetryAfterException) error).code + "）";
        }
        if (error instanceof ErrorCodeException) {
            return "服务器响应异常（HTTP " + ((ErrorCodeException) error).code + "）";
        }
        String message = error.getMessage();
        return message != null && !message.isEmpty() ? message : "网络异常";
    }
}
