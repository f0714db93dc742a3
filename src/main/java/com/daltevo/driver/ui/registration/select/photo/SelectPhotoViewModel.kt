/*
 * Uploads a chosen photo and, for car photo types, saves the uploaded file's id on the driver's
 * car before reporting back to the screen. The photo type and its URI come from SavedStateHandle
 * and are read once, when the view model is built; the initial state carries the same URI.
 * onDoneClick chains the upload into the car update and only then sends a result event with the
 * type, the server file id and the local URI.
 */
package com.daltevo.driver.ui.registration.select.photo

import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import com.daltevo.core.data.DriverRepository
import com.daltevo.core.data.FileRepository
import com.daltevo.core_ui.fragment.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelectPhotoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fileRepository: FileRepository,
    private val driverRepository: DriverRepository,
) : BaseViewModel<SelectPhotoState>() {

    /**
     * A missing key throws during construction, so the view model cannot exist without both
     * arguments.
     */
    private val type = savedStateHandle.get<SelectPhotoType>("type")
        ?: error("type required")
    private val uri = (savedStateHandle.get<String>("uri")
        ?: error("uri required")).toUri()

    override fun createInitialState() = SelectPhotoState(uri)

    fun onDoneClick() {
        invokeAction {
            // Nothing below runs unless the upload succeeds, and a rejected car update is returned
            // in its place, so either failure sends no result event and shows its error.
            fileRepository.uploadPhoto(uri).mapCatching { result ->
                val fileId = result.file.id
                // Each listed type writes to its own car field, and the names do not match one to
                // one: for example, LEFT fills carPhotoAngleId and RIGHT fills carPhotoSideId.
                when (type) {
                    SelectPhotoType.FRONT -> driverRepository.updateCar(carPhotoFrontId = fileId)
                    SelectPhotoType.LEFT -> driverRepository.updateCar(carPhotoAngleId = fileId)
                    SelectPhotoType.BACK -> driverRepository.updateCar(carPhotoBehindId = fileId)
                    SelectPhotoType.RIGHT -> driverRepository.updateCar(carPhotoSideId = fileId)
                    SelectPhotoType.DASHBOARD -> driverRepository.updateCar(carInteriorPhotoDashboardId = fileId)
                    SelectPhotoType.FRONT_SEATS -> driverRepository.updateCar(carInteriorPhotoFrontId = fileId)
                    SelectPhotoType.BACK_SEATS -> driverRepository.updateCar(carInteriorPhotoBackId = fileId)
                    else -> Result.success(Unit)
                }.getOrThrow()

                // The else branch returns success, so a type with no car field skips the update
                // but still reaches this event.
                sendEvent(
                    SelectPhotoEvent.Result(
                        result = SelectPhotoResult(
                            type = type,
                            id = result.file.id,
                            localUri = result.localUri.toString()
                        )
                    )
                )
            }
        }
    }
}
