/*
 * Shows a clickable, searchable list of countries with their flags. Each entry is an ISO code and
 * a name joined by "&&"; binding splits the entry, shows the name with a flag derived from the
 * code, and passes both to the listener on click. getFilter matches queries against the unchanged
 * original list and swaps the result into countryList, which the item count and binding read.
 */
package com.sp.shuftipro_sdk.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountryItemBinding
import app.support.CountryFlags
import callbacks.CountryNameSetter
import com.sp.shuftipro_sdk.models.AppColors
import java.util.ArrayList
import java.util.Locale

class CountriesAdapter(
    var context: Context,
    var countryList: List<String>,
    var countryNameListener: CountryNameSetter?,
) : RecyclerView.Adapter<CountriesAdapter.ViewHolder>() {

    /**
     * Kept unchanged so every search filters from the full list, and a wider query can restore
     * entries.
     */
    var originalCountryList = countryList
    var filterList = countryList


    override fun getItemCount(): Int {
        return countryList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Entries are stored as "isoCode&&countryName"
        val countryName = countryList[position].split(("&&"))[1]
        val isoCode = countryList[position].split(("&&"))[0]

        // A click passes both the name and the ISO code to the listener, if one is set.
        viewHolder.countryView.setOnClickListener {
            countryNameListener?.setAndShowCountryName(
                countryName, isoCode
            )
        }
        viewHolder.title.text = countryName
        viewHolder.flag.text = CountryFlags.countryCodeToFlag(isoCode)
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ): ViewHolder {
        val itemView = CountryItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup)

        return ViewHolder(itemView)
    }

    class ViewHolder(var binding: CountryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var title: TextView
        var flag: TextView
        var countryView: ConstraintLayout
        init {
            title = binding.nameText
            flag = binding.codeText
            countryView = binding.rootLayout
            // Passes the shared AppColors into the binding, so row styling comes from it.
            binding.setColors(AppColors)
        }
    }

    fun getFilter(): Filter? {
        return object : Filter() {

            override fun performFiltering(constraint: CharSequence): FilterResults {
                val charString: String = constraint.toString()
                val charSequence: String = charString.lowercase(Locale.getDefault())
                val filterResults = FilterResults()
                // The match runs on the whole entry, code included, so the query "de" matches
                // "de&&Germany" through its code; an empty query keeps every entry.
                val list: ArrayList<String> = originalCountryList.filter { s: String ->
                    s.lowercase(Locale.getDefault()).contains(charSequence)
                } as ArrayList<String>
                filterResults.values = list
                filterResults.count = list.size
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Replacing countryList and notifying redraws all rows with the filtered entries.
                countryList = results.values as ArrayList<String>
                notifyDataSetChanged()
            }
        }
    }


}
