/*
 * Fills the whole screen with one ImageView and loads the chosen item's path into it through
 * Glide.
 */
package com.midarel.common.imagepicker.ui

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.midarel.common.model.ImageItem

/** Shows the image at "selected_image_position" of the "extra_image_items" list. */
class ImagePreviewDelActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = ImageView(this)
        setContentView(imageView)
        @Suppress("UNCHECKED_CAST")
        val items = intent.getSerializableExtra("extra_image_items") as? ArrayList<ImageItem>
        // A missing list, an out-of-range position or a null path leaves the view blank instead of
        // throwing; the position defaults to 0.
        val item = items?.getOrNull(intent.getIntExtra("selected_image_position", 0))
        item?.path?.let { Glide.with(this).load(it).into(imageView) }
    }
}
