/*
 * Reports update availability, forced update, a download URL and a Double version; all nullable.
 */
package com.talnetro.admincmsapp.data.entity.response

data class VersionUpdate(
    val status: String?,
    val isUpdateAvailable: Boolean?,
    val message: String?,
    val isForceUpdate: Boolean?,
    val downloadUrl: String?,
    val version: Double?
)
