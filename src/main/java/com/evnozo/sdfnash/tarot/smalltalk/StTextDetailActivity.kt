/*
 * Shows the written text of one lesson and lets the user like it or play the lesson's audio.
 * initView asks the server for the lesson paper, using the id in the intent or else the id of the
 * lesson now playing. A successful reply fills the title, course, teacher and star texts, loads
 * the HTML into a WebView and shows the like state. Clicks are ignored until that reply has set
 * lessonPaper and isInit. A like replaces only the paper part of lessonPaper with the server's
 * copy.
 */
package com.evnozo.sdfnash.tarot.smalltalk

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView

import com.dralaza.base.ResultData
import com.dralaza.net.ResultSubscriber
import com.dralaza.util.StringUtils
import com.evnozo.sdfnash.tarot.R
import com.evnozo.sdfnash.tarot.bean.stalk.LessonPaper
import com.evnozo.sdfnash.tarot.net.HTTPHelper
import com.evnozo.sdfnash.tarot.smalltalk.player.BasePlayActivity

class StTextDetailActivity : BasePlayActivity() {
    /**
     * Turns true only after a successful paper reply, and it guards every access to the lateinit
     * lessonPaper in onClick.
     */
    var isInit: Boolean = false
    lateinit var lessonPaper: LessonPaper
    companion object {
        /**
         * Puts the id under "lessonId", the key initView reads.
         */
        fun startActivity(id: String, context: Context) {
            var intent = Intent(context, StTextDetailActivity::class.java)
            intent.putExtra("lessonId", id)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        // Without the extra (PlayActivity's 文稿 button) the text is the playing lesson's.
        val params: MutableMap<String, String> = HashMap()
        params["lesson_id"] = intent.getStringExtra("lessonId") ?: PlayManager.getPlayingMusic().id
        HTTPHelper.getInstance().lessonPaper(params, 1, object : ResultSubscriber.OnResultListener<LessonPaper> {
            override fun onError(requestType: Int) {
                // A network error shows a message anchored on the WebView and leaves isInit false,
                // so the buttons stay inactive.
                showTSnackarBar(findViewById(R.id.html_text), getString(R.string.network_is_not_available))
            }

            override fun onNext(resultData: ResultData<LessonPaper>, requestType: Int) {
                if (resultData.isSuccess) {
                    lessonPaper = resultData.data
                    isInit = true
                    setText(R.id.lesson_title, lessonPaper.lesson.title)
                    setText(R.id.in_talk, "来自《" + lessonPaper.course.title + "》")
                    setText(R.id.title, "主讲：" + lessonPaper.course.t_nickname)
                    setText(R.id.taroter_star, lessonPaper.course.t_star_desc)
                    // The HTML is loaded as UTF-8 with no base URL, so relative links in the paper
                    // have no page to resolve against.
                    findViewById<WebView>(R.id.html_text).loadDataWithBaseURL(null, lessonPaper.paper.paper, "text/html", "utf-8", null)
                    showLike()
                } else {
                    // An unsuccessful reply shows the server's message and also leaves the screen
                    // uninitialised.
                    showSnackarBar(findViewById(R.id.html_text), resultData.msg)
                }
            }
        })
        findViewById<View>(R.id.zan_img).setOnClickListener(this)
        findViewById<View>(R.id.play_btn).setOnClickListener(this)
    }

    /** The like count, and the star lit while this user likes the text. */
    private fun showLike() {
        setText(R.id.zan_cnt, lessonPaper.paper.like_cnt)
        // The like image is selected only when is_like is exactly "1".
        findViewById<View>(R.id.zan_img).isSelected = StringUtils.equals(lessonPaper.paper.is_like, "1")
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Nothing to like or play before the text has come.
        if (!isInit) return
        when (v.id) {
            R.id.zan_img -> {
                val params: MutableMap<String, String> = HashMap()
                // A like is sent by paper id, not lesson id.
                params["paper_id"] = lessonPaper.paper.id
                HTTPHelper.getInstance().lessonPaperLike(params, 1, object : ResultSubscriber.OnResultListener<LessonPaper> {
                    override fun onNext(resultData: ResultData<LessonPaper>, requestType: Int) {
                        if (resultData.isSuccess) {
                            // Only the paper is swapped, so the lesson and course already shown
                            // stay unchanged while the count and like state are refreshed.
                            lessonPaper.paper = resultData.data.paper
                            showLike()
                        } else {
                            // A failed like shows the server message anchored on the tapped like
                            // view.
                            showSnackarBar(v, resultData.msg)
                        }
                    }
                })
            }
            R.id.play_btn -> {
                // The lesson already in the player pauses or goes on; another one is played alone.
                if (StringUtils.equals(PlayManager.getPlayingMusic()?.id, lessonPaper.lesson.id)) {
                    PlayManager.playPause()
                } else {
                    // The course title and id are copied onto the lesson before it goes into the
                    // player, since the lesson alone does not carry them.
                    lessonPaper.lesson.talkTitle = lessonPaper.course.title
                    lessonPaper.lesson.course_id = lessonPaper.course.id
                    PlayManager.setPlayList(listOf(lessonPaper.lesson))
                    // The new playlist holds just this lesson, so index 0 is it.
                    PlayManager.play(0)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_st_text_detail
    }
}
