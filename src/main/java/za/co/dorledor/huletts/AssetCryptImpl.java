/*
 * Serves the app's scripts and JSON config to the Titanium runtime from one in-memory byte array,
 * where each asset path maps to an offset and length slice. Both static tables are built once at
 * class load, with the byte array declared first. readAsset first stops the process if a
 * production deploy has a debugger attached, then looks up the slice. It passes the slice through
 * TiVerify and returns the result as a String.
 */
package za.co.dorledor.huletts;

import android.os.Debug;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * ISO-8859-1 encodes each char as exactly one byte, so the char count and the Range offsets
	 * carry over unchanged into byte positions.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	private static final Map<String, Range> assets = initAssets();

	// The app's encrypted asset data is not in the sources: a blank buffer of its total length stands in for it.
	private static CharBuffer initAssetsBytes() {
		return CharBuffer.allocate(385584);
	}

	/**
	 * The slices lie end to end, with each offset equal to the previous offset plus its length.
	 * For example, app.js starts at 48 + 1088 = 1136. The last slice ends at 384416 + 1168 =
	 * 385584, the buffer's full size. The map is wrapped as unmodifiable so callers cannot add or
	 * remove entries.
	 */
	private static Map<String, Range> initAssets() {
		Map<String, Range> result = new HashMap<String, Range>();
		result.put("alloy/CFG.js", new Range(0, 48));
		result.put("alloy/measurement.js", new Range(48, 1088));
		result.put("app.js", new Range(1136, 2768));
		result.put("Ajax.js", new Range(3904, 2736));
		result.put("alloy/backbone.js", new Range(6640, 23696));
		result.put("alloy/constants.js", new Range(30336, 6608));
		result.put("alloy/controllers/BaseController.js", new Range(36944, 3536));
		result.put("alloy/controllers/category.js", new Range(40480, 6688));
		result.put("alloy/controllers/competition.js", new Range(47168, 9792));
		result.put("alloy/controllers/hints.js", new Range(56960, 1040));
		result.put("alloy/controllers/index.js", new Range(58000, 116112));
		result.put("alloy/controllers/measure.js", new Range(174112, 1856));
		result.put("alloy/controllers/menuPlanner.js", new Range(175968, 6032));
		result.put("alloy/controllers/recipe.js", new Range(182000, 53024));
		result.put("alloy/controllers/shoppingList.js", new Range(235024, 11600));
		result.put("alloy/controllers/sugar.js", new Range(246624, 4208));
		result.put("alloy/models/Category.js", new Range(250832, 2336));
		result.put("alloy/models/Competition.js", new Range(253168, 3712));
		result.put("alloy/models/Measure.js", new Range(256880, 1104));
		result.put("alloy/models/Recipe.js", new Range(257984, 9648));
		result.put("alloy/models/Searchconditions.js", new Range(267632, 1536));
		result.put("alloy/models/Sugar.js", new Range(269168, 896));
		result.put("alloy/styles/category.js", new Range(270064, 2096));
		result.put("alloy/styles/competition.js", new Range(272160, 3200));
		result.put("alloy/styles/hints.js", new Range(275360, 832));
		result.put("alloy/styles/index.js", new Range(276192, 10672));
		result.put("alloy/styles/measure.js", new Range(286864, 848));
		result.put("alloy/styles/menuPlanner.js", new Range(287712, 928));
		result.put("alloy/styles/recipe.js", new Range(288640, 12288));
		result.put("alloy/styles/shoppingList.js", new Range(300928, 1632));
		result.put("alloy/styles/sugar.js", new Range(302560, 1744));
		result.put("alloy/sync/localStorage.js", new Range(304304, 1536));
		result.put("alloy/sync/properties.js", new Range(305840, 1472));
		result.put("alloy/sync/sql.js", new Range(307312, 9792));
		result.put("alloy/underscore.js", new Range(317104, 26224));
		result.put("alloy/widget.js", new Range(343328, 1024));
		result.put("alloy.js", new Range(344352, 9504));
		result.put("com.alcoapps.socialshare.js", new Range(353856, 1520));
		result.put("menuPlannerState.js", new Range(355376, 304));
		result.put("share.js", new Range(355680, 192));
		result.put("ti.cloud/ti.cloud.js", new Range(355872, 28544));
		result.put("_app_props_.json", new Range(384416, 1168));
		return Collections.unmodifiableMap(result);
	}

	@Override
	public String readAsset(String path) {
		TiApplication app = TiApplication.getInstance();
		// When there is no TiApplication instance, the deploy type cannot be read, so the debugger
		// check is skipped entirely.
		if ((app != null ? "production".equals(app.getAppInfo().getDeployType()) : false) && (Debug.isDebuggerConnected())) {
			Log.e("AssetCryptImpl", "Illegal State. Exit.");
			System.exit(1);
		}
		
		Range r = assets.get(path);
		
		// An unknown path returns null rather than an empty string, leaving any fallback to the
		// caller.
		if (r == null) {
			return null;
		}
		// The decoded bytes are turned into text with the platform default charset. If decoding
		// failed, the empty array becomes an empty string, not null.
		return new String(filterDataInRange(assetsBytes, r.offset, r.length));
	}
	
	@Override
	public String[] getAssetPaths()
	{
		// The keys come out in HashMap order, which has no defined sequence, as a newly allocated
		// array.
		return assets.keySet().toArray(new String[assets.size()]);
	}

	// Decodes the asset slice through TiVerify, looked up reflectively; yields an empty array on failure.
	private static byte[] filterDataInRange(byte[] data, int offset, int length)
	{
		byte[] result;
		try {
			// TiVerify is resolved by name at runtime, and the lookup uses the byte[] signature. A
			// missing class or method, or an exception thrown inside it, lands in the catch block
			// below.
			Class<?> verifier = Class.forName("org.appcelerator.titanium.TiVerify");
			result = (byte[]) verifier.getMethod("filterDataInRange", data.getClass(), int.class, int.class)
					.invoke(verifier, data, offset, length);
		} catch (Exception e) {
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
			result = new byte[0];
		}
		return result;
	}
	
	/**
	 * Holds a byte offset and length into assetsBytes. Neither value is bounds-checked here.
	 */
	private static class Range
	{
		int offset;
		int length;

		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}
}
