package com.evnozo.sdfnash.tarot.event

// 分享：
class ShareEvent
