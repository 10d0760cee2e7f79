/*
 * Shows and edits a camera's audio and video settings through a presenter. The presenter loads the
 * settings and calls back the update methods. Taps on stream, resolution, mirror, OSD and the two
 * volume rows ask the presenter to open other screens. The corridor, mic and speaker switches and
 * the two volume bars send changes. The three on/off fields mirror what the presenter last
 * reported, and each switch tap sends the opposite of its field.
 */
package com.midarel.lingsi.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import com.midarel.common.base.BaseActivity
import com.midarel.common.utils.toStringValue
import com.midarel.constantlib.bean.DeviceResolution
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ActivityCameraAudioVideoSettingBinding
import com.midarel.lingsi.ui.imainviews.ICameraAudioVideoSettingView
import com.midarel.lingsi.ui.presenter.CameraAudioVideoSettingPresenter

/**
 * A camera's audio and video settings (extras extra_device_id, extra_camera_config_detail_info): stream mode,
 * resolution, mirror and OSD open their own screens; corridor mode, mic and speaker are set here.
 */
class CameraAudioVideoSettingActivity :
    BaseActivity<ICameraAudioVideoSettingView, CameraAudioVideoSettingPresenter, ActivityCameraAudioVideoSettingBinding>(),
    ICameraAudioVideoSettingView {
    /**
     * Each on/off field holds the state last shown on its label. Taps read it to send the opposite
     * value, and only the matching update method changes it.
     */
    private var mCorridorOn = false
    private var mMicOn = false
    private var mSpeakerOn = false

    override fun initViewBinding() = ActivityCameraAudioVideoSettingBinding.inflate(layoutInflater)

    override fun createPresenter() = CameraAudioVideoSettingPresenter()

    override fun onCreateInit(savedInstanceState: Bundle?) {
        mBind.toolbar.toolbarTitle.text = R.string.audio_video_setting.toStringValue()
        mBind.toolbar.toolbarBack.setOnClickListener { finish() }
        mBind.streamLabel.setOnClickListener { mPresenter.toStreamModeSettingActivity() }
        mBind.resolutionLabel.setOnClickListener { mPresenter.toResolutionSettingActivity() }
        mBind.mirrorLabel.setOnClickListener { mPresenter.toMirrorModeSettingActivity() }
        mBind.osdLabel.setOnClickListener { mPresenter.toOSDSettingActivity() }
        // Corridor flips locally first, so the call below sends the new value; for example off
        // becomes on, the label reads on and toggleCorridorMode(true) is sent.
        mBind.corridorLabel.setOnClickListener {
            updateCorridorMode(!mCorridorOn)
            mPresenter.toggleCorridorMode(mCorridorOn)
        }
        // Mic and speaker taps leave their field alone. They send the flipped flag with the bar's
        // current level, and the label changes only when the presenter answers through
        // updateMicState or updateSpeakerState.
        mBind.micLabel.setOnClickListener { mPresenter.setMicVolume(!mMicOn, mBind.micSeekBar.progress) }
        mBind.speakerLabel.setOnClickListener { mPresenter.setSpeakerVolume(!mSpeakerOn, mBind.speakerSeekBar.progress) }
        mBind.micRl.setOnClickListener { mPresenter.toMicVolumeSettingActivity() }
        mBind.speakerRl.setOnClickListener { mPresenter.toSpeakerVolumeSettingActivity() }
        // A volume is sent once, when the drag ends, with the on/off flag unchanged. The number
        // beside the bar does not follow the drag; only the update methods set it.
        mBind.micSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) = mPresenter.setMicVolume(mMicOn, seekBar.progress)
        })
        mBind.speakerSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) = mPresenter.setSpeakerVolume(mSpeakerOn, seekBar.progress)
        })
        // Data loads last, after every listener is attached.
        mPresenter.initData(this)
    }

    /**
     * Flag, label, bar and number are set together, so the bar and the number always show the same
     * value.
     */
    override fun updateSpeakerState(isOpen: Boolean, value: Int) {
        mSpeakerOn = isOpen
        mBind.speakerLabel.setRightText((if (isOpen) R.string.switch_on else R.string.switch_off).toStringValue())
        mBind.speakerSeekBar.progress = value
        mBind.speakerVolumeTv.text = value.toString()
    }

    override fun updateCorridorMode(value: Boolean) {
        mCorridorOn = value
        mBind.corridorLabel.setRightText((if (value) R.string.switch_on else R.string.switch_off).toStringValue())
    }

    override fun updateMirrorMode(value: String) = mBind.mirrorLabel.setRightText(value)

    override fun updateStreamMode(value: String) = mBind.streamLabel.setRightText(value)

    /**
     * The when has no else, so a new DeviceResolution constant needs its own string here or the
     * code won't compile.
     */
    override fun updateResolution(value: DeviceResolution) {
        mBind.resolutionLabel.setRightText(
            when (value) {
                DeviceResolution.FHD -> R.string.resolution_fhd
                DeviceResolution.HD -> R.string.resolution_hd
                DeviceResolution.SD -> R.string.resolution_sd
            }.toStringValue()
        )
    }

    override fun updateMicState(isOpen: Boolean, value: Int) {
        mMicOn = isOpen
        mBind.micLabel.setRightText((if (isOpen) R.string.switch_on else R.string.switch_off).toStringValue())
        mBind.micSeekBar.progress = value
        mBind.micVolumeTv.text = value.toString()
    }

    override fun showProgressDialog() = showLoadingProgress()

    override fun dismissProgressDialog() = dismissLoadingProgress()

    /**
     * A null intent opens nothing.
     */
    override fun startAC(intent: Intent?) {
        intent?.let { startActivity(it) }
    }

    override fun finishAc() = finish()
}
