/*
 * Binds one order to a list row and handles the row's action button and delete button. updateView
 * picks colours, labels and visibilities from the order's status, is_comment and pay_timeout
 * strings. It also stores the bean in a field that the shared onClick handler reads later.
 * Clicking the action button does one of three things: it starts payment, asks the server for the
 * order's current status before opening a comment screen, or opens the user's comment list.
 * Clicking delete asks the server to remove the order and, on success, drops it from the adapter.
 * Both network callbacks capture the bean at click time instead of reading the field when the
 * reply arrives.
 */
package com.evnozo.sdfnash.tarot.viewholder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.activity.MyCommentActivity;
import com.evnozo.sdfnash.tarot.activity.PayActivity;
import com.evnozo.sdfnash.tarot.activity.ReleaseCommentActivity;
import com.evnozo.sdfnash.tarot.activity.StReleaseCommentActivity;
import com.evnozo.sdfnash.tarot.activity.TarotActivity;
import com.evnozo.sdfnash.tarot.bean.OrderList;
import com.evnozo.sdfnash.tarot.bean.StatusInfo;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.util.Constant;
import com.evnozo.sdfnash.tarot.widget.PayDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Registered as the click listener of both status_button and del_odrder on every bind, so a single
 * onClick dispatches on the clicked view's id.
 */
public class OrderViewHolder extends EfficientViewHolder<OrderList.Bean> implements View.OnClickListener {

    private   ImageView headImg;
    private   TextView statusText,statusBtn;
    /**
     * The bean most recently bound; onClick reads it, and the status callback compares it with the
     * captured order to tell whether the row now shows another item.
     */
    private OrderList.Bean object;
    public OrderViewHolder(View view) {
        super(view);


    }

    @Override
    protected void updateView(Context context, OrderList.Bean object) {
        // The separator line shows only above the first row; the else branch is needed because a
        // recycled holder may have been at position 0 before.
        if( getAdapterPosition()==0){
            setVisibility(R.id.top_line,View.VISIBLE);
        }else {
            setVisibility(R.id.top_line,View.GONE);
        }
        this.object=object;
        Log.e("orderInfo",object.getT_id());
      // The avatar opens the reader's page with this bean's t_id and yx_accid; the listener is
      // replaced on every bind, so it always uses the current bean.
      headImg=findViewByIdEfficient(R.id.head_img);
      headImg.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              TarotActivity.startActivity(getContext(), object.getT_id()+"",object.getYx_accid(),"");
          }
      });
      statusText=findViewByIdEfficient(R.id.status);
      statusBtn=findViewByIdEfficient(R.id.status_button);
        // Memory caching is skipped, so every bind loads the avatar again instead of taking it
        // from Glide's in-memory cache.
        RequestOptions options = new RequestOptions().centerCrop().skipMemoryCache(true);
        Glide.with(getContext())
                .asBitmap()
                .load(object.getTls_photo())
                .apply(options)
                .into(new BitmapImageViewTarget(headImg) {
                    // Overriding setResource wraps the loaded bitmap in a circular drawable, so
                    // the avatar is not shown as a square.
                    @Override
                    protected void setResource(Bitmap resource) {
                        //创建圆角drawable
                        RoundedBitmapDrawable bitmapDrawable = RoundedBitmapDrawableFactory.create(getContext().getResources(), resource);
                        bitmapDrawable.setCircular(true);//设置为圆形图片
                        headImg.setImageDrawable(bitmapDrawable);
                    }
                });

      // The server's labels are set first so that the status switch below can override them for
      // specific states.
      setText(R.id.status,object.getStr_status());
      setText(R.id.status_button,object.getStr_status_button());
      // Type "3" shows the description lines and hides the order_ll block; every other type clears
      // audio_desc and shows the block again, undoing what a recycled row may still hold.
      if("3".equals(object.getType())){
          setText(R.id.audio_desc,object.getDesc());
          setText(R.id.desc_info,object.getDesc_info());
          setVisibility(R.id.desc_info,View.VISIBLE);
          setVisibility(R.id.order_ll,View.GONE);

      }else{
          setText(R.id.audio_desc,"");
          setVisibility(R.id.desc_info,View.GONE);
          setVisibility(R.id.order_ll,View.VISIBLE);
      }

        Log.e("Order",object.getStatus()+object.getStr_status()+object.getIs_comment());
      // The button and delete view are made visible before the switch because an earlier binding
      // of this recycled row may have hidden them.
      statusBtn.setVisibility(View.VISIBLE);
      setVisibility(R.id.del_odrder,View.VISIBLE);
        // Status "9" with is_comment "0" gets the highlighted style: primary-coloured status text
        // and white text on bg_phone_login. Status 18 and commented status 9 orders get the muted
        // style.
        switch(object.getStatus()){
            case "9":
                if(StringUtils.equals(object.getIs_comment(),"0")){  //未评价

                    statusText.setTextColor(getResources().getColor( R.color.colorPrimary));
                    statusBtn.setTextColor(getResources().getColor( R.color.white));

                    statusBtn.setBackgroundResource( R.drawable.bg_phone_login);
                }else{
                    statusText.setTextColor(getResources().getColor( R.color.order_label));
                    statusBtn.setTextColor(getResources().getColor( R.color.colorPrimary));

                    statusBtn.setBackgroundResource( R.drawable.bg_send_code);
                }
                break;
            case "18":
                if(StringUtils.equals(object.getIs_comment(),"0")){  //未评价
                    statusText.setTextColor(getResources().getColor( R.color.order_label));
                    statusBtn.setTextColor(getResources().getColor( R.color.colorPrimary));
                    statusBtn.setBackgroundResource( R.drawable.bg_send_code);
                }else{
                    statusText.setTextColor(getResources().getColor( R.color.order_label));
                    statusBtn.setTextColor(getResources().getColor( R.color.colorPrimary));
                    statusBtn.setBackgroundResource( R.drawable.bg_send_code);
                }
                break;
            // For status 20 the button appears only when is_comment is "1", relabelled to view the
            // comment; otherwise it is hidden.
            case "20":
                statusText.setTextColor(getResources().getColor( R.color.order_label));
                if(StringUtils.equals(object.getIs_comment(),"1")){
                    statusBtn.setTextColor(getResources().getColor( R.color.colorPrimary));
                    statusBtn.setBackgroundResource( R.drawable.bg_send_code);
                    statusBtn.setVisibility(View.VISIBLE);
                    statusBtn.setText("查看评价");
                }else{
                    statusBtn.setTextColor(getResources().getColor( R.color.colorPrimary));
                    statusBtn.setBackgroundResource( R.drawable.bg_send_code);
                    statusBtn.setVisibility( View.GONE);
                }
                break;
            // Any other status, including "0", is styled by pay_timeout. "0" means still awaiting
            // payment, so the button becomes a pay button and delete is hidden. "1" means payment
            // timed out, and the button is hidden. Any other pay_timeout keeps the server labels
            // and whatever colours the view last had.
            default:

                if (StringUtils.equals( "0",object.getPay_timeout())) {//等待付款
                    statusBtn.setText("立即支付");
                    statusText.setText("待支付");
                    setVisibility( R.id.del_odrder,View.GONE);
                    statusText.setTextColor(getResources().getColor( R.color.colorPrimary));
                    statusBtn.setTextColor(getResources().getColor( R.color.white));
                    statusBtn.setBackgroundResource( R.drawable.bg_phone_login);
                } else if (StringUtils.equals( "1",object.getPay_timeout())) {//支付超时
                    statusBtn.setVisibility(View.GONE);
                    statusText.setTextColor(getResources().getColor( R.color.order_label));
                    statusBtn.setTextColor(getResources().getColor( R.color.colorPrimary));
                    statusBtn.setBackgroundResource( R.drawable.bg_send_code);
                }
                break;
        }
        setText(R.id.name,object.getTls_name());
        setText(R.id.service_name,object.getService());
        setText(R.id.time,object.getStr_order_date());
        // Amounts are shown as received with a ￥ prefix, so "12.5" becomes "￥12.5"; no number
        // formatting is applied.
        setText(R.id.amount,"￥"+object.getAmount());
        setText(R.id.amount_coupon,"￥"+object.getAmount_coupon());
        setText(R.id.amount_paid,"￥"+object.getAmount_paid());
        // Both buttons route to this holder's onClick, which reads the object field set above.
        findViewByIdEfficient(R.id.status_button).setOnClickListener(this);
        findViewByIdEfficient(R.id.del_odrder).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.status_button:
                // Payment starts only for status "0" with pay_timeout "0"; a timed-out order does
                // nothing on click.
                if (StringUtils.equals( object.getStatus(),"0")) {//等待付款
                    if (StringUtils.equals( "0",object.getPay_timeout())) {//未超时

                            // Pays from the balance in a dialog when Constant.currentBalance is
                            // strictly greater than the amount; otherwise it opens PayActivity
                            // with request code 20. With balance 50 and amount 50 it goes to
                            // PayActivity. Double.parseDouble throws if the amount is not numeric,
                            // and both paths cast the context to Activity.
                            if(Constant.currentBalance>Double.parseDouble(object.getAmount()))
                                new PayDialog(getContext(),object.getT_id(),object.getId(),object.getAmount(), (Activity) getContext()).show();
                            else
                                PayActivity.startActivityForResult(object.getT_id(),object.getId(), (Activity) getContext(), 20);

                    } else if (StringUtils.equals( "1",object.getPay_timeout())) {//超时

                    }
                } else if(StringUtils.equals( object.getStatus(),"9")){
                    if(StringUtils.equals( object.getIs_comment(),"0")){  //未评价

                        // The order is captured so the reply acts on the bean that was clicked,
                        // even if this holder is rebound before the server answers.
                        final OrderList.Bean order = object;
                        Map<String, String> addParam = new HashMap<>();
                        addParam.put("o_id", order.getId());
                        // The status is fetched from the server first. A successful reply with
                        // status 18 blocks commenting; any other successful status opens a comment
                        // screen.
                        HTTPHelper.getInstance().queryStatus(addParam, 1, new ResultSubscriber.OnResultListener() {

                            @Override
                            public void onStart(int integer) {

                            }

                            @Override
                            public void onCompleted(int integer) {

                            }

                            @Override
                            public void onNext(ResultData result, int integer) {
                                if (result.isSuccess()) {
                                    if (((StatusInfo) result.getData()).getStatus()==18) {
                            Toast.makeText(getContext(), "当前订单正在退款", Toast.LENGTH_SHORT).show();
                            // The row is restyled only if this holder still shows the same bean,
                            // so a recycled row now showing another order is left alone.
                            if (object == order) {
                            statusText.setTextColor(getResources().getColor( R.color.order_label));
                            statusBtn.setTextColor(getResources().getColor( R.color.colorPrimary));
                            statusBtn.setBackgroundResource( R.drawable.bg_send_code);
                            statusBtn.setText("正在退款");
                            }

                            // The bean is marked "18" either way, so the next bind of this order
                            // goes through the status 18 branch.
                            order.setStatus("18");

                                    }else{
                                        // Types "1", "3" or blank comment on the order id, and
                                        // type "2" comments on s_id; any other type opens nothing.
                                        if(StringUtils.equals( order.getType(),"1")||
                                                StringUtils.equals( order.getType(),"3")||StringUtils.isBlank( order.getType())){
                                            ReleaseCommentActivity.startActivity(getContext(),order.getId());
                                        }else{
                                            if(StringUtils.equals( order.getType(),"2")){
                                                StReleaseCommentActivity.startActivity(getContext(),order.getS_id());
                                            }

                                        }

                                    }
                                }
                            }

                            @Override
                            public void onError(int integer) {

                            }
                        });
                    }else if(StringUtils.equals( object.getIs_comment(),"1")){  //已评价

                        // Already commented orders open the comment list with argument 0; status
                        // 18 and 20 do the same below.
                        MyCommentActivity.startActivity( getContext(),0);

                    }
                }else if(StringUtils.equals( object.getStatus(),"18")){
                    // A status 18 order that is not yet commented does nothing on click.
                    if(StringUtils.equals( object.getIs_comment(),"0")){

                    }else if(StringUtils.equals( object.getIs_comment(),"1")){
                        MyCommentActivity.startActivity( getContext(),0);
                    }
                }else if(StringUtils.equals( object.getStatus(),"20")){
                    if(StringUtils.equals( object.getIs_comment(),"1")){
                        MyCommentActivity.startActivity( getContext(),0);
                    }
                }
                break;
            case R.id.del_odrder:
                // The clicked bean is captured so that a successful reply removes exactly that
                // item from the adapter, whatever the holder shows by then.
                final OrderList.Bean order = object;
                Map<String, String> addParam = new HashMap<>();
                addParam.put("o_id", order.getId());
                HTTPHelper.getInstance().delOrder(addParam, 1, new ResultSubscriber.OnResultListener() {

                    @Override
                    public void onStart(int integer) {

                    }

                    @Override
                    public void onCompleted(int integer) {

                    }

                    @Override
                    public void onNext(ResultData result, int integer) {
                        // On failure the server's message is shown and the list is unchanged;
                        // onError shows nothing at all.
                        if (result.isSuccess()) {
                            ((EfficientRecyclerAdapter)getAdapter()).remove(order);
                            Toast.makeText(getContext(), "订单删除成功", Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(getContext(), result.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(int integer) {

                    }
                });
                break;
        }
    }
}
