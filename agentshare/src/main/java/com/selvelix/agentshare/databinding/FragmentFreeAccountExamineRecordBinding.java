/*
 * Gives typed access to the list, refresh layout, title bar and no_data view of layout
 * fragment_free_account_examine_record. inflate builds the view tree from that layout and hands
 * its root to bind. bind finds each required child by ID, stopping at the first absent one and
 * throwing a NullPointerException with its resource name. When all four are found, it returns one
 * binding holding them.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class FragmentFreeAccountExamineRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentFreeAccountExamineRecordRecy;

  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, so each argument has already been checked non-null.
   */
  private FragmentFreeAccountExamineRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentFreeAccountExamineRecordRecy, @NonNull NoDataBinding noData,
      @NonNull SmartRefreshLayout refresh, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.fragmentFreeAccountExamineRecordRecy = fragmentFreeAccountExamineRecordRecy;
    this.noData = noData;
    this.refresh = refresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeAccountExamineRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeAccountExamineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. Attaching is left to the explicit addView
    // below, so inflate returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_free_account_examine_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeAccountExamineRecordBinding bind(@NonNull View rootView) {
    // Leaves the labeled block as soon as a required view is missing.
    int id;
    // The recycler view is checked first. If it is absent, no other ID is looked up and the
    // message names it.
    missingId: {
      id = R.id.fragment_free_account_examine_record_recy;
      RecyclerView fragmentFreeAccountExamineRecordRecy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFreeAccountExamineRecordRecy == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout in the layout file, or this cast throws.
      return new FragmentFreeAccountExamineRecordBinding((LinearLayout) rootView,
          fragmentFreeAccountExamineRecordRecy, binding_noData, refresh, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
