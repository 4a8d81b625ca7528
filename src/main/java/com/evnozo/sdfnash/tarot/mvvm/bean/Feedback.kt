/*
 * Holds one feedback record with its reply, attachments and status. Every property has a default,
 * so it can be built with no arguments, and it is Serializable.
 */
package com.evnozo.sdfnash.tarot.mvvm.bean

import java.io.Serializable

data class Feedback(

    val id: String = "",

    val u_id: String = "",

    val phone: String = "",

    val type_id: String = "",

    val content: String = "",

    val attach: List<String> = emptyList(),

    val reply_content: String = "",

    val reply_attach: List<String> = emptyList(),

    val status: String = "",

    val create_date: Long = 0,

    val update_date: Long = 0,

    val status_str: String = "",

    val type: String = ""
) : Serializable {

}
