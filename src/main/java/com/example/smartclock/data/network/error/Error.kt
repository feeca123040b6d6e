package com.example.smartclock.data.network.error

class Error {
    val code: Int
    val description: String

    constructor(code: Int, description: String) {
        this.code = code
        this.description = description
    }

    /**
     * Uses DEFAULT_ERROR, and a null exception message becomes an empty description.
     */
    constructor(exception: Exception) {
        code = DEFAULT_ERROR
        description = exception.message.orEmpty()
    }
}
