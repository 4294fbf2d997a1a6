// Stands in for the view accessors that the Kotlin Android Extensions plugin (kotlinx.android.synthetic,
// no longer available) generated for layout fragment_currency_converter: each one finds its view by
// id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_currency_converter

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import se.rensavia.androidapp.R

/**
 * Every access searches the fragment's view tree anew, whereas the plugin's generated accessors
 * cache each view after its first lookup.
 */
private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById<T>(id)!!

val Fragment.sendEditText: EditText get() = find(R.id.sendEditText)
val Fragment.receiveEditText: EditText get() = find(R.id.receiveEditText)
val Fragment.sendImageView: ImageView get() = find(R.id.sendImageView)
val Fragment.receiveImageView: ImageView get() = find(R.id.receiveImageView)
val Fragment.sendCurrencyView: TextView get() = find(R.id.sendCurrencyView)
val Fragment.receiveCurrencyView: TextView get() = find(R.id.receiveCurrencyView)
val Fragment.originatingCurrencyView: LinearLayout get() = find(R.id.originatingCurrencyView)
val Fragment.receivingCurrencyView: LinearLayout get() = find(R.id.receivingCurrencyView)
val Fragment.ratesLayout: LinearLayout get() = find(R.id.ratesLayout)
val Fragment.exchangeRateTextView: TextView get() = find(R.id.exchangeRateTextView)
val Fragment.exchangeFeeTextView: TextView get() = find(R.id.exchangeFeeTextView)
val Fragment.totalCostTextView: TextView get() = find(R.id.totalCostTextView)
val Fragment.signInButton: Button get() = find(R.id.signInButton)
