/*
 * Pairs a nullable total with a non-null list of EmployeeWorkSummery records.
 */
package com.talnetro.admincmsapp.data.entity.response

data class EmployeeWorkSummeryDto(
    val total : Int?,
    val listData : List<EmployeeWorkSummery>
)
