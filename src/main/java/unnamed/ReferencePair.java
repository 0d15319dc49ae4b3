package unnamed;

/**
 * Both references start as null until assigned.
 */
public final class ReferencePair {
   public IntStateHolder first;
   public IntStateHolder second;
}
