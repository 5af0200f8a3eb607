/*
 * Pairs a non-null user id with a non-null user name.
 */
package com.talnetro.admincmsapp.data.entity.response

data class EmployeeList (
    val userId: Int,
    val userName: String
)
