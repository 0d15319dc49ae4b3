// The snapshot state observer of ProfileHolder (the owner's snapshot observer under its other name): the same
// observer as hl2.Observer, made with the executor its change callbacks run on; observe(scope, onChanged, block).
package unnamed;

public final class ProfileStore extends hl2.Observer {
    public final ProfileOwner executor;

    public ProfileStore(ProfileOwner executor) {
        this.executor = executor;
    }

    public void observe(Object scope, Object onValueChanged, Object block) {
        f(scope, onValueChanged, block);
    }
}
