package unnamed;

/**
 * ResolvedTextDirection of a selection anchor.
 */
public enum AnchorDirection {
    Ltr, Rtl
}
