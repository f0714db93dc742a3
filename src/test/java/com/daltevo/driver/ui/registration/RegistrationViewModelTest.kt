/*
 * Each test builds the view model with `viewModel()`, which waits for the first step, and advances
 * with `moveTo`, which calls one callback and then polls until the expected action is current.
 * Every test instance opens a DataStore under a random name, so tests do not share state. A second
 * view model built in the same test still resumes from what the first saved. Server-side effects
 * are checked through the "METHOD /path" strings that LocalServer records.
 */
package com.daltevo.driver.ui.registration

import android.os.Looper
import com.daltevo.core.data.DataRepository
import com.daltevo.core.data.DriverRepository
import com.daltevo.core.data.FileRepository
import com.daltevo.core.data.TokenRepository
import com.daltevo.core.data.registration.RegistrationDataStore
import com.daltevo.core.data.registration.RegistrationRepository
import com.daltevo.core.data.registration.RegistrationSetup
import com.daltevo.core.data.registration.dto.id.ActionId
import com.daltevo.core.data.registration.dto.id.BlockId
import com.daltevo.core.data.registration.dto.id.MessageId
import com.daltevo.core.di.ParametersProvider
import com.daltevo.driver.start.AppRunner
import com.daltevo.driver.ui.registration.domain.KycInteractor
import com.daltevo.driver.ui.registration.select.date.SelectDateResult
import com.daltevo.driver.ui.registration.select.date.SelectDateType
import com.daltevo.driver.ui.registration.select.input.SelectInputResult
import com.daltevo.driver.ui.registration.select.input.SelectInputType
import com.daltevo.driver.ui.registration.select.item.SelectItem
import com.daltevo.driver.ui.registration.select.item.SelectItemResult
import com.daltevo.driver.ui.registration.select.item.SelectItemType
import com.daltevo.util.data.DataStore
import com.daltevo.util.file.AppFileProvider
import com.daltevo.util.state.NavigationState
import com.daltevo.util.state.error.ErrorEvent
import com.daltevo.util.state.event.CommonEvent
import com.sp.shuftipro_sdk.listener.ShuftiVerifyListener
import java.lang.reflect.Proxy
import java.util.UUID
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The chat's step advance as RegistrationViewModel drives it through RegistrationRepository,
 * RegistrationDataStore and RegistrationSetup, against a local server answering each path as told.
 */
@RunWith(AppRunner::class)
class RegistrationViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val server = LocalServer()
    private val factory = server.factory

    /** The phone's storage: it outlives every view model and repository built on it. */
    private val dataStore = DataStore(context, "registration-vm-${UUID.randomUUID()}")

    /**
     * Each test instance starts its own server, so each one is stopped after its test.
     */
    @After
    fun stop() = server.stop()

    /**
     * Builds the real repository graph over the shared dataStore and the local server's factory,
     * the same way a fresh app start would.
     */
    private fun viewModel(): RegistrationViewModel {
        // Every ParametersProvider method answers "test".
        val parameters = Proxy.newProxyInstance(
            ParametersProvider::class.java.classLoader, arrayOf(ParametersProvider::class.java)
        ) { _, _, _ -> "test" } as ParametersProvider
        val fileRepository = FileRepository(context, AppFileProvider(context, context.packageName), factory)
        val repository = RegistrationRepository(
            RegistrationDataStore(dataStore, RegistrationSetup(context)),
            fileRepository,
            DriverRepository(dataStore, factory.driverService, factory.deleteService),
            DataRepository(dataStore, TokenRepository(context, parameters)),
        )
        // Returns only once the step is known, whether it was restored from storage or freshly
        // started.
        return RegistrationViewModel(repository, fileRepository).also { model -> await { model.action != null } }
    }

    /**
     * This is null until the view model has loaded its first step.
     */
    private val RegistrationViewModel.action: ActionId?
        get() = currentState.actionExtra?.action

    /**
     * Idles the main looper in 10 ms rounds for up to 5 s, and on timeout fails with the requests
     * recorded so far.
     */
    private fun await(condition: () -> Boolean) = server.await(condition)

    /**
     * If the expected action is already current, the wait ends at once, so this helper proves a
     * step change only when the expected action differs from the current one.
     */
    private fun RegistrationViewModel.moveTo(expected: ActionId, step: RegistrationViewModel.() -> Unit) {
        step()
        await { action == expected }
    }

    @Test
    fun permissionStepsAdvanceOnlyOnTheirGrant() {
        val viewModel = viewModel()
        assertEquals(ActionId.WELCOME, viewModel.action)
        viewModel.moveTo(ActionId.NOTIFICATIONS_PERMISSION) { onActionClick() }

        // On the notifications step the action asks for the permission by event, and the step
        // itself does not change.
        viewModel.onActionClick()
        await { viewModel.lastEvent == RegistrationEvent.RequestNotificationsPermission }
        // Denied once: the rationale; denied for good: the settings branch with its instructions.
        viewModel.moveTo(ActionId.NOTIFICATIONS_PERMISSION_RATIONALE) { onNotificationsRationaleResult(false) }
        // A `true` rationale result means the permission is denied for good, which leads to the
        // settings branch.
        viewModel.moveTo(ActionId.NOTIFICATIONS_PERMISSION_SETTINGS) { onNotificationsRationaleResult(true) }
        // The instructions bubble opens its GIF.
        await { viewModel.currentState.messages.any { (it as? MessageItem)?.message?.id == MessageId.NOTIFICATIONS_PERMISSION_SETTINGS_INSTRUCTIONS } }
        // The newest MessageItem is the instructions bubble the await above waited for.
        viewModel.onMessageInClick(viewModel.currentState.messages.filterIsInstance<MessageItem>().last())
        @Suppress("UNCHECKED_CAST")
        val directions = (viewModel.navigation as StateFlow<NavigationState>).value.navigation?.navDirections
        // The GIF is passed as a raw resource id under "resId".
        assertEquals(com.daltevo.driver.R.id.toInstructions, directions?.actionId)
        assertEquals(com.daltevo.driver.R.raw.instruction_notifications, directions?.arguments?.getInt("resId"))
        // On the settings step the action button sends the driver to the system settings.
        viewModel.onActionClick()
        await { viewModel.lastEvent == CommonEvent.OpenSettings }

        // Back from the settings with the grant: the camera step; a resume without the camera
        // grant keeps it.
        viewModel.moveTo(ActionId.CAMERA_PERMISSION) { onResumeResult(true, false) }
        // The notifications grant is back but the camera grant is not, and the step must not
        // advance.
        viewModel.onResumeResult(true, false)
        // A fixed 20 rounds of about 10 ms replace `await`, because the expected outcome is that
        // nothing changes.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(ActionId.CAMERA_PERMISSION, viewModel.action)
        viewModel.moveTo(ActionId.KYC) { onCameraPermissionGrantedResult() }
        // Progress reads 100 once KYC is reached.
        assertEquals(100, viewModel.currentState.registrationProgress)
    }

    /**
     * Grants both permissions directly, skipping the rationale and settings branches.
     */
    private fun toKyc(viewModel: RegistrationViewModel) {
        viewModel.moveTo(ActionId.NOTIFICATIONS_PERMISSION) { onActionClick() }
        viewModel.moveTo(ActionId.CAMERA_PERMISSION) { onNotificationsPermissionGrantedResult() }
        viewModel.moveTo(ActionId.KYC) { onCameraPermissionGrantedResult() }
    }

    /** The SDK's answer handed to KycInteractor's listener, KycInteractor wired as the fragment wires it. */
    private fun sdkAnswers(viewModel: RegistrationViewModel, answer: Map<String, Any>) {
        // The error message follows the "<message>. Try again." form that the fragment builds.
        val interactor = KycInteractor(
            onCurrentLanguageCode = { "en" },
            onKycResult = { viewModel.onKycSuccessResult() },
            onKycWarning = { viewModel.onKycWarningResult(it) },
            onKycError = { viewModel.onKycErrorResult(it, "${it.message}. Try again.") },
        )
        // Reaches the private `listener` field by reflection, so renaming that field breaks this
        // helper.
        val listener = KycInteractor::class.java.getDeclaredField("listener")
            .apply { isAccessible = true }.get(interactor) as ShuftiVerifyListener
        listener.verificationStatus(answer)
    }

    @Test
    fun aCancelledKycIsAWarningAndTheStepStays() {
        val viewModel = viewModel()
        toKyc(viewModel)
        // Cancelled in the SDK: a warning, and the step stays.
        sdkAnswers(viewModel, mapOf("event" to "verification.cancelled"))
        await { viewModel.lastEvent is ErrorEvent }
        // A cancellation only emits an error event and leaves the driver on the KYC step.
        assertEquals(ActionId.KYC, viewModel.action)
    }

    @Test
    fun aSecondKycFailureIsCriticalAndCompletesByItself() {
        val viewModel = viewModel()
        toKyc(viewModel)
        // After the first failure the step is KYC_ERROR, and no completion call is made yet.
        viewModel.moveTo(ActionId.KYC_ERROR) { onKycErrorResult(Exception("Timeout"), "Timeout. Try again.") }
        assertTrue("GET /profile/kyc/complete" !in server.requests)

        // The second failure turns the step critical, and the view model calls GET
        // /profile/kyc/complete on its own.
        viewModel.moveTo(ActionId.KYC_CRITICAL) { onKycErrorResult(Exception("Timeout"), "Timeout. Try again.") }
        await { "GET /profile/kyc/complete" in server.requests }
    }

    @Test
    fun picksMoveThroughLicenseAndCarAndSurviveARestart() {
        val viewModel = viewModel()
        toKyc(viewModel)
        viewModel.moveTo(ActionId.SELECT_REGION) { onKycSuccessResult() }

        viewModel.moveTo(ActionId.SELECT_LICENSE_NUMBER) {
            onSelectItemResult(SelectItemResult(SelectItemType.REGION, SelectItem(3, "Duhok")))
        }
        viewModel.moveTo(ActionId.SELECT_LICENSE_ISSUED_DATE) {
            onSelectInputResult(SelectInputResult(SelectInputType.LICENSE_NUMBER, "LN-12345"))
        }
        viewModel.moveTo(ActionId.SELECT_CAR) {
            onSelectDateResult(SelectDateResult(SelectDateType.LICENSE_ISSUED_DATE, 1_600_000_000_000))
        }
        // The newest MessageItem belongs to the car step, so the one just before it must be the
        // stored date result.
        assertEquals(MessageId.SELECT_LICENSE_ISSUED_DATE_RESULT, viewModel.currentState.messages
            .filterIsInstance<MessageItem>().dropLast(1).last().message.id)
        viewModel.moveTo(ActionId.SELECT_MODEL) {
            onSelectItemResult(SelectItemResult(SelectItemType.CAR, SelectItem(2, "Kia")))
        }
        // The models asked for are those of the mark just picked.
        assertEquals("2", viewModel.currentState.actionExtra?.data)
        // The car pick moves the chat into the car information block.
        assertEquals(BlockId.CAR_INFORMATION, viewModel.currentState.block?.id)

        // A new start of the app on the same phone storage resumes at the same step.
        val restarted = viewModel()
        assertEquals(ActionId.SELECT_MODEL, restarted.action)
        assertEquals("2", restarted.currentState.actionExtra?.data)
        // Waits for the restored message history to reach the same length before continuing from
        // the restarted view model.
        await { restarted.currentState.messages.size == viewModel.currentState.messages.size }
        restarted.moveTo(ActionId.SELECT_YEAR) {
            onSelectItemResult(SelectItemResult(SelectItemType.MODEL, SelectItem(21, "Cerato")))
        }
        // The model step's data now carries the picked model id 21, in place of the make id "2".
        assertEquals("21", restarted.currentState.actionExtra?.data)
    }
}
