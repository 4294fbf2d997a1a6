/*
 * Handler that logs the params entry "string" at info level behind a fixed prefix; a missing entry
 * logs as "null".
 */
package unnamed;

import java.util.Map;

public final class LogMessageListener
  implements Loader<Object>
{
  @Override
  public final void handle(Object source, Map<String, String> params)
  {
    String message = String.valueOf(params.get("string"));
    Logger.logInfo(message.length() != 0 ? "Received log message: ".concat(message) : new String("Received log message: "));
  }
}
