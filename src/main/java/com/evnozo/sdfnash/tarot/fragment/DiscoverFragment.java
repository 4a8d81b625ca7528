/*
 * Runs the discover screen: a swipe-refresh list of taroter items under an inflated header that
 * holds a banner carousel, a scrolling notice strip, a sort tab menu and three category entries.
 * refresh and loadMore request the list with the current sort type, and requestData flattens each
 * response, putting flagged weekly and new recommendations first only for the REFRESH request
 * code. refreshHeadView fetches the banner data, fills the header and installs the tab and scroll
 * listeners. onScrolled moves the header's first child, mTopContent, between the header frame and
 * the pinned topRlView, with menuTop recording which one holds it. initView registers for EventBus
 * share events and for a login broadcast that updates the sign-in badge.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dralaza.base.BaseEntity;
import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.ScreenUtil;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.TarotCache;
import com.evnozo.sdfnash.tarot.activity.CommonFragmentActivity;
import com.evnozo.sdfnash.tarot.activity.JoyActivity;
import com.evnozo.sdfnash.tarot.activity.MainMessageActivity;
import com.evnozo.sdfnash.tarot.activity.PhoneBindActivity;
import com.evnozo.sdfnash.tarot.activity.TarotActivity;
import com.evnozo.sdfnash.tarot.activity.TarotSearchActivity;
import com.evnozo.sdfnash.tarot.activity.WebActivity;
import com.evnozo.sdfnash.tarot.base.BaseSwipeListFragment;
import com.evnozo.sdfnash.tarot.bean.Banner;
import com.evnozo.sdfnash.tarot.bean.Image;
import com.evnozo.sdfnash.tarot.bean.Notice;
import com.evnozo.sdfnash.tarot.bean.TaluoshiData;
import com.evnozo.sdfnash.tarot.bean.Taroter;
import com.evnozo.sdfnash.tarot.event.ShareEvent;
import com.evnozo.sdfnash.tarot.mvvm.ui.feedback.FeedbackCreateMvvmActivity;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.smalltalk.SmallTalkActivity;
import com.evnozo.sdfnash.tarot.util.RoundTransform;
import com.evnozo.sdfnash.tarot.viewholder.DiscoverTaroterViewHolder;
import com.evnozo.sdfnash.tarot.widget.ImageCycleView;
import com.evnozo.sdfnash.tarot.widget.LoginDialog;
import com.evnozo.sdfnash.tarot.widget.MyTabMenuWidget;
import com.evnozo.sdfnash.tarot.widget.ScrollBanner;
import com.evnozo.sdfnash.tarot.widget.SignInDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 发现fragment */
public class DiscoverFragment extends BaseSwipeListFragment {

  /**
   * Pinned container outside the list, set by the view binder; it holds mTopContent while menuTop
   * is true.
   */
  FrameLayout topRlView;
  /**
   * Header frame that holds mTopContent while it is not pinned; its Y position sets the pinning
   * threshold in onScrolled.
   */
  FrameLayout topFrameLayout;
  ScrollBanner scrollBanner;

  Toolbar toolbar;

  FrameLayout container;

  ImageView signimg;

  TextView text;

  /**
   * Parallel to mImages: carousel index i shows mImageUrl[i], and a click on it is routed with
   * mImages[i]. Both lists are rebuilt on each successful banner response.
   */
  private ArrayList<String> mImageUrl = null;

  private ArrayList<Image> mImages = null;

  View headView;

  /**
   * Sent as sort_type by refresh and loadMore; the tab menu replaces it with the selected type.
   */
  String sorttype = "1";

  // 是否刷新过banner
  boolean refreshHead = false;

  private LinearLayoutManager mLinearLayoutManager;
  private View mTopContent;
  /**
   * Set by a tab selection and consumed by the next RecyclerViewListener.onScrolled call.
   */
  private boolean move = false; // 是否需要执行滑动
  private int mIndex = 0; // 要置顶的项
  /**
   * Header height minus tab menu height, computed at each tab selection.
   */
  private int headHeight = 0;
  /**
   * True while mTopContent sits in topRlView; onScrolled and refreshFragment keep it in step with
   * the view's parent.
   */
  private boolean menuTop = false;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_discover;
  }

  @Override
  protected void initView(View view) {
    super.initView(view);
    // Registration lets shareBack receive ShareEvent on the main thread.
    EventBus.getDefault().register(this);

    // Registered through the base fragment's helper; onReceive re-queries the banner data and
    // updates only the sign-in badge.
    LoginStateChangeReceiver mReceicer = new LoginStateChangeReceiver();
    // 第一个参数action是广播的唯一标识
    this.registerReceiver("com.thumbworker.LOGIN_SUCCESS_RECEICER_ACTION", mReceicer);
  }

  @Override
  protected boolean isNeedBottomView() {
    return false;
  }

  @Override
  protected boolean isNeedHeadView() {
    return true;
  }

  @Override
  protected EfficientRecyclerAdapter<BaseEntity> bindArrayAdapter(List<BaseEntity> dataList) {

    // Each item is inflated from list_item_discover_taroter and bound by DiscoverTaroterViewHolder
    // over the list the base class passes in.
    return new EfficientRecyclerAdapter<BaseEntity>(
        R.layout.list_item_discover_taroter, DiscoverTaroterViewHolder.class, dataList);
  }

  /**
   * Running sum of dy over all onScrolled calls.
   */
  int totaly = 0;

  @Override
  protected View initHeadView() {
    // Inflated without a parent; the base list receives it through isNeedHeadView and
    // initHeadView.
    headView = getActivity().getLayoutInflater().inflate(R.layout.home_head, null);
    topFrameLayout = headView.findViewById(R.id.top);
    // The first child of the header frame is the view that onScrolled and the tab listener move
    // between the two frames.
    mTopContent = topFrameLayout.getChildAt(0);

    scrollBanner = headView.findViewById(R.id.scrollbanner);
    tabMenu = (MyTabMenuWidget) headView.findViewById(R.id.tab_menu);
    Calendar calendar = Calendar.getInstance();
    // Uses the bound text field, so binding must happen before this runs; it shows the day of the
    // month, e.g. the 9th as "9".
    text.setText(calendar.get(calendar.DATE) + "");
    return headView;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void shareBack(ShareEvent event) {

    // The first success message appears at once; the request below only adds a second message when
    // the server reports success.
    showSnackarBar(container, getString(R.string.share_success));

    HTTPHelper.getInstance()
        .commonLoadData(
            5,
            new HashMap<String, String>(),
            1,
            new ResultSubscriber.OnResultListener() {

              @Override
              public void onCompleted(int requestCode) {}

              @Override
              public void onError(int requestCode) {
                showSnackarBar(headView, "报错");
              }

              @Override
              public void onNext(ResultData resultData, int requestCode) {
                if (resultData.isSuccess()) {
                  showSnackarBar(headView, getString(R.string.share_success) + ",情感帮赠送您一张优惠券");
                }
              }

              @Override
              public void onStart(int requestCode) {}
            });
  }

  @Override
  protected void refreshHeadView(BaseEntity bannerData, int type) {
    super.refreshHeadView(bannerData, type);
    // Every header update below runs only when the response reports success; errors and failures
    // leave the header as it was.
    HTTPHelper.getInstance()
        .discover(
            new HashMap<String, String>(),
            1,
            new ResultSubscriber.OnResultListener() {

              @Override
              public void onCompleted(int requestCode) {}

              @Override
              public void onError(int requestCode) {}

              @Override
              public void onNext(ResultData resultData, int requestCode) {
                if (resultData.isSuccess()) {
                  refreshHead = true;
                  Banner banner = (Banner) resultData.getData();
                  mAdView = (ImageCycleView) headView.findViewById(R.id.ad_view);
                  mImageUrl = new ArrayList<String>();
                  mImages = new ArrayList<Image>();
                  ArrayList<String> mContentList = new ArrayList<String>();
                  // The carousel is filled only when banners exist. One empty caption is added per
                  // image so the caption list is as long as the URL list.
                  if (banner.getBanner() != null && banner.getBanner().size() > 0) {
                    for (Image image : banner.getBanner()) {
                      mImageUrl.add(image.getImg());
                      mImages.add(image);
                      mContentList.add("");
                    }
                    mAdView.setImageResources(mImageUrl, new ArrayList<String>(), mAdCycleViewListener);
                  }

                  // An is_signed value of 0 shows the sign-in badge; any other value hides it.
                  if (banner.getIs_signed() == 0) {
                    signimg.setVisibility(View.VISIBLE);

                  } else {
                    signimg.setVisibility(View.GONE);
                  }

                  // The full notice list feeds the scrolling strip, but the avatar and comment
                  // text come only from the first notice.
                  if (banner.getNotice_list() != null && banner.getNotice_list().size() > 0) {
                  scrollBanner.setList(banner.getNotice_list());
                  scrollBanner.startScroll();
                  final ImageView headImg = headView.findViewById(R.id.head_img);
                  RequestOptions options =
                      new RequestOptions()
                          .centerCrop()
                          .error(R.mipmap.default_head)
                          .skipMemoryCache(true);
                  Glide.with(getContext())
                      .asBitmap()
                      .load(((Notice) banner.getNotice_list().get(0)).getT_photo())
                      .apply(options)
                      .into(
                          new BitmapImageViewTarget(headImg) {
                            @Override
                            protected void setResource(Bitmap resource) {
                              // setResource can run after the fragment has detached, when
                              // getContext() returns null, so the drawable is built only while a
                              // context exists.
                              if (getContext() != null && getContext().getResources() != null) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(
                                        getContext().getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                headImg.setImageDrawable(circularBitmapDrawable);
                              }
                            }
                          });

                  TextView noticeText = headView.findViewById(R.id.notice_text);
                  String content =
                      "收到“" + ((Notice) banner.getNotice_list().get(0)).getComment() + "”评价";

                  SpannableStringBuilder style = new SpannableStringBuilder(content);
                  // The colored span starts at 3, the length of the prefix before the comment, and
                  // ends after the comment. For a four-character comment it covers characters 3 to
                  // 6, leaving the closing quote and the suffix uncolored.
                  style.setSpan(
                      new ForegroundColorSpan(getResources().getColor(R.color.chengse)),
                      3,
                      ((Notice) banner.getNotice_list().get(0)).getComment().length() + 3,
                      Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                  noticeText.setText(style);
                  }

                  // A tab selection records the sort type, scrolls the list to the top, arms the
                  // one-shot move flag, puts mTopContent back in the header if it was pinned, and
                  // reloads the list.
                  tabMenu.setMyTabSelectListener(
                      new MyTabMenuWidget.MyTabSelectListener() {

                        @Override
                        public void selectText(String type) {
                          // For example, a 900 px header with a 120 px tab menu gives headHeight
                          // 780.
                          headHeight = headView.getHeight() - tabMenu.getHeight();
                          sorttype = type;
                          mRecyclerView.scrollToPosition(0);

                          move = true;
                          if (mTopContent.getParent() == topRlView) {
                            topRlView.removeView(mTopContent);
                            topFrameLayout.addView(mTopContent);
                          }
                          refresh();
                        }
                      });
                  mLinearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                  // A new scroll listener is added on each successful response. The first one to
                  // see move clears it, so the offset is applied once per selection.
                  mRecyclerView.addOnScrollListener(new RecyclerViewListener());
                  // Sets the carousel again with the caption list. When there are no banners, both
                  // lists are empty.
                  mAdView.setImageResources(mImageUrl, mContentList, mAdCycleViewListener);
                  // The three category entries open CommonFragmentActivity with the "tarottype"
                  // key and differ only in their title and bundle type: "1", "2" or "3".
                  headView
                      .findViewById(R.id.taluo)
                      .setOnClickListener(
                          new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                              Bundle bundle = new Bundle();
                              bundle.putString("type", "1");
                              CommonFragmentActivity.activityStart(
                                  getContext(),
                                  getContext().getString(R.string.taluozhanbu),
                                  "tarottype",
                                  bundle,
                                  1);
                            }
                          });
                  headView
                      .findViewById(R.id.zhanxing)
                      .setOnClickListener(
                          new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                              Bundle bundle = new Bundle();
                              bundle.putString("type", "2");
                              CommonFragmentActivity.activityStart(
                                  getContext(),
                                  getContext().getString(R.string.zhanxingzixun),
                                  "tarottype",
                                  bundle,
                                  1);
                            }
                          });
                  headView
                      .findViewById(R.id.zhouyi)
                      .setOnClickListener(
                          new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                              Bundle bundle = new Bundle();
                              bundle.putString("type", "3");
                              CommonFragmentActivity.activityStart(
                                  getContext(),
                                  getContext().getString(R.string.zhouyimingli),
                                  "tarottype",
                                  bundle,
                                  1);
                            }
                          });
                  // Phone binding is prompted only for a logged-in user: need_bind_mobile 1 opens
                  // it with force false, 2 with force true, and any other value opens nothing.
                  if (TarotCache.getLoginUser() != null && banner.getNeed_bind_mobile() == 1) {
                    Intent intent = new Intent(getContext(), PhoneBindActivity.class);
                    intent.putExtra("force", false);
                    startActivity(intent);
                  }
                  if (TarotCache.getLoginUser() != null && banner.getNeed_bind_mobile() == 2) {
                    Intent intent = new Intent(getContext(), PhoneBindActivity.class);
                    intent.putExtra("force", true);
                    startActivity(intent);
                  }
                }
              }

              @Override
              public void onStart(int requestCode) {}
            });
  }

  /**
   * Applies the header offset on the first scroll after a tab selection, using the move flag and
   * headHeight.
   */
  class RecyclerViewListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      if (move) {
        // The flag is cleared before acting, so only one scroll callback per selection can apply
        // the offset.
        move = false;
        // 获取要置顶的项在当前屏幕的位置，mIndex是记录的要置顶项在RecyclerView中的位置
        int n = mIndex - mLinearLayoutManager.findFirstVisibleItemPosition();
        Log.e("Top", headHeight + "");
        if (menuTop) {
          // Scrolls past the header, e.g. by 780 px, but only when the menu was pinned at that
          // moment.
          mRecyclerView.scrollBy(0, headHeight);
        }
      }
    }
  }

  /**
   * 将指定的项置顶
   *
   * @param manager 列表的布局管理器
   * @param n 要置顶的项
   */
  public static void MoveToPosition(LinearLayoutManager manager, int n) {
    // Places item n at the top edge with zero offset, then makes the layout manager stack items
    // from the end.
    manager.scrollToPositionWithOffset(n, 0);
    manager.setStackFromEnd(true);
  }

  /**
   * Set from the header in refreshHeadView; mAdCycleViewListener renders its images and handles
   * its clicks.
   */
  protected ImageCycleView mAdView;

  @Override
  public void onClick(View v) {
    // share_btn has no case here, so only super.onClick handles it.
    super.onClick(v);
    switch (v.getId()) {
      case R.id.sign_rl:
        // Signing in needs a logged-in user; without one, the login dialog appears and the badge
        // stays as it is.
        if (TarotCache.getLoginUser() == null) {
          showLoginDialog();
          return;
        }
        new SignInDialog(getContext()).show();
        // The badge is hidden as soon as the dialog opens. refreshHeadView and the login receiver
        // set it again from server data.
        if (signimg != null)

          signimg.setVisibility(View.GONE);
        break;
      case R.id.search_text:
        startActivity(new Intent(getContext(), TarotSearchActivity.class));
        break;
    }
  }

  @Override
  public void backgroundAlpha(boolean isBackgroundAlpa, float bgAlpha) {
    // Sets the window's alpha to bgAlpha. When isBackgroundAlpa is true, it also clears
    // FLAG_DIM_BEHIND.
    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
    lp.alpha = bgAlpha;
    getActivity().getWindow().setAttributes(lp);
    if (isBackgroundAlpa)
      getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
  }

  private void showLoginDialog() {
    LoginDialog loginDialog = new LoginDialog(getContext());
    loginDialog.show();
  }

  /**
   * Public reset: scrolls to the top, unpins the tab content if menuTop says it is pinned, then
   * reloads the list.
   */
  public void refreshFragment() {
    mRecyclerView.scrollToPosition(0);
    if (menuTop) {
      topRlView.removeView(mTopContent);
      topFrameLayout.addView(mTopContent);
      menuTop = false;
    }

    refresh();
  }

  @Override
  protected void refresh() {
    super.refresh();
    // The notice strip stops here; startScroll in refreshHeadView restarts it when notices come
    // back.
    scrollBanner.stopScroll();

    Map<String, String> map = new HashMap<String, String>();
    // Refresh always requests page 1 with request code REFRESH. Only code 1 adds the weekly and new
    // recommendations in requestData.
    map.put("page", "1");
    map.put("num", "20");
    map.put("type", "0");
    map.put("sort_type", sorttype);
    HTTPHelper.getInstance().tlslist(map, REFRESH, this);
  }

  @Override
  protected void loadMore(int page) {
    // Same query as refresh apart from the page number, sent with LOADMORE so requestData appends
    // only the plain list.
    Map<String, String> map = new HashMap<String, String>();
    map.put("page", page + "");
    map.put("num", "20");
    map.put("type", "0");
    map.put("sort_type", sorttype);
    HTTPHelper.getInstance().tlslist(map, LOADMORE, this);
  }

  @Override
  protected List requestData(ResultData data, int requestCode, int page) {
    // 当这种在一个列表要区分两种item的类型时
    List result = new ArrayList();
    TaluoshiData tlsData = (TaluoshiData) data.getData();

    if (requestCode == REFRESH) {
      if (tlsData.getRecommand_week() != null && tlsData.getRecommand_week().size() > 0) {
        ((Taroter) tlsData.getRecommand_week().get(0)).setWeek(true);
        result.addAll(tlsData.getRecommand_week());
      }
      if (tlsData.getRecommand_new() != null && tlsData.getRecommand_new().size() > 0) {
        if (tlsData.getRecommand_new() != null && tlsData.getRecommand_new().size() > 0) {
          ((Taroter) tlsData.getRecommand_new().get(0)).setNew(true);
          result.addAll(tlsData.getRecommand_new());
        }
      }
    }
    result.addAll(tlsData.getList());
    return result;
  }

  /**
   * Handles carousel clicks by routing on substrings of the clicked image's URL, and renders each
   * carousel image.
   */
  private ImageCycleView.ImageCycleViewListener mAdCycleViewListener =
      new ImageCycleView.ImageCycleViewListener() {

        @Override
        public void onImageClick(int position, View imageView) {
          Log.i("图片", mImages.get(position).getUrl());
          // Inside the "tarotscheme" branch, the substrings are tested in order and the first
          // match wins. A URL with none of them does nothing; a URL without "tarotscheme" goes to
          // the web page branch below.
          if (mImages.get(position).getUrl().contains("tarotscheme")) {
            if (mImages.get(position).getUrl().contains("course")) {
              startActivity(new Intent(getContext(), SmallTalkActivity.class));
            } else if (mImages.get(position).getUrl().contains("tarotdetail")) {
              // The last path segment, after URL-decoding as UTF-8, must be a JSON object with an
              // id. For example, a segment that decodes to {"id":"12"} opens the tarot detail for
              // 12.
              String value =
                  mImages
                      .get(position)
                      .getUrl()
                      .substring(mImages.get(position).getUrl().lastIndexOf("/") + 1);
              String context = "";
              try {
                context = URLDecoder.decode(value, "utf-8");
              } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
              }
              JSONObject jsonObject = (JSONObject) JSONObject.parse(context);
              TarotActivity.startActivity(
                  getContext(), jsonObject.getString("id"), "", "");
            } else if (mImages.get(position).getUrl().contains("tarotcomment")) {
              // Same payload parsing as the detail case; the id becomes tId for
              // MainMessageActivity, with an empty yx_accid and page 1.
              String value =
                  mImages
                      .get(position)
                      .getUrl()
                      .substring(mImages.get(position).getUrl().lastIndexOf("/") + 1);
              String context = "";
              try {
                context = URLDecoder.decode(value, "utf-8");
              } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
              }
              JSONObject jsonObject = (JSONObject) JSONObject.parse(context);
              Intent intent = new Intent(getActivity(), MainMessageActivity.class);
              intent.putExtra("tId", jsonObject.getString("id"));
              intent.putExtra("yx_accid", "");
              intent.putExtra("page", 1);
              getContext().startActivity(intent);
            } else if (mImages.get(position).getUrl().contains("happyseason")) {
              startActivity(new Intent(getContext(), JoyActivity.class));

            } else if (mImages.get(position).getUrl().contains("feedback")) {
              // Feedback needs a logged-in user, like signing in.
              if (TarotCache.getLoginUser() == null) {
                showLoginDialog();
                return;
              }
              startActivity(new Intent(getContext(), FeedbackCreateMvvmActivity.class));

            } else if (mImages.get(position).getUrl().contains("couponshare")) {

              CommonFragmentActivity.activityStart(
                  getContext(),
                  R.layout.base_activity_framelayout,
                  "分享赠券",
                  "share_coupons");
            } else if (mImages.get(position).getUrl().contains("dianzan")) {

              // If the market intent cannot start, the exception is caught and a toast is shown.
              // The request below still runs in either case.
              try {
                Uri uri = Uri.parse("market://details?id=com.evnozo.sdfnash.tarot");
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(it);
              } catch (Exception e) {
                Toast.makeText(getContext(), "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
              }
              HTTPHelper.getInstance()
                  .commonLoadData(
                      6,
                      new HashMap<String, String>(),
                      1,
                      new ResultSubscriber.OnResultListener() {

                        @Override
                        public void onCompleted(int requestCode) {}

                        @Override
                        public void onError(int requestCode) {
                          showSnackarBar(headView, "报错");
                        }

                        @Override
                        public void onNext(ResultData resultData, int requestCode) {
                          if (resultData.isSuccess()) {
                            showSnackarBar(
                                headView, getString(R.string.share_success) + ",情感帮赠送您一张优惠券");
                          }
                        }

                        @Override
                        public void onStart(int requestCode) {}
                      });

            } else if (mImages.get(position).getUrl().contains("invitefriend")) {
              CommonFragmentActivity.activityStart(
                  getContext(),
                  R.layout.base_activity_framelayout,
                  "邀请好友",
                  "invite_friends");
            }
          } else if (!StringUtils.isEmpty(mImages.get(position).getUrl())) {
            WebActivity.activityStart(
                getContext(), mImages.get(position).getUrl(), mImages.get(position).getDesc());
          }
        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {

          // Carousel images are center-cropped, corner-rounded by RoundTransform(7), skip the
          // memory cache and fall back to default_head on error.
          RoundTransform transformation = new RoundTransform(7);
          RequestOptions options = new RequestOptions().centerCrop()
              .error(R.mipmap.default_head).transform(transformation).skipMemoryCache(true);
          Glide.with(getContext()).asBitmap().load(imageURL).apply(options).into(imageView);
        }
      };

  /**
   * Found in the header by initHeadView and given its listener in refreshHeadView.
   */
  MyTabMenuWidget tabMenu;

  // 内部广播接收者，登录状态变化时刷新签到标记
  public class LoginStateChangeReceiver extends BroadcastReceiver {

    public LoginStateChangeReceiver() {}

    @Override
    public void onReceive(Context context, Intent intent) {
      HTTPHelper.getInstance()
          .discover(
              new HashMap<String, String>(),
              1,
              new ResultSubscriber.OnResultListener() {

                @Override
                public void onCompleted(int requestCode) {}

                @Override
                public void onError(int requestCode) {}

                @Override
                public void onNext(ResultData resultData, int requestCode) {
                  Banner banner = (Banner) resultData.getData();
                  if (banner.getIs_signed() == 0) {
                    signimg.setVisibility(View.VISIBLE);

                  } else {
                    signimg.setVisibility(View.GONE);
                  }
                }

                @Override
                public void onStart(int requestCode) {}
              });
    }
  }

  @Override
  protected void onScrolled(int dx, int dy) {

    // Pinning threshold: the header frame's Y minus the toolbar and status bar heights, e.g. 600 -
    // 150 - 60 = 390.
    int totalDy =
        (int) topFrameLayout.getY()
            - toolbar.getHeight()
            - ScreenUtil.getStatusHeight(getContext());
    int[] location = new int[2];
    headView.getLocationOnScreen(location);
    int x = location[0];
    // mCurrentDy is the negated screen Y of headView, so it grows as the header scrolls up.
    mCurrentDy = -location[1];
    totaly = totaly + dy;
    Log.e("yyy", mCurrentDy + ";" + totalDy + ";");
    // mTopContent is pinned once the header has scrolled at least the threshold while it is still
    // in the header frame, or when mCurrentDy is 0 and menuTop is false. With a threshold of 390,
    // mCurrentDy 400 pins it.
    if ((mCurrentDy >= totalDy && mTopContent.getParent() == topFrameLayout)
        || ((mCurrentDy == 0) && !menuTop)) {
      // The view is removed from its current parent before it is added to the other one, because
      // Android rejects adding a view that already has a parent.
      topFrameLayout.removeView(mTopContent);
      topRlView.addView(mTopContent);
      menuTop = true;
    } else if (mCurrentDy < totalDy && mTopContent.getParent() == topRlView && mCurrentDy != 0) {
      topRlView.removeView(mTopContent);
      topFrameLayout.addView(mTopContent);
      menuTop = false;
    }
  }
}
