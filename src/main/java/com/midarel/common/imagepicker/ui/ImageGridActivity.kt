package com.midarel.common.imagepicker.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.midarel.common.imagepicker.ImagePicker
import com.midarel.common.model.ImageItem
import java.io.File

/**
 * Picks images for its caller: with "TAKE" it takes one photo with the camera app, else it lets the
 * user choose from the gallery (added to the "IMAGES" passed in, up to ImagePicker's selectLimit).
 * The images come back as files in the cache, under "extra_result_items" with result code 1004.
 */
class ImageGridActivity : Activity() {
    private val images = ArrayList<ImageItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (intent.getSerializableExtra("IMAGES") as? ArrayList<*>)?.filterIsInstance<ImageItem>()?.let { images.addAll(it) }
        if (savedInstanceState != null) return
        if (intent.getBooleanExtra("TAKE", false)) {
            // Without a file to write to, the camera hands back only a small thumbnail.
            val output = FileProvider.getUriForFile(this, "$packageName.fileprovider", cameraFile())
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), 1)
        } else {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, ImagePicker.getInstance().selectLimit > 1), 2)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera writes the photo to cameraFile() and may return no data.
        if (resultCode == RESULT_OK && (data != null || requestCode == 1)) {
            if (requestCode == 1) {
                val file = newFile()
                if (cameraFile().renameTo(file)) {
                    addImage(file)
                }
            } else {
                val uris = ArrayList<Uri>()
                data!!.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
                    ?: data.data?.let { uris.add(it) }
                for (uri in uris) {
                    if (images.size >= ImagePicker.getInstance().selectLimit) break
                    val file = newFile()
                    contentResolver.openInputStream(uri)?.use { input ->
                        file.outputStream().use { input.copyTo(it) }
                        addImage(file)
                    }
                }
            }
            setResult(1004, Intent().putExtra("extra_result_items", images))
        }
        finish()
    }

    private fun cameraFile() = File(cacheDir, "pick_camera.jpg")

    private fun newFile() = File(cacheDir, "pick_${System.currentTimeMillis()}_${images.size}.jpg")

    private fun addImage(file: File) {
        val item = ImageItem()
        item.path = file.absolutePath
        images.add(item)
    }
}
