package se.rensavia.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parcelable, so this can travel in Intent or Bundle extras (written by hand: the build has no
 * Parcelize compiler plugin).
 */
data class DestinationGroups(
    @SerializedName("bank_transfer") val bankTransfer: Boolean,
    @SerializedName("invoice") val invoice: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (bankTransfer) 1 else 0)
        dest.writeInt(if (invoice) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DestinationGroups> {
            override fun createFromParcel(source: Parcel) =
                DestinationGroups(source.readInt() != 0, source.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<DestinationGroups>(size)
        }
    }
}
