// Stand-in for the R8-obfuscated ads SDK class y11 (the web view settings); member names are as the
// callers use them.
package unnamed;

public class y11 {
}
