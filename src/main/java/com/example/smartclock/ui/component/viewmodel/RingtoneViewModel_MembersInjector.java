/*
 * Sets the contentResolver field of a RingtoneViewModel after the object already exists. The
 * instance form pulls a value from its provider on each injectMembers call. The static
 * injectContentResolver does the bare assignment and is what RingtoneViewModel_Factory calls right
 * after construction.
 */
package com.example.smartclock.ui.component.viewmodel;

import android.content.ContentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RingtoneViewModel_MembersInjector implements MembersInjector<RingtoneViewModel> {
  private final Provider<ContentResolver> contentResolverProvider;

  public RingtoneViewModel_MembersInjector(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  public static MembersInjector<RingtoneViewModel> create(
      Provider<ContentResolver> contentResolverProvider) {
    return new RingtoneViewModel_MembersInjector(contentResolverProvider);
  }

  @Override
  public void injectMembers(RingtoneViewModel instance) {
    injectContentResolver(instance, contentResolverProvider.get());
  }

  public static void injectContentResolver(RingtoneViewModel instance,
      ContentResolver contentResolver) {
    // Overwrites any earlier value, and a null resolver is stored as is, with no check here.
    instance.contentResolver = contentResolver;
  }
}
