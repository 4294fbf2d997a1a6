/*
 * Gson-mapped list of accounts, read from the key accounts.
 */
package se.rensavia.androidapp.data.api.entities;

import java.util.List;

import se.rensavia.androidapp.data.model.AccountModel;

public class InvoiceAccountResponse {
    public List<AccountModel> accounts;
}
