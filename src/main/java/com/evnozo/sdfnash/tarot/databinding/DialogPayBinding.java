/*
 * Gives typed access to the dialog_pay layout: a LinearLayout root holding a Spinner, four
 * TextViews and a nested LinearLayout. inflate builds the view tree from the layout and hands the
 * root to bind, and bind can also be used alone on a root inflated elsewhere. bind checks six
 * children in a fixed order and throws on the first one it cannot find, so every public view field
 * of a returned binding is non-null.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class DialogPayBinding implements ViewBinding {
    public final Spinner couponSpinner;
    public final TextView noBtn;
    public final TextView payMoney;
    public final TextView selectCoupon;
    public final LinearLayout selectCouponLl;
    private final LinearLayout rootView;
    public final TextView yesBtn;

    private DialogPayBinding(LinearLayout rootView, Spinner couponSpinner, TextView noBtn, TextView payMoney, TextView selectCoupon, LinearLayout selectCouponLl, TextView yesBtn) {
        this.rootView = rootView;
        this.couponSpinner = couponSpinner;
        this.noBtn = noBtn;
        this.payMoney = payMoney;
        this.selectCoupon = selectCoupon;
        this.selectCouponLl = selectCouponLl;
        this.yesBtn = yesBtn;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater and calling addView separately means the root is attached
        // at most once, and only on request.
        View root = inflater.inflate(R.layout.dialog_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPayBinding bind(View rootView) {
        // Lookups run coupon_spinner, no_btn, pay_money, select_coupon, select_coupon_ll, then
        // yes_btn. id is updated before each one so the error names the first failure; for
        // example, a layout lacking both pay_money and yes_btn reports pay_money.
        int id = R.id.coupon_spinner;
        Spinner couponSpinner = (Spinner) ViewBindings.findChildViewById(rootView, R.id.coupon_spinner);
        if (couponSpinner != null) {
            id = R.id.no_btn;
            TextView noBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.no_btn);
            if (noBtn != null) {
                id = R.id.pay_money;
                TextView payMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.pay_money);
                if (payMoney != null) {
                    id = R.id.select_coupon;
                    TextView selectCoupon = (TextView) ViewBindings.findChildViewById(rootView, R.id.select_coupon);
                    if (selectCoupon != null) {
                        id = R.id.select_coupon_ll;
                        LinearLayout selectCouponLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.select_coupon_ll);
                        if (selectCouponLl != null) {
                            id = R.id.yes_btn;
                            TextView yesBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.yes_btn);
                            if (yesBtn != null) {
                                return new DialogPayBinding((LinearLayout) rootView, couponSpinner, noBtn, payMoney, selectCoupon, selectCouponLl, yesBtn);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the stored int
        // ID into its readable package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
