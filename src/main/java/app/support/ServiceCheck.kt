/*
 * Tells whether the model's currentService value equals the given name; a null value never
 * matches.
 */
package app.support

import com.sp.shuftipro_sdk.viewModels.MainViewModel

object ServiceCheck {

    fun isCurrentService(model: MainViewModel, service: String) : Boolean {
        return model.currentService.value == service
    }
}
