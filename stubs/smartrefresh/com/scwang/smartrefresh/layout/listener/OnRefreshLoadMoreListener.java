/*
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh), written for this project:
 * only the members the app calls.
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
