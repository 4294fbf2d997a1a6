/*
 * Value object holding a backend name, an event priority and optional extras bytes, built through
 * a Builder whose priority newBuilder presets to EventPriority.DEFAULT. withPriority copies the
 * name and extras into a fresh instance with the new priority.
 */
package unnamed;

import android.util.Base64;

public abstract class TransportContext {

  public abstract static class Builder {

    public abstract Builder setBackendName(String backendName);

    public abstract Builder setPriority(EventPriority priority);

    public abstract Builder setExtras(byte[] extras);

    public abstract TransportContext build();
  }

  public static Builder newBuilder() {
    Builder builder = new AutoValueTransportContext.Builder();
    builder.setPriority(EventPriority.DEFAULT);
    return builder;
  }

  public abstract String getBackendName();

  public abstract byte[] getExtras();

  public abstract EventPriority getPriority();

  public TransportContext withPriority(EventPriority priority) {
    Builder builder = newBuilder();
    builder.setBackendName(getBackendName());
    builder.setPriority(priority);
    builder.setExtras(getExtras());
    return builder.build();
  }

  @Override
  public final String toString() {
    // Extras are printed as Base64 with flag 2 (NO_WRAP), or as an empty string when null, for
    // example "TransportContext(b, DEFAULT, )".
    return String.format("TransportContext(%s, %s, %s)", getBackendName(), getPriority(),
        getExtras() == null ? "" : Base64.encodeToString(getExtras(), 2));
  }
}
