@file:JvmName("ErrorKt")

package com.example.smartclock.data.network.error

/**
 * General codes run from -1 to -3, and field-specific codes start at -101.
 */
const val DEFAULT_ERROR: Int = -3

const val NETWORK_ERROR: Int = -2

const val NO_INTERNET_CONNECTION: Int = -1

const val PASS_WORD_ERROR: Int = -101

const val USER_NAME_ERROR: Int = -102

const val CHECK_YOUR_FIELDS: Int = -103

const val SEARCH_ERROR: Int = -104
