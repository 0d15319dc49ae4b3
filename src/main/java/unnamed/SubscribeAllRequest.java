package unnamed;

/**
 * Body of subscriptions/subscribe-all: ColorOSSubscribeAllRequest, which implements this type;
 * Companion is that model's companion, for the converter's lookup.
 */
public interface SubscribeAllRequest {
    SubscribeAllRequestCompanion Companion = ColorOSSubscribeAllRequest.Companion;
}
