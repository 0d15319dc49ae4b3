// Whether the node that owns a text context menu's data is attached (AttachmentState sets it on its holder).
package unnamed;

public enum AttachState {
    Attached,
    Detached
}
