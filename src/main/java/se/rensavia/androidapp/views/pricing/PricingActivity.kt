/*
 * Hosts a two-page pager (a domestic web page and the international pricing fragment) and lays a
 * currency picker over it on demand. showCurrencyPicker puts the picker into contentFrame on the
 * back stack under the CurrencyConverterFragment tag and hides the tabs. onCurrencySelected
 * restores tabs, title and action bar, updates the international fragment through switchCurrency,
 * and pops the picker. The pricing context, read from the "pricing_config" intent extra, picks the
 * title, turns on screen tracking for settings, and is handed to the international fragment.
 */
package se.rensavia.androidapp.views.pricing

import android.app.Activity
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import se.rensavia.androidapp.R
import se.rensavia.androidapp.data.api.entities.Currency
import se.rensavia.androidapp.views.BaseActivity
import unnamed.AppComponentProvider
import unnamed.BrowserFragment
import androidx.core.content.ContextCompat
import unnamed.CurrencyConverterFragment
import unnamed.CurrencyInteraction
import unnamed.CurrencyInteraction.InteractionType
import unnamed.CurrencySelectionListener
import unnamed.InternationalPricingFragment
import unnamed.PricingContext
import unnamed.PricingDelegate

class PricingActivity : BaseActivity(), CurrencySelectionListener, PricingDelegate {
    private var pagerAdapter: PricingPagerAdapter? = null

    private var tabLayout: TabLayout? = null

    /**
     * Re-reads the intent on every access. A missing extra means PUBLIC_PRICING; a string that
     * names no PricingContext constant makes valueOf throw IllegalArgumentException.
     */
    private val pricingContext: PricingContext
        get() {
            val config = intent?.getStringExtra("pricing_config")
            return if (config != null) {
                PricingContext.valueOf(config)
            } else {
                PricingContext.PUBLIC_PRICING
            }
        }

    /**
     * Relies on the adapter caching page 1, so this reaches the same instance the pager was given
     * rather than a new one.
     */
    private val internationalFragment: InternationalPricingFragment?
        get() = pagerAdapter?.getItem(1) as InternationalPricingFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pricing)

        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        pagerAdapter = PricingPagerAdapter(pricingContext, supportFragmentManager)
        val pager = (findViewById<View>(R.id.container) as ViewPager).apply {
            adapter = pagerAdapter
            // Keeps the other page attached while the user switches tabs, so the international
            // fragment keeps its state.
            offscreenPageLimit = 2
        }

        tabLayout = findViewById<View>(R.id.tabs) as TabLayout
        tabLayout?.setupWithViewPager(pager)
        showTabs()

        updateTitle()
        setupActionBar()

        if (PricingContext.SETTINGS_PRICING == pricingContext) {
            AppComponentProvider.get(this).pricingComponent().screenTracker().trackScreen("Settings Pricing")
        }

        // Popping the picker empties the back stack, which is where the action bar's up arrow is
        // set up again.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                setupActionBar()
            }
        }
    }

    override fun onBackPressed() {
        // The picker is on the back stack under this tag, so super will pop it; tabs and title are
        // restored first. Without the picker, super finishes the activity.
        if (supportFragmentManager.findFragmentByTag(CurrencyConverterFragment::class.java.simpleName) != null) {
            showTabs()
            updateTitle()
        }
        super.onBackPressed()
    }

    /**
     * Sends the up arrow through the same path as back, so leaving the picker restores the tabs
     * either way.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setupActionBar() {
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        val backIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_black_24dp)
        backIcon?.setColorFilter(ContextCompat.getColor(this, R.color.material_toolbar_foreground), PorterDuff.Mode.SRC_ATOP)
        actionBar?.setHomeAsUpIndicator(backIcon)
    }

    private fun showTabs() {
        tabLayout?.visibility = View.VISIBLE
    }

    private fun updateTitle() {
        // Only PUBLIC_PRICING gets the SEK title; every other context gets the Swedish-only title.
        setTitle(getString(if(pricingContext == PricingContext.PUBLIC_PRICING) {
            R.string.title_pricing_sek
        } else R.string.swedish_only_pricing_title))
    }

    /**
     * excludedCurrency may be null and is stored as such.
     */
    override fun showCurrencyPicker(preselectedCurrency: String, excludedCurrency: String?, amountType: InteractionType) {
        val args = Bundle().apply {
            putString("excluded_currency_code", excludedCurrency)
            putString("selected_currency_code", preselectedCurrency)
            putSerializable("interaction_type", amountType)
        }

        val fragment = CurrencyInteraction.newInstance().apply {
            this.arguments = args
            setDelegate(this@PricingActivity)
        }

        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.contentFrame,
                fragment,
                CurrencyConverterFragment::class.java.simpleName
            )
            .addToBackStack(CurrencyConverterFragment::class.java.simpleName)
            .commit()

        // Hidden while the picker covers the content; showTabs makes them visible again.
        tabLayout?.visibility = View.GONE
    }

    override fun onCurrencySelected(currency: Currency, currencyType: InteractionType) {
        showTabs()
        updateTitle()
        setupActionBar()

        val code = currency.currencyCode
        switchCurrency(code = code, currencyType = currencyType)
        // popBackStack is asynchronous, so the back-stack listener runs after this method returns.
        supportFragmentManager.popBackStack()
    }

    override fun onPricingFinished() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    // When the chosen currency equals the other side's, the other side moves to SEK (or EUR if it was SEK).
    private fun switchCurrency(code: String, currencyType: InteractionType) {
        val fragment = internationalFragment
        // Example: picking "USD" as originating while receiving is "USD" moves receiving to "SEK";
        // picking "SEK" while receiving is "SEK" moves it to "EUR". If the fragment is null, every
        // call below is skipped.
        if (currencyType == InteractionType.ORIGINATING_CURRENCY) {
            if (fragment?.getReceivingCurrencyCode() == code) {
                if (fragment.getReceivingCurrencyCode() == "SEK") {
                    fragment.setReceivingCurrency("EUR")
                } else {
                    fragment.setReceivingCurrency("SEK")
                }
            }

            // The clash is resolved before the new code is set, then the opposite side's quote is
            // requested; the else branch mirrors this for the receiving side.
            fragment?.setOriginatingCurrency(code)
            fragment?.requestReceivingQuote()

        } else {
            if (fragment?.getOriginatingCurrencyCode() == code) {
                if (fragment.getOriginatingCurrencyCode() == "SEK") {
                    fragment.setOriginatingCurrency("EUR")
                } else {
                    fragment.setOriginatingCurrency("SEK")
                }
            }

            fragment?.setReceivingCurrency(code)
            fragment?.requestOriginatingQuote()
        }
    }

    private inner class PricingPagerAdapter(private var pricingContext: PricingContext, fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private var internationalFragment: InternationalPricingFragment? = null

        override fun getCount(): Int {
            // Both the public and the logged-in pricing show the domestic and the international
            // page.
            return 2
        }

        /**
         * Page 0 gets a new BrowserFragment on each call. Any position other than 0 or 1 also
         * falls back to the domestic page.
         */
        override fun getItem(position: Int): Fragment {
            when (position) {
                0 -> {
                    return BrowserFragment.newInstance(getString(R.string.domestic_pricing_url))
                }
                1 -> {
                    // Created once. Delegate and pricing context are set only at creation, so
                    // later calls return the same configured instance.
                    if (internationalFragment == null) {
                        internationalFragment = InternationalPricingFragment.newInstance()
                        internationalFragment?.setDelegate(this@PricingActivity)
                        internationalFragment?.setPricingContext(pricingContext)
                    }

                    return internationalFragment as Fragment
                }
            }

            return BrowserFragment.newInstance(getString(R.string.domestic_pricing_url))
        }

        /**
         * Positions outside 0 and 1 have no title.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            when (position) {
                0 -> return getString(R.string.title_sek_tab)
                1 -> return getString(R.string.title_int_tab)
            }

            return null
        }
    }

    override fun requiresAuth(): Boolean {
        return false
    }
}
