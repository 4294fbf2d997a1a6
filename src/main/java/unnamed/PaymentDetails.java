/*
 * Keeps the Prefs it was built with and tests URLs by string suffix. A null URL is never a
 * completion, and "/complete?x=1" fails because the suffix must come last.
 */
package unnamed;

/**
 * What the secure card step needs to know: the card issuer's page sends the browser to a URL
 * ending in "/complete" once the card is charged.
 */
public class PaymentDetails {
    public Prefs prefs;

    public PaymentDetails(Prefs prefs) {
        this.prefs = prefs;
    }

    public boolean isCompletionUrl(String url) {
        return url != null && url.endsWith("/complete");
    }
}
