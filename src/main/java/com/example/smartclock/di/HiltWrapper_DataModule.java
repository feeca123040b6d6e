/*
 * Module with no bindings of its own that brings in all of DataModule through includes.
 */
package com.example.smartclock.di;

import dagger.Module;

@Module(
    includes = DataModule.class
)
public final class HiltWrapper_DataModule {
}
