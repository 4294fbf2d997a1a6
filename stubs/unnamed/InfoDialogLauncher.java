// Stand-in for the ads SDK's info dialog launcher (plain, no members are called).
package unnamed;

public class InfoDialogLauncher {
}
