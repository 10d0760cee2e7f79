package com.midarel.lingsi.model

/** One fixed entry of the service pages: its icon, title and text. */
class ServiceContentModel(val icon: Int, val title: String, val text: String)
