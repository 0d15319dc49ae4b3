// A content lambda as the compiled code types it where a layout takes its content (every s71 is one).
package unnamed;

public interface ContentBlock {
}
