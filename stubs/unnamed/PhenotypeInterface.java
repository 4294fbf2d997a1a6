// Stand-in for Play services' phenotype service interface (IPhenotypeService).
package unnamed;

import android.os.IInterface;

public interface PhenotypeInterface extends IInterface {
}
