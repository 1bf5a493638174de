package co.zalnenix.sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the custom search bar: the search field and the placeholder text shown over it.
 */
public final class SearchBarCustomBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView placeholderText;

  /** The search field's own close and magnifier icons, from the platform SearchView layout. */
  public final ImageView clearIcon, searchIcon;

  public SearchBarCustomBinding(@NonNull View rootView, @NonNull SearchView searchView,
      @NonNull TextView placeholderText) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.placeholderText = placeholderText;
    this.clearIcon = searchView.findViewById(
        searchView.getResources().getIdentifier("search_close_btn", "id", "android"));
    this.searchIcon = searchView.findViewById(
        searchView.getResources().getIdentifier("search_mag_icon", "id", "android"));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sv_search_notification;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_search_notification;
      TextView placeholderText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      return new SearchBarCustomBinding(rootView, searchView, placeholderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
