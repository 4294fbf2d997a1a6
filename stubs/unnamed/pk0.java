// Stand-in for the R8-obfuscated ads SDK class pk0 (the callback of a lifecycle task); member names
// are as the callers use them.
package unnamed;

public class pk0 {
}
