/*
 * Build placeholder, not a stand-in: the photo preview (src/.../PhotoPreviewActivity.kt) comes into
 * the build with the playback issue (9); until then this screen shows nothing. Delete this file
 * when that branch is merged.
 */
package com.midarel.lingsi.ui.activity

import androidx.appcompat.app.AppCompatActivity

class PhotoPreviewActivity : AppCompatActivity()
