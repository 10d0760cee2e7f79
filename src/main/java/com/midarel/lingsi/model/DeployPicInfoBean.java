package com.midarel.lingsi.model;

import com.midarel.common.server.bean.DeployInfoOrigin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** A deployment's pictures handed to the picture editor: typed pictures by type, and the others. */
public class DeployPicInfoBean implements Serializable {
    public String sn;
    public String category;
    public DeployInfoOrigin originPath;
    public Map<String, String> requestMap = new HashMap<>();
    public final ArrayList<String> otherList = new ArrayList<>();
}
