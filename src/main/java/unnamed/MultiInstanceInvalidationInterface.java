/*
 * Binder interface whose DESCRIPTOR is built at run time by replacing each '$' in the stored name
 * with '.'.
 */
package unnamed;

import android.os.IInterface;

public interface MultiInstanceInvalidationInterface extends IInterface {
   String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}
