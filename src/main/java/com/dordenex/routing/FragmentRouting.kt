/*
 * Resolves the Router a fragment navigates with. Every other function and property here calls
 * getRouter, so they all return the same Router and fail the same way, and a change to the lookup
 * belongs in getRouter alone.
 */
package com.dordenex.routing

import androidx.fragment.app.Fragment
import navigation.Router
import navigation.RouterOwner
import routing.RouterHost

/**
 * Finds the router a fragment navigates with: the nearest parent that hosts a router (a tab
 * container), else the activity's router. Callers use it under several names.
 */
object FragmentRouting {

    /**
     * Walks up the parentFragment chain and returns the router of the nearest RouterHost, so an
     * inner host wins over an outer one. With no host, the activity must be a RouterOwner.
     * Otherwise an IllegalStateException is thrown, which also happens when the fragment has no
     * activity.
     */
    fun getRouter(fragment: Fragment): Router {
        var parent = fragment.parentFragment
        while (parent != null) {
            if (parent is RouterHost) return parent.router
            parent = parent.parentFragment
        }
        val owner = fragment.activity as? RouterOwner
            ?: error("No router for ${fragment.javaClass}")
        return owner.getUserComponent()
    }

    operator fun invoke(fragment: Fragment): Router = getRouter(fragment)

    operator fun get(fragment: Fragment): Router = getRouter(fragment)

    fun from(fragment: Fragment): Router = getRouter(fragment)

    fun of(fragment: Fragment): Router = getRouter(fragment)

    fun create(fragment: Fragment): Router = getRouter(fragment)

    fun router(fragment: Fragment): Router = getRouter(fragment)
}

fun fragmentRouting(fragment: Fragment): Router = FragmentRouting.getRouter(fragment)

fun findRouter(fragment: Fragment): Router = FragmentRouting.getRouter(fragment)

fun getRouter(fragment: Fragment): Router = FragmentRouting.getRouter(fragment)

/**
 * JvmName is needed because this extension would compile to a static findRouter(Fragment), the
 * same JVM signature as the top-level findRouter above. router and from below are renamed for the
 * same reason.
 */
@JvmName("findRouterOf")
fun Fragment.findRouter(): Router = FragmentRouting.getRouter(this)

fun Fragment.requireRouter(): Router = FragmentRouting.getRouter(this)

fun router(fragment: Fragment): Router = FragmentRouting.getRouter(fragment)

@JvmName("routerOf")
fun Fragment.router(): Router = FragmentRouting.getRouter(this)

val Fragment.routing: Router
    get() = FragmentRouting.getRouter(this)

fun from(fragment: Fragment): Router = FragmentRouting.getRouter(fragment)

@JvmName("fromFragment")
fun Fragment.from(): Router = FragmentRouting.getRouter(this)

fun Fragment.route(): Router = FragmentRouting.getRouter(this)

fun of(fragment: Fragment): Router = FragmentRouting.getRouter(fragment)

fun create(fragment: Fragment): Router = FragmentRouting.getRouter(fragment)
