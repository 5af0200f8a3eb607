/*
 * Holds the selections of a house-on-map filter dialog and turns them into one filter event when
 * asked. At construction it starts four coroutines that copy employee, ward, property-type and
 * garbage-type results from repositories into state flows, each of which starts as a non-loading
 * Loading value. The spinner and radio callbacks store the chosen ids in LiveData fields, and
 * picking a ward also restarts the area request. filterBtnClicked reads every stored value, builds
 * a HouseOnMapFilter and sends it through a channel that is exposed as filterChannelEventsFlow.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.filterDialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.entity.response.Area
import com.talnetro.admincmsapp.data.entity.response.EmployeeList
import com.talnetro.admincmsapp.data.entity.response.ItemType
import com.talnetro.admincmsapp.data.entity.response.Ward
import com.talnetro.admincmsapp.data.repository.EmployeeListRepository
import com.talnetro.admincmsapp.data.repository.GarbageTypeRepository
import com.talnetro.admincmsapp.data.repository.PropertyTypeRepository
import com.talnetro.admincmsapp.data.repository.ZoneWardAreaRepository
import com.talnetro.admincmsapp.utils.DateTimeUtils
import com.talnetro.admincmsapp.utils.NetworkResult

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HouseOnMapFilterViewModel @Inject constructor(
    private val employeeListRepo: EmployeeListRepository,
    private val zoneWardRepo: ZoneWardAreaRepository,
    private val garbageTypeRepo: GarbageTypeRepository,
    private val propertyTypeRepo: PropertyTypeRepository,
    sessionManager: SessionManager,
) : ViewModel() {

    /* variables */
    private val currentDate = DateTimeUtils.getddMMMyyyyDate()

    /**
     * Starts at today's date from DateTimeUtils and can be set to null, which filterBtnClicked
     * turns into the text "null".
     */
    val selectedDate: MutableLiveData<String?> = MutableLiveData(currentDate)
    private var employeeId: MutableLiveData<Int> = MutableLiveData(0)

    val employeeList = MutableStateFlow<NetworkResult<List<EmployeeList>>>(NetworkResult.Loading(false))
    val userType: Flow<String?> = sessionManager.userType
    val wardList = MutableStateFlow<NetworkResult<List<Ward>>>(NetworkResult.Loading(false))
    val areaList = MutableStateFlow<NetworkResult<List<Area>>>(NetworkResult.Loading(false))
    val propertyTypeList = MutableStateFlow<NetworkResult<List<ItemType>>>(NetworkResult.Loading(false))
    val garbageTypeList = MutableStateFlow<NetworkResult<List<ItemType>>>(NetworkResult.Loading(false))

    val searchQuery = MutableStateFlow("")

    private var wardId: MutableLiveData<Int> = MutableLiveData(0)
    private var areaId: MutableLiveData<Int> = MutableLiveData(0)
    private var propertyTypeId: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Starts at -1, while the other id fields start at 0.
     */
    private var garbageTypeId: MutableLiveData<Int> = MutableLiveData(-1)
    val filterType: MutableLiveData<Int> = MutableLiveData(0)

    /*** Event Channel for Filter Flow Values ***/
    private val filterChannel = Channel<HouseOnMapFilterDialogEvents>()
    /**
     * Each event is delivered to only one collector, because receiveAsFlow shares a single channel
     * among all collectors.
     */
    val filterChannelEventsFlow = filterChannel.receiveAsFlow()

    /*** HouseOnMap Filter Events ***/
    sealed class HouseOnMapFilterDialogEvents {
        data class ChangeFilterFlowValues(val filter: HouseOnMapFilter) : HouseOnMapFilterDialogEvents()
    }

    init {
        /** fetch employee list **/
        viewModelScope.launch {
            employeeListRepo.getEmployeeList(true).collect {
                employeeList.emit(it)
            }
        }

        /** fetch ward list **/
        viewModelScope.launch {
            // The ward list is requested only once, here, while the area list waits for a ward to
            // be picked.
            zoneWardRepo.getWard(-1).collect {
                wardList.emit(it)
            }
        }

        /** fetch property type list **/
        viewModelScope.launch {
            propertyTypeRepo.getPropertyType().collect {
                propertyTypeList.emit(it)
            }
        }

        /** fetch garbage type list **/
        viewModelScope.launch {
            garbageTypeRepo.getGarbageTypeList().collect {
                garbageTypeList.emit(it)
            }
        }

    }

    /** update search query **/
    fun updateSearchQuery(query: String) = viewModelScope.launch {
        // A query equal to the current value is not re-emitted, because StateFlow skips equal
        // values.
        searchQuery.emit(query)
    }

    /**
     * The running area request; a newer ward cancels it, so its late list never replaces the
     * newer one.
     */
    private var areaJob: Job? = null

    /** function to get area list **/
    private fun getAreaList(wardId: Int) = viewModelScope.launch {
        // Collects until the repository flow ends or the job is cancelled, and each emission
        // replaces the whole area list.
        zoneWardRepo.getArea(wardId).collect {
            areaList.emit(it)
        }
    }

    fun wardSpinnerItemClicked(id: Long) {
        // Cancelling before relaunching keeps at most one area collection alive.
        areaJob?.cancel()
        areaJob = getAreaList(id.toInt())
        // toInt() keeps only the low 32 bits of the Long id, so ids outside the Int range change
        // value.
        wardId.value = id.toInt()
    }

    fun filterRadioBtnClicked(filterType: Int) {
        // The value is only stored here and is read when the filter button is pressed.
        this.filterType.value = filterType
    }

    fun areaSpinnerItemClicked(id: Long) {
        areaId.value = id.toInt()
    }

    fun propertyTypeSpinnerItemClicked(id: Long) {
        propertyTypeId.value = id.toInt()
    }

    fun segregationSpinnerItemClicked(id: Long) {
        garbageTypeId.value = id.toInt()
    }

    fun employeeSpinnerItemClicked(id: Long) {
        employeeId.value = id.toInt()
    }

    /**
     * Function to change the filter flow values
     */
    fun filterBtnClicked() = viewModelScope.launch {
        // Every LiveData read here was created with a value, so first() returns the current value
        // as soon as the flow starts observing.
        val employeeId = employeeId.asFlow().first()
        val wardId = wardId.asFlow().first()
        val areaId = areaId.asFlow().first()
        val garbageTypeId = garbageTypeId.asFlow().first()
        val propertyTypeId = propertyTypeId.asFlow().first()
        val filterType = filterType.asFlow().first()
        // Kotlin's toString on a null String? gives "null", so the filter never receives a null
        // date.
        val selectedDate = selectedDate.value.toString()
        val searchQuery = searchQuery.first().toString()

        /* HouseOnMapFilter object */
        val filter = HouseOnMapFilter(garbageTypeId, employeeId, wardId, areaId, propertyTypeId, selectedDate, filterType, searchQuery )

        // Channel() with no capacity is a rendezvous channel, so this coroutine suspends until a
        // collector of filterChannelEventsFlow takes the event.
        filterChannel.send(
            HouseOnMapFilterDialogEvents.ChangeFilterFlowValues(
                filter
            )
        )
    }
}
