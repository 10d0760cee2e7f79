package com.midarel.common.model

/** An entry of a pop-up menu: what it does (type), its label and its icon. */
class PopMenuItem(val type: String, val name: String, val resId: Int)
