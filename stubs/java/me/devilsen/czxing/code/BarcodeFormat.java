// Stand-in for czxing (me.devilsen.czxing), which no registry here serves: the code formats its callbacks name.
package me.devilsen.czxing.code;

public enum BarcodeFormat {
    QR_CODE, CODE_128, EAN_13, UNKNOWN
}
