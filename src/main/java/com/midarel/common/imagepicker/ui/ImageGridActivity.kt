package com.midarel.common.imagepicker.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import com.midarel.common.imagepicker.ImagePicker
import com.midarel.common.model.ImageItem
import java.io.File

/**
 * Picks pictures: with "TAKE" the camera takes one, else the gallery gives up to the picker's
 * selectLimit. They come back as files in the "extra_result_items" list, with result code 1004.
 */
class ImageGridActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        if (intent.getBooleanExtra("TAKE", false)) {
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA)
        } else {
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, ImagePicker.getInstance().selectLimit > 1)
            startActivityForResult(pick, REQUEST_GALLERY)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val items = ArrayList<ImageItem>()
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CAMERA) {
                (data.extras?.get("data") as? Bitmap)?.let { bitmap ->
                    val file = newFile()
                    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                    items.add(ImageItem().apply { path = file.path })
                }
            } else {
                val uris = ArrayList<Uri>()
                data.clipData?.let { clip -> (0 until clip.itemCount).forEach { uris.add(clip.getItemAt(it).uri) } }
                if (uris.isEmpty()) data.data?.let { uris.add(it) }
                uris.take(ImagePicker.getInstance().selectLimit).forEach { uri ->
                    val file = newFile()
                    contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
                    items.add(ImageItem().apply { path = file.path })
                }
            }
        }
        if (items.isNotEmpty()) {
            setResult(RESULT_ITEMS, Intent().putExtra("extra_result_items", items))
        }
        finish()
    }

    private fun newFile() = File(cacheDir, "picked_${System.nanoTime()}.jpg")

    companion object {
        private const val REQUEST_CAMERA = 1
        private const val REQUEST_GALLERY = 2
        private const val RESULT_ITEMS = 1004
    }
}
