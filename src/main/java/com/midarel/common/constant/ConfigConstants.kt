package com.midarel.common.constant

/** The labels the screens show for the codes the back end sends in person files and captures. */
object ConfigConstants {
    val genderMap = mapOf("male" to "男", "female" to "女")

    val ageRangeMap = mapOf("child" to "儿童", "youth" to "青年", "middle" to "中年", "old" to "老年")

    val NATION_MAP = mapOf("han" to "汉族", "hui" to "回族", "man" to "满族", "zhuang" to "壮族")

    val CERTIFICATE_TYPE_MAP = mapOf("id_card" to "身份证", "passport" to "护照")

    val MARITAL_STATUS_MAP = mapOf("unmarried" to "未婚", "married" to "已婚", "divorced" to "离异")

    val EDUCATION_STATUS_MAP = mapOf("primary" to "小学", "middle" to "中学", "college" to "大专", "bachelor" to "本科", "master" to "硕士")

    /** Appearance features by group, then value: a feature tag reads "group-value". */
    val cameraSuperConfigMap = mapOf(
        "glass" to mapOf("yes" to "戴眼镜", "no" to "未戴眼镜"),
        "hat" to mapOf("yes" to "戴帽子", "no" to "未戴帽子"),
        "helmet" to mapOf("yes" to "戴头盔", "no" to "未戴头盔")
    )
}
