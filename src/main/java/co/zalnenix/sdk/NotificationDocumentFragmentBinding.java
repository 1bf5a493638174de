package co.zalnenix.sdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of notification_document_fragment, the list of companies that sent documents. The
 * fragment finds each view and builds it once all are present.
 */
public final class NotificationDocumentFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppBarLayout abDocument;
    public final NoConnectionError inDocumentDisabledServiceLayout;
    public final ErrorLayoutBinding inDocumentErrorLayout;
    public final LinearLayout llBarDocument;
    public final NoAccessBiometricBinding noAccessBiometricAuthenticationLayout;
    public final EmptyStateBinding notificationInboxFragmentEmptyStateLayout;
    public final RecyclerView rvCompanyList;
    public final SwipeRefreshLayout swRefresh;
    public final SearchBarBinding toolbarDocuments;

    public NotificationDocumentFragmentBinding(LinearLayout root, AppBarLayout abDocument,
                                               NoConnectionError inDocumentDisabledServiceLayout,
                                               ErrorLayoutBinding inDocumentErrorLayout, LinearLayout llBarDocument,
                                               NoAccessBiometricBinding noAccessBiometricAuthenticationLayout,
                                               EmptyStateBinding notificationInboxFragmentEmptyStateLayout,
                                               RecyclerView rvCompanyList, SwipeRefreshLayout swRefresh,
                                               SearchBarBinding toolbarDocuments) {
        this.root = root;
        this.abDocument = abDocument;
        this.inDocumentDisabledServiceLayout = inDocumentDisabledServiceLayout;
        this.inDocumentErrorLayout = inDocumentErrorLayout;
        this.llBarDocument = llBarDocument;
        this.noAccessBiometricAuthenticationLayout = noAccessBiometricAuthenticationLayout;
        this.notificationInboxFragmentEmptyStateLayout = notificationInboxFragmentEmptyStateLayout;
        this.rvCompanyList = rvCompanyList;
        this.swRefresh = swRefresh;
        this.toolbarDocuments = toolbarDocuments;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
