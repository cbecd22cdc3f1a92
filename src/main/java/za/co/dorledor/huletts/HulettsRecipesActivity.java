/*
 * Root activity for the app; all behaviour is inherited unchanged from TiRootActivity.
 */
package za.co.dorledor.huletts;

import org.appcelerator.titanium.TiRootActivity;

public final class HulettsRecipesActivity extends TiRootActivity
{
}
