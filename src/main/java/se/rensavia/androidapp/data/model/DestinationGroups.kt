package se.rensavia.androidapp.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import unnamed.JsonName

/**
 * Parcelize generates the Parcelable code, so this can travel in Intent or Bundle extras.
 */
@Parcelize
data class DestinationGroups(
    @JsonName("bank_transfer") val BankTransfer: Boolean,
    @JsonName("invoice") val Invoice: Boolean
) : Parcelable
