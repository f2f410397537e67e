/*
 * Suspending function yielding true only when both Boolean arguments are true.
 */
package com.dordenex.auth.retgistration.impl.presentation.fragments

private class AllFlagsCombiner : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(p1: Boolean, p2: Boolean): Boolean {
        return p1 && p2
    }
}
