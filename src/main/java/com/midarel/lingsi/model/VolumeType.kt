package com.midarel.lingsi.model

/** Which of a camera's volumes a volume screen sets. */
enum class VolumeType {
    MIC, SPEAKER
}
