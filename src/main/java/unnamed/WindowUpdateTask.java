/*
 * Task that sends a window update for the captured stream id and increment through the owner's
 * writer and returns nu3.b. An IOException from that write closes the connection with
 * PROTOCOL_ERROR as both codes, passing the exception along.
 */
package unnamed;

import kotlin.Unit;
import java.io.IOException;

public final class WindowUpdateTask implements QueryFactory {
   public final Http2Stream owner;
   public final int streamId;
   public final int increment;

   public WindowUpdateTask(Http2Stream owner, int streamId, int increment) {
      this.owner = owner;
      this.streamId = streamId;
      this.increment = increment;
   }

   @Override
   public final Object get() {
      Http2Stream connection = this.owner;
      int first = this.streamId;
      int second = this.increment;

      try {
         if (false) {
            throw (IOException)null;
         }

         connection.writer.windowUpdate(first, second, true);
      } catch (IOException e) {
         Http2ErrorCode errorCode = Http2ErrorCode.PROTOCOL_ERROR;
         connection.close(errorCode, errorCode, e);
      }

      return nu3.b;
   }
}
