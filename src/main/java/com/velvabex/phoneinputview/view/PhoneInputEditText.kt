/*
 * Turns a country's example mobile number into an underscore input mask and applies it to this
 * single-line field through a MaskTextWatcher and a matching length filter. The country, mask,
 * example number and last validity result are shared state: setCountry rebuilds the mask, hint,
 * filter and watcher together. After every text change the text is parsed with libphonenumber, and
 * only changes in validity reach the listener. The Done action or the Enter key reports validity
 * together with the unformatted number.
 */
package com.velvabex.phoneinputview.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.velvabex.base.util3.logException
import com.velvabex.country.domain.model.Country
import com.velvabex.phoneinputview.PhoneMaskFormatter
import com.velvabex.phoneinputview.R

class PhoneInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatEditText(context, attrs, defStyle) {

    private val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    private var mask: String = ""
    private var country: Country? = null
    private var textWatcher: MaskTextWatcher? = null
    private var examplePhoneNumber: String = ""
    /**
     * Last reported validity; it starts false, so the listener first fires when the number becomes
     * valid.
     */
    private var phoneValid: Boolean = false
    private var validityListener: (Boolean) -> Unit = {}
    private var inputFinishedListener: (Boolean, String) -> Unit = { _, _ -> }

    fun setCountry(country: Country?) {
        setCurrentCountry(country)
    }

    fun setOnInputFinishedListener(listener: (Boolean, String) -> Unit) {
        inputFinishedListener = listener
    }

    fun setOnFormattedPhoneChangedListener(listener: (String) -> Unit) {
        // Formatted phone changes are not reported.
    }

    fun setOnPhoneValidityChangedListener(listener: (Boolean) -> Unit) {
        validityListener = listener
    }

    /**
     * True shows the generic string resource; false restores the stored example number as the
     * hint.
     */
    fun setStubHint(stubHint: Boolean) {
        hint = if (stubHint) {
            context.getString(R.string.phone_enter_number_hnt)
        } else {
            examplePhoneNumber
        }
    }

    private fun setCurrentCountry(country: Country?) {
        // Setting an equal country again leaves the mask, hint and watcher as they are.
        if (this.country == country) {
            return
        }
        this.country = country
        // A null country yields an empty mask, and a watcher built with that empty mask is still
        // installed.
        val mask = country?.let {
            createPhoneMask(it)
        } ?: ""
        this.mask = mask
        setTextWatcher(MaskTextWatcher(mask, '_'))
    }

    private fun setTextWatcher(textWatcher: MaskTextWatcher?) {
        // The old watcher is removed before the new one is added, so only one mask watcher is ever
        // attached.
        if (this.textWatcher == textWatcher) {
            return
        }
        this.textWatcher?.let {
            removeTextChangedListener(it)
        }
        textWatcher?.let {
            addTextChangedListener(it)
        }
        this.textWatcher = textWatcher
    }

    private fun setExamplePhoneNumber(value: String) {
        examplePhoneNumber = value
        // While the field is disabled the hint is left alone, but the stored value is still used
        // later by setStubHint(false).
        if (isEnabled) {
            hint = value
        }
    }

    private fun setLengthFilter(length: Int) {
        // This replaces every existing filter with a single length limit.
        filters = arrayOf(InputFilter.LengthFilter(length))
    }

    fun isPhoneValid(): Boolean {
        return try {
            // A missing country passes a null region. Any exception from parsing is logged and
            // counts as invalid.
            val phone = phoneUtil.parse(getNotFormattedPhoneNumber(), country?.codePhoneNumber)
            phoneUtil.isValidNumber(phone)
        } catch (ex: Exception) {
            logException(ex)
            false
        }
    }

    private fun setPhoneValid(valid: Boolean) {
        // Repeated results are dropped, so the listener sees only transitions.
        if (phoneValid == valid) {
            return
        }
        phoneValid = valid
        validityListener.invoke(valid)
    }

    /**
     * Joins the code, a space and the displayed masked text: code "+44" and text "7400 123456"
     * give "+44 7400 123456".
     */
    fun getPhoneNumber(): String {
        return if (text?.isNotEmpty() == true) {
            "${country?.codePhoneNumber ?: ""} ${text?.toString()}"
        } else {
            ""
        }
    }

    fun getNotFormattedPhoneNumber(): String {
        // The code is prepended with no separator, and empty input stays empty. With no country
        // the result is "" even when digits were typed.
        val text = PhoneMaskFormatter.unmask(text.toString()).trim()
        if (text.isEmpty()) return text
        return country?.let { "${it.codePhoneNumber.trim()}$text" } ?: ""
    }

    private fun createPhoneMask(country: Country): String {
        // The ISO code is uppercased for the region lookup. A null example number becomes "" in
        // formatExampleNumber.
        val number = phoneUtil.getExampleNumberForType(country.iso.uppercase(), PhoneNumberUtil.PhoneNumberType.MOBILE)
        return try {
            setExamplePhoneNumber(formatExampleNumber(number, country))
            padWithPlaceholders(examplePhoneNumber, country.maxChar).also {
                // The filter length includes spaces and any leading characters left after the code
                // was stripped.
                setLengthFilter(it.length)
            }
        } catch (ex: NullPointerException) {
            // On this path the hint becomes "Example" and the mask is empty.
            logException(ex)
            setExamplePhoneNumber("Example")
            ""
        }
    }

    private fun formatExampleNumber(number: PhoneNumber?, country: Country): String {
        return number?.let {
            // Formats as INTERNATIONAL, then removes the code text: "+44 7400 123456" with code
            // "+44" becomes " 7400 123456".
            phoneUtil.format(it, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)?.replace(country.codePhoneNumber, "")
        } ?: ""
    }

    // Turns every digit into a placeholder and pads the mask up to the country's maximum length.
    private fun padWithPlaceholders(string: String, maxLength: Int): String {
        val replacedNumbers = string.replace("[\\d]".toRegex(), "_")
        val placeholders = StringBuilder()
        // Spaces are not counted toward maxLength. " ____ ______" has 10 slots, so with maxChar 12
        // two underscores are appended. A negative difference appends nothing.
        val difference = maxLength - replacedNumbers.replace(" ", "").length
        for (i in 0 until difference) {
            placeholders.append("_")
        }
        return replacedNumbers + placeholders
    }

    init {
        setSingleLine(true)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Each keystroke triggers a full parse and validation.
                setPhoneValid(isPhoneValid())
            }
        })
        setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                // Returning false lets the default editor action still run after the listener.
                inputFinishedListener.invoke(isPhoneValid(), getNotFormattedPhoneNumber())
            }
            false
        }
    }
}
