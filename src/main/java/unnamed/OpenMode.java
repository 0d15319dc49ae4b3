package unnamed;

/** Where a platform link opens: inside the app, or in the system browser. */
public enum OpenMode {
    InApp,
    Browser
}
