package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.util

private const val FORCE_CLUSTERING = -1
