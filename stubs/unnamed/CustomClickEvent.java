// Stand-in for the ads SDK's custom click event: the ad that was clicked.
package unnamed;

public class CustomClickEvent {
    public final AdObject ad;

    public CustomClickEvent(AdObject ad) {
        this.ad = ad;
    }
}
