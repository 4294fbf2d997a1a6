// Stand-in for the R8-obfuscated ads SDK class um1 (a load result passed to a load listener); member
// names are as the callers use them.
package unnamed;

public class um1 {
}
