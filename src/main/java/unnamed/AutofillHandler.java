// The registry of autofill nodes an AutofillBinding answers for (compose AutofillTree).
package unnamed;

public interface AutofillHandler {
}
