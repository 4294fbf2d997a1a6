/*
 * Generic wrapper pairing a status string with a result of type S.
 */
package se.rensavia.androidapp.data.model;

public class ApiResponseModel<S> {

    public String status;

    public S result;
}
