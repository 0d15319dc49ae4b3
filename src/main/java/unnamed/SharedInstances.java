/*
 * Eagerly creates one SharedInstances and one SharedHelper, held in static fields from class load.
 */
package unnamed;

public final class SharedInstances {
   public static final SharedInstances instance = new SharedInstances();
   public static final SharedHelper helperInstance = new SharedHelper();
}
