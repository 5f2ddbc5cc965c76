package res;

public class Version {
	//	Didapi configuration app version. Use this format: X.Y.Z.R
	//	X = for two big changes (No backwards compatibility)
	//	Y = for upgrade (If new sensors or some major additions to app - Backwards compatible)
	//	Z = for smaller upgrades (new version, etc)
	//	R = for minor updates, bug fixes, etc.
	private static final String version = "5.5.0.R";
	
    //	Returns current application version. Use for titles, menus, footner panels, etc...
    public static String getApplicationVersion (){
        // The field is private, so callers always get the current value through this call.
        return version;
    }
}
