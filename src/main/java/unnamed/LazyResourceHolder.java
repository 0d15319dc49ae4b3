package unnamed;

/**
 * The resource is created on remember and disposed on forget; onAbandoned does nothing because
 * only onRemembered sets it.
 */
public final class LazyResourceHolder implements RememberListener {
    public final ResourceProvider provider;
    public DisposableResource resource;

    public LazyResourceHolder(ResourceProvider resourceProvider) {
        this.provider = resourceProvider;
    }

    @Override
    public final void onRemembered() {
        this.resource = (DisposableResource) this.provider.provide(UiUtils.emptyModifier);
    }

    @Override
    public final void onAbandoned() {
    }

    @Override
    public final void onForgotten() {
        DisposableResource disposableResource = this.resource;
        if (disposableResource != null) {
            disposableResource.dispose();
        }
        // Clearing it means a repeated onForgotten does not dispose twice.
        this.resource = null;
    }
}
