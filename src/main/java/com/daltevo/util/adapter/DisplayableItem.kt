package com.daltevo.util.adapter

interface DisplayableItem {
    /**
     * Must stay stable across list updates, because the diff matches rows by it.
     */
    val itemId: String

    /**
     * Can and should be overriden if the class has more fields than what's displayed
     * on screen.
     * This property is important for [DiffUtil.ItemCallback.areContentsTheSame]
     */
    val itemHash: String
        get() = hashCode().toString()
}
