// Stand-in for Tink's com.google.crypto.tink.KmsClient (the app does not bundle Tink):
// KmsClientRegistry.getClient calls client.supports(url), which Tink's KmsClient names doesSupport.
package unnamed;

/**
 * A key management service client; supports tells whether it serves a key URI.
 */
public interface KmsClient {
    /**
     * Tink's KmsClient also declares getAead; this stub does not.
     */
    boolean supports(String keyUri);
}
