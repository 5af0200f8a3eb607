/*
 * Carries one employee record in which only userId and userName are non-null; imoNo and
 * userDesignation are typed Any?, so readers must check their runtime type.
 */
package com.talnetro.admincmsapp.data.entity.response

data class EmployeeDTO(
    val bloodGroup: String?,
    val employeeType: String?,
    val gcTarget: String?,
    val imoNo: Any?,
    val isActive: Boolean?,
    val userAddress: String?,
    val userDesignation: Any?,
    val userEmployeeNo: String?,
    val userId: Int,
    val userLoginId: String?,
    val userMobileNumber: String?,
    val userName: String,
    val userPassword: String?
)
