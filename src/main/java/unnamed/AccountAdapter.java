/*
 * Shows account rows in a list, each with the holder name, the printed account number and an
 * image, dimmed to half opacity when the account is blocked, and narrows the rows by
 * account-number text. updateAccounts and filterAccounts both lead to applyFilter. It refills the
 * base ArrayAdapter, gives the same list to AccountFilter and starts filtering. The filter's
 * publishResults then replaces the adapter's accounts field and notifies the list. getCount and
 * getItem read that field rather than the ArrayAdapter's own storage, so it is the state the
 * adapter and its filter share and what the rows come from.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import se.rensavia.androidapp.R;

import se.rensavia.androidapp.data.model.AccountModel;

public class AccountAdapter extends ArrayAdapter<AccountModel> {
    /**
     * Backing list for getCount and getItem. AccountFilter swaps it for its list of matches, so it
     * can point at a different list from the one passed to the constructor.
     */
    public List<AccountModel> accounts = new ArrayList<>();
    public AccountFilter filter;

    public static class ViewHolder {
        public ImageView imageView;
        public TextView accountHolderView;
        public TextView accountNumberView;

        public ViewHolder() {}
    }

    public AccountAdapter(Context context, int resource, int textViewResourceId, ArrayList<AccountModel> accounts) {
        super(context, resource, textViewResourceId, accounts);
        this.accounts = accounts;
        this.filter = new AccountFilter(this);
    }

    public void updateAccounts(List<AccountModel> accountList, String filterString) {
        this.accounts = accountList;
        clear();
        filterAccounts(filterString);
    }

    public void filterAccounts(String filterString) {
        applyFilter(filterString);
    }

    public final void applyFilter(String filterString) {
        // With zero or one account nothing is added back and no filtering runs, so the rows come
        // straight from accounts as it was set.
        if (this.accounts.size() > 1) {
            addAll(this.accounts);
            this.filter.setAccounts(this.accounts);
            // Filter.filter runs performFiltering off the UI thread and publishResults on it
            // later, so the shown rows change after this call returns, not during it.
            this.filter.filter(filterString, null);
        }
    }

    @Override
    public int getCount() {
        return this.accounts.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // Rows are recycled. A new row is inflated and gets its ViewHolder as a tag once, and
        // later reuses read that tag instead of looking up the child views again.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.getContext()).inflate(R.layout.view_transfer_account_listitem, parent,
                    false);
            holder = createViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindView(position, holder);
        return convertView;
    }

    public final ViewHolder createViewHolder(View view) {
        ViewHolder holder = new ViewHolder();

        holder.accountHolderView = view.findViewById(R.id.transfer_account_holder_textview);
        holder.accountNumberView = view.findViewById(R.id.transfer_account_number_textview);
        holder.imageView = view.findViewById(R.id.transfer_account_imageview);

        return holder;
    }

    public final void bindView(int row, ViewHolder holder) {
        AccountModel account = getItem(row);

        if (account != null) {
            bindAccount(holder, account);
            // Alpha is set on every bind, not only for blocked accounts, so a recycled row that
            // was dimmed for a blocked account returns to full opacity.
            float alpha = 1.0f;
            if (account.isBlocked()) {
                alpha = 0.5f;
            }

            holder.imageView.setAlpha(alpha);
            holder.accountHolderView.setAlpha(alpha);
            holder.accountNumberView.setAlpha(alpha);
        }
    }

    public final void bindAccount(ViewHolder holder, AccountModel model) {
        holder.accountHolderView.setText(model.getAccountHolder());
        holder.accountNumberView.setText(model.getAccountNumberPrint());
        holder.imageView.setImageResource(model.getAccountImageId());
    }

    @Override
    public AccountModel getItem(int position) {
        return accounts.get(position);
    }

    public static class AccountFilter extends Filter {
        public List<AccountModel> accountList = new ArrayList<>();
        public ArrayAdapter<AccountModel> adapter;

        public AccountFilter(ArrayAdapter<AccountModel> adapter) {
            this.adapter = adapter;
        }

        public void setAccounts(List<AccountModel> accounts) {
            this.accountList = accounts;
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // A null constraint is treated like an empty one: no list is built and values stays
            // null.
            if (constraint != null && constraint.length() > 0) {
                List<AccountModel> tempList = new ArrayList<>();
                for (AccountModel account : this.accountList) {
                    // Matching is a case-sensitive substring test on the printed number; for
                    // example, constraint "12" keeps "1234" and "9012" but not "1324".
                    if (account.getAccountNumberPrint().contains(constraint)) {
                        tempList.add(account);
                    }
                }
                filterResults.count = tempList.size();
                filterResults.values = tempList;
            }
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // The matches become the adapter's accounts list, which decides what is shown. An
            // empty constraint has no values and keeps the list as it was.
            if (results.values != null) {
                ((AccountAdapter) this.adapter).accounts = (List<AccountModel>) results.values;
            }
            this.adapter.notifyDataSetChanged();
        }
    }
}
