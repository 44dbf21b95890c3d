/*
 * Composes a phone entry widget from an inflated layout that holds the masked phone field, a flag
 * image, a country-code label, a clear button and a TextInputLayout for errors. Events from the
 * field go to this view's own replaceable listeners, while picking a country pushes it into the
 * field and updates the code label and flag. A country comes from setCountry or from matching the
 * mobile network's ISO code against a supplied list. Phone values and validity are delegated to
 * the inner field.
 */
package com.velvabex.phoneinputview.view

import android.content.Context
import android.telephony.TelephonyManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.textfield.TextInputLayout
import com.velvabex.base.extensions.addWatcher
import com.velvabex.base.image.loadImageFromAssets
import com.velvabex.base.view.showKeyboardFor
import com.velvabex.country.domain.model.Country
import com.velvabex.phoneinputview.R

class PhoneInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val phoneEditText: PhoneInputEditText
    private val flagImage: AppCompatImageView
    private val codeText: AppCompatTextView
    private val codeContainer: View
    private val clearButton: AppCompatImageView
    private var country: Country? = null
    /**
     * This flag latches once set: firstInputWatcher fires on the first non-empty text only, and
     * clearing the field never resets it.
     */
    private var hasInput: Boolean = false
    private var firstInputWatcher: () -> Unit = {}
    private var countryPickerCallback: () -> Unit = {}
    private var validityChangeListener: (Boolean) -> Unit = {}
    private var inputFinishedListener: (Boolean, String) -> Unit = { _, _ -> }
    private var suggestedCountry: Country? = null

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.phone_input_view, this, false)
        addView(root)
        phoneEditText = findViewById(R.id.pietPhoneInput)
        flagImage = findViewById(R.id.ivPhoneFlag)
        codeText = findViewById(R.id.tvPhoneCode)
        codeContainer = findViewById(R.id.llPhoneCode)
        clearButton = findViewById(R.id.ivPhoneClear)

        // The lambdas read the listener fields at call time, so listeners set after construction
        // still receive events.
        phoneEditText.setOnInputFinishedListener { valid, number ->
            inputFinishedListener.invoke(valid, number)
        }

        phoneEditText.setOnPhoneValidityChangedListener { valid ->
            validityChangeListener.invoke(valid)
        }

        phoneEditText.addWatcher {
            if (!hasInput && !it.isNullOrEmpty()) {
                hasInput = true
                firstInputWatcher.invoke()
            }
            // The clear button shows only while there is text, and any edit removes the error
            // message.
            clearButton.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            setError(null)
        }

        codeContainer.setOnClickListener {
            countryPickerCallback.invoke()
        }

        clearButton.setOnClickListener {
            // Clearing the text runs the watcher above, which hides this button and clears the
            // error.
            phoneEditText.setText(null)
        }
    }

    fun getSuggestedCountry(): Country? {
        return suggestedCountry
    }

    private fun setCurrentCountry(country: Country?) {
        // Setting an equal country skips the edit-text reset and the flag reload.
        if (this.country == country) {
            return
        }
        this.country = country
        phoneEditText.setCountry(country)
        codeText.text = country?.codePhoneNumber
        // The "_unknown" asset is used when the country or its naFlags is null.
        val flag = country?.naFlags ?: "_unknown"
        flagImage.loadImageFromAssets(flag)
    }

    fun getCountry(): Country {
        // This throws until a country is set, including after a network lookup that found no
        // match.
        return country ?: throw IllegalStateException("Country is null, wtf?")
    }

    fun getNotFormattedPhone(): String {
        return phoneEditText.getNotFormattedPhoneNumber()
    }

    fun getPhoneNumber(): String {
        return phoneEditText.getPhoneNumber()
    }

    fun setCountry(country: Country) {
        setCurrentCountry(country)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        phoneEditText.isEnabled = enabled
        // Disabling always hides the clear button. Re-enabling shows it only if text remains.
        clearButton.visibility = if (enabled && !phoneEditText.text.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    fun setError(errorMessage: String?) {
        // Passing null removes the error shown by the TextInputLayout.
        findViewById<TextInputLayout>(R.id.tilPhoneInput).error = errorMessage
    }

    fun setFirstInputWatcher(watcher: () -> Unit) {
        firstInputWatcher = watcher
    }

    fun setOnCountryPickerRequested(callback: () -> Unit) {
        countryPickerCallback = callback
    }

    fun setOnValidityChangeListener(callback: (Boolean) -> Unit) {
        validityChangeListener = callback
    }

    fun setOnInputFinishedListener(callback: (Boolean, String) -> Unit) {
        inputFinishedListener = callback
    }

    fun setPhone(phoneNumber: String) {
        phoneEditText.setText(phoneNumber)
        // Moves the cursor to the end of the newly set text.
        phoneEditText.setSelection(phoneEditText.length())
    }

    fun isPhoneValid(): Boolean {
        return phoneEditText.isPhoneValid()
    }

    fun showKeyboard(): Boolean {
        context.showKeyboardFor(phoneEditText, InputMethodManager.SHOW_FORCED)
        return true
    }

    // Picks the country whose ISO code matches the current mobile network.
    fun setCountryFromNetwork(countries: List<Country>) {
        // A null networkCountryIso or no match leaves suggestedCountry null, and that null is then
        // applied as the current country.
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        suggestedCountry = countries.firstOrNull { country ->
            country.iso.equals(telephonyManager.networkCountryIso, ignoreCase = true)
        }
        setCurrentCountry(suggestedCountry)
    }
}
