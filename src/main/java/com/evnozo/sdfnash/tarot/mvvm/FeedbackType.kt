/*
 * Holds one feedback category: a numeric id and its label text.
 */
package com.evnozo.sdfnash.tarot.mvvm

data class FeedbackType(
    val id :Int,
    val type : String
)
