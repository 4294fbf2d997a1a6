/*
 * Final-field value type behind TransportContext. Builder checks the two required fields before
 * build creates the instance. equals and hashCode compare by content, so any two contexts with the
 * same backend name, priority and extras bytes match.
 */
package unnamed;

import java.util.Arrays;

/**
 * The value class behind TransportContext.newBuilder: backend name, priority and extras.
 */
public final class AutoValueTransportContext extends TransportContext {

    public final String backendName;
    /**
     * Kept as passed, not copied, so later changes to the array change equals and hashCode; may be
     * null, since setExtras accepts null.
     */
    public final byte[] extras;
    public final EventPriority priority;

    public AutoValueTransportContext(String backendName, byte[] extras, EventPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public EventPriority getPriority() {
        return priority;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any TransportContext through its getters, not only this class, so
        // another implementation with the same values is equal.
        if (!(o instanceof TransportContext)) {
            return false;
        }
        TransportContext that = (TransportContext) o;
        // Arrays.equals compares extras byte by byte and treats two null arrays as equal.
        return backendName.equals(that.getBackendName())
                && Arrays.equals(extras, that.getExtras())
                && priority.equals(that.getPriority());
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying the running value and XORing the field's hash, so
        // field order matters; Arrays.hashCode follows content, matching equals.
        int h = 1;
        h *= 1000003;
        h ^= backendName.hashCode();
        h *= 1000003;
        h ^= Arrays.hashCode(extras);
        h *= 1000003;
        h ^= priority.hashCode();
        return h;
    }

    /**
     * Backend name and priority are required; build throws IllegalStateException naming the
     * missing ones.
     */
    public static final class Builder extends TransportContext.Builder {
        public String backendName;
        public byte[] extras;
        public EventPriority priority;

        @Override
        public TransportContext.Builder setBackendName(String backendName) {
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = backendName;
            return this;
        }

        @Override
        public TransportContext.Builder setPriority(EventPriority priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }

        @Override
        public TransportContext.Builder setExtras(byte[] extras) {
            // Extras is optional and accepts null, unlike the two required setters.
            this.extras = extras;
            return this;
        }

        @Override
        public TransportContext build() {
            // Names of unset required properties collect here; for example, with neither set the
            // message is "Missing required properties: backendName priority".
            String missing = "";
            if (backendName == null) {
                missing += " backendName";
            }
            if (priority == null) {
                missing += " priority";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValueTransportContext(backendName, extras, priority);
        }
    }
}
