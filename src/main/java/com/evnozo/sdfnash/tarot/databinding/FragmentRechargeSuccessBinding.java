/*
 * Binds a layout with a LinearLayout root and three required TextViews: balance, chargeMoney and
 * closeBtn. inflate loads the layout, attaches it on request, and passes it to bind. bind resolves
 * the three ids in order and throws a NullPointerException naming the first one absent, so a built
 * instance never has a null field.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class FragmentRechargeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView chargeMoney;

  @NonNull
  public final TextView closeBtn;

  /**
   * Private, so only bind creates instances, and only after all three views are found. Arguments
   * follow the same order as the lookups.
   */
  private FragmentRechargeSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull TextView chargeMoney, @NonNull TextView closeBtn) {
    this.rootView = rootView;
    this.balance = balance;
    this.chargeMoney = chargeMoney;
    this.closeBtn = closeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true, addView below adds the root to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_recharge_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is balance, charge_money, close_btn. For example, a layout lacking both charge_money
    // and close_btn reports charge_money, because the break happens before close_btn is searched.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.charge_money;
      TextView chargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (chargeMoney == null) {
        break missingId;
      }

      id = R.id.close_btn;
      // The search is scoped to rootView, so a view with the same id name in another layout is not
      // picked up here.
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new FragmentRechargeSuccessBinding((LinearLayout) rootView, balance, chargeMoney,
          closeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
