/*
 * Shows the document types that the current service accepts, together with a country selector, and
 * sends the user's choices into the activity-scoped MainViewModel. onCreateView builds the type
 * list from the pending steps and the current service. A tap on a type records it in both view
 * models and then calls afterSupportedTypeSelection. The country is fixed when the request already
 * carries one. Otherwise a bottom sheet lists the allowed countries, and a pick comes back through
 * setAndShowCountryName, which stores it, rechecks back-side proofs and then calls
 * onCountryNameSetComplete. An observer on backSideProofsRequiredLiveData rebuilds the list
 * whenever that LiveData emits.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountrySheetBinding
import app.databinding.CountrySelectionBindingBase
import callbacks.CountryNameSetter
import app.callbacks.oncClickListener
import app.support.CountryFlags
import app.support.ServiceCheck
import app.support.SocketIOManager
import app.support.setSafeClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sp.shuftipro_sdk.adapters.CountriesAdapter
import com.sp.shuftipro_sdk.adapters.SupportedTypesAdapter
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.CountryCodeModel
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.sp.shuftipro_sdk.viewModels.SupportedTypesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private val TAG = "SupportedTypesFragment"

/**
 * Implements CountryNameSetter and passes itself to CountriesAdapter, so a pick made in the sheet
 * returns to setAndShowCountryName.
 */
class SupportedTypesFragment : Fragment() , CountryNameSetter {
    /**
     * searchBar and crossButton are looked up inside the bottom sheet in onCreateView, so they
     * must not be used before that runs.
     */
    lateinit var searchBar : EditText
    lateinit var crossButton : ImageView
    /**
     * Nullable because it is only created in onCreateView, which is why the observer reaches it
     * through safe calls.
     */
    private var supportedTypesAdapter: SupportedTypesAdapter? = null
    lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Set only when the request has no country and allowedCountries is non-null, so the search
     * watcher checks isInitialized before filtering.
     */
    lateinit var countriesAdapter: CountriesAdapter
    /**
     * Each branch of the country check assigns this before it is read to build the flag.
     */
    lateinit var countryCode : String

    /**
     * Both view models come from the activity's provider, so other screens in the same activity
     * see the same instances and state.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[SupportedTypesViewModel::class.java]
    }

   val mainViewModel : MainViewModel  by lazy {
       ViewModelProvider(requireActivity())[MainViewModel::class.java]
   }

   private val binding by lazy {
       DataBindingUtil.inflate<CountrySelectionBindingBase>(
           layoutInflater , com.sp.shuftipro_sdk.R.layout.fragment_supportedtypes , null , false
       )
   }

    /**
     * Enabled from the start; instead of leaving the screen, a back press only posts a request for
     * the exit dialog.
     */
    private val backPressCallBack = object : OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            mainViewModel.showExitDialog.postValue(true)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        SPUtils.printLog(TAG , mainViewModel.backSideProofsRequired.toString())
        val socket = SocketIOManager.socket
         SocketIOManager.logScreen("SupportedTypeScreen")

        binding.appColors = AppColors
        mainViewModel.showHeader.postValue(true)
        binding.viewModel = mainViewModel
        // The !! on currentService means a current service must already be set before this screen
        // is created.
        val services = SPUtils.getSupportedTypes(mainViewModel.pendingSteps , mainViewModel.currentService.value!!)
        SocketIOManager.logEvent("SPMOB24" , services.toString())
        val pairs = SPUtils.getIconTextViewFromValue(services!! , mainViewModel.translations)
        SPUtils.printLog(TAG , mainViewModel.backSideProofsRequired.toString())

        // The sub text is turned on only when the current service is "document" or "document_two".
        supportedTypesAdapter =
            SupportedTypesAdapter(
                pairs,
                mainViewModel.backSideProofsRequired ,
                showSubText = ServiceCheck.isCurrentService(mainViewModel , "document") || ServiceCheck.isCurrentService(mainViewModel , "document_two"),
                onItemClickListener = { item ->
                        val type = SPUtils.getTypeValue(mainViewModel.translations, item.getValue()) ?: return@SupportedTypesAdapter
                        viewModel.setDocumentType(type)
                        // The picked type leads on to the proof screen of the current service.
                        mainViewModel.orignalValueSelectedSupportedType = type
                        mainViewModel.setSelectedType(type)
                        mainViewModel.afterSupportedTypeSelection()
                })
        binding.supportedTypesList.apply {
            adapter = supportedTypesAdapter
            setHasFixedSize(true)
            layoutManager =
                LinearLayoutManager(requireContext())
        }

        // Bound to this view's lifecycle, so it is removed when the view is destroyed.
        // Each emission replaces pendingSteps and rebuilds the list, using "document" when no
        // service is set.
        mainViewModel.backSideProofsRequiredLiveData.observe(viewLifecycleOwner){
            mainViewModel.backSideProofsRequired = it
            supportedTypesAdapter?.setData(it)
            // Here a null result from getSupportedTypes becomes an empty list through orEmpty,
            // while the first build in onCreateView uses !! and fails on null.
            supportedTypesAdapter?.items = SPUtils.getIconTextViewFromValue(SPUtils.getSupportedTypes(mainViewModel.pendingSteps , mainViewModel.currentService.value?: "document").orEmpty() , mainViewModel.translations)
            supportedTypesAdapter?.notifyDataSetChanged()
        }

        // The sheet's views are found on the dialog by id after setContentView, so each !! throws
        // if the sheet layout lacks that id.
        val sheetView = CountrySheetBinding.inflate(layoutInflater )
        sheetView.appColors = AppColors
        bottomSheetDialog = BottomSheetDialog(requireContext() , com.sp.shuftipro_sdk.R.style.BottomSheetDialogTheme)
        bottomSheetDialog.setContentView(sheetView.root)
        searchBar = bottomSheetDialog.findViewById(com.sp.shuftipro_sdk.R.id.et_search_bar_sheet)!!
        crossButton = bottomSheetDialog.findViewById(com.sp.shuftipro_sdk.R.id.iv_cross_btn)!!
        val countryDialogHeadingTextView : TextView = bottomSheetDialog.findViewById(com.sp.shuftipro_sdk.R.id.tv_selection_text)!!

        var titleTranslation = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "1038")
        if (titleTranslation.isNotEmpty()) {
            // Upper-cases only the first character, so "select country" becomes "Select country".
            // An empty phrase is left empty by the guard.
            titleTranslation = titleTranslation[0].titlecase() + titleTranslation.substring(1)
        }
        countryDialogHeadingTextView.text = titleTranslation


        searchBar.hint = SPUtils.fetchPhraseAgainstID(mainViewModel.translations, "2410")

        // Runs each time the sheet opens. It reads the country file on the IO dispatcher, then
        // filters and publishes on the main thread. Context is captured first, so a detached
        // fragment skips the load.
        bottomSheetDialog.setOnShowListener {
            val ctx = context ?: return@setOnShowListener
            lifecycleScope.launch(Dispatchers.IO){
                val countries = SPUtils.readCountriesFromRaw(ctx)

                withContext(Dispatchers.Main){
                    if(countries == null) return@withContext
                    val dataResponse = mainViewModel.apiDataResponseModel
                    var filteredCountries = countries
                    // Keeps only the groups that contain a country whose trimmed, lower-cased code
                    // equals the request country. For example, a request value of " PK " matches
                    // the code "pk". This needs data and request to be non-null.
                    filteredCountries = filteredCountries.filter {
                        it.value.any { country->
                            country.code?.trim() ?.lowercase() == dataResponse.data!!.request!!.country ?.trim() ?.lowercase()
                        }
                    } as MutableMap<String, ArrayList<CountryCodeModel>>

                    viewModel.setCountriesList(filteredCountries)
                }
            }
        }

        sheetView.tvSelectionText.setTextColor(AppColors.headingColor)
        searchBar.setTextColor(AppColors.subHeadingColor)

        // Falls back to an empty string when data, request or country is absent, which sends
        // control to the selectable branch.
        val country = mainViewModel.apiDataResponseModel.data?.request?.country ?: ""
        if (country != null) {
            when{
                // A country supplied by the request locks the selector: it is not clickable, it is
                // disabled and its arrow icon is hidden.
                country.isNotEmpty() -> {
                    countryCode = country
                    binding.countrySelection.isClickable = false
                    binding.countrySelection.isEnabled = false
                    binding.ivSelectionIcon.visibility = View.GONE
                }
                else -> {
                        val dialogCountryList: RecyclerView? =
                        bottomSheetDialog.findViewById(com.sp.shuftipro_sdk.R.id.rv_country_list)

                        // Each entry is encoded as "iso&&nicename" and ordered by nicename. For
                        // example, iso "DE" with nicename "Germany" becomes "DE&&Germany". With no
                        // allowedCountries, no list is built.
                        mainViewModel.apiDataResponseModel.data?.allowedCountries?.let { allowedCountries ->
                            countriesAdapter = CountriesAdapter(
                                requireContext(), allowedCountries.map {
                                    Pair(it.nicename, "${it.iso!!}&&${it.nicename}")
                                }.sortedBy { it.first }.map { it.second },
                                this
                            )
                            dialogCountryList?.apply {
                                layoutManager = LinearLayoutManager(requireContext())
                                setHasFixedSize(true)
                                itemAnimator = DefaultItemAnimator()
                                adapter = countriesAdapter
                            }
                        }
                    // A country picked earlier and kept in the view model wins over anything read
                    // from the device.
                    if(mainViewModel.selectedCountryCode.isNotEmpty()) countryCode = mainViewModel.selectedCountryCode
                    else {
                        // Fall back to the network country, then to the device locale
                        countryCode = (requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso
                        // When the network gives no country code, the locale's country is used
                        // instead.
                        if (countryCode.isEmpty()) countryCode = requireActivity().resources.configuration.locale.country
                        }
                    }
                }
            }

        val indicatorLetterA = CountryFlags.indicatorA
        var countryFlag = CountryFlags.countryCodeToFlag(countryCode)

        // The allowed country is matched on iso without regard to case. phraseId stays "" when no
        // allowed country matches.
        val phraseId = mainViewModel.apiDataResponseModel.data?.allowedCountries?.find {
            it.iso.equals(countryCode , true)
        }?.phraseId ?: ""

        // Writing the code back lets a later visit to this screen reuse it through the
        // selectedCountryCode check above.
        mainViewModel.selectedCountryCode = countryCode
        mainViewModel.selectedCountry = SPUtils.fetchPhraseAgainstID(mainViewModel.translations , phraseId.toString() )
        val text = SPUtils.fetchPhraseAgainstID(mainViewModel.translations , phraseId.toString())
        val name = mainViewModel.apiDataResponseModel.data?.allowedCountries?.find { it.iso.equals(countryCode , true ) }?.nicename
        // The subtitle shows the allowed country's nicename, or stays empty when the code is not
        // in the allowed list.
        binding.tvSelectionSubtitle.text = name ?: ""
        binding.countryFlagView.text = countryFlag

        // Taps outside the sheet do not close it. Only the cross button or a country pick
        // dismisses it.
        bottomSheetDialog.setCanceledOnTouchOutside(false)

        searchBar.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Invoke the method to filter the list as the text is being typed
                if (::countriesAdapter.isInitialized) countriesAdapter.getFilter()?.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // The cross button just dismisses the sheet and leaves the current selection as it is.
        setSafeClickListener(crossButton , 1000 , object : oncClickListener{
            override fun onClick(view: View?, click: Boolean) {
                bottomSheetDialog.dismiss()
            }

        })

        // The consent service hides both the selector and its title, so no country is picked on
        // this screen for it.
        if(ServiceCheck.isCurrentService(mainViewModel , "consent")) {
            binding.countrySelection.visibility = View.GONE
            binding.tvSelectionTitle.visibility = View.GONE
        }

        // Showing the sheet fires the show listener above, which reloads and refilters the country
        // list every time.
        setSafeClickListener(binding.countrySelection , 1000 ,  object : oncClickListener {
            override fun onClick(view: View?, click: Boolean) {
                bottomSheetDialog.show()
            }
        })
        val backPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Tied to viewLifecycleOwner, so the callback is removed with the view and does not pile
        // up when the view is recreated.
        backPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallBack)

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Receives the picked country from the sheet. Here iso is compared to code with case, unlike
     * the case-insensitive match used in onCreateView. code must be non-null because of the !!
     * below.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun setAndShowCountryName(countryName: String?  , code : String?) {
        val phrase = mainViewModel.apiDataResponseModel.data?.allowedCountries?.find { it.iso == code }?.phraseId

        mainViewModel.selectedCountry = SPUtils.fetchPhraseAgainstID(mainViewModel.translations , phrase.toString())
        mainViewModel.selectedCountryCode = code!!
        val name = mainViewModel.apiDataResponseModel.data?.allowedCountries?.find{ it.iso == code }?.nicename
        binding.tvSelectionSubtitle.text = name.toString()
        // The flag and the subtitle are updated before the sheet is dismissed, so the screen
        // already shows the new pick when it closes.
        binding.countryFlagView.text = CountryFlags.countryCodeToFlag(code)
        bottomSheetDialog.dismiss()

        // Reruns the back-side proof check for the pending steps with the new country. Only after
        // its completeListener fires does it launch a coroutine on the fragment's lifecycleScope
        // to call onCountryNameSetComplete with this fragment.
        SPUtils.checkBackSideProofs(
            mainViewModel.pendingSteps, mainViewModel , lifecycleScope , completeListener =  {complete->
                SPUtils.printLog(TAG , "complete hogya")
                SPUtils.printLog(TAG , mainViewModel.backSideProofsRequired.toString())
                lifecycleScope.launch {
                    onCountryNameSetComplete(this@SupportedTypesFragment)
                }
            })
    }

}
