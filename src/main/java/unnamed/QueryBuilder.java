package unnamed;

/** Builds a work query from its criteria. */
public final class QueryBuilder {
    public Criteria criteria = new Criteria();
}
