/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo. Every getter
 * returns a constant, so the object keeps no state and the constructor ignores its TiApplication
 * argument.
 */
package za.co.dorledor.huletts;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

final public class HulettsRecipesAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	public HulettsRecipesAppInfo(TiApplication app) {
	}

	@Override
	public String getDeployType() {
		return "production";
	}

	@Override
	public String getId() {
		// The id matches the package name and the prefix of the C2D_MESSAGE permission constant.
		return "za.co.dorledor.huletts";
	}

	@Override
	public String getName() {
		return "Huletts Recipes";
	}

	@Override
	public String getVersion() {
		return "1.0.9";
	}

	@Override
	public String getPublisher() {
		return "not specified";
	}

	@Override
	public String getUrl() {
		return  "unspecified" ;
	}

	@Override
	public String getCopyright() {
		return "not specified";
	}

	@Override
	public String getDescription() {
		return "not specified";
	}

	@Override
	public String getIcon() {
		return "appicon.png";
	}

	@Override
	public boolean isAnalyticsEnabled() {
		// Analytics is reported as enabled unconditionally, with no setting consulted.
		return true;
	}

	@Override
	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}

	@Override
	public boolean isFullscreen() {
		return false;
	}

	@Override
	public String getBuildType() {
		return "";
	}

}
