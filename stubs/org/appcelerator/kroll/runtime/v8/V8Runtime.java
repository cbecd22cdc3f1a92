// Stand-in for the app runtime's V8 engine: keeps the external modules it is handed; no JavaScript engine.
package org.appcelerator.kroll.runtime.v8;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime
{
	public static final Map<String, Class> externalCommonJsModules = new HashMap<String, Class>();
	public final Map<String, Class> externalModules = new HashMap<String, Class>();

	public void addExternalModule(String libName, Class moduleClass) {
		externalModules.put(libName, moduleClass);
		Log.i("V8Runtime", "External module " + libName + ": " + moduleClass.getName());
	}

	public static void addExternalCommonJsModule(String id, Class jsSourceProvider) {
		externalCommonJsModules.put(id, jsSourceProvider);
		Log.i("V8Runtime", "External CommonJS module " + id + ": " + jsSourceProvider.getName());
	}
}
