/*
 * Holds an update notice that Moshi parses from JSON, with JSON keys set by the @Json annotations,
 * and passes it between Android components as a Parcelable. The parcel constructor must read
 * fields in exactly the order writeToParcel writes them: two booleans as ints, the version code,
 * three strings, the required-codes list as a size and then its elements, and finally the package
 * string.
 */
package com.example.smartclock.data.config

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushUpdate(
    @Json(name = "status") val status: Boolean = false,
    @Json(name = "required") val required: Boolean = false,
    @Json(name = "version_code") val version_code: Int = 0,
    @Json(name = "version_name") val version_name: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "message") val message: String = "",
    @Json(name = "version_code_required") val version_code_required: List<Int> = emptyList(),
    @Json(name = "new_package") @SerializedName("new_package") val newPackage: String = ""
): Parcelable {
    /**
     * Each !! throws if a string slot reads back as null, but writeToParcel only writes non-null
     * fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // list is stored as its size followed by each element
        List(parcel.readInt()) { parcel.readInt() },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as 1 or 0; the constructor treats any nonzero int as true.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeInt(if (required) 1 else 0)
        parcel.writeInt(version_code)
        parcel.writeString(version_name)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeInt(version_code_required.size)
        for (number in version_code_required) {
            parcel.writeInt(number)
        }
        parcel.writeString(newPackage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PushUpdate> {
        override fun createFromParcel(parcel: Parcel): PushUpdate {
            return PushUpdate(parcel)
        }

        override fun newArray(size: Int): Array<PushUpdate?> {
            return arrayOfNulls(size)
        }
    }
}
