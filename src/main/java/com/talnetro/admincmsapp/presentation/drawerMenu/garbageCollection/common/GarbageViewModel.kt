/*
 * Exposes a paged list of household garbage collections that reloads when the search query or the
 * filter changes, and loads images for expanded cards. Query and filter are combined into a pair,
 * and each new pair starts a fresh repository paging flow that uses whatever dump flag is current,
 * so setIsDump must be called before the query or filter changes for it to apply. The paged result
 * is cached in viewModelScope. The employee type is fetched once at startup.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.talnetro.admincmsapp.data.entity.response.GarbageCollectionResponse
import com.talnetro.admincmsapp.data.entity.response.GarbageImage
import com.talnetro.admincmsapp.data.repository.HouseholdCollectionRepository
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.garbageCollectionFilter.GarbageCollectionFilter
import com.talnetro.admincmsapp.utils.DateTimeUtils
import com.talnetro.admincmsapp.utils.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class GarbageViewModel @Inject constructor(private val repository: HouseholdCollectionRepository) :
    ViewModel() {

    private val currentDate = DateTimeUtils.getddMMMyyyyDate()

    /**
     * Starts with today's date as both the start and end of the range, and zero in every numeric
     * field.
     */
    private val householdFilter = MutableStateFlow(
        GarbageCollectionFilter(currentDate, currentDate, 0, 0, 0, 0)
    )

    private val searchQuery = MutableStateFlow("")

    private val isDump = MutableStateFlow(false)

    val garbageImage : MutableStateFlow<GarbageImage?> = MutableStateFlow(null)
    val currentGarbageImage : MutableStateFlow<GarbageImage?> = MutableStateFlow(null)

    val empType = MutableStateFlow("W")

    init {
        viewModelScope.launch {
            // Only the repository's first emitted value is taken; until it arrives, observers see
            // "W".
            empType.emit(repository.getEmpType().first())
        }
    }

    // The dump flag is read once per query/filter change, it does not retrigger the paging flow itself
    val householdCollection: Flow<PagingData<GarbageCollectionResponse>> = combine(
        searchQuery,
        householdFilter
    ) { query, filter ->
        Pair(query, filter)
    }.flatMapLatest {
        // flatMapLatest cancels the previous paging flow whenever a new query or filter pair
        // arrives.
        repository.getHouseHoldCollection(
            isDump.first(),
            it.first,
            it.second
        )
    }.cachedIn(viewModelScope)

    fun filterBtnClicked(filter: GarbageCollectionFilter) =
        viewModelScope.launch {
            // A filter equal to the current value is not re-emitted by the StateFlow, so it does
            // not reload the list.
            householdFilter.value = filter
        }

    fun updateSearchQuery(query: String) =
        viewModelScope.launch {
            searchQuery.emit(query)
        }

    fun setIsDump(isDumpYardView: Boolean) =
        viewModelScope.launch {
            isDump.emit(isDumpYardView)
        }

    fun onCardExpanded(id: Int, position: Int) =
        viewModelScope.launch {
            // Loading and failure results are ignored, so garbageImage keeps its last value.
            repository.getGarbageImage(id).collect{
                when(it){
                    is NetworkResult.Success -> {
                        // The card position is written into the result before it is emitted, so
                        // observers receive both together.
                        it.data?.position = position
                        garbageImage.emit(it.data)
                    }
                    is NetworkResult.Loading -> {

                    }
                    is NetworkResult.Failure -> { }
                    is NetworkResult.SuccessMessage -> { }
                }
            }
        }


    fun onGarbageImageClicked(garbageImage: GarbageImage) =
        viewModelScope.launch {
            currentGarbageImage.emit(garbageImage)
        }

}
