/*
 * Holds the string codes "pg" and "bg", the same values as DestinationType.PG and
 * DestinationType.BG.
 */
package se.rensavia.androidapp.data.model;

public interface InvoiceType {
    public static final String PG = "pg";

    public static final String BG = "bg";
}
