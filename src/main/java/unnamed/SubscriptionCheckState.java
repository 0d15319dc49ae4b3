/*
 * Continuation frame for the view model's checkSubscription: on resume it stores the result, sets
 * the sign bit of its label and re-enters checkSubscription with itself as the frame.
 */
package unnamed;

public final class SubscriptionCheckState extends AbstractChildJob {
    public final UpdateViewModel viewModel;
    public SubscriptionCheckState(UpdateViewModel viewModel,AbstractChildJob continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.checkSubscription(this);
    }
}
