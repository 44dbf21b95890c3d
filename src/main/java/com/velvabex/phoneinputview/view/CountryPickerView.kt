/*
 * A FrameLayout that inflates the country-selection layout and wires up its search field, list and
 * buttons. Typing in the field sets the adapter's searchQuery and then runs the search callback.
 * Choosing an item reports back(country) to the consumer, and the back button reports back(null)
 * after hiding the keyboard. The consumer and the callback are set after construction, so events
 * that come before they are set reach nobody.
 */
package com.velvabex.phoneinputview.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvabex.phoneinputview.CountryPickerConsumer
import com.velvabex.phoneinputview.R
import com.velvabex.phoneinputview.TextWatcherBinder
import com.velvabex.phoneinputview.domain.Country

class CountryPickerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The lambda reads countryPickerConsumer when a click happens, not when the adapter is built,
     * so a consumer set later is still used.
     */
    private val countryPickerAdapter by lazy {
        CountryPickerAdapter(context) { country -> countryPickerConsumer?.back(country) }
    }
    private var countryPickerConsumer: CountryPickerConsumer? = null

    private var onSearchEnteredCallback: () -> Unit = {}

    init {
        // With a null root the XML root's layout_* attributes are ignored, and addView gives the
        // child FrameLayout's default MATCH_PARENT size in both directions.
        addView(LayoutInflater.from(context).inflate(R.layout.country_selection_view, null, false))
        val tvInputSearch = findViewById<AppCompatEditText>(R.id.etCountrySelectionSearch)
        TextWatcherBinder.bind(tvInputSearch) { query ->
            countryPickerAdapter.searchQuery = if (query.isNullOrBlank()) null else query.toString()
            onSearchEnteredCallback()
        }
        findViewById<ImageView>(R.id.ivCountrySelectionInputSearch).setOnClickListener {
            showSearchField()
            hideTitle()
        }
        findViewById<RecyclerView>(R.id.rvCountrySelectionList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = countryPickerAdapter
        }
        findViewById<ImageView>(R.id.ivCountrySelectionInputClear).setOnClickListener {
            findViewById<AppCompatEditText>(R.id.etCountrySelectionSearch).setText("")
        }
        findViewById<ImageView>(R.id.ivCountrySelectionBack).setOnClickListener {
            // The keyboard is hidden before reporting null, so it does not stay open once the
            // consumer leaves the picker.
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
            countryPickerConsumer?.back(null)
        }
    }

    fun setCountryPickerConsumer(consumer: CountryPickerConsumer) {
        countryPickerConsumer = consumer
    }

    fun setOnSearchEnteredCallback(callback: () -> Unit) {
        onSearchEnteredCallback = callback
    }

    /**
     * Passes the country to the adapter's currentCountry, and null is passed through as is.
     */
    fun setSuggestedCountry(country: Country?) {
        countryPickerAdapter.currentCountry = country
    }

    /**
     * The field starts fully collapsed horizontally and grows to full width over 200 ms. Focus and
     * the keyboard are requested only in the end action, so the keyboard attaches to a field that
     * is already visible.
     */
    private fun showSearchField() = with(findViewById<AppCompatEditText>(R.id.etCountrySelectionSearch)) {
        scaleX = 0f
        visibility = View.VISIBLE
        animate().setDuration(200).setInterpolator(DecelerateInterpolator()).apply {
            scaleX(1f)
            withEndAction {
                requestFocus()
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.showSoftInput(this@with, 0)
            }
        }.start()
    }

    /**
     * The title fades to fully transparent and is then set to GONE, so it stops taking layout
     * space only after the fade ends.
     */
    private fun hideTitle() = with(findViewById<AppCompatTextView>(R.id.tvCountrySelectionTitle)) {
        animate().alpha(0f).setDuration(200).setInterpolator(DecelerateInterpolator())
                .withEndAction { visibility = View.GONE }
                .start()
    }
}
