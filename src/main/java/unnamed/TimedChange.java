/*
 * ChangeBase subclass that adds a mutable publication date stored as a long.
 */
package unnamed;

public final class TimedChange extends ChangeBase {
    public long publicationDate;
}
