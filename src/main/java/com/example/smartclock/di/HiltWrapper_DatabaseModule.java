/*
 * Module with no bindings of its own that brings in all of DatabaseModule through includes.
 */
package com.example.smartclock.di;

import dagger.Module;

@Module(
    includes = DatabaseModule.class
)
public final class HiltWrapper_DatabaseModule {
}
