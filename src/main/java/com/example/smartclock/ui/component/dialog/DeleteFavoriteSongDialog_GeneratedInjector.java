/*
 * Declares the one method through which a DeleteFavoriteSongDialog receives its member injection.
 */
package com.example.smartclock.ui.component.dialog;

public interface DeleteFavoriteSongDialog_GeneratedInjector {
  void injectDeleteFavoriteSongDialog(DeleteFavoriteSongDialog deleteFavoriteSongDialog);
}
