/*
 * Builds the person search screen as a passive view over MainPersonFilesActivityPresenter.
 * onCreateInit wires the shared search bar to the presenter's goDetail and getPhoto, then hands
 * the activity to initData. From there the presenter pushes tags, progress and error states back
 * through the IMainPersonFilesActivityView methods. Tags land in a SearchTagsAdapter shown as a
 * horizontal row. initSearchView and SearchTagsAdapter sit at file level so the vehicle search can
 * reuse the same layout and wiring.
 */
package com.midarel.lingsi.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midarel.common.base.BaseActivity
import com.midarel.common.base.BaseAdapter
import com.midarel.common.base.BaseHolder
import com.midarel.common.utils.toStringValue
import com.midarel.common.widgets.BlankLayout
import com.midarel.lingsi.R
import com.midarel.lingsi.databinding.ActivityMainPersonFileBinding
import com.midarel.lingsi.databinding.ItemCommonTagsAdapterBinding
import com.midarel.lingsi.ui.imainviews.IMainPersonFilesActivityView
import com.midarel.lingsi.ui.presenter.MainPersonFilesActivityPresenter

/** Person search: a text or a photo (camera or album) opens the person-file list with the tags. */
class MainPersonFilesActivity :
    BaseActivity<IMainPersonFilesActivityView, MainPersonFilesActivityPresenter, ActivityMainPersonFileBinding>(),
    IMainPersonFilesActivityView {

    /**
     * Each screen instance owns one adapter. initSearchView attaches it to rvTags, and updateTags
     * replaces its list.
     */
    private val tagsAdapter = SearchTagsAdapter()

    /**
     * The bar, the retry button and the adapter are all wired before initData, so whatever the
     * presenter reports from its first load finds a ready list and live buttons.
     */
    override fun onCreateInit(savedInstanceState: Bundle?) {
        // These method references bind to this screen's presenter. A submitted search passes its
        // trimmed text to goDetail, and the photo dialog passes its chosen index to getPhoto.
        initSearchView(mActivity, mBind, tagsAdapter, mPresenter::goDetail, mPresenter::getPhoto)
        mBind.blankLayout.setOnActionClickListener {
            // After a net or fail error, the blank layout's action button asks the presenter for
            // the tags again.
            mPresenter.getTagsInfo()
        }
        mPresenter.initData(mActivity)
    }

    override fun updateTags(tags: MutableList<String>?) {
        // The list, or null, goes to the adapter as it is; this screen does no filtering or
        // copying.
        tagsAdapter.updateAdapterDataList(tags)
    }

    override fun showProgressDialog() {
        showLoadingProgress()
    }

    override fun dismissProgressDialog() {
        dismissLoadingProgress()
    }

    override fun showNetError() {
        // Both error states cover the page with the blank layout, whose action button reruns
        // getTagsInfo.
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.NET_ERROR, 1)
    }

    override fun showFailError() {
        mBind.blankLayout.showWithMode(BlankLayout.ShowMode.FAIL, 1)
    }

    override fun createPresenter(): MainPersonFilesActivityPresenter {
        return MainPersonFilesActivityPresenter()
    }

    override fun initViewBinding(): ActivityMainPersonFileBinding {
        return ActivityMainPersonFileBinding.inflate(layoutInflater)
    }
}

/** The tags that the search's list screen filters by. */
class SearchTagsAdapter : BaseAdapter<String, ItemCommonTagsAdapterBinding>() {
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ItemCommonTagsAdapterBinding {
        return ItemCommonTagsAdapterBinding.inflate(inflater, parent, attachToRoot)
    }

    /**
     * A row is only the tag's text; no click handling is set, so the tags are display only.
     */
    override fun convert(context: Context, holder: BaseHolder<ItemCommonTagsAdapterBinding>, position: Int, mData: List<String>) {
        holder.mBind.tvTag.text = mData[position]
    }
}

/** The search bar both searches share: the search key searches the text, the photo icon picks camera (0) or album (1). */
internal fun initSearchView(
    activity: AppCompatActivity, bind: ActivityMainPersonFileBinding, tagsAdapter: SearchTagsAdapter,
    onSearch: (String) -> Unit, onPhoto: (Int) -> Unit
) {
    bind.tvExit.setOnClickListener { activity.finish() }
    bind.ivClear.setOnClickListener { bind.etSearch.setText("") }
    // A search with nothing typed still calls onSearch, with an empty string after the trim.
    bind.etSearch.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onSearch(bind.etSearch.text.toString().trim())
        }
        // The listener returns true only for the search action, which consumes it; any other
        // editor action keeps its default handling.
        actionId == EditorInfo.IME_ACTION_SEARCH
    }
    // The single-line setting is what lets the keyboard show the search key instead of a newline,
    // so both lines are needed together.
    bind.etSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH
    bind.etSearch.isSingleLine = true
    bind.ivPhoto.setOnClickListener {
        // The index the dialog reports goes straight to onPhoto and follows this array's order: 0
        // for the camera entry, 1 for the gallery entry.
        AlertDialog.Builder(activity)
            .setItems(arrayOf(R.string.tabs_header_camera.toStringValue(), R.string.tabs_header_gallery.toStringValue())) { _, which -> onPhoto(which) }
            .show()
    }
    // The tags scroll sideways in a single row.
    bind.rvTags.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
    bind.rvTags.adapter = tagsAdapter
}

