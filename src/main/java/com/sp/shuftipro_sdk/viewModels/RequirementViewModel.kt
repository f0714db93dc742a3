/*
 * Keeps four expandable requirement sections in step so that at most one is open: each click
 * handler toggles its own section and collapses all the others.
 */
package com.sp.shuftipro_sdk.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RequirementViewModel : ViewModel() {
    lateinit var mainViewModel: MainViewModel
    var navigate: MutableLiveData<String> = MutableLiveData("")

    /**
     * This list holds the same instances as the four fields below. Reassigning one of those vars
     * later would leave the list pointing at the old object, and the new one would no longer be
     * collapsed.
     */
    private val dropDownList = ArrayList<MutableLiveData<Boolean>>()
    var documentExpended: MutableLiveData<Boolean>
    var documentTwoExpended: MutableLiveData<Boolean>
    var addressExpended: MutableLiveData<Boolean>
    var consentExpended: MutableLiveData<Boolean>

    init {
        documentExpended = MutableLiveData(false)
        documentTwoExpended = MutableLiveData(false)
        addressExpended = MutableLiveData(false)
        consentExpended = MutableLiveData(false)
        dropDownList.add(documentExpended)
        dropDownList.add(documentTwoExpended)
        dropDownList.add(addressExpended)
        dropDownList.add(consentExpended)
    }

    fun onClickDocument() {
        setDropDownExpended(documentExpended)
    }

    fun onClickDocumentTwo() {
        setDropDownExpended(documentTwoExpended)
    }

    fun onClickAddress() {
        setDropDownExpended(addressExpended)
    }

    fun onClickConsent() {
        setDropDownExpended(consentExpended)
    }


    // Toggles the given section and collapses all the others.
    private fun setDropDownExpended(data: MutableLiveData<Boolean>) {
        // A null value skips the toggle, but the other sections are still collapsed. For example,
        // with document open, clicking address sets address true and document false; clicking
        // address again leaves every section closed.
        data.value?.let {
            data.value = !it
        }
        dropDownList.forEach {
            if (it != data) {
                it.value = false
            }
        }
    }

}
