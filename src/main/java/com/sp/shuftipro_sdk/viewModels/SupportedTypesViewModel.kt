package com.sp.shuftipro_sdk.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sp.shuftipro_sdk.models.CountryCodeModel

/**
 * Holds the supported-types screen's choices: the document type picked and the countries read for
 * the country sheet.
 */
class SupportedTypesViewModel : ViewModel() {

    private val _documentType = MutableLiveData<String>()
    val documentType: LiveData<String> get() = _documentType

    private val _countriesList = MutableLiveData<Map<String, ArrayList<CountryCodeModel>>>()
    val countriesList: LiveData<Map<String, ArrayList<CountryCodeModel>>> get() = _countriesList

    fun setDocumentType(type: String) {
        _documentType.value = type
    }

    fun setCountriesList(countries: Map<String, ArrayList<CountryCodeModel>>) {
        _countriesList.value = countries
    }
}
