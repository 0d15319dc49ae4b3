/*
 * Prepares and opens one HTTP GET for a download attempt. The connection passed to i, create or
 * handle is copied into a fresh instance together with the task, URL holder, timeout, range and
 * attempt number, and invokeSuspend then runs on that instance. It sets an If-Range header from a
 * strong ETag and session token headers only for one host family. It adds fixed caching and
 * keep-alive headers, sends Range only on a retry or when forced, and connects. SSL failures
 * propagate unchanged; every other IOException from connect is rethrown as DownloadException.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

public final class DownloadConnector extends SuspendLambda implements g81 {

   /**
    * Set by create or handle just before invokeSuspend runs; invokeSuspend casts it to
    * HttpURLConnection.
    */
   public Object connection;
   public final DownloadTask task;
   /**
    * The element is read as a String three times in invokeSuspend: for the host check, for Origin
    * and for Referer.
    */
   public final Ref.ObjectRef urlRef;
   public final int readTimeout;
   public final String range;
   public final boolean forceRange;
   public final int attempt;

   public DownloadConnector(DownloadTask task, Ref.ObjectRef urlRef, int readTimeout, String range, boolean forceRange, int attempt, Continuation completion) 
   {
      // Arity 2 matches the two arguments of i: the connection and the completion.
      super(2, completion);
      this.task = task;
      this.urlRef = urlRef;
      this.readTimeout = readTimeout;
      this.range = range;
      this.forceRange = forceRange;
      this.attempt = attempt;
   }

   @Override
   public final Object i(Object value, Object completion) {
      HttpURLConnection target = (HttpURLConnection) value;
      DownloadConnector lambda = (DownloadConnector) create((Continuation) completion, target);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      boolean forceRange = this.forceRange;
      int attempt = this.attempt;
      DownloadConnector lambda = new DownloadConnector(task, this.urlRef, readTimeout, range, forceRange, attempt, completion);
      lambda.connection = value;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         HttpURLConnection connection = (HttpURLConnection) this.connection;
         // A failed result is rethrown here, before any header is set.
         ResultKt.throwOnFailure(result);
         DownloadTask task = this.task;
         String url = (String) urlRef.element;
         // ETags starting with "W/" are weak, and HTTP allows only strong validators in If-Range,
         // so blank or weak tags send no If-Range.
         if (!StringUtils.isBlank(task.etag) && !StringUtils.startsWith(task.etag, "W/", false)) {
            connection.setRequestProperty("If-Range", task.etag);
         }

         DownloadInfo info = task.sessionInfo;
         if (info != null) {
            String host = null;
            try {
               host = new URL(url).getHost();
            } catch (Exception e) {
               // A malformed URL leaves the host unknown
            }
            // With a null host, for example when the URL cannot be parsed, the token and
            // fingerprint headers are never sent.
            if (host != null) {
               // Trailing dots are trimmed and the host is lower-cased in the ROOT locale, so
               // "Host.Name." compares as "host.name". The suffix check includes the leading dot,
               // so only the domain itself or its subdomains match, not a host that merely ends in
               // the same letters.
               String normalizedHost = StringUtils.trimEnd(host, '.').toLowerCase(Locale.ROOT);
               if (normalizedHost.equals("files.example") || StringUtils.endsWith(normalizedHost, ".files.example", false)) {
                  connection.setRequestProperty("X-Download-Token", info.token);
                  connection.setRequestProperty("X-Client-Fingerprint", info.fingerprint);
               }
            }
         }

         connection.setRequestMethod("GET");
         connection.setConnectTimeout(30000);
         connection.setReadTimeout(readTimeout);
         // Redirects are not followed, so a 3xx response reaches the caller as is.
         connection.setInstanceFollowRedirects(false);
         connection.setRequestProperty("Accept", "*/*");
         // Identity encoding keeps the body uncompressed, so Range offsets count raw file bytes.
         connection.setRequestProperty("Accept-Encoding", "identity");
         connection.setRequestProperty("Cache-Control", "no-cache, no-store, must-revalidate");
         connection.setRequestProperty("Pragma", "no-cache");
         connection.setRequestProperty("User-Agent", "com.oplus.ota");
         connection.setRequestProperty("Connection", "Keep-Alive");
         connection.setRequestProperty("Keep-Alive", "timeout=600, max=100");
         URL requestUrl = new URL((String) urlRef.element);
         connection.setRequestProperty("Origin", requestUrl.getProtocol() + "://" + requestUrl.getHost());
         connection.setRequestProperty("Referer", (String) urlRef.element);
         String range = this.range;
         // The first attempt (attempt 0) sends no Range unless forceRange is set. From attempt 1
         // on, any non-null range is sent. A null range is never sent.
         if (range != null && (this.forceRange || attempt > 0)) {
            connection.setRequestProperty("Range", range);
         }

         // SSLHandshakeException and SSLPeerUnverifiedException are IOException subclasses, so
         // they must be caught before the IOException clause to keep their own type.
         try {
            connection.connect();
         } catch (SSLHandshakeException e) {
            throw e;
         } catch (SSLPeerUnverifiedException e) {
            throw e;
         } catch (IOException e) {
            throw new DownloadException(e.getMessage(), e);
         }
         return nu3.b;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /** Configures and connects connection for this attempt (the lambda's body, run directly). */
   public final void handle(HttpURLConnection connection) {
      // Runs the body directly with a null completion, without going through create.
      DownloadConnector lambda = new DownloadConnector(task, urlRef, readTimeout, range, forceRange, attempt, null);
      lambda.connection = connection;
      lambda.invokeSuspend(kotlin.Unit.INSTANCE);
   }
}
