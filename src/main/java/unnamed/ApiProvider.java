/*
 * Lets a holder hand out the Api without exposing how it was built.
 */
package unnamed;

import se.rensavia.androidapp.data.api.Api;

/** Supplies the app's Retrofit Api. */
public interface ApiProvider {
    Api getApi();
}
