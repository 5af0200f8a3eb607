/*
 * Serves paged location details for an employee filter to the UI through a StateFlow.
 * setEmployeeFilter launches a collection of the repository's paging flow in viewModelScope and
 * pushes each PagingData it receives into that state.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.locationDetails.locationCountDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.talnetro.admincmsapp.data.entity.response.LocationDetails
import com.talnetro.admincmsapp.data.repository.LocationDetailRepository
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.employeeFilter.EmployeeFilter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LocationCountDetailsViewModel @Inject constructor(
    private val repository: LocationDetailRepository,
) : ViewModel() {
    /**
     * Holds null until the first PagingData arrives, so collectors must skip null.
     */
    val employeeLocationDetails = MutableStateFlow<PagingData<LocationDetails>?>(null)

    /**
     * Each call starts another collection alongside any earlier one unless the caller cancels the
     * returned Job.
     */
    fun setEmployeeFilter(filter: EmployeeFilter): Job {
        return viewModelScope.launch {
            repository.getEmployeeLocationDetails(filter)
                .cachedIn(viewModelScope)
                .collect { res ->
                    employeeLocationDetails.emit(res)
                }
        }
    }
}
