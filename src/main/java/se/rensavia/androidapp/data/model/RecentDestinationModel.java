/*
 * Carries one recently used payment destination, read from JSON by Gson and passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel handle the same eight
 * fields in the same order, hits first. If one side changes without the other, every later field
 * is read into the wrong slot.
 */
package se.rensavia.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RecentDestinationModel implements Parcelable {

    public String type;
    @SerializedName("type_icon")
    public String typeIcon;
    @SerializedName("account_id")
    public String accountId;
    @SerializedName("account_number")
    public String accountNumber;
    @SerializedName("account_holder")
    public String accountHolder;
    public String bank;
    public String blocked;
    /**
     * Boxed, so it is null when the JSON omits the count. writeToParcel unboxes it through
     * writeInt, so it must be set before the object is parcelled.
     */
    public Integer hits;

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. It reads one int and then seven
     * strings, in that method's order.
     */
    public RecentDestinationModel(Parcel in) {
        hits = in.readInt();
        type = in.readString();
        typeIcon = in.readString();
        accountId = in.readString();
        accountNumber = in.readString();
        accountHolder = in.readString();
        bank = in.readString();
        blocked = in.readString();
    }

    public String getAccountHolder() {
        return accountHolder;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBank() {
        return bank;
    }

    public String getBlocked() {
        return blocked;
    }

    public Integer getHits() {
        return hits;
    }

    public String getType() {
        return type;
    }

    public String getTypeIcon() {
        return typeIcon;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(hits);
        dest.writeString(type);
        dest.writeString(typeIcon);
        dest.writeString(accountId);
        dest.writeString(accountNumber);
        dest.writeString(accountHolder);
        dest.writeString(bank);
        dest.writeString(blocked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays
     * when a list of them is read back.
     */
    public static final Parcelable.Creator<RecentDestinationModel> CREATOR = new Parcelable.Creator<RecentDestinationModel>() {
        @Override
        public RecentDestinationModel createFromParcel(Parcel source) {
            return new RecentDestinationModel(source);
        }

        @Override
        public RecentDestinationModel[] newArray(int size) {
            return new RecentDestinationModel[size];
        }
    };
}
