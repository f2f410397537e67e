/*
 * obtain returns one Key2 per package name. On a cache miss, createSignature reads the package's
 * PackageInfo and turns it into a string: the versionCode, or a fresh random UUID when the lookup
 * fails. It then wraps that string in an ObjectKey. The static map shares results across all
 * callers and threads, and nothing in this class removes an entry.
 */
package signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.pipeline.Key2;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Provides a key based on the versionCode of the current app, or on a random UUID if the package info cannot be
 * read. Keys are cached per package name.
 */
public final class AppVersionSignature
{

	private static final ConcurrentMap<String, Key2> signatureCache = new ConcurrentHashMap<>();

	@Nullable
	private static PackageInfo getPackageInfo2(@NonNull Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
		}
		return null;
	}

	@NonNull
	private static String getVersionString(@Nullable PackageInfo packageInfo) {
		// For example, versionCode 42 yields the key string "42", while a null packageInfo yields
		// a new UUID string on every call.
		return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
	}

	@NonNull
	public static Key2 obtain(@NonNull Context context) {
		String packageName = context.getPackageName();
		ConcurrentMap<String, Key2> local = signatureCache;
		Key2 key = local.get(packageName);
		if (key == null) {
			key = createSignature(context);
			// Two threads can both miss and both build a key. putIfAbsent keeps whichever was
			// stored first and the other thread adopts it, so every caller gets the same key even
			// when it came from a random UUID.
			Key2 currentKey = local.putIfAbsent(packageName, key);
			if (currentKey != null) {
				key = currentKey;
			}
		}
		return key;
	}

	@NonNull
	private static Key2 createSignature(@NonNull Context context)
	{
		PackageInfo packageInfo = getPackageInfo2(context);
		String versionString = getVersionString(packageInfo);
		return new ObjectKey(versionString);
	}

}
