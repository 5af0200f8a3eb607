/*
 * Backs the garbage-collection filter dialog. It loads the employee and zone lists when created,
 * and loads wards and then areas as the user picks a zone and then a ward. It holds the date range
 * and the four spinner selections. When the filter button is pressed, it sends them as one
 * GarbageCollectionFilter through a channel. For dates, calenderIvClicked must run before
 * onDateSelected, because it records which of the two dates the picked value updates.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.dialog.garbageCollectionFilter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.talnetro.admincmsapp.data.entity.response.Area
import com.talnetro.admincmsapp.data.entity.response.EmployeeList
import com.talnetro.admincmsapp.data.entity.response.Ward
import com.talnetro.admincmsapp.data.entity.response.Zone
import com.talnetro.admincmsapp.data.repository.EmployeeListRepository
import com.talnetro.admincmsapp.data.repository.ZoneWardAreaRepository
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.DatePickerEvents
import com.talnetro.admincmsapp.utils.DateTimeUtils
import com.talnetro.admincmsapp.utils.NetworkResult
import com.talnetro.admincmsapp.utils.SpinnerModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FilterDialogViewModel @Inject constructor(
    private val employeeListRepo: EmployeeListRepository,
    private val zoneWardRepo: ZoneWardAreaRepository
) : ViewModel() {

    /**
     * Both channels use the default rendezvous capacity, so each send suspends until the dialog
     * collects the event, and each event reaches only one collector.
     */
    private val filterChannel = Channel<FilterDialogEvents>()
    val filterChannelEventsFlow = filterChannel.receiveAsFlow()

    private val datePickerChannel = Channel<DatePickerEvents>()
    val datePickerEvents = datePickerChannel.receiveAsFlow()

    /**
     * Both ends of the range start at today's date, in the format DateTimeUtils produces.
     */
    private val currentDate = DateTimeUtils.getddMMMyyyyDate()
    val fromDate: MutableLiveData<String> = MutableLiveData(currentDate)
    val toDate: MutableLiveData<String> = MutableLiveData(currentDate)
    /**
     * Tells onDateSelected which field to write. It starts false, so a date selected before any
     * calendar click goes into toDate.
     */
    private var isFromDateClicked = false

    /**
     * Each list holds NetworkResult.Loading(false) until its repository flow emits. The ward and
     * area lists keep it until a zone or ward is picked.
     */
    val employeeList = MutableStateFlow<NetworkResult<List<EmployeeList>>>(NetworkResult.Loading(false))
    val zoneList = MutableStateFlow<NetworkResult<List<Zone>>>(NetworkResult.Loading(false))
    val wardList = MutableStateFlow<NetworkResult<List<Ward>>>(NetworkResult.Loading(false))
    val areaList = MutableStateFlow<NetworkResult<List<Area>>>(NetworkResult.Loading(false))

    /**
     * Each selection starts with id 0 and a prompt text. A spinner left unpicked passes id 0 into
     * the filter.
     */
    val selectedEmployee =
        MutableLiveData(SpinnerModel(0, "Select Employee"))
    val selectedZone =
        MutableLiveData(SpinnerModel(0, "Select Zone"))
    val selectedWard =
        MutableLiveData(SpinnerModel(0, "Select Ward/Prabhag"))
    val selectedArea =
        MutableLiveData(SpinnerModel(0, "Select Area"))

    sealed class FilterDialogEvents {
        data class ChangeFilterFlowValues(val householdFilter: GarbageCollectionFilter) : FilterDialogEvents()
    }

    /**
     * Both collections run in viewModelScope, so they stop when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            employeeListRepo.getEmployeeList(true).collect {
                employeeList.emit(it)
            }
        }

        viewModelScope.launch {
            zoneWardRepo.getZone().collect {
                zoneList.emit(it)
            }
        }
    }

    fun calenderIvClicked(isFromDate: Boolean, timeInMillis: Long?) = viewModelScope.launch {
        isFromDateClicked = isFromDate
        datePickerChannel.send(DatePickerEvents.ShowDatePickerDialog(timeInMillis))
    }

    fun onDateSelected(selectedDate: String) {
        if (isFromDateClicked) {
            fromDate.value = selectedDate
        } else {
            toDate.value = selectedDate
        }
    }

    /**
     * The running ward and area requests; a newer pick cancels the older one, so its late list
     * never replaces the newer one.
     */
    private var wardJob: Job? = null
    private var areaJob: Job? = null

    private fun getWardList(zoneId: Int) = viewModelScope.launch {
        zoneWardRepo.getWard(zoneId).collect {
            wardList.emit(it)
        }
    }

    private fun getAreaList(wardId: Int) = viewModelScope.launch {
        zoneWardRepo.getArea(wardId).collect {
            areaList.emit(it)
        }
    }

    fun employeeSpinnerItemClicked(spinnerModel: SpinnerModel) {
        selectedEmployee.value = spinnerModel
    }

    /**
     * Loads the wards for the picked zone, then stores the zone selection. The ward and area of
     * another zone are reset to their prompts.
     */
    fun zoneSpinnerItemClicked(spinnerModel: SpinnerModel) {
        wardJob?.cancel()
        wardJob = getWardList(spinnerModel.id)
        selectedZone.value = spinnerModel
        // The reset also runs when the same zone is picked again, so picking it again clears the
        // ward and area choices.
        selectedWard.value = SpinnerModel(0, "Select Ward/Prabhag")
        selectedArea.value = SpinnerModel(0, "Select Area")
    }

    /**
     * Works like zoneSpinnerItemClicked one level down: it cancels the pending area load, starts a
     * load for this ward, and resets only the area selection.
     */
    fun wardSpinnerItemClicked(spinnerModel: SpinnerModel) {
        areaJob?.cancel()
        areaJob = getAreaList(spinnerModel.id)
        selectedWard.value = spinnerModel
        selectedArea.value = SpinnerModel(0, "Select Area")
    }

    fun areaSpinnerItemClicked(spinnerModel: SpinnerModel) {
        selectedArea.value = spinnerModel
    }

    /**
     * Every selection LiveData has a value from construction, so each asFlow().first() returns the
     * current pick at once. For example, if nothing was picked, the employee, zone, ward and area
     * ids are all 0.
     */
    fun filterBtnClicked() = viewModelScope.launch {
        val employeeId = selectedEmployee.asFlow().first().id
        val zoneId = selectedZone.asFlow().first().id
        val wardId = selectedWard.asFlow().first().id
        val areaId = selectedArea.asFlow().first().id

        // The constructor takes the ids in the order employee, ward, area, zone, which differs
        // from the order they are read above.
        val filter = GarbageCollectionFilter(
            fromDate.value.toString(), toDate.value.toString(),
            employeeId, wardId, areaId, zoneId
        )

        // The returned Job stays suspended here until the dialog receives the event.
        filterChannel.send(FilterDialogEvents.ChangeFilterFlowValues(filter))
    }


}
