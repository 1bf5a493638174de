package co.zalnenix.sdk;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of notification_inbox_fragment, the notification inbox. The fragment finds each view
 * and builds it once all are present.
 */
public final class InboxLayout implements ViewBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appBar;
    public final NoConnectionError disabledServiceLayout;
    public final ErrorLayoutBinding errorLayout;
    public final EmptyStateBinding emptyStateLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final InboxToolbarBinding toolbar;

    public InboxLayout(ConstraintLayout root, AppBarLayout appBar, NoConnectionError disabledServiceLayout,
                       ErrorLayoutBinding errorLayout, EmptyStateBinding emptyStateLayout,
                       RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, InboxToolbarBinding toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.disabledServiceLayout = disabledServiceLayout;
        this.errorLayout = errorLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
