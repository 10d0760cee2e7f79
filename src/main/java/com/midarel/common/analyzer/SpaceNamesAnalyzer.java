package com.midarel.common.analyzer;

import android.text.TextUtils;

import com.midarel.common.server.bean.SpaceInfo;

import java.util.ArrayList;
import java.util.List;

/** Shows the spaces a device is deployed in as one line, outermost first. */
public class SpaceNamesAnalyzer {
    private static final SpaceNamesAnalyzer instance = new SpaceNamesAnalyzer();

    public static SpaceNamesAnalyzer getInstance() {
        return instance;
    }

    /** The names joined with "/"; empty for no spaces. */
    public String getSpaceNameStr(List<SpaceInfo> spaces) {
        List<String> names = new ArrayList<>();
        if (spaces != null) {
            for (SpaceInfo space : spaces) {
                if (!TextUtils.isEmpty(space.getName())) {
                    names.add(space.getName());
                }
            }
        }
        return TextUtils.join("/", names);
    }
}
