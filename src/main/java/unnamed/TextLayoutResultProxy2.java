package unnamed;

/**
 * Marker of a modifier node that provides the text context menu (TextContextMenuProviderNode).
 */
public interface TextLayoutResultProxy2 {
}
