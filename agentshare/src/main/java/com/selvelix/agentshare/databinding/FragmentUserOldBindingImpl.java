/*
 * Connects a user-screen layout to a CustomerServiceBean. The constructor fills a 19-slot view
 * array through the static id table and hands the views to the parent class, then marks everything
 * dirty. setCustomerService, or setVariable with id 1, stores the bean and sets a dirty bit. When
 * the framework later runs executeBindings, it copies and clears the bits under the object's lock
 * and reads the bean's term value into tvPhone, showing "--" when that value is null. mDirtyFlags
 * is the state shared between the setters and the binding pass.
 */
package com.selvelix.agentshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvelix.agentshare.R;

public class FragmentUserOldBindingImpl extends FragmentUserOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that the private constructor
        // unpacks. Slots 0 and 1 are absent here; they are refresh and tvPhone, the two views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_top_parent, 2);
        sViewsWithIds.put(R.id.ivSettings, 3);
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
        sViewsWithIds.put(R.id.tvMode, 6);
        sViewsWithIds.put(R.id.user_view, 7);
        sViewsWithIds.put(R.id.cardFeedback, 8);
        sViewsWithIds.put(R.id.titleAdvise, 9);
        sViewsWithIds.put(R.id.user_info_ll, 10);
        sViewsWithIds.put(R.id.cellNotice, 11);
        sViewsWithIds.put(R.id.cellIssue, 12);
        sViewsWithIds.put(R.id.cellShareWechat, 13);
        sViewsWithIds.put(R.id.cellShareApplication, 14);
        sViewsWithIds.put(R.id.myContract, 15);
        sViewsWithIds.put(R.id.isSign, 16);
        sViewsWithIds.put(R.id.cellAboutUs, 17);
        sViewsWithIds.put(R.id.tvPhoneLl, 18);
    }

    public FragmentUserOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the length of the array mapBindings fills, so it must stay above the highest
        // slot index in sViewsWithIds, which is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentUserOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, consistent with onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Both views taken from slots 0 and 1 have their tags cleared, and setRootTag then ties
        // the root view to this binding.
        this.refresh.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // This overwrites the field's initial -1 with 0x2, so the first pass sees a bit inside the
        // 0x3 mask and fills tvPhone even if no bean was ever set. With no bean, tvPhone shows
        // "--".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any setter call or invalidateAll until the next executeBindings zeroes
        // the flags.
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
        // Only variable id 1 is accepted, and it is passed to setCustomerService. The cast throws
        // ClassCastException for any other object type. Every other id changes nothing and returns
        // false.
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
        this.mCustomerService = CustomerService;
        synchronized(this) {
            // Bit 0x1 marks the bean as replaced. notifyPropertyChanged(1) tells registered
            // property callbacks, and requestRebind schedules executeBindings.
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvelix.agentshare.bean.CustomerServiceBean customerService = mCustomerService;
        java.lang.String customerServiceTermValue = null;
        java.lang.String customerServiceTermValueJavaLangObjectNullTvPhoneAndroidStringNumDashTvPhoneJavaLangStringTvPhoneCustomerServiceTermValue = null;
        boolean customerServiceTermValueJavaLangObjectNull = false;

        // 0x3 covers the bean bit 0x1 and the invalidate bit 0x2, so either one rereads the term
        // value. The 0x4 and 0x8 bits added below only record which side of the null test was
        // taken, and nothing later in this method reads them.
        if ((dirtyFlags & 0x3L) != 0) {
            if (customerService != null) {
                // read customerService.termValue
                customerServiceTermValue = customerService.getTermValue();
            }


            // read (customerService.termValue) == (null)
            customerServiceTermValueJavaLangObjectNull = (customerServiceTermValue) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(customerServiceTermValueJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a null term value gives "--". An empty string is not null, so tvPhone gets
            // empty text. A value of "123" is shown unchanged.
            customerServiceTermValueJavaLangObjectNullTvPhoneAndroidStringNumDashTvPhoneJavaLangStringTvPhoneCustomerServiceTermValue = ((customerServiceTermValueJavaLangObjectNull) ? ("--") : (customerServiceTermValue));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, customerServiceTermValueJavaLangObjectNullTvPhoneAndroidStringNumDashTvPhoneJavaLangStringTvPhoneCustomerServiceTermValue);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = -1L;
}
