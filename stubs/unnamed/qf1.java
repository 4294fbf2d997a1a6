// Stand-in for the R8-obfuscated ads SDK class qf1 (an ad item passed with a string); member names
// are as the callers use them.
package unnamed;

public class qf1 {
}
