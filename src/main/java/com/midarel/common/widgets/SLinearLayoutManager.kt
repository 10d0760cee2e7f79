package com.midarel.common.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The vertical list layout of the common screens. */
class SLinearLayoutManager(context: Context) : LinearLayoutManager(context)
