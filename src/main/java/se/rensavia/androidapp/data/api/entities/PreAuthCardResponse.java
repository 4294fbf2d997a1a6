/*
 * Gson-mapped reply holding one url string, with a no-argument constructor for Gson.
 */
package se.rensavia.androidapp.data.api.entities;

public class PreAuthCardResponse {
    public String url;

    public PreAuthCardResponse() {
    }
}
