// Window insets builder for API 34 and later.
package unnamed;

public class Api34Impl extends Api31Impl {
}
