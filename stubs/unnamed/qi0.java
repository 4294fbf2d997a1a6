// Stand-in for the R8-obfuscated ads SDK class qi0 (the ads SDK's future type); member names are as
// the callers use them.
package unnamed;

public interface qi0 {
}
