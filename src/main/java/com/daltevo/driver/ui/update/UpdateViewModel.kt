/*
 * Supports the update screen with a state that never changes and one action. That action sends an
 * event asking for an external web page to be opened. The BaseViewModel event machinery delivers
 * and handles that event.
 */
package com.daltevo.driver.ui.update

import com.daltevo.core_ui.fragment.BaseViewModel
import com.daltevo.util.state.event.CommonEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UpdateViewModel @Inject constructor(

) : BaseViewModel<UpdateState>() {

    /**
     * Pins the JVM method name to openPlayStore.
     */
    @JvmName("openPlayStore")
    fun openPlayStore() {
        sendEvent(CommonEvent.OpenWebUrlExternal("https://play.google.com/store/apps/details?id=ku.daltevo.driver"))
    }

    /**
     * Each call returns a new, empty UpdateState.
     */
    override fun createInitialState() = UpdateState()

}
