/*
 * A LinkedList that stores a maxSize and exposes the protected removeRange, removing only when the
 * end index is below the current size.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room;

import java.util.LinkedList;

public class FixSizeLinkedList<T> extends LinkedList<T> {

    public int maxSize;

    public FixSizeLinkedList(int size){
        maxSize = size;
    }

    public void removeRangeSafely(int fr, int to) {
        if (to < this.size()) {
            super.removeRange(fr, to);
        }
    }
}
