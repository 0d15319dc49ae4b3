package unnamed;

/**
 * What an email action hands its result handler to act on once the request has finished (the
 * code field's focus requester, the dialog host): the handler's follow-up task takes it.
 */
public interface LoadingState {
}
