/*
 * Concrete binding for fragment_user. The constructor maps the inflated tree once into an array
 * indexed by slot, hands those views to the parent constructor and schedules a full bind. Setting
 * customerService sets a dirty bit and requests a rebind. executeBindings later copies and clears
 * the dirty bits under the lock, then writes the bean's term value, or "--" when there is none,
 * into tvPhone. mDirtyFlags is the only mutable state shared between these steps, and each method
 * that touches it does so inside synchronized(this).
 */
package com.selvelix.agentshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelix.agentshare.R;

public class FragmentUserBindingImpl extends FragmentUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 (the root, refresh) and 1
        // (tvPhone) are not listed, because mapBindings finds them by the tags that the
        // constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_top_parent, 2);
        sViewsWithIds.put(R.id.ivSettings, 3);
        sViewsWithIds.put(R.id.agentMode, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.tvUserName, 6);
        sViewsWithIds.put(R.id.tvMode, 7);
        sViewsWithIds.put(R.id.user_view, 8);
        sViewsWithIds.put(R.id.cardFeedback, 9);
        sViewsWithIds.put(R.id.titleAdvise, 10);
        sViewsWithIds.put(R.id.user_info_ll, 11);
        sViewsWithIds.put(R.id.cellNotice, 12);
        sViewsWithIds.put(R.id.cellIssue, 13);
        sViewsWithIds.put(R.id.myContract, 14);
        sViewsWithIds.put(R.id.isSign, 15);
        sViewsWithIds.put(R.id.cellShareWechat, 16);
        sViewsWithIds.put(R.id.cellShareApplication, 17);
        sViewsWithIds.put(R.id.cellAboutUs, 18);
        sViewsWithIds.put(R.id.tvPhoneLl, 19);
    }

    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the number of slots, 0 through 19, and matches the highest index listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order. For example,
     * agentMode comes first but is read from slot 4. 0 local fields matches onFieldChange always
     * returning false.
     */
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.refresh.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // The first pass runs before any bean is set, so tvPhone shows "--" until
        // setCustomerService is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with flag 1 alone. That still passes the 0x3 mask in
                // executeBindings, so tvPhone is rewritten.
                mDirtyFlags = 0x2L;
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
        // 1 is the id of the customerService variable
        if (1 == variableId) {
            setCustomerService((com.selvelix.agentshare.bean.CustomerServiceBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCustomerService(@Nullable com.selvelix.agentshare.bean.CustomerServiceBean CustomerService) {
        // The field is written before the dirty bit is set, so a rebind that sees the bit also
        // sees the new bean. Null is accepted and later shows as "--".
        this.mCustomerService = CustomerService;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter call arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customerServiceTermValue = null;
        com.selvelix.agentshare.bean.CustomerServiceBean customerService = mCustomerService;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the value null, and is treated exactly like a bean whose
                // termValue is null.
                if (customerService != null) {
                    // read customerService.termValue
                    customerServiceTermValue = customerService.getTermValue();
                }


                // read (customerService.termValue) != null
                boolean customerServiceTermValueJavaLangObjectNull = (customerServiceTermValue) != (null);


                if((dirtyFlags & 0x3L) != 0) {
                    if(customerServiceTermValueJavaLangObjectNull) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }



                    // read (customerService.termValue) != null ? customerService.termValue : "--"
                    customerServiceTermValue = ((customerServiceTermValueJavaLangObjectNull) ? (customerServiceTermValue) : ("--"));
        }
        // Example: a termValue of "12345" is shown as is, while a null bean or a null termValue
        // puts "--" into tvPhone.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter compares the new text with the text already shown and skips setText when
            // they match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, customerServiceTermValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customerService
        flag 1 (0x2L): full rebind
        flag 2 (0x4L): customerService.termValue != null
        flag 3 (0x8L): customerService.termValue == null
     */
}
