// Base of the flows that hand out collector slots (kotlinx AbstractSharedFlow); wb3 is the shared flow.
package unnamed;

public abstract class gGhHiI {
}
