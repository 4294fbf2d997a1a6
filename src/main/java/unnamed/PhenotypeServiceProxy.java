/*
 * Binder proxy that passes its IBinder and the IPhenotypeService descriptor to BinderProxy and
 * adds no methods.
 */
package unnamed;

import android.os.IBinder;

public final class PhenotypeServiceProxy extends BinderProxy implements PhenotypeInterface {

    public PhenotypeServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.phenotype.internal.IPhenotypeService");
    }
}
