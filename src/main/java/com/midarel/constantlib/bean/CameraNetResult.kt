package com.midarel.constantlib.bean

/** The result of a camera's network configuration (named by the deploy net-config view; its screen isn't in the code yet). */
class CameraNetResult
