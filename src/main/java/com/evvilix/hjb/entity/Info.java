package com.evvilix.hjb.entity;

/**
 * The speed test's progress: bytes read, bytes to read, and the speed in bytes per second.
 */
public class Info {
    public long hadfinishByte;
    public long speed;
    public long totalByte;
}
