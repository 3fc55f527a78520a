/*
 * Gives typed access to the tab strip, pager, search icon and title bar of layout
 * fragment_free_account. inflate builds the view tree, and bind then looks up each child by ID in
 * the order tab, pager, search, title bar. A binding is returned only when all four are present.
 * Otherwise bind throws a NullPointerException naming the first ID it did not find.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentFreeAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout fragmentFreeAccountTab;

  @NonNull
  public final ViewPager2 fragmentFreeAccountViewpager;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the views exactly as bind found them. Because the constructor is private, it is never
   * reached with a missing view.
   */
  private FragmentFreeAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout fragmentFreeAccountTab, @NonNull ViewPager2 fragmentFreeAccountViewpager,
      @NonNull ImageView search, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.fragmentFreeAccountTab = fragmentFreeAccountTab;
    this.fragmentFreeAccountViewpager = fragmentFreeAccountViewpager;
    this.search = search;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by inflate, so the value returned here is always
    // the layout's root, which bind casts and searches.
    View root = inflater.inflate(R.layout.fragment_free_account, parent, false);
    // Needs a non-null parent whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeAccountBinding bind(@NonNull View rootView) {
    // Leaves the labeled block as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.fragment_free_account_tab;
      // findChildViewById searches the children of rootView and their descendants, so these views
      // may sit at any depth below the root, not only as direct children.
      TabLayout fragmentFreeAccountTab = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFreeAccountTab == null) {
        break missingId;
      }

      id = R.id.fragment_free_account_viewpager;
      ViewPager2 fragmentFreeAccountViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFreeAccountViewpager == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root element is not a LinearLayout.
      return new FragmentFreeAccountBinding((LinearLayout) rootView, fragmentFreeAccountTab,
          fragmentFreeAccountViewpager, search, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
