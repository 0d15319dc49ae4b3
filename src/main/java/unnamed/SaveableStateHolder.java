// SaveableStateHolder: keeps the saved state of keyed content while it leaves the composition (the stand-in
// saves none; lazy layouts carry it on to their item content factory).
package unnamed;

public interface SaveableStateHolder {
}
