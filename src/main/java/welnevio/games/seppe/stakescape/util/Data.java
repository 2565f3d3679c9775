/*
 * Static settings shared across the app: the save file path and XML root element, app and save
 * format versions, the username length limit, a per-user auction house limit and a list of banned
 * username fragments.
 */
package welnevio.games.seppe.stakescape.util;

import java.util.ArrayList;
import java.util.List;

public class Data {

	public static String xmlFileName = "/userdata2.xml";
	public static String rootElement = "stakescape";
	public static String appVersion = "v2.3.2";
	public static String xmlVersion = "v2.1";
	public static int usernameLength = 15;
	public static int auctionHouseUserLimit = 5;

	/**
	 * Builds a new list on every call, so callers may change it freely; besides offensive words it
	 * bars the strings 1 through 10.
	 */
	public static List<CharSequence> usernameRestrictions() {
		List<CharSequence> names = new ArrayList<CharSequence>();
		names.add("nigger");
		names.add("neger");
		names.add("fuck");
		names.add("vagina");
		names.add("penis");
		names.add("shit");
		names.add("cunt");
		names.add("gay");
		names.add("homo");
		names.add("cock");
		names.add("sperm");
		names.add("cum");
		names.add("hoer");
		names.add("feck");
		names.add("twat");
		names.add("1");
		names.add("2");
		names.add("3");
		names.add("4");
		names.add("5");
		names.add("6");
		names.add("7");
		names.add("8");
		names.add("9");
		names.add("10");
		names.add("joostgay");
		names.add("retard");
		names.add("tits");
		names.add("motherfucker");
		names.add("fucker");
		names.add("cuck");
		return names;
	}

}
