/*
 * Runs one deferred action, chosen by kind, when get() is called. Kind 2 reads an HTTP/2
 * connection's frames until the reader stops. Every other kind passes second to the Function1 held
 * in first; kind 0 passes second's value field instead. The two-argument constructor sets kind 2
 * with a FrameReader and an Http2Stream.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.io.IOException;

public final class Http2ReaderTask implements QueryFactory {
    public final byte kind;
    public final Object first;
    public final Object second;

    public Http2ReaderTask(byte kind, Function1 first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public Http2ReaderTask(Http2Stream stream, FrameReader frameReader) {
        this.kind = 2;
        this.second = stream;
        this.first = frameReader;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ((Function1) first).invoke(((Payload) second).value);
                return unit;
            case 1:
                ((Function1) first).invoke((DeviceInfo) second);
                return unit;
            case 2: {
                Http2Stream connection = (Http2Stream) second;
                FrameReader frameReader = (FrameReader) first;
                Http2ErrorCode connectionCode = Http2ErrorCode.INTERNAL_ERROR;
                Http2ErrorCode streamCode = Http2ErrorCode.INTERNAL_ERROR;
                IOException failure = null;
                try {
                    // The first read must succeed as the connection preface; a false result
                    // becomes an IOException and so ends in a protocol error.
                    if (!frameReader.read(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (frameReader.read(false, this)) {
                    }
                    // A clean end of frames closes with NO_ERROR for the connection and CANCEL for
                    // its streams. An IOException switches both codes to PROTOCOL_ERROR, and any
                    // other exception leaves both at INTERNAL_ERROR when finally runs.
                    connectionCode = Http2ErrorCode.NO_ERROR;
                    streamCode = Http2ErrorCode.CANCEL;
                } catch (IOException e) {
                    failure = e;
                    connectionCode = Http2ErrorCode.PROTOCOL_ERROR;
                    streamCode = Http2ErrorCode.PROTOCOL_ERROR;
                } finally {
                    // The stream object and the reader are closed in every outcome; failure is
                    // non-null only after an IOException.
                    connection.close(connectionCode, streamCode, failure);
                    Util.closeQuietly(frameReader);
                }
                return unit;
            }
            default:
                ((Function1) first).invoke(second);
                return unit;
        }
    }
}
