/*
 * Binds the fragment_pricing layout and exposes a ViewPager, a TabLayout and a TitleBar under a
 * LinearLayout root. inflate creates the tree and defers to bind. bind checks the three ids in
 * order and either returns the finished binding or throws, naming the first id that is absent.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class FragmentPricingBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot, and it must be a LinearLayout for bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager basePricingPager;

  @NonNull
  public final TabLayout basePricingTab;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The constructor is private; bind is the only caller, and it has already verified that all
   * three views exist.
   */
  private FragmentPricingBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager basePricingPager, @NonNull TabLayout basePricingTab,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.basePricingPager = basePricingPager;
    this.basePricingTab = basePricingTab;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens afterwards and only when the
    // caller asks for it.
    View root = inflater.inflate(R.layout.fragment_pricing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPricingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when base_pricing_tab is missing, the lookup of
    // base_pricing_pager has already passed and the message names base_pricing_tab; titleBar is
    // then never searched.
    missingId: {
      id = R.id.base_pricing_pager;
      ViewPager basePricingPager = ViewBindings.findChildViewById(rootView, id);
      if (basePricingPager == null) {
        break missingId;
      }

      id = R.id.base_pricing_tab;
      TabLayout basePricingTab = ViewBindings.findChildViewById(rootView, id);
      if (basePricingTab == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, and it throws a ClassCastException
      // otherwise.
      return new FragmentPricingBinding((LinearLayout) rootView, basePricingPager, basePricingTab,
          titleBar);
    }
    // The resource name of the failing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
