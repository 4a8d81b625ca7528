/*
 * Shows one course's detail screen: it loads the course over HTTP and fills the header, section
 * texts, lesson list, comment ratings and join bar, and it loads the lessons that have audio into
 * PlayManager's playlist. Playback state arrives through EventBus status and meta events and
 * through progress callbacks from BasePlayActivity, and these drive the mini-player bar. Scrolling
 * fades the toolbar and status bar from transparent to white over the height of the header image.
 * Joining creates an order and then pays from the balance or through a bottom window. A successful
 * payment reloads the course through initCause. causeDetail stays null until the first detail
 * response reaches initBaseInfo, and most handlers read it.
 */
package com.evnozo.sdfnash.tarot.smalltalk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.dralaza.util.ScreenUtil;
import com.dralaza.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.api.NimUIKit;
import com.pingplusplus.android.Pingpp;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.AppUser;
import com.evnozo.sdfnash.tarot.bean.Music;
import com.evnozo.sdfnash.tarot.bean.OrderList;
import com.evnozo.sdfnash.tarot.bean.stalk.CauseDetail;
import com.evnozo.sdfnash.tarot.bean.stalk.LessonList;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;
import com.evnozo.sdfnash.tarot.smalltalk.dialog.StShareBottomDialog;
import com.evnozo.sdfnash.tarot.smalltalk.event.MetaChangedEvent;
import com.evnozo.sdfnash.tarot.smalltalk.event.StatusChangedEvent;
import com.evnozo.sdfnash.tarot.smalltalk.player.BasePlayActivity;
import com.evnozo.sdfnash.tarot.smalltalk.viewholder.DescTextHolder;
import com.evnozo.sdfnash.tarot.smalltalk.viewholder.LessonUnitHolder;
import com.evnozo.sdfnash.tarot.smalltalk.viewholder.StCommentViewHolder;
import com.evnozo.sdfnash.tarot.util.Constant;
import com.evnozo.sdfnash.tarot.util.RoundTransform;
import com.evnozo.sdfnash.tarot.widget.PopupMenu;
import com.evnozo.sdfnash.tarot.widget.RoundProgressBar;
import com.evnozo.sdfnash.tarot.widget.st.AboutStDialog;
import com.evnozo.sdfnash.tarot.widget.st.TalkPayBottomWindow;
import com.evnozo.sdfnash.tarot.widget.st.TalkPayDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.naturs.library.statusbar.StatusBarHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmallTalkDetailActivity extends BasePlayActivity implements NestedScrollView.OnScrollChangeListener{

    @Bind(R.id.talk_toolbar)
    Toolbar talkToolbar;
    @Bind(R.id.top_view)
    View topView;
    @Bind(R.id.round_progressbar)
    RoundProgressBar roundProgressBar;
    @Bind(R.id.play_ll)
    LinearLayout playLl;
    @Bind(R.id.play_btn)
    ImageButton playBtn;
    @Bind(R.id.music_img)
    ImageView musicImg;
    @Bind(R.id.st_title)
    TextView stTitle;
    @Bind(R.id.detail_img)
    ImageView detailImg;
    @Bind(R.id.join_btn)
    TextView joinBtn;
    @Bind(R.id.pay_rl)
    RelativeLayout payRl;
    @Bind(R.id.close_img)
    ImageView closeImg;
    @Bind(R.id.no_comment)
    TextView noComment;
    @Bind(R.id.comment_ll)
    LinearLayout commentLL;
    @Bind(R.id.more_comment)
    TextView moreComment;
    @Bind(R.id.scrollview)
    NestedScrollView scrollView;
    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.menu_btn)
    ImageView menuBtn;

    /**
     * Course id taken from the launching intent; it is sent as course_id in both the detail
     * request and the order request.
     */
    private String id;
    private PopupMenu mPopupMenu;
    /**
     * Natural width of the popup menu layout, measured once in initView and used to right-align
     * the popup under the menu button.
     */
    float menuWidth;

    /**
     * Tracks whether the mini-player bar is slid in, so each scroll direction starts its animation
     * once instead of on every scroll event.
     */
    private boolean isShow = true;
    /**
     * Last loaded course detail; it is replaced on each reload and read by the scroll, play,
     * comment and click handlers.
     */
    CauseDetail causeDetail;

    /**
     * The rating views below are looked up only when the course has comments, so they stay null
     * otherwise.
     */
    private TextView totalCount;
    private ProgressBar mRateSpeed, mRateAttitude, mRateRight, mRateHelp;
    private TextView mTvSpeed, mTvAttitude, mTvRight, mTvInsult, mTvHelp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_small_talk_detail;
    }

    /**
     * The id extra written here is the one initView reads back before it requests the course.
     */
    public static void startActivity(String id, Context context) {
        Intent intentDetail = new Intent(context, SmallTalkDetailActivity.class);
        intentDetail.putExtra("id", id);
        context.startActivity(intentDetail);
    }


    @Override
    protected void initView() {
        super.initView();
        // id must be read before initCause, because the detail request sends it as course_id.
        id = getIntent().getStringExtra("id");

        // Stores the user's balance in Constant.currentBalance; the join flow later compares it
        // with the course price to pick the payment path.
        HTTPHelper.getInstance().getUserInfo(params, 1, new ResultSubscriber.OnResultListener() {
            @Override
            public void onStart(int type) {

            }

            @Override
            public void onCompleted(int type) {

            }

            @Override
            public void onError(int type) {

            }

            @Override
            public void onNext(ResultData resultData, int type) {
                // parseDouble throws NumberFormatException if the balance string is not numeric.
                Constant.currentBalance= Double.parseDouble(((AppUser) resultData.getData()).getBalance());
            }
        });

        initCause();

        // topView acts as a spacer the height of the status bar, because onTintStatusBar lets
        // content draw under a transparent status bar; it has no height below API 21.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) topView.getLayoutParams();
        if (Build.VERSION.SDK_INT<21){
            layoutParams.height=0;
        }else {
            layoutParams.height = ScreenUtil.getStatusHeight(this);
        }
        topView.setLayoutParams(layoutParams);


        View customView = getLayoutInflater().inflate(R.layout.toolbar_menu, null);
        // measure(0, 0) measures with UNSPECIFIED specs, so the layout's natural width is
        // available before the menu is ever shown.
        customView.measure(0, 0);
        mPopupMenu = new PopupMenu((ViewGroup)customView);

        mPopupMenu.setOnMenuItemSelectedListener(new PopupMenu.OnMenuItemSelectedListener() {
            @Override
            public void onMenuItemSelected(View v, int position) {
                // Item 0 opens the share dialog with the course title; item 1 opens the about
                // dialog.
                if (position==0){
                    StShareBottomDialog.newInstance(causeDetail.getTitle(), causeDetail.getTitle(), "http://share.example", "").show(getSupportFragmentManager(), "dialog");
                }
                if (position==1) {
                    new AboutStDialog(SmallTalkDetailActivity.this).show();
                }
            }
        });
        menuWidth = customView.getMeasuredWidth();

        // The mini-player shows only while audio plays; INVISIBLE keeps its layout space, unlike
        // GONE.
        if (PlayManager.isPlaying()){
            playLl.setVisibility(View.VISIBLE);
        }else {
            playLl.setVisibility(View.INVISIBLE);
        }
        roundProgressBar.setmCircleLineStrokeWidth(5);
        roundProgressBar.setHasProgress(true);
        roundProgressBar.setBgColor(R.color.st_progress_bg);
        roundProgressBar.setProgressColor(R.color.white);

        scrollView.setOnScrollChangeListener(this);

        // Restores the bar's title for audio already playing when the screen opens, in the form
        // "title | duration".
        if (PlayManager.getPlayingMusic() != null) {
            stTitle.setText(PlayManager.getPlayingMusic().getTitle()+" | "+PlayManager.getPlayingMusic().getContent().getAudio_duration_string());
        }
    }

    /**
     * Moves the mini-player bar with the scroll direction and restyles the toolbar in three bands
     * of scrollY measured against the height of the header image.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        final int headerHeight = detailImg.getHeight(); //headerView 的布局高度，即背景图的高度
        // A positive delta means the content is scrolling down; the bar then slides below the
        // screen by its own height plus 50 px, and any upward delta slides it back to 0.
        if (playLl.isShown() && scrollY - oldScrollY > 0&&isShow) {
            isShow = false;
            playLl.animate().translationY(playLl.getHeight()+50);
        } else if (scrollY - oldScrollY < 0&&!isShow) {
            isShow = true;
            playLl.animate().translationY(0);
        }
        // At the very top the toolbar uses the gradient with light icons, no title and a fully
        // transparent status bar.
        if (scrollY <= 0) {   //设置标题的背景颜色
            talkToolbar.setBackgroundResource(R.drawable.gradient_bg_color);
            toolbarTitle.setText("");
            menuBtn.setImageResource(R.mipmap.st_menu);
            backImg.setImageResource(R.mipmap.st_w_back);
            mStatusBarHelper.setColor(Color.argb((int) 0, 0, 0, 0));
            //透明状态栏
            LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) topView.getLayoutParams();
            if (Build.VERSION.SDK_INT<21){
                layoutParams.height=0;
            }else {
                layoutParams.height = ScreenUtil.getStatusHeight(this);
            }
            topView.setLayoutParams(layoutParams);
        } else if (scrollY > 0 && scrollY <= headerHeight) { //滑动距离小于背景图的高度时，标题栏和状态栏背景透明度渐变
            // Alpha grows linearly with scroll distance: with headerHeight 400 and scrollY 100,
            // (100/400)*255 = 63.75, which the cast truncates to 63.
            talkToolbar.setBackgroundColor(Color.argb((int) ((float) scrollY / headerHeight * 255), 255, 255, 255));
            mStatusBarHelper.setColor(Color.argb((int) ((float) scrollY / headerHeight * 255), 255, 255, 255));
            LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) topView.getLayoutParams();
            if (Build.VERSION.SDK_INT<21){
                layoutParams.height=0;
            }else {
                layoutParams.height = ScreenUtil.getStatusHeight(this);
            }
            topView.setLayoutParams(layoutParams);
        } else {
            //切换为深色图标和白色背景
            backImg.setImageResource(R.mipmap.st_back);
            menuBtn.setImageResource(R.mipmap.st_h_menu);
            // Past the header the course title moves into the toolbar, which reads causeDetail and
            // so assumes the detail has loaded.
            toolbarTitle.setText(causeDetail.getTitle());
            talkToolbar.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
            mStatusBarHelper.setColor(Color.argb((int) 255, 255, 255, 255));
            setStatusBarColor(this,R.color.white);
            LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) topView.getLayoutParams();
            // The spacer collapses because the status bar is now painted white and content no
            // longer needs room beneath it.
            layoutParams.height=0;
            topView.setLayoutParams(layoutParams);
        }
    }


    /**
     * Requests the course detail with a blocking progress dialog. Both completion and error
     * dismiss the dialog, and on error a network message is shown. The first call comes from
     * initView, and later calls follow a successful payment.
     */
    private void initCause() {
        Map<String, Object> params = new HashMap<>();
        params.put("course_id", id);
        HTTPHelper.getInstance().causeDetail(params, 1, new ResultSubscriber.OnResultListener() {
            @Override
            public void onStart(int type) {
                showProgressDialog("正在加载。。。");
            }

            @Override
            public void onCompleted(int type) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int type) {
                dismissProgressDialog();
                showTSnackarBar(musicImg, getString(R.string.network_is_not_available));
            }

            @Override
            public void onNext(ResultData resultData, int type) {
                // Each response rebuilds the whole page through initBaseInfo.
                initBaseInfo((CauseDetail) resultData.getData());
            }
        });
    }


    private void initBaseInfo(CauseDetail detail) {
        // Stored first, because initComment and the other handlers read the field rather than the
        // parameter.
        causeDetail=detail;
        setText(R.id.lesson_cnt, detail.getLesson_cnt());
        setText(R.id.student_cnt, detail.getStudent_cnt());
        setText(R.id.title, detail.getTitle());
        setText(R.id.star, detail.getT_star_desc());
        setText(R.id.nickname, "主讲：" + detail.getT_nickname());
        setText(R.id.st_taroter,detail.getTitle());
        RoundTransform roundTransform = new RoundTransform(5);
        // The same image is loaded twice: center-cropped with 5-radius rounding into the
        // mini-player thumbnail, and unrounded into the header. Both fall back to sm_bg on error
        // and skip the memory cache.
        RequestOptions requestOptions = new RequestOptions().centerCrop().error(R.mipmap.sm_bg).transform(roundTransform).skipMemoryCache(true);
        Glide.with(this).asBitmap().load(detail.getDetail_img()).apply(requestOptions).into(musicImg);

        requestOptions = new RequestOptions().centerCrop().error(R.mipmap.sm_bg).skipMemoryCache(true);
        Glide.with(this).asBitmap().load(detail.getDetail_img()).apply(requestOptions).into(detailImg);

        // Section ids "1", "2" and "3" each map to a desc/list pair of views, and other ids are
        // ignored. Section type "1" means the content is plain text for the desc view, and the
        // list is hidden. Any other type treats the content as a list for DescTextHolder rows, and
        // the text view is hidden.
        for (CauseDetail.Detail detail1:detail.getDetail()){
            RecyclerView recyclerView;
            switch (detail1.getSection_id()){
                case "1":
                    recyclerView = (RecyclerView) findViewById(R.id.list);

                    if (StringUtils.equals(detail1.getSection_type(), "1")){
                        // The empty-string prefix turns the content object into text through its
                        // toString.
                        setText(R.id.desc, ""+detail1.getContent());
                        recyclerView.setVisibility(View.GONE);
                    }else {
                        findViewById(R.id.desc).setVisibility(View.GONE);
                        EfficientRecyclerAdapter adapter
                                = new EfficientRecyclerAdapter<>(
                                R.layout.list_item_desc,
                                DescTextHolder.class,(ArrayList)detail1.getContent());
                        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                        recyclerView.setAdapter(adapter);
                    }

                    break;
                case "2":
                    recyclerView = (RecyclerView) findViewById(R.id.list1);
                    if (StringUtils.equals(detail1.getSection_type(), "1")){
                        setText(R.id.desc1, ""+detail1.getContent());
                        recyclerView.setVisibility(View.GONE);
                    }else {
                        findViewById(R.id.desc1).setVisibility(View.GONE);
                        EfficientRecyclerAdapter adapter
                                = new EfficientRecyclerAdapter<>(
                                R.layout.list_item_desc,
                                DescTextHolder.class,(ArrayList)detail1.getContent());
                        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                        recyclerView.setAdapter(adapter);
                    }


                    break;
                case "3":
                    recyclerView = (RecyclerView) findViewById(R.id.list2);
                    if (StringUtils.equals(detail1.getSection_type(), "1")){
                        setText(R.id.desc2, ""+detail1.getContent());
                        recyclerView.setVisibility(View.GONE);
                    }else {
                        findViewById(R.id.desc2).setVisibility(View.GONE);
                        EfficientRecyclerAdapter adapter
                                = new EfficientRecyclerAdapter<>(
                                R.layout.list_item_desc,
                                DescTextHolder.class,(ArrayList)detail1.getContent());
                        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                        recyclerView.setAdapter(adapter);
                    }
                    break;
            }
        }

        // The playlist is built here only when the player service is already bound; otherwise
        // onServiceConnected builds it from causeDetail.
        if (PlayManager.getmService()!=null){
            List<Music> musicList=new ArrayList<>();
            int j=0;
            // Lessons without an audio URL are skipped, and they use up no position. For lessons a
            // (audio), b (blank) and c (audio), a gets position 0 and c gets position 1, so
            // positions match playlist indexes.
            for (LessonList lessonList:detail.getLesson_list()) {
                for (Music music:lessonList.getLesson_list()){
                    if (!StringUtils.isBlank(music.getContent().getAudio_url())){
                        music.setPosition(j);
                        music.setTalkTitle(detail.getT_nickname()+"的小讲");
                        music.setDetail_img(detail.getDetail_img());
                        music.setCourse_id(detail.getId());
                        j++;
                        musicList.add(music);
                    }
                }
            }
            PlayManager.setPlayList(musicList);
        }



        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.lesson_list);
        EfficientRecyclerAdapter adapter
                = new EfficientRecyclerAdapter<>(
                R.layout.list_item_lesson,
                LessonUnitHolder.class,detail.getLesson_list());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // Join status "0" shows the pay bar with the price; for example a price of 9.9 gives "￥9.9
        // 参加". Any other status hides both the bar and the button.
        if (StringUtils.equals(detail.getJoin_status(), "0")){
            payRl.setVisibility(View.VISIBLE);
            joinBtn.setText("￥"+detail.getSell_price()+"  参加");
        }else {
            payRl.setVisibility(View.GONE);
            joinBtn.setVisibility(View.GONE);
        }

        // Runs last, after causeDetail is set, because initComment reads the field.
        initComment();
    }

    /**
     * Covers the case where the detail loaded before the player service connected. It fills the
     * playlist only if details exist and the playlist is still empty, so an existing playlist is
     * left as it is.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        super.onServiceConnected(name, service);

        if (causeDetail!=null&&PlayManager.getPlayList().size()<1) {
            List<Music> musicList=new ArrayList<>();
            int i=0;
            for (LessonList lessonList:causeDetail.getLesson_list()) {
                for (Music music:lessonList.getLesson_list()){
                    if (!StringUtils.isBlank(music.getContent().getAudio_url())){
                        music.setPosition(i);
                        music.setDetail_img(causeDetail.getDetail_img());
                        music.setTalkTitle(causeDetail.getTitle());
                        music.setCourse_id(causeDetail.getId());
                        i++;
                        musicList.add(music);
                    }
                }
            }
            PlayManager.setPlayList(musicList);
        }
    }

    /**
     * An empty comment list shows only the no-comment text. Fewer than 7 comments hide the "more"
     * link; from 7 up it stays as the layout set it.
     */
    private void initComment() {
        if (causeDetail.getComment().getComment_list().size()<1){
            noComment.setVisibility(View.VISIBLE);
            commentLL.setVisibility(View.GONE);
        }else {
            noComment.setVisibility(View.GONE);
            commentLL.setVisibility(View.VISIBLE);
            if (causeDetail.getComment().getComment_list().size()<7){
                moreComment.setVisibility(View.GONE);
            }


            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.comment_list);
            EfficientRecyclerAdapter adapter
                    = new EfficientRecyclerAdapter<>(
                    R.layout.list_item_st_comment,
                    StCommentViewHolder.class,causeDetail.getComment().getComment_list());
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);


            totalCount = (TextView) findViewById(R.id.tv_total_comment);
            mRateSpeed = (ProgressBar) findViewById(R.id.speed_bar);
            mRateAttitude = (ProgressBar) findViewById(R.id.attitude_bar);
            mRateRight = (ProgressBar) findViewById(R.id.right_bar);
            mRateHelp = (ProgressBar) findViewById(R.id.help_bar);

            mTvSpeed = (TextView) findViewById(R.id.tv_point_speed);
            mTvAttitude = (TextView) findViewById(R.id.tv_point_attitude);
            mTvHelp = (TextView) findViewById(R.id.tv_point_help);
            mTvRight = (TextView) findViewById(R.id.tv_point_right);

            totalCount.setText("" + causeDetail.getComment().getStar_info().getAvg_star());
            // The averages arrive as strings and are scaled by 100 into progress values; an
            // average of "4.5" gives 450. parseDouble throws if a value is not numeric.
            mRateSpeed.setProgress((int) (Double.parseDouble(causeDetail.getComment().getStar_info().getAvg_star1()) * 100));
            mRateAttitude.setProgress((int) (Double.parseDouble(causeDetail.getComment().getStar_info().getAvg_star2()) * 100));
            mRateRight.setProgress((int) (Double.parseDouble(causeDetail.getComment().getStar_info().getAvg_star3()) * 100));
            mRateHelp.setProgress((int) (Double.parseDouble(causeDetail.getComment().getStar_info().getAvg_star4()) * 100));

            mTvSpeed.setText(String.valueOf(causeDetail.getComment().getStar_info().getAvg_star1()));
            mTvAttitude.setText(String.valueOf(causeDetail.getComment().getStar_info().getAvg_star2()));
            mTvRight.setText(String.valueOf(causeDetail.getComment().getStar_info().getAvg_star3()));
            mTvHelp.setText(String.valueOf(causeDetail.getComment().getStar_info().getAvg_star4()));
        }
    }

    /**
     * The play button is selected while audio is not playing. The handler message is 1 when
     * playback stops, which shows the close button, and 0 while playing, which hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePlayStatus(StatusChangedEvent event) {
        playBtn.setSelected(!event.isPlaying());
        mHandle.sendEmptyMessage(!event.isPlaying()?1:0);
    }

    /**
     * Handler created with the activity on the main thread, so its messages from updatePlayStatus
     * run on that thread's looper.
     */
    private Handler mHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    closeImg.setVisibility(View.GONE);
                    break;
                case 1:
                    closeImg.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMetaChangedEvent(MetaChangedEvent playInfoEvent) {
        /* 更新播放信息 */
        playMusic(playInfoEvent.getMusic());
    }

    /**
     * Reveals the mini-player for the new track, sets the title as "title | duration", and loads
     * the course image rather than a per-track image. It reads causeDetail, so it assumes the
     * detail has loaded.
     */
    private void playMusic(Music music) {
        playLl.setVisibility(View.VISIBLE);
        playBtn.setSelected(false);
        stTitle.setText(music.getTitle()+" | "+music.getContent().getAudio_duration_string());
        RoundTransform roundTransform = new RoundTransform(5);
        RequestOptions requestOptions = new RequestOptions().centerCrop().error(R.mipmap.default_head).transform(roundTransform).skipMemoryCache(true);
        Glide.with(this).asBitmap().load(causeDetail.getDetail_img()).apply(requestOptions).into(musicImg);
        setText(R.id.st_taroter,causeDetail.getTitle());
    }

    /**
     * Progress updates are dropped while isPause is set.
     */
    @Override
    protected void updateProgress(int progress, int max) {
        if (isPause) {
            return;
        }
        roundProgressBar.setmMaxProgress(max);
        roundProgressBar.setProgress(progress);
    }

    /**
     * Creates the status bar helper lazily and makes the status bar transparent. Because the root
     * layout does not fit system windows, content draws under the status bar, and topView supplies
     * that offset.
     */
    @Override
    protected void onTintStatusBar() {
        if (mStatusBarHelper == null) {
            mStatusBarHelper = new StatusBarHelper(this, 1, 2);
        }
        mStatusBarHelper.setActivityRootLayoutFitSystemWindows(false);
        mStatusBarHelper.setColor(Color.TRANSPARENT);
    }

    /**
     * One handler serves every bound click, which is why the views are told apart by id.
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()){
            case R.id.more_comment:
                Bundle bundle=new Bundle();
                bundle.putString("courseId",causeDetail.getId());

                STCommonFragmentActivity.activityStart(this, "小讲评价", "stcomment", bundle);

                break;
            case R.id.try_listen_img:
                // Trial listening always starts playlist index 0, the first lesson that has audio.
                PlayManager.play(0);
                playBtn.setSelected(true);
                break;
            case R.id.play_btn:
                PlayManager.playPause();
                break;
            case R.id.name_ll:
                startActivity(new Intent(this,PlayActivity.class));
                overridePendingTransition(R.anim.popshow_anim,0);
                break;
            case R.id.join_btn:
                Map<String, Object> params = new HashMap<>();
                // Creates an order first; the payment path is chosen only after the order id comes
                // back.
                params.put("course_id", id);

                HTTPHelper.getInstance().createCourseOrder(params, 1, new ResultSubscriber.OnResultListener() {
                    @Override
                    public void onStart(int type) {
                        showProgressDialog("请稍等。。。");
                    }

                    @Override
                    public void onCompleted(int type) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(int type) {
                        dismissProgressDialog();
                        showSnackarBar(joinBtn, getString(R.string.network_is_not_available));
                    }

                    @Override
                    public void onNext(ResultData resultData, int type) {
                        if (resultData.isSuccess()) {
                            //弹出选择支付方式的弹框
                            if (Constant.currentBalance>Double.parseDouble(causeDetail.getSell_price())){
                                //选择余额支付
                                new TalkPayDialog(SmallTalkDetailActivity.this, ""+causeDetail.getSell_price(),((OrderList.Bean)resultData.getData()).getId(),causeDetail.getT_id(), new TalkPayDialog.PaySuccessListener() {
                                    // Balance payment needs the balance to be strictly greater
                                    // than the price. With 20 against 9.9 the balance dialog
                                    // opens; with a balance equal to the price the third-party
                                    // window opens instead. A successful balance payment reloads
                                    // the course so that the join bar updates.
                                    @Override
                                    public void onSuccess() {
                                        Toast.makeText(SmallTalkDetailActivity.this,"余额支付成功",Toast.LENGTH_SHORT).show();
                                        initCause();
                                    }
                                }).show();
                            }else {
                                //选择第三方支付
                                TalkPayBottomWindow talkPayBottomWindow=new TalkPayBottomWindow(SmallTalkDetailActivity.this,((OrderList.Bean)resultData.getData()).getId(),causeDetail.getT_id());
                                // The dim and half alpha set below last until the window is
                                // dismissed; dismissing restores alpha 1 and clears the dim flag.
                                talkPayBottomWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        backgroundAlpha(true,1f);
                                    }
                                });

                                //设置颜色透明度
                                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                // Alpha drops to 0.5 after 200 ms, once the window has started to
                                // show.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        backgroundAlpha(false,0.5f);

                                    }
                                }, 200L);

                                talkPayBottomWindow.setBackgroundDrawable(new BitmapDrawable());
                                // 设置PopupWindow可获得焦点
                                talkPayBottomWindow.setFocusable(true);
                                // 设置PopupWindow显示在底部
                                talkPayBottomWindow.showAtLocation(joinBtn, Gravity.BOTTOM, 0, 0);
                            }
                        } else {
                            showSnackarBar(joinBtn, resultData.getMsg());
                        }
                    }
                });
                break;
            case R.id.zixun:
                // Opens a one-to-one chat with the course teacher's messaging account from the
                // detail.
                NimUIKit.startP2PSession(this, causeDetail.getT_yx_accid(), "");
                break;
            case R.id.menu_btn:

                if (mPopupMenu.isShowing()) {
                    mPopupMenu.dismiss();
                } else {
                    // The x offset right-aligns the menu with the button: a 48 px button and a 300
                    // px menu give an offset of -252.
                    mPopupMenu.show(v, (int) (v.getWidth()-0-menuWidth), 0);
                }
                break;
            case R.id.close_img:
                // Hides the mini-player without stopping playback; playMusic shows it again on the
                // next meta change.
                playLl.setVisibility(View.INVISIBLE);
                break;
            default:

                break;
        }
    }

    /**
     * Sets the alpha of the whole window. Only the restoring call, with bgcolor true, clears the
     * dim flag that the payment window added.
     */
    public void backgroundAlpha(boolean bgcolor, float alpha){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha; //0.0-1.0
        getWindow().setAttributes(lp);
        if (bgcolor){
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    // 支付页面返回处理
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the result of the third-party payment window. Only the payment request code with
        // RESULT_OK is examined. The result "success" reloads the course, "cancel" and "invalid"
        // each get their own message, and any other result reports a payment failure.
        super.onActivityResult(requestCode, resultCode, data);
        //获取支付结果
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                if (StringUtils.equals(result, "success")) {
                    initCause();
                    return;
                } else {
                    String errorMsg = data.getExtras().getString("error_msg");
                    String extraMsg = data.getExtras().getString("extra_msg");
                    if (StringUtils.equals(result, "cancel")) {
                        showSnackarBar(joinBtn, "取消支付");
                    } else if (StringUtils.equals(result, "invalid")) {
                        showSnackarBar(joinBtn, "支付插件未安装");
                    } else {
                        showSnackarBar(joinBtn, "支付失败");
                    }
                }
            }
        }
    }
}
