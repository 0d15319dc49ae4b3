/*
 * An observer that builds a ProfileStore for the given owner and seven ByteEncoder objects. Their
 * codes run from 12 to 18, in order from profileA to profileG. All are made once in the
 * constructor and are final, so each holder keeps the same encoders for its whole life.
 */
package unnamed;

public class ProfileHolder extends OwnerSnapshotObserver {
    public final ByteEncoder profileA;
    public final ByteEncoder profileB;
    public final ByteEncoder profileC;
    public final ByteEncoder profileD;
    public final ByteEncoder profileE;
    public final ByteEncoder profileF;
    public final ByteEncoder profileG;
    public final ProfileStore profileStore;

    public ProfileHolder(ProfileOwner socket) {
        this.profileStore = new ProfileStore(socket);
        this.profileA = new ByteEncoder((byte) 12);
        this.profileB = new ByteEncoder((byte) 13);
        this.profileC = new ByteEncoder((byte) 14);
        this.profileD = new ByteEncoder((byte) 15);
        this.profileE = new ByteEncoder((byte) 16);
        this.profileF = new ByteEncoder((byte) 17);
        this.profileG = new ByteEncoder((byte) 18);
    }
}
