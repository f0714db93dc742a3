package com.sp.shuftipro_sdk.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ResultReasonItemsBinding

import com.sp.shuftipro_sdk.models.AppColors

class ResultAdapter(private val items: List<String>) : RecyclerView.Adapter<ResultAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Splits at the first colon only. For example, "Reason: too
        // dark: retry" shows bold "Reason: " followed by " too dark: retry".
        // "Reason:" gives a bold label with empty text.
        if (item.contains(":")){
            // show the part before the colon in bold
            val (label, text) = item.split(":", limit = 2)
            val formatted ="<b>$label: </b>$text"
            holder.textView.text = Html.fromHtml(formatted, Html.FROM_HTML_MODE_LEGACY)
        }else {
            holder.textView.text = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ResultReasonItemsBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ViewHolder(binding)
    }

    class ViewHolder(binding: ResultReasonItemsBinding) : RecyclerView.ViewHolder(binding.root) {
        val textView: TextView = binding.reasonText
        init {
            binding.setColors(AppColors)
        }
    }
}
