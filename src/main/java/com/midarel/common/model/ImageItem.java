package com.midarel.common.model;

import java.io.Serializable;

/**
 * One image or recording to show: a local file path, or a remote URL when fromUrl is set; a recording (isRecord)
 * shows its thumbnail and plays, on opening when autoPlay is set. name, when given, titles it; tag labels it.
 * A server image's (or, with TYPE_SERVER_VIDEO, a video's) address is imageUrl, its thumbnail's thumbUrl.
 */
public class ImageItem implements Serializable {
    public static final int TYPE_SERVER_VIDEO = 2;

    public String path;
    public String name;
    public String thumbPath;
    public String tag;
    public boolean fromUrl;
    public boolean isRecord;
    public boolean autoPlay;
    public String imageUrl;
    public String thumbUrl;
    public int type;
}
