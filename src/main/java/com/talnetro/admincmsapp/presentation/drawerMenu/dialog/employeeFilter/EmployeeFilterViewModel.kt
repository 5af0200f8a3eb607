/*
 * Holds the state of an employee filter dialog: two date strings that start at the same value, the
 * chosen employee, and an employee list loaded once the view model is built. A calendar click
 * records which date is being edited and then asks the view to open a picker. onDateSelected
 * writes the picker's result into that field, so it must come after the click. The filter click
 * packs the dates and the employee id into an EmployeeFilter and sends it to the view as a
 * one-shot event.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.dialog.employeeFilter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.talnetro.admincmsapp.data.entity.response.EmployeeList
import com.talnetro.admincmsapp.data.repository.EmployeeListRepository
import com.talnetro.admincmsapp.presentation.drawerMenu.dialog.DatePickerEvents
import com.talnetro.admincmsapp.utils.DateTimeUtils
import com.talnetro.admincmsapp.utils.NetworkResult
import com.talnetro.admincmsapp.utils.SpinnerModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EmployeeFilterViewModel @Inject constructor(
    private val employeeListRepo: EmployeeListRepository,
) : ViewModel() {

    /**
     * Written by calenderIvClicked and read by onDateSelected; false sends the picked date to
     * toDate.
     */
    private var isFromDateClicked = false

    private val currentDate = DateTimeUtils.getddMMMyyyyDate()

    val fromDate = MutableLiveData(currentDate)
    val toDate = MutableLiveData(currentDate)

    val selectedEmployee = MutableLiveData(SpinnerModel(0, "Select Employee"))
    /**
     * Stays Loading(false) until the repository flow emits its first result.
     */
    val employeeList = MutableStateFlow<NetworkResult<List<EmployeeList>>>(NetworkResult.Loading(false))
    
    // Channel for handling Filter Button Click events
    private val filterChannel = Channel<EmployeeFilterDialogEvents>()
    /**
     * Both channels are rendezvous channels, so send suspends until the view collects;
     * receiveAsFlow hands each event to only one collector.
     */
    val filterChannelEventsFlow = filterChannel.receiveAsFlow()
    
    // Channel for handling Date Picker events
    private val datePickerChannel = Channel<DatePickerEvents>()
    val datePickerEvents = datePickerChannel.receiveAsFlow()


    init {
        viewModelScope.launch {
            // Forwards every repository result into employeeList until viewModelScope is
            // cancelled.
            employeeListRepo.getEmployeeList(true).collect{
                employeeList.emit(it)
            }
        }
    }

    fun calenderIvClicked(isFromDate: Boolean, timeInMillis: Long?): Job = viewModelScope.launch {
        // The flag is set before sending, so the later date result lands in the right field.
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

    fun employeeSpinnerItemClicked(spinnerModel: SpinnerModel) {
        selectedEmployee.value = spinnerModel
    }

    fun filterBtnClicked(): Job = viewModelScope.launch {
        // first() returns the current value at once because the LiveData starts with one.
        val employee = selectedEmployee.asFlow().first()
        val model = EmployeeFilter(fromDate.value.toString(), toDate.value.toString(), employee.id)
        filterChannel.send(EmployeeFilterDialogEvents.ChangeFilterFlowValues(model))
    }

    sealed class EmployeeFilterDialogEvents {
        data class ChangeFilterFlowValues(val employeeFilter: EmployeeFilter) :
            EmployeeFilterDialogEvents()
    }
}
