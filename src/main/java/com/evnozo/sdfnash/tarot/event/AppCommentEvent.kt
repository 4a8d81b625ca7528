package com.evnozo.sdfnash.tarot.event

//是否去评论
class AppCommentEvent
