/*
 * Pairs a Priority2 with a Job; both final fields are set once by the constructor, with no null
 * checks.
 */
package unnamed;

import kotlinx.coroutines.Job;
public final class ResultPair {
   public final Priority2 first;
   public final Job second;

   public ResultPair(Priority2 first, Job second) {
      this.first = first;
      this.second = second;
   }
}
