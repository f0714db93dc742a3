/*
 * Hosts the app's navigation and picks the top-level screen to show. While the activity is
 * started, it combines the auth state with the KYC status. ScreenResolver turns each pair into a
 * Screen, and ScreenNavigator opens it only when it differs from currentScreen. currentScreen is
 * saved in the instance state and restored, so recreation does not navigate twice. A second
 * collector passes every authorization value from AuthorizedFlow to FcmTokenSyncer. Launch and new
 * intents, including those from push notifications, go to the view model, whose events open the
 * main screen or show the update dialog.
 */
package com.daltevo.driver.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.LottieAnimationView
import com.daltevo.core.data.AuthRepository
import com.daltevo.core.data.DataRepository
import com.daltevo.core.data.FcmTokenRepository
import com.daltevo.core.data.LanguageRepository
import com.daltevo.core_ui.dialog.dialog
import com.daltevo.driver.NavGraphDirections
import com.daltevo.driver.R
import com.daltevo.util.navigation.navigate
import com.daltevo.util.state.EmptyState
import com.daltevo.util.state.StateViewModel
import com.daltevo.util.state.UiEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The single activity: routes between the top-level screens by the auth state and the KYC status,
 * keeps the FCM token in sync, plays the splash and checks for an update.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<EmptyState>() {

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var dataRepository: DataRepository

    @Inject
    lateinit var fcmTokenRepository: FcmTokenRepository

    @Inject
    lateinit var languageRepository: LanguageRepository

    /**
     * Supplies the state and events the base class routes to handleState and handleEvent, through
     * getViewModel.
     */
    private val viewModel: MainActivityViewModel by viewModels()

    /**
     * The resolver, navigator and syncer are built when the activity object is constructed, before
     * onCreate. Each holds the activity itself.
     */
    private val screenResolver = ScreenResolver(this)

    private val screenNavigator = ScreenNavigator(this)

    private val fcmTokenSyncer = FcmTokenSyncer(this)

    /**
     * The screen last opened by the router, kept across recreation so a restored back stack is
     * not navigated again.
     */
    private var currentScreen: Screen? = null

    /**
     * Saved by name and restored with valueOf. Renaming or removing a constant makes restoring an
     * older saved value throw IllegalArgumentException.
     */
    enum class Screen {
        LOGIN,
        REGISTRATION,
        STATUS,
        MODERATION,
        OFFICE,
        ONBOARDING_NOTIFICATIONS,
        ONBOARDING,
        MAIN,
    }

    override fun getViewModel(): StateViewModel<EmptyState> = viewModel

    /**
     * EmptyState carries no data, so there is nothing to render.
     */
    override fun handleState(state: EmptyState) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fields are injected by now: Hilt_MainActivity injects when the context is available.
        languageRepository.initialize()
        // The layout must be set before the requireViewById calls below, which throw if a view id
        // is missing.
        setContentView(R.layout.activity_main)

        // Null on a fresh start, so the first resolved screen is always opened. After recreation,
        // a screen equal to the restored one is skipped.
        currentScreen = savedInstanceState?.getString(KEY_SCREEN)?.let { Screen.valueOf(it) }

        val animationView = ActivityCompat.requireViewById<LottieAnimationView>(this, R.id.animationView)
        val contentView = ActivityCompat.requireViewById<View>(this, R.id.navHostFragment)
        // The listener gets both the splash animation and the nav host view, and reacts to the
        // animation's events.
        animationView.addAnimatorListener(SplashFadeListener(animationView, contentView))

        // repeatOnLifecycle cancels the collection when the activity stops and starts it anew on
        // each start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Resolved again on every start, so permissions granted outside the app are seen.
                combine(authRepository.authState, dataRepository.kycStatus) { authState, status ->
                    screenResolver.resolve(authState, status)
                }.collect { screen ->
                        if (screen != currentScreen) {
                            // Recorded before opening, so later emissions that resolve to the same
                            // screen are ignored.
                            currentScreen = screen
                            screenNavigator.openScreen(screen)
                        }
                    }
            }
        }

        // Unlike the screen router, this collector is not bound to STARTED. It runs from creation
        // until the activity is destroyed, in the background too.
        lifecycleScope.launch {
            AuthorizedFlow(authRepository.authState).collect { isAuthorized ->
                fcmTokenSyncer.sync(isAuthorized)
            }
        }

        // The initial request runs only on first creation, not after rotation or a restore from
        // saved state.
        if (savedInstanceState == null) {
            viewModel.initialRequest()
        }
        // isNew is false after recreation, so the view model can tell a relaunched original intent
        // from a fresh one.
        viewModel.onHandleIntent(intent, isNew = savedInstanceState == null)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, getIntent would keep returning the intent that first started the
        // activity.
        setIntent(intent)
        viewModel.onHandleIntent(intent, isNew = true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written until the router has opened a screen, so a restore before that also
        // starts from null.
        currentScreen?.let { outState.putString(KEY_SCREEN, it.name) }
    }

    /**
     * The base class handles its shared events first. ToMain uses singleTop so repeated events do
     * not stack copies of the main screen. A non-skippable update gets no negative button and
     * cannot be cancelled, which leaves updating as the only choice.
     */
    override fun handleEvent(event: UiEvent) {
        super.handleEvent(event)
        when (event) {
            is MainActivityEvent.ToMain -> navigate(NavGraphDirections.toMain(), singleTop = true)

            is MainActivityEvent.DialogUpdateAvailable -> dialog(
                title = getString(com.daltevo.core_ui.R.string.new_update_available_title),
                positiveButton = getString(com.daltevo.core_ui.R.string.update_now_button),
                negativeButton = if (event.skippable) getString(com.daltevo.core_ui.R.string.skip) else null,
                description = getString(com.daltevo.core_ui.R.string.new_update_available_description),
                positiveClickListener = OpenPlayStoreAction(viewModel),
                negativeClickListener = DismissDialogAction(viewModel),
                cancelable = event.skippable,
            )
        }
    }

    private companion object {
        const val KEY_SCREEN = "main_activity.screen"
    }
}
