/*
 * Joins Marker and SuspendAction2 into one type and adds no members.
 */
package unnamed;

public interface MarkerSource extends Marker, SuspendAction2 { }
