/*
 * Handles a click on a warning's position by putting the alarm's location and a [longitude,
 * latitude] list into an Intent extra set for DeviceDetailMapActivity, then passing the location
 * string and the same list to the owner's onClickListener. The coordinates and location are read
 * through the Ref holders at click time, so the latest values stored in them are used.
 */
package com.midarel.lingsi.widget

import android.content.Intent
import android.view.View

import com.midarel.lingsi.ui.activity.DeviceDetailMapActivity

import kotlin.jvm.internal.Ref

class WarnPositionClickListener(private val outer: WarnPositionShowListener,
                                         private val longitude: Ref.DoubleRef, private val latitude: Ref.DoubleRef, private val location: Ref.ObjectRef<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        val developIntent = Intent(outer.owner.mActivity, DeviceDetailMapActivity::class.java)
        val detailInfo = outer.alarmDetailInfo
        if (detailInfo != null) {
            val Location = detailInfo.location
            if (Location != null) {
                // This extra is added only when both alarmDetailInfo and its location are
                // non-null.
                developIntent.putExtra("extra_device_location", Location)
            }
        }
        // Coordinates are passed as [longitude, latitude]
        val list = ArrayList<Double>()
        list.add(longitude.element)
        list.add(latitude.element)
        developIntent.putExtra("extra_device_lnglat", list)
        val clickListener1 = outer.owner.onClickListener
        if (clickListener1 != null) {
            // location.element is cast to a nullable String, so a null element passes through, but
            // a non-String value would throw.
            clickListener1.onViewClick(location.element as String?, list)
        }
    }

}
