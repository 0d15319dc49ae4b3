// Window insets builder for API 35 and later.
package unnamed;

public class Api35Impl extends Api34Impl {
}
