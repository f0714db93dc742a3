/*
 * View model whose createInitialState gives a default TemplateState() as the starting state; it
 * has no injected dependencies.
 */
package com.daltevo.core_ui._template

import com.daltevo.core_ui.fragment.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class TemplateViewModel @Inject constructor() : BaseViewModel<TemplateState>() {

    override fun createInitialState(): TemplateState {
        return TemplateState()
    }
}
