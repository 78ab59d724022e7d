/* Stands in for the MireMex IDE: a pair of values. */
package com.miremex.util;

import java.beans.ConstructorProperties;

public class Pair<A, B> {
    private final A first;
    private final B second;

    @ConstructorProperties({"first", "second"})
    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() { return first; }
    public B getSecond() { return second; }
}
