/*
 * Gson-mapped list of TransactionModel entries under the key transactions, with a no-argument
 * constructor.
 */
package se.rensavia.androidapp.data.api.entities;

import java.util.List;

import se.rensavia.androidapp.data.model.TransactionModel;

import com.google.gson.annotations.SerializedName;

public class TransactionsResponse {
    @SerializedName("transactions")
    public List<TransactionModel> transactions;

    public TransactionsResponse() {
    }
}
