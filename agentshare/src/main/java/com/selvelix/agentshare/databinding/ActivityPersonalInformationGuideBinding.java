/*
 * Binds the personal information guide screen: a scrolling root holding a title bar, a guide text
 * and agree and disAgree text views. bind looks up the four children in a fixed order, stops at
 * the first absent one and reports it by resource name. inflate creates
 * activity_personal_information_guide and then calls bind, so both entry points apply the same
 * checks.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

public final class ActivityPersonalInformationGuideBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView disAgree;

  @NonNull
  public final TextView guideThree;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPersonalInformationGuideBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView agree, @NonNull TextView disAgree, @NonNull TextView guideThree,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.agree = agree;
    this.disAgree = disAgree;
    this.guideThree = guideThree;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInformationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root equal to the NestedScrollView itself, which the cast in bind
    // depends on. With attachment, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_personal_information_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInformationGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is read from com.rsr.xiudian.R, not this package's R, while the other three ids
      // come from the local R class.
      id = com.rsr.xiudian.R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.disAgree;
      TextView disAgree = ViewBindings.findChildViewById(rootView, id);
      if (disAgree == null) {
        break missingId;
      }

      id = R.id.guide_three;
      TextView guideThree = ViewBindings.findChildViewById(rootView, id);
      if (guideThree == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting rootView to NestedScrollView means bind accepts only a root of that type, even
      // when every child id is found.
      return new ActivityPersonalInformationGuideBinding((NestedScrollView) rootView, agree,
          disAgree, guideThree, titleBar);
    }
    // Resolves the id that caused the break. For example, it names guide_three if agree and
    // disAgree were found but guide_three was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
