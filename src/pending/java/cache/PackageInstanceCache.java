/*
 * Keeps one cache object per package name in a static map guarded by a single lock. forContext
 * resolves the package from the application context and delegates to forPackage, which creates a
 * PackageContextInstance on the first request for a name and returns that same object on later
 * requests.
 */
package cache;

import android.content.Context;

import cache.base.InstanceCache;
import cache.impl.PackageContextInstance;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public abstract class PackageInstanceCache implements InstanceCache {
	private static final Object lock = new Object();
	private static final Map<String, PackageInstanceCache> instances = new HashMap<>();

	public static PackageInstanceCache forContext(Context context) {
		Context appContext = context.getApplicationContext();
		// Falls back to the given context when it has no application context, so a non-null
		// argument always yields a package name.
		if (appContext != null) {
			context = appContext;
		}
		return forPackage(context, context.getPackageName());
	}

	public static PackageInstanceCache forPackage(Context context, String packageName) {
		PackageInstanceCache instance;
		// The lookup and insert run under one lock so that two threads asking for the same new
		// package cannot each create an instance; the context passed with the first request is the
		// one kept, and later contexts for that name are ignored.
		synchronized (lock) {
			instance = instances.get(packageName);
			if (instance == null) {
				instance = new PackageContextInstance(context, packageName);
				instances.put(packageName, instance);
			}
		}
		return instance;
	}
}
