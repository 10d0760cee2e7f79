// Stand-in for RxImagePicker (com.qingmei2.rximagepicker), which no registry here serves: the picked image's Uri, as the callers read it.
package com.qingmei2.rximagepicker.entity;

import android.net.Uri;

public class Result {
    private final Uri uri;

    public Result(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
