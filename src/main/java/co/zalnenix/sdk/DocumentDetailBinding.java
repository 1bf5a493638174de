package co.zalnenix.sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of document_detail_fragment: the document's name, path, type, size and reception
 * date, its rejection container, its signatures and the button that opens it. The fragment finds
 * each view and builds it once all are present.
 */
public final class DocumentDetailBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ButtonBinding buttonShowDocument;
    public final ContainerRejectionBinding containerRejection;
    public final LinearLayout detailLayout;
    public final RecyclerView signatureList;
    public final TextView signaturesTitle;
    public final TextView receptionDate;
    public final TextView documentDetail;
    public final TextView documentName;
    public final TextView documentSize;
    public final TextView documentType;

    public DocumentDetailBinding(RelativeLayout root, ButtonBinding buttonShowDocument,
                                 ContainerRejectionBinding containerRejection, LinearLayout detailLayout,
                                 RecyclerView signatureList, TextView signaturesTitle, TextView receptionDate,
                                 TextView documentDetail, TextView documentName, TextView documentSize,
                                 TextView documentType) {
        this.root = root;
        this.buttonShowDocument = buttonShowDocument;
        this.containerRejection = containerRejection;
        this.detailLayout = detailLayout;
        this.signatureList = signatureList;
        this.signaturesTitle = signaturesTitle;
        this.receptionDate = receptionDate;
        this.documentDetail = documentDetail;
        this.documentName = documentName;
        this.documentSize = documentSize;
        this.documentType = documentType;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
