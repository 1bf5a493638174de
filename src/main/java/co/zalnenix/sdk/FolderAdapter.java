/*
 * Shows one row per company folder from NotificationListViewModel.CompanyStatusItem entries, as
 * list or grid cells depending on the GridLayoutManager's span count. Binding sets the company
 * name, shows a styled status chip only for flagged items, and fades each row in. A tap reports
 * that folder's company ID to OnFolderClickListener, but only when ViewUtils.isClickAllowed()
 * returns true.
 */
package co.zalnenix.sdk;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import java.util.List;

/**
 * This Adapter will handle the Folder visualization
 */

public class FolderAdapter extends RecyclerView.Adapter {

    /**
     * Used as given, not copied; its order decides row positions and which company a tap reports.
     */
    public List<NotificationListViewModel.CompanyStatusItem> folders;
    public OnFolderClickListener folderClickListener;
    public GridLayoutManager layoutManager;

    public Activity activity;


    public interface OnFolderClickListener {
        void onFolderClick(String companyId);
    }

    public FolderAdapter(GridLayoutManager layoutManager, List<NotificationListViewModel.CompanyStatusItem> folders, FolderAdapter.OnFolderClickListener folderClickListener, Activity activity) {
        this.layoutManager = layoutManager;
        this.folders = folders;
        this.folderClickListener = folderClickListener;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.folders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FolderViewHolder holder = (FolderViewHolder) viewHolder;

        // A fresh fade_in animation is loaded and started on every bind, so rows fade in again
        // whenever they are rebound after recycling.
        Animation animation = AnimationUtils.
                loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);

        holder.nameView.setText(folders.get(position).company.getCompanyName());

        // Unflagged folders get INVISIBLE, which keeps the chip's space in the row instead of
        // removing it.
        if (folders.get(position).flagged) {
            StatusChipStyler.applyStatus(activity, holder.chipView, folders.get(position).status, false, R.color.white, false);
            holder.chipView.setVisibility(View.VISIBLE);
        } else {
            holder.chipView.setVisibility(View.INVISIBLE);
        }

        holder.itemView.startAnimation(animation);
    }

    @Override
    public int getItemViewType(int position) {
        // These codes are the reverse of DocumentAdapter's: a span count of 1 (list) gives 2, and
        // any other span count (grid) gives 1.
        if (this.layoutManager.getSpanCount() == 1) {
            return 2; // List layout
        } else {
            return 1; // Grid layout
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FolderViewHolder viewHolder;

        // Adapter and holder codes are swapped: adapter type 1 inflates the grid layout and builds
        // a holder of type 2, whose ids are the grid ones. Example: span count 3 gives type 1,
        // folder_grid_document, holder type 2.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.folder_grid_document, parent, false);
            viewHolder = new FolderViewHolder(view, 2, folderClickListener);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.folder_list_document, parent, false);
            viewHolder = new FolderViewHolder(view, 1, folderClickListener);
        }

        return viewHolder;
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public Chip chipView;

        public OnFolderClickListener clickListener;

        public FolderViewHolder(View itemView, int viewType, OnFolderClickListener folderClickListener) {
            super(itemView);

            if (viewType == 2) {
                nameView = itemView.findViewById(R.id.tv_name_folder_grid);
                chipView = itemView.findViewById(R.id.chip_detail_document_grid);
            } else if (viewType == 1) {
                nameView = itemView.findViewById(R.id.tv_name_folder);
                chipView = itemView.findViewById(R.id.chip_detail_document_list);
            }

            this.clickListener = folderClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition indexes folders at tap time, so the ID comes from the item
            // currently drawn in that row.
            if(ViewUtils.isClickAllowed()) {
                String companyId = folders.get(getLayoutPosition()).company.getCompanyID();
                clickListener.onFolderClick(companyId);
            }
        }
    }

}
