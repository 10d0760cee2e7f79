package com.midarel.common.manger

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** Lays a short list (tags, features) out in one row. */
class MidarelLinearLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false)
