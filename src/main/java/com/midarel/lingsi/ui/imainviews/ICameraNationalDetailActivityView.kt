/*
 * Declares the view for a camera detail screen that can run two players. Each player and each
 * channel has its own setter, and stream sources are passed as a MutableList.
 */
package com.midarel.lingsi.ui.imainviews

import com.midarel.common.iwidget.IActivityIntent
import com.midarel.common.iwidget.IProgressDialog
import com.midarel.common.iwidget.IShowErrorPageView
import com.midarel.common.iwidget.IToast
import com.midarel.common.server.bean.Stream
import com.midarel.lingsi.model.CameraPopModel

interface ICameraNationalDetailActivityView : IProgressDialog, IToast, IActivityIntent, IShowErrorPageView {
    fun setCameraName(cameraName: String)

    /**
     * This takes the same stream list as updateSourceSwitchData, so the pop-up can be opened with
     * data and refreshed later.
     */
    fun showSourceSwitchPop(streams: MutableList<Stream>)

    fun setCameraStatus(online: Boolean)
    fun setCameraType(cameraType: String)
    fun setCameraTypeState(type: Boolean)
    fun loadCameraLogo(logo: String?)
    fun updateStarStateSuccess(isFavorite: String)
    fun doAlarmCountdown(extentDay: Int)
    fun updateDetailPopUtils(cameraPopModel: CameraPopModel)
    fun showDetailPopUtils(cameraPopModel: CameraPopModel)
    fun updatePlayer1Url(playUrl: String, supportPTZ: Boolean)
    fun updatePlayer2Url(playUrl: String, supportPTZ: Boolean)
    /**
     * A Boolean decides whether a second player is needed. The interface does not require this
     * call to come before updatePlayer2Url or updateChannel2Info.
     */
    fun initPlayer2(needPlayer2: Boolean)
    fun updateSourceSwitchData(streams: MutableList<Stream>)
    fun updateChannel1Info(channelName: String, channelsId: String)
    fun updateChannel2Info(channelName: String, channelsId: String)

    fun updateResolution(videoQualitySupport: Int)
}
