/*
 * Shows a searchable RecyclerView of phone countries and passes the tapped PhoneCountryModel to
 * the constructor's callback. Each row shows the country's nicename and a line joining
 * CountryFlags.countryCodeToFlag of its iso code with the dialing code. originalCountryList holds
 * the full list and countryList the visible one. The filter always searches the full list, swaps
 * its matches into countryList and then redraws every row.
 */
package com.sp.shuftipro_sdk.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.databinding.PhoneCountryItemsBinding

import app.support.CountryFlags

import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.PhoneCountryModel

import java.util.ArrayList
import java.util.Locale

class PhoneNumberAdapter(context: Context, countryList: List<PhoneCountryModel>, clickListener: (PhoneCountryModel)-> Unit) : RecyclerView.Adapter<PhoneNumberAdapter.ViewHolder>() {

    class ViewHolder(var binding: PhoneCountryItemsBinding) : RecyclerView.ViewHolder(binding.root) {
        var title: TextView = binding.nameText
        var flag: TextView = binding.flagText

        var countryView: ConstraintLayout = binding.itemLayout

        init {
            binding.setColors(AppColors)
        }
    }
    var context: Context
    var countryList: List<PhoneCountryModel>
    var clickListener: (PhoneCountryModel) -> Unit
    /**
     * Never reassigned here, which keeps the complete list available for each new query.
     */
    var originalCountryList: List<PhoneCountryModel>
    var filterList: List<PhoneCountryModel>

    init {
        this.context = context
        this.countryList = countryList
        this.clickListener = clickListener
        originalCountryList = countryList
        filterList = countryList
    }

    override fun getItemCount(): Int {
        return countryList.size
    }


    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        val countryName = countryList[i].nicename
        val isoCode = countryList[i].iso
        // The text keeps a space after the plus sign, so phonecode 44 gives "+ 44".
        val phoneCode= "+ "+countryList[i].phonecode


        // The click reads countryList when the tap happens, using the position captured when this
        // row was bound.
        viewHolder.countryView.setOnClickListener {
            clickListener(countryList[i])
        }

        viewHolder.title.text =countryName

        // A null iso is passed as an empty string, and two spaces separate the converted code from
        // the dialing code.
        viewHolder.flag.text= CountryFlags.countryCodeToFlag(isoCode.orEmpty())+ "  " + phoneCode

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val binding: PhoneCountryItemsBinding =
            PhoneCountryItemsBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup)
        return ViewHolder(binding)
    }


    val filter: Filter?
        get() = object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                // A null query counts as empty, and an empty query matches every country,
                // including those with a null nicename, since that name is compared as an empty
                // string; matching ignores case under the default locale.
                val charString = charSequence?.toString()?.lowercase(Locale.getDefault()) ?: ""
                val filterResults = FilterResults()
                val filterList: ArrayList<PhoneCountryModel> = ArrayList()
                for (count in originalCountryList.indices) {
                    val name = originalCountryList[count].nicename
                    if (name.orEmpty().lowercase(Locale.getDefault()).contains(charString)) {
                        filterList.add(originalCountryList[count])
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
                // Runs on the UI thread with the ArrayList built in performFiltering; every row is
                // rebound because the visible set can change in any way.
                countryList = filterResults.values as ArrayList<PhoneCountryModel>
                notifyDataSetChanged()
            }
        }
}
