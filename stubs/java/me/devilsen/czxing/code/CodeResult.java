// Stand-in for czxing (me.devilsen.czxing), which no registry here serves: one decoded code, its text and format.
package me.devilsen.czxing.code;

public class CodeResult {
    private final String text;
    private final BarcodeFormat format;

    public CodeResult(String text, BarcodeFormat format) {
        this.text = text;
        this.format = format;
    }

    public String getText() {
        return text;
    }

    public BarcodeFormat getFormat() {
        return format;
    }
}
