/*
 * Tags a value with one of three states; only DataError sets errorCode, and it always leaves data
 * null.
 */
package com.example.smartclock.data

sealed class Resource<T>(val data: T?, val errorCode: Int?) {

    class Success<T>(data: T) : Resource<T>(data, null)

    class Loading<T>(data: T? = null) : Resource<T>(data, null)

    class DataError<T>(errorCode: Int) : Resource<T>(null, errorCode)

    override fun toString(): String {
        /**
         * The when is exhaustive over the three sealed subclasses, so it needs no else branch.
         */
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is DataError<*> -> "Error[exception=$errorCode]"
            is Loading<*> -> "Loading"
        }
    }
}
