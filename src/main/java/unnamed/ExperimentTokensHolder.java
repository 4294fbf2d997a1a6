/*
 * Declares no members; it only implements the ExperimentTokens.a interface.
 */
package unnamed;

import com.google.android.gms.phenotype.ExperimentTokens;

public final class ExperimentTokensHolder implements ExperimentTokens.a {
}
