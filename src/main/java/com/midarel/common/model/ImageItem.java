package com.midarel.common.model;

import java.io.Serializable;

/**
 * One image or recording to show: a local file path, or a remote URL when fromUrl is set; a recording (isRecord)
 * shows its thumbnail and plays, on opening when autoPlay is set. name, when given, titles it; tag labels it.
 */
public class ImageItem implements Serializable {
    public String path;
    public String name;
    public String thumbPath;
    public String tag;
    public boolean fromUrl;
    public boolean isRecord;
    public boolean autoPlay;
}
