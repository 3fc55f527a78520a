/*
 * Holds typed references to the views of the fragment_my_contract layout, so callers need no
 * findViewById calls of their own. Both inflate overloads end in bind, which looks up each
 * required child by id and wraps the included no-data view in its own NoDataBinding. The instance
 * is built only once every lookup succeeds. The first absent view, in lookup order, stops binding
 * with a NullPointerException that names its id.
 */
package com.selvelix.agentshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnotor.sonata.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvelix.agentshare.R;

public final class FragmentMyContractBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with the narrower LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for the included view rather than the view itself; reach the included children
   * through this object.
   */
  @NonNull
  public final NoDataBinding myContractNoData;

  @NonNull
  public final RecyclerView myContractRecy;

  @NonNull
  public final SmartRefreshLayout myContractRefresh;

  @NonNull
  public final TextView myContractSignProcess;

  @NonNull
  public final TitleBar titleBar;

  private FragmentMyContractBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataBinding myContractNoData, @NonNull RecyclerView myContractRecy,
      @NonNull SmartRefreshLayout myContractRefresh, @NonNull TextView myContractSignProcess,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.myContractNoData = myContractNoData;
    this.myContractRecy = myContractRecy;
    this.myContractRefresh = myContractRefresh;
    this.myContractSignProcess = myContractSignProcess;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to resolve against, so
    // the returned root carries no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent, while parent
    // still supplies layout params; attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyContractBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break leaves this block and skips the return, so the throw below is reached only when a
    // lookup returned null.
    missingId: {
      id = R.id.my_contract_no_data;
      View myContractNoData = ViewBindings.findChildViewById(rootView, id);
      if (myContractNoData == null) {
        break missingId;
      }
      NoDataBinding binding_myContractNoData = NoDataBinding.bind(myContractNoData);

      id = R.id.my_contract_recy;
      RecyclerView myContractRecy = ViewBindings.findChildViewById(rootView, id);
      if (myContractRecy == null) {
        break missingId;
      }

      id = R.id.my_contract_refresh;
      SmartRefreshLayout myContractRefresh = ViewBindings.findChildViewById(rootView, id);
      if (myContractRefresh == null) {
        break missingId;
      }

      id = R.id.my_contract_sign_process;
      TextView myContractSignProcess = ViewBindings.findChildViewById(rootView, id);
      if (myContractSignProcess == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentMyContractBinding((LinearLayout) rootView, binding_myContractNoData,
          myContractRecy, myContractRefresh, myContractSignProcess, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
