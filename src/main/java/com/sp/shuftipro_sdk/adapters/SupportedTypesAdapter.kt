/*
 * Shows a list of document types, each row with an icon, a name and, if enabled, a sub-line with
 * front-side or back-side text, and reports taps to the caller. Rows are bound from items by
 * position. backSideMap is keyed by each item's original value and decides which side text a row
 * shows; setData swaps in a new map.
 */
package com.sp.shuftipro_sdk.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SupportedTypesItemBinding
import app.support.setSafeClickListener
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.IconTextModel
import com.sp.shuftipro_sdk.utilities.SPUtils

private val TAG = "SupportedTypesAdapter"

class SupportedTypesAdapter(
    var items: List<IconTextModel>,
    private var backSideMap: HashMap<String, Boolean>,
    private val showSubText: Boolean,
    var onItemClickListener: (IconTextModel) -> Unit
) : RecyclerView.Adapter<SupportedTypesAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * Only replaces the map, so rows already on screen keep their text until they are bound again.
     */
    fun setData(backSideMap: HashMap<String, Boolean>) {
        this.backSideMap = backSideMap
    }


    class ViewHolder(var binding: SupportedTypesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var icon: ImageView = binding.typeIcon
        var type: TextView = binding.typeName
        var subText: TextView = binding.typeDescription
        var mainLayout: ConstraintLayout = binding.itemContainer


        /**
         * Hands the shared AppColors object to the layout binding so its views can take their
         * colors from it.
         */
        init {
            binding.setAppColors(AppColors)
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val list = items
        val originalValue =
            items[position].getOrignalValue()
        SPUtils.printLog(TAG, "${originalValue.toString()}")
        viewHolder.type.text = list[position].getValue()
        viewHolder.icon.setImageResource(list[position].getIcon())


        // Example: an item whose original value maps to true in backSideMap gets back-side text; a
        // missing key or false gets front-side text, and "passport" always gets front-side text.
        if (showSubText) {
            if (!originalValue.equals("passport")) {
                if (backSideMap[originalValue] == true) {
                    viewHolder.subText.text = list[position].getBackSideText()
                } else viewHolder.subText.text = list[position].getFrontSideText()
            } else viewHolder.subText.text = list[position].getFrontSideText()
        } else {
            viewHolder.subText.visibility = View.GONE
        }

        // The lambda keeps this bind's list and position, so a tap sends the item bound here to
        // onItemClickListener.
        viewHolder.mainLayout.setSafeClickListener(1000) {
            onItemClickListener(list[position])
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding: SupportedTypesItemBinding =
            SupportedTypesItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup)
        return ViewHolder(binding)
    }
}
