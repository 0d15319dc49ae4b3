/*
 * Keeps the values that TaskRunner.execute carries between suspensions, along with the runner
 * whose execute is re-entered.
 */
package unnamed;

import java.util.List;

public final class StateMachineContinuation extends AbstractChildJob {
   public String text;
   public s71 block;
   public TaskState step;
   public OperationScope scope;
   public List items;
   public boolean flag;
   public long number;
   public Object result;
   public int label;
   public final TaskRunner owner;

   public StateMachineContinuation(TaskRunner repo, AbstractChildJob parent) {
      super(parent);
      this.owner = repo;
   }

   /**
    * Stores the resume value and sets the sign bit of label. It then calls owner.execute with this
    * object as the continuation and null or false for the other arguments.
    */
   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, false, null, null, this);
   }
}
