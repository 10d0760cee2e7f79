// Stand-in for NotchFit (com.wcl.notchfit), which no registry here serves: how a screen lays out around a notch.
package com.wcl.notchfit.args;

public enum NotchScreenType {
    FULL_SCREEN, TRANSLUCENT, CUSTOM
}
