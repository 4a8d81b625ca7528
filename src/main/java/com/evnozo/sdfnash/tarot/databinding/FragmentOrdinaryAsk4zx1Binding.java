/*
 * Holds typed references to the views of the fragment_ordinary_ask4zx1 layout that the rest of the
 * program reaches by ID, so callers read fields instead of calling findViewById. An instance comes
 * either from one of the two inflate methods, which create the layout, or from bind, which takes a
 * root that is already inflated. Both inflate methods end in bind, which looks up each required ID
 * once and passes the results to the private constructor. After that the instance is just a fixed
 * set of final fields with no other state, and getRoot hands back the outer RelativeLayout for the
 * caller to display. If any looked-up view is absent, no instance is made and bind throws instead.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

/**
 * Final, with only a private constructor, so every instance comes out of bind and carries all 57
 * looked-up child views plus the root, each already checked non-null.
 */
public final class FragmentOrdinaryAsk4zx1Binding implements ViewBinding {
  /**
   * The outer RelativeLayout that bind received, and the value getRoot returns. Do not confuse it
   * with the public rootView field below, which is a ScrollView found inside this root under the
   * ID root_view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout bottomLl;

  /**
   * card1 to card6 are six separate fields rather than an array, so code that treats them as a row
   * has to list them one by one. The same holds for fourCard1 to fourCard4 with fourText1 to
   * fourText4, for text1 to text6 and for zxCard1 to zxCard3.
   */
  @NonNull
  public final ImageView card1;

  @NonNull
  public final ImageView card2;

  @NonNull
  public final ImageView card3;

  @NonNull
  public final ImageView card4;

  @NonNull
  public final ImageView card5;

  @NonNull
  public final ImageView card6;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Button drawBtn;

  @NonNull
  public final TextView editLabel;

  @NonNull
  public final ImageView fourCard1;

  @NonNull
  public final ImageView fourCard2;

  @NonNull
  public final ImageView fourCard3;

  @NonNull
  public final ImageView fourCard4;

  @NonNull
  public final TextView fourText1;

  @NonNull
  public final TextView fourText2;

  @NonNull
  public final TextView fourText3;

  @NonNull
  public final TextView fourText4;

  @NonNull
  public final ConstraintLayout fourysLayout;

  @NonNull
  public final ImageView fouryuansu;

  @NonNull
  public final ConstraintLayout groupLayout;

  @NonNull
  public final LinearLayout isPrivate;

  @NonNull
  public final ImageView noCard;

  @NonNull
  public final ConstraintLayout paiLayout;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quanCount;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Despite its name, this is not the binding root. It is the ScrollView with ID root_view found
   * below the root, while getRoot returns rootView_. Scroll calls go through this field, and
   * anything that attaches or removes the whole layout should use getRoot().
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RadioButton select1;

  @NonNull
  public final RadioButton select3;

  @NonNull
  public final RadioButton select5;

  @NonNull
  public final TextView selectCouponMoney;

  @NonNull
  public final RelativeLayout selectQuan;

  @NonNull
  public final ConstraintLayout selectTaroter;

  @NonNull
  public final ImageView shengsj;

  @NonNull
  public final ConstraintLayout shengsjLayout;

  @NonNull
  public final ConstraintLayout taluoLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final ImageView timeliu;

  /**
   * Typed only as View, so callers must cast it before using anything more specific than View's
   * own methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView zhanxing;

  @NonNull
  public final ConstraintLayout zhanxingLayout;

  @NonNull
  public final ImageView zxCard1;

  @NonNull
  public final ImageView zxCard2;

  @NonNull
  public final ImageView zxCard3;

  @NonNull
  public final ConstraintLayout zxCardLayout;

  private FragmentOrdinaryAsk4zx1Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull ImageView card1, @NonNull ImageView card2,
      @NonNull ImageView card3, @NonNull ImageView card4, @NonNull ImageView card5,
      @NonNull ImageView card6, @NonNull EditText contentEdit,
      @NonNull ConstraintLayout contentLayout, @NonNull Button drawBtn,
      @NonNull TextView editLabel, @NonNull ImageView fourCard1, @NonNull ImageView fourCard2,
      @NonNull ImageView fourCard3, @NonNull ImageView fourCard4, @NonNull TextView fourText1,
      @NonNull TextView fourText2, @NonNull TextView fourText3, @NonNull TextView fourText4,
      @NonNull ConstraintLayout fourysLayout, @NonNull ImageView fouryuansu,
      @NonNull ConstraintLayout groupLayout, @NonNull LinearLayout isPrivate,
      @NonNull ImageView noCard, @NonNull ConstraintLayout paiLayout, @NonNull TextView payBtn,
      @NonNull TextView payMoney, @NonNull TextView price, @NonNull TextView quanCount,
      @NonNull RadioGroup radioGroup, @NonNull ImageView rightIcon, @NonNull ScrollView rootView2,
      @NonNull RadioButton select1, @NonNull RadioButton select3, @NonNull RadioButton select5,
      @NonNull TextView selectCouponMoney, @NonNull RelativeLayout selectQuan,
      @NonNull ConstraintLayout selectTaroter, @NonNull ImageView shengsj,
      @NonNull ConstraintLayout shengsjLayout, @NonNull ConstraintLayout taluoLayout,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView textView5, @NonNull ConstraintLayout timeLayout,
      @NonNull ImageView timeliu, @NonNull View view, @NonNull ImageView zhanxing,
      @NonNull ConstraintLayout zhanxingLayout, @NonNull ImageView zxCard1,
      @NonNull ImageView zxCard2, @NonNull ImageView zxCard3,
      @NonNull ConstraintLayout zxCardLayout) {
    // The parameter named rootView fills rootView_, while rootView2 fills the public rootView
    // field further down. Keep the two apart when editing.
    this.rootView_ = rootView;
    this.bottomLl = bottomLl;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.contentEdit = contentEdit;
    this.contentLayout = contentLayout;
    this.drawBtn = drawBtn;
    this.editLabel = editLabel;
    this.fourCard1 = fourCard1;
    this.fourCard2 = fourCard2;
    this.fourCard3 = fourCard3;
    this.fourCard4 = fourCard4;
    this.fourText1 = fourText1;
    this.fourText2 = fourText2;
    this.fourText3 = fourText3;
    this.fourText4 = fourText4;
    this.fourysLayout = fourysLayout;
    this.fouryuansu = fouryuansu;
    this.groupLayout = groupLayout;
    this.isPrivate = isPrivate;
    this.noCard = noCard;
    this.paiLayout = paiLayout;
    this.payBtn = payBtn;
    this.payMoney = payMoney;
    this.price = price;
    this.quanCount = quanCount;
    this.radioGroup = radioGroup;
    this.rightIcon = rightIcon;
    // rootView2 is the ScrollView that bind looked up under root_view; the 2 suffix only keeps it
    // distinct from this constructor's first parameter.
    this.rootView = rootView2;
    this.select1 = select1;
    this.select3 = select3;
    this.select5 = select5;
    this.selectCouponMoney = selectCouponMoney;
    this.selectQuan = selectQuan;
    this.selectTaroter = selectTaroter;
    this.shengsj = shengsj;
    this.shengsjLayout = shengsjLayout;
    this.taluoLayout = taluoLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.textView5 = textView5;
    this.timeLayout = timeLayout;
    this.timeliu = timeliu;
    this.view = view;
    this.zhanxing = zhanxing;
    this.zhanxingLayout = zhanxingLayout;
    this.zxCard1 = zxCard1;
    this.zxCard2 = zxCard2;
    this.zxCard3 = zxCard3;
    this.zxCardLayout = zxCardLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater has nothing to build
   * layout params from, so layout_ attributes on the XML root are not applied until the view is
   * added somewhere that supplies params.
   */
  @NonNull
  public static FragmentOrdinaryAsk4zx1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdinaryAsk4zx1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the new view, and bind needs the inflated RelativeLayout
    // itself. Passing parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_ordinary_ask4zx1, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation adds root as the last child of parent.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required ID is missing, root is already inside parent
    // when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentOrdinaryAsk4zx1Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the ID that failed.
    int id;
    // Labeled block: any break missingId skips the constructor call at the end and falls through
    // to the throw, so the lookups form a chain that stops at the first absent view.
    missingId: {
      // Lookups run in this fixed order, and only the first missing view in this order is
      // reported. For example, if both card2 and price are absent, the break after card2 fires and
      // the message names card2 alone.
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.card1;
      ImageView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      ImageView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      ImageView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      ImageView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card5;
      ImageView card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.card6;
      ImageView card6 = ViewBindings.findChildViewById(rootView, id);
      if (card6 == null) {
        break missingId;
      }

      id = R.id.content_edit;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.draw_btn;
      Button drawBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawBtn == null) {
        break missingId;
      }

      id = R.id.edit_label;
      TextView editLabel = ViewBindings.findChildViewById(rootView, id);
      if (editLabel == null) {
        break missingId;
      }

      id = R.id.four_card1;
      ImageView fourCard1 = ViewBindings.findChildViewById(rootView, id);
      if (fourCard1 == null) {
        break missingId;
      }

      id = R.id.four_card2;
      ImageView fourCard2 = ViewBindings.findChildViewById(rootView, id);
      if (fourCard2 == null) {
        break missingId;
      }

      id = R.id.four_card3;
      ImageView fourCard3 = ViewBindings.findChildViewById(rootView, id);
      if (fourCard3 == null) {
        break missingId;
      }

      id = R.id.four_card4;
      ImageView fourCard4 = ViewBindings.findChildViewById(rootView, id);
      if (fourCard4 == null) {
        break missingId;
      }

      id = R.id.four_text1;
      TextView fourText1 = ViewBindings.findChildViewById(rootView, id);
      if (fourText1 == null) {
        break missingId;
      }

      id = R.id.four_text2;
      TextView fourText2 = ViewBindings.findChildViewById(rootView, id);
      if (fourText2 == null) {
        break missingId;
      }

      id = R.id.four_text3;
      TextView fourText3 = ViewBindings.findChildViewById(rootView, id);
      if (fourText3 == null) {
        break missingId;
      }

      id = R.id.four_text4;
      TextView fourText4 = ViewBindings.findChildViewById(rootView, id);
      if (fourText4 == null) {
        break missingId;
      }

      id = R.id.fourys_layout;
      ConstraintLayout fourysLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourysLayout == null) {
        break missingId;
      }

      id = R.id.fouryuansu;
      ImageView fouryuansu = ViewBindings.findChildViewById(rootView, id);
      if (fouryuansu == null) {
        break missingId;
      }

      id = R.id.group_layout;
      ConstraintLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.is_private;
      LinearLayout isPrivate = ViewBindings.findChildViewById(rootView, id);
      if (isPrivate == null) {
        break missingId;
      }

      id = R.id.no_card;
      ImageView noCard = ViewBindings.findChildViewById(rootView, id);
      if (noCard == null) {
        break missingId;
      }

      id = R.id.pai_layout;
      ConstraintLayout paiLayout = ViewBindings.findChildViewById(rootView, id);
      if (paiLayout == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quan_count;
      TextView quanCount = ViewBindings.findChildViewById(rootView, id);
      if (quanCount == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Kept in the local rootView2 because the name rootView already refers to the method's
      // parameter, the layout root being bound.
      ScrollView rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.select_1;
      RadioButton select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select_3;
      RadioButton select3 = ViewBindings.findChildViewById(rootView, id);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.select_5;
      RadioButton select5 = ViewBindings.findChildViewById(rootView, id);
      if (select5 == null) {
        break missingId;
      }

      id = R.id.select_coupon_money;
      TextView selectCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (selectCouponMoney == null) {
        break missingId;
      }

      id = R.id.select_quan;
      RelativeLayout selectQuan = ViewBindings.findChildViewById(rootView, id);
      if (selectQuan == null) {
        break missingId;
      }

      id = R.id.select_taroter;
      ConstraintLayout selectTaroter = ViewBindings.findChildViewById(rootView, id);
      if (selectTaroter == null) {
        break missingId;
      }

      id = R.id.shengsj;
      ImageView shengsj = ViewBindings.findChildViewById(rootView, id);
      if (shengsj == null) {
        break missingId;
      }

      id = R.id.shengsj_layout;
      ConstraintLayout shengsjLayout = ViewBindings.findChildViewById(rootView, id);
      if (shengsjLayout == null) {
        break missingId;
      }

      id = R.id.taluo_layout;
      ConstraintLayout taluoLayout = ViewBindings.findChildViewById(rootView, id);
      if (taluoLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.time_layout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeliu;
      ImageView timeliu = ViewBindings.findChildViewById(rootView, id);
      if (timeliu == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.zhanxing;
      ImageView zhanxing = ViewBindings.findChildViewById(rootView, id);
      if (zhanxing == null) {
        break missingId;
      }

      id = R.id.zhanxing_layout;
      ConstraintLayout zhanxingLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhanxingLayout == null) {
        break missingId;
      }

      id = R.id.zx_card1;
      ImageView zxCard1 = ViewBindings.findChildViewById(rootView, id);
      if (zxCard1 == null) {
        break missingId;
      }

      id = R.id.zx_card2;
      ImageView zxCard2 = ViewBindings.findChildViewById(rootView, id);
      if (zxCard2 == null) {
        break missingId;
      }

      id = R.id.zx_card3;
      ImageView zxCard3 = ViewBindings.findChildViewById(rootView, id);
      if (zxCard3 == null) {
        break missingId;
      }

      id = R.id.zx_card_layout;
      ConstraintLayout zxCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (zxCardLayout == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded, and the cast to RelativeLayout is where a
      // root of another type fails. Arguments must follow the constructor's parameter order
      // exactly. Many neighbours share a type, such as text1 to text6, so a swap would still
      // compile but store the wrong view in a field.
      return new FragmentOrdinaryAsk4zx1Binding((RelativeLayout) rootView, bottomLl, card1, card2,
          card3, card4, card5, card6, contentEdit, contentLayout, drawBtn, editLabel, fourCard1,
          fourCard2, fourCard3, fourCard4, fourText1, fourText2, fourText3, fourText4, fourysLayout,
          fouryuansu, groupLayout, isPrivate, noCard, paiLayout, payBtn, payMoney, price, quanCount,
          radioGroup, rightIcon, rootView2, select1, select3, select5, selectCouponMoney,
          selectQuan, selectTaroter, shengsj, shengsjLayout, taluoLayout, text1, text2, text3,
          text4, text5, text6, textView5, timeLayout, timeliu, view, zhanxing, zhanxingLayout,
          zxCard1, zxCard2, zxCard3, zxCardLayout);
    }
    // getResourceName turns the numeric ID held in id into its resource name, usually of the form
    // package:id/name, so the message says which view is absent. If these resources do not know
    // the ID, getResourceName throws Resources.NotFoundException itself.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
