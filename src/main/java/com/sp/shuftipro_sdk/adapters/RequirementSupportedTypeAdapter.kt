/*
 * Displays a fixed list of IconTextModel items, binding each one to a row through data binding
 * together with the shared AppColors palette.
 */
package com.sp.shuftipro_sdk.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.SupportedTypeItemBinding

import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.IconTextModel

class RequirementSupportedTypeAdapter(private val items: List<IconTextModel>) : RecyclerView.Adapter<RequirementSupportedTypeAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: IconTextModel = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SupportedTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: SupportedTypeItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item : IconTextModel){
            binding.apply {
                iconText = item
                // Applies the iconText change at once instead of waiting for the next frame;
                // colors, which is assigned after this call, is applied in a later binding pass.
                executePendingBindings()
                colors = AppColors
            }
        }
    }
}
