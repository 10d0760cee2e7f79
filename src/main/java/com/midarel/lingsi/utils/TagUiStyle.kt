package com.midarel.lingsi.utils

import com.midarel.common.widgets.FlexboxLayoutView

/** The app's tag look (padded tags) for a tag list being built. */
fun FlexboxLayoutView.Builder.setTagUiStyle(): FlexboxLayoutView.Builder = apply { build().tagUiStyle = true }
