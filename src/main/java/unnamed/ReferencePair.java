package unnamed;

/**
 * Both references start as null until assigned.
 * It is the lazy list item scope (LazyItemScope: the item contents cast their receiver to it).
 */
public final class ReferencePair implements cw1 {
   public IntStateHolder first;
   public IntStateHolder second;
}
