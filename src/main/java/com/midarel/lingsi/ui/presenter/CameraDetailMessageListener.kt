/*
 * Merges live MQTT capture messages into the presenter's lists. Each message is parsed on the UI
 * thread, reduced to items for the presenter's cameraSN and current type tab, converted to
 * CameraFaceListBean and collected per hour in presenter.dataListMap. Each touched hour's bucket
 * then replaces the equal entry in presenter.dataList or is inserted where its date fits. The
 * adapter is refreshed, and the list scrolls to the top if the user was already there. Of the
 * presenter's state, only dataList and dataListMap are changed.
 */
package com.midarel.lingsi.ui.presenter

import com.midarel.common.manger.MqttManager
import com.midarel.common.model.CameraPhotoMqttResult
import com.midarel.common.model.OutData
import com.midarel.common.server.GsonFactory
import com.midarel.common.server.bean.CameraFaceListBean
import com.midarel.common.utils.DateUtil
import com.midarel.lingsi.model.CameraDetailFaceModel

/**
 * The presenter builds this with a null topic and gives the real topic when subscribing.
 */
class CameraDetailMessageListener(
    private val presenter: CameraDetailActivityPresenter,
    topic: String?
) : MqttManager.MessageListener(topic) {

    override fun onMessageReceived(message: String?) {
        // Messages arrive on the MQTT client's thread, but the lists below are also read and
        // changed on the UI thread, by the adapter and the loads, so each message is merged there.
        if (message != null) presenter.runOnUIThread(Runnable {
            try {
                // Drops the message if the screen has detached before the posted task runs.
                if (!presenter.isAttachedView()) {
                    return@Runnable
                }
                // A message that parses to null, or has no data, is dropped. Parse or other
                // exceptions are caught at the end and only printed.
                val mqttFaceResult = GsonFactory.getGson().fromJson(message, CameraPhotoMqttResult::class.java)
                    ?: return@Runnable
                val data = mqttFaceResult.data ?: return@Runnable
                val mqttResults = ArrayList<OutData>()
                data.forEach {
                    // The topic is per camera, but items are still filtered by sn, so items for
                    // other devices are ignored.
                    if (it.sn == presenter.cameraSN)
                        mqttResults.add(it)
                }
                if (mqttResults.isEmpty()) return@Runnable

                // Read before merging. When the user is at the top, the MQTT buckets restart, so
                // the merged entries hold only captures from this message onward.
                val firstItemVisible = presenter.requireView().firstItemVisible()
                if (firstItemVisible) {
                    presenter.dataListMap.clear()
                }

                val dataSet = LinkedHashSet<String>()
                for (mqttData in mqttResults) {
                    val attachData = mqttData.data
                    if (attachData != null) {
                        // Used both as the image URL and as the second URL argument of the bean.
                        val captureUrl = "${attachData.baseUrl}${attachData.imgKey}"
                        var cardName = ""
                        // With the all tab, "human" items become face beans and "motovehicle"
                        // items become vehicle beans only if they have a plate. The face tab keeps
                        // only "human", and the vehicle tab keeps only "motovehicle" with a plate.
                        // For example, a "human" item on the vehicle tab gives null and is
                        // skipped.
                        val cameraFaceListBean = when (presenter.type) {
                            null -> {
                                when (attachData.type) {
                                    "human" -> {
                                        CameraFaceListBean(
                                            "face",
                                            attachData.captureTime,
                                            null,
                                            attachData.id,
                                            captureUrl,
                                            attachData.personId,
                                            captureUrl,
                                            null,
                                            null,
                                            null,
                                            cardName,
                                            mqttData.data?.app?.person?.name
                                        )
                                    }
                                    "motovehicle" -> {
                                        // Only the first plate text entry is used. A blank or
                                        // missing plate drops the vehicle item.
                                        val plateText = attachData.attribute?.plateText?.firstOrNull()?.value
                                        if (plateText.isNullOrBlank()) null else {
                                            CameraFaceListBean(
                                                "vehicle",
                                                attachData.captureTime,
                                                null,
                                                null,
                                                captureUrl,
                                                null,
                                                captureUrl,
                                                null,
                                                attachData.id,
                                                plateText,
                                                attachData.attribute?.plateColor,
                                                null
                                            )
                                        }
                                    }
                                    else -> {
                                        null
                                    }
                                }
                            }
                            "face" -> {
                                if (attachData.type == "human") {
                                    CameraFaceListBean(
                                        "face",
                                        attachData.captureTime,
                                        null,
                                        attachData.id,
                                        captureUrl,
                                        attachData.personId,
                                        captureUrl,
                                        null,
                                        null,
                                        null,
                                        cardName,
                                        mqttData.data?.app?.person?.name
                                    )
                                } else {
                                    null
                                }
                            }
                            "vehicle" -> {
                                val plateText = attachData.attribute?.plateText?.firstOrNull()?.value
                                if (attachData.type == "motovehicle" && !plateText.isNullOrBlank()) {
                                    CameraFaceListBean(
                                        "vehicle",
                                        attachData.captureTime,
                                        null,
                                        null,
                                        captureUrl,
                                        null,
                                        captureUrl,
                                        null,
                                        attachData.id,
                                        plateText,
                                        attachData.attribute?.plateColor,
                                        null
                                    )
                                } else {
                                    null
                                }
                            }
                            else -> {
                                null
                            }
                        }

                        cameraFaceListBean?.let {
                            val date = DateUtil.getHourFormatDate(cameraFaceListBean.captureTime)
                            // Adds to the hour's set if one exists, or creates it. Equal beans are
                            // stored once.
                            presenter.dataListMap[date]?.add(it) ?: presenter.dataListMap.put(date, linkedSetOf(it))
                            // Records each touched hour once, so each hour is placed in dataList
                            // only once per message.
                            dataSet.add(date)
                        }
                    }
                }

                // The model carries every MQTT capture of that hour gathered so far. dataList is
                // scanned from the front: the model goes before the first entry whose date string
                // sorts lower, or replaces an entry equal to it. For example, dates ["11", "10"]
                // and a new "12" put the model at index 0.
                for (date in dataSet) {
                    val model = CameraDetailFaceModel(date, ArrayList(presenter.dataListMap[date]!!))
                    var found = false
                    if (presenter.dataList.isNotEmpty()) {
                        for (index in 0 until presenter.dataList.size) {
                            val tempModel = presenter.dataList[index]
                            if (tempModel.date < model.date) {
                                presenter.dataList.add(index, model)
                                presenter.runOnUIThread(Runnable {
                                    if (presenter.isAttachedView()) presenter.requireView().updatePhotoAdapter(presenter.dataList)
                                })
                                found = true
                                break
                            } else if (tempModel == model) {
                                presenter.dataList[index] = model
                                if (presenter.isAttachedView()) {
                                    presenter.runOnUIThread(Runnable {
                                        if (presenter.isAttachedView()) presenter.requireView().updatePhotoAdapter(presenter.dataList)
                                    })
                                }
                                found = true
                                break
                            }
                        }
                    } else {
                        // If dataList is empty, the model becomes its only entry.
                        presenter.dataList.add(model)
                        presenter.runOnUIThread(Runnable {
                            if (presenter.isAttachedView()) presenter.requireView().updatePhotoAdapter(presenter.dataList)
                        })
                        found = true
                    }
                    // No entry sorted lower or matched, so the model is appended at the end.
                    if (!found) {
                        presenter.dataList.add(model)
                        presenter.runOnUIThread(Runnable {
                            if (presenter.isAttachedView()) presenter.requireView().updatePhotoAdapter(presenter.dataList)
                        })
                    }
                }
                // Scrolls back to the top only if the first item was visible before the merge and
                // some hour changed.
                if (dataSet.isNotEmpty()) {
                    presenter.runOnUIThread(Runnable {
                        if (firstItemVisible && presenter.isAttachedView()) {
                            presenter.requireView().returnToTop()
                        }
                    })
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        })
    }
}
