package unnamed;

/** The parent data a ValueHolderNode writes (its weight as amount, fill as enabled): a ColumnParentData. */
public final class StateCopy extends ColumnParentData {
}
