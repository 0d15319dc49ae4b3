// The action of a list's rows (ContentLambda2 variant 0, the "历史版本" sheet): any QueryFactory.
package unnamed;

public interface ItemHandler {
    Object get();
}
