/*
 * A payment option tile whose icon and label come from the paymentType XML attribute: bank
 * transfer by default, or invoice when flag value 2 is set. A missing attribute makes construction
 * throw. setVisuallyDisabled only changes opacity.
 */
package se.rensavia.androidapp.views.payment;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;

import se.rensavia.androidapp.R;


public class PaymentTypeView extends RelativeLayout {

    public TextView textView;

    public AppCompatImageView icon;

    public PaymentTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PaymentTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.payment_view_payment_type, this);
        // Binding comes before the attributes are read, because the icon and text fields are set
        // below.
        ButterKnife.bind(this, this);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PaymentTypeView, 0, 0);
        // Index 0 is the first attribute in R.styleable.PaymentTypeView. -1 means it is missing, and
        // inflation aborts with IllegalArgumentException.
        int type = typedArray.getInt(R.styleable.PaymentTypeView_paymentType, -1);

        if (type == -1) {
            throw new IllegalArgumentException("Missing or invalid type of new payment view");
        }

        // Bank transfer is the default. Example: type 1 keeps it because 1 & 2 is 0, while 2 or 3
        // switch to invoice.
        int drawable = R.drawable.bank_transfer;
        int label = R.string.bank_account_short;

        // flag 2 selects the invoice variant
        if ((type & 2) != 0) {
            drawable = R.drawable.invoice;
            label = R.string.invoice_label;
        }

        icon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), drawable, null));
        textView.setText(label);
        // The typed array is released once read, and it is not used after this.
        typedArray.recycle();
    }

    public void setVisuallyDisabled(boolean disabled) {
        // Only opacity changes; the view stays enabled and clickable.
        setAlpha(disabled ? 0.35f : 1);
    }
}
