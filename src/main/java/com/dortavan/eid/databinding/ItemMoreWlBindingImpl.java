/*
 * Binds one row of the "more" list: a LinearLayout root whose TextView shows the item's title
 * resource, and whose click is passed to the view model together with the current item. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views the set bits cover. The
 * click listener is attached once and reads mItem and mViewModel when the click happens, so later
 * setter calls take effect without attaching it again.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.generated.callback.OnClickListener;

public class ItemMoreWlBindingImpl extends ItemMoreWlBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback56;

    /**
     * Bit 0x1 marks a new item, 0x2 a new view model and 0x4 a full refresh; the starting -1 is
     * replaced by the invalidateAll call in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ItemMoreWlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the root and the one bound child, two views in all, in the inflated layout and
        // passes them on as an array indexed 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemMoreWlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tvItemName.setTag(null);
        setRootTag(root);
        // The single click callback, with source id 1, which routes back to
        // _internalCallbackOnClick.
        mCallback56 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending item or view model bits are dropped; the
                // title is still reread because 0x4 lies inside the 0x5 mask used by
                // executeBindings.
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
        // Any id other than 16 or 27 returns false, so the caller can tell the variable does not
        // belong to this layout.
        if (16 == variableId) {
            setItem((com.dramevik.mobileid.ui.main.more.model.MoreObject) variable);
        }
        else if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.more.MainMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dramevik.mobileid.ui.main.more.model.MoreObject Item) {
        mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that property 16 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.more.MainMoreViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for another pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.ui.main.more.model.MoreObject item = mItem;
        com.dramevik.mobileid.ui.main.more.MainMoreViewModel viewModel = mViewModel;
        int itemTitleRes = 0;

        // Mask 0x5 covers a new item or a full refresh. Example: after construction the flags are
        // 0x4, and setItem adds 0x1 to give 0x5, so the title, listener and text are all applied;
        // a later setItem on its own gives 0x1, and only the text is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitleRes = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full refresh attaches the listener, and the listener object never changes.
            this.mboundView0.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The title is an int passed to setText(int), so it is treated as a string resource
            // id.
            this.tvItemName.setText(itemTitleRes);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // item
        com.dramevik.mobileid.ui.main.more.model.MoreObject item = mItem;
        // viewModel
        com.dramevik.mobileid.ui.main.more.MainMoreViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set the click does nothing; the item is passed as it is, even when
        // null.
        if (viewModelJavaLangObjectNull) {

            viewModel.onMoreItemClicked(item);
        }
    }
}
