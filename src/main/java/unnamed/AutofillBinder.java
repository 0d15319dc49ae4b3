// The autofill link of a compose host view (compose Autofill): AutofillBinding is the Android one.
package unnamed;

public interface AutofillBinder {
}
