/*
 * Turns proof-method taps into navigation keys that the observing screen reads from navigate.
 */
package com.sp.shuftipro_sdk.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ProofSelectionViewModel : ViewModel() {
    lateinit var mainViewModel: MainViewModel
    var navigate: MutableLiveData<String> = MutableLiveData("")

    /**
     * Resets navigate to "" so an earlier destination is not re-emitted; must run before
     * mainViewModel is read.
     */
    fun initializeViewModel(mainViewModel: MainViewModel) {
        navigate.value = ""
        this.mainViewModel = mainViewModel
    }

    fun onClickedCamera() {
        navigate.value = "FRAG_CAMERA"
    }

    fun onClickedVideo() {
        navigate.value = "FRAG_VIDEO"
    }

    fun onClickedUpload() {
        navigate.value = "FRAG_UPLOAD"
    }

}
