package welnevio.games.seppe.stakescape.skills;

import welnevio.games.seppe.stakescape.util.XmlReader;

import java.io.IOException;

import org.dom4j.Element;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Base of every skill. Only the exp is kept; the level follows from it.
 */
public abstract class Skill {

	private static final int maxLevel = 99;

	/**
	 * XML tag name and JSON key of the exp.
	 */
	public static final String expElement = "exp";

	private String name;
	private int iconResource;
	private int exp;

	public Skill(String name, int iconRes) {
		this.name = name;
		this.iconResource = iconRes;
		this.exp = 0;
	}

	/**
	 * Exp needed for a level: level 1 needs 0, level 2 needs 83, level 99 needs 13,034,431.
	 */
	private static int getXpForLevel(int level) {
		int points = 0;
		for (int n = 1; n < level; n++) {
			points += (int) Math.floor(n + 300 * Math.pow(2, n / 7.0));
		}
		return points / 4;
	}

	public int getLevel() {
		int level = 1;
		while (level < maxLevel && exp >= getXpForLevel(level + 1)) {
			level++;
		}
		return level;
	}

	/**
	 * Exp still needed to reach the next level, 0 at the highest level.
	 */
	public int getXpForNextLevel() {
		int level = getLevel();
		if (level >= maxLevel) {
			return 0;
		}
		return getXpForLevel(level + 1) - exp;
	}

	public void addExp(int exp) {
		this.exp += exp;
	}

	public void addToDom(Element skill) {
		Element exp = skill.addElement(expElement);
		exp.setText(getExp() + "");
	}

	/**
	 * The parser must be on the start tag named by getName(). Unknown tags are skipped and this
	 * same instance is returned.
	 */
	public Skill readSkill(XmlPullParser parser, String ns) throws XmlPullParserException, IOException {
		parser.require(XmlPullParser.START_TAG, ns, getName());
		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			String name = parser.getName();
			if (name.equals(expElement)) {
				setExp(XmlReader.readIntValue(parser, expElement));
			} else {
				XmlReader.skip(parser);
			}
		}
		return this;
	}

	public void skillToJSON(JSONObject skillObject) throws JSONException {
		skillObject.put(expElement, getExp());
	}

	public void JSONToSkill(JSONObject skillObject) throws JSONException {
		setExp(skillObject.getInt(expElement));
	}

	public String getName() {
		return name;
	}

	public int getExp() {
		return exp;
	}

	public void setExp(int exp) {
		this.exp = exp;
	}
}
