/*
 * A settings screen that inflates its own layout, fills it from a view model and turns item clicks
 * into navigation, dialogs, browser events and analytics calls. The constructor inflates the
 * layout, wires the newsletter switch to the presenter and binds the click handler. The presenter
 * is attached when the view enters a window and released when it leaves. The presenter and the
 * event observer are both set from outside and used null-safely, so while either is null, the
 * actions that need it are skipped without error.
 */
package se.rensavia.androidapp.views.settings

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick

import com.apptentive.android.sdk.Apptentive

import se.rensavia.androidapp.R
import se.rensavia.androidapp.views.account.AccountActivity
import se.rensavia.androidapp.views.pricing.PricingActivity

import unnamed.ActionDispatcher
import unnamed.BrowserEvent
import unnamed.AnalyticsTracker
import unnamed.ApiCall
import unnamed.ApiError
import unnamed.Dialog
import unnamed.DialogEvent
import unnamed.PricingContext
import unnamed.SessionService
import unnamed.SettingsContract
import unnamed.SettingsViewModel
import unnamed.TrackingEvent
import unnamed.ViewIds

class SettingsView : RelativeLayout, SettingsContract {

    /**
     * These tags are matched in onClickItem against the tag on the clicked view. They must equal
     * those tags exactly.
     */
    val EVENT_PROFILE = "event_profile"
    val EVENT_PRICING = "event_pricing"
    val EVENT_SIGNOUT = "event_signout"
    val EVENT_CUSTOMER_SERVICE = "event_customerservice"

    var presenter: SessionService? = null
    /**
     * Dialog and browser events go out through this observer. When it is null, those clicks only
     * record analytics, if anything.
     */
    var eventObserver: ActionDispatcher? = null

    override fun onEvent(error: ApiError?, call: ApiCall<*>?, vararg params: String) {

    }

    @JvmOverloads constructor(context: Context,
                              attrs: AttributeSet? = null
    ) : super(context, attrs) {
        // The views are created during construction, so they exist before bindViewModel or any
        // click reaches them.
        initView()
    }

    override fun bindViewModel(viewModel: SettingsViewModel) {
        val switch = findViewById<View>(ViewIds.newsLetterToggleButton) as Switch
        // The change listener from initView is already installed here. So if this value differs
        // from the switch's current state, saveCustomerData is called with it.
        switch.isChecked = viewModel.newsletterSubscribed

        // A count of zero hides the badge. Any other count, such as 3, is shown as the text "3".
        if(viewModel.unreadMessages != 0) {
            (findViewById<View>(ViewIds.unreadMessages) as TextView)
                    .setText(viewModel.unreadMessages.toString());
            (findViewById<View>(ViewIds.unreadMessages) as TextView)
                    .visibility = View.VISIBLE
        } else {
            (findViewById<View>(ViewIds.unreadMessages) as TextView).visibility = View.GONE
        }

        (findViewById<View>(ViewIds.versionName) as TextView)
                .setText(
                    resources.getString(R.string.version_number) + " " + viewModel.version)
    }

    fun showSignOutDialog() {
        val builder = Dialog.Builder()
        builder.setTitle(context.getString(R.string.sign_out_confirm))
        // The positive button carries the sign-out event and the negative button carries a no-op
        // event. The built dialog is then handed to the observer to show.
        builder.setPositiveButton(context.getString(R.string.sign_out_confirm_positive), TrackingEvent.signOutEvent())
        builder.setNegativeButton(context.getString(R.string.n), TrackingEvent.noOpEvent())
        eventObserver?.dispatch(DialogEvent.show(builder.build()))
        AnalyticsTracker.trackEvent(context, "Clicked sign out")
    }

    fun initView() {
        // The layout is inflated with this view as its root, so the findViewById calls that follow
        // can find its children.
        RelativeLayout.inflate(context, R.layout.screen_settings, this);
        val switch = findViewById<View>(ViewIds.newsLetterToggleButton) as Switch
        switch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                presenter?.saveCustomerData(isChecked)
            }
        })
        // Binding happens after inflation so that the views listed in @OnClick already exist.
        ButterKnife.bind(this)
    }

    fun openAccount() {
        context.startActivity(Intent(context, AccountActivity::class.java));
    }

    fun openPricing() {
        val intent = Intent(context, PricingActivity::class.java)
        // The extra holds the enum constant's name as a String, not the enum itself.
        intent.putExtra("pricing_config", PricingContext.SETTINGS_PRICING.name)
        context.startActivity(intent)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The presenter is attached each time this view enters a window, as long as one is set.
        presenter?.attachView(this)
    }

    // The clicked item is identified by the tag of its view.
    @OnClick(value = intArrayOf(
            R.id.profile,
            R.id.customerService,
            R.id.aboutRensavia,
            R.id.termsAndConditions,
            R.id.signOut,
            R.id.partners,
            R.id.pricing,
            R.id.faq))
    @JvmName("onClickItem\$app_appstoreRelease") // the name its generated binding calls
    internal fun onClickItem(view : View?) {
        // The tag is compared with the constants above and with literal strings. A tag that
        // matches no branch does nothing.
        val tag = (view?.tag) as String
        if(tag.equals(EVENT_PROFILE)) {
            openAccount();
        } else if (tag.equals(EVENT_SIGNOUT)) {
            showSignOutDialog()
        } else if(tag.equals(EVENT_PRICING)) {
            AnalyticsTracker.trackScreen(context, "Pricing")
            openPricing()
        } else if(tag.equals("event_browser_partners") || tag.equals("event_browser_faq")) {
            eventObserver?.dispatch(BrowserEvent.browserEvent(tag))
        } else if(tag.equals(EVENT_CUSTOMER_SERVICE)) {
            AnalyticsTracker.trackScreen(context, "Customer service")
            Apptentive.showMessageCenter(context)
        } else if(tag.equals("event_browser_aboutbetalo")) {
            AnalyticsTracker.trackScreen(context, "About Examplepay")
            eventObserver?.dispatch(BrowserEvent.browserEvent(tag))
        } else if(tag.equals("event_browser_termsandconditions")) {
            AnalyticsTracker.trackScreen(context, "Terms and conditions")
            eventObserver?.dispatch(BrowserEvent.browserEvent(tag))
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter?.detachView();
        // Once the presenter is cleared, a later attach finds nothing to attach. A new presenter
        // must be assigned before the view is shown again.
        presenter = null;
    }

}
