/*
 * Shows the payment choices for the selected card: a bank payment tile, an invoice tile and the
 * card selector row. On attach it listens for card changes on the presenter and sets up the
 * toolbar. Each card change stores on every tile, as its tag, the event a click should dispatch.
 * That is a route when the option is allowed, or an error dialog that offers to choose another
 * card. Clicks only dispatch the stored tag.
 */
package se.rensavia.androidapp.views.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.segment.analytics.Properties;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.model.CardModel;

import unnamed.ActionDispatcher;
import unnamed.Routes;
import unnamed.AnalyticsTracker;
import unnamed.MenuController;
import unnamed.CardListContract;
import unnamed.SelectedCardListener;
import unnamed.Dialog;
import unnamed.DialogEvent;
import unnamed.TrackingEvent;
import unnamed.BaseFragment;

public class NewPaymentView extends RelativeLayout implements SelectedCardListener {
    public MenuController menuController;

    public CardListContract presenter;

    /**
     * Receives the tag events from clicks on the three tiles.
     */
    public ActionDispatcher eventObserver;

    public PaymentTypeView bankPaymentView;

    public PaymentTypeView payInvoiceView;

    public CardSelectorView cardSelectorView;

    public NewPaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public NewPaymentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.payment_view_new_payment, this);
        ButterKnife.bind(this, this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Listening starts on attach and stops in onDetachedFromWindow, so the presenter only
        // calls back while the view is attached.
        presenter.addSelectedCardListener(this);
        menuController.setNavIcon(BaseFragment.NavIcon.BACK);
        menuController.setTitle(getContext().getString(R.string.payment_label));
        menuController.setMenuResource(0);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.removeSelectedCardListener(this);
    }

    public void onClicked(View view) {
        // Before the first card change the tiles have no tag, so clicks do nothing until then.
        if (view.getTag() != null) {
            eventObserver.dispatch((TrackingEvent) view.getTag());
        }
    }

    @Override
    public void onSelectedCardChanged(CardModel card) {
        if (card != null) {
            bankPaymentView.setTag(bankPaymentAction(card));
            // Amex cards and cards without bank transfers are dimmed, matching the dialog
            // bankPaymentAction picks for them. The tile still takes clicks and shows that dialog.
            bankPaymentView.setVisuallyDisabled(card.isAmex() || !card.isBankTransfersAllowed());
            payInvoiceView.setTag(invoicePaymentAction(card));
            payInvoiceView.setVisuallyDisabled(!card.isInvoicesAllowed());
            cardSelectorView.setTag(Routes.route("show_cards"));
            cardSelectorView.bindCard(card);
        } else {
            // With no card, all three tiles share one dialog that leads to the card list.
            DialogEvent tag = buildNoCardDialog();
            payInvoiceView.setTag(tag);
            bankPaymentView.setTag(tag);
            cardSelectorView.setTag(tag);
        }
    }

    /**
     * The disabled-click event is tracked here, when the tag is built on a card change, not when
     * the tile is tapped. Example: an Amex card that also disallows transfers hits the first
     * branch, so the Amex message wins and one event is tracked.
     */
    public final TrackingEvent bankPaymentAction(CardModel card) {
        if (card.isAmex()) {
            trackDisabledClick(card, "bank_transfer");
            return DialogEvent.create(buildErrorDialog(R.string.bank_payment_amex));
        } else if (!card.isBankTransfersAllowed()) {
            trackDisabledClick(card, "bank_transfer");
            return DialogEvent.create(buildErrorDialog(R.string.bank_payment_disabled_error));
        } else {
            return Routes.route("show_bank_payment");
        }
    }

    /**
     * Same pattern as bankPaymentAction, with invoicesAllowed as the only check.
     */
    public final TrackingEvent invoicePaymentAction(CardModel selectedCard) {
        if (!selectedCard.isInvoicesAllowed()) {
            trackDisabledClick(selectedCard, "invoice");
            return DialogEvent.create(buildErrorDialog(R.string.invoice_payment_disabled_error));
        } else {
            return Routes.route("show_invoice_payment");
        }
    }

    /**
     * Builds a dialog with the message, an action that routes to the card list, and a close button
     * that dispatches a no-op event.
     */
    public final Dialog.Content buildErrorDialog(Integer stringId) {
        Dialog.Builder builder = new Dialog.Builder();
        builder.setMessage(getContext().getString(stringId));
        builder.addAction(
                getContext().getString(R.string.choose_card),
                Routes.route("show_cards"));
        builder.addButton(
                getContext().getString(R.string.close),
                TrackingEvent.noOpEvent());
        return builder.build();
    }

    public final DialogEvent buildNoCardDialog() {
        Dialog.Builder builder = new Dialog.Builder();
        builder.setMessage(getContext().getString(R.string.card_not_found));
        builder.setTitle(getContext().getString(R.string.ok));
        builder.addAction(
                getContext().getString(R.string.ok),
                Routes.route("show_cards"));
        builder.addButton(
                getContext().getString(R.string.close),
                TrackingEvent.noOpEvent());
        return DialogEvent.create(builder.build());
    }

    /**
     * Sends the card network, the card prefix and the option group, "bank_transfer" or "invoice",
     * with the event.
     */
    public final void trackDisabledClick(CardModel selectedCard, String type) {
        Properties properties = new Properties();
        properties.put("card_brand", selectedCard.getCardNetwork());
        properties.put("card_prefix", selectedCard.getPrefix());
        properties.put("destination_group", type);
        AnalyticsTracker.trackEvent(
                getContext(),
                "Clicked disabled destination group",
                properties);
    }
}
