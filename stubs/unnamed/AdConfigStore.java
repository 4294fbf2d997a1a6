// Stand-in for the ads SDK's configuration store that unnamed.ConfigHolder and unnamed.RequestPayload
// keep (unnamed.Store is the app's view contract, unnamed.ConfigStore a store of config values);
// plain, no members are called.
package unnamed;

public class AdConfigStore {
}
