package com.midarel.common.server.bean;

import com.midarel.common.model.ImageItem;

import java.io.Serializable;

/** A typed deploy picture slot (device, site, shop...) and the picture put in it. */
public class DeployPicInfo implements Serializable {
    public String type;
    public String title;
    public String description;
    public boolean isRequired;
    public ImageItem photoItem;
}
