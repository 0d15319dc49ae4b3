// The part of a side sheet's behaviour the app touches (material SideSheetBehavior copy): t is its
// settling state (2 while a settle is pending, 0 when done).
package unnamed;

public class SideSheetBehavior {
    public byte t;
}
