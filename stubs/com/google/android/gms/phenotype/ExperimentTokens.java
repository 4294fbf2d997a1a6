// Stand-in for Play services' com.google.android.gms.phenotype.ExperimentTokens: only its obfuscated
// nested marker interface `a`, which unnamed.ExperimentTokensHolder implements.
package com.google.android.gms.phenotype;

public class ExperimentTokens {
    public interface a {
    }
}
