package unnamed;

/**
 * A key management service client; supports tells whether it serves a key URI.
 */
public interface KmsClient {
    boolean supports(String keyUri);
}
