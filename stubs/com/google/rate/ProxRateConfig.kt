// Stand-in for the closed rating SDK's config: no rating dialog is ever shown.
package com.google.rate

class ProxRateConfig {
    fun setListener(listener: RatingDialogListener) {}
}
