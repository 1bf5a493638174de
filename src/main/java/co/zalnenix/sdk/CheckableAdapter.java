/*
 * Shows CheckableItem rows, each with an optional tinted icon, a title and a read-only checkbox,
 * and reports row taps to an optional listener. A null checked value hides the checkbox and lets
 * the title wrap its content up to the parent end. A non-null value shows the box in that state
 * and fixes the title at 118dp, ending where the box starts. An iconRes of -1 means no icon, and
 * the title then starts at the parent edge instead of after the icon. Icon loading and dp
 * conversion use the static ServiceInitialize.context.
 */
package co.zalnenix.sdk;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.ServiceInitialize;

import java.util.List;

/**
 * The adapter is raw-typed, so the framework calls the untyped bind override, which forwards to
 * the typed one.
 */
public class CheckableAdapter extends RecyclerView.Adapter {

    /**
     * The list is kept by reference, not copied; changes made to it need a notify call before rows
     * update.
     */
    public List<CheckableItem> items;
    /**
     * When no listener is set, a tap still reaches debounceClick but reports nothing.
     */
    public OnCheckItemClickListener listener;

    public CheckableAdapter(List<CheckableItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CheckableViewHolder.
        onBindViewHolder((CheckableViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false resolves the row's layout params
        // while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_checkable, parent, false);
        return new CheckableViewHolder(view);
    }

    public void onBindViewHolder(@NonNull CheckableViewHolder holder, int position) {
        final CheckableItem item = items.get(position);
        holder.titleView.setText(item.text);

        // checked has three states: null hides the box, while TRUE and FALSE show it ticked or
        // unticked. The box is disabled and not clickable, so only the row tap reacts.
        holder.checkBox.setChecked(item.checked != null && item.checked);
        holder.checkBox.setClickable(false);
        holder.checkBox.setEnabled(false);
        holder.checkBox.setVisibility(item.checked != null ? View.VISIBLE : View.GONE);

        // Both branches clone the row's current constraints and reconnect all four title edges, so
        // a recycled row's previous title layout is replaced rather than kept.
        if (item.checked == null) {
            ConstraintLayout rootLayout = holder.rootLayout;
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(rootLayout);

            constraintSet.connect(holder.titleView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
            constraintSet.connect(holder.titleView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);

            // Example: iconRes -1 connects the title start to the parent start; any other value
            // starts it at the icon's end.
            int leftAnchor = (item.iconRes != -1)
                    ? holder.iconView.getId()
                    : ConstraintSet.PARENT_ID;
            int leftAnchorSide = (item.iconRes != -1)
                    ? ConstraintSet.END
                    : ConstraintSet.START;

            constraintSet.connect(holder.titleView.getId(), ConstraintSet.START, leftAnchor, leftAnchorSide, 0);
            // With no checkbox shown, the title may run to the parent's end.
            constraintSet.connect(holder.titleView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);

            constraintSet.applyTo(rootLayout);

            // Cambia el width del TextView para que no tenga un ancho mínimo de 0dp
            ViewGroup.LayoutParams layoutParams = holder.titleView.getLayoutParams();
            layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            holder.titleView.setLayoutParams(layoutParams);
            holder.titleView.requestLayout();
        } else {
            ConstraintLayout rootLayout = holder.rootLayout;
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(rootLayout);

            constraintSet.connect(holder.titleView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
            constraintSet.connect(holder.titleView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);

            int leftAnchor = (item.iconRes != -1)
                    ? holder.iconView.getId()
                    : ConstraintSet.PARENT_ID;
            int leftAnchorSide = (item.iconRes != -1)
                    ? ConstraintSet.END
                    : ConstraintSet.START;

            constraintSet.connect(holder.titleView.getId(), ConstraintSet.START, leftAnchor, leftAnchorSide, 0);

            // With the checkbox shown, the title stops where the checkbox begins.
            constraintSet.connect(holder.titleView.getId(), ConstraintSet.END, holder.checkBox.getId(), ConstraintSet.START, 0);

            constraintSet.applyTo(rootLayout);

            ViewGroup.LayoutParams layoutParams = holder.titleView.getLayoutParams();
            // 118dp is converted to pixels twice. It goes into the layout params, and setWidth
            // also fixes the TextView's min and max width to that pixel value.
            layoutParams.width = DensityUtils.dpToPx(ServiceInitialize.context, 118);
            holder.titleView.setWidth(DensityUtils.dpToPx(ServiceInitialize.context, 118));
            holder.titleView.setLayoutParams(layoutParams);
            holder.titleView.requestLayout();
        }

        if (item.iconRes != -1) {
            // Icono del item teñido con el color de los popups
            Activity context = ServiceInitialize.context;
            StatusIconBuilder iconBuilder = new StatusIconBuilder(context)
                    .setTintColor(R.color.popup_icon_color);
            // The drawable is placed on the builder directly before applyTint, and the tinted
            // result is read back from the builder's drawable field.
            iconBuilder.drawable = ContextCompat.getDrawable(iconBuilder.context, item.iconRes);
            Drawable chipIcon = iconBuilder.applyTint().drawable;
            if (chipIcon == null) {
                // A resource that yields no drawable throws, with a message taken from the
                // configured parameters, instead of binding a blank icon.
                throw new NullPointerException((String) Parameters.getValue(ParameterKey.NULL_POINTER_DRAWABLE_2_EXCEPTION));
            }
            holder.iconView.setImageDrawable(chipIcon);
            holder.iconView.setVisibility(View.VISIBLE);
        } else {
            holder.iconView.setVisibility(View.GONE);
        }

        // position is the value captured at bind time, not re-read on click; the view goes to
        // debounceClick before the listener runs.
        holder.rowLayout.setOnClickListener(v -> {
            ViewUtils.debounceClick(v);
            if (listener != null) {
                listener.onItemClick(position, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnCheckItemClickListener {
        void onItemClick(int position, CheckableItem item);
    }

    public static class CheckableViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout rootLayout;
        public RelativeLayout rowLayout;
        public CheckBox checkBox;
        public TextView titleView;
        public ImageView iconView;

        public CheckableViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.cl_root);
            rowLayout = itemView.findViewById(R.id.rl_root);
            iconView = itemView.findViewById(R.id.iv_icon);
            checkBox = itemView.findViewById(R.id.cb_item);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }
}
