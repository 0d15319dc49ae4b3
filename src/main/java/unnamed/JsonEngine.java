package unnamed;

/** A Json format as BaseNode.invokeNamedSession is given it; SessionDecoder decodes with kotlinx Json.Default unless handed a kotlinx Json. */
public interface JsonEngine {
}
