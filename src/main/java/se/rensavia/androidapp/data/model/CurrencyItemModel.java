/*
 * Represents one row of a currency list: either a title row built from a string or a currency row
 * built from a Currency. The caller-supplied viewType is stored with it, and isSelected marks the
 * chosen row.
 */
package se.rensavia.androidapp.data.model;

import se.rensavia.androidapp.data.api.entities.Currency;

public class CurrencyItemModel {
    public String title;
    public Currency currency;
    public int viewType;
    public boolean isSelected;

    /**
     * Leaves currency null. The other constructor likewise leaves title null, and both start
     * unselected.
     */
    public CurrencyItemModel(String title, int type) {
        this.title = title;
        this.viewType = type;
    }

    public CurrencyItemModel(Currency currency, int type) {
        this.currency = currency;
        this.viewType = type;
    }

    public Currency getCurrency() {
        return currency;
    }

    public String getTitle() {
        return title;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
