/*
 * Function object mapping a parent ViewGroup to a LayoutInflater built from that parent's own
 * context.
 */
package com.daltevo.driver.ui.registration

import android.view.LayoutInflater
import android.view.ViewGroup

private object InflaterFromParent : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
