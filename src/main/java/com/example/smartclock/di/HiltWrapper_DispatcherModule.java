/*
 * Module with no bindings of its own that brings in all of DispatcherModule through includes.
 */
package com.example.smartclock.di;

import dagger.Module;

@Module(
    includes = DispatcherModule.class
)
public final class HiltWrapper_DispatcherModule {
}
