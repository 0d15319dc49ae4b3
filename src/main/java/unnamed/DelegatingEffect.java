/*
 * A bf0 that is also a w60, carrying one mutable g81 field, mapper.
 */
package unnamed;

public final class DelegatingEffect extends bf0 implements w60 {

    public g81 mapper;
}
