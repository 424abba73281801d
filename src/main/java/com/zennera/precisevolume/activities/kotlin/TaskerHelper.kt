package com.zennera.precisevolume.activities.kotlin

/** The Tasker action's config helper, under the name the lowered Tasker screen gives it. */
typealias TaskerHelper = ValuesFieldActivityConfig
