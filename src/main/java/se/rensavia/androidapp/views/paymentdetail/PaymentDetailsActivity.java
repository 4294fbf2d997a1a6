/*
 * Shows one payment, identified by the "txid" intent extra, in a PaymentDetailsView that switches
 * between a details page and a receipts page. The receipt menu action moves to the receipts page,
 * empties the menu through showingReceipts and swaps the up icon for a close icon. The up button
 * reverses all three, or leaves the screen when the details page is already showing.
 */
package se.rensavia.androidapp.views.paymentdetail;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import se.rensavia.androidapp.R;

import se.rensavia.androidapp.views.BaseActivity;

import unnamed.AppUtils;

public class PaymentDetailsActivity extends BaseActivity {

    public PaymentDetailsView detailsView;

    /**
     * True while the receipts page is shown; onCreateOptionsMenu reads it and returns false so
     * that no menu is displayed.
     */
    public boolean showingReceipts;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_control);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        // Left blank here; PaymentDetailsView.showDetails sets the title once details are loaded.
        actionBar.setTitle("");

        FrameLayout container = findViewById(R.id.payment_details_container);
        // The txid has to reach the view before addView attaches it, because the view builds its
        // injection from the txid in onAttachedToWindow.
        detailsView = new PaymentDetailsView(this, getIntent().getStringExtra("txid"));
        container.addView(detailsView);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        if (showingReceipts) {
            return false;
        }
        getMenuInflater().inflate(R.menu.menu_payment_details, menu);
        // Assumes the receipt action is the first item of menu_payment_details.
        menu.getItem(0).setIcon(AppUtils.getTintedDrawable(this, R.drawable.ic_receipt));
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.title) {
            showingReceipts = true;
            // The flag is set before invalidating so that the rebuilt menu comes back empty while
            // receipts are shown.
            invalidateOptionsMenu();
            detailsView.showReceipts();
            Drawable backArrow = AppUtils.getTintedDrawable(this, R.drawable.ic_close_receipt);
            getSupportActionBar().setHomeAsUpIndicator(backArrow);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public boolean onSupportNavigateUp() {
        // Child 0 holds the details, any other child the receipts
        if (detailsView.getDisplayedChild() == 0) {
            onBackPressed();
        } else {
            showingReceipts = false;
            invalidateOptionsMenu();
            detailsView.showDetails();
            Drawable backArrow = AppUtils.getTintedDrawable(this, R.drawable.ic_arrow_back);
            getSupportActionBar().setHomeAsUpIndicator(backArrow);
        }
        // Returning true marks up navigation as handled in both branches.
        return true;
    }
}
