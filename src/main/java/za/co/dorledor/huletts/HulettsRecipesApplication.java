/*
 * Starts the app's Titanium runtime. onCreate registers the constant app metadata and an asset
 * decryptor, builds a V8 runtime, attaches the cloud push and Play Services modules by reflection,
 * initialises Kroll, and then records descriptive info for both modules. If any module class fails
 * to load, startup stops with a RuntimeException.
 */
package za.co.dorledor.huletts;

import android.util.Log;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class HulettsRecipesApplication extends TiApplication
{
	private static final String TAG = "HulettsRecipesApplication";

	@Override
	public void onCreate()
	{
		super.onCreate();

		appInfo = new HulettsRecipesAppInfo(this);
		this.postAppInfo();
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		// External modules are added to this runtime before KrollRuntime.init receives it.
		V8Runtime runtime = new V8Runtime();
		try {
			runtime.addExternalModule("ti.cloudpush", Class.forName("ti.cloudpush.CloudpushBootstrap"));
		}
		catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.cloudpush.CloudpushBootstrap");
			// Class.forName can throw checked exceptions or Errors, which onCreate cannot declare,
			// so anything that is not already a RuntimeException is wrapped and rethrown.
			throw (t instanceof RuntimeException ? (RuntimeException) t
					: new RuntimeException(t));
		}
		try {
			runtime.addExternalModule("ti.playservices", Class.forName("ti.playservices.PlayServicesBootstrap"));
		}
		catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.playservices.PlayServicesBootstrap");
			throw (t instanceof RuntimeException ? (RuntimeException) t
					: new RuntimeException(t));
		}
		try {
			// Registered statically, unlike the two instance-level bootstrap registrations above.
			V8Runtime.addExternalCommonJsModule("ti.playservices", Class.forName("ti.playservices.CommonJsSourceProvider"));
		}
		catch (Throwable t) {
			Log.e(TAG, "Failed to add external CommonJS module: ti.playservices.CommonJsSourceProvider");
			throw (t instanceof RuntimeException ? (RuntimeException) t
					: new RuntimeException(t));
		}
		KrollRuntime.init(this, runtime);
		this.postOnCreate();
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("cloudpush",
				"ti.cloudpush",
				"2d542783-c83c-4597-bd61-1073aa16ece2",
				"5.1.3",
				"ACS Push notifications for Android",
				"Alex Example, Sam Sample, Chris Placeholder and Pat Demo",
				"Appcelerator Commercial License",
				"Copyright (c) 2012-2018 by Axway, Inc."));
		KrollModuleInfo info = new KrollModuleInfo("playservices",
				"ti.playservices",
				"32184149-411f-436b-92a8-c6ddb98a5fb6",
				"16.1.2",
				"Titanium Google Play Services module.",
				"",
				"Apache Public License v2",
				"Copyright (c) 2017-2019 by Axway Appcelerator");
		// Flagged as a JS module, matching the CommonJS source provider registered for
		// playservices.
		info.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(info);
	}

	/**
	 * Left empty, so custom modules are never checked against the root activity.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
