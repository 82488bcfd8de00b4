/*
 * Four kinds, where NO_NETWORK means there is no active connection at all.
 */
package net.youmi.overseas.android.utils;

/**
 * The kind of the active network.
 */
public enum NetworkTypeEnum {
    NO_NETWORK, WIFI, MOBILE, OTHER
}
