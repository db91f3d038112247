package com.evvilix.hjb.entity;

/**
 * The backend's answer: code 200 on success, with the policy text for api/getPolicy.
 */
public class PolicyModel {
    public int code;
    public Obj obj;

    public static class Obj {
        public String privContent;
    }
}
