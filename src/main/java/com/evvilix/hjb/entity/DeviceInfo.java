package com.evvilix.hjb.entity;

import java.io.Serializable;

/**
 * One named fact shown on the device detail screen.
 */
public class DeviceInfo implements Serializable {
    private final String name;
    private final String value;

    public DeviceInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
