package unnamed;

/** What to do with expedited work when the app is out of expedited quota. */
public enum QuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST,
    DROP_WORK_REQUEST
}
