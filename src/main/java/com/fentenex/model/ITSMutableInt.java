/*
 * Pairs an int with an actionable flag. Both fields are public, and value has no setter, so
 * callers change it by direct assignment. Equality and hashing use both fields, so changing either
 * while the object is a key in a hash-based set or map changes its hash there.
 */
package com.fentenex.model;

import java.io.Serializable;

public class ITSMutableInt implements Serializable {

    public int value;
    public boolean isActionable;

    /**
     * Leaves value at 0 and isActionable false.
     */
    public ITSMutableInt() {
    }

    public ITSMutableInt(int value, boolean isActionable) {
        this.value = value;
        this.isActionable = isActionable;
    }

    public int getValue() {
        return value;
    }

    public boolean isActionable() {
        return isActionable;
    }

    public void setActionable(boolean actionable) {
        isActionable = actionable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ITSMutableInt itsMutableInt = (ITSMutableInt) o;
        if (value != itsMutableInt.value) return false;
        return isActionable == itsMutableInt.isActionable;
    }

    @Override
    public int hashCode() {
        int result = value;
        result = 31 * result + (isActionable ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ITSMutableInt{" +
                "value=" + value +
                ", isActionable=" + isActionable +
                '}';
    }
}
