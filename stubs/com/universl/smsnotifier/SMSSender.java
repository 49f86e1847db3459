package com.universl.smsnotifier;

/**
 * Stand-in for the maker's SMS notifier library: the paid subscription it would send is never
 * sent here.
 */
public class SMSSender {

    public void smsNotify(String mobile, String appName) {
    }
}
