/*
 * Extends MutableState with an untyped setValue(Object) that every implementer must provide.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public interface ValueHolder2 extends MutableState {

    void setValue(Object value);
}
