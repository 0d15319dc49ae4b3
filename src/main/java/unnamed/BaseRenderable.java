/*
 * Abstract RenderBase subclass that adds no members; subclasses inherit everything from
 * RenderBase.
 */
package unnamed;

public abstract class BaseRenderable extends RenderBase {

}
