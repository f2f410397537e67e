package keys;

/**
 * Pairs a GetDefaultSiteListingScenario with a string key in two public immutable fields.
 */
public final class ServiceKey implements Keyed {
    public final GetDefaultSiteListingScenario factory;
    public final String key;

    public ServiceKey(GetDefaultSiteListingScenario factory, String key) {
        this.factory = factory;
        this.key = key;
    }

}
