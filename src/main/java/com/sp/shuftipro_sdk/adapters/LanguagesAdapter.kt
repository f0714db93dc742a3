/*
 * Lists supported languages in a RecyclerView, each row showing the name and the translated name
 * in brackets, and reports the tapped language's isoCode to the callback given at construction.
 * originalLanguageList keeps the full list while languageList holds the rows on screen. The filter
 * searches the full list, replaces languageList with its matches and redraws every row.
 */
package com.sp.shuftipro_sdk.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.databinding.LanguageItemBinding

import app.support.setSafeClickListener

import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.SupportedLanguages

import java.util.ArrayList
import java.util.Locale

class LanguagesAdapter(context: Context, languageList: List<SupportedLanguages>, itemClickListner: (String)-> Unit) : RecyclerView.Adapter<LanguagesAdapter.ViewHolder>() {

    class ViewHolder(var binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var title: TextView = binding.labelText

        init {
            binding.colors = AppColors
        }
    }
    var context: Context
    var languageList: List<SupportedLanguages>
    var itemClickListner: (String) -> Unit
    /**
     * Set once from the constructor list and never replaced here, so every search starts from the
     * complete list and widening a query brings entries back.
     */
    var originalLanguageList: List<SupportedLanguages>
    lateinit var iso_list: ArrayList<String>

    init {
        this.context = context
        this.languageList = languageList
        this.itemClickListner = itemClickListner
        originalLanguageList = languageList
    }

    override fun getItemCount(): Int {
        return languageList.size
    }


    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        val isoCode = languageList[i].isoCode
        val name = languageList[i].name
        val localName = languageList[i].translated_name
        // For example, name "German" with translated_name "Deutsch" shows "German (Deutsch)".
        viewHolder.title.text = "$name ($localName)"

        // The lambda captures this row's isoCode, so a click reports the code bound here rather
        // than reading the list again.
        viewHolder.title.setSafeClickListener(1000) {
            itemClickListner(isoCode)
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val binding: LanguageItemBinding =
            LanguageItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup)
        return ViewHolder(binding)
    }


    /**
     * Each read of this property builds a new Filter object.
     */
    val filter: Filter?
        get() = object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                // Matching ignores case under the default locale and checks only name, not
                // translated_name; an empty query matches every entry, so it restores the full
                // list in its original order.
                val charString = charSequence.toString().lowercase(Locale.getDefault())
                val filterResults = FilterResults()
                val filterList: ArrayList<SupportedLanguages> = ArrayList()
                for (count in originalLanguageList.indices) {
                    val name = originalLanguageList[count].name
                    if (name.lowercase(Locale.getDefault()).contains(charString)) {
                        filterList.add(originalLanguageList[count])
                    }
                }
                filterResults.values = filterList
                filterResults.count = filterList.size
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Android calls this on the UI thread with the result of performFiltering, whose
                // values is always an ArrayList, so the cast holds; all rows are rebound because
                // any number of them may have changed.
                languageList = filterResults.values as ArrayList<SupportedLanguages>
                notifyDataSetChanged()
            }
        }
}
