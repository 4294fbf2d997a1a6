/*
 * Describes a device by its hardware, OS, locale, network and app build values. The abstract
 * getters are read by whoever sends events. builder() always returns the Android builder, whose
 * setters fill one value each and whose build makes the finished value.
 */
package unnamed;

/**
 * Device and build details of the client sending events; AndroidClientInfo is the value class
 * and its Builder fills one.
 */
public abstract class ClientInfo {

    /**
     * A boxed Integer, so callers must allow for null before unboxing it.
     */
    public abstract Integer getSdkVersion();

    public abstract String getModel();

    public abstract String getHardware();

    public abstract String getDevice();

    public abstract String getProduct();

    public abstract String getOsBuild();

    public abstract String getManufacturer();

    public abstract String getFingerprint();

    public abstract String getLocale();

    public abstract String getCountry();

    public abstract String getMccMnc();

    public abstract String getApplicationBuild();

    /**
     * Each call returns a fresh builder, so values set on one never leak into another.
     */
    public static ClientInfoBuilder builder() {
        return new AndroidClientInfo.Builder();
    }

    /**
     * Each setter returns the builder, so calls can be chained before build.
     */
    public abstract static class ClientInfoBuilder {

        public abstract ClientInfoBuilder setSdkVersion(Integer sdkVersion);

        public abstract ClientInfoBuilder setModel(String model);

        public abstract ClientInfoBuilder setHardware(String hardware);

        public abstract ClientInfoBuilder setDevice(String device);

        public abstract ClientInfoBuilder setProduct(String product);

        public abstract ClientInfoBuilder setOsBuild(String osBuild);

        public abstract ClientInfoBuilder setManufacturer(String manufacturer);

        public abstract ClientInfoBuilder setFingerprint(String fingerprint);

        public abstract ClientInfoBuilder setLocale(String locale);

        public abstract ClientInfoBuilder setCountry(String country);

        public abstract ClientInfoBuilder setMccMnc(String mccMnc);

        public abstract ClientInfoBuilder setApplicationBuild(String applicationBuild);

        /**
         * Ends a chain of setters and returns the finished ClientInfo.
         */
        public abstract ClientInfo build();
    }
}
