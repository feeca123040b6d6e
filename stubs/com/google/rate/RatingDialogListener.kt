// Stand-in for the closed rating SDK's dialog listener.
package com.google.rate

abstract class RatingDialogListener {
    abstract fun onRated()

    abstract fun onLaterButtonClicked()

    abstract fun onChangeStar(rate: Int)

    abstract fun onSubmitButtonClicked(rate: Int, comment: String)

    abstract fun onDone()
}
