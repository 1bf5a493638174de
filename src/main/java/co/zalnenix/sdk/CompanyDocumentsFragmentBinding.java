package co.zalnenix.sdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of company_documents_fragment, the documents of one company. The fragment finds each
 * view and builds it once all are present.
 */
public final class CompanyDocumentsFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppBarLayout appBarLayout;
    public final LinearLayout llBarCompanyDocument;
    public final EmptyStateBinding notificationInboxFragmentEmptyStateLayout;
    public final RecyclerView rvCompanyDocuments;
    public final SearchBarBinding toolbar;

    public CompanyDocumentsFragmentBinding(LinearLayout root, AppBarLayout appBarLayout,
                                           LinearLayout llBarCompanyDocument,
                                           EmptyStateBinding notificationInboxFragmentEmptyStateLayout,
                                           RecyclerView rvCompanyDocuments, SearchBarBinding toolbar) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.llBarCompanyDocument = llBarCompanyDocument;
        this.notificationInboxFragmentEmptyStateLayout = notificationInboxFragmentEmptyStateLayout;
        this.rvCompanyDocuments = rvCompanyDocuments;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
