package com.garlenia.choose.type.server_bean

/**
 * A video category and its labels.
 */
data class UpVideoCatoryBean(val cateName: String, val labels: List<Label>)
