package com.evnozo.sdfnash.tarot.smalltalk

import android.content.Context
import android.content.Intent

import com.evnozo.sdfnash.tarot.R
import com.evnozo.sdfnash.tarot.bean.stalk.LessonPaper
import com.evnozo.sdfnash.tarot.smalltalk.player.BasePlayActivity

class StTextDetailActivity : BasePlayActivity() {
    var isInit: Boolean = false
    lateinit var lessonPaper: LessonPaper
    companion object {
        /**
         * Opens the text detail screen for one lesson, passing its id as the "lessonId" extra.
         */
        fun startActivity(id: String, context: Context) {
            var intent = Intent(context, StTextDetailActivity::class.java)
            intent.putExtra("lessonId", id)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_st_text_detail
    }
}
