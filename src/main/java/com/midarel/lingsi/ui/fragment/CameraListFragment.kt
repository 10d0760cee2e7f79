package com.midarel.lingsi.ui.fragment

import androidx.fragment.app.Fragment

/** A device list page of DeviceListActivity; not written yet, so it shows nothing. */
class CameraListFragment : Fragment()
