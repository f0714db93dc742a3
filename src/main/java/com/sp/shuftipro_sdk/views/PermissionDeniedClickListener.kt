/*
 * Click listener for a permission prompt: it closes the dialog, then reports a permission.denied
 * event naming the required permissions.
 */
package com.sp.shuftipro_sdk.views

import android.app.Dialog
import android.view.View
import com.sp.shuftipro_sdk.utilities.SPUtils
import org.json.JSONObject

class PermissionDeniedClickListener(
    private val dialog: Dialog,
    private val requiredPermissions: String,
    private val activity: ShuftiProMainActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()

        val jsonObject = JSONObject()
        jsonObject.put("event", "permission.denied")
        jsonObject.put("required_permissions", requiredPermissions)

        // The event goes to the result callback as the map built from its JSON text.
        activity.viewModel.onResultCallback(
            SPUtils.jsonToHashMap(jsonObject.toString())
        )
    }
}
