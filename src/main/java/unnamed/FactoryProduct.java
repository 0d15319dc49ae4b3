// What a Factory creates (StatelessFactory's product is a Handshake of kind 11).
package unnamed;

public interface FactoryProduct {
}
