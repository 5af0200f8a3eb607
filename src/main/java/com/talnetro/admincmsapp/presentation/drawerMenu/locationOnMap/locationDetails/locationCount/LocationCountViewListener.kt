/*
 * Callback through which the location count list reports the LocationCount whose card was tapped.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.locationDetails.locationCount

import com.talnetro.admincmsapp.data.entity.response.LocationCount

interface LocationCountViewListener {
    fun onLocationCountCardClicked(locationCount: LocationCount)
}
