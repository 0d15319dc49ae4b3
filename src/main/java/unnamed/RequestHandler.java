/*
 * Single-method contract that turns a FunctionPair into a ScoreSelector.
 */
package unnamed;

public interface RequestHandler {
    ScoreSelector handle(FunctionPair functionPair);
}
