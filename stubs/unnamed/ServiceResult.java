// Stand-in for the ads SDK's service result: the click listener it carries.
package unnamed;

public class ServiceResult {
    public final AdClickListener clickListener;

    public ServiceResult(AdClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
