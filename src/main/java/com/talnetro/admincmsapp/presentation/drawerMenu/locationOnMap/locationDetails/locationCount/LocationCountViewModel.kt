/*
 * Supplies a paged list of per-employee location counts that reloads whenever the search text or
 * the date/employee filter changes, and turns a card tap into a one-shot navigation event. The
 * search text and the filter live in two state flows, and the paged list is rebuilt from the
 * latest value of both. Navigation events go through a channel that the screen collects as a flow.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.locationDetails.locationCount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.talnetro.admincmsapp.data.entity.response.LocationCount
import com.talnetro.admincmsapp.data.repository.LocationDetailRepository
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.employeeFilter.EmployeeFilter
import com.talnetro.admincmsapp.utils.DateTimeUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LocationCountViewModel @Inject constructor(
    private val repository: LocationDetailRepository
) : ViewModel() {

    /**
     * A channel made with no capacity argument is a rendezvous channel, so each event is delivered
     * to exactly one collector and the sender waits until that collector takes it.
     */
    private val channel = Channel<LocationDetailsEvent>()
    val locationDetailsEvent: Flow<LocationDetailsEvent> = channel.receiveAsFlow()

    private val currentDate = DateTimeUtils.getddMMMyyyyDate()
    /**
     * Starts with today as both the from date and the to date, and 0 as the third argument.
     */
    private val employeeFilter = MutableStateFlow(EmployeeFilter(currentDate, currentDate, 0))

    private val searchQuery = MutableStateFlow("")

    /**
     * Both inputs start with a value, so the first page load starts at once; flatMapLatest cancels
     * the previous repository flow on each change (typing "ab" then "abc" drops the "ab" load),
     * and cachedIn keeps loaded pages for collectors for the life of viewModelScope.
     */
    val employeeLocationCount: Flow<PagingData<LocationCount>> = searchQuery.combine(employeeFilter) { query, filter ->
        Pair(query, filter)
    }.flatMapLatest { (searchQ, filter) ->
        repository.getEmployeeLocationCount(searchQ, filter)
    }.cachedIn(viewModelScope)

    fun filterBtnClicked(filter: EmployeeFilter): Job = viewModelScope.launch {
        employeeFilter.value = filter
    }

    fun updateSearchQuery(query: String): Job = viewModelScope.launch {
        searchQuery.emit(query)
    }

    fun onLocationCountCardClicked(locationCount: LocationCount): Job = viewModelScope.launch {
        // first() returns the state flow's current value immediately.
        employeeFilter.first().let { filter ->
            locationCount.userId?.let {
                EmployeeFilter(filter.fromDate, filter.toDate, it)
            }?.also { emplFilter ->
                locationCount.userName?.let {
                    LocationDetailsEvent.NavigateToLocationCountDetails(it, emplFilter)
                }?.also {
                    // Suspends until the screen collects the event.
                    channel.send(it)
                }
            }
        }
    }

    /*================================ Event Class Area ==============================================*/

    sealed class LocationDetailsEvent {
        data class NavigateToLocationCountDetails(
            val userName: String,
            val employeeFilter: EmployeeFilter
        ) : LocationDetailsEvent()
    }

    /*================================ Event Class Area ==============================================*/


}
