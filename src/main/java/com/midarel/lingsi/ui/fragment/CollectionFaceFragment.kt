package com.midarel.lingsi.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.midarel.lingsi.databinding.FragmentCollectionFaceListBinding

/** The collection list page; its presenter is not written yet, so it shows its layout only. */
class CollectionFaceFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentCollectionFaceListBinding.inflate(inflater, container, false).root
    }

    /** Touches the screen passes on; the page handles none yet. */
    fun dispatchTouchEvent(ev: MotionEvent) {
    }
}
