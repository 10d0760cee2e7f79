// Stand-in for RxImagePicker (com.qingmei2.rximagepicker), which no registry here serves: create(), openCamera and
// openGallery as the callers use them. A headless fragment starts the system camera or gallery and emits the returned Uri.
package com.qingmei2.rximagepicker.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qingmei2.rximagepicker.entity.Result;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxImagePicker {

    public static RxImagePicker create() {
        return new RxImagePicker();
    }

    public Observable<Result> openCamera(FragmentActivity activity) {
        return pick(activity, new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
    }

    public Observable<Result> openGallery(FragmentActivity activity) {
        return pick(activity, new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
    }

    private Observable<Result> pick(FragmentActivity activity, Intent intent) {
        PickerFragment fragment = new PickerFragment();
        fragment.intent = intent;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, PickerFragment.class.getName()).commitNow();
        return fragment.subject;
    }

    public static class PickerFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5a1;
        final PublishSubject<Result> subject = PublishSubject.create();
        Intent intent;

        @Override
        public void onCreate(@Nullable android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent != null) {
                startActivityForResult(intent, REQUEST_CODE);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                Uri uri = data.getData();
                subject.onNext(new Result(uri));
            }
            subject.onComplete();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
