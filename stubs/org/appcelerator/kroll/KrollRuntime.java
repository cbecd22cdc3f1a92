// Stand-in for the app runtime's JavaScript runtime: keeps the instance and logs each script handed to it; runs nothing.
package org.appcelerator.kroll;

import android.content.Context;
import android.util.Log;

public abstract class KrollRuntime
{
	private static KrollRuntime instance;

	/**
	 * This only stores the runtime and ignores the context; the real init also starts the
	 * runtime's thread.
	 */
	public static void init(Context context, KrollRuntime runtime) {
		instance = runtime;
		Log.i("KrollRuntime", "Initialised " + runtime.getClass().getName());
	}

	public static KrollRuntime getInstance() {
		return instance;
	}

	public void runModule(String source, String filename) {
		Log.i("KrollRuntime", "Handed " + filename + ": " + source.length() + " chars");
	}
}
