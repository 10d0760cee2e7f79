// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry here serves: the layout the listeners get.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
