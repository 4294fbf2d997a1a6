/*
 * Single-method view contract: the caller passes in a transaction that has already been loaded.
 */
package unnamed;

import se.rensavia.androidapp.data.model.TransactionModel;

/**
 * Turns a loaded transaction into the details screen's rows.
 */
public interface TransactionItemContract {
    void showTransaction(TransactionModel transaction);
}
