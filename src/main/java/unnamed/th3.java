package unnamed;

import java.io.IOException;

/**
 * Keeps the error code in f, so callers can check why the stream was reset without parsing the
 * message.
 */
public final class th3 extends IOException {
   public final jv0 f;

   public th3(jv0 errorCode) {
      super("stream was reset: " + errorCode);
      this.f = errorCode;
   }
}
