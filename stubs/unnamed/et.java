// Stand-in for the R8-obfuscated ads SDK class et (the web view factory dependency); member names
// are as the callers use them.
package unnamed;

public class et {
}
