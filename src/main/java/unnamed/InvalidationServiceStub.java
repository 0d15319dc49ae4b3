/*
 * Binder endpoint through which clients of MultiInstanceInvalidationService register under a name,
 * unregister, and send string arrays to the others sharing that name. Transaction 1 assigns an id,
 * transaction 2 removes a registration, and transaction 3 fans the array out. All three touch the
 * service's f, g and h only while holding the lock on h.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;


public final class InvalidationServiceStub extends Binder implements MultiInstanceInvalidationInterface {
    public final MultiInstanceInvalidationService service;

    public InvalidationServiceStub(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        this.service = multiInstanceInvalidationService;
        attachInterface(this, MultiInstanceInvalidationInterface.DESCRIPTOR);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        int i3;
        // Codes 1 through 16777215 must carry this interface's token; enforceInterface throws
        // SecurityException otherwise.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface(MultiInstanceInvalidationInterface.DESCRIPTOR);
        }
        // This code is answered with the descriptor alone and never reaches the handlers below.
        if (i == 1598968902) {
            parcel2.writeString(MultiInstanceInvalidationInterface.DESCRIPTOR);
            return true;
        }
        if (i == 1) {
            IBinder strongBinder = parcel.readStrongBinder();
            MultiInstanceInvalidationCallback invalidationProxy = null;
            // A null binder leaves the callback null. A binder from this process is used as its
            // local MultiInstanceInvalidationCallback; anything else is wrapped in an
            // InvalidationProxy that holds the remote binder.
            if (strongBinder != null) {
                IInterface iInterfaceQueryLocalInterface = strongBinder.queryLocalInterface(MultiInstanceInvalidationCallback.DESCRIPTOR);
                if (iInterfaceQueryLocalInterface != null && iInterfaceQueryLocalInterface instanceof MultiInstanceInvalidationCallback) {
                    invalidationProxy = (MultiInstanceInvalidationCallback) iInterfaceQueryLocalInterface;
                } else {
                    InvalidationProxy proxy = new InvalidationProxy();
                    invalidationProxy = proxy;
                    proxy.remote = strongBinder;
                }
            }
            String string = parcel.readString();
            // A null name registers nothing and replies 0, the same reply as a refused
            // registration.
            if (string != null) {
                MultiInstanceInvalidationService multiInstanceInvalidationService = this.service;
                synchronized (multiInstanceInvalidationService.h) {
                    // Ids come from incrementing f under the lock. For example, f at 4 yields id
                    // 5, which becomes the cookie for h.register and the key for the name in g.
                    multiInstanceInvalidationService.f++;
                    i3 = multiInstanceInvalidationService.f;
                    if (multiInstanceInvalidationService.h.register(invalidationProxy, Integer.valueOf(i3))) {
                        multiInstanceInvalidationService.g.put(Integer.valueOf(i3), string);
                    } else {
                        // When h.register refuses the callback, the increment is undone, so the
                        // next caller receives the same id.
                        multiInstanceInvalidationService.f--;
                        i3 = 0;
                    }
                }
            } else {
                i3 = 0;
            }
            parcel2.writeNoException();
            parcel2.writeInt(i3);
            return true;
        }
        if (i == 2) {
            IBinder strongBinder2 = parcel.readStrongBinder();
            MultiInstanceInvalidationCallback invalidationProxy2 = null;
            if (strongBinder2 != null) {
                IInterface iInterfaceQueryLocalInterface2 = strongBinder2.queryLocalInterface(MultiInstanceInvalidationCallback.DESCRIPTOR);
                if (iInterfaceQueryLocalInterface2 != null && iInterfaceQueryLocalInterface2 instanceof MultiInstanceInvalidationCallback) {
                    invalidationProxy2 = (MultiInstanceInvalidationCallback) iInterfaceQueryLocalInterface2;
                } else {
                    InvalidationProxy proxy2 = new InvalidationProxy();
                    invalidationProxy2 = proxy2;
                    proxy2.remote = strongBinder2;
                }
            }
            // The id read here removes its name from g separately from the callback removed from
            // h; neither removal is checked.
            int i4 = parcel.readInt();
            MultiInstanceInvalidationService multiInstanceInvalidationService2 = this.service;
            synchronized (multiInstanceInvalidationService2.h) {
                multiInstanceInvalidationService2.h.unregister(invalidationProxy2);
                multiInstanceInvalidationService2.g.remove(Integer.valueOf(i4));
            }
            parcel2.writeNoException();
            return true;
        }
        if (i != 3) {
            return super.onTransact(i, parcel, parcel2, i2);
        }
        // If the sender's id has no name in g, the call returns without notifying anyone or
        // writing a reply.
        int i5 = parcel.readInt();
        String[] strArrCreateStringArray2 = parcel.createStringArray();
        MultiInstanceInvalidationService multiInstanceInvalidationService3 = this.service;
        synchronized (multiInstanceInvalidationService3.h) {
            String str = (String) multiInstanceInvalidationService3.g.get(Integer.valueOf(i5));
            if (str == null) {
                return true;
            }
            // finishBroadcast in the finally block ends the broadcast even if the loop throws.
            int iBeginBroadcast = multiInstanceInvalidationService3.h.beginBroadcast();
            try {
                // Notify every other client registered for the same database name.
                for (int i7 = 0; i7 < iBeginBroadcast; i7++) {
                    Object broadcastCookie = multiInstanceInvalidationService3.h.getBroadcastCookie(i7);
                    int iIntValue = ((Integer) broadcastCookie).intValue();
                    String str2 = (String) multiInstanceInvalidationService3.g.get(Integer.valueOf(iIntValue));
                    // The sender's own id is skipped, and a RemoteException from one callback is
                    // swallowed so the loop continues.
                    if (i5 != iIntValue && str.equals(str2)) {
                        try {
                            ((MultiInstanceInvalidationCallback) multiInstanceInvalidationService3.h.getBroadcastItem(i7)).onInvalidated(strArrCreateStringArray2);
                        } catch (RemoteException unused) {
                        }
                    }
                }
            } finally {
                multiInstanceInvalidationService3.h.finishBroadcast();
            }
            return true;
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
