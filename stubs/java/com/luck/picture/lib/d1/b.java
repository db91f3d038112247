package com.luck.picture.lib.d1;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector's media folder.
 */
public class b {
    public String name;
    public int imageNum;
    public String firstImagePath;
    public boolean isChecked;
    public int checkedNum;
    /** The folder's media type when it gathers one type from all folders, else -1. */
    public int ofAllType = -1;
    public boolean isCameraFolder;
    public long bucketId;
    public List<String> data = new ArrayList<>();

    public String j() {
        return name;
    }

    public int i() {
        return imageNum;
    }

    public String h() {
        return firstImagePath;
    }

    public boolean m() {
        return isChecked;
    }

    public void q(boolean checked) {
        isChecked = checked;
    }

    public int e() {
        return checkedNum;
    }

    public int k() {
        return ofAllType;
    }

    public boolean l() {
        return isCameraFolder;
    }

    public long d() {
        return bucketId;
    }

    public List<String> g() {
        return data;
    }
}
