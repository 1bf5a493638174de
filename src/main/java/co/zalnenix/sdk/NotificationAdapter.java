/*
 * Lists Attachment notifications in one card layout. onCreateViewHolder binds the card's child
 * views by id into a NotificationItemBinding and throws on the first missing view. Each
 * NotificationViewHolder then fills its row through bindTo: title style by read state, status chip
 * styling, a tinted options icon, and title constraints placed between the icon and the chip. Taps
 * on the card or the options icon go to the two listeners unless the adapter's clickEnabled is
 * false.
 */
package co.zalnenix.sdk;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

/**
 * Notification Adapter
 */
public class NotificationAdapter extends RecyclerView.Adapter {
    /**
     * Read by each holder at click time, so setClickEnabled takes effect on rows already on screen
     * without rebinding.
     */
    public boolean clickEnabled = true;

    /**
     * Passed to every holder as showIcon; false hides the options icon on rows that have a status
     * icon.
     */
    public final boolean showStatus;
    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    public interface OnOptionsClickListener {
        public void onOptionsClick(View view , int position);
    }

    public Activity activity;
    /**
     * The constructor replaces this empty list with the caller's list, which getItemCount and
     * binding then read directly.
     */
    public List<Attachment> attachments = new ArrayList<>();
    public OnItemClickListener itemClickListener;
    public OnOptionsClickListener optionsClickListener;

    public NotificationAdapter(Activity activity, List<Attachment> attachments, OnItemClickListener itemClickListener
    , OnOptionsClickListener optionsClickListener, boolean showStatus) {
        this.activity = activity;
        this.attachments = attachments;
        this.itemClickListener = itemClickListener;
        this.optionsClickListener = optionsClickListener;
        this.showStatus = showStatus;
    }

    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    @Override
    public int getItemCount() {
        return this.attachments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
        holder.bindTo(activity, this.attachments.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_document_notification_item, parent, false);

        // Look up each required child view; the id of the first missing one is reported
        int id = R.id.chip_detail_notification_document;
        View chipView = ViewBindings.findChildViewById(v, id);
        if (chipView != null) {
            Chip chip = (Chip) chipView;
            // The chip, options icon and loading bar wrappers each take the same view twice, as
            // root and as its single child.
            ChipStatusBinding chipBinding = new ChipStatusBinding(chip, chip);
            id = R.id.cr_document_notification_item;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(v, id);
            if (constraintLayout != null) {
                id = R.id.cv_document_notification_item;
                CardView cardView = (CardView) ViewBindings.findChildViewById(v, id);
                if (cardView != null) {
                    id = R.id.include_iv_options_more_notification_item;
                    View optionsView = ViewBindings.findChildViewById(v, id);
                    if (optionsView != null) {
                        ImageView optionsIcon = (ImageView) optionsView;
                        OptionsMoreBinding optionsBinding = new OptionsMoreBinding(optionsIcon, optionsIcon);
                        id = R.id.include_loading_bar_item;
                        View loadingView = ViewBindings.findChildViewById(v, id);
                        if (loadingView != null) {
                            ContentLoadingProgressBar loadingBar = (ContentLoadingProgressBar) loadingView;
                            LoadingIndicatorBinding loadingBinding = new LoadingIndicatorBinding(loadingBar, loadingBar);
                            id = R.id.iv_icon_document_notification_item;
                            ImageView iconView = (ImageView) ViewBindings.findChildViewById(v, id);
                            if (iconView != null) {
                                id = R.id.tv_title_document_notification_item;
                                TextView titleView = (TextView) ViewBindings.findChildViewById(v, id);
                                if (titleView != null) {
                                    // The root is cast to RelativeLayout, so the card layout's
                                    // root view must be one.
                                    NotificationItemBinding binding = new NotificationItemBinding((RelativeLayout) v, chipBinding,
                                            constraintLayout, cardView, optionsBinding, loadingBinding, iconView, titleView);
                                    return new NotificationViewHolder(binding, itemClickListener, optionsClickListener, showStatus);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. id still holds that lookup's id, so the message
        // names the missing view, e.g. cv_document_notification_item when only the card is absent.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public NotificationItemBinding binding;
        public OnItemClickListener itemListener;
        public OnOptionsClickListener optionsListener;
        public boolean showIcon;
        /**
         * The holder listens on the card and on the options icon; the root itself gets no
         * listener, so taps outside the card are not reported.
         */
        public NotificationViewHolder(NotificationItemBinding binding, OnItemClickListener itemClickListener, OnOptionsClickListener optionsClickListener, boolean showIcon) {
            super(binding.getRoot());
            this.binding = binding;
            this.itemListener = itemClickListener;
            this.binding.cvDocumentNotificationItem.setOnClickListener(this);

            this.optionsListener = optionsClickListener;
            this.binding.includeIvOptionsMoreNotificationItem.optionsIcon.setOnClickListener(this);
            this.showIcon = showIcon;
        }

        @Override
        public void onClick(View v) {
            if(!NotificationAdapter.this.clickEnabled){
                return;
            }
            // The listener receives the card view rather than the tapped icon, together with the
            // row's layout position at click time.
            if(v.getId() == R.id.cv_document_notification_item)
                itemListener.onItemClick(getLayoutPosition());
            else if(v.getId() == R.id.include_iv_options_more_notification_item){
                optionsListener.onOptionsClick(this.binding.cvDocumentNotificationItem,getLayoutPosition());
            }
        }

        /**
         * Called from onBindViewHolder with the adapter's activity; a null activity skips only the
         * icon tint step below.
         */
        public void bindTo(Activity activity, Attachment attachment)
        {
            binding.tvTitleDocumentNotificationItem.setText(attachment.getDocumentName());
            // A null read date means unread; both branches set a style so a recycled row never
            // keeps the other one.
            if (attachment.getReadDate() == null) {
                TextViewCompat.setTextAppearance(binding.tvTitleDocumentNotificationItem, R.style.document_notification_title_unread_SDK);
            } else {
                TextViewCompat.setTextAppearance(binding.tvTitleDocumentNotificationItem, R.style.document_notification_title_SDK);
            }

            // Without a status or its icon, only the chip is hidden; the constraints are left
            // as they were from the previous bind.
            if( attachment.getCurrentStatus() != null && attachment.getCurrentStatus().getIcon() != null){
                // A status with visibility false skips styling, and the chip is hidden at the
                // end of this branch.
                if(attachment.getCurrentStatus().isVisibility()){
                    // Styled with cardview_document_background and both flags false, the same
                    // arguments DocumentAdapter uses for its status chips.
                    StatusChipStyler.applyStatus(activity, binding.chipDetailNotificationDocument.chip, attachment.getCurrentStatus(), false, R.color.cardview_document_background, false);
                }

                // The options icon's current drawable is handed to StatusIconBuilder, tinted with
                // light_2_gray, and the tinted chipDrawable replaces the icon.
                if(activity != null) {
                    StatusIconBuilder iconBuilder = new StatusIconBuilder(activity)
                            .setTintColor(R.color.light_2_gray);

                    iconBuilder.drawable = binding.includeIvOptionsMoreNotificationItem.optionsIcon.getDrawable();
                    StatusIconBuilder tintedBuilder = iconBuilder.applyTint();
                    ImageView optionsIcon = binding.includeIvOptionsMoreNotificationItem.optionsIcon;
                    Drawable icon = tintedBuilder.chipDrawable;
                    // A null result stops binding with a NullPointerException whose message is the
                    // value stored under NULL_POINTER_DRAWABLE_2_EXCEPTION.
                    if (icon == null) {
                        throw new NullPointerException((String) Parameters.getValue(ParameterKey.NULL_POINTER_DRAWABLE_2_EXCEPTION));
                    }
                    optionsIcon.setImageDrawable(icon);
                }

                if(!showIcon){
                    binding.includeIvOptionsMoreNotificationItem.optionsIcon.setVisibility(View.INVISIBLE);
                }

                // The current constraints are cloned and only the title's four anchors are
                // replaced: top and bottom to the parent, start at the icon's end, and end at the
                // chip's start with a margin of 24.
                ConstraintLayout constraintLayout = binding.crDocumentNotificationItem;

                ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);

                constraintSet.connect(
                        binding.tvTitleDocumentNotificationItem.getId(),
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM,
                        0
                );

                constraintSet.connect(
                        binding.tvTitleDocumentNotificationItem.getId(),
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP,
                        0
                );

                constraintSet.connect(
                        binding.tvTitleDocumentNotificationItem.getId(),
                        ConstraintSet.START,
                        binding.ivIconDocumentNotificationItem.getId(),
                        ConstraintSet.END,
                        0
                );

                constraintSet.connect(
                        binding.tvTitleDocumentNotificationItem.getId(),
                        ConstraintSet.END,
                        binding.chipDetailNotificationDocument.chip.getId(),
                        ConstraintSet.START,
                        24
                );

                // The connect calls only edit the ConstraintSet; nothing changes on screen until
                // applyTo writes them back to the layout.
                constraintSet.applyTo(constraintLayout);
                // INVISIBLE keeps the chip's space, so the title's end constraint to the chip
                // still lays out the same when the status is hidden.
                binding.chipDetailNotificationDocument.chip.setVisibility(attachment.getCurrentStatus().isVisibility() ? View.VISIBLE : View.INVISIBLE);
            }else{
                binding.chipDetailNotificationDocument.chip.setVisibility(View.INVISIBLE);
            }

        }
    }
}
