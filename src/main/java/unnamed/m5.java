// The configuration an action modifier (UpdateUiKt2.withAction / ActionHandler) is built with; no
// caller survives, so it carries nothing beyond its identity.
package unnamed;

public class m5 {
}
