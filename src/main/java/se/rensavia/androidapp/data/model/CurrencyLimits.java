/*
 * Carries the maximum and minimum amounts allowed on the sending and receiving sides, parsed from
 * JSON and able to pass in a Parcel. Each bound is an AmountModel written as a nested Parcelable.
 */
package se.rensavia.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CurrencyLimits implements Parcelable {

    @SerializedName("originating_amount_maximum")
    public AmountModel originatingMaxAmount;
    @SerializedName("originating_amount_minimum")
    public AmountModel originatingMinAmount;
    @SerializedName("receiving_amount_maximum")
    public AmountModel receivingMaxAmount;
    @SerializedName("receiving_amount_minimum")
    public AmountModel receivingMinAmount;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these four back in exactly this order: originating max,
        // originating min, receiving max, receiving min. A change of order on either side alone
        // would silently swap the bounds.
        dest.writeParcelable(this.originatingMaxAmount, flags);
        dest.writeParcelable(this.originatingMinAmount, flags);
        dest.writeParcelable(this.receivingMaxAmount, flags);
        dest.writeParcelable(this.receivingMinAmount, flags);
    }

    public CurrencyLimits() {
    }

    public CurrencyLimits(Parcel in) {
        // AmountModel's class loader lets readParcelable rebuild each nested amount, and a null
        // that was written comes back as null.
        this.originatingMaxAmount = in.readParcelable(AmountModel.class.getClassLoader());
        this.originatingMinAmount = in.readParcelable(AmountModel.class.getClassLoader());
        this.receivingMaxAmount = in.readParcelable(AmountModel.class.getClassLoader());
        this.receivingMinAmount = in.readParcelable(AmountModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<CurrencyLimits> CREATOR = new Parcelable.Creator<CurrencyLimits>() {
        @Override
        public CurrencyLimits createFromParcel(Parcel source) {
            return new CurrencyLimits(source);
        }

        @Override
        public CurrencyLimits[] newArray(int size) {
            return new CurrencyLimits[size];
        }
    };
}
