/*
 * Loads worker attendance for a date range and employee, and filters the loaded rows by user name.
 * Each new filter value cancels the running request and starts a new collection from the
 * repository, whose results go into workerAttendanceData. A Success with data refreshes a private
 * copy, and re-setting searchQuery then reruns the name filter over it, so search results and
 * network states share one flow. The app id and user type for each request are read from the
 * session.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.employeeAttendance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.entity.response.WorkerAttendanceResponse
import com.talnetro.admincmsapp.data.repository.WorkerAttendanceRepository
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.employeeFilter.EmployeeFilter
import com.talnetro.admincmsapp.utils.DateTimeUtils
import com.talnetro.admincmsapp.utils.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AttendanceViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val repository: WorkerAttendanceRepository,
    state: SavedStateHandle
) : ViewModel() {

    /**
     * Kept in the SavedStateHandle under "searchQuery", so the text comes back with the saved
     * state; starts empty.
     */
    val searchQuery: MutableLiveData<String> = state.getLiveData("searchQuery", "")

    /**
     * The last successful list; the search filter reads only from this copy.
     */
    private val currentAttendanceList = mutableListOf<WorkerAttendanceResponse>()

    val workerAttendanceData =
        MutableStateFlow<NetworkResult<List<WorkerAttendanceResponse>>>(NetworkResult.Loading(false))

    private val currentDate = DateTimeUtils.getddMMMyyyyDate()

    /**
     * Starts at today for both dates with employee id 0. As a StateFlow it makes the collector in
     * init load at once, and a filter that equals the current one starts no new load.
     */
    private val employeeFilter = MutableStateFlow(EmployeeFilter(currentDate, currentDate, 0))

    /**
     * Mirrors sessionManager.userType, holding "W" until the session emits.
     */
    val empType = MutableStateFlow("W")

    /**
     * The running attendance request; a newer filter cancels it, so late results of an older one
     * never replace the newer data.
     */
    private var attendanceJob: Job? = null

    init {
        viewModelScope.launch{
            sessionManager.userType.collect { type ->
                empType.emit(type)
            }
        }
        viewModelScope.launch {
            // Filters the loaded attendance by user name; an empty query shows everything
            searchQuery.asFlow().collect { query ->
                val list = mutableListOf<WorkerAttendanceResponse>()
                for (response in currentAttendanceList) {
                    if (response.userName?.lowercase()?.contains(query.lowercase()) == true) {
                        list.add(response)
                    }
                }
                // Rows with a null userName never match, so an empty query rebuilds the list from
                // the full copy to keep them.
                if (query.isEmpty()) {
                    list.clear()
                    list.addAll(currentAttendanceList)
                }
                workerAttendanceData.emit(
                    NetworkResult.Success(list)
                )
            }
        }

        viewModelScope.launch {
            employeeFilter.collect {
                attendanceJob?.cancel()
                attendanceJob = getWorkerAttendance(it.fromDate, it.toDate, it.employeeId)
            }
        }
    }

    private fun getWorkerAttendance(fromDate: String, toDate: String, employeeId: Int) =
        viewModelScope.launch {
            val appId = sessionManager.appIdFlow.first()
            val empType = sessionManager.userType.first()
            repository.getWorkerAttendance(
                appId, empType, fromDate, toDate, employeeId
            ).collect { result ->
                workerAttendanceData.emit(result)
                // Only a Success with data replaces the search copy; other results just reach the
                // UI. The current search is then applied to the new copy.
                when (result) {
                    is NetworkResult.Success -> {
                        result.data?.let {
                            currentAttendanceList.clear()
                            currentAttendanceList.addAll(it)
                            // LiveData notifies on every set, even with an unchanged value, so the
                            // search collector filters the new copy again.
                            searchQuery.value = searchQuery.value
                        }
                    }
                    else -> {}
                }
            }
        }

    /**
     * Runs the filter collector in init, which replaces any running load.
     */
    fun filterBtnClicked(filter: EmployeeFilter): Job = viewModelScope.launch {
        employeeFilter.emit(filter)
    }
}
