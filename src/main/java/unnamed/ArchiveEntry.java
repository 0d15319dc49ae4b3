package unnamed;

/** One node of a tree being written (an element placed under a path by an ArchiveWriter). */
public abstract class ArchiveEntry {
}
