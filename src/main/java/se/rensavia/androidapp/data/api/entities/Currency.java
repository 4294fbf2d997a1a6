/*
 * A currency the API offers, which Gson reads from currency_code and destination_types and which
 * can be passed between Android components as a Parcelable. The Parcel constructor must read the
 * fields in the order writeToParcel writes them.
 */
package se.rensavia.androidapp.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * A currency the API offers, with the destination types a payment in it can go to.
 */
public class Currency implements Parcelable {
    @SerializedName("currency_code")
    public String currencyCode;
    @SerializedName("destination_types")
    public List<String> destinationTypes;

    /**
     * Gson uses this no-argument constructor when it reads the JSON.
     */
    public Currency() {
    }

    public Currency(Parcel in) {
        // The read order must match writeToParcel, code first and then the list; changing only one
        // side misreads the parcel.
        currencyCode = in.readString();
        // If writeToParcel wrote a null list, a null list comes back here.
        destinationTypes = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currencyCode);
        dest.writeStringList(destinationTypes);
    }

    public static final Parcelable.Creator<Currency> CREATOR = new Parcelable.Creator<Currency>() {
        @Override
        public Currency createFromParcel(Parcel source) {
            return new Currency(source);
        }

        @Override
        public Currency[] newArray(int size) {
            return new Currency[size];
        }
    };
}
