/*
 * Carries one tracked package as three public final fields, each with a matching getter.
 * ResponseData.create picks its subclass from the kind. The parameters map is stored as passed and
 * is not copied, so changes made by the caller later show through.
 */
package unnamed;

import java.util.Map;

/**
 * A tracked package before it becomes a ResponseData: its kind, its parameters and the sdk string of
 * the client that sent it (such as "unity4.14.0@android4.14.0").
 */
public class RawEvent {

    public enum Kind {
        UNKNOWN, SESSION, EVENT, CLICK, ATTRIBUTION
    }

    public final Kind kind;
    public final Map<String, ?> parameters;
    public final String sdkInfo;

    public RawEvent(Kind kind, Map<String, ?> parameters, String sdkInfo) {
        this.kind = kind;
        this.parameters = parameters;
        this.sdkInfo = sdkInfo;
    }

    public Kind getKind() {
        return kind;
    }

    public Map<String, ?> getParameters() {
        return parameters;
    }

    public String getSdkInfo() {
        return sdkInfo;
    }
}
