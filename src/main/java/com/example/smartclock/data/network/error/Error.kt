/*
 * Pairs a numeric error code with a description, and defines the negative codes that go into it.
 */
package com.example.smartclock.data.network.error

class Error {
    val code: Int
    val description: String

    constructor(code: Int, description: String) {
        this.code = code
        this.description = description
    }

    /**
     * An exception always gives DEFAULT_ERROR (-3), and its description is empty when the message
     * is null.
     */
    constructor(exception: Exception) {
        code = DEFAULT_ERROR
        description = exception.message.orEmpty()
    }
}

const val DEFAULT_ERROR: Int = -3

const val NETWORK_ERROR: Int = -2

const val NO_INTERNET_CONNECTION: Int = -1

const val PASS_WORD_ERROR: Int = -101

const val USER_NAME_ERROR: Int = -102

const val CHECK_YOUR_FIELDS: Int = -103

const val SEARCH_ERROR: Int = -104
