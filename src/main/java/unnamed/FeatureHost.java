// The host of a feature set built once from its source and then reused (LambdaHolder kind 13).
package unnamed;

public class FeatureHost {
    public final Object source;
    public FeatureSet features;

    public FeatureHost(Object source) {
        this.source = source;
    }
}
