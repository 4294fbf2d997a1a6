/*
 * Holds the user's profile as Gson reads it from JSON. Setters exist only for email, cellphone,
 * newsletter and universal customer id; other fields change only through deserialization or direct
 * access to the public fields.
 */
package se.rensavia.androidapp.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class UserModel {
    public String email;
    public String country;
    /**
     * Primitive booleans here default to false when their JSON key is missing, so an absent value
     * cannot be told apart from an explicit false.
     */
    public boolean newsletter;
    @SerializedName("first_name")
    public String firstName;
    @SerializedName("last_name")
    public String lastName;
    @SerializedName("full_name")
    public String fullName;
    public String cellphone;
    @SerializedName("universal_customer_id")
    public String universalCustomerId;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("currency_code")
    public String currencyCode;
    @SerializedName("is_registered")
    public boolean isRegistered;
    @SerializedName("pep_category")
    public String pepCategory;
    /**
     * Filled from the JSON key personal_id.
     */
    @SerializedName("personal_id")
    public String personalNumber;

    public String getCellphone() {
        return cellphone;
    }

    public String getCountry() {
        return country;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getLastName() {
        return lastName;
    }

    public boolean getNewsletter() {
        return newsletter;
    }

    public boolean getRegistered() {
        return isRegistered;
    }

    public String getUniversalCustomerId() {
        return universalCustomerId;
    }

    /**
     * Returns Locale.FRANCE on every call, whatever country or currencyCode hold. Anything
     * formatted with it follows French conventions, for example a comma as the decimal separator.
     */
    public Locale getUserLocale() {
        return Locale.FRANCE;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNewsletter(boolean newsletter) {
        this.newsletter = newsletter;
    }

    public void setUniversalCustomerId(String universalCustomerId) {
        this.universalCustomerId = universalCustomerId;
    }
}
