/*
 * Resizes an AutoCompleteTextView's open drop-down to the summed height of its list rows, reaching
 * the private popup through reflection with a field name taken from Parameters. A closed popup is
 * dismissed, and any exception is swallowed.
 */
package co.zalnenix.sdk;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;

import java.lang.reflect.Field;

public class DropDownResizer {

  public static void adjustDropDownHeight(AutoCompleteTextView view) {
    if (view == null) {
      return;
    }

    try {
      if (view.isPopupShowing()) {
        int maxLength = 0;
        ListPopupWindow popup = null;
        try {
          // If the field is not found or not accessible, popup stays null and nothing is resized.
          Field popupField = AutoCompleteTextView.class.getDeclaredField((String) Parameters.getValue(ParameterKey.POPUP_NAME));
          popupField.setAccessible(true);
          popup = (ListPopupWindow) popupField.get(view);
        } catch (NoSuchFieldException | IllegalAccessException exception) {
          // fall through with popup = null
        }

        if (popup != null) {
          ListView listView = popup.getListView();

          if (listView != null) {
            // sum of the measured heights of the visible rows
            if (listView.getChildCount() > 0) {
              for (int i = 0; i < listView.getChildCount(); i += 1) {
                View childView = listView.getChildAt(i);
                if (childView != null) {
                  // Only rows currently laid out as children are counted; for example, three rows
                  // of 48 px give 144.
                  maxLength += childView.getMeasuredHeight();
                }
              }
            }

            if (maxLength == 0) {
              // Falls back to the list's own measured height when no row contributed, and skips
              // resizing if that is also 0.
              maxLength = popup.getListView().getMeasuredHeight();
            }

            if (maxLength > 0) {
              view.setDropDownHeight(maxLength);
              view.showDropDown();
            }
          }
        }
      } else {
        view.dismissDropDown();
      }
    } catch (Exception ignored) {
      // errors are ignored
    }
  }
}
