// One running mutation of a MutexHolder (compose MutatorMutex's Mutator): its priority and the job doing it.
package unnamed;

import kotlinx.coroutines.Job;

public final class Mutation {
    public final Comparable first;
    public final Job second;

    public Mutation(Comparable priority, Job job) {
        this.first = priority;
        this.second = job;
    }
}
