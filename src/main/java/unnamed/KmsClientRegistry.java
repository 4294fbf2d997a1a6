/*
 * Static, shared list of KMS clients. getClient returns the first registered client, in list
 * order, whose supports check accepts the URL. Otherwise it throws GeneralSecurityException naming
 * the URL, shown as "null" for a null URL.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KmsClientRegistry {

  public static final CopyOnWriteArrayList<KmsClient> registry =
      new CopyOnWriteArrayList<KmsClient>();

  public static KmsClient getClient(String url) throws GeneralSecurityException {
    for (KmsClient client : registry) {
      if (client.supports(url)) {
        return client;
      }
    }

    String error;
    error = String.valueOf(url);
    error = error.length() != 0 ? "No KMS client does support: ".concat(error)
        : new String("No KMS client does support: ");
    throw new GeneralSecurityException(error);
  }


}
