package unnamed;

/** One condition of a work query: a value and how to match it (1: equals). */
public final class CriteriaItem {
    public final String value;
    public final int op;

    public CriteriaItem(String value, int op) {
        this.value = value;
        this.op = op;
    }
}
