package co.zalnenix.sdk;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zalnenix.sdk.model.entities.CurrentStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's popup menus, written from their callers (AttachmentMenuController, AttachmentsViewModel,
 * NotificationInboxViewModel, NotificationViewModel): the entries of a menu type as checkable items,
 * a popup window that lists them, the status filter popup and the ordering menu.
 */
public final class MenuBuilder {

    /** A shown popup: its window, the adapter of its list and the view that opened it. */
    public static class FilterPopup {
        public PopupWindow window;
        public CheckableAdapter adapter;
        public View menuView;

        public void dismiss() {
            window.dismiss();
        }

        public void setAllChecked(boolean checked) {
            for (CheckableItem item : adapter.items) {
                if (item.checked != null) item.checked = checked;
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The entries of a menu type, as the callers use them: 6 and 10 are an attachment's share,
     * detail and origin entries, 2 its share and detail entries, 11 its detail entry alone, and 3 a
     * notification's issuer data and error report entries.
     */
    public static List<CheckableItem> buildItems(Context context, int type) {
        int[] ids;
        switch (type) {
            case 2: ids = new int[]{R.id.action_share, R.id.action_document_detail}; break;
            case 3: ids = new int[]{R.id.action_issuer_data, R.id.action_error_notification}; break;
            case 11: ids = new int[]{R.id.action_document_detail}; break;
            default: ids = new int[]{R.id.action_share, R.id.action_document_detail, R.id.action_origin};
        }
        PopupMenu inflater = new PopupMenu(context, new View(context));
        Menu menu = inflater.getMenu();
        inflater.inflate(R.menu.menu_float_notification);
        inflater.inflate(R.menu.menu_notification_detail_more_options);
        inflater.inflate(R.menu.menu_notification_detail_more_options_toolbar);
        List<CheckableItem> items = new ArrayList<>();
        for (int id : ids) {
            MenuItem menuItem = menu.findItem(id);
            CheckableItem item = new CheckableItem();
            item.id = id;
            item.text = String.valueOf(menuItem.getTitle());
            items.add(item);
        }
        return items;
    }

    /** Shows the items in a popup at the given offset from the anchor, closing the previous one. */
    public static FilterPopup showPopup(Context context, View anchor, FilterPopup previous, List<CheckableItem> items,
                                        Integer x, Integer y, int width, int height,
                                        CheckableAdapter.OnCheckItemClickListener listener, Runnable onDismiss) {
        if (previous != null) previous.dismiss();
        FilterPopup popup = show(context, anchor, items, x, y, width, height, listener);
        popup.window.setOnDismissListener(onDismiss::run);
        return popup;
    }

    /**
     * Shows the status filter: a "clean filter" entry (id -1) and one checkable entry a status,
     * checked when the selection holds its id, titled with the notification or document text.
     */
    public static FilterPopup showFilterPopup(Context context, View anchor, int elevation, List<CurrentStatus> statuses,
                                              List<CheckableItem> selected, int x, int y,
                                              CheckableAdapter.OnCheckItemClickListener listener, boolean notifications) {
        List<CheckableItem> items = new ArrayList<>();
        CheckableItem clean = new CheckableItem();
        clean.id = -1;
        clean.text = context.getString(R.string.clean_filter);
        items.add(clean);
        for (CurrentStatus status : statuses) {
            CheckableItem item = new CheckableItem();
            item.id = status.getId();
            item.text = notifications ? status.getNotificationDescription() : status.getDocumentDescription();
            item.checked = false;
            for (CheckableItem chosen : selected) {
                if (chosen.id == item.id) item.checked = true;
            }
            items.add(item);
        }
        FilterPopup popup = show(context, anchor, items, x, y,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, listener);
        popup.window.setElevation(elevation);
        return popup;
    }

    /** Shows the ordering menu: A-Z and Z-A for the company list (type 9), which sorts by name only, and newest and
     *  oldest before them for the inbox (0) and the attachments (4). */
    public static PopupMenu showSortMenu(Context context, View anchor, int type,
                                         PopupMenu.OnMenuItemClickListener listener) {
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        if (type != 9) popupMenu.inflate(R.menu.menu_sort);
        popupMenu.inflate(R.menu.menu_az);
        popupMenu.setOnMenuItemClickListener(listener);
        popupMenu.show();
        return popupMenu;
    }

    private static FilterPopup show(Context context, View anchor, List<CheckableItem> items, int x, int y,
                                    int width, int height, CheckableAdapter.OnCheckItemClickListener listener) {
        FilterPopup popup = new FilterPopup();
        popup.adapter = new CheckableAdapter(items);
        popup.adapter.listener = listener;
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(popup.adapter);
        popup.window = new PopupWindow(list, width, height, true);
        popup.menuView = anchor;
        popup.window.showAsDropDown(anchor, x, y);
        return popup;
    }
}
