package unnamed;

/**
 * Declares no members; everything comes from CoroutineSupport.
 */
public abstract class BaseTask extends CoroutineSupport {
}
