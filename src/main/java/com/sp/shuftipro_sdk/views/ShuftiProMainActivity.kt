/*
 * Activity that hosts the verification flow. onCreate sets up data binding, the navigation
 * controller, the back handler and network monitoring, then registers observers on MainViewModel's
 * LiveData. It then requests the camera permission if missing and calls fetchData. Each observer
 * is a separate class built with this activity, so screens, dialogs, uploads and results react to
 * view-model changes, calling back into the public helpers here. Flow state is shared through
 * DataClass and the view model, and releaseMemory clears DataClass and finishes.
 */
package com.sp.shuftipro_sdk.views

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.databinding.SpMainBinding
import app.databinding.ThemedTextButtonsBinding
import app.support.NetworkLiveData
import app.support.setSafeClickListener
import com.sp.shuftipro_sdk.R
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.shuftiproModel.encryptedIDDataModel.EncryptedID
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.sp.shuftipro_sdk.views.fragment.ConsentFragment
import kotlinx.coroutines.launch

/**
 * Hosts every screen of the verification flow in its navigation host, and the header, footer and
 * loader around it. The screen to show comes from MainViewModel.nextScreen.
 */
class ShuftiProMainActivity : AppCompatActivity() {

    lateinit var binding: SpMainBinding
    /**
     * Lazy, so the view model is fetched on first use after the activity exists; ViewModelProvider
     * keeps the same instance across configuration changes.
     */
    val viewModel: MainViewModel by lazy {
        ViewModelProvider(this)[MainViewModel::class.java]
    }
    lateinit var navController: NavController
    val navOptions: NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.enter_from_right)
        .setExitAnim(R.anim.exit_from_right)
        .build()
    /**
     * Kept so that a later call can dismiss the previous consent dialog before a new one is shown.
     */
    var consentDialogFragment: ConsentFragment? = null
    /**
     * Kept so that handleNOInternetCase shows at most one no-internet dialog at a time.
     */
    private var noInternetDialog: Dialog? = null

    /**
     * Registered as a field, before the activity is created, as the result API requires; a refusal
     * shows the denied dialog for the camera permission.
     */
    private val cameraPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (!granted) showPermissionDeniedDialog(Manifest.permission.CAMERA)
        }

    /**
     * Back on the host itself (no screen callback registered) asks for the exit dialog.
     */
    private val backPressCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Uses postValue, so the exit dialog observer runs on the main thread after this
            // returns.
            viewModel.showExitDialog.postValue(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the nav host fragment is looked up below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shufti_pro_main)
        binding.lifecycleOwner = this
        binding.setColors(AppColors)
        binding.setViewModel(viewModel)
        binding.toolbar.setColors(AppColors)
        binding.footer.setColors(AppColors)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // Registered with this activity as owner, so it is removed on destroy. Enabled callbacks
        // that screens add later take precedence over it.
        onBackPressedDispatcher.addCallback(this, backPressCallBack)

        // Assigned before registerObservers, which observes monitorLiveConnection.
        viewModel.monitorLiveConnection = NetworkLiveData(this)
        registerObservers()
        binding.footer.footerTextRight.setSafeClickListener(1000, ShowHelpDialogAction(this))

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The permission request runs asynchronously, so fetchData below starts without
            // waiting for the answer.
            cameraPermissionRequest.launch(Manifest.permission.CAMERA)
        }
        viewModel.fetchData()
    }

    private fun registerObservers() {
        val screenNavigationObserver = ScreenNavigationObserver(this)
        viewModel.nextScreen.observe(this) { screenNavigationObserver(it) }
        val exitDialogObserver = ExitDialogObserver(this)
        viewModel.showExitDialog.observe(this) { exitDialogObserver(it) }
        val helpDialogObserver = HelpDialogObserver(this)
        viewModel.showHelpDialog.observe(this) { helpDialogObserver(it) }
        val serviceChangeObserver = ServiceChangeObserver(this)
        viewModel.currentService.observe(this) { serviceChangeObserver(it) }
        val shuftiResultObserver = ShuftiResultObserver(this)
        viewModel.encryptedId.observe(this) { shuftiResultObserver(it) }

        viewModel.verificationDataApiResponse.observe(this, ObserverAdapter(VerificationResultObserver(this)))
        viewModel.serviceStatusApiResponse.observe(this, ObserverAdapter(ServiceStatusObserver(this)))
        viewModel.verificationStatusApiResponse.observe(this, ObserverAdapter(VerificationStatusObserver(this)))
        viewModel.consentStatusApiResponse.observe(this, ObserverAdapter(ConsentObserver(this)))
        viewModel.postServiceApiResponse.observe(this, ObserverAdapter(UploadStatusObserver(this)))
        viewModel.helpApiResponse.observe(this, ObserverAdapter(HelpFeedbackObserver(this)))
        viewModel.updatePercentage.observe(this, ObserverAdapter(ProgressObserver(this)))
        viewModel.releaseMemory.observe(this, ObserverAdapter(ReleaseMemoryObserver(this)))
        viewModel.monitorLiveConnection.observe(this, ObserverAdapter(NetworkObserver(this)))
    }

    /**
     * GET get/data for the stored encrypted id; fetchData asks for a new id only while none is
     * stored.
     */
    fun getDataApi() {
        viewModel.fetchData()
    }

    /**
     * True when the request asked for background checks only, which skip every screen but the
     * result.
     */
    fun checkBackgroundChecks(encryptedID: EncryptedID): Boolean {
        val request = DataClass.merchantRequestObject
        // Any of these keys in the merchant request means a screen other than the result is
        // needed.
        val otherServices = listOf("face", "document", "document_two", "address", "consent", "phone", "email_verify")
        // Example: a request with only background_checks and a null verificationUrl gives true.
        // Adding face, or receiving a non-empty URL, gives false.
        return request.has("background_checks") && otherServices.none { request.has(it) } &&
            encryptedID.verificationUrl.isNullOrEmpty()
    }

    /**
     * Shows the consent screen as a dialog over the flow; a language change shows it again.
     */
    fun showConsentDialog(isLanguageChanged: Boolean) {
        viewModel.showLoading(false)
        // On a language change the old dialog is dismissed first so two consent dialogs are not
        // stacked. Otherwise the stored reference is replaced without dismissing anything.
        if (isLanguageChanged) consentDialogFragment?.dismissAllowingStateLoss()
        consentDialogFragment = ConsentFragment().also {
            // Not cancelable, so the consent must be answered through the dialog itself.
            it.isCancelable = false
            it.show(supportFragmentManager, ConsentFragment::class.java.simpleName)
        }
        // Set after the dialog is shown, flagging it as open for the view model.
        viewModel.isConsentDialogPopup.value = true
    }

    /**
     * Asks the socket whether the supported types of the current service need a back side.
     */
    fun setBackSideProofs() {
        SPUtils.checkBackSideProofs(viewModel.pendingSteps, viewModel, lifecycleScope, BackSideProofsCallback(this))
    }

    fun onConsentDeclined() {
        // Declining consent ends the flow with the same exit map as the no-internet Exit button.
        viewModel.onResultCallback(returnExitHashMap())
    }

    fun returnExitHashMap(): HashMap<String, Any> = SPUtils.returnExitHashMap()

    /**
     * Retry reruns the request that failed (the flagged exception), Exit ends the flow as
     * cancelled.
     */
    fun handleNOInternetCase() {
        // A dialog already on screen is left as it is, so repeated failures do not stack dialogs.
        if (noInternetDialog?.isShowing == true) return
        noInternetDialog = SPUtils.showNoInternetDialog(viewModel.translations, this, {
            // Retry does nothing while there is still no connection, leaving the dialog open.
            if (SPUtils.checkInternetConnection(this)) {
                noInternetDialog?.dismiss()
                // The flagged exception type picks which request to repeat; an unlisted type
                // repeats nothing but still dismisses the dialog.
                when (viewModel.isException.type) {
                    "ENCRYPTED_KEY" -> viewModel.fetchData()
                    "VERIFICATION_DATA" -> getDataApi()
                    "SERVICE_STATUS" -> viewModel.getServiceStatusApi()
                    "VERIFICATION_STATUS" -> viewModel.getVerificationStatusApi()
                }
                lifecycleScope.launch { showNoInternetException() }
            }
        }, {
            viewModel.onResultCallback(returnExitHashMap())
        })
    }

    fun releaseMemory() {
        DataClass.clearMemory()
        viewModel.showLoading(false)
        finish()
    }

    private fun showPermissionDeniedDialog(requiredPermissions: String) {
        val dialogBinding = DataBindingUtil.inflate<ThemedTextButtonsBinding>(
            LayoutInflater.from(this), R.layout.dialogbox_sp_core, null, false
        )
        dialogBinding.setColors(AppColors)
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        // Not cancelable, so back presses and outside taps do not close it; only the primary
        // button's listener handles it.
        dialog.setCancelable(false)
        // The heading shows the permission name string, for example android.permission.CAMERA.
        dialogBinding.headingView.text = requiredPermissions
        dialogBinding.primaryButton.setOnClickListener(PermissionDeniedClickListener(dialog, requiredPermissions, this))
        dialog.show()
    }
}
