// Compose UI stand-in (obfuscated name): the scroll capture callback of a composed view (ComposeScrollCaptureCallback).
// b = onScrollCaptureImageRequest(session, captureArea, continuation): captures the requested area and answers the
// area captured. Nothing is drawn by the stand-in, so the whole requested area is reported; a resumed call
// (ContinuationState3, arguments null) answers the area it had stored.
package unnamed;

import kotlin.coroutines.Continuation;

public class u50 {
    public Object b(Object session, Object captureArea, Continuation continuation) {
        if (session == null && captureArea == null && continuation instanceof ContinuationState3) {
            ContinuationState3 state = (ContinuationState3) continuation;
            return state.collector != null ? state.collector : state.value;
        }
        return captureArea;
    }
}
