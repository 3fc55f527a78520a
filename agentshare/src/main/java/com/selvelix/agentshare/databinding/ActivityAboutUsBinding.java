/*
 * Binds the about-us layout to typed view references. Either inflate method builds the tree from
 * R.layout.activity_about_us and passes its root to bind. bind looks up nine required child views
 * by id and hands them, with the root, to the private constructor. The resulting object holds
 * final references into that one tree, so callers read fields instead of repeating id lookups. If
 * any required view is absent, bind throws a NullPointerException naming the id, so this class and
 * the layout must change together.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.TitleBar;
import com.selvelix.agentshare.R;

/**
 * Instances come only from bind, because the constructor is private, and every public field points
 * into the tree whose top is rootView.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is typed as LinearLayout because bind casts the root
   * view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUsVersion;

  @NonNull
  public final TextView cancellation;

  @NonNull
  public final LinearLayout emailLl;

  @NonNull
  public final TitleBar fragmentAboutUsTitle;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final LinearLayout mobileLl;

  @NonNull
  public final TextView privacyLl;

  @NonNull
  public final TextView serviceLl;

  @NonNull
  public final LinearLayout urlLl;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUsVersion,
      @NonNull TextView cancellation, @NonNull LinearLayout emailLl,
      @NonNull TitleBar fragmentAboutUsTitle, @NonNull TextView mobile,
      @NonNull LinearLayout mobileLl, @NonNull TextView privacyLl, @NonNull TextView serviceLl,
      @NonNull LinearLayout urlLl) {
    this.rootView = rootView;
    this.aboutUsVersion = aboutUsVersion;
    this.cancellation = cancellation;
    this.emailLl = emailLl;
    this.fragmentAboutUsTitle = fragmentAboutUsTitle;
    this.mobile = mobile;
    this.mobileLl = mobileLl;
    this.privacyLl = privacyLl;
    this.serviceLl = serviceLl;
    this.urlLl = urlLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so LayoutInflater returns the layout's own root rather
    // than parent, while still using parent to build layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break therefore leaves id holding the first view
    // that was not found, and views after it are never checked.
    missingId: {
      id = R.id.about_us_version;
      TextView aboutUsVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsVersion == null) {
        break missingId;
      }

      id = R.id.cancellation;
      TextView cancellation = ViewBindings.findChildViewById(rootView, id);
      if (cancellation == null) {
        break missingId;
      }

      id = R.id.email_ll;
      LinearLayout emailLl = ViewBindings.findChildViewById(rootView, id);
      if (emailLl == null) {
        break missingId;
      }

      id = R.id.fragment_about_us_title;
      TitleBar fragmentAboutUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutUsTitle == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mobile_ll;
      LinearLayout mobileLl = ViewBindings.findChildViewById(rootView, id);
      if (mobileLl == null) {
        break missingId;
      }

      id = R.id.privacy_ll;
      TextView privacyLl = ViewBindings.findChildViewById(rootView, id);
      if (privacyLl == null) {
        break missingId;
      }

      id = R.id.service_ll;
      TextView serviceLl = ViewBindings.findChildViewById(rootView, id);
      if (serviceLl == null) {
        break missingId;
      }

      id = R.id.url_ll;
      LinearLayout urlLl = ViewBindings.findChildViewById(rootView, id);
      if (urlLl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutUsBinding((LinearLayout) rootView, aboutUsVersion, cancellation,
          emailLl, fragmentAboutUsTitle, mobile, mobileLl, privacyLl, serviceLl, urlLl);
    }
    // Reached only after a break. getResourceName turns the int id into package:type/entry form,
    // so a missing cancellation view gives a message ending in id/cancellation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
