/*
 * Builds each day row in code rather than from a layout: a vertical LinearLayout holding a date
 * TextView and a three-column grid. update replaces the day list and redraws everything. Each bind
 * writes the day's date and hands its captures to the grid's own adapter.
 */
package com.midarel.lingsi.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midarel.common.server.bean.CameraFaceListBean
import com.midarel.common.utils.DateUtil
import com.midarel.lingsi.model.CameraFaceListViewModel

/** A camera's captures by day: one row a day, its date, then its captures in a grid; a capture opens with onClick. */
class CaptureDayListAdapter(private val onClick: (CameraFaceListBean) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val days = ArrayList<CameraFaceListViewModel>()

    fun update(list: List<CameraFaceListViewModel>) {
        days.clear()
        days.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(TextView(context))
            addView(RecyclerView(context).apply {
                layoutManager = GridLayoutManager(context, 3)
                // Each row creates its inner adapter once, binding only swaps that adapter's data,
                // and a tapped capture is passed straight to onClick.
                adapter = ImageDetailPhotoInnerListAdapter().apply { setOnItemClickListener { _, item -> onClick(item) } }
            })
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Relies on the child order set in onCreateViewHolder: child 0 is the date and child 1 is
        // the grid.
        val row = holder.itemView as LinearLayout
        (row.getChildAt(0) as TextView).text = DateUtil.getDate(days[position].dayStart)
        ((row.getChildAt(1) as RecyclerView).adapter as ImageDetailPhotoInnerListAdapter).updateAdapterDataList(days[position].list)
    }

    override fun getItemCount() = days.size
}
