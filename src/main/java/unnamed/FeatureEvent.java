package unnamed;

/**
 * The request for a host's text features (the argument of the feature factory; carries nothing).
 */
public final class FeatureEvent {
}
