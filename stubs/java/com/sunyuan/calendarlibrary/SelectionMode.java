// Stand-in for the sunyuan calendar library (com.sunyuan.calendarlibrary), which no registry here serves: only the members the code calls.
package com.sunyuan.calendarlibrary;

public enum SelectionMode {
    SINGLE, RANGE
}
