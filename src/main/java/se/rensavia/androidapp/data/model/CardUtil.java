/*
 * Builds a card's display label from a network name, an optional number suffix and an optional
 * partner card name.
 */
package se.rensavia.androidapp.data.model;

public class CardUtil {

    /**
     * With cardName "Amex" and suffix "1234", a null partner gives "Amex 1234" and the partner
     * "Partner" gives "Partner Amex 1234". Any other partner, such as "Gold", drops the network
     * and gives "Gold 1234".
     */
    public static String getFormattedCardName(String cardName, String suffix, String partnerCardName) {
        if (partnerCardName == null) {
            return cardName + getFormattedCardSuffix(suffix);
        } else {
            return getFormattedPartnerCardName(cardName, suffix, partnerCardName);
        }
    }

    public static String getFormattedCardSuffix(String suffix) {
        // An empty suffix adds nothing, and a non-empty one gets a leading space. Callers pass ""
        // rather than null for no suffix, as CardModel.getSuffix does.
        return !"".equals(suffix) ? " " + suffix : suffix;
    }

    public static String getFormattedPartnerCardName(String cardName, String suffix, String partnerCardName) {
        if (partnerCardName.equals("Partner")) {
            return partnerCardName + " " + cardName + getFormattedCardSuffix(suffix);
        } else {
            return partnerCardName + getFormattedCardSuffix(suffix);
        }
    }

    public static String getFormattedCardName(String cardName, String partnerCardName) {
        if (partnerCardName == null) {
            return cardName;
        } else {
            return getFormattedPartnerCardName(cardName, partnerCardName);
        }
    }

    public static String getFormattedPartnerCardName(String cardName, String partnerCardName) {
        if (partnerCardName.equals("Partner")) {
            return partnerCardName + " " + cardName;
        } else {
            return partnerCardName;
        }
    }
}
