// The configuration a ConfigHolder carries for a subcompose request state (the code only checks that a holder is
// there; nothing is read from the configuration itself).
package unnamed;

public interface Config {
}
