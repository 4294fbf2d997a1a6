package se.rensavia.androidapp.data.model;

import java.util.Locale;

import unnamed.h63;

/**
 * User profile fields. newsletter and isRegistered are primitives, so they read false when never
 * set.
 */
public class UserModel {
    public String email;
    public String country;
    public boolean newsletter;
    @h63("first_name")
    public String firstName;
    @h63("last_name")
    public String lastName;
    @h63("full_name")
    public String fullName;
    public String cellphone;
    @h63("universal_customer_id")
    public String universalCustomerId;
    @h63("created_at")
    public String createdAt;
    @h63("currency_code")
    public String currencyCode;
    @h63("is_registered")
    public boolean isRegistered;
    @h63("pep_category")
    public String pepCategory;
    /**
     * Has no getter. It is reached only through the public field.
     */
    @h63("personal_id")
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
     * Always returns Locale.FRANCE, whatever country or currencyCode holds.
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
