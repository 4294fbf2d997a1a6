/*
 * Receives either a SecureTxResponse on success or an error together with its call.
 */
package unnamed;

import se.rensavia.androidapp.data.api.entities.SecureTxResponse;

public interface SecureTxCallback {
    void onSuccess(SecureTxResponse result);

    void onError(ApiError error, ApiCall call);
}
