// Stand-in for the ads SDK's holder of an HTML ad and its session.
package unnamed;

public class AdHolder {
    public final HtmlAdSession session = new HtmlAdSession();
}
