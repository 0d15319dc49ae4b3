/*
 * Observer that stores every emitted value into target through setValue and returns the unit
 * result at once. Every kind value, including the default, takes the same path.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ValueSetterLambda implements Observer {
	public final byte kind;
	public final ValueSetter target;

	public ValueSetterLambda(ValueSetter target, byte kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(Object value, Continuation continuation) {
		switch (this.kind) {
			case 0: this.target.setValue(value); break;
			case 1: this.target.setValue(value); break;
			case 2: this.target.setValue(value); break;
			default: this.target.setValue(value); break;
		}
		return UnitResult.INSTANCE;
	}
}
