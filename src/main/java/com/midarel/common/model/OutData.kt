package com.midarel.common.model

/**
 * One capture of a realtime stream: the camera's sn and the capture (type "human" or
 * "motovehicle", its picture at baseUrl + imgKey).
 */
class OutData {
    var sn: String? = null
    var data: Capture? = null

    class Capture {
        var id: String? = null
        var type: String? = null
        var captureTime: Long = 0
        var baseUrl: String? = null
        var imgKey: String? = null
        var personId: String? = null
        var attribute: Attribute? = null
        var app: App? = null
    }

    class Attribute {
        var plateText: List<Value>? = null
        var plateColor: String? = null
    }

    class Value {
        var value: String? = null
    }

    class App {
        var person: Person? = null
    }

    class Person {
        var name: String? = null
    }
}
