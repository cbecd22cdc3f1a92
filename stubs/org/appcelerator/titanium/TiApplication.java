// Stand-in for the app runtime's application class: keeps the running instance and its app info.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public class TiApplication extends Application
{
	private static TiApplication instance;
	protected ITiAppInfo appInfo;

	public TiApplication() {
		instance = this;
	}

	public static TiApplication getInstance() {
		return instance;
	}

	public ITiAppInfo getAppInfo() {
		return appInfo;
	}

	public void postAppInfo() {
		Log.i("TiApplication", "App info: " + appInfo.getName() + " " + appInfo.getVersion() + " (" + appInfo.getDeployType() + ")");
	}

	public void postOnCreate() {
		Log.i("TiApplication", "Created " + getClass().getName());
	}

	/**
	 * Empty here, so nothing is checked; the real runtime checks the custom modules on this call.
	 */
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
