/*
 * Holds one user's idle-time record and lets it pass through Android Parcels. The time, address
 * and coordinate fields are all strings. writeToParcel writes the fields in a fixed order and
 * CREATOR reads them back in that same order. Adding, removing or reordering a field means
 * changing both together.
 */
package com.talnetro.admincmsapp.data.entity.response

import android.os.Parcel
import android.os.Parcelable

/**
 * isExpanded is the only mutable property. It defaults to false and is parcelled like the other
 * fields.
 */
data class EmployeeIdleTime(
    val id: Int?,

    val userId: Int?,

    val userName: String?,

    val date: String?,

    val startTime: String?,

    val daEndDate: String?,

    val endTime: String?,

    val idleTime: String?,

    val startAddress: String?,

    val endAddress: String?,

    val startLat: String?,

    val startLong: String?,

    val endLat: String?,

    val endLong: String?,

    val daDateTime: String?,

    val result: Int?,

    val totalIdleTimeMin: Int?,

    var isExpanded: Boolean = false

) : Parcelable {
    /**
     * Returns 0 because only ints and strings are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A nullable Int is written as a flag followed by the value. 0 marks null, and 1 means the
        // value follows. So a null id takes one slot and an id of 5 writes 1 then 5.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }

        if (userId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(userId)
        }

        // writeString accepts null, so the string fields need no presence flag.
        out.writeString(userName)
        out.writeString(date)
        out.writeString(startTime)
        out.writeString(daEndDate)
        out.writeString(endTime)

        out.writeString(idleTime)
        out.writeString(startAddress)
        out.writeString(endAddress)
        out.writeString(startLat)
        out.writeString(startLong)
        out.writeString(endLat)
        out.writeString(endLong)
        out.writeString(daDateTime)

        if (result == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(result)
        }

        if (totalIdleTimeMin == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalIdleTimeMin)
        }

        // The Boolean is stored as 1 for true and 0 for false.
        out.writeInt(if (isExpanded) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmployeeIdleTime> = object : Parcelable.Creator<EmployeeIdleTime> {
            override fun createFromParcel(parcel: Parcel): EmployeeIdleTime {
                // Each flag is read first, and the value is read only when the flag is nonzero.
                // This keeps every read aligned with writeToParcel.
                return EmployeeIdleTime(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<EmployeeIdleTime?> {
                return arrayOfNulls(size)
            }
        }
    }
}
