/*
 * Holds one payment card parsed from JSON and turns its raw network code, number fragments and
 * partner name into display text. Name formatting goes through getShortName, which picks a string
 * resource by network code, and then through CardUtil, which joins that name with the suffix and
 * partner name. The permission checks read the optional DestinationGroups object and treat a
 * missing one as allowing everything.
 */
package se.rensavia.androidapp.data.model;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import se.rensavia.androidapp.R;

/**
 * Card read from the JSON keys named in each SerializedName annotation. It can be passed in a Parcel.
 */
public final class CardModel implements Parcelable {

    @SerializedName("card_network")
    public String cardNetwork;
    @SerializedName("card_number_prefix")
    public String prefix;
    @SerializedName("partner_card_id")
    public String partnerCardId;
    @SerializedName("partner_card_print_name")
    public String partnerCardName;
    @SerializedName("partner_card_color")
    public String partnerCardColor;
    @SerializedName("card_expiry")
    public String cardExpiry;

    @SerializedName("card_id")
    public String cardId;

    @SerializedName("card_number_suffix")
    public String suffix;

    @SerializedName("destination_group_allowed")
    public DestinationGroups destinationGroupAllowed;

    public CardModel() {

    }

    /**
     * Builds a card that carries only an id. Every other field stays null, so getCardNetwork and
     * getSuffix return empty strings and both permission checks return true.
     */
    public static CardModel newCardSourceFromCardId(String cardId) {
        CardModel cardModel = new CardModel();
        cardModel.cardId = cardId;
        return cardModel;
    }

    // Returns the card network's display name from the string resources
    public static String getName(Context context, String type) {
        // type must be non-null, because switching on a null String throws NullPointerException.
        // Codes match case-sensitively, so "VISA" falls to default and yields null.
        Resources resources = context.getResources();
        switch (type) {
            case "visa":
                return resources.getString(R.string.card_network_visa);
            case "amex":
                return resources.getString(R.string.card_network_amex);
            case "mastercard":
                return resources.getString(R.string.card_network_mastercard);
            default:
                return null;
        }
    }

    /**
     * Only amex has its own short resource. Visa and mastercard reuse getName, and any other code
     * yields null.
     */
    public static String getShortName(Context context, String type) {
        Resources resources = context.getResources();
        switch (type) {
            case "visa":
                return getName(context, type);
            case "amex":
                return resources.getString(R.string.card_network_amex_short);
            case "mastercard":
                return getName(context, type);
            default:
                return null;
        }
    }

    public String getCardExpiry() {
        return cardExpiry;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardNetwork() {
        // Maps a missing network to "", so isAmex can compare without a null check.
        return this.cardNetwork == null ? "" : cardNetwork;
    }

    public String getFormattedCardName(Context context) {
        // Passes the raw cardNetwork field rather than getCardNetwork, so the network must be set
        // before this is called. The suffix comes from getSuffix and is never null.
        return CardUtil.getFormattedCardName(getShortName(context, cardNetwork),
                getSuffix(), partnerCardName);
    }

    public String getFormattedCardNameWithoutSuffix(Context context) {
        return CardUtil.getFormattedCardName(getShortName(context, cardNetwork), partnerCardName);
    }

    public String getPartnerCardColor() {
        return partnerCardColor;
    }

    public String getPartnerCardId() {
        return partnerCardId;
    }

    public String getPartnerCardName() {
        return partnerCardName;
    }

    public String getPrefix() {
        // Keeps the first four characters, so "411111" gives "4111". A missing prefix, or one
        // shorter than four characters such as "41", becomes "****", so the masked number keeps
        // its shape.
        return prefix == null || prefix.length() < 4 ? "****" : prefix.substring(0, 4);
    }

    public String getSuffix() {
        return this.suffix == null ? "" : this.suffix;
    }

    /** The number as a card tile shows it, e.g. "4111 **** **** 1111" (CardView). */
    public String getMaskedNumber() {
        return getPrefix() + " **** **** " + getSuffix();
    }

    public boolean isAmex() {
        return "amex".equals(getCardNetwork());
    }

    public boolean isBankTransfersAllowed() {
        // A card without destination group data may go to every destination. Only an explicit
        // DestinationGroups object can restrict it, and isInvoicesAllowed applies the same rule.
        return destinationGroupAllowed == null || destinationGroupAllowed.getBankTransfer();
    }

    public boolean isInvoicesAllowed() {
        return destinationGroupAllowed == null || destinationGroupAllowed.getInvoice();
    }

    @Override
    public String toString() {
        return "CardModel with type " + cardNetwork;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order fixes the Parcel layout, and the Parcel constructor reads the same nine
        // values in the same order. A new field must go in at the same position in both.
        dest.writeString(this.cardNetwork);
        dest.writeString(this.prefix);
        dest.writeString(this.partnerCardId);
        dest.writeString(this.partnerCardName);
        dest.writeString(this.partnerCardColor);
        dest.writeString(this.cardExpiry);
        dest.writeString(this.cardId);
        dest.writeString(this.suffix);
        dest.writeParcelable(this.destinationGroupAllowed, flags);
    }

    public CardModel(Parcel in) {
        this.cardNetwork = in.readString();
        this.prefix = in.readString();
        this.partnerCardId = in.readString();
        this.partnerCardName = in.readString();
        this.partnerCardColor = in.readString();
        this.cardExpiry = in.readString();
        this.cardId = in.readString();
        this.suffix = in.readString();
        this.destinationGroupAllowed = in.readParcelable(DestinationGroups.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR by name to rebuild cards and card arrays from a Parcel.
     */
    public static final Parcelable.Creator<CardModel> CREATOR = new Parcelable.Creator<CardModel>() {
        @Override
        public CardModel createFromParcel(Parcel source) {
            return new CardModel(source);
        }

        @Override
        public CardModel[] newArray(int size) {
            return new CardModel[size];
        }
    };
}
