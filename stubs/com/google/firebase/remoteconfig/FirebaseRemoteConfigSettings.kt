// Stand-in for Firebase Remote Config's settings: the fetch interval has no use here.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings {
    class Builder {
        /**
         * Ignored in this stub, unlike Firebase, which uses it to throttle fetches.
         */
        fun setMinimumFetchIntervalInSeconds(seconds: Long) = this

        fun build() = FirebaseRemoteConfigSettings()
    }
}
