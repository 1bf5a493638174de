/*
 * Concrete binding that copies one InboxItemDetailsViewData snapshot, taken from the details view
 * model's LiveData, into the item details views. It fills the body, header, custom message,
 * request status and a created-date line. Dirty tracking uses a bit mask: 0x1 when the observed
 * LiveData changes, 0x2 when a new details view model is set and 0x4 for a full invalidation. Any
 * set bit makes executeBindings reread the whole snapshot and build the date text from a string
 * resource. It then pushes text, visibility and status colour through library and app binding
 * adapters.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt;
import com.dramevik.mobileid.sdk.notifications.Notifications;
import com.dramevik.mobileid.ui.inbox.binding.InboxBindingAdaptersKt;
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData;
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel;
import com.dortavan.eid.R;

public class IncludeInboxItemDetailsBindingImpl extends IncludeInboxItemDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerContainer2, 7);
    // Only these two views are located by id; slots 0 to 6 come from binding tags in the layout,
    // which is why neither of these gets a setTag(null) below.
    sViewsWithIds.put(R.id.icon, 8);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
   */
  public long mDirtyFlags = -1L;

  public IncludeInboxItemDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots are mapped: 0 root, 1 header container, 2 created date, 3 request status, 4
    // header, 5 custom message, 6 body, 7 second header container, 8 icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public IncludeInboxItemDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indices do not follow the parameter order: body comes from slot 6 and request status
    // from slot 3, so the casts must match the slot list exactly.
    super(bindingComponent, root, 1
        , (MaterialTextView) bindings[6]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[5]
        , (MaterialTextView) bindings[4]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[7]
        , (ComposeView) bindings[8]
        , (MaterialTextView) bindings[3]
        );
    // Tags on the tagged views are cleared once they have been mapped.
    this.body.setTag(null);
    this.createdDate.setTag(null);
    this.customMessage.setTag(null);
    this.header.setTag(null);
    this.headerContainer.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.requestStatus.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with the single full-refresh bit, which still passes the 0x7
        // check.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6: details view model variable id
    if (6 == variableId) {
      setDetailsViewModel((InboxItemDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetailsViewModel(@Nullable InboxItemDetailsViewModel DetailsViewModel) {
    this.mDetailsViewModel = DetailsViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Example: a fresh binding holds 0x4; setting the view model makes it 0x6, and one pass
    // handles both.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDetailsViewModelInboxItemDetailsData((LiveData<InboxItemDetailsViewData>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDetailsViewModelInboxItemDetailsData(
      LiveData<InboxItemDetailsViewData> detailsViewModelInboxItemDetailsData, int fieldId) {
    // A field id of 0 marks the details data dirty with bit 0x1; other ids are ignored and
    // reported as unhandled.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under the lock lets updates that land mid-pass set new bits and
      // trigger another pass.
      mDirtyFlags = 0;
    }
    boolean detailsViewModelInboxItemDetailsDataDateVisibility = false;
    java.lang.String detailsViewModelInboxItemDetailsDataBody = null;
    java.lang.String detailsViewModelInboxItemDetailsDataFormattedMediumCreatedDate = null;
    java.lang.String androidxDatabindingEngineeringTransformStringFormatCreatedDateResourcesGetStringIdMidWlInboxRecievedOn = null;
    java.lang.String detailsViewModelInboxItemDetailsDataCustomMessage = null;
    LiveData<InboxItemDetailsViewData> detailsViewModelInboxItemDetailsData = null;
    Notifications.Status detailsViewModelInboxItemDetailsDataNotificationStatus = null;
    java.lang.String detailsViewModelInboxItemDetailsDataStatus = null;
    Notifications.Notification detailsViewModelInboxItemDetailsDataNotification = null;
    java.lang.String detailsViewModelInboxItemDetailsDataHeader = null;
    InboxItemDetailsViewData detailsViewModelInboxItemDetailsDataGetValue = null;
    boolean detailsViewModelInboxItemDetailsDataIsCustomMessageVisible = false;
    InboxItemDetailsViewModel detailsViewModel = mDetailsViewModel;

    if ((dirtyFlags & 0x7L) != 0) {



        if (detailsViewModel != null) {
          // read detailsViewModel.inboxItemDetailsData
          detailsViewModelInboxItemDetailsData = detailsViewModel.getInboxItemDetailsData();
        }
        // Moves the LiveData observer to the current view model's data on each pass; with no view
        // model the registration gets null.
        updateLiveDataRegistration(0, detailsViewModelInboxItemDetailsData);


        if (detailsViewModelInboxItemDetailsData != null) {
          // read detailsViewModel.inboxItemDetailsData.getValue()
          detailsViewModelInboxItemDetailsDataGetValue = detailsViewModelInboxItemDetailsData.getValue();
        }


        // When the snapshot is missing, every text stays null and both visibility flags stay
        // false, so the views are set from those defaults rather than kept as they were.
        if (detailsViewModelInboxItemDetailsDataGetValue != null) {
          // read detailsViewModel.inboxItemDetailsData.getValue().status
          detailsViewModelInboxItemDetailsDataStatus = detailsViewModelInboxItemDetailsDataGetValue.getStatus();
          // read detailsViewModel.inboxItemDetailsData.getValue().dateVisibility
          detailsViewModelInboxItemDetailsDataDateVisibility = detailsViewModelInboxItemDetailsDataGetValue.getDateVisibility();
          // read detailsViewModel.inboxItemDetailsData.getValue().body
          detailsViewModelInboxItemDetailsDataBody = detailsViewModelInboxItemDetailsDataGetValue.getBody();
          // read detailsViewModel.inboxItemDetailsData.getValue().formattedMediumCreatedDate
          detailsViewModelInboxItemDetailsDataFormattedMediumCreatedDate = detailsViewModelInboxItemDetailsDataGetValue.getFormattedMediumCreatedDate();
          // read detailsViewModel.inboxItemDetailsData.getValue().notification
          detailsViewModelInboxItemDetailsDataNotification = detailsViewModelInboxItemDetailsDataGetValue.getNotification();
          // read detailsViewModel.inboxItemDetailsData.getValue().isCustomMessageVisible
          detailsViewModelInboxItemDetailsDataIsCustomMessageVisible = detailsViewModelInboxItemDetailsDataGetValue.isCustomMessageVisible();
          // read detailsViewModel.inboxItemDetailsData.getValue().header
          detailsViewModelInboxItemDetailsDataHeader = detailsViewModelInboxItemDetailsDataGetValue.getHeader();
          // read detailsViewModel.inboxItemDetailsData.getValue().customMessage
          detailsViewModelInboxItemDetailsDataCustomMessage = detailsViewModelInboxItemDetailsDataGetValue.getCustomMessage();
        }

        // read createdDate.getResources().getString(R.string.mid_wl_inbox_recieved_on)
        androidxDatabindingEngineeringTransformStringFormatCreatedDateResourcesGetStringIdMidWlInboxRecievedOn = createdDate.getResources().getString(R.string.mid_wl_inbox_recieved_on);


        // The status used for the colour comes from the nested notification, separate from the
        // status text read above; with no notification the colour adapter gets null.
        if (detailsViewModelInboxItemDetailsDataNotification != null) {
          // read detailsViewModel.inboxItemDetailsData.getValue().notification.status
          detailsViewModelInboxItemDetailsDataNotificationStatus = detailsViewModelInboxItemDetailsDataNotification.getStatus();
        }

        // format R.string.mid_wl_inbox_recieved_on with detailsViewModel.inboxItemDetailsData.getValue().formattedMediumCreatedDate
        detailsViewModelInboxItemDetailsDataFormattedMediumCreatedDate = java.lang.String.format(androidxDatabindingEngineeringTransformStringFormatCreatedDateResourcesGetStringIdMidWlInboxRecievedOn, detailsViewModelInboxItemDetailsDataFormattedMediumCreatedDate);
    }
    // By this point the created-date text has been built by formatting the resource string with
    // the medium date, and that formatting also runs with a null date when no snapshot exists.
    if ((dirtyFlags & 0x7L) != 0) {

        TextViewBindingAdapter.setText(this.body, detailsViewModelInboxItemDetailsDataBody);
        TextViewBindingAdapter.setText(this.createdDate, detailsViewModelInboxItemDetailsDataFormattedMediumCreatedDate);
        TextViewBindingAdapter.setText(this.customMessage, detailsViewModelInboxItemDetailsDataCustomMessage);
        // The custom message's visibility comes from the snapshot's own flag, independent of
        // whether its text is null.
        BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.customMessage, detailsViewModelInboxItemDetailsDataIsCustomMessageVisible);
        TextViewBindingAdapter.setText(this.header, detailsViewModelInboxItemDetailsDataHeader);
        // The date visibility flag toggles the whole header container, not only the created-date
        // view.
        BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.headerContainer, detailsViewModelInboxItemDetailsDataDateVisibility);
        // Colour follows the notification status while the text below follows the view data's
        // status string, so the two come from different fields.
        InboxBindingAdaptersKt.setRequestStatusBackgroundColorAdapter(this.requestStatus, detailsViewModelInboxItemDetailsDataNotificationStatus);
        TextViewBindingAdapter.setText(this.requestStatus, detailsViewModelInboxItemDetailsDataStatus);
    }
  }
}
