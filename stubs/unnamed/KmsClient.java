// Stand-in for Tink's com.google.crypto.tink.KmsClient. Kept although Tink is served: the first
// commit's KmsClientRegistry.getClient calls client.supports(url), and Tink's KmsClient (tink-android
// 1.2.2 and tink 1.24.0 alike) names that method doesSupport and has no supports.
package unnamed;

/**
 * A key management service client; supports tells whether it serves a key URI.
 */
public interface KmsClient {
    boolean supports(String keyUri);
}
