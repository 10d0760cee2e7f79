/*
 * Four origins: deploy or detail, each for camera or sensor.
 */
package com.midarel.common.server.bean

enum class DeployInfoOrigin {
    DeployCamera, DeploySensor, CameraDetail, SensorDetail
}
