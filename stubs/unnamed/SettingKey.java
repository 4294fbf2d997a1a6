// Stand-in for an ads SDK value type passed through unnamed.WebViewConfig (plain, no members are
// called).
package unnamed;

public class SettingKey {
}
