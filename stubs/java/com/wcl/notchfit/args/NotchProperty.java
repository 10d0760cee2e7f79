// Stand-in for NotchFit (com.wcl.notchfit), which no registry here serves: the notch a screen has.
package com.wcl.notchfit.args;

public class NotchProperty {
    private final int notchHeight;

    public NotchProperty(int notchHeight) {
        this.notchHeight = notchHeight;
    }

    public boolean isNotchEnable() {
        return notchHeight > 0;
    }

    public int getNotchHeight() {
        return notchHeight;
    }
}
