// Stand-in for the closed SDK's Moshi factory: hands on to moshi-kotlin's KotlinJsonAdapterFactory.
package com.proxglobal.music.data.remote.moshiFactories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class MyKotlinJsonAdapterFactory : JsonAdapter.Factory by KotlinJsonAdapterFactory()
