/*
 * Shows a two-sided currency converter where the user types an amount into either the send or the
 * receive field and gets a price quote back. Each edit passes through a TextWatcher into
 * PricingPresenter.requestPricing, with the other side's amount given as null. The presenter
 * answers through showPricing, which replaces both AmountModels and rewrites the opposite field
 * and the rate, fee and total views. The two amounts and interactionType are shared by all paths,
 * and interactionType names the field that showPricing overwrites. Watchers are detached while
 * code writes text, so that programmatic edits do not fire new requests.
 */
package unnamed

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.segment.analytics.Properties

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_currency_converter.*

import unnamed.AppUtils.formatAmount
import unnamed.CurrencyInteraction.InteractionType

import se.rensavia.androidapp.R
import se.rensavia.androidapp.data.model.AmountModel
import se.rensavia.androidapp.data.model.PricingModel

/**
 * A [Fragment] subclass that allows for input, viewing and conversion between currencies.
 */
class CurrencyConverterFragment : BaseFragment(), PricingView, View.OnClickListener {

    companion object {
        fun newInstance(): CurrencyConverterFragment {
            return CurrencyConverterFragment()
        }
    }

    @Inject
    lateinit var presenter: PricingPresenter
    @Inject
    lateinit var decimalFormat: DecimalFormat

    private var delegate: PricingDelegate? = null

    private var pricingContext: PricingContext? = null
    /**
     * Read by showPricing, so it must be assigned before the first quote arrives, or lateinit
     * access throws. onViewCreated, both touch listeners and the currency clicks assign it.
     */
    private lateinit var interactionType: InteractionType

    /**
     * The stored long is in minor units, since the watchers store values shifted right by the
     * currency's fraction digits. With SEK's two digits this starting value shows as 1000,00.
     */
    private var originatingAmount = AmountModel(100000, "SEK")
    private var receivingAmount = AmountModel(0, "EUR")

    /**
     * Only the model and icon change here; no new quote is requested.
     */
    fun setOriginatingCurrency(code: String) {
        originatingAmount.currencyCode = code
        showCurrencyIcon(code, sendImageView, sendCurrencyView)
    }

    fun setReceivingCurrency(code: String) {
        receivingAmount.currencyCode = code
        showCurrencyIcon(code, receiveImageView, receiveCurrencyView)

        val properties = Properties()
        properties["receiving_currency_code"] = getReceivingCurrencyCode()
        // Any context other than SETTINGS_PRICING, null included, is tracked as the sign-on event.
        if (pricingContext == PricingContext.SETTINGS_PRICING) {
            AppComponentProvider
                    .get(activity)
                    .pricingComponent()
                    .analytics()
                    .track("Requested price via Settings Pricing", properties)
        } else {
            AppComponentProvider
                    .get(activity)
                    .pricingComponent()
                    .analytics()
                    .track("Requested price via Sign-on Pricing", properties)
        }
    }

    /**
     * Mirrors requestOriginatingQuote: the receiving amount is sent and the originating amount is
     * null. Nothing is requested for a null or non-positive amount.
     */
    fun requestReceivingQuote() {
        val nonFractionNumber = receivingAmount.nonFractionNumber
        if (nonFractionNumber != null && nonFractionNumber.toLong() > 0) {
            presenter.requestPricing(originatingAmount.currencyCode, null,
                    receivingAmount.currencyCode, receivingAmount.nonFractionNumber)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onClick(view: View) {
        hideKeyboard()

        // Choosing a currency sets interactionType to that side, so the quote answering the pick
        // is written into that side's field. A click on ratesLayout matches no branch and only
        // hides the keyboard.
        when (view.id) {
            R.id.originatingCurrencyView -> {
                sendEditText.filters = createDigitFilters(receiveDigitLimit)
                interactionType = InteractionType.ORIGINATING_CURRENCY
                // delegate is nullable, so without setDelegate the picker and onPricingFinished
                // are silently skipped.
                delegate?.showCurrencyPicker(originatingAmount.currencyCode, null, interactionType)
            }
            R.id.receivingCurrencyView -> {
                receiveEditText.filters = createDigitFilters(receiveDigitLimit)
                interactionType = InteractionType.RECEIVING_CURRENCY
                delegate?.showCurrencyPicker(receivingAmount.currencyCode, originatingAmount.currencyCode, interactionType)
            }
            R.id.signInButton -> {
                AppComponentProvider
                        .get(activity)
                        .pricingComponent()
                        .analytics()
                        .track("Clicked get started via Sign-on Pricing")
                delegate?.onPricingFinished()
            }
        }
    }

    /**
     * Injection happens here so that presenter and decimalFormat exist before onViewCreated
     * formats text and requests the first quote.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentProvider
                .get(activity)
                .pricingComponent()
                .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_currency_converter, container, false)

    override fun onResume() {
        super.onResume()
        // The view is attached on every resume and detached on every stop, so presenter callbacks
        // pair with the visible lifecycle.
        presenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initial view settings
        sendEditText?.let {
            it.setText(formatAmount(originatingAmount.getNumber(), decimalFormat))
        }
        sendEditText?.filters = createDigitFilters(sendDigitLimit)
        receiveEditText?.filters = createDigitFilters(receiveDigitLimit)
        sendEditText?.bringToFront()
        receivingCurrencyView?.setOnClickListener(this)
        originatingCurrencyView?.setOnClickListener(this)
        ratesLayout?.setOnClickListener(this)
        signInButton?.setOnClickListener(this)

        // Touching a field makes it the active input: only that field's watcher stays attached,
        // and interactionType points at the opposite field, which the quote will fill. Returning
        // false lets normal touch handling and focus proceed.
        receiveEditText?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                removeTextWatchers()
                interactionType = InteractionType.ORIGINATING_CURRENCY
                receiveEditText?.addTextChangedListener(receiveWatcher)
                sendEditText.filters = createDigitFilters(receiveDigitLimit)
                receiveEditText.filters = createDigitFilters(sendDigitLimit)
                return false
            }
        })

        sendEditText?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                removeTextWatchers()
                interactionType = InteractionType.RECEIVING_CURRENCY
                sendEditText?.addTextChangedListener(sendWatcher)
                sendEditText.filters = createDigitFilters(sendDigitLimit)
                receiveEditText.filters = createDigitFilters(receiveDigitLimit)
                return false
            }
        })

        // pricingContext is read only here, so setPricingContext must be called before the view is
        // created to affect the button.
        signInButton?.visibility = if (PricingContext.PUBLIC_PRICING == pricingContext) View.VISIBLE
        else View.GONE
        showCurrencyIcon(receivingAmount.currencyCode, receiveImageView, receiveCurrencyView)

        // requesting a quote for the initial amount
        requestOriginatingQuote()
        // After the initial originating quote, the response is shown in the receive field.
        interactionType = InteractionType.RECEIVING_CURRENCY
    }

    /**
     * Requests the receiving amount for the current originating amount, and only when it is a
     * positive number of minor units.
     */
    fun requestOriginatingQuote() {
        val nonFractionNumber = originatingAmount.nonFractionNumber
        if (nonFractionNumber != null && nonFractionNumber.toLong() > 0) {
            presenter.requestPricing(originatingAmount.currencyCode, nonFractionNumber,
                    receivingAmount.currencyCode, null)
        }
    }

    private fun clearRateViews() {
        exchangeRateTextView?.text = ""
        exchangeFeeTextView?.text = ""
        totalCostTextView?.text = ""
    }

    fun getOriginatingCurrencyCode(): String = originatingAmount.currencyCode

    fun getReceivingCurrencyCode(): String = receivingAmount.currencyCode

    /**
     * Both watchers are removed unconditionally; the touch listener then re-adds only the one for
     * the touched field.
     */
    private fun removeTextWatchers() {
        receiveEditText.removeTextChangedListener(receiveWatcher)
        sendEditText.removeTextChangedListener(sendWatcher)
    }

    /**
     * Interprets a [String] in a Locale based format into a locale-less format.
     * Attempts to parse using the french and english locale.
     */
    private fun parseLocaleNumber(numberInput: String): String =
            try {
                // NumberFormat.parse reads the longest valid prefix, so a ParseException, and with
                // it the English retry, happens only when no number starts the text. For example,
                // "12,5" in the French format gives 12.5 and returns "12.5"; "1234" returns
                // "1234".
                NumberFormat.getInstance(Locale.FRANCE).parse(numberInput).toString()
            } catch (e: ParseException) {
                e.printStackTrace()
                try {
                    NumberFormat.getInstance(Locale.ENGLISH).parse(numberInput).toString()
                } catch (e: ParseException) {
                    // A double failure yields "0", which the watchers treat as below one minor
                    // unit.
                    e.printStackTrace()
                    "0"
                }
            }

    private fun showCurrencyIcon(code: String, imageView: ImageView?, textView: TextView?) {
        val resourceName = "ic_currency_${code.lowercase()}"
        // getIdentifier yields 0 when no drawable named ic_currency_<code> exists.
        val drawableId = resources.getIdentifier(resourceName, "drawable", context?.packageName)

        imageView?.setImageResource(drawableId)
        textView?.text = code
    }

    override fun showPricing(model: PricingModel) {
        // Watchers are detached so the setText calls below do not trigger another requestPricing
        // and loop.
        sendEditText.removeTextChangedListener(sendWatcher)
        receiveEditText.removeTextChangedListener(receiveWatcher)

        receivingAmount = model.receivingAmount
        originatingAmount = model.originatingAmount

        if (interactionType == InteractionType.RECEIVING_CURRENCY) {
            showCurrencyIcon(receivingAmount.currencyCode, receiveImageView, receiveCurrencyView)
            receiveEditText?.let {
                it.setText(formatAmount(receivingAmount.getNumber(), decimalFormat))
            }

            // If the user's own field is empty, the quote is no longer wanted, so the rate views
            // are cleared instead of filled.
            if (TextUtils.isEmpty(sendEditText?.text)) {
                sendEditText?.setText("")
                clearRateViews()
                return
            }
        } else {
            showCurrencyIcon(originatingAmount.currencyCode, sendImageView, sendCurrencyView)
            sendEditText?.let {
                it.setText(formatAmount(originatingAmount.getNumber(), decimalFormat))
            }

            if (TextUtils.isEmpty(receiveEditText?.text)) {
                receiveEditText?.setText("")
                clearRateViews()
                return
            }
        }

        val transactionModel = model.cardNetworksModel.defaultPricing

        // The rate is shown with a comma decimal separator, so a conversion rate of "0.0912"
        // appears as "0,0912" after the fee currency and "1 =".
        fadeInText(exchangeRateTextView, "${transactionModel.conversionFeeAmount.currencyCode} " +
                "1 = ${receivingAmount.currencyCode} ${transactionModel.getConversionRate().replace
                ("\\.".toRegex(), ",")}", 0.54f)
        fadeInText(exchangeFeeTextView, "${transactionModel.conversionFeeAmount.currencyCode} " +
                "${formatAmount(transactionModel.conversionFeeAmount.getNumber(), decimalFormat)}", 0.54f)
        fadeInText(totalCostTextView, "${transactionModel.totalAmount.currencyCode} " +
                formatAmount(transactionModel.totalAmount.getNumber(), decimalFormat),
                1.0f)

        // Both watchers are re-attached, so after a shown quote either field reacts to edits
        // again.
        sendEditText.addTextChangedListener(sendWatcher)
        receiveEditText.addTextChangedListener(receiveWatcher)
    }

    /**
     * The view is set invisible before the text changes, then animated up to the given alpha.
     * Callers pass 0.54 for secondary lines and 1.0 for the total.
     */
    private fun fadeInText(textView: TextView?, text: String, alpha: Float) {
        textView?.alpha = 0f
        textView?.text = text
        ObjectAnimator.ofFloat(textView, "alpha", 0f, alpha).start()
    }

    fun setDelegate(delegate: PricingDelegate) {
        this.delegate = delegate
    }

    fun setPricingContext(pricingContext: PricingContext) {
        this.pricingContext = pricingContext
    }

    //region Input
    private val sendDigitLimit = 12
    private val receiveDigitLimit = 20

    private val sendWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            // Whitespace is stripped because the input filter allows spaces as digit grouping.
            val originalString = sendEditText.text.toString().replace("\\s".toRegex(), "")

            if (originalString == "") {
                // The receive field is cleared with its watcher detached, so the clear does not
                // bounce back into this field.
                receiveEditText.removeTextChangedListener(receiveWatcher)
                receiveEditText.setText("")
                receiveEditText.addTextChangedListener(receiveWatcher)

                receivingAmount.setNumber(0L, receivingAmount.currencyCode)
                originatingAmount.setNumber(0L, originatingAmount.currencyCode)

                clearRateViews()
                return
            }

            // Converts typed text to minor units. For example, "12,5" in SEK parses to 12.5, and
            // two fraction digits make it 1250.
            var parsedValueWithDecimals = BigDecimal(parseLocaleNumber(originalString))
            parsedValueWithDecimals = parsedValueWithDecimals.movePointRight(originatingAmount
                    .currency.defaultFractionDigits)

            // Values below one minor unit, such as "0,001" in SEK or an unparseable "0", clear the
            // other field without a request.
            if (parsedValueWithDecimals.toLong() < 1) {
                receiveEditText.setText("")
                return
            } else {
                presenter.requestPricing(originatingAmount.currencyCode, parsedValueWithDecimals,
                        receivingAmount.currencyCode, null)
                // toLong drops what lies below one minor unit, e.g. the decimals typed for a
                // currency without fraction digits.
                originatingAmount.setNumber(parsedValueWithDecimals.toLong(), originatingAmount.currencyCode)
            }
        }

        override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    private val receiveWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            // Same flow as sendWatcher, but in the receiving currency. The amount goes in the
            // receiving slot of requestPricing, and the result fills the send field.
            var originalString = receiveEditText.text.toString()
            originalString = originalString.replace("\\s".toRegex(), "")

            if (originalString == "") {
                sendEditText?.setText("")

                receivingAmount.setNumber(0L, receivingAmount.currencyCode)
                originatingAmount.setNumber(0L, originatingAmount.currencyCode)

                clearRateViews()
                return
            }

            var parsedValueWithDecimals = BigDecimal(parseLocaleNumber(originalString))
            parsedValueWithDecimals = parsedValueWithDecimals.movePointRight(receivingAmount
                    .currency.defaultFractionDigits)

            if (parsedValueWithDecimals.toLong() < 1) {
                sendEditText?.setText("")
                return
            } else {
                // Skips a repeat request when the typed amount equals the stored receiving amount.
                if (receivingAmount.nonFractionNumber == parsedValueWithDecimals) {
                    return
                }
                presenter.requestPricing(originatingAmount.currencyCode, null,
                        receivingAmount.currencyCode, parsedValueWithDecimals)
                receivingAmount.setNumber(parsedValueWithDecimals.toLong(), receivingAmount.currencyCode)
            }
        }

        override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Validates the text as it would look after the edit, not just the inserted characters.
     */
    class DigitInputFilter constructor(private val pattern: String) : InputFilter {
        override fun filter(newCharacter: CharSequence, start: Int, end: Int, spanned: Spanned, dstart: Int, dend: Int): CharSequence? {
            // Splices the inserted range into the current text at dstart..dend to form the
            // candidate value.
            val builder = StringBuilder(spanned)
                    .replace(dstart, dend, newCharacter.subSequence(start, end).toString())
            // The pattern alone accepts a lone ",", since every group is optional, so that case is
            // rejected explicitly. The empty string also matches, which lets the field be cleared.
            if (builder.toString().matches(pattern.toRegex()) && !builder.toString().matches
                    (",".toRegex()))
                // Returning null keeps the edit unchanged.
                return null
            // Deletions (empty replacement text) are always accepted, even when the remaining text
            // would not match.
            if (newCharacter.isEmpty()) return null
            // An empty string cancels the insertion. For example, "0", a leading space or "1,234"
            // with three decimals are refused.
            return ""
        }
    }

    /**
     * This will create input filters that will match against the pattern:
     *
     * "(([1-9]{1})([0-9\s]{0,N})?)?(,[0-9]{0,2})?"
     *
     * Where N is the limit determined by the passed in [Int]. E.g. if passing in 12:
     *
     * "(([1-9]{1})([0-9\s]{0,12})?)?(,[0-9]{0,2})?"
     */
    private fun createDigitFilters(limit: Int): Array<InputFilter> {
        // limit counts digits and spaces after the leading 1–9 digit, so the integer part may be
        // up to limit+1 characters, with at most two decimals after a comma.
        val pattern = "(([1-9]{1})([0-9\\s]{0,$limit})?)?(,[0-9]{0,2})?"
        return arrayOf(DigitInputFilter(pattern))
    }
    //endregion

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
