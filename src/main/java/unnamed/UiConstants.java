// The colour scheme constants an effect's draw scope is made with (SchemeConstants.defaultScheme); the app has the
// one scheme, Default.
package unnamed;

public final class UiConstants {
    public static final UiConstants Default = new UiConstants();

    private UiConstants() {
    }

    @Override
    public String toString() {
        return "UiConstants.Default";
    }
}
