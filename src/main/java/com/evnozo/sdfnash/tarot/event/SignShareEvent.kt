package com.evnozo.sdfnash.tarot.event

//某日签到：
class SignShareEvent(var c: Int)
