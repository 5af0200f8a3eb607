/*
 * Pairs a list of idle-time records with a nullable total count.
 */
package com.talnetro.admincmsapp.data.entity.response

data class EmployeeIdleTimeDTO (

    val total: Int? ,

    val listData: List<EmployeeIdleTime>

)
