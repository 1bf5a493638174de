package co.zalnenix.sdk;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * Binding of toolbar_notification_inbox: the status chips, the sort and filter buttons and the
 * search bar of the inbox. The whole toolbar is also its header.
 */
public final class InboxToolbarBinding implements ViewBinding {
    public final LinearLayout root;
    public final ChipGroup chipGroup;
    public final HorizontalScrollView chipsScroll;
    public final ImageView sortButton;
    public final ImageView filterButton;
    public final LinearLayout header;
    public final LinearLayout searchContainer;
    public final SearchBarCustomBinding searchBar;

    public InboxToolbarBinding(LinearLayout root, ChipGroup chipGroup, HorizontalScrollView chipsScroll,
                               ImageView sortButton, ImageView filterButton, LinearLayout header,
                               LinearLayout searchContainer, SearchBarCustomBinding searchBar) {
        this.root = root;
        this.chipGroup = chipGroup;
        this.chipsScroll = chipsScroll;
        this.sortButton = sortButton;
        this.filterButton = filterButton;
        this.header = header;
        this.searchContainer = searchContainer;
        this.searchBar = searchBar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
