/*
 * Carries one report shown by ReportAdapter's rows. Unlike Feedback, no property has a default,
 * and only the reply and tls_reply fields may be null.
 */
package com.evnozo.sdfnash.tarot.mvvm.bean

import java.io.Serializable

data class ReportBean(
    val id: String,
    val u_id: String,
    val t_id: String,
    val phone: String,
    val type_id: String,
    val content: String,
    val attach: List<String>,
    val reply_content: String?,
    val reply_attach: List<String>?,
    val tls_reply_content: String?,
    val tls_reply_attach: List<String>?,
    val status: String,
    val create_date: Long,
    val update_date: Long,
    val status_str: String,
    val type: String,
    val tls_nickname: String,
    val tls_photo_s: String
) : Serializable
