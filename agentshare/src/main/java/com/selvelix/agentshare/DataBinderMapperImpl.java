/*
 * The data-binding runtime calls getDataBinder after inflating a layout, and a matching id and tag
 * yield a new generated binding. getLayoutId and convertBrIdToString answer the reverse lookups,
 * and collectDependencies makes the merged mapper also consult the library adapters' mapper.
 */
package com.selvelix.agentshare;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvelix.agentshare.databinding.FragmentUserBindingImpl;
import com.selvelix.agentshare.databinding.FragmentUserOldBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the binding of the app's data-binding layouts, fragment_user and fragment_user_old, by
 * layout id and the root view's tag ("layout/<name>_0").
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is read once and checked per layout; a null tag fails either check.
        Object tag = view.getTag();
        // A known id with a different tag throws rather than binding views of another layout:
        // fragment_user whose root tag is "layout/fragment_user_old_0" fails here.
        if (layoutId == R.layout.fragment_user) {
            if ("layout/fragment_user_0".equals(tag)) {
                return new FragmentUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_user_old) {
            if ("layout/fragment_user_old_0".equals(tag)) {
                return new FragmentUserOldBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_old is invalid. Received: " + tag);
        }
        // null for an unknown id lets the merged mapper ask its other mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Neither layout has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/fragment_user_0".equals(tag)) {
            return R.layout.fragment_user;
        }
        if ("layout/fragment_user_old_0".equals(tag)) {
            return R.layout.fragment_user_old;
        }
        // 0 stands for no layout of this module.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        if (localId == BR._all) {
            return "_all";
        }
        return localId == BR.customerService ? "customerService" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
