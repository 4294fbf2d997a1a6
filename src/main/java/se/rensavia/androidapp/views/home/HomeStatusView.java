/*
 * A home header that shows today's date and one sentence summing up payment counts from a
 * CounterState. updateStatus formats the date, then either shows a fixed no-payments message or
 * builds the sentence from an opening string plus one clause per nonzero counter. The clauses come
 * in a fixed order, needsAttention, inProcess, scheduled, joined by commas and "and" strings.
 * Child views are reached through findCachedView, which keeps findViewById results by id in
 * viewCache.
 */
package se.rensavia.androidapp.views.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import se.rensavia.androidapp.R;

import unnamed.CounterState;
import unnamed.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class HomeStatusView extends RelativeLayout {

    /**
     * Maps an Integer view id to its View; created on first use by findCachedView.
     */
    public HashMap viewCache;

    public HomeStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Throws at once if context is null.
        Intrinsics.checkNotNullParameter(context, "context");
        init();
    }

    public final void init() {
        HomeStatusView.inflate(getContext(), R.layout.view_home_status, this);
    }

    public final String getPaymentLabel(int amount) {
        // Counts below 2 take the singular string and 2 or more the plural, e.g. 1 gives
        // home_payment and 3 gives home_payments.
        if (amount < 2) {
            return getContext().getString(R.string.home_payment);
        } else {
            return getContext().getString(R.string.home_payments);
        }
    }

    public final void updateStatus(CounterState viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        // The pattern gives the full weekday name, the day of month and the full month name in the
        // default locale.
        SimpleDateFormat formatter =
                new SimpleDateFormat("EEEE d MMMM", Locale.getDefault());

        TextView date = (TextView) findCachedView(ViewIds.date);
        Intrinsics.checkNotNullExpressionValue(date, "date");
        date.setText(formatter.format(new Date()));

        // When total() is 0, only the fixed no-payments message is shown and no clause is built.
        if (viewModel.total() == 0) {
            TextView message = (TextView) findCachedView(ViewIds.message);
            message.setText(getContext().getString(R.string.home_message_no_payments));

        } else {
            // Example: needsAttention=1, inProcess=2, scheduled=0 gives opening + " " + clause(1) + " "
            // + joiner + " " + clause(2) + ".".
            StringBuilder statusMessage = new StringBuilder();
            statusMessage.append(getContext().getString(R.string.home_message_opening));

            // Records whether a clause has already been written, so later clauses know whether a
            // joiner must go before them.
            boolean hasAdded = false;
            if (viewModel.needsAttention > 0) {
                hasAdded = true;

                statusMessage.append(" ");

                String template = getContext().getString(R.string.home_screen_message_needs_attention);
                Intrinsics.checkNotNullExpressionValue(template,
                        "context.getString(R.stri…_message_needs_attention)");
                String format = String.format(template,
                        viewModel.needsAttention, getPaymentLabel(viewModel.needsAttention));
                statusMessage.append(format);
            }

            if (viewModel.inProcess > 0) {
                if (hasAdded) {
                    // With needsAttention and inProcess only, the joining string goes before the
                    // second clause. If scheduled follows as well, a comma is used instead.
                    if (viewModel.scheduled == 0) {
                        statusMessage.append(" ")
                                .append(getContext()
                                        .getString(R.string.home_message_and));
                    } else {
                        statusMessage.append(",");
                    }
                } else {
                    hasAdded = true;
                }

                statusMessage.append(" ");

                String template = getContext().getString(R.string.home_screen_message_in_process);
                Intrinsics.checkNotNullExpressionValue(template,
                        "context.getString(R.stri…creen_message_in_process)");
                String format = String.format(template,
                        viewModel.inProcess, getPaymentLabel(viewModel.inProcess));
                statusMessage.append(format);
            }

            if (viewModel.scheduled > 0) {
                if (hasAdded) {
                    // Worked case with needsAttention=1, inProcess=2 and scheduled=3: opening, "
                    // ", clause(1), ",", " ", clause(2), home_message_and_last, " ", clause(3),
                    // ".". With only one earlier clause, " " plus home_message_and comes first
                    // instead. home_message_and_last is appended with no space before it.
                    if (viewModel.needsAttention > 0 && viewModel.inProcess > 0) {
                        statusMessage.append(getContext()
                                .getString(R.string.home_message_and_last));
                    } else {
                        statusMessage.append(" ")
                                .append(getContext()
                                        .getString(R.string.home_message_and));
                    }
                }

                statusMessage.append(" ");

                String format = String.format(
                        getContext().getString(R.string.home_screen_message_scheduled),
                        viewModel.scheduled, getPaymentLabel(viewModel.scheduled));
                statusMessage.append(format);
            }

            // Every built sentence ends with exactly one period, added after the last clause.
            statusMessage.append(".");
            ((TextView) findCachedView(ViewIds.message)).setText(statusMessage.toString());
        }
    }

    public View findCachedView(int idToFind) {
        // The map is created on the first lookup.
        if (viewCache == null) viewCache = new HashMap();

        View cachedView = (View) viewCache.get(Integer.valueOf(idToFind));
        // A missing id stores null, and since a null entry reads back as null, that id is searched
        // with findViewById again on the next call.
        if (cachedView == null) {
            cachedView = findViewById(idToFind);
            viewCache.put(Integer.valueOf(idToFind), cachedView);
        }

        return cachedView;
    }
}
