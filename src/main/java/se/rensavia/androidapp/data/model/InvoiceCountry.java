/*
 * Describes a country where invoices can be paid by its currency code, country code and
 * destination type, parsed from JSON and able to pass in a Parcel. Its three feature checks all
 * depend on whether destinationType equals DestinationType.SWEDEN_INVOICE.
 */
package se.rensavia.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class InvoiceCountry implements Parcelable {
    @SerializedName("currency_code")
    public String currencyCode;
    @SerializedName("country")
    public String countryCode;
    @SerializedName("destination_type")
    public String destinationType;

    public InvoiceCountry() {
    }

    public String countryDisplayName() {
        // An empty language plus the country code gives a region-only Locale. Its display name is
        // shown in the device's default locale, so "SE" appears as "Sweden" when that locale is
        // English.
        return new Locale("", countryCode).getDisplayCountry();
    }

    public boolean isAccountAutoCompletionSupported() {
        return DestinationType.SWEDEN_INVOICE.equals(destinationType);
    }

    public boolean isCardNetworkSupported(boolean isAmex) {
        // Any other network is supported everywhere. Amex is supported only for Swedish invoices.
        return !isAmex || DestinationType.SWEDEN_INVOICE.equals(destinationType);
    }

    public boolean isScanningSupported() {
        return DestinationType.SWEDEN_INVOICE.equals(destinationType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these three strings back in the same order: currency,
        // country, then destination type.
        dest.writeString(this.currencyCode);
        dest.writeString(this.countryCode);
        dest.writeString(this.destinationType);
    }

    public InvoiceCountry(Parcel in) {
        this.currencyCode = in.readString();
        this.countryCode = in.readString();
        this.destinationType = in.readString();
    }

    public static final Parcelable.Creator<InvoiceCountry> CREATOR = new Parcelable.Creator<InvoiceCountry>() {
        @Override
        public InvoiceCountry createFromParcel(Parcel source) {
            return new InvoiceCountry(source);
        }

        @Override
        public InvoiceCountry[] newArray(int size) {
            return new InvoiceCountry[size];
        }
    };
}
