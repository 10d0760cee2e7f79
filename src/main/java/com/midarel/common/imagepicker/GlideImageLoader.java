package com.midarel.common.imagepicker;

/** The image picker's loader: the picker's pictures load through Glide. */
public class GlideImageLoader {
}
