/*
 * Holds a device model, its manufacturer, a series name and a series priority, and compares,
 * hashes and prints the four together as one value.
 */
package unnamed;

public final class CatalogMetadata {
    public final DeviceInfo model;
    public final Manufacturer manufacturer;
    public final String series;
    public final int seriesPriority;
    public CatalogMetadata(DeviceInfo model, Manufacturer manufacturer, String series, int seriesPriority) {
        // Only the series is null-checked; model and manufacturer are taken as given, though
        // equals calls a method on model and hashCode calls methods on both.
        if (series==null){
            throw new NullPointerException();
        }
        this.model = model;
        this.manufacturer = manufacturer;
        this.series = series;
        this.seriesPriority = seriesPriority;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            boolean isMetadata = other instanceof CatalogMetadata;
            if (!isMetadata) {
                return false;
            }

            final CatalogMetadata otherMeta = (CatalogMetadata)other;
            if (!this.model.equals(otherMeta.model)) {
                return false;
            }

            // Manufacturer is compared by reference, not with equals.
            if (this.manufacturer !=otherMeta.manufacturer) {
                return false;
            }

            if (!StringUtils3.equal(this.series, otherMeta.series)) {
                return false;
            }

            if (this.seriesPriority != otherMeta.seriesPriority) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields that equals compares, so equal records hash alike; model and
        // then manufacturer are folded in with multiplications by 31 before the series and
        // priority are added.
        return Integer.hashCode(this.seriesPriority) + Hashing.combine((this.manufacturer.hashCode() + this.model.hashCode() * 31) * 31, 31, this.series);
    }

    @Override
    public final String toString() {
        return "FlymeCatalogMetadata(model=" + this.model + ", manufacturer=" + this.manufacturer + ", series=" + this.series + ", seriesPriority=" + this.seriesPriority + ")";
    }
}
