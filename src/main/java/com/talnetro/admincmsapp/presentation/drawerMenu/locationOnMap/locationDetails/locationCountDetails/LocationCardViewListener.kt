/*
 * Callback for a tap on a location card's icon, passing that card's LocationDetails.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.locationDetails.locationCountDetails

import com.talnetro.admincmsapp.data.entity.response.LocationDetails

interface LocationCardViewListener {
    fun onLocationIconClicked(locationDetails: LocationDetails)
}
