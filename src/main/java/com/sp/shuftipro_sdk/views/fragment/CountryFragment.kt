/*
 * Lists the allowed countries with a search filter and, on a pick, records the name and code in
 * the shared MainViewModel. The adapter calls back through CountryNameSetter.
 * setAndShowCountryName translates the country's phraseId, re-checks which pending steps need a
 * back side and asks MainViewModel to continue. CountryViewModel is scoped to this fragment and
 * initialised with the activity-scoped one.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CountryFragmentBinding
import callbacks.CountryNameSetter
import com.sp.shuftipro_sdk.R
import com.sp.shuftipro_sdk.adapters.CountriesAdapter
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.viewModels.CountryViewModel
import com.sp.shuftipro_sdk.viewModels.MainViewModel

/**
 * Country list of a service whose request names no country: the pick is stored in MainViewModel,
 * the back-side need is asked again for it, then the proof screen for the service follows.
 */
class CountryFragment : Fragment(), CountryNameSetter {

    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }
    private val viewModel: CountryViewModel by lazy {
        ViewModelProvider(this)[CountryViewModel::class.java]
    }
    private lateinit var binding: CountryFragmentBinding
    private lateinit var countriesAdapter: CountriesAdapter

    private val backPressCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            mainViewModel.showExitDialog.postValue(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_country, container, false)
        binding.setColors(AppColors)
        // The fragment-scoped model is handed the shared one before the list is built.
        viewModel.initializeViewModel(mainViewModel)
        mainViewModel.showHeader(true)

        val allowedCountries = mainViewModel.apiDataResponseModel.data?.allowedCountries ?: arrayListOf()
        // Items are "iso&&nicename", sorted by name, as CountriesAdapter reads them.
        countriesAdapter = CountriesAdapter(
            requireContext(),
            allowedCountries.filter { it.iso != null }.sortedBy { it.nicename }.map { "${it.iso}&&${it.nicename}" },
            this
        )
        binding.countryList.layoutManager = LinearLayoutManager(requireContext())
        binding.countryList.adapter = countriesAdapter
        // Based on the unfiltered list, so a search with no hits leaves this text hidden.
        binding.emptyText.visibility = if (allowedCountries.isEmpty()) View.VISIBLE else View.GONE
        binding.searchInput.hint = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "2410")
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke refilters; when getFilter returns null, typing does nothing.
                countriesAdapter.getFilter()?.filter(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallBack)
        return binding.root
    }

    /**
     * phoneCode is matched against each country's iso; a null pick is ignored.
     */
    override fun setAndShowCountryName(name: String?, phoneCode: String?) {
        val code = phoneCode ?: return
        val phraseId = mainViewModel.apiDataResponseModel.data?.allowedCountries?.find { it.iso == code }?.phraseId
        // The name shown later is the translation of the country's phraseId, not the adapter's
        // name argument.
        mainViewModel.selectedCountry = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, phraseId.toString())
        mainViewModel.selectedCountryCode = code
        // The callback posts backSideProofsRequired, so observers get the result computed for the
        // new country.
        SPUtils.checkBackSideProofs(mainViewModel.pendingSteps, mainViewModel, lifecycleScope) {
            mainViewModel.backSideProofsRequiredLiveData.postValue(mainViewModel.backSideProofsRequired)
        }
        // Called at once, without waiting for the back-side check's callback.
        mainViewModel.afterSupportedTypeSelection()
    }
}
