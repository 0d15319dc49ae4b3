// The selected brand as the main screen reads it from AppViewModel.brandState (Brand implements
// this type).
package unnamed;

public interface MainState {
    String name();

    int ordinal();
}
