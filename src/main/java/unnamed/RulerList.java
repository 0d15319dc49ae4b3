// Compose UI stand-in: the rectangle rulers of the insets listener, by index.
package unnamed;

import java.util.ArrayList;

public class RulerList extends ArrayList<RectRulers> {
}
