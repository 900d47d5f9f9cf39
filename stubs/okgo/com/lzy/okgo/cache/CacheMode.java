/*
 * Stand-in for OkGo's CacheMode (com.lzy.okgo.cache): NO_CACHE, or the last good answer first, then
 * the network.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE,
    FIRST_CACHE_THEN_REQUEST
}
