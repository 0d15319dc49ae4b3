package unnamed;

/** The LoadingState an email button passes on: the focus requester of its code field. */
public interface ResultListener extends LoadingState {
}
