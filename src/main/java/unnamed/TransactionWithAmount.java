/*
 * Pairs a transaction with its amount in two public mutable fields, with no logic.
 */
package unnamed;

import se.rensavia.androidapp.data.model.AmountModel;
import se.rensavia.androidapp.data.model.TransactionModel;

public class TransactionWithAmount {
    public TransactionModel transaction;
    public AmountModel amount;
}
