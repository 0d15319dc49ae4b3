/*
 * Holds the notification actions for pause, resume and cancel as one immutable value. Equality
 * checks each action by reference identity, the hash is built from the three action hashes, and
 * toString lists all three.
 */
package unnamed;

public final class ActionIntents {
    public final NotificationAction2 pauseAction;
    public final NotificationAction2 resumeAction;
    public final NotificationAction2 cancelAction;

    public ActionIntents(NotificationAction2 pauseAction, NotificationAction2 resumeAction,
            NotificationAction2 cancelAction) {
        this.pauseAction = pauseAction;
        this.resumeAction = resumeAction;
        this.cancelAction = cancelAction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionIntents)) {
            return false;
        }
        ActionIntents actionIntents = (ActionIntents) other;
        // Actions are compared with != rather than equals, so two instances are equal only when
        // they hold the very same action objects.
        if (this.pauseAction != actionIntents.pauseAction) {
            return false;
        }
        if (this.resumeAction != actionIntents.resumeAction) {
            return false;
        }
        return this.cancelAction == actionIntents.cancelAction;
    }

    @Override
    public final int hashCode() {
        // Hash is ((pause * 31) + resume) * 31 + cancel. Any null action makes this throw a
        // NullPointerException, while equals accepts nulls.
        int iHashCode = this.pauseAction.hashCode() * 31;
        return this.cancelAction.hashCode() + ((this.resumeAction.hashCode() + iHashCode) * 31);
    }

    @Override
    public final String toString() {
        return "ActionIntents(pauseAction=" + this.pauseAction + ", resumeAction=" + this.resumeAction
                + ", cancelAction=" + this.cancelAction + ")";
    }
}
