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
     * A missing "type" or "uri" argument throws here, so the ViewModel cannot be created without
     * both.
     */
    private val type = savedStateHandle.get<SelectPhotoType>("type")
        ?: error("type required")
    private val uri = (savedStateHandle.get<String>("uri")
        ?: error("uri required")).toUri()

    override fun createInitialState() = SelectPhotoState(uri)

    fun onDoneClick() {
        invokeAction {
            // Nothing below runs unless the upload succeeds, so a failed upload sends no result
            // event.
            fileRepository.uploadPhoto(uri).onSuccess { result ->
                val fileId = result.file.id
                // Only the seven car-photo types update the car record; any other type skips the
                // update but still sends the result below.
                when (type) {
                    SelectPhotoType.FRONT -> driverRepository.updateCar(carPhotoFront = fileId)
                    SelectPhotoType.LEFT -> driverRepository.updateCar(carPhotoLeft = fileId)
                    SelectPhotoType.BACK -> driverRepository.updateCar(carPhotoBack = fileId)
                    SelectPhotoType.RIGHT -> driverRepository.updateCar(carPhotoRight = fileId)
                    SelectPhotoType.DASHBOARD -> driverRepository.updateCar(carPhotoDashboard = fileId)
                    SelectPhotoType.FRONT_SEATS -> driverRepository.updateCar(carPhotoFrontSeats = fileId)
                    SelectPhotoType.BACK_SEATS -> driverRepository.updateCar(carPhotoBackSeats = fileId)
                    else -> {}
                }

                sendEvent(
                    SelectPhotoEvent.Result(
                        data = SelectPhotoResult(
                            type = type,
                            id = result.file.id,
                            uri = result.localUri.toString()
                        )
                    )
                )
            }
        }
    }
}
