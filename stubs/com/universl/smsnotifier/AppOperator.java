package com.universl.smsnotifier;

/**
 * Stand-in for the maker's SMS notifier library: an operator's subscription settings. The
 * stand-in subscribes no one, so it sends them nowhere.
 */
public class AppOperator {

    public AppOperator(String appId, String password, String shortCode, String packageName, String operator) {
    }
}
