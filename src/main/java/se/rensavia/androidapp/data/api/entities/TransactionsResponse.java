package se.rensavia.androidapp.data.api.entities;

import java.util.List;

import se.rensavia.androidapp.data.model.TransactionModel;

import unnamed.JsonName;

public class TransactionsResponse {
    /**
     * Null until deserialized; the empty constructor creates no list.
     */
    @JsonName("transactions")
    public List<TransactionModel> transactions;

    public TransactionsResponse() {
    }
}
