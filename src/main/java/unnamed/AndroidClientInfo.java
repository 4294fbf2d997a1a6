/*
 * Holds an immutable snapshot of Android client details (SDK level, hardware and build strings,
 * locale, country, operator code, app build) as a ClientInfo. Values are collected in the nested
 * Builder through chainable setters, and build() copies them into a new instance through the
 * constructor. Every field may be null, and equals, hashCode and toString treat null as an
 * ordinary value.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfo {
	/**
	 * Boxed, so it can be null; equals, hashCode and toString all accept that.
	 */
	public final Integer sdkVersion;
	public final String model;
	public final String hardware;
	public final String device;
	public final String product;
	public final String osBuild;
	public final String manufacturer;
	public final String fingerprint;
	public final String locale;
	public final String country;
	public final String mccMnc;
	public final String applicationBuild;

	@Override
	public Integer getSdkVersion() {
		return sdkVersion;
	}

	@Override
	public String getModel() {
		return model;
	}

	@Override
	public String getHardware() {
		return hardware;
	}

	@Override
	public String getDevice() {
		return device;
	}

	@Override
	public String getProduct() {
		return product;
	}

	@Override
	public String getOsBuild() {
		return osBuild;
	}

	@Override
	public String getManufacturer() {
		return manufacturer;
	}

	@Override
	public String getFingerprint() {
		return fingerprint;
	}

	@Override
	public String getLocale() {
		return locale;
	}

	@Override
	public String getCountry() {
		return country;
	}

	@Override
	public String getMccMnc() {
		return mccMnc;
	}

	@Override
	public String getApplicationBuild() {
		return applicationBuild;
	}

	@Override
	public boolean equals(Object obj) {
		// Same-reference shortcut, so comparing an object with itself reads none of the twelve
		// fields.
		if (obj == this) {
			return true;
		}
		// Accepts any ClientInfo, not only this class, and reads the other side only through its
		// getters, so an instance of another ClientInfo subclass whose getters return the same
		// twelve values compares equal; instanceof is false for null, so equals(null) returns
		// false.
		if (!(obj instanceof ClientInfo)) {
			return false;
		}

		ClientInfo client = (ClientInfo) obj;
		// Each field is compared null-safely: both null counts as a match, only one null does not,
		// and otherwise Integer or String equals decides; the && chain stops at the first
		// mismatch.
		return ( this.sdkVersion == null ? client.getSdkVersion() == null : this.sdkVersion.equals(client.getSdkVersion()) )
			&& ( this.model == null ? client.getModel() == null : this.model.equals(client.getModel()) )
			&& ( this.hardware == null ? client.getHardware() == null : this.hardware.equals(client.getHardware()) )
			&& ( this.device == null ? client.getDevice() == null : this.device.equals(client.getDevice()) )
			&& ( this.product == null ? client.getProduct() == null : this.product.equals(client.getProduct()) )
			&& ( this.osBuild == null ? client.getOsBuild() == null : this.osBuild.equals(client.getOsBuild()) )
			&& ( this.manufacturer == null ? client.getManufacturer() == null : this.manufacturer.equals(client.getManufacturer()) )
			&& ( this.fingerprint == null ? client.getFingerprint() == null : this.fingerprint.equals(client.getFingerprint()) )
			&& ( this.locale == null ? client.getLocale() == null : this.locale.equals(client.getLocale()) )
			&& ( this.country == null ? client.getCountry() == null : this.country.equals(client.getCountry()) )
			&& ( this.mccMnc == null ? client.getMccMnc() == null : this.mccMnc.equals(client.getMccMnc()) )
			&& ( this.applicationBuild == null ? client.getApplicationBuild() == null : this.applicationBuild.equals(client.getApplicationBuild()) );
	}

	@Override
	public int hashCode() {
		// Mixes the fields in declaration order: multiply the running value by 1000003, then XOR
		// in the field's hash, with null contributing 0. For example, with sdkVersion 5 the first
		// step gives 1000003 ^ 5 = 1000006 before the next multiply. Earlier fields are multiplied
		// more times, so swapping values between two fields usually changes the result, and int
		// overflow simply wraps.
		int h = 1;
		h *= 1000003;
		h ^= ( this.sdkVersion == null ) ? 0 : this.sdkVersion.hashCode();
		h *= 1000003;
		h ^= ( this.model == null ) ? 0 : this.model.hashCode();
		h *= 1000003;
		h ^= ( this.hardware == null ) ? 0 : this.hardware.hashCode();
		h *= 1000003;
		h ^= ( this.device == null ) ? 0 : this.device.hashCode();
		h *= 1000003;
		h ^= ( this.product == null ) ? 0 : this.product.hashCode();
		h *= 1000003;
		h ^= ( this.osBuild == null ) ? 0 : this.osBuild.hashCode();
		h *= 1000003;
		h ^= ( this.manufacturer == null ) ? 0 : this.manufacturer.hashCode();
		h *= 1000003;
		h ^= ( this.fingerprint == null ) ? 0 : this.fingerprint.hashCode();
		h *= 1000003;
		h ^= ( this.locale == null ) ? 0 : this.locale.hashCode();
		h *= 1000003;
		h ^= ( this.country == null ) ? 0 : this.country.hashCode();
		h *= 1000003;
		h ^= ( this.mccMnc == null ) ? 0 : this.mccMnc.hashCode();
		h *= 1000003;
		h ^= ( this.applicationBuild == null ) ? 0 : this.applicationBuild.hashCode();
		return h;
	}

	@Override
	public String toString() {
		// Null fields print as the text "null", so the output cannot tell a null field from one
		// holding that word.
		return "AndroidClientInfo{"
			+ "sdkVersion=" + sdkVersion + ", "
			+ "model=" + model + ", "
			+ "hardware=" + hardware + ", "
			+ "device=" + device + ", "
			+ "product=" + product + ", "
			+ "osBuild=" + osBuild + ", "
			+ "manufacturer=" + manufacturer + ", "
			+ "fingerprint=" + fingerprint + ", "
			+ "locale=" + locale + ", "
			+ "country=" + country + ", "
			+ "mccMnc=" + mccMnc + ", "
			+ "applicationBuild=" + applicationBuild + "}";
	}

	/**
	 * Stores the arguments as given, with no checks; the parameter order must match the call in
	 * Builder.build().
	 */
	public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
		this.sdkVersion = sdkVersion;
		this.model = model;
		this.hardware = hardware;
		this.device = device;
		this.product = product;
		this.osBuild = osBuild;
		this.manufacturer = manufacturer;
		this.fingerprint = fingerprint;
		this.locale = locale;
		this.country = country;
		this.mccMnc = mccMnc;
		this.applicationBuild = applicationBuild;
	}

	/**
	 * Mutable builder whose public fields start as null; they can be set directly or through the
	 * setters, which return this so calls chain.
	 */
	public static final class Builder extends ClientInfo.ClientInfoBuilder {
		public Integer sdkVersion;
		public String model;
		public String hardware;
		public String device;
		public String product;
		public String osBuild;
		public String manufacturer;
		public String fingerprint;
		public String locale;
		public String country;
		public String mccMnc;
		public String applicationBuild;

		/**
		 * Each setter returns the base ClientInfoBuilder type, so a chain of calls only sees the
		 * base builder's methods.
		 */
		@Override
		public ClientInfo.ClientInfoBuilder setSdkVersion(Integer sdkVersion) {
			this.sdkVersion = sdkVersion;
			return this;
		}

		@Override
		public ClientInfo.ClientInfoBuilder setModel(String model) {
			this.model = model;
			return this;
		}

		@Override
		public ClientInfo.ClientInfoBuilder setHardware(String hardware) {
			this.hardware = hardware;
			return this;
		}

		@Override
		public ClientInfo.ClientInfoBuilder setDevice(String device) {
			this.device = device;
			return this;
		}

		@Override
		public ClientInfo.ClientInfoBuilder setProduct(String product) {
			this.product = product;
			return this;
		}

		@Override
		public ClientInfo.ClientInfoBuilder setOsBuild(String osBuild) {
			this.osBuild = osBuild;
			return this;
		}

		@Override
		public ClientInfo.ClientInfoBuilder setManufacturer(String manufacturer) {
			this.manufacturer = manufacturer;
			return this;
		}

		@Override
		public ClientInfo.ClientInfoBuilder setFingerprint(String fingerprint) {
			this.fingerprint = fingerprint;
			return this;
		}

		@Override
		public ClientInfo.ClientInfoBuilder setLocale(String locale) {
			this.locale = locale;
			return this;
		}

		@Override
		public ClientInfo.ClientInfoBuilder setCountry(String country) {
			this.country = country;
			return this;
		}

		@Override
		public ClientInfo.ClientInfoBuilder setMccMnc(String mccMnc) {
			this.mccMnc = mccMnc;
			return this;
		}

		@Override
		public ClientInfo.ClientInfoBuilder setApplicationBuild(String applicationBuild) {
			this.applicationBuild = applicationBuild;
			return this;
		}

		/**
		 * Creates a new instance from the current field values on each call; the builder keeps its
		 * state, so it can be reused, and later changes to it do not reach objects already built.
		 */
		@Override
		public ClientInfo build() {
			return new AndroidClientInfo(
				this.sdkVersion, this.model, this.hardware, this.device, this.product,
				this.osBuild, this.manufacturer, this.fingerprint, this.locale, this.country,
				this.mccMnc, this.applicationBuild
			);
		}
	}

}
