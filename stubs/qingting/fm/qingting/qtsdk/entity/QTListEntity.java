/*
 * Stand-in for the QingTing FM open SDK, written for this project: the QingTing service and its
 * player can't be had here. One page of a list.
 */
package fm.qingting.qtsdk.entity;

import java.util.List;

public class QTListEntity<T> {
    private List<T> data;
    private int page;
    private int total;

    public List<T> getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }
}
