/*
 * Declares the one method a component uses to inject a FavoriteMusicFragment.
 */
package com.example.smartclock.ui.component.fragment.music;

public interface FavoriteMusicFragment_GeneratedInjector {
  void injectFavoriteMusicFragment(FavoriteMusicFragment favoriteMusicFragment);
}
