package se.rensavia.androidapp.data.api.entities;

import unnamed.JsonName;

public class FreeTextValidationResponse {
    @JsonName("is_valid")
    public boolean isValid;

    /**
     * Carries only the verdict and reason; no normalized text comes back.
     */
    public String reason;
}
