/*
 * Supplies the rows of a string dropdown: each row is inflated from item_list_dropdown once, and
 * its title view is cached in a holder kept in the view's tag. Each call to getView sets the row
 * text, then sets the title's margins by position: 40 px on top for the first row, 40 px at the
 * bottom for the last row, and zero for every other row.
 */
package co.zalnenix.sdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class DropdownAdapter extends ArrayAdapter<String> {

    public DropdownAdapter(Context ctx, List<String> items) {
        super(ctx, R.layout.item_list_dropdown, items);
    }

    @Override
    public String getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String item = getItem(position);

        DropdownViewHolder holder;

        // A row is inflated only when there is no recycled view to reuse, and the holder is stored
        // with setTag so that later calls skip findViewById.
        if (convertView == null) {
            holder = new DropdownViewHolder();
            // Viewholder pattern
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.item_list_dropdown, parent, false);

            holder.title = convertView.findViewById(R.id.tv_item_list_dropdown_title);

            LinearLayout ll = convertView.findViewById(R.id.ll_container_item_list_dropdown);
            convertView.setTag(holder);
        } else {
            holder = (DropdownViewHolder) convertView.getTag();
        }

        holder.title.setText(item);

        // extra margin above the first element and below the last one
        if (position == 0) {
            // setMargins takes pixels, not dp. With a single item, position 0 is also the last
            // position, but this branch is taken first, so only the top margin is applied.
            if (holder.title.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) holder.title.getLayoutParams()).setMargins(0, 40, 0, 0);
                holder.title.requestLayout();
            }
        } else if (position == (getCount() - 1)) {
            if (holder.title.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) holder.title.getLayoutParams()).setMargins(0, 0, 0, 40);
                holder.title.requestLayout();
            }
        } else {
            // This reset is needed because a recycled view keeps the margins set for its previous
            // position; without it, a middle row could show the first or last row's spacing.
            if (holder.title.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) holder.title.getLayoutParams()).setMargins(0, 0, 0, 0);
                holder.title.requestLayout();
            }
        }

        return convertView;
    }

    public static class DropdownViewHolder {

        public TextView title;
    }
}
