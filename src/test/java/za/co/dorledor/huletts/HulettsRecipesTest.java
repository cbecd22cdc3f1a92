/*
 * Runs the app under Robolectric with stub runtime classes and checks what startup registered: the
 * application and its app info, the push permission, the runtime's external modules and the module
 * infos. The runner builds the application before each test, and TiApplication records itself in
 * its constructor, so getInstance and RuntimeEnvironment must give the same object. launchScreen
 * and assetLookup share one number: the character count logged on launch is the length of app.js
 * as the asset helper reads it.
 */
package za.co.dorledor.huletts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import java.util.Arrays;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HulettsRecipesTest
{
	@Test
	public void appStart() throws Exception {
		TiApplication app = TiApplication.getInstance();
		assertTrue(RuntimeEnvironment.getApplication() instanceof HulettsRecipesApplication);
		assertEquals(RuntimeEnvironment.getApplication(), app);
		assertTrue(app.getAppInfo() instanceof HulettsRecipesAppInfo);
		assertEquals("production", app.getAppInfo().getDeployType());
		// The push permission's name must start with the app id followed by .permission.
		assertTrue(Manifest.permission.C2D_MESSAGE.startsWith(app.getAppInfo().getId() + ".permission."));
		// The app's generated Manifest and the UI module's Manifest must name the same permission.
		assertEquals(Manifest.permission.C2D_MESSAGE, ti.modules.titanium.ui.Manifest.permission.C2D_MESSAGE);

		// The cast holds only if the runtime passed to KrollRuntime.init was a V8Runtime;
		// externalModules lives on that instance, while externalCommonJsModules is static.
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		assertEquals("ti.cloudpush.CloudpushBootstrap", runtime.externalModules.get("ti.cloudpush").getName());
		assertEquals("ti.playservices.PlayServicesBootstrap", runtime.externalModules.get("ti.playservices").getName());
		assertEquals("ti.playservices.CommonJsSourceProvider", V8Runtime.externalCommonJsModules.get("ti.playservices").getName());
		// customModuleInfos is keyed by the name given to addCustomModuleInfo, so the key is
		// cloudpush here, not the ti.cloudpush key used in the runtime maps.
		assertEquals("5.1.3", KrollModule.customModuleInfos.get("cloudpush").version);
		assertFalse(KrollModule.customModuleInfos.get("cloudpush").isJSModule);
		assertEquals("16.1.2", KrollModule.customModuleInfos.get("playservices").version);
		assertTrue(KrollModule.customModuleInfos.get("playservices").isJSModule);

		PackageManager pm = app.getPackageManager();
		// At signature level, only apps signed with the same key as this one may hold the
		// permission.
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).protectionLevel);
		assertTrue(Arrays.asList(pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions)
				.contains(Manifest.permission.C2D_MESSAGE));
	}

	@Test
	public void launchScreen() {
		// The intent is resolved from the manifest's launcher entry; a null result would fail on
		// the next line.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("za.co.dorledor.huletts");
		assertEquals(HulettsRecipesActivity.class.getName(), launch.getComponent().getClassName());
		Robolectric.buildActivity(HulettsRecipesActivity.class, launch).setup();
		// The index is 1 because KrollRuntime.init logs under the same tag first. runModule then
		// logs "Handed app.js: " plus the source length, which must match the 2768 asserted in
		// assetLookup.
		assertEquals("Handed app.js: 2768 chars", ShadowLog.getLogsForTag("KrollRuntime").get(1).msg);
	}

	@Test
	public void assetLookup() {
		assertEquals(2768, KrollAssetHelper.readAsset("app.js").length());
		assertEquals(48, KrollAssetHelper.readAsset("alloy/CFG.js").length());
		// The registered AssetCrypt must give null, not throw, for a path it does not hold.
		assertNull(KrollAssetHelper.readAsset("missing.js"));
		// The count must equal the number of asset paths that AssetCryptImpl lists.
		assertEquals(42, new AssetCryptImpl().getAssetPaths().length);
	}
}
