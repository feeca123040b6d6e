/*
 * Holds two boolean flags that Moshi reads from JSON and that Android passes between components as
 * a hand-written Parcelable, with each flag stored as an int.
 */
package com.example.smartclock.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CMPModel(
    @Json(name = "status")
    val status:Boolean = false,
    @Json(name = "status_dialog")
    val status_dialog:Boolean = false
) : Parcelable{

    /**
     * Writes status and then status_dialog as 1 or 0. createFromParcel reads them back in this
     * same order, so the two must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (status) 1 else 0)
        out.writeInt(if (status_dialog) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CMPModel> {
        override fun createFromParcel(parcel: Parcel): CMPModel {
            return CMPModel(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CMPModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CMPModel> = Creator()
    }

}
