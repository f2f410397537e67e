/*
 * Marks an object that can report through one read-only flag whether it is currently active.
 */
package com.dordenex.ui_common

public interface Stateful {
    public val isActive: Boolean
}
