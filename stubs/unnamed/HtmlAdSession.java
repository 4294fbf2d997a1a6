// Stand-in for the ads SDK's HTML ad session: its id.
package unnamed;

public class HtmlAdSession {
    public String id;

    public static void setId(HtmlAdSession session, String id) {
        session.id = id;
    }

    public static String getId(HtmlAdSession session) {
        return session.id;
    }
}
