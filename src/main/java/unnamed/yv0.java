package unnamed;

/** Finds a connection for a call: b() returns one, c() the planner it uses. */
public interface yv0 {
    Connection b();

    qx2 c();
}
