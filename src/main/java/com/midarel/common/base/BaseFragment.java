/*
 * Builds the presenter, the loading dialog and the binding in onCreateView, then calls initData
 * once the view exists. onFragmentStart and onFragmentStop follow the fragment's start and stop,
 * and onDestroyView tears the presenter down. Because the presenter and the binding are rebuilt
 * each time the view is created, a page whose view is destroyed and created again gets a fresh
 * presenter. A subclass must not use mPresenter or mBind between onDestroyView and the next
 * onCreateView.
 */
package com.midarel.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.iwidget.IToast;
import com.midarel.common.widgets.LoadingDialog;
import com.midarel.common.widgets.MidarelToast;

/**
 * Base page that owns one presenter P, attaches itself as that presenter's view V and shows the
 * view binding VB that initBinding makes.
 */
public abstract class BaseFragment<V, P extends BasePresenter<V>, VB extends ViewBinding> extends Fragment
        implements IToast {
    private LoadingDialog loadingDialog;
    protected P mPresenter;
    protected VB mBind;

    protected abstract VB initBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot);

    protected abstract P createPresenter();

    protected abstract void initData(AppCompatActivity activity);

    protected abstract void onFragmentStart();

    protected abstract void onFragmentStop();

    /** Called by the host screen when its pager shows this page. */
    public void onPageChangeStart() {
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mPresenter = createPresenter();
        mPresenter.attachView((V) this);
        loadingDialog = new LoadingDialog.Builder(requireContext()).create();
        mBind = initBinding(inflater, container, false);
        return mBind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView, so mBind and mPresenter are already set; the cast needs an
        // AppCompatActivity host.
        initData((AppCompatActivity) requireActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        onFragmentStart();
    }

    @Override
    public void onStop() {
        // The subclass hook runs before super.onStop, while the fragment is still started.
        onFragmentStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
        // onDestroy runs while the view is still attached, so the presenter can still reach it;
        // detachView then drops that reference.
        mPresenter.onDestroy();
        mPresenter.detachView();
        super.onDestroyView();
    }

    protected void showLoadingProgress() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    protected void dismissLoadingProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void toastShort(String msg) {
        // requireContext throws if the fragment is not attached.
        MidarelToast.getInstance().showToast(requireContext(), msg, false);
    }

    @Override
    public void toastLong(String msg) {
        MidarelToast.getInstance().showToast(requireContext(), msg, true);
    }

    /** Opens another screen (the IActivityIntent of fragment views). */
    public void startAC(Intent intent) {
        startActivity(intent);
    }

    /** Closes the screen the fragment is on. */
    public void finishAc() {
        requireActivity().finish();
    }
}
