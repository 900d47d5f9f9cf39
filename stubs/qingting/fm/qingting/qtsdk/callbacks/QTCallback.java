/*
 * Stand-in for the QingTing FM open SDK, written for this project: the QingTing service and its
 * player can't be had here. Result of a data call: the data, or an exception.
 */
package fm.qingting.qtsdk.callbacks;

import fm.qingting.qtsdk.QTException;

public interface QTCallback<T> {
    void done(T result, QTException e);
}
