package unnamed;

/** FocusProperties: what a focus target allows (canFocus). */
public final class FocusProperties extends c51 {
    public boolean canFocus = true;
}
