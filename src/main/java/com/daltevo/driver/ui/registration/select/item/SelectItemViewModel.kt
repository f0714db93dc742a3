/*
 * Backs a screen for picking one registration value (region, car mark, model, year or color). On
 * creation it loads the options for the type taken from saved state, stores them as state items
 * and asks for the keyboard. On a click it may save the choice through the repository, then emits
 * the picked item as a result event.
 */
package com.daltevo.driver.ui.registration.select.item

import androidx.lifecycle.SavedStateHandle
import com.daltevo.core.data.DriverRepository
import com.daltevo.core_ui.fragment.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelectItemViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: DriverRepository,
) : BaseViewModel<SelectItemState>() {

    /**
     * Required argument: if it is absent, construction fails with "type required".
     */
    private val type: SelectItemType =
        checkNotNull(savedStateHandle.get<SelectItemType>("type")) { "type required" }
    /**
     * Parent id; MODEL and YEAR dereference it with !!, so those types need it set.
     */
    private val id: String? = savedStateHandle["id"]
    /**
     * Defaults to true when the argument is absent, so saving to the server is the default.
     */
    private val apply: Boolean = savedStateHandle["apply"] ?: true

    init {
        invokeLoadingAction {
            val result = when (type) {
                SelectItemType.REGION -> repository.regions()
                SelectItemType.CAR -> repository.marks()
                SelectItemType.MODEL -> repository.models(id!!)
                SelectItemType.YEAR -> repository.years(id!!)
                SelectItemType.COLOR -> repository.colors()
            }

            result.onSuccess { list ->
                sendState {
                    copy(originalItems = list.map {
                        SelectItem(it.id, it.name)
                    })
                }
                sendEvent(SelectItemEvent.ShowKeyboard)
            }
        }
    }

    override fun createInitialState(): SelectItemState {
        return SelectItemState(type)
    }

    fun onItemClick(item: SelectItem) {
        val id = item.id
        invokeAction {
            // Without "apply" the selection is only returned, not saved to the server
            val result = if (apply) {
                when (type) {
                    SelectItemType.REGION -> repository.updateLicense(regionId = id)
                    SelectItemType.CAR -> repository.updateCar(markId = id)
                    SelectItemType.MODEL -> repository.updateCar(modelId = id)
                    SelectItemType.YEAR -> repository.updateCar(yearId = id)
                    SelectItemType.COLOR -> repository.updateCar(colorId = id)
                }
            } else {
                Result.success(Unit)
            }
            // The result event fires only on success; a failed update is still returned to
            // invokeAction.
            if (result.isSuccess) {
                sendEvent(SelectItemEvent.Result(SelectItemResult(type, item)))
            }
            result
        }
    }

    fun onQueryChanged(query: String) {
        sendState { copy(query = query) }
    }

}
