/*
 * Binds the search bar layout's views to typed fields by looking up five required children under a
 * root LinearLayout, one of them wrapped in its own SearchBarCustomBinding. bind checks each
 * lookup in turn and stops at the first missing view, throwing with that view's resource name, so
 * a returned binding has every field set.
 */
package co.zalnenix.sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView listTypeIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final SearchBarCustomBinding searchBarCustom;

  public SearchBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout searchBar,
      @NonNull ImageView filterIcon, @NonNull ImageView listTypeIcon, @NonNull ImageView menuIcon,
      @NonNull SearchBarCustomBinding searchBarCustom) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.filterIcon = filterIcon;
    this.listTypeIcon = listTypeIcon;
    this.menuIcon = menuIcon;
    this.searchBarCustom = searchBarCustom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the ID that was not found.
    missingId: {
      id = R.id.container_search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.iv_filter_documents;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.iv_list_type;
      ImageView listTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (listTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_open_menu_az;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.search_bar_custom;
      View searchBarCustom = ViewBindings.findChildViewById(rootView, id);
      if (searchBarCustom == null) {
        break missingId;
      }
      // The nested layout is bound separately, from its own root view.
      SearchBarCustomBinding binding_searchBarCustom = SearchBarCustomBinding.bind(searchBarCustom);

      // rootView must itself be a LinearLayout; any other type throws ClassCastException here.
      return new SearchBarBinding((LinearLayout) rootView, searchBar, filterIcon, listTypeIcon,
          menuIcon, binding_searchBarCustom);
    }
    // getResourceName gives the full package:type/entry name; for example, a missing iv_list_type
    // yields a message ending in id/iv_list_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
