/*
 * Keeps a search text and an employee filter as state flows and turns them into one paged stream
 * of employee work summaries from the repository. A change to either value restarts the repository
 * query through flatMapLatest, which drops the previous paging stream. cachedIn keeps loaded pages
 * in viewModelScope, so a screen that collects again reuses them. The filter starts with today as
 * both dates and 0 as its third value.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.workerSummery.employeeWorkSummery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.entity.response.EmployeeWorkSummery
import com.talnetro.admincmsapp.data.repository.EmployeeWorkSummeryRepo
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
class EmployeeWorkSummeryViewModel @Inject constructor(
    private val repository: EmployeeWorkSummeryRepo,
    private val sessionManager: SessionManager
) : ViewModel() {

    /**
     * The date is read once, when the view model is built, so the default filter keeps that day
     * for the life of the view model.
     */
    private val currentDate = DateTimeUtils.getddMMMyyyyDate()

    private val employeeFilter = MutableStateFlow(
        EmployeeFilter(currentDate, currentDate, 0)
    )
    /**
     * Both flows hold a value from the start, so combine emits at once and the first page loads
     * without any user action.
     */
    private val searchQuery = MutableStateFlow("")

    val empType = sessionManager.userType
    val employeeWorkSummery: Flow<PagingData<EmployeeWorkSummery>>

    init {
        // Reload the paged summary whenever the search text or the filter changes
        employeeWorkSummery = combine(
            searchQuery,
            employeeFilter
        ) { query, filter ->
            Pair(query, filter)
        }
            .flatMapLatest { (query, filter) ->
                repository.getEmployeeWorkSummery(query, filter)
            }
            .cachedIn(viewModelScope)
    }

    fun filterBtnClicked(filter: EmployeeFilter) =
        viewModelScope.launch {
            // StateFlow drops a value equal to the current one, so applying the same filter again
            // does not reload the list.
            employeeFilter.value = filter
        }

    fun updateSearchQuery(query: String) =
        viewModelScope.launch {
            // A query equal to the current one emits nothing, so repeating the same search does
            // not restart paging.
            searchQuery.emit(query)
        }
}
