package com.talnetro.admincmsapp.presentation.map

/**
 * Stored by name as Serializable. Renaming a constant breaks restoring saved arguments.
 */
enum class MapUseCase {
    LiveLocationUseCase,
    HouseRouteUseCase,
    EmployeeRouteUseCase,
    LocationRouteUseCase,
    LocationDetailsUseCase,
}
