/*
 * Gives typed access to four views of R.layout.fragment_invoice_info: three TextViews and a
 * TitleBar. inflate creates the layout and passes its root to bind. bind finds each id under that
 * root, and the first absent one ends binding with a NullPointerException carrying its resource
 * name.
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

public final class FragmentInvoiceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView invoiceInfoContent;

  @NonNull
  public final TextView invoiceInfoEdit;

  @NonNull
  public final TextView invoiceInfoName;

  @NonNull
  public final TitleBar titleBar;

  private FragmentInvoiceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView invoiceInfoContent, @NonNull TextView invoiceInfoEdit,
      @NonNull TextView invoiceInfoName, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.invoiceInfoContent = invoiceInfoContent;
    this.invoiceInfoEdit = invoiceInfoEdit;
    this.invoiceInfoName = invoiceInfoName;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops LayoutInflater from attaching, so bind receives the inflated root rather than
    // parent. The addView below then attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_invoice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; the last tried id is reported below.
    int id;
    missingId: {
      id = R.id.invoice_info_content;
      TextView invoiceInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (invoiceInfoContent == null) {
        break missingId;
      }

      id = R.id.invoice_info_edit;
      TextView invoiceInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (invoiceInfoEdit == null) {
        break missingId;
      }

      id = R.id.invoice_info_name;
      TextView invoiceInfoName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceInfoName == null) {
        break missingId;
      }

      // titleBar is checked last, so if both it and invoice_info_name were missing, the error
      // would name invoice_info_name.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to LinearLayout must hold. The three TextViews go in the constructor's order, and
      // swapping them would still compile because they share a type.
      return new FragmentInvoiceInfoBinding((LinearLayout) rootView, invoiceInfoContent,
          invoiceInfoEdit, invoiceInfoName, titleBar);
    }
    // getResourceName gives a "package:type/entry" string for the failed id, for example one
    // ending in id/titleBar when only the title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
