package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** A bound remote service as its client holds it: the binder it talks to. */
public final class RemoteService implements IInterface {
    public final IBinder binder;

    public RemoteService(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
