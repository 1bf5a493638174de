/*
 * Binds a list of Attachment records into RecyclerView rows that switch between a list layout and
 * a grid layout according to the GridLayoutManager's span count. For each bound row the adapter
 * looks up the company name through the attachment's notification on a worker thread it waits for.
 * It then fills the title, company, date, status chip and favorite icon. The nested view holder
 * finds each layout's views by layout-specific IDs and routes taps on the card, favorite icon and
 * menu icon to the three listener interfaces, gated by the adapter's shared clickEnabled flag.
 */
package co.zalnenix.sdk;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.Company;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.DateUtils2;
import co.zalnenix.sdk.util.Parameters;

import com.google.android.material.chip.Chip;

import java.util.List;

public class DocumentListAdapter extends RecyclerView.Adapter{

    public static final String TAG = "n6";
    /**
     * Queried from the short-lived worker thread in fetchCompanyName, not from the calling thread.
     */
    public NotificationQueries notificationRepository = new NotificationQueries();
    public CompanyRepository companyRepository = new CompanyRepository();
    /**
     * Read by every DocumentViewHolder at click time, so toggling it also affects holders that
     * already exist.
     */
    public boolean clickEnabled = true;
    /**
     * Its span count decides the view type on each call, so changing the span count and refreshing
     * the adapter swaps rows between the list and grid layouts.
     */
    public GridLayoutManager layoutManager;
    public List<Attachment> attachments;

    public AttachmentClickListener attachmentListener;
    public FavoriteClickListener favoriteListener;
    public ItemMenuListener menuListener;
    public Activity activity;

    /**
     * Looks up the notification, then its company, on a new thread and joins it at once, so the
     * caller blocks until both lookups finish. The one-element array carries the result out of the
     * lambda. If the notification or company is not found, getCompanyName is called on null and
     * the exception lands in the generic catch, so the method returns the EMPTY parameter value
     * instead of a name.
     */
    public final String fetchCompanyName(String notificationID) {
        final Company[] company = new Company[1];
        Thread thread = new Thread(() -> {
            Notification notification = notificationRepository.findNotificationById(notificationID);
            if (notification != null) {
                company[0] = companyRepository.findCompany(notification.getCompanyID());
            }
        });

        try {
            thread.start();
            thread.join();
            return company[0].getCompanyName();

        } catch (InterruptedException e) {
            // Restores the interrupted status before falling through to the empty result.
            Thread.currentThread().interrupt();
        }catch (Exception e){
            String message = e.getMessage();
        }
        return (String) Parameters.getValue(ParameterKey.EMPTY);
    }

    public interface AttachmentClickListener {
        void onAttachmentClick(int position);
    }

    public interface FavoriteClickListener {
        void onFavoriteClick(int position);
    }

    public interface ItemMenuListener {
        void onMenuClick(int position, View container, int itemType);
    }

    /**
     * Stores the collaborators as given; the attachment list is held by reference, so changes made
     * to it later appear after a notify call.
     */
    public DocumentListAdapter(Activity activity, GridLayoutManager layoutManager,
            List<Attachment> attachments,
            AttachmentClickListener clickCedulaDocument,
            FavoriteClickListener clickFavorite,
            ItemMenuListener clickMenu) {

        this.layoutManager = layoutManager;
        this.attachments = attachments;
        this.attachmentListener = clickCedulaDocument;
        this.favoriteListener = clickFavorite;
        this.menuListener = clickMenu;
        this.activity = activity;
    }

    public void setClickEnabled(boolean isEnabled) { this.clickEnabled = isEnabled; }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single span means list mode (type 1); any other span count, such as 2 or 3, gives grid
        // mode (type 2).
        return (layoutManager.getSpanCount() == 1)? 1: 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Runs a blocking lookup for every bind, including rebinds of recycled rows.
        String companyName = fetchCompanyName(attachments.get(position).getNotificationID());
        ((DocumentViewHolder) holder).summaryText.setText(attachments.get(position).getDocumentName());
        ((DocumentViewHolder) holder).companyText.setText(companyName);
        // A date that cannot be formatted clears dateText, so a recycled view shows no stale date.
        try{
            String date = DateUtils2.formatRelativeDate(attachments.get(position).getNotificationDate());
            ((DocumentViewHolder) holder).dateText.setText(activity.getString(R.string.title_received)
                    + (String) Parameters.getValue(ParameterKey.SPACE) + date);
        }catch (Exception e){
            String message = e.getMessage();
            ((DocumentViewHolder) holder).dateText.setText((String) Parameters.getValue(ParameterKey.EMPTY));
        }

        if (attachments.get(position).getCurrentStatus() != null) {
            ((DocumentViewHolder) holder).statusChip.setText(attachments.get(position).getCurrentStatus().getName());
        }

        // Both branches set the icon, so a recycled holder never keeps the previous row's favorite
        // state.
        if (attachments.get(position).isFavorite()) {
            ((DocumentViewHolder) holder).favoriteIcon.setImageResource(R.drawable.ic_favorite_on_cedula_sdk);
        } else {
            ((DocumentViewHolder) holder).favoriteIcon.setImageResource(R.drawable.ic_favorite_off_cedula_sdk);
        }

        // A null read date marks the attachment unread and selects the unread title style; any
        // read date gives the normal style.
        if (attachments.get(position).getReadDate() == null) {
            TextViewCompat.setTextAppearance(((DocumentViewHolder) holder).summaryText, R.style.document_notification_title_unread_SDK);
        } else {
            TextViewCompat.setTextAppearance(((DocumentViewHolder) holder).summaryText, R.style.document_notification_title_SDK);
            }

        // The chip is made INVISIBLE rather than GONE, so it keeps its space and rows stay
        // aligned. The text set above is skipped for a null status, which is hidden here.
        if (attachments.get(position).getCurrentStatus() == null ||  !attachments.get(position).getCurrentStatus().isVisibility()) {
            ((DocumentViewHolder) holder).statusChip.setVisibility(View.INVISIBLE);

        } else {
            ((DocumentViewHolder) holder).statusChip.setVisibility(View.VISIBLE);

            // Styling is delegated only for a visible chip; a hidden chip keeps whatever styling
            // it last had.
            StatusChipStyler.applyStatus(
                    activity,
                    ((DocumentViewHolder) holder).statusChip,
                    attachments.get(position).getCurrentStatus(),
                    false,
                    R.color.cardview_document_background,
                    false
            );
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View v;

        // viewType 1 inflates the list row; any other value inflates the grid row and builds the
        // holder as type 2, so the holder always gets 1 or 2.
        if (viewType == 1){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_document, parent, false);
            holder = new DocumentViewHolder(v, 1, attachmentListener, favoriteListener, menuListener);
        } else{
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_document, parent, false);
            holder = new DocumentViewHolder(v, 2, attachmentListener, favoriteListener, menuListener);
        }
        return holder;
    }

    /**
     * Inner rather than static, so onClick can read the adapter's current clickEnabled value.
     */
    public class DocumentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView summaryText, companyText, dateText;
        public Chip statusChip;
        public ImageView favoriteIcon;
        public ImageView menuIcon;

        public AttachmentClickListener attachmentListener;
        public FavoriteClickListener favoriteListener;
        public ItemMenuListener menuListener;

        public DocumentViewHolder(View itemView, int itemType,
                AttachmentClickListener clickCedulaDocument,
                FavoriteClickListener clickFavorite,
                ItemMenuListener clickMenu) {
            super(itemView);
            // The two layouts use different IDs for the same roles, so itemType must match the
            // inflated layout; the adapter pairs 1 with item_list_document and 2 with
            // item_grid_document.
            if (itemType == 1) {
                summaryText = (TextView) itemView.findViewById(R.id.tv_notification_summary_list);
                companyText = (TextView) itemView.findViewById(R.id.tv_company_list);
                dateText = (TextView) itemView.findViewById(R.id.tv_date_received_list);
                statusChip = (Chip) itemView.findViewById(R.id.chip_list);
                favoriteIcon = (ImageView) itemView.findViewById(R.id.iv_favorite_list);
                menuIcon = (ImageView) itemView.findViewById(R.id.include_iv_menu_list);

            } else if (itemType == 2) {
                summaryText = (TextView) itemView.findViewById(R.id.tv_notification_summary_grid);
                companyText = (TextView) itemView.findViewById(R.id.tv_company_grid);
                dateText = (TextView) itemView.findViewById(R.id.tv_date_received_grid);
                statusChip = (Chip) itemView.findViewById(R.id.chip_grid);
                favoriteIcon = (ImageView) itemView.findViewById(R.id.iv_favorite_grid);
                menuIcon = (ImageView) itemView.findViewById(R.id.include_iv_menu_grid);
            }
            this.attachmentListener = clickCedulaDocument;
            this.favoriteListener = clickFavorite;
            this.menuListener = clickMenu;
            // Forces the company line visible in both layouts.
            companyText.setVisibility(View.VISIBLE);

            // This holder is the single listener for the card, favorite and menu taps, and onClick
            // tells them apart by view ID.
            itemView.setOnClickListener(this);
            favoriteIcon.setOnClickListener(this);
            menuIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            boolean clickEnable = clickEnabled;
            if(!clickEnable){
                return;
            }
            // The whole-item tap arrives with itemView's ID, so it reaches the attachment listener
            // only when the inflated layout's root carries one of these card IDs.
            // getLayoutPosition reports the row's position as currently laid out.
            if (view.getId() == R.id.cv_attachment_grid || view.getId() == R.id.cv_attachment_list) {
                attachmentListener.onAttachmentClick(getLayoutPosition());
            } else if (view.getId() == R.id.iv_favorite_list || view.getId() == R.id.iv_favorite_grid) {
                favoriteListener.onFavoriteClick(getLayoutPosition());
            } else if (view.getId() == R.id.include_iv_menu_list) {
                // The menu callback receives the row view and the layout type, 1 for list and 2
                // for grid.
                menuListener.onMenuClick(getLayoutPosition(), itemView, 1);
            } else if (view.getId() == R.id.include_iv_menu_grid) {
                menuListener.onMenuClick(getLayoutPosition(), itemView, 2);
            }
        }
    }
}
