// Compose foundation stand-in: the accessibility event a pager page action answers.
package unnamed;

public class PageEvent {
}
