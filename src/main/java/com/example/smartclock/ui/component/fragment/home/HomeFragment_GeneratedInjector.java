/*
 * Declares the one method a component uses to inject a HomeFragment.
 */
package com.example.smartclock.ui.component.fragment.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
