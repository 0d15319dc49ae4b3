/*
 * A queue of waiting requests, kept in a MutableVector with starting capacity 16. Its array type
 * depends on the constructor byte: 1 gives Interval, anything else PendingRequest. Both
 * cancelRequests and completeAll cast each element to PendingRequest and act on its continuation,
 * so they expect the PendingRequest form.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.Unit;
import java.util.concurrent.CancellationException;

public final class RequestQueue {
    public final MutableVector requests;

    public RequestQueue(byte b) {
        if (b != 1) {
            this.requests = new MutableVector(new PendingRequest[16]);
        } else {
            this.requests = new MutableVector(new Interval[16]);
        }
    }

    public void cancelRequests(CancellationException cancellationException) {
        MutableVector vector = this.requests;
        int count = vector.size;
        // The continuations are copied out first, so the loop works on a fixed snapshot even if a
        // cancellation changes the vector.
        CancellableContinuation[] tasks = new CancellableContinuation[count];
        int i3 = 0;
        for (int i4 = 0; i4 < count; i4++) {
            tasks[i4] = ((PendingRequest) vector.content[i4]).continuation;
        }
        while (true) {
            if (i3 >= count) {
                // After every cancel the vector must be empty. Entries that are still present lead
                // to Errors.fail with a message.
                if (vector.size == 0) {
                    return;
                }
                Errors.fail("uncancelled requests present");
                return;
            }
            tasks[i3].cancel(cancellationException);
            i3++;
        }
    }

    public void completeAll() {
        MutableVector vector = this.requests;
        // Requests are resumed in index order. With size 0 the range runs from 0 to -1, so no
        // request is resumed and the loop is skipped.
        IntSpan until = ComposeUtilsKt.intRangeUntil(0, vector.size);
        int i = until.first;
        int i2 = until.last;
        if (i <= i2) {
            while (true) {
                ((PendingRequest) vector.content[i]).continuation.resume(Unit.INSTANCE);
                if (i == i2) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // The clear comes after every resume, so the vector is emptied in one step instead of one
        // request at a time.
        vector.clear();
    }

    /** The queued requests (requests), as Kotlin callers name them. */
    public MutableVector getVector() {
        return requests;
    }
}
