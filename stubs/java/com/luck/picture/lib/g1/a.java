package com.luck.picture.lib.g1;

import java.util.List;

/**
 * Stand-in for PictureSelector's folder click listener.
 */
public interface a {
    void d(int position, boolean isCameraFolder, long bucketId, String folderName, List<String> data);
}
