/*
 * Shows Attachment documents in a RecyclerView as list or grid rows, picking the row layout from
 * the GridLayoutManager's span count, and filters them by document name. onBindViewHolder reads
 * from filteredDocuments, which publishResults refills in place from the filter output; the filter
 * searches the static CompanyDocumentsFragment.sharedAttachments rather than the adapter's own
 * lists. Each row's clicks are routed by view id to the card, favorite or menu listener, and all
 * of them are ignored while clickEnabled is false.
 */
package co.zalnenix.sdk;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.DateUtils2;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.view.CompanyDocumentsFragment;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the document list, filterable by document name.
 */
public class DocumentAdapter extends RecyclerView.Adapter implements Filterable {

    public static final String TAG = "co.zalnenix.sdk.g0";

    /**
     * Receives the adapter position of the tapped card, read with getLayoutPosition at click time.
     */
    public interface OnCardClickListener {
        void onCardClick(int position);
    }

    public interface OnFavoriteClickListener {
        void onFavoriteClick(int position, ImageView favoriteButton);
    }

    /**
     * type is 1 for a list row and 2 for a grid row, and the passed view is the whole row.
     */
    public interface OnMenuClickListener {
        void onMenuClick(int position, View v, int type);
    }

    public final OnCardClickListener cardClickListener;
    public final OnFavoriteClickListener favoriteClickListener;
    public final OnMenuClickListener menuClickListener;

    /**
     * filteredDocuments and allDocuments are both the caller's list itself, not copies, so the
     * in-place changes made by publishResults are visible through the caller's reference.
     */
    public final List<Attachment> filteredDocuments;
    public final List<Attachment> allDocuments;
    public final Activity activity;
    /**
     * Read on every getItemViewType call; a span count of 1 means list rows, any other count means
     * grid rows.
     */
    public GridLayoutManager layoutManager;
    /**
     * Checked in DocumentViewHolder.onClick at click time, so toggling it affects rows already on
     * screen; false suppresses all three listeners.
     */
    public boolean clickEnabled = true;

    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    public DocumentAdapter(Activity activity, GridLayoutManager layoutManager, List<Attachment> documents, OnCardClickListener cardClickListener,
                           OnFavoriteClickListener favoriteClickListener, OnMenuClickListener menuClickListener) {
        this.layoutManager = layoutManager;
        this.filteredDocuments = documents;
        this.allDocuments = documents;
        this.cardClickListener = cardClickListener;
        this.favoriteClickListener = favoriteClickListener;
        this.menuClickListener = menuClickListener;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.filteredDocuments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DocumentViewHolder holder = (DocumentViewHolder) viewHolder;

        holder.summaryView.setText(filteredDocuments.get(position).getDocumentName());
        // companyView is hidden on every bind, for both list and grid rows.
        holder.companyView.setVisibility(View.GONE);

        // If the date cannot be formatted, the date view is cleared so that a recycled row's date
        // is not shown.
        try {
            String date = DateUtils2
                    .formatRelativeDate(
                            filteredDocuments.get(position).getNotificationDate()
                    );

            // The text is the title_received string, then the value stored under
            // ParameterKey.SPACE, then the relative date.
            holder.dateView.setText(activity.getString(R.string.title_received) + (String) Parameters.getValue(ParameterKey.SPACE) + date);
        } catch (Exception ex) {

            holder.dateView.setText("");
            ex.getMessage();
        }

        // Both branches set an icon so a recycled row never keeps the previous document's favorite
        // state.
        if (filteredDocuments.get(position).isFavorite()) {
            holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_on_cedula_sdk);
        } else {
            holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_off_cedula_sdk);
        }

        // A null read date marks the document as unread and selects the unread title style.
        if (filteredDocuments.get(position).getReadDate() == null) {
            TextViewCompat.setTextAppearance(holder.summaryView, R.style.document_notification_title_unread_SDK);
        } else {
            TextViewCompat.setTextAppearance(holder.summaryView, R.style.document_notification_title_SDK);
        }

        // A status whose visibility is false gets INVISIBLE, which keeps the chip's space; no
        // status at all gets GONE, which removes it from the layout.
        if(filteredDocuments.get(position).getCurrentStatus() != null) {
            if (!filteredDocuments.get(position).getCurrentStatus().isVisibility()) {
                holder.statusChip.setVisibility(View.INVISIBLE);
            } else {
                holder.statusChip.setVisibility(View.VISIBLE);
            }
            // The chip is styled even when it is invisible, so it is ready if the status becomes
            // visible on a later bind.
            StatusChipStyler.applyStatus(activity, holder.statusChip, filteredDocuments.get(position).getCurrentStatus(), false, R.color.cardview_document_background, false);
        }else{
            holder.statusChip.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so list and grid rows never mix within one layout
        // pass.
        if (layoutManager.getSpanCount() == 1) {
            return 1; // List layout
        } else {
            return 2; // Grid layout
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;


        // The view type is also handed to the holder, where it selects which set of view ids to
        // look up.
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_document, parent, false);
            viewHolder = new DocumentViewHolder(v, 1, cardClickListener, favoriteClickListener, menuClickListener);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_document, parent, false);
            viewHolder = new DocumentViewHolder(v, 2, cardClickListener, favoriteClickListener, menuClickListener);
        }
        return viewHolder;
    }

    @Override
    public Filter getFilter() {
        return searchFilter;
    }

    public Filter searchFilter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence charSequence) {


            // Runs on a worker thread as android.widget.Filter does; results come from
            // sharedAttachments at filtering time, not from allDocuments.
            List<Attachment> filteredList = new ArrayList<>();

            // Searching by document name, case-insensitive
            if (charSequence.toString().isEmpty()) {
                // An empty query keeps every shared attachment, which restores the full list after
                // a search is cleared.
                filteredList.addAll(CompanyDocumentsFragment.sharedAttachments);


            } else {
                // The cast requires sharedAttachments to be an ArrayList at runtime. Example:
                // query "CON" lowercases to "con", keeping "Contract.pdf" and dropping
                // "Invoice.pdf".
                for (Attachment attachment : (ArrayList<Attachment>) CompanyDocumentsFragment.sharedAttachments) {
                    if (attachment.getDocumentName().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        filteredList.add(attachment);
                    }
                }
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            allDocuments.addAll(filteredDocuments);
            // filteredDocuments is final, so it is cleared and refilled rather than reassigned;
            // notifyDataSetChanged then redraws every row on the UI thread.
            filteredDocuments.clear();
            filteredDocuments.addAll((List<Attachment>) filterResults.values);
            notifyDataSetChanged();
        }
    };

    /**
     * Holds the row views for either layout; the list and grid layouts use different ids, so
     * viewType chooses which set to look up.
     */
    public class DocumentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView summaryView;
        public TextView companyView;
        public TextView dateView;
        public ImageView favoriteIcon;
        public ImageView menuIcon;
        public Chip statusChip;
        public OnCardClickListener cardClickListener;
        public OnFavoriteClickListener favoriteClickListener;
        public OnMenuClickListener menuClickListener;

        public DocumentViewHolder(View itemView, int viewType, OnCardClickListener cardClickListener,
                                  OnFavoriteClickListener favoriteClickListener, OnMenuClickListener menuClickListener) {
            super(itemView);

            // onCreateViewHolder only passes 1 or 2; any other value would leave favoriteIcon and
            // menuIcon null and fail at the setOnClickListener calls below.
            if (viewType == 1) {
                summaryView = (TextView) itemView.findViewById(R.id.tv_notification_summary_list);
                companyView = (TextView) itemView.findViewById(R.id.tv_company_list);
                dateView = (TextView) itemView.findViewById(R.id.tv_date_received_list);
                favoriteIcon = (ImageView) itemView.findViewById(R.id.iv_favorite_list);
                menuIcon = (ImageView) itemView.findViewById(R.id.include_iv_menu_list);
                statusChip = (Chip)itemView.findViewById(R.id.chip_list);
            } else if (viewType == 2) {
                summaryView = (TextView) itemView.findViewById(R.id.tv_notification_summary_grid);
                companyView = (TextView) itemView.findViewById(R.id.tv_company_grid);
                dateView = (TextView) itemView.findViewById(R.id.tv_date_received_grid);
                favoriteIcon = (ImageView) itemView.findViewById(R.id.iv_favorite_grid);
                menuIcon = (ImageView) itemView.findViewById(R.id.include_iv_menu_grid);
                statusChip = (Chip)itemView.findViewById(R.id.chip_grid);
            }

            this.cardClickListener = cardClickListener;
            this.favoriteClickListener = favoriteClickListener;
            this.menuClickListener = menuClickListener;
            // The holder is the single click listener for the row, favorite icon and menu icon,
            // and onClick tells them apart by id.
            itemView.setOnClickListener(this);
            favoriteIcon.setOnClickListener(this);
            menuIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(clickEnabled) {
                // Card clicks fire only when the row's root view carries one of the cv_attachment
                // ids; the position is the row's current layout position, which follows the
                // filtered list.
                if (v.getId() == R.id.cv_attachment_grid || v.getId() == R.id.cv_attachment_list) {
                    cardClickListener.onCardClick(getLayoutPosition());
                } else if (v.getId() == R.id.iv_favorite_grid || v.getId() == R.id.iv_favorite_list) {
                    favoriteClickListener.onFavoriteClick(getLayoutPosition(), favoriteIcon);
                } else if (v.getId() == R.id.include_iv_menu_list) {
                    menuClickListener.onMenuClick(getLayoutPosition(), itemView, 1);
                } else if (v.getId() == R.id.include_iv_menu_grid) {
                    menuClickListener.onMenuClick(getLayoutPosition(), itemView, 2);
                }
            }
        }
    }
}
