package unnamed;

/** Background task that runs one connect plan and posts its result to the finder. */
public final class ow0 extends TimedTask {
    public final e33 plan;
    public final ConnectPlanFinder finder;

    public ow0(String name, e33 plan, ConnectPlanFinder finder) {
        super(name, true);
        this.plan = plan;
        this.finder = finder;
    }

    @Override
    public long getCount() {
        d33 result;
        try {
            result = plan.d();
        } catch (Throwable e) {
            result = new d33(plan, null, e);
        }
        if (finder.pendingPlans.contains(plan)) {
            finder.results.offer(result);
        }
        return -1L;
    }
}
