/*
 * Immutable pairing of a load status with a base view model.
 */
package unnamed;

public final class LoaderPair {
    public final LoadStatus status;
    public final BaseViewModel viewModel;

    public LoaderPair(LoadStatus status, BaseViewModel viewModel) {
        this.status = status;
        this.viewModel = viewModel;
    }
}
