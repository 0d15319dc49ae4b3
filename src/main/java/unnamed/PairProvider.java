package unnamed;

/**
 * Supplies two related values, each read separately.
 */
public interface PairProvider {
   FirstValue getFirst();

   SecondValue getSecond();
}
