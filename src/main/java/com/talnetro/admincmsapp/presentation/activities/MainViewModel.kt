/*
 * MainViewModel copies session data from SessionManager into state flows for the main activity's
 * header and navigation drawer, and turns drawer, filter and logout clicks into one-shot events.
 * Three coroutines started in init keep the app name, user email and drawer menu in step with the
 * session, and the drawer menu is rebuilt whenever the user type changes. Each click handler
 * launches a coroutine in viewModelScope and returns its Job. Events go into a channel exposed as
 * a flow, so each event is delivered to only one collector.
 */
package com.talnetro.admincmsapp.presentation.activities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.presentation.activities.utils.DrawerList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

private const val TAG = "MainViewModel"

@HiltViewModel
class MainViewModel @Inject constructor(
    private val sessionManager: SessionManager
) : ViewModel() {

    /**
     * A channel built with no capacity is a rendezvous channel, so each send suspends until the
     * activity receives the event; events sent while nothing collects wait in their suspended
     * coroutine instead of being dropped.
     */
    private val mainActivityEventChannel = Channel<MainActivityEvents>()
    val mainActivityEvents = mainActivityEventChannel.receiveAsFlow()

    /**
     * Property initializers run top to bottom, so this default "W" is what builds the first drawer
     * list on the line that creates navDrawerMenuList, before the session's userType flow emits.
     */
    var userType: String = "W"
    val appNameFlow = MutableStateFlow("")
    val userEmailId = MutableStateFlow("")
    val navDrawerMenuList = MutableStateFlow(DrawerList.getNavDrawerList(userType))

    init {
        viewModelScope.launch {
            // Each flow is collected in its own coroutine because collect suspends for as long as
            // the flow is active, so a later collect in the same coroutine would not start until
            // the earlier flow completed.
            sessionManager.appName.collect {
                    appNameFlow.emit(it)
            }
        }

        viewModelScope.launch {
            sessionManager.tokenRequestFlow.collect {
                // The userName of each token request is what the header shows as the email.
                userEmailId.emit(it.userName)
            }
        }

        viewModelScope.launch {
            sessionManager.userType.collect {
                // The field is updated before the menu is rebuilt, so both reflect the same user
                // type.
                userType = it
                navDrawerMenuList.emit(DrawerList.getNavDrawerList(it))
            }
        }
    }

    fun userFilterBtnClicked(): Job =
        viewModelScope.launch {
            // Reads the type straight from the session with first() instead of using the cached
            // field, so the dialog gets the stored value even if the collector in init has not yet
            // run.
            val type = sessionManager.userType.first()
            mainActivityEventChannel.send(MainActivityEvents.ShowUserTypeDialog(type))
        }

    fun logOutBtnClicked(): Job =
        viewModelScope.launch {
            // The logged-out flag is saved before the navigation event is sent, because send can
            // suspend until the activity takes the event.
            sessionManager.saveIsUserLogin(false)
            mainActivityEventChannel.send(MainActivityEvents.NavigateToLoginPage)
        }

    fun onDrawerMenuItemSelected(pageConst: Int, reportPageConst: Int?): Job =
        viewModelScope.launch {
            // CloseDrawer is always sent first, so the drawer closes before any navigation event,
            // even when pageConst matches no branch.
            mainActivityEventChannel.send(MainActivityEvents.CloseDrawer)
            // Navigate to correct page as per `pageConst`
            when (pageConst) {
                // The household, street sweeping and liquid waste screens all open
                // householdFragment with isDump false and differ only in their title string
                // resource.
                DrawerList.HOUSEHOLD_COLLECTION_SCREEN -> {
                    mainActivityEventChannel.send(
                        MainActivityEvents.NavigateToGarbageCollectionFragment(
                            R.id.householdFragment,
                            false,
                            R.string.household_collection
                        )
                    )
                }
                DrawerList.STREET_SWEEPING_POINT_SCREEN -> {
                    mainActivityEventChannel.send(
                        MainActivityEvents.NavigateToGarbageCollectionFragment(
                            R.id.householdFragment,
                            false,
                            R.string.street_collection
                        )
                    )
                }
                DrawerList.LIQUID_WASTE_CLEANING_POINT_SCREEN -> {
                    mainActivityEventChannel.send(
                        MainActivityEvents.NavigateToGarbageCollectionFragment(
                            R.id.householdFragment,
                            false,
                            R.string.liquid_collection
                        )
                    )
                }
                // The only branch that sets isDump to true.
                DrawerList.DUMP_YARD_TRIP_COLLECTION_SCREEN -> {
                    mainActivityEventChannel.send(
                        MainActivityEvents.NavigateToGarbageCollectionFragment(
                            R.id.dumpYardTripFragment,
                            true,
                            1
                        )
                    )
                }

                DrawerList.HOUSE_ON_MAP_SCREEN -> {
                    mainActivityEventChannel.send(
                        MainActivityEvents.NavigateToDestination(
                            R.id.houseOnMapFragment
                        )
                    )
                }

                // The only branch that uses NavigateToMapFragment, and it always passes
                // isFilterVisible as true.
                DrawerList.ON_MAP_LOCATION_SCREEN -> {
                    mainActivityEventChannel.send(
                        MainActivityEvents.NavigateToMapFragment(
                            R.id.mapFragment,
                            true
                        )
                    )
                }
                DrawerList.LOCATION_DETAILS_SCREEN -> {
                    mainActivityEventChannel.send(
                        MainActivityEvents.NavigateToDestination(
                            R.id.locationDetailsFragment
                        )
                    )
                }
                DrawerList.ATTENDANCE_SCREEN -> {
                    mainActivityEventChannel.send(
                        MainActivityEvents.NavigateToDestination(
                            R.id.attendanceFragment
                        )
                    )
                }
                DrawerList.EMPLOYEE_IDLE_SUMMERY_SCREEN -> {
                    mainActivityEventChannel.send(
                        MainActivityEvents.NavigateToDestination(
                            R.id.employeeIdleTimeFragment
                        )
                    )
                }
                DrawerList.WORKER_SUMMERY_SCREEN -> {
                    mainActivityEventChannel.send(
                        MainActivityEvents.NavigateToDestination(
                            R.id.employeeWorkSummeryFragment
                        )
                    )
                }
                DrawerList.REPORTS_SCREEN -> {
                    // A null reportPageConst sends no navigation event for the reports screen, but
                    // SetDashboardSelection is still sent below.
                    reportPageConst?.let {
                        mainActivityEventChannel.send(
                            MainActivityEvents.NavigateToReport(it)
                        )
                    }
                }
            }
            // Because the rendezvous send above only returns once the navigation event has been
            // received, this pause makes SetDashboardSelection reach the activity at least 200 ms
            // after it took that event.
            delay(200)
            mainActivityEventChannel.send(MainActivityEvents.SetDashboardSelection)
        }

    /**
     * A sealed hierarchy lets the activity's when over these events be exhaustive. Objects carry
     * no data, and data classes carry the destination id plus any screen arguments.
     */
    sealed class MainActivityEvents {
        object NavigateToLoginPage : MainActivityEvents()
        object SetDashboardSelection : MainActivityEvents()
        data class ShowUserTypeDialog(val userType: String) : MainActivityEvents()
        object CloseDrawer : MainActivityEvents()
        data class NavigateToDestination(val destinationId: Int) : MainActivityEvents()
        data class NavigateToGarbageCollectionFragment(
            val destinationId: Int,
            val isDump: Boolean,
            val titleResourceId: Int
        ) : MainActivityEvents()

        data class NavigateToMapFragment(
            val destinationId: Int,
            val isFilterVisible: Boolean
        ) : MainActivityEvents()

        data class NavigateToReport(val selectedReport: Int) : MainActivityEvents()
    }
}
