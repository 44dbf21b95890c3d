/*
 * Shows a list of countries sorted by name, with a letter header before each new initial, and lets
 * the user filter it by name prefix and pick a country. Every change of content goes through
 * refreshItems, which diffs the shown list against the new one and then calls the visibility
 * callback. groupedItems is the full grouped list, and the current selection is pinned at its top
 * under a suggestion header. Filtered lists are rebuilt from countries, so they never contain that
 * pinned entry.
 */
package com.velvabex.country.picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvabex.base.image.loadImageFromAssets
import com.velvabex.base.util3.logTextQuietly
import com.velvabex.country.R
import com.velvabex.country.domain.model.Country
import java.util.Locale

class CountryPickerAdapter(
        private val countries: List<Country>,
        private val suggestedCountryTitle: String
) : RecyclerView.Adapter<CountryPickerAdapter.CountryViewHolder<*>>(), Filterable {

    /**
     * Holds the rows the RecyclerView is showing now, as a copy separate from groupedItems, so a
     * diff can still compare the old rows after groupedItems is changed in place.
     */
    private val displayItems = mutableListOf<ListItem>()
    /**
     * While a country is selected, index 0 is the suggestion header and index 1 is the selected
     * country, ahead of the alphabetical rows.
     */
    private val groupedItems = groupByInitial(countries)
    private var visibilityCallback: (Boolean) -> Unit = {}
    private var countrySelectedCallback: (Country, Boolean) -> Unit = { _, _ -> }

    /**
     * Reported to the visibility callback on every refresh; it starts false and each filter pass
     * sets it again.
     */
    private var suggestionVisible: Boolean = false
    private var selectedCountry: Country? = null
    /**
     * updateSelection only refreshes the list while this is null or empty, because a filtered list
     * has no suggestion rows to update.
     */
    private var currentQuery: CharSequence? = null

    init {
        refreshItems(groupedItems)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                return FilterResults().apply {
                    suggestionVisible = (constraint == null || constraint.isEmpty())
                    // An empty query gives back groupedItems itself, suggestion included.
                    // Otherwise the result is a fresh grouped list of countries whose name starts
                    // with the query, ignoring case; "fr" matches "France".
                    values = if (constraint.isNullOrEmpty()) groupedItems else groupByInitial(
                            countries.filter { it.name.startsWith(constraint, ignoreCase = true) }
                    )
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The cast is unchecked, and a wrong type only logs, leaving the list and
                // currentQuery unchanged.
                val listItems = results?.values as? List<ListItem>
                if (listItems == null) {
                    logTextQuietly("Failed to cast results to List<CountryPickerAdapterItem>")
                } else {
                    currentQuery = constraint
                    refreshItems(listItems)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return displayItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // View types are 0 for a header and 1 for a country; any other item gets -1, which
        // onCreateViewHolder maps to the empty layout.
        return when (displayItems[position]) {
            is HeaderItem -> 0
            is Country -> 1
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder<*> {
        return when (viewType) {
            0 -> CountryViewHolder.HeaderViewHolder(parent.inflate(R.layout.country_selection_list_header))
            1 -> CountryViewHolder.CountryItemViewHolder(parent.inflate(R.layout.country_selection_list_item)) {
                // The second argument tells the listener whether the tapped country is the one
                // already pinned as the selection.
                countrySelectedCallback.invoke(it, it == selectedCountry)
            }
            else -> CountryViewHolder.EmptyViewHolder(parent.inflate(R.layout.country_selection_list_empty))
        }
    }

    override fun onBindViewHolder(holder: CountryViewHolder<*>, position: Int) {
        when (holder) {
            is CountryViewHolder.HeaderViewHolder -> (displayItems[position] as? HeaderItem)?.let(holder::bind)
            is CountryViewHolder.CountryItemViewHolder -> (displayItems[position] as? Country)?.let {
                holder.bind(it)
                holder.bind(it)
            }
            is CountryViewHolder.EmptyViewHolder -> Unit
        }
    }

    fun setVisibilityCallback(callback: (Boolean) -> Unit) {
        this.visibilityCallback = callback
    }

    fun setCountrySelectedCallback(callback: (Country, Boolean) -> Unit) {
        this.countrySelectedCallback = callback
    }

    fun setSelectedCountry(country: Country?) {
        updateSelection(country)
    }

    private fun ViewGroup.inflate(@LayoutRes layoutResId: Int): View {
        return LayoutInflater.from(context).inflate(layoutResId, this, false)
    }

    /**
     * Tracing the cases: from nothing selected to A, the header and A are inserted at 0 and 1.
     * From A to B, index 1 is overwritten. From A to null, index 0 is removed twice, taking out
     * the header and then A. Passing the current selection again does nothing.
     */
    private fun updateSelection(country: Country?) {
        if (country == selectedCountry) return

        if (country != null) {
            if (selectedCountry == null) {
                groupedItems.add(0, HeaderItem(suggestedCountryTitle))
                groupedItems.add(1, country)
            } else {
                groupedItems[1] = country
            }
        } else if (selectedCountry != null) {
            // Removes the suggestion header and the suggested country at the top
            groupedItems.removeAt(0)
            groupedItems.removeAt(0)
        }

        selectedCountry = country
        // The selection is stored even while a query is active. The next empty query then returns
        // groupedItems and shows it.
        if (currentQuery.isNullOrEmpty()) refreshItems(groupedItems)
    }

    private fun refreshItems(newList: List<ListItem>) {
        // The diff has to be calculated before displayItems is replaced, since it reads the old
        // rows from that list.
        DiffUtil
                .calculateDiff(DiffCallback(displayItems, newList))
                .dispatchUpdatesTo(this)

        displayItems.clear()
        displayItems.addAll(newList)

        visibilityCallback.invoke(suggestionVisible)
    }

    // Sorts countries by name and puts a header before each new initial letter
    private fun groupByInitial(list: List<Country>): MutableList<ListItem> {
        val result = mutableListOf<ListItem>()
        var prev: HeaderItem? = null
        // Sorting is case-sensitive. For example, Austria, Belgium and Albania become [Header A,
        // Albania, Austria, Header B, Belgium].
        list.sortedWith(compareBy { it.name }).forEach {
            // HeaderItem equality is by name, so a header is added only when the initial differs
            // from the previous one.
            HeaderItem(it).also { header ->
                if (header != prev) {
                    result.add(header)
                    prev = header
                }
            }
            result.add(it)
        }
        return result
    }

    private class DiffCallback(
            private val oldItems: List<ListItem>,
            private val newItems: List<ListItem>
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Identity and contents both rely on equals. A header counts as the same row whenever
            // its name matches, and country rows depend on Country's own equals.
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }
    }

    interface ListItem

    class HeaderItem(val name: String) : ListItem {

        /**
         * The header name is the first character of the country name, or an empty string when the
         * name is empty.
         */
        constructor(country: Country) : this(country.name.firstOrNull()?.toString().orEmpty())

        override fun equals(other: Any?): Boolean {
            return this === other || other is HeaderItem && name == other.name
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }

        override fun toString(): String {
            return "Header(name=$name)"
        }
    }

    sealed class CountryViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

        class HeaderViewHolder(itemView: View) : CountryViewHolder<HeaderItem>(itemView) {
            private val headerText: AppCompatTextView = itemView.findViewById(R.id.tvCountryHeader)

            fun bind(model: HeaderItem) {
                headerText.text = (model.name)
            }
        }

        class EmptyViewHolder(itemView: View) : CountryViewHolder<ListItem>(itemView)

        class CountryItemViewHolder(
                itemView: View,
                private val onItemSelected: (Country) -> Unit
        ) : CountryViewHolder<Country>(itemView) {
            private val nameText: AppCompatTextView = itemView.findViewById(R.id.tvCountryName)
            private val flagImage: AppCompatImageView = itemView.findViewById(R.id.ivCountryFlag)

            fun bind(model: Country) {
                // The row text shows the name followed by the phone code in parentheses. For
                // example, a name of France and a code of +33 give "France (+33)".
                nameText.text = String.format(Locale.getDefault(), "%1\$s (%2\$s)", model.name, model.codePhoneNumber)
                flagImage.loadImageFromAssets(model.naFlags)
                // The listener is set again on every bind, so a recycled view reports the country
                // it was last bound to.
                itemView.setOnClickListener { onItemSelected.invoke(model) }
            }
        }
    }
}
