/*
 * Carries an order reference together with bankIdPersonalNumber and bankIdUserName for a new user,
 * so the three strings can pass between Android components in a Parcel.
 */
package se.rensavia.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NewUserSessionData implements Parcelable {

    public String orderRef;
    public String bankIdPersonalNumber;
    public String bankIdUserName;

    /**
     * The parameter names differ from the fields: personalNumber fills bankIdPersonalNumber, and
     * name fills bankIdUserName.
     */
    public NewUserSessionData(String orderRef, String personalNumber, String name) {
        this.orderRef = orderRef;
        this.bankIdPersonalNumber = personalNumber;
        this.bankIdUserName = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes orderRef, then the personal number, then the user name, and the Parcel
        // constructor must read them back in that order.
        dest.writeString(this.orderRef);
        dest.writeString(this.bankIdPersonalNumber);
        dest.writeString(this.bankIdUserName);
    }

    public NewUserSessionData(Parcel in) {
        this.orderRef = in.readString();
        this.bankIdPersonalNumber = in.readString();
        this.bankIdUserName = in.readString();
    }

    public static final Parcelable.Creator<NewUserSessionData> CREATOR = new Parcelable.Creator<NewUserSessionData>() {
        @Override
        public NewUserSessionData createFromParcel(Parcel source) {
            return new NewUserSessionData(source);
        }

        @Override
        public NewUserSessionData[] newArray(int size) {
            return new NewUserSessionData[size];
        }
    };
}
