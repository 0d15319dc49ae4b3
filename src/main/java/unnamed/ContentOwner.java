package unnamed;

/** The owner the pane-layout body of ComposeBoxContent (classId 1) passes on to its top section; no members are read. */
public interface ContentOwner {
}
