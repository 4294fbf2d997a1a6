/*
 * Immutable holder of one request's client info, response type, tag, options, code, cache info and
 * timestamp.
 */
package unnamed;

@KeepAlive
public final class RequestPayload {
  public final ClientInfo clientInfo;
  public final AdConfigStore responseType;
  public final String tag;
  public final ListenerDelegate options;
  public final int code;
  public final CacheInfo cacheInfo;
  public final long timestamp;

  /**
   * Code-only form: every reference field is null and the timestamp is 0L.
   */
  public RequestPayload(int code)
  {
    this(null, null, null, null, code, null, 0L);
  }

  public RequestPayload(ClientInfo clientInfo, AdConfigStore responseType, String tag, ListenerDelegate options, int code, CacheInfo cacheInfo, long timestamp) {
        this.clientInfo = clientInfo;
        this.responseType = responseType;
        this.tag = tag;
        this.options = options;
        this.code = code;
        this.cacheInfo = cacheInfo;
        this.timestamp = timestamp;
    }

}
