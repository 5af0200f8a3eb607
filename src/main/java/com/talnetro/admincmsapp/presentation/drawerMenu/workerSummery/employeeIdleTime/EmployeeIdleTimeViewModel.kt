/*
 * Holds the search text and the employee filter as state flows and turns each change of either one
 * into a new paged query to the repository. Both flows start with a value, so combine emits a pair
 * straight away and then again on every later change. flatMapLatest drops the previous paging
 * stream when a new pair arrives. cachedIn keeps loaded pages in viewModelScope, so collectors
 * that resubscribe reuse them instead of reloading.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.workerSummery.employeeIdleTime

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.talnetro.admincmsapp.data.entity.response.EmployeeIdleTime
import com.talnetro.admincmsapp.data.repository.EmployeeIdleTimeRepo
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.employeeFilter.EmployeeFilter
import com.talnetro.admincmsapp.utils.DateTimeUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class EmployeeIdleTimeViewModel @Inject constructor(private val repository: EmployeeIdleTimeRepo) :
    ViewModel() {

    private val currentDate = DateTimeUtils.getddMMMyyyyDate()

    /**
     * The default filter uses today's date as both bounds, so the first query covers only the
     * current day.
     */
    private val employeeFilter = MutableStateFlow(EmployeeFilter(currentDate, currentDate, 0))
    private val searchQuery = MutableStateFlow("")

    fun filterBtnClicked(filter: EmployeeFilter) = viewModelScope.launch {
        employeeFilter.value = filter
    }

    fun updateSearchQuery(query: String) = viewModelScope.launch {
        searchQuery.emit(query)
    }

    /**
     * Typing a query while a filter is set keeps that filter, because combine pairs each new value
     * with the latest value of the other flow.
     */
    val employeeIdleTime: Flow<PagingData<EmployeeIdleTime>> =
        combine(searchQuery, employeeFilter) { s, ef -> Pair(s, ef) }.flatMapLatest { (s, ef) ->
            repository.getEmployeeIdleTime(s, ef)
        }.cachedIn(viewModelScope)

}
