package unnamed;

/** The config of a slot's request state: whether the slot is active (ProviderSlot.isActive). ConfigHolder is one. */
public interface SlotConfig {
    boolean isActive();
}
