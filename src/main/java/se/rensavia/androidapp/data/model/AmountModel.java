/*
 * Holds an amount as an unscaled Long plus an ISO currency code, and turns it into a BigDecimal
 * using the currency's default fraction digits. getCurrencyCode and getNumber(int) write defaults
 * back into the fields, so reads can change state. The object is passed between Android components
 * as a Parcelable, written and read in the same field order.
 */
package se.rensavia.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Currency;

import com.google.gson.annotations.SerializedName;

public class AmountModel implements Parcelable {

    public static final String PRIMARY_DEFAULT_CURRENCY_CODE = "SEK";
    public static final String SECONDARY_DEFAULT_CURRENCY_CODE = "EUR";

    /**
     * Unscaled value: with SEK's two fraction digits, 12345 means 123.45.
     */
    public Long number;
    @SerializedName("currency_code")
    public String currencyCode;
    @SerializedName("destination_type")
    public String destinationType;

    public AmountModel() {
    }

    public AmountModel createCopy() {
        AmountModel resultAmount = new AmountModel();
        resultAmount.currencyCode = currencyCode;
        resultAmount.number = number;
        resultAmount.destinationType = destinationType;

        return resultAmount;
    }

    /**
     * Uses number as the unscaled value at the given scale; a null number is first set to 0 and
     * stays 0 afterwards.
     */
    public BigDecimal getNumber(int scale) {
        if (number == null) {
            number = 0L;
        }
        return new BigDecimal(BigInteger.valueOf(number), scale);
    }

    public BigDecimal getNumber() {
        return getNumber(getCurrency().getDefaultFractionDigits());
    }

    /**
     * Moves the point back by the same digits, so 12345 SEK gives 12345 with scale 0.
     */
    public BigDecimal getNonFractionNumber() {
        return getNumber().movePointRight(Currency.getInstance(getCurrencyCode())
                .getDefaultFractionDigits());
    }

    /**
     * Reads number directly, so a null number throws NullPointerException here, unlike isEmpty.
     */
    public boolean isEqualToZero() {
        return number.equals(0L);
    }

    public boolean isEmpty() {
        // A null currencyCode with a non-zero number throws at equals.
        return number == null || number.equals(0L) || currencyCode.equals("");
    }

    public void setNumber(Long number, String currencyCode) {
        this.number = number;
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCode() {
        // An empty code is replaced by SEK and stored; a null code throws.
        if (currencyCode.equals("")) {
            currencyCode = PRIMARY_DEFAULT_CURRENCY_CODE;
        }
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * @return the Currency for the currency code
     */
    public Currency getCurrency() {
        return Currency.getInstance(getCurrencyCode());
    }

    public AmountModel(long number, String currencyCode) {
        this.number = number;
        this.currencyCode = currencyCode;
    }

    /* PARCELABLE */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue allows number to be null; the Parcel constructor below reads the fields back
        // in this same order.
        out.writeValue(number);
        out.writeString(currencyCode);
        out.writeString(destinationType);
    }

    public static final Parcelable.Creator<AmountModel> CREATOR = new Parcelable.Creator<AmountModel>() {
        public AmountModel createFromParcel(Parcel in) {
            return new AmountModel(in);
        }

        public AmountModel[] newArray(int size) {
            return new AmountModel[size];
        }
    };

    public AmountModel(Parcel in) {
        number = (Long) in.readValue(Long.class.getClassLoader());
        currencyCode = in.readString();
        destinationType = in.readString();
    }
}
