/*
 * Holds a navigation string and a link to the MainViewModel; initializeViewModel must run before
 * mainViewModel is read, or the lateinit access throws.
 */
package com.sp.shuftipro_sdk.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CountryViewModel : ViewModel() {

    var navigate = MutableLiveData("")
    lateinit var mainViewModel: MainViewModel
    fun initializeViewModel(mainViewModel: MainViewModel){
        navigate.value = ""
        this.mainViewModel = mainViewModel
    }


}
