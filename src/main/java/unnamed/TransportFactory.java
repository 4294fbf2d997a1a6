package unnamed;

/** Factory interface to create implementations of transports. */
public interface TransportFactory {

  /**
   * Returns a {@link ResponseCallback} for the given name, type, encoding and transformer.
   */
  <T> ResponseCallback<T> createTransport (
      String name, Class<T> callback, Encoding encoding, Transformer<T, byte[], ?> transformer);
}
