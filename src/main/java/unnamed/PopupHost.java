// Popup and Dialog for the stand-in UI: the content is composed in place, inside a node that keeps the window's
// properties and its dismiss request (the screen lister sees the content like any other).
package unnamed;

public final class PopupHost {
    private PopupHost() {
    }

    /** Popup(positionProvider, onDismissRequest, properties, content). */
    public static void popup(PositionProvider positionProvider, Object onDismissRequest, WindowProperties properties,
            Object content, Composer composer, int changed, int defaults) {
        Surfaces.emit(composer, new Window(onDismissRequest, properties), content);
    }

    /** Dialog(onDismissRequest, properties, content). */
    public static void dialog(Object onDismissRequest, Object properties, Object content, Composer composer, int changed) {
        Surfaces.emit(composer, new Window(onDismissRequest, properties), content);
    }

    /** The element of a popup or dialog node: its dismiss request and properties. */
    public static final class Window implements Modifier.Element {
        public final Object onDismissRequest;
        public final Object properties;

        public Window(Object onDismissRequest, Object properties) {
            this.onDismissRequest = onDismissRequest;
            this.properties = properties;
        }

        /** Asks the owner to dismiss the window (back press or outside click). */
        public void dismiss() {
            if (onDismissRequest != null) {
                Lambdas.call0(onDismissRequest);
            }
        }
    }
}
