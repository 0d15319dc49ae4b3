// Window insets builder for API 31 and later.
package unnamed;

public class Api31Impl extends BaseImpl {
}
