package com.midarel.lingsi.ui.presenter

import com.midarel.lingsi.model.CollectionTypeModel

/** The collection types, in drop-down order; the first is the default. */
class CollectionMenuList : ArrayList<CollectionTypeModel>() {
    init {
        add(CollectionTypeModel("face", "人脸收藏"))
        add(CollectionTypeModel("shot", "截图收藏"))
        add(CollectionTypeModel("alarm", "告警收藏"))
    }
}
