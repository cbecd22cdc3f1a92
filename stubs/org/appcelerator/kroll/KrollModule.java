// Stand-in for the app runtime's module base: keeps the custom module infos by name.
package org.appcelerator.kroll;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class KrollModule
{
	public static final Map<String, KrollModuleInfo> customModuleInfos = new HashMap<String, KrollModuleInfo>();

	public static void addCustomModuleInfo(KrollModuleInfo info) {
		customModuleInfos.put(info.name, info);
		Log.i("KrollModule", "Module info: " + info.name + " " + info.version + (info.isJSModule ? " (JS module)" : ""));
	}
}
