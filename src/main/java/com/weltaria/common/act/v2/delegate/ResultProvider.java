/*
 * Supplies a value of type T on demand through get.
 */
package com.weltaria.common.act.v2.delegate;

public interface ResultProvider<T> {
    T get();
}
