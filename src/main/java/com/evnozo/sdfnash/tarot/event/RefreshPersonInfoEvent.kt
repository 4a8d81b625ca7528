package com.evnozo.sdfnash.tarot.event

//执行刷新操作
class RefreshPersonInfoEvent(var c: Int)
