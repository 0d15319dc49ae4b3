// Room's IMultiInstanceInvalidationCallback (AIDL): a client of the multi-instance invalidation service, told which
// tables another instance changed. InvalidationProxy is its remote side; InvalidationServiceStub registers them.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationCallback";

    void onInvalidated(String[] tables) throws RemoteException;
}
