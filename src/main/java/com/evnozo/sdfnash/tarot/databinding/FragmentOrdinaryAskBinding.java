/*
 * Gives typed, non-null access to the views of the fragment_ordinary_ask layout, whose root must
 * be a RelativeLayout. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child by resource ID in a fixed order. It throws at the first child that is absent, and
 * otherwise hands every view to the private constructor, so an instance exists only once all its
 * fields are filled. The binding keeps no state beyond these final references, all set once at
 * construction.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Implementing ViewBinding lets generic code reach the inflated root through getRoot without
 * knowing this class; each public field is final and refers to one view inside that root.
 */
public final class FragmentOrdinaryAskBinding implements ViewBinding {
  /**
   * Outer root of the inflated layout, returned by getRoot. The trailing underscore keeps it apart
   * from the public rootView field, which is a different view: a ScrollView inside this root,
   * found by R.id.root_view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * card1 to card6 are bound from R.id.card1 to R.id.card6; field names follow the ID names in
   * camel case, e.g. desc_1 becomes desc1 and zx_card_layout becomes zxCardLayout.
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

  /**
   * Each ConstraintLayout section, like every other field, is required: bind throws if its ID is
   * absent from the inflated tree, whatever visibility the view has.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final TextView desc5;

  /**
   * Typed as Button, so the view with ID draw_btn must be a Button or a subclass of it.
   */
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

  /**
   * Holds the LinearLayout with ID is_private; it is a container view, not a boolean.
   */
  @NonNull
  public final LinearLayout isPrivate;

  @NonNull
  public final TextView moneyText1;

  @NonNull
  public final TextView moneyText3;

  @NonNull
  public final TextView moneyText5;

  @NonNull
  public final ImageView noCard;

  @NonNull
  public final ConstraintLayout paiLayout;

  /**
   * Inner ScrollView from R.id.root_view, not the layout root; code that needs the outermost view
   * should use getRoot, which returns rootView_.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ConstraintLayout select1;

  @NonNull
  public final ConstraintLayout select3;

  @NonNull
  public final ConstraintLayout select5;

  @NonNull
  public final ConstraintLayout selectTaroter;

  /**
   * Typed as plain View, so any widget class at this ID is accepted; only absence of the ID can
   * make bind fail for it.
   */
  @NonNull
  public final View separationLine;

  @NonNull
  public final View separationLine1;

  @NonNull
  public final View separationLine2;

  @NonNull
  public final ImageView shengsj;

  @NonNull
  public final ConstraintLayout shengsjLayout;

  @NonNull
  public final TextView symbol;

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

  /**
   * Camel-case IDs keep their spelling as field names, so R.id.textView5 stays textView5.
   */
  @NonNull
  public final TextView textView5;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final ImageView timeliu;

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

  private FragmentOrdinaryAskBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView card1,
      @NonNull ImageView card2, @NonNull ImageView card3, @NonNull ImageView card4,
      @NonNull ImageView card5, @NonNull ImageView card6, @NonNull EditText contentEdit,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView desc1, @NonNull TextView desc3,
      @NonNull TextView desc5, @NonNull Button drawBtn, @NonNull TextView editLabel,
      @NonNull ImageView fourCard1, @NonNull ImageView fourCard2, @NonNull ImageView fourCard3,
      @NonNull ImageView fourCard4, @NonNull TextView fourText1, @NonNull TextView fourText2,
      @NonNull TextView fourText3, @NonNull TextView fourText4,
      @NonNull ConstraintLayout fourysLayout, @NonNull ImageView fouryuansu,
      @NonNull ConstraintLayout groupLayout, @NonNull LinearLayout isPrivate,
      @NonNull TextView moneyText1, @NonNull TextView moneyText3, @NonNull TextView moneyText5,
      @NonNull ImageView noCard, @NonNull ConstraintLayout paiLayout,
      @NonNull ScrollView rootView, @NonNull ConstraintLayout select1,
      @NonNull ConstraintLayout select3, @NonNull ConstraintLayout select5,
      @NonNull ConstraintLayout selectTaroter, @NonNull View separationLine,
      @NonNull View separationLine1, @NonNull View separationLine2, @NonNull ImageView shengsj,
      @NonNull ConstraintLayout shengsjLayout, @NonNull TextView symbol,
      @NonNull ConstraintLayout taluoLayout, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView textView5, @NonNull ConstraintLayout timeLayout,
      @NonNull ImageView timeliu, @NonNull View view, @NonNull ImageView zhanxing,
      @NonNull ConstraintLayout zhanxingLayout, @NonNull ImageView zxCard1,
      @NonNull ImageView zxCard2, @NonNull ImageView zxCard3,
      @NonNull ConstraintLayout zxCardLayout) {
    this.rootView_ = rootView_;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.contentEdit = contentEdit;
    this.contentLayout = contentLayout;
    this.desc1 = desc1;
    this.desc3 = desc3;
    this.desc5 = desc5;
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
    this.moneyText1 = moneyText1;
    this.moneyText3 = moneyText3;
    this.moneyText5 = moneyText5;
    this.noCard = noCard;
    this.paiLayout = paiLayout;
    // this.rootView receives the inner ScrollView; the outer root is stored in rootView_ above.
    this.rootView = rootView;
    this.select1 = select1;
    this.select3 = select3;
    this.select5 = select5;
    this.selectTaroter = selectTaroter;
    this.separationLine = separationLine;
    this.separationLine1 = separationLine1;
    this.separationLine2 = separationLine2;
    this.shengsj = shengsj;
    this.shengsjLayout = shengsjLayout;
    this.symbol = symbol;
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

  /**
   * Returns the outer RelativeLayout, the same view that inflate adds to a parent; the return type
   * narrows View from the interface to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent, LayoutInflater has no container to build layout params for the root, so the
   * root's layout_ attributes take effect only once some other code adds it to a parent.
   */
  @NonNull
  public static FragmentOrdinaryAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdinaryAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with true, LayoutInflater would return parent
    // instead of the new root, and bind would then search the wrong tree and cast the wrong view.
    // Passing parent still lets the inflater create LayoutParams that match that container.
    View root = inflater.inflate(R.layout.fragment_ordinary_ask, parent, false);
    // attachToParent true requires a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view, but rootView must be the RelativeLayout root of
   * fragment_ordinary_ask. Each lookup goes through ViewBindings.findChildViewById, which searches
   * beneath rootView, and its generic result takes the declared type of the local it is assigned
   * to.
   */
  @NonNull
  public static FragmentOrdinaryAskBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID for the error message.
    int id;
    // Labeled block used as a forward jump: any break missingId skips the constructor call and
    // falls through to the throw, while the success path returns from inside the block, so the
    // code after the block runs only on failure.
    missingId: {
      // Assigning id before each lookup is what lets the error name the right view; a lookup made
      // with a literal ID instead of id would, on failure, report the previously assigned ID.
      id = R.id.card1;
      // Lookups run in this fixed order, so when several views are absent only the first in this
      // order is reported; e.g. with both card3 and text1 missing, the message names card3.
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

      id = R.id.desc_1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc_3;
      TextView desc3 = ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.desc_5;
      TextView desc5 = ViewBindings.findChildViewById(rootView, id);
      if (desc5 == null) {
        break missingId;
      }

      id = R.id.draw_btn;
      // The result is assigned to a Button, so a different widget class at draw_btn throws
      // ClassCastException here instead of reaching the missing-view error below.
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

      id = R.id.money_text_1;
      TextView moneyText1 = ViewBindings.findChildViewById(rootView, id);
      if (moneyText1 == null) {
        break missingId;
      }

      id = R.id.money_text_3;
      TextView moneyText3 = ViewBindings.findChildViewById(rootView, id);
      if (moneyText3 == null) {
        break missingId;
      }

      id = R.id.money_text_5;
      TextView moneyText5 = ViewBindings.findChildViewById(rootView, id);
      if (moneyText5 == null) {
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

      id = R.id.root_view;
      // Named rootView1 because the parameter already uses the name rootView; this inner
      // ScrollView is what the constructor receives as its rootView argument.
      ScrollView rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.select_1;
      ConstraintLayout select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select_3;
      ConstraintLayout select3 = ViewBindings.findChildViewById(rootView, id);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.select_5;
      ConstraintLayout select5 = ViewBindings.findChildViewById(rootView, id);
      if (select5 == null) {
        break missingId;
      }

      id = R.id.select_taroter;
      ConstraintLayout selectTaroter = ViewBindings.findChildViewById(rootView, id);
      if (selectTaroter == null) {
        break missingId;
      }

      id = R.id.separation_line;
      View separationLine = ViewBindings.findChildViewById(rootView, id);
      if (separationLine == null) {
        break missingId;
      }

      id = R.id.separation_line1;
      View separationLine1 = ViewBindings.findChildViewById(rootView, id);
      if (separationLine1 == null) {
        break missingId;
      }

      id = R.id.separation_line2;
      View separationLine2 = ViewBindings.findChildViewById(rootView, id);
      if (separationLine2 == null) {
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

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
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
      // Declared as View, so any widget found at R.id.view passes; only a null result breaks out
      // here.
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
      // Last required lookup; once it passes, every local is non-null, which the constructor call
      // below relies on.
      ConstraintLayout zxCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (zxCardLayout == null) {
        break missingId;
      }

      // The root is cast only after all children are found; if rootView is not a RelativeLayout,
      // this throws ClassCastException rather than the missing-view NullPointerException.
      return new FragmentOrdinaryAskBinding((RelativeLayout) rootView, card1, card2, card3, card4,
          card5, card6, contentEdit, contentLayout, desc1, desc3, desc5, drawBtn, editLabel,
          fourCard1, fourCard2, fourCard3, fourCard4, fourText1, fourText2, fourText3, fourText4,
          fourysLayout, fouryuansu, groupLayout, isPrivate, moneyText1, moneyText3, moneyText5,
          noCard, paiLayout, rootView1, select1, select3, select5, selectTaroter, separationLine,
          separationLine1, separationLine2, shengsj, shengsjLayout, symbol, taluoLayout, text1,
          text2, text3, text4, text5, text6, textView5, timeLayout, timeliu, view, zhanxing,
          zhanxingLayout, zxCard1, zxCard2, zxCard3, zxCardLayout);
    }
    // Reached only through a break; getResourceName turns the integer in id into its
    // package:id/name form, so the message shows a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout and binding mismatch surfaces as NullPointerException, so callers catching only
    // other exception types will not handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
