package com.sp.shuftipro_sdk.utilities

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.gson.reflect.TypeToken
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.PhoneCountryModel
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import app.databinding.HelpDialogBinding
import app.support.SocketIOManager
import kotlinx.coroutines.launch
import java.util.Locale

object SPUtils{

    // Asks the socket, one document type at a time, whether a back side proof is required
    private fun backSideProofSocketCall(useSocket:Boolean, types: ArrayList<String>, mainViewModel: MainViewModel, scope: LifecycleCoroutineScope, callback : (Boolean) -> Unit){
        // Each recursive call launches a new coroutine in the same scope. Only one back-side
        // request is in flight at a time, and the list is consumed in order.
        scope.launch {
            printLog("SPUtils","$types ${mainViewModel.selectedCountryCode.lowercase(Locale.getDefault())}")
            if(types.isNotEmpty()){
                printLog("SPUtils","${types[0]} ${mainViewModel.selectedCountryCode.lowercase(Locale.getDefault())}")
                // When useSocket is true, no request is sent and every remaining type is marked as
                // requiring a back side.
                if(!useSocket){
                    SocketIOManager.resetRequestStatus()
                    SocketIOManager.requestBacksideProof(types[0],mainViewModel.selectedCountryCode.lowercase(Locale.getDefault())) { result ->
                        SocketIOManager.removeBacksideRequiredListener()
                        printLog("SPUtils",result.toString())

                        // The result is stored under the head type before removeAt(0) shifts the
                        // list.
                        mainViewModel.backSideProofsRequired[types[0]] = result

                        printLog("SPUtils",mainViewModel.backSideProofsRequired.toString())
                        // This mutates the caller's list. After the last reply it is empty.
                        types.removeAt(0)
                        backSideProofSocketCall(useSocket,types,mainViewModel,scope,callback)
                    }
                }
                else{
                    val tempMap = HashMap<String, Boolean>()
                    types.forEach { type ->
                        tempMap[type] = true
                    }
                    // This replaces the whole map, so entries from earlier socket replies are
                    // dropped.
                    mainViewModel.backSideProofsRequired = tempMap
                    callback(true)
                }

            }
            else{
                // The empty list ends the chain. The callback always receives true, whatever the
                // replies were.
                SocketIOManager.resetRequestStatus()
                callback(true)
            }
        }
    }


    class ProofRequiredCallback(
        private val callback: (Boolean) -> Unit,
        private val mainViewModel: MainViewModel,
        private val type: String
    ) : (Boolean) -> Unit {

        /**
         * The callback runs before the listener is removed and before backSideProofsRequired is
         * updated, so it sees the old entry for this type.
         */
        override fun invoke (required: Boolean) {
            callback(required)
            SocketIOManager.removeBacksideRequiredListener()
            printLog("SPUtils", required.toString())
            mainViewModel.backSideProofsRequired[type] = required
        }

    }
    /**
     * Gson needs a subclass to keep the generic type past erasure.
     */
    class PhoneCountryListToken: TypeToken<List<PhoneCountryModel>>()

    class HashMapTypeToken : TypeToken<HashMap<String, Any>>()


    class ReasonTextWatcher(private val binding: HelpDialogBinding) : TextWatcher {


        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            // A null sequence leaves the button and the counter unchanged.
            charSequence?.let {
                if (it.isNotEmpty()) {
                    binding.accept.isEnabled = true
                    // For example, 42 characters show "42/300".
                    binding.tvTitle.text = "${it.length}/300"
                    setBackgroundGradient(true, binding.accept, binding.accept.context)
                } else {
                    binding.accept.isEnabled = false
                    setBackgroundGradient(false, binding.accept, binding.accept.context)
                }
            }
        }

        override fun afterTextChanged(editable: Editable?) {}
    }
    class ReasonCheckedChangeListener(private val binding: HelpDialogBinding, private val map : HashMap<String,Any>) : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            if (checkedId == binding.rbOption1.id) {
                map["key"] = "camera"
                map["reason"] = binding.rbOption1.text.toString()

                binding.accept.isEnabled = true
                setBackgroundGradient(true, binding.accept, binding.accept.context)
                binding.etInput.visibility = View.GONE
                binding.tvTitle.visibility = View.GONE
            } else if (checkedId == binding.rbOption2.id) {
                map["key"] = "missing_document"
                map["reason"] = binding.rbOption2.text.toString()

                binding.accept.isEnabled = true
                setBackgroundGradient(true, binding.accept, binding.accept.context)
                binding.etInput.visibility = View.GONE
                binding.tvTitle.visibility = View.GONE
            } else if (checkedId == binding.rbOption3.id) {
                map["key"] = "not_show_document"
                map["reason"] = binding.rbOption3.text.toString()

                binding.accept.isEnabled = true
                setBackgroundGradient(true, binding.accept, binding.accept.context)
                binding.etInput.visibility = View.GONE
                binding.tvTitle.visibility = View.GONE
            } else if (checkedId == binding.rbOption4.id) {
                map["key"] = "other"
                map["reason"] = binding.rbOption4.text.toString()
                // This records the input text at selection time. Later typing does not update it
                // here.
                map["detail"] = binding.etInput.text.toString()

                // For the "other" option, accept stays disabled until some detail has been
                // entered.
                if (binding.etInput.text.toString().isNotEmpty()) {
                    binding.accept.isEnabled = true
                    setBackgroundGradient(true, binding.accept, binding.accept.context)
                } else {
                    binding.accept.isEnabled = false
                    setBackgroundGradient(false, binding.accept, binding.accept.context)
                }

                binding.etInput.visibility = View.VISIBLE
                binding.tvTitle.visibility = View.VISIBLE
            }
        }
    }

    class ViewClickAction(private val action: () -> Unit) : (View) -> Unit {

        override fun invoke(view: View) {
            action()
        }
    }

    class DismissThenCallback(private val dialog: Dialog, private val callback: () -> Unit) : (View) -> Unit {
        override fun invoke(view: View) {
            dialog.dismiss()
            callback()
        }
    }

    class DialogCancelClickListener(private val dialog: Dialog) : View.OnClickListener {
        override fun onClick(view: View?) {
            dialog.cancel()
        }
    }
    class HelpOptionClickListener(private val map : HashMap<String,Any>,private val helpClickListener: (HashMap<String, Any>) -> Unit, private val dialog: Dialog) : View.OnClickListener {
        override fun onClick(view: View?) {
            // This writes into the same map the radio listener filled, so the listener receives
            // the reason together with request_id and token.
            map["request_id"] = DataClass.reference
            // The token is a SHA-256 of a fixed prefix plus the trimmed reference, while
            // request_id keeps the reference untrimmed.
            map["token"] = sha256("TOKEN_SALT_PLACEHOLDER${DataClass.reference.trim()}")

            // The listener runs before cancel, and cancel also fires the dialog's cancel listener.
            helpClickListener(map)
            dialog.cancel()
        }
    }

    class AcceptClickListener(private val dialog: Dialog, private val acceptClickListener: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View?) {
            dialog.dismiss()
            acceptClickListener()
        }
    }


}
