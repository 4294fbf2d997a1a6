/*
 * Wraps one questionnaire type string that Gson reads from the JSON key value, next to a named
 * constant for one such type.
 */
package se.rensavia.androidapp.data.model;

import com.google.gson.annotations.SerializedName;

public class QuestionnaireTypeModel {

    public static final String NORDEA = "nordea";

    @SerializedName("value")
    public String value;

    public String getValue() {
        return value;
    }
}
