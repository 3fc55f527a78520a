/*
 * Wraps activity_examine, which has a LinearLayout root with a TabLayout, a ViewPager2 and a
 * TitleBar. inflate builds the tree and calls bind. bind checks the three views in a fixed order
 * and returns a binding holding all of them, or throws naming the first one it could not find.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class ActivityExamineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout examineTab;

  @NonNull
  public final ViewPager2 examineViewpager;

  @NonNull
  public final TitleBar titleBar;

  private ActivityExamineBinding(@NonNull LinearLayout rootView, @NonNull TabLayout examineTab,
      @NonNull ViewPager2 examineViewpager, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.examineTab = examineTab;
    this.examineViewpager = examineViewpager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root itself.
    // Attaching afterwards by hand means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamineBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break out of this block, it still holds the ID
    // that failed. For example, with examine_tab found and examine_viewpager missing, the message
    // names examine_viewpager and titleBar is never searched.
    missingId: {
      id = R.id.examine_tab;
      TabLayout examineTab = ViewBindings.findChildViewById(rootView, id);
      if (examineTab == null) {
        break missingId;
      }

      id = R.id.examine_viewpager;
      ViewPager2 examineViewpager = ViewBindings.findChildViewById(rootView, id);
      if (examineViewpager == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityExamineBinding((LinearLayout) rootView, examineTab, examineViewpager,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
