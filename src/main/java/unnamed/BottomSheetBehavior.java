// The part of a bottom sheet's behaviour the app touches (material BottomSheetBehavior copy): t is
// the sheet's background shape drawable.
package unnamed;

public class BottomSheetBehavior {
    public ShapeDrawable t;
}
