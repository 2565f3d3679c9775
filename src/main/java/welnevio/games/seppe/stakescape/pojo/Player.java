/*
 * Holds the whole state of one player in a staking game: hitpoints and special energy for fights,
 * money and ranked points, per-boss win and loss counters, an inventory, four weapon slots, nine
 * armour slots, a current food stack, quests and skills. Fight methods take a weapon from the
 * slots or one of the fixed duel weapons, adjust its hit through calculateExtraDamage and
 * reduceDamage, and subtract the result from a Player or Boss target. They record the hits in hit1
 * to hit4 and set the lastHit flags that callers read to show what happened. Money, ranked points
 * and highest ranked points exist only as bytes from Util.encryptMsg with Util.secretKey, so each
 * getter decrypts and parses, each setter formats and re-encrypts, and a getter that hits a crypto
 * exception prints it and yields 0. State leaves and re-enters the object through userToJSON and
 * JSONtoUser, and addToDOMAll writes it into a dom4j tree, all keyed by the name constants at the
 * top of the class.
 */
package welnevio.games.seppe.stakescape.pojo;

import android.util.Log;

import welnevio.games.seppe.stakescape.bosses.AberrentSpectre;
import welnevio.games.seppe.stakescape.bosses.AbyssalDemon;
import welnevio.games.seppe.stakescape.bosses.Arma;
import welnevio.games.seppe.stakescape.bosses.Bandos;
import welnevio.games.seppe.stakescape.bosses.Barrows;
import welnevio.games.seppe.stakescape.bosses.Boss;
import welnevio.games.seppe.stakescape.bosses.BossList;
import welnevio.games.seppe.stakescape.bosses.BrineRats;
import welnevio.games.seppe.stakescape.bosses.Cerberus;
import welnevio.games.seppe.stakescape.bosses.ChaosElemental;
import welnevio.games.seppe.stakescape.bosses.ChaosFanatic;
import welnevio.games.seppe.stakescape.bosses.Corp;
import welnevio.games.seppe.stakescape.bosses.CrazyArcheologist;
import welnevio.games.seppe.stakescape.bosses.Cyclops;
import welnevio.games.seppe.stakescape.bosses.DarkBeast;
import welnevio.games.seppe.stakescape.bosses.Dks;
import welnevio.games.seppe.stakescape.bosses.ElderChaosDruid;
import welnevio.games.seppe.stakescape.bosses.Farmer;
import welnevio.games.seppe.stakescape.bosses.FireGiant;
import welnevio.games.seppe.stakescape.bosses.FremennikGuard;
import welnevio.games.seppe.stakescape.bosses.GiantMole;
import welnevio.games.seppe.stakescape.bosses.Guard;
import welnevio.games.seppe.stakescape.bosses.Hellhound;
import welnevio.games.seppe.stakescape.bosses.Kbd;
import welnevio.games.seppe.stakescape.bosses.Kq;
import welnevio.games.seppe.stakescape.bosses.Kraken;
import welnevio.games.seppe.stakescape.bosses.LesserDemon;
import welnevio.games.seppe.stakescape.bosses.Man;
import welnevio.games.seppe.stakescape.bosses.Sara;
import welnevio.games.seppe.stakescape.bosses.Scorpia;
import welnevio.games.seppe.stakescape.bosses.ThermoNuclearSmokeDevil;
import welnevio.games.seppe.stakescape.bosses.TzhaarKet;
import welnevio.games.seppe.stakescape.bosses.Zammy;
import welnevio.games.seppe.stakescape.bosses.Zulrah;
import welnevio.games.seppe.stakescape.items.armor.chest.VoidKnightTop;
import welnevio.games.seppe.stakescape.items.armor.gloves.VoidKnightGloves;
import welnevio.games.seppe.stakescape.items.armor.legs.VoidKnightRobe;
import welnevio.games.seppe.stakescape.items.food.Anglerfish;
import welnevio.games.seppe.stakescape.items.food.Lobsters;
import welnevio.games.seppe.stakescape.items.food.Monkfish;
import welnevio.games.seppe.stakescape.items.food.Shark;
import welnevio.games.seppe.stakescape.items.food.Shrimps;
import welnevio.games.seppe.stakescape.items.food.Swordfish;
import welnevio.games.seppe.stakescape.items.weapons.Mage.WindStrike;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Ags;
import welnevio.games.seppe.stakescape.items.weapons.Melee.BronzeDagger;
import welnevio.games.seppe.stakescape.items.weapons.Melee.BronzeScimitar;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Dds;
import welnevio.games.seppe.stakescape.items.weapons.Melee.DharokAxe;
import welnevio.games.seppe.stakescape.items.weapons.Melee.Whip;
import welnevio.games.seppe.stakescape.items.weapons.Range.ShortBow;
import welnevio.games.seppe.stakescape.quests.Quest;
import welnevio.games.seppe.stakescape.quests.QuestList;
import welnevio.games.seppe.stakescape.skills.Skill;
import welnevio.games.seppe.stakescape.skills.SkillList;
import welnevio.games.seppe.stakescape.skills.cooking.Cook;
import welnevio.games.seppe.stakescape.skills.fishing.FishingTool;
import welnevio.games.seppe.stakescape.skills.woodcutting.WoodCuttingTool;
import welnevio.games.seppe.stakescape.util.Data;
import welnevio.games.seppe.stakescape.util.Util;
import welnevio.games.seppe.stakescape.util.XMLParser;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.dom4j.Element;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Two instances meet in a duel: the attack methods of one lower hp on the other, and
 * calculateRankedPoints reads the opponent's points but changes only this object.
 */
public class Player {
	
	/**
	 * the elements for the XML DOM
	 */
	public static final String userElement = "user";
	public static final String idElement = "id";
	public static final String emailElement = "email";
	public static final String usernameElement = "username";
	public static final String winDuelElement = "winDuels";
	public static final String lossDuelElement = "lossDuels";
	public static final String moneyElement = "money";
	public static final String stakeElement = "stake";
	public static final String pestControlPointsElement = "pestControlPoints";
	public static final String winElement = "win";
	public static final String lossElement = "loss";
	public static final String winRankedElement = "winRanked";
	public static final String lossRankedElement = "lossRanked";
	public static final String rankedPointsElement = "rankedPoints";
	public static final String highestRankedPointsElement = "highestRankedPoints";
	public static final String inventoryElement = "inventory";
	public static final String itemElement = "item";
	/**
	 * The item name key, used for inventory items, weapons, the current food and armour pieces
	 * alike.
	 */
	public static final String itemNameElement = "naam";
	/**
	 * Amount key, written for inventory entries and for the current food; weapons and armour are
	 * stored by name alone.
	 */
	public static final String itemAmountElement = "amount";
	public static final String weaponsElement = "weapons";
	public static final String weaponElement = "weapon";
	/**
	 * The four weapon keys map slot index 0 to 3 in userToJSON and back in JSONtoUser, so weapon
	 * order survives the round trip.
	 */
	public static final String weapon0Element = "weapon0";
	public static final String weapon1Element = "weapon1";
	public static final String weapon2Element = "weapon2";
	public static final String weapon3Element = "weapon3";
	public static final String headElement = "head";
	public static final String chestElement = "chest";
	public static final String legsElement = "legs";
	public static final String bootsElement = "boots";
	public static final String ringElement = "ring";
	public static final String shieldElement = "shield";
	public static final String capeElement = "cape";
	public static final String glovesElement = "gloves";
	public static final String neckElement = "neck";
	public static final String armorElement = "armor";
	/**
	 * These per-boss names are used by addToDOMAll; the JSON form instead keys each boss by its
	 * getName value inside winLossBossesElement, with winElement and lossElement inside each
	 * entry.
	 */
	public static final String winAbyssalDemonElement = "winAbyssalDemon";
	public static final String lossAbyssalDemonElement = "lossAbyssalDemon";
	public static final String winThermoNuclearSDElement = "winThermoNuclearSD";
	public static final String lossThermoNuclearSDElement = "lossThermoNuclearSD";
	public static final String winAberrentSpectreElement = "winAberrentSpectre";
	public static final String lossAberrentSpectreElement = "lossAberrentSpectre";
	public static final String winChaosElementalElement = "winChaosElemental";
	public static final String lossChaosElementalElement = "lossChaoElemental";
	public static final String winCorpElement = "winCorp";
	public static final String lossCorpElement = "lossCorp";
	public static final String winDksElement = "winDks";
	public static final String lossDksElement = "lossDks";
	public static final String winArmaElement = "winArma";
	public static final String lossArmaElement = "lossArma";
	public static final String winSaraElement = "winSara";
	public static final String lossSaraElement = "lossSara";
	public static final String winGuardElement = "winGuard";
	public static final String lossGuardElement = "lossGuard";
	public static final String winFireGiantElement = "winFireGiant";
	public static final String lossFireGiantElement = "lossFireGiant";
	public static final String winLesserDemonElement = "winLesserDemon";
	public static final String lossLesserDemonElement = "lossLesserDemon";
	public static final String winScorpiaElement = "winScorpia";
	public static final String lossScorpiaElement = "lossScorpia";
	public static final String winCyclopsElement = "winCyclops";
	public static final String lossCyclopsElement = "lossCyclops";
	public static final String winFarmerElement = "winFarmer";
	public static final String lossFarmerElement = "lossFarmer";
	public static final String winElderChoasDruidElement = "winElderChoasDruid";
	public static final String lossElderChoasDruidElement = "lossElderChoasDruid";
	public static final String winHellhoundElement = "winHellhound";
	public static final String lossHellhoundElement = "lossHellhound";
	public static final String winZammyElement = "winZammy";
	public static final String lossZammyElement = "lossZammy";
	public static final String winZulrahElement = "winZulrah";
	public static final String lossZulrahElement = "lossZulrah";
	public static final String winFremnikGuardElement = "winFremnikGuard";
	public static final String lossFremnikGuardElement = "lossFremnikGuard";
	public static final String winChaosFanaticElement = "winChaosFanatic";
	public static final String lossChaosFanaticElement = "lossChaosFanatic";
	public static final String winBrineRatsElement = "winBrineRats";
	public static final String lossBrineRatsElement = "lossBrineRats";
	public static final String winBandosElement = "winBandos";
	public static final String lossBandosElement = "lossBandos";
	public static final String winCerberusElement = "winCerberus";
	public static final String lossCerberusElement = "lossCerberus";
	public static final String winKrakenElement = "winKraken";
	public static final String lossKrakenElement = "lossKraken";
	public static final String winKqElement = "winKq";
	public static final String lossKqElement = "lossKq";
	public static final String winGiantMoleElement = "winGiantMole";
	public static final String lossGiantMoleElement = "lossGiantMole";
	public static final String winKbdElement = "winKbd";
	public static final String lossKbdElement = "lossKbd";
	public static final String winCrazyArcheologistElement = "winCrazyArcheologist";
	public static final String lossCrazyArcheologistElement = "lossCrazyArcheologist";
	public static final String winBarrowsElement = "winBarrows";
	public static final String lossBarrowsElement = "lossBarrows";
	public static final String winDarkBeastElement = "winDarkBeast";
	public static final String lossDarkBeastElement = "lossDarkBeast";
	public static final String winThzaarKetElement = "winThzaarKet";
	public static final String lossThzaarKetElement = "lossThzaarKet";
	public static final String winManElement = "winMan";
	public static final String lossManElement = "lossMan";
	/**
	 * Sound flag, advert counter and the two version strings are written by addToDOMAll; of these,
	 * userToJSON writes only appVersion.
	 */
	public static final String soundElement = "sound";
	public static final String advCounterElement = "advCounter";
	/**
	 * Holds the data format version that the constructor takes from Data.xmlVersion, while
	 * appVersionElement holds the app version string.
	 */
	public static final String xmlVersionElement = "version";
	public static final String appVersionElement = "appVersion";
	public static final String seasonalAbyssalDemonElement = "seasonalAbyssalDemon";
	/**
	 * Key of the JSON object that holds one win/loss object per boss name.
	 */
	public static final String winLossBossesElement = "winLossBosses";
	public static final String duelElement = "duel";
	/**
	 * Key of the JSON object holding the duel and ranked sub-objects, each with a win and a loss
	 * count.
	 */
	public static final String winLossDuelElement = "winLossDuel";
	public static final String rankedElement = "ranked";
	/**
	 * questListElement names the XML container for quests and questElement the JSON one; the two
	 * strings differ, so each format has to use its own constant.
	 */
	public static final String questListElement = "questList";
	public static final String skillListElement = "skillList";
	public static final String questElement = "quests";
	public static final String foodElement = "food";
	/**
	 * Online status is written by addToDOMAll but not by userToJSON.
	 */
	public static final String onlineElement = "online";
	
	public static final String HASH_SECRET = "HASH_SECRET_PLACEHOLDER";

	/**
	 * Number of showAdd calls since the counter last reached 5; addToDOMAll writes it out.
	 */
	private int advCounter;
	private boolean soundOn;
	/**
	 * version starts empty and the constructor sets it to Data.xmlVersion; appVersion starts at
	 * Data.appVersion and JSONtoUser overwrites it with the stored value.
	 */
	private String version = "", appVersion = Data.appVersion;
	private boolean seasonalAbyssalDemon;
	private XMLParser stakerXml;
	/**
	 * hp can leave the 0 to 99 range, because decreaseHp, eatShark and eatCurrentFood change it
	 * without clamping; getHp clamps it when read. healing keeps the amount healed by the last
	 * healing attack.
	 */
	private int hp, healing;
	/**
	 * Special energy, which also leaves the 0 to 100 range between reads; getSpec clamps it, but
	 * the doAttack variants compare against the raw field.
	 */
	private int spec;
	/**
	 * Upper bound for the amount held in currentFood when refillCurrentFood or switchItemWithFood
	 * moves food out of the inventory.
	 */
	private int foodStack = 28;
	/**
	 * Damage of each hit of the latest attack, for display; hit2 to hit4 belong to that attack
	 * only when the matching lastHit flag is set.
	 */
	private int hit1, hit2, hit3, hit4;
	/**
	 * Money set aside for the current duel: setStakeMoney moves it out of money, and addStakeMoney
	 * pays twice this amount back.
	 */
	private double stake;
	/**
	 * Win and loss counters per boss. Each pair is reached three ways: by its named getter and
	 * setter, by addWinLossBoss with a boss name, and by getWinLossBossValue or
	 * setWinLossBossValue with a Boss instance.
	 */
	private int winMan, lossMan, winCrazyArcheologist, lossCrazyArcheologist;
	private int lossGuard, winGuard;
	private int lossHellhound, winHellhound;
	private int winElderChoasDruid, lossElderChoasDruid;
	private int winCyclops, lossCyclops;
	private int winLesserDemon, lossLesserDemon;
	private int winFarmer, lossFarmer;
	/**
	 * Starting ranked points, and also the value setRankedPoints stores in place of any result of
	 * 0 or less.
	 */
	private int startRankedPoints = 1000;
	private int winChaosFanatic, lossChaosFanatic;
	private int winScorpia, lossScorpia;
	private int winFireGiant, lossFireGiant;
	private int winFremnikGuard, lossFremnikGuard;
	private int winBrineRats, lossBrineRats;
	private int winAbyssalDemon, lossAbyssalDemon;
	private int winKbd, lossKbd, winKraken, lossKraken, winCerberus, lossCerberus, winCorp, lossCorp, winBarrows, lossBarrows, winDks, lossDks;
	/**
	 * Pest control points are a plain double, unlike money and ranked points, which are encrypted.
	 */
	private double pestControlPoints;
	private int winThzaarKet, lossThzaarKet, winDarkBeast, lossDarkBeast;
	private int winThermoNuclearSD, lossThermoNuclearSD, winAberrentSpectre, lossAberrentSpectre;
	private int winChaosElemental, lossChaosElemental;
	private int winKq, lossKq, winZammy, lossZammy, winZulrah, lossZulrah;
	private int winGiantMole, lossGiantMole, winSara, lossSara, winArma, lossArma, lossDuels, winBandos, lossBandos, winDuels, winRankedDuels, lossRankedDuels;
	/**
	 * Encrypted decimal text of the ranked points; only getRankedPoints and setRankedPoints touch
	 * it.
	 */
	private byte[] rankedPoints;
	/**
	 * Encrypted best ranked score, raised by calculateRankedPoints only once at least 10 ranked
	 * duels have been played.
	 */
	private byte[] highestRankedPoints;
	private int id = 0;
	private String email = "";
	/**
	 * Signed change applied by the last calculateRankedPoints call, e.g. +20 after a win or -110
	 * after a loss.
	 */
	private int rankedPointsGained;
	private String username = "";
	/**
	 * isDead stays true once isDead() has seen hp at 0 or below; resetStats and resetAi are the
	 * methods that clear it. doAttack with a slot number sets all four lastHit flags, while
	 * doWhip, doDharok, doDDS, doAGS and doAttack with a Weapon change only lastHitDoubleHit.
	 */
	private boolean isDead, lastHitDoubleHit, lastHitTripleHit, lastHitQuadrupleHit, lastHitHealing;
	private int sharkAmount;
	/**
	 * Fixed weapon objects used by the simple duel attacks doWhip, doDharok, doDDS and doAGS,
	 * separate from the slot list in weapons.
	 */
	private Shark shark;
	private Whip whip;
	private DharokAxe dharokAxe;
	private Dds dds;
	private Ags ags;
	/**
	 * Stackable items sit in one entry carrying an amount; addItem spreads non-stackable items
	 * into one list entry per unit.
	 */
	private List<Item> inventory;
	/**
	 * Encrypted decimal text of the balance, always read and written through getMoney and
	 * setMoney.
	 */
	private byte[] money;
	/**
	 * The four equipped weapon slots; the doAttack variants that take a slot number act only when
	 * the list holds at least four, and userToJSON reads indexes 0 to 3.
	 */
	private List<Weapon> weapons;
	/**
	 * Equipped armour per slot; null means the slot is empty, and getAllArmor skips such slots.
	 */
	private Armor head, chest, ring, legs, boots, shield, gloves, cape, neck;
	/**
	 * The food being eaten from, or null when there is none; eatCurrentFood sets it back to null
	 * once its amount reaches 0.
	 */
	private Food currentFood;
	/**
	 * Built with a reference to this player; JSONtoUser replaces it with a fresh list before
	 * filling in stored progress.
	 */
	private QuestList questList;
	private boolean online;
	private SkillList skillList;
	/**
	 * Clamping bounds used by getHp, getSpec and addHp; getHpProcent divides by a literal 99
	 * rather than by this constant.
	 */
	public final static int MAX_HEALTH = 99;
	public final static int MAX_SPEC = 100;
	public final static int MIN_HEALTH = 0;
	public final static int MIN_SPEC = 0;
	
	//constructors
	public Player(int sharkAmount, int money, int win, int loss) {
		// Delegates with a stake of 0; money is widened to double for the main constructor.
		this(sharkAmount,money,0,win,loss);
	}
	public Player(){
		// Default player: 5 sharks, no money and no duels played.
		this(5,0,0,0);
	}
	/**
	 * resetStats gives full hp and spec first, then the parameters overwrite the shark count and
	 * duel counters.
	 */
	public Player(int sharkAmount, double money, int stake, int win, int loss) {
		resetStats(5);
		this.winDuels = win;
		this.lossDuels = loss;
		// money has no bytes until setMoney runs, so it is set here before any getMoney call can
		// read it.
		this.setMoney(money);
		this.stake = stake;
		this.sharkAmount = sharkAmount;
		this.shark = new Shark();
		this.whip = new Whip();
		this.dharokAxe = new DharokAxe();
		this.dds = new Dds();
		this.ags = new Ags();
		this.inventory = new ArrayList<Item>();
		this.weapons = new ArrayList<Weapon>();
		this.currentFood = null;
		this.questList = new QuestList(this);
		this.skillList  = new SkillList();
		// startRankedPoints is 1000 here because field initializers run before the constructor
		// body.
		this.setRankedPoints(startRankedPoints);
		this.setHighestRankedPoints(1000);
		// Replaces the empty default so that freshly built players carry the current data format
		// version.
		this.version = Data.xmlVersion;
	}
	public XMLParser getStakerXml() {
		return stakerXml;
	}
	/**
	 * Clamps the stored field itself, not only the returned value: after an overkill hit leaves hp
	 * at -12, this returns 0 and writes 0 back.
	 */
	public int getHp() {
		if(hp > MAX_HEALTH){
			hp = MAX_HEALTH;
		}
		else if(hp < MIN_HEALTH){
			hp = MIN_HEALTH;
		}
		return hp;
	}
	public void setHp(int hp) {
		this.hp = hp;
	}
	/**
	 * Same clamping as getHp: spec at 103 after addSpecFive is stored and returned as 100.
	 */
	public int getSpec() {
		if(spec > MAX_SPEC){
			spec = MAX_SPEC;
		}
		else if(spec < MIN_SPEC){
			spec = MIN_SPEC;
		}
		return spec;
	}
	public void setSpec(int spec) {
		this.spec = spec;
	}
	public double getStake() {
		return stake;
	}
	/**
	 * Withdraws the stake from the balance and records it, e.g. money 500 and stake 200 leave 300
	 * in money and 200 held; addStakeMoney later credits 400.
	 */
	public void setStakeMoney(double stake) {
		this.setMoney(this.getMoney() - stake);
		this.stake = stake;
	}
	public QuestList getQuestList() {
		return questList;
	}
	public void setQuestList(QuestList questList) {
		this.questList = questList;
	}
	/**
	 * Matches by quest name and returns this player's own instance from questList, or null when no
	 * quest has that name.
	 */
	public Quest getQuest(Quest q){
		Quest returnQuest = null;
		for(Quest quest: this.questList.getQuests()){
			if(quest.getQuestName().equals(q.getQuestName())){
				returnQuest = quest;
				break;
			}
		}
		return returnQuest;
	}
	public boolean isOnline() {
		return online;
	}
	public void setOnline(boolean online) {
		this.online = online;
	}
	/**
	 * Records the stake without moving any money, unlike setStakeMoney.
	 */
	public void setStake(double stake) {
		this.stake = stake;
	}
	/**
	 * Decrypts the stored bytes to text and parses it as a double; any of the caught crypto
	 * exceptions is printed and the method returns 0. A parse failure in Double.valueOf is not
	 * caught and reaches the caller.
	 */
	public double getMoney() {
		double money = 0;
		try {
			money = Double.valueOf(Util.decryptMsg(this.money, Util.secretKey));
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (InvalidParameterSpecException e) {
			e.printStackTrace();
		} catch (InvalidAlgorithmParameterException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return money;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	/**
	 * Stores the text form of the double, e.g. 1500.0 becomes "1500.0" before encryption; if
	 * encryption throws, the previous bytes stay in place.
	 */
	public void setMoney(double money) {
		try {
			this.money = Util.encryptMsg(""+money, Util.secretKey);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (InvalidParameterSpecException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Each add or subtract is a full decrypt, arithmetic and re-encrypt cycle through getMoney and
	 * setMoney.
	 */
	public void addMoney(double value){
		this.setMoney(this.getMoney()+value);
	}
	public void substractMoney(double value){
		this.setMoney(this.getMoney()-value);
	}
	public double getPestControlPoints() {
		return pestControlPoints;
	}
	public void setPestControlPoints(double pestControlPoints) {
		this.pestControlPoints = pestControlPoints;
	}
	/**
	 * Plain arithmetic on the unencrypted field, with no lower bound.
	 */
	public void addPestControlPoints(double pestControlPoints) {
		this.pestControlPoints += pestControlPoints;
	}
	
	public void substractPestControlPoints(double pestControlPoints) {
		this.pestControlPoints -= pestControlPoints;
	}
	
	public SkillList getSkillList() {
		return skillList;
	}
	public void setSkillList(SkillList skillList) {
		this.skillList = skillList;
	}
	public Shark getShark() {
		return shark;
	}
	public void setShark(Shark shark) {
		this.shark = shark;
	}
	public int getSharkAmount() {
		return sharkAmount;
	}
	public void setSharkAmount(int sharkAmount) {
		this.sharkAmount = sharkAmount;
	}
	public Whip getWhip() {
		return whip;
	}
	public DharokAxe getDharokAxe() {
		return dharokAxe;
	}
	public Dds getDds() {
		return dds;
	}
	public Ags getAgs() {
		return ags;
	}
	public String getAppVersion() {
		return appVersion;
	}
	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	/**
	 * Not clamped here: spec 98 becomes 103, and getSpec later reports 100.
	 */
	public void addSpecFive(){
		this.spec = spec + 5;
	}
	/**
	 * Can drive spec below 0; getSpec reads such a value as 0.
	 */
	public void decreaseSpec(int decreaseSpec){
		this.spec = spec - decreaseSpec;
	}
	public void setWinDuels(int winDuels) {
		this.winDuels = winDuels;
	}
	public int getWinDuels() {
		return winDuels;
	}
	public void setLossDuels(int lossDuels) {
		this.lossDuels = lossDuels;
	}
	public int getLossDuels() {
		return lossDuels;
	}
	public static int getMaxHealth() {
		return MAX_HEALTH;
	}
	/**
	 * Per-boss counters follow as plain getters and setters over the fields that addWinLossBoss
	 * and the Boss-typed methods also reach.
	 */
	public int getWinMan() {
		return winMan;
	}
	public void setWinMan(int winMan) {
		this.winMan = winMan;
	}
	public int getWinCrazyArcheologist() {
		return winCrazyArcheologist;
	}
	public void setWinCrazyArcheologist(int winCrazyArcheologist) {
		this.winCrazyArcheologist = winCrazyArcheologist;
	}
	public int getLossCrazyArcheologist() {
		return lossCrazyArcheologist;
	}
	public void setLossCrazyArcheologist(int lossCrazyArcheologist) {
		this.lossCrazyArcheologist = lossCrazyArcheologist;
	}
	public int getLossMan() {
		return lossMan;
	}
	public void setLossMan(int lossMan) {
		this.lossMan = lossMan;
	}
	public int getWinGuard() {
		return winGuard;
	}
	public void setWinGuard(int winGuard) {
		this.winGuard = winGuard;
	}
	public int getLossGuard() {
		return lossGuard;
	}
	public void setLossGuard(int lossGuard) {
		this.lossGuard = lossGuard;
	}
	public int getWinHellhound() {
		return winHellhound;
	}
	public void setWinHellhound(int winHellhound) {
		this.winHellhound = winHellhound;
	}
	public int getLossHellhound() {
		return lossHellhound;
	}
	public void setLossHellhound(int lossHellhound) {
		this.lossHellhound = lossHellhound;
	}
	public int getWinElderChoasDruid() {
		return winElderChoasDruid;
	}
	public void setWinElderChoasDruid(int winElderChoasDruid) {
		this.winElderChoasDruid = winElderChoasDruid;
	}
	public int getLossElderChoasDruid() {
		return lossElderChoasDruid;
	}
	public void setLossElderChoasDruid(int lossElderChoasDruid) {
		this.lossElderChoasDruid = lossElderChoasDruid;
	}
	public int getWinCyclops() {
		return winCyclops;
	}
	public void setWinCyclops(int winCyclops) {
		this.winCyclops = winCyclops;
	}
	public int getLossCyclops() {
		return lossCyclops;
	}
	public void setLossCyclops(int lossCyclops) {
		this.lossCyclops = lossCyclops;
	}
	public int getWinLesserDemon() {
		return winLesserDemon;
	}
	public void setWinLesserDemon(int winLesserDemon) {
		this.winLesserDemon = winLesserDemon;
	}
	public int getLossLesserDemon() {
		return lossLesserDemon;
	}
	public void setLossLesserDemon(int lossLesserDemon) {
		this.lossLesserDemon = lossLesserDemon;
	}
	public int getWinFarmer() {
		return winFarmer;
	}
	public void setWinFarmer(int winFarmer) {
		this.winFarmer = winFarmer;
	}
	public int getLossFarmer() {
		return lossFarmer;
	}
	public void setLossFarmer(int lossFarmer) {
		this.lossFarmer = lossFarmer;
	}
	public int getWinChaosFanatic() {
		return winChaosFanatic;
	}
	public void setWinChaosFanatic(int winChaosFanatic) {
		this.winChaosFanatic = winChaosFanatic;
	}
	public int getLossChaosFanatic() {
		return lossChaosFanatic;
	}
	public void setLossChaosFanatic(int lossChaosFanatic) {
		this.lossChaosFanatic = lossChaosFanatic;
	}
	public int getWinScorpia() {
		return winScorpia;
	}
	public void setWinScorpia(int winScorpia) {
		this.winScorpia = winScorpia;
	}
	public int getLossScorpia() {
		return lossScorpia;
	}
	public void setLossScorpia(int lossScorpia) {
		this.lossScorpia = lossScorpia;
	}
	public int getWinFireGiant() {
		return winFireGiant;
	}
	public void setWinFireGiant(int winFireGiant) {
		this.winFireGiant = winFireGiant;
	}
	public int getLossFireGiant() {
		return lossFireGiant;
	}
	public void setLossFireGiant(int lossFireGiant) {
		this.lossFireGiant = lossFireGiant;
	}
	public int getWinFremnikGuard() {
		return winFremnikGuard;
	}
	public void setWinFremnikGuard(int winFremnikGuard) {
		this.winFremnikGuard = winFremnikGuard;
	}
	public int getLossFremnikGuard() {
		return lossFremnikGuard;
	}
	public int getWinBrineRats() {
		return winBrineRats;
	}
	public void setWinBrineRats(int winBrineRats) {
		this.winBrineRats = winBrineRats;
	}
	public int getLossBrineRats() {
		return lossBrineRats;
	}
	public void setLossBrineRats(int lossBrineRats) {
		this.lossBrineRats = lossBrineRats;
	}
	public void setLossFremnikGuard(int lossFremnikGuard) {
		this.lossFremnikGuard = lossFremnikGuard;
	}
	public int getWinAbyssalDemon() {
		return winAbyssalDemon;
	}
	public void setWinAbyssalDemon(int winAbyssalDemon) {
		this.winAbyssalDemon = winAbyssalDemon;
	}
	public int getLossAbyssalDemon() {
		return lossAbyssalDemon;
	}
	public void setLossAbyssalDemon(int lossAbyssalDemon) {
		this.lossAbyssalDemon = lossAbyssalDemon;
	}
	public int getWinThzaarKet() {
		return winThzaarKet;
	}
	public void setWinThzaarKet(int winThzaarKet) {
		this.winThzaarKet = winThzaarKet;
	}
	public int getLossThzaarKet() {
		return lossThzaarKet;
	}
	public void setLossThzaarKet(int lossThzaarKet) {
		this.lossThzaarKet = lossThzaarKet;
	}
	public int getWinKbd() {
		return winKbd;
	}
	public void setWinKbd(int winKbd) {
		this.winKbd = winKbd;
	}
	public int getLossKbd() {
		return lossKbd;
	}
	public void setLossKbd(int lossKbd) {
		this.lossKbd = lossKbd;
	}
	public int getWinKraken() {
		return winKraken;
	}
	public void setWinKraken(int winKraken) {
		this.winKraken = winKraken;
	}
	public int getLossKraken() {
		return lossKraken;
	}
	public void setLossKraken(int lossKraken) {
		this.lossKraken = lossKraken;
	}
	public int getWinCerberus() {
		return winCerberus;
	}
	public void setWinCerberus(int winCerberus) {
		this.winCerberus = winCerberus;
	}
	public int getLossCerberus() {
		return lossCerberus;
	}
	public void setLossCerberus(int lossCerberus) {
		this.lossCerberus = lossCerberus;
	}
	public int getWinCorp() {
		return winCorp;
	}
	public void setWinCorp(int winCorp) {
		this.winCorp = winCorp;
	}
	public int getLossCorp() {
		return lossCorp;
	}
	public void setLossCorp(int lossCorp) {
		this.lossCorp = lossCorp;
	}
	public int getWinBarrows() {
		return winBarrows;
	}
	public void setWinBarrows(int winBarrows) {
		this.winBarrows = winBarrows;
	}
	public int getLossBarrows() {
		return lossBarrows;
	}
	public void setLossBarrows(int lossBarrows) {
		this.lossBarrows = lossBarrows;
	}
	/**
	 * Increments the plain duel win counter; ranked wins go through addWinRanked instead.
	 */
	public void verhoogWin() {
		this.winDuels = winDuels+1;
	}
	public void verhoogLoss() {
		this.lossDuels = lossDuels+1;
	}
	public int getHit1() {
		return hit1;
	}
	public int getHit2() {
		return hit2;
	}
	public int getHit3() {
		return hit3;
	}
	public int getHit4() {
		return hit4;
	}
	public int getHealing() {
		return healing;
	}
	public boolean getLastHitDoubleHit() {
		return lastHitDoubleHit;
	}
	public boolean getLastHitTripleHit() {
		return lastHitTripleHit;
	}
	public boolean getLastHitQuadrupleHit() {
		return lastHitQuadrupleHit;
	}
	public boolean getLastHitHealing() {
		return lastHitHealing;
	}
	
	public void setWinBandos(int win) {
		this.winBandos = win;	
	}
	public int getWinBandos() {
		return winBandos;
	}
	public void setLossBandos(int loss) {
		this.lossBandos = loss;	
	}
	public int getLossBandos() {
		return lossBandos;
	}
	public void setWinDks(int win) {
		this.winDks = win;	
	}
	public int getWinDks() {
		return winDks;
	}
	public void setLossDks(int loss) {
		this.lossDks = loss;	
	}
	public int getLossDks() {
		return lossDks;
	}
	public void setWinZulrah(int win) {
		this.winZulrah = win;	
	}
	public int getWinZulrah() {
		return winZulrah;
	}
	public void setLossZulrah(int loss) {
		this.lossZulrah = loss;	
	}
	public int getLossZulrah() {
		return lossZulrah;
	}
	public void setAgs(Ags ags) {
		this.ags = ags;
	}
	public int getWinKq() {
		return winKq;
	}
	public void setWinKq(int winKq) {
		this.winKq = winKq;
	}
	public int getWinSara() {
		return winSara;
	}
	public void setWinSara(int winSara) {
		this.winSara = winSara;
	}
	public int getWinZammy() {
		return winZammy;
	}
	public void setWinZammy(int winZammy) {
		this.winZammy = winZammy;
	}
	public int getWinGiantMole() {
		return winGiantMole;
	}
	public void setWinGiantMole(int winGiantMole) {
		this.winGiantMole = winGiantMole;
	}
	public int getWinArma() {
		return winArma;
	}
	public void setWinArma(int winArma) {
		this.winArma = winArma;
	}
	public int getLossGiantMole() {
		return lossGiantMole;
	}
	public void setLossGiantMole(int lossGiantMole) {
		this.lossGiantMole = lossGiantMole;
	}
	public int getLossKq() {
		return lossKq;
	}
	public void setLossKq(int lossKq) {
		this.lossKq = lossKq;
	}
	public int getLossSara() {
		return lossSara;
	}
	public void setLossSara(int lossSara) {
		this.lossSara = lossSara;
	}
	public int getLossZammy() {
		return lossZammy;
	}
	public void setLossZammy(int lossZammy) {
		this.lossZammy = lossZammy;
	}
	public int getLossArma() {
		return lossArma;
	}
	public void setLossArma(int lossArma) {
		this.lossArma = lossArma;
	}
	public static String getUserElement() {
		return userElement;
	}
	public int getWinChaosElemental() {
		return winChaosElemental;
	}
	public void setWinChaosElemental(int winChaosElemental) {
		this.winChaosElemental = winChaosElemental;
	}
	public int getLossChaosElemental() {
		return lossChaosElemental;
	}
	public void setLossChaosElemental(int lossChaosElemental) {
		this.lossChaosElemental = lossChaosElemental;
	}
	public int getWinDarkBeast() {
		return winDarkBeast;
	}
	public void setWinDarkBeast(int winDarkBeast) {
		this.winDarkBeast = winDarkBeast;
	}
	public int getLossDarkBeast() {
		return lossDarkBeast;
	}
	public void setLossDarkBeast(int lossDarkBeast) {
		this.lossDarkBeast = lossDarkBeast;
	}
	public int getWinThermoNuclearSD() {
		return winThermoNuclearSD;
	}
	public void setWinThermoNuclearSD(int winThermoNuclearSD) {
		this.winThermoNuclearSD = winThermoNuclearSD;
	}
	public int getLossThermoNuclearSD() {
		return lossThermoNuclearSD;
	}
	public void setLossThermoNuclearSD(int lossThermoNuclearSD) {
		this.lossThermoNuclearSD = lossThermoNuclearSD;
	}
	public static int getMinHealth() {
		return MIN_HEALTH;
	}
	public int getWinAberrentSpectre() {
		return winAberrentSpectre;
	}
	public void setWinAberrentSpectre(int winAberrentSpectre) {
		this.winAberrentSpectre = winAberrentSpectre;
	}
	public int getLossAberrentSpectre() {
		return lossAberrentSpectre;
	}
	public void setLossAberrentSpectre(int lossAberrentSpectre) {
		this.lossAberrentSpectre = lossAberrentSpectre;
	}
	/**
	 * Replaces the list rather than clearing it, so a list obtained earlier from getInventory
	 * keeps its old items.
	 */
	public void deleteInventory() {
		inventory = new ArrayList<Item>();
	}
	public boolean isSoundOn() {
		return soundOn;
	}
	public void setSoundOn(boolean sound) {
		this.soundOn = sound;
	}
	/**
	 * Flips the sound flag that addToDOMAll writes out.
	 */
	public void toggleSound(){
		this.soundOn = !soundOn;
	}
	public Armor getHead() {
		return head;
	}
	public void setHead(Armor head) {
		this.head = head;
	}
	public Armor getChest() {
		return chest;
	}
	public void setChest(Armor chest) {
		this.chest = chest;
	}
	public Armor getBoots() {
		return boots;
	}
	public void setBoots(Armor boots) {
		this.boots = boots;
	}
	public Armor getRing() {
		return ring;
	}
	public void setRing(Armor ring) {
		this.ring = ring;
	}
	public Armor getLegs() {
		return legs;
	}
	public void setLegs(Armor legs) {
		this.legs = legs;
	}
	public Armor getGloves() {
		return gloves;
	}
	public void setGloves(Armor gloves) {
		this.gloves = gloves;
	}
	public Armor getCape() {
		return cape;
	}
	public void setCape(Armor cape) {
		this.cape = cape;
	}
	public Armor getNeck() {
		return neck;
	}
	public void setNeck(Armor neck) {
		this.neck = neck;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	/**
	 * Decrypts and parses the stored text as an int; the text comes from setRankedPoints, which
	 * stores an int, so it parses unless decryption fails, in which case the result is 0.
	 */
	public int getRankedPoints() {
		int rankedPoints = 0;
		try {
			rankedPoints = Integer.valueOf(Util.decryptMsg(this.rankedPoints, Util.secretKey));
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (InvalidParameterSpecException e) {
			e.printStackTrace();
		} catch (InvalidAlgorithmParameterException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return rankedPoints;
	}
	public Armor getShield() {
		return shield;
	}
	public void setShield(Armor shield) {
		this.shield = shield;
	}
	/**
	 * A value of 0 or less is replaced by startRankedPoints: 20 points followed by a loss of 35
	 * would give -15, so 1000 is stored instead.
	 */
	public void setRankedPoints(int rankedPoints) {
		if(rankedPoints <= 0){
			try {
				this.rankedPoints = Util.encryptMsg(""+startRankedPoints, Util.secretKey);
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			} catch (NoSuchPaddingException e) {
				e.printStackTrace();
			} catch (InvalidKeyException e) {
				e.printStackTrace();
			} catch (InvalidParameterSpecException e) {
				e.printStackTrace();
			} catch (IllegalBlockSizeException e) {
				e.printStackTrace();
			} catch (BadPaddingException e) {
				e.printStackTrace();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		else{
			try {
				this.rankedPoints = Util.encryptMsg(""+rankedPoints, Util.secretKey);
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			} catch (NoSuchPaddingException e) {
				e.printStackTrace();
			} catch (InvalidKeyException e) {
				e.printStackTrace();
			} catch (InvalidParameterSpecException e) {
				e.printStackTrace();
			} catch (IllegalBlockSizeException e) {
				e.printStackTrace();
			} catch (BadPaddingException e) {
				e.printStackTrace();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Same decrypt-and-parse path as getRankedPoints, returning 0 when decryption fails.
	 */
	public int getHighestRankedPoints() {
		int highestRankedPoints = 0;
		try {
			highestRankedPoints = Integer.valueOf(Util.decryptMsg(this.highestRankedPoints, Util.secretKey));
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (InvalidParameterSpecException e) {
			e.printStackTrace();
		} catch (InvalidAlgorithmParameterException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return highestRankedPoints;
	}
	/**
	 * Stores any value as given, with no floor, unlike setRankedPoints.
	 */
	public void setHighestRankedPoints(int highestRankedPoints) {
		try {
			this.highestRankedPoints = Util.encryptMsg(""+highestRankedPoints, Util.secretKey);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (InvalidParameterSpecException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	public int getRankedPointsGained() {
		return rankedPointsGained;
	}
	public int getWinRankedDuels() {
		return winRankedDuels;
	}
	public void setWinRankedDuels(int winRankedDuels) {
		this.winRankedDuels = winRankedDuels;
	}
	public int getLossRankedDuels() {
		return lossRankedDuels;
	}
	public void setLossRankedDuels(int lossRankedDuels) {
		this.lossRankedDuels = lossRankedDuels;
	}
	public int getAdvCounter() {
		return advCounter;
	}
	public void setAdvCounter(int advCounter) {
		this.advCounter = advCounter;
	}
	public boolean isSeasonalAbyssalDemon() {
		return seasonalAbyssalDemon;
	}
	public void setSeasonalAbyssalDemon(boolean seasonalAbyssalDemon) {
		this.seasonalAbyssalDemon = seasonalAbyssalDemon;
	}
	/**
	 * Collects the non-null slots in a fixed order: head, chest, legs, boots, ring, neck, gloves,
	 * shield, cape. reduceDamage and calculateExtraDamage sum over this list, and userToJSON
	 * writes it out in this order.
	 */
	public List<Armor> getAllArmor() {
		List<Armor> armors = new ArrayList<Armor>();
		if(head != null){
			armors.add(head);
		}
		if(chest != null){
			armors.add(chest);
		}
		if(legs != null){
			armors.add(legs);
		}
		if(boots != null){
			armors.add(boots);
		}
		if(ring != null){
			armors.add(ring);
		}
		if(neck != null){
			armors.add(neck);
		}
		if(gloves != null){
			armors.add(gloves);
		}
		if(shield != null){
			armors.add(shield);
		}
		if(cape != null){	
			armors.add(cape);
		}
		return armors;
	}
	/**
	 * True on every fifth call: with the counter at 4 the call raises it to 5, resets it to 0 and
	 * returns true.
	 */
	public boolean showAdd(){
		boolean show = false;
		advCounter++;
		System.out.println("adv counter:"+advCounter);
		if(advCounter >= 5){
			this.advCounter = 0;
			show = true;
		}
		return show;
	}
	
	/**
	 * The ranked loss count goes up before the points are calculated, so totalRankedPlayed inside
	 * calculateRankedPoints already includes this duel.
	 */
	public void addLossRanked(Player ai){
		this.lossRankedDuels = lossRankedDuels+1;
		calculateRankedPoints(ai,false);
	}
	public void addWinRanked(Player ai){
		this.winRankedDuels = winRankedDuels+1;
		calculateRankedPoints(ai,true);
	}
	/**
	 * Gains and losses depend on who was higher rated. Beating a lower-rated opponent gains 10
	 * plus 0.5, 0.3 or 0.1 times the gap (gap up to 50, 51 to 99, 100 or more), while beating an
	 * equal or higher one gains 30 plus 0.4, 0.6 or 0.8 times the gap. Losses mirror this: a
	 * higher-rated player loses 30 plus the larger factors, an equal or lower one 10 plus the
	 * smaller. Each amount is truncated to int before the sign is applied.
	 */
	private void calculateRankedPoints(Player ai, boolean hasWon) {
		int aiRank = ai.getRankedPoints();
		int verschil = 0;
		if(hasWon){
			// Example win: 1200 beats 1100, gap 100, gain 100*0.1+10 = 20, giving 1220. Equal
			// ratings take the else branch with gap 0, so a win gains 30.
			if(this.getRankedPoints() > aiRank){
				verschil = Math.abs(this.getRankedPoints() - aiRank);
				if(verschil >= 100){
					this.rankedPointsGained = (int) ((verschil*0.1)+10);
				}
				else if(verschil <= 50){
					this.rankedPointsGained = (int) (10 + (verschil*0.5));
				}
				else if((verschil > 50) && (verschil < 100)){
					this.rankedPointsGained = (int) ((verschil*0.3)+10);
				}
			}
			else{
				verschil = Math.abs(aiRank - this.getRankedPoints());
				if(verschil >= 100){
					this.rankedPointsGained = (int) ((verschil*0.8)+30);
				}
				else if(verschil <= 50){
					this.rankedPointsGained = (int) (30 + (verschil*0.4));
				}
				else if((verschil > 50) && (verschil < 100)){
					this.rankedPointsGained = (int) ((verschil*0.6)+30);
				}
			}
		}
		else{
			// Example loss: 1100 loses to 1000, gap 100, change -(100*0.8+30) = -110, giving 990.
			// Equal ratings fall to the else branch, where a loss costs 10.
			if(this.getRankedPoints() > aiRank){
				verschil = Math.abs(this.getRankedPoints() - aiRank);
				if(verschil >= 100){
					this.rankedPointsGained = - (int) ((verschil*0.8)+30);
				}
				else if(verschil <= 50){
					this.rankedPointsGained = -(int) (30 + (verschil*0.4));
				}
				else if((verschil > 50) && (verschil < 100)){
					this.rankedPointsGained = -(int) ((verschil*0.6)+30);
				}
				
			}
			else{
				verschil = Math.abs(aiRank - this.getRankedPoints());
				if(verschil >= 100){
					this.rankedPointsGained = -(int) ((verschil*0.1)+10);
				}
				else if(verschil <= 50){
					this.rankedPointsGained = -(int) (10 + (verschil*0.5));
				}
				else if((verschil > 50) && (verschil < 100)){
					this.rankedPointsGained = -(int) ((verschil*0.3)+10);
				}
			}
		}
		// setRankedPoints applies its floor here, so a drop to 0 or below lands on 1000.
		this.setRankedPoints(this.getRankedPoints()+this.rankedPointsGained);
		// The best score only follows the current one after at least 10 ranked duels, so early
		// swings do not set it.
		if (this.getRankedPoints() > this.getHighestRankedPoints() && this.totalRankedPlayed() >= 10) {
			this.setHighestRankedPoints(this.getRankedPoints());
		}
	}
	/**
	 * isItemInInventory matches by name across the inventory, the weapon slots, the current food
	 * and equipped armour, so each void piece counts whether carried or worn.
	 */
	public boolean hasFullVoid() {
		return 	this.isItemInInventory(new VoidKnightTop()) &&
				this.isItemInInventory(new VoidKnightRobe()) &&
				this.isItemInInventory(new VoidKnightGloves());
	}
	/**
	 * Resolves the name through a fresh BossList for this player and increments the matching
	 * counter through the instanceof chain; a lookup that gives null or a type not listed here
	 * changes nothing.
	 */
	public void addWinLossBoss(String name, boolean isWin){
		BossList bl = new BossList(this);
		Boss temp = bl.getBossByName(name);
		if(temp instanceof Bandos){
			if(isWin){
				winBandos++;	
			}
			else{
				lossBandos++;
			}
		}
		else if(temp instanceof Dks){
			if(isWin){
				winDks = winDks + 1;	
			}
			else{
				lossDks++;
			}
		}
		else if(temp instanceof Zulrah){
			if(isWin){
				winZulrah = winZulrah + 1;	
			}
			else{
				lossZulrah++;
			}
		}
		else if(temp instanceof Arma){
			if(isWin){
				winArma ++;	
			}
			else{
				lossArma++;
			}
		}
		else if(temp instanceof Kq){
			if(isWin){
				winKq = winKq + 1;	
			}
			else{
				lossKq++;
			}
		}
		else if(temp instanceof GiantMole){
			if(isWin){
				winGiantMole = winGiantMole + 1;	
			}
			else{
				lossGiantMole++;
			}
		}
		else if(temp instanceof Sara){
			if(isWin){
				winSara = winSara + 1;	
			}
			else{
				lossSara++;
			}
		}
		else if(temp instanceof Zammy){
			if(isWin){
				winZammy = winZammy + 1;	
			}
			else{
				lossZammy++;
			}
		}
		else if(temp instanceof Man){
			if(isWin){
				winMan = winMan + 1;	
			}
			else{
				lossMan++;
			}
		}
		else if(temp instanceof Guard){
			if(isWin){
				winGuard = winGuard + 1;	
			}
			else{
				lossGuard++;
			}
		}
		else if(temp instanceof Hellhound){
			if(isWin){
				winHellhound = winHellhound + 1;	
			}
			else{
				lossHellhound++;
			}
		}
		else if(temp instanceof Kbd){
			if(isWin){
				winKbd = winKbd + 1;	
			}
			else{
				lossKbd++;
			}
		}
		else if(temp instanceof Kraken){
			if(isWin){
				winKraken = winKraken + 1;	
			}
			else{
				lossKraken++;
			}
		}
		else if(temp instanceof Cerberus){
			if(isWin){
				winCerberus = winCerberus + 1;	
			}
			else{
				lossCerberus++;
			}
		}
		else if(temp instanceof Corp){
			if(isWin){
				winCorp = winCorp + 1;	
			}
			else{
				lossCorp++;
			}
		}
		else if(temp instanceof Barrows){
			if(isWin){
				winBarrows = winBarrows + 1;	
			}
			else{
				lossBarrows++;
			}
		}
		else if(temp instanceof Cyclops){
			if(isWin){
				winCyclops = winCyclops+1;	
			}
			else{
				lossCyclops++;
			}
		}
		else if(temp instanceof FremennikGuard){
			if(isWin){
				winFremnikGuard = winFremnikGuard+1;	
			}
			else{
				lossFremnikGuard++;
			}
		}
		else if(temp instanceof TzhaarKet){
			if(isWin){
				winThzaarKet = winThzaarKet+1;	
			}
			else{
				lossThzaarKet++;
			}
		}
		else if(temp instanceof AbyssalDemon){
			if(isWin){
				winAbyssalDemon = winAbyssalDemon+1;	
			}
			else{
				lossAbyssalDemon++;
			}
		}
		else if(temp instanceof ElderChaosDruid){
			if(isWin){
				winElderChoasDruid = winElderChoasDruid +1;	
			}
			else{
				lossElderChoasDruid++;
			}
		}
		else if(temp instanceof DarkBeast){
			if(isWin){
				winDarkBeast = winDarkBeast +1;	
			}
			else{
				lossDarkBeast++;
			}
		}
		else if(temp instanceof ThermoNuclearSmokeDevil){
			if(isWin){
				winThermoNuclearSD = winThermoNuclearSD + 1;	
			}
			else{
				lossThermoNuclearSD++;
			}
		}
		else if(temp instanceof LesserDemon){
			if(isWin){
				winLesserDemon = winLesserDemon+1;	
			}
			else{
				lossLesserDemon++;
			}
		}
		else if(temp instanceof Farmer){
			if(isWin){
				winFarmer = winFarmer +1;	
			}
			else{
				lossFarmer++;
			}
		}
		else if(temp instanceof Scorpia){
			if(isWin){
				winScorpia = winScorpia+1;	
			}
			else{
				lossScorpia++;
			}
		}
		else if(temp instanceof CrazyArcheologist){
			if(isWin){
				this.winCrazyArcheologist = winCrazyArcheologist+1;	
			}
			else{
				this.lossCrazyArcheologist=lossCrazyArcheologist+1;
			}
		}
		else if(temp instanceof ChaosFanatic){
			if(isWin){
				this.winChaosFanatic = winChaosFanatic+1;	
			}
			else{
				this.lossChaosFanatic=lossChaosFanatic+1;
			}
		}
		else if(temp instanceof ChaosElemental){
			if(isWin){
				this.winChaosElemental = winChaosElemental + 1;	
			}
			else{
				this.lossChaosElemental=lossChaosElemental+1;
			}
		}
		else if(temp instanceof AberrentSpectre){
			if(isWin){
				winAberrentSpectre = winAberrentSpectre + 1;	
			}
			else{
				lossAberrentSpectre++;
			}
		}
		else if(temp instanceof BrineRats){
			if(isWin){
				winBrineRats = winBrineRats + 1;	
			}
			else{
				lossBrineRats++;
			}
		}
		else if(temp instanceof FireGiant){
			if(isWin){
				winFireGiant = winFireGiant + 1;	
			}
			else{
				lossFireGiant++;
			}
		}
	}
	/**
	 * returns the win/loss value from a certain boss
	 */
	public int getWinLossBossValue(Boss temp, boolean isWin) {
		// Walks the same type chain as addWinLossBoss; null or an unlisted type gives 0, which
		// setWinLossBossJson then writes for that boss.
		int value = 0;
		if(temp instanceof Bandos){
			value = isWin ? winBandos : lossBandos;
		}
		else if(temp instanceof Dks){
			value = isWin ? winDks : lossDks;
		}
		else if(temp instanceof Zulrah){
			value = isWin ? winZulrah : lossZulrah;
		}
		else if(temp instanceof Arma){
			value = isWin ? winArma : lossArma;
		}
		else if(temp instanceof Kq){
			value = isWin ? winKq : lossKq;
		}
		else if(temp instanceof GiantMole){
			value = isWin ? winGiantMole : lossGiantMole;
		}
		else if(temp instanceof Sara){
			value = isWin ? winSara : lossSara;
		}
		else if(temp instanceof Zammy){
			value = isWin ? winZammy : lossZammy;
		}
		else if(temp instanceof Man){
			value = isWin ? winMan : lossMan;
		}
		else if(temp instanceof Guard){
			value = isWin ? winGuard : lossGuard;
		}
		else if(temp instanceof Hellhound){
			value = isWin ? winHellhound : lossHellhound;
		}
		else if(temp instanceof Kbd){
			value = isWin ? winKbd : lossKbd;
		}
		else if(temp instanceof Kraken){
			value = isWin ? winKraken : lossKraken;
		}
		else if(temp instanceof Cerberus){
			value = isWin ? winCerberus : lossCerberus;
		}
		else if(temp instanceof Corp){
			value = isWin ? winCorp : lossCorp;
		}
		else if(temp instanceof Barrows){
			value = isWin ? winBarrows : lossBarrows;
		}
		else if(temp instanceof Cyclops){
			value = isWin ? winCyclops : lossCyclops;
		}
		else if(temp instanceof FremennikGuard){
			value = isWin ? winFremnikGuard : lossFremnikGuard;
		}
		else if(temp instanceof TzhaarKet){
			value = isWin ? winThzaarKet : lossThzaarKet;
		}
		else if(temp instanceof AbyssalDemon){
			value = isWin ? winAbyssalDemon : lossAbyssalDemon;
		}
		else if(temp instanceof ElderChaosDruid){
			value = isWin ? winElderChoasDruid : lossElderChoasDruid;
		}
		else if(temp instanceof DarkBeast){
			value = isWin ? winDarkBeast :lossDarkBeast;
		}
		else if(temp instanceof ThermoNuclearSmokeDevil){
			value = isWin ? winThermoNuclearSD : lossThermoNuclearSD;
		}
		else if(temp instanceof LesserDemon){
			value = isWin ? winLesserDemon : lossLesserDemon;
		}
		else if(temp instanceof Farmer){
			value = isWin ? winFarmer : lossFarmer;
		}
		else if(temp instanceof Scorpia){
			value = isWin ? winScorpia : lossScorpia;
		}
		else if(temp instanceof CrazyArcheologist){
			value = isWin ? winCrazyArcheologist : lossCrazyArcheologist;
		}
		else if(temp instanceof ChaosFanatic){
			value = isWin ? winChaosFanatic : lossChaosFanatic;
		}
		else if(temp instanceof ChaosElemental){
			value = isWin ? winChaosElemental : lossChaosElemental;
		}
		else if(temp instanceof AberrentSpectre){
			value = isWin ? winAberrentSpectre : lossAberrentSpectre;
		}
		else if(temp instanceof FireGiant){
			value = isWin ? winFireGiant : lossFireGiant;
		}
		else if(temp instanceof BrineRats){
			value = isWin ? winBrineRats : lossBrineRats;
		}
		return value;
	}
	/**
	 * sets the win loss value from a certain boss
	 */
	public void setWinLossBossValue(Boss temp, int win, int loss) {
		// Overwrites both counters of the matched boss at once; null or an unlisted type changes
		// nothing. getWinLossBossJson calls it for every boss in BossList while loading.
		if(temp instanceof Bandos){
			winBandos = win;
			lossBandos = loss;		
		}
		else if(temp instanceof Dks){
			winDks = win;
			lossDks = loss;	
		}
		else if(temp instanceof Zulrah){
			winZulrah = win;
			lossZulrah = loss;	
		}
		else if(temp instanceof Arma){
			winArma  = win;
			lossArma = loss;	
		}
		else if(temp instanceof Kq){
			winKq = win;
			lossKq = loss;	
		}
		else if(temp instanceof GiantMole){
			winGiantMole = win;
			lossGiantMole = loss;	
		}
		else if(temp instanceof Sara){
			winSara = win;
			lossSara = loss;
		}
		else if(temp instanceof Zammy){
			winZammy = win;
			lossZammy = loss;	
		}
		else if(temp instanceof Man){
			winMan = win;
			lossMan = loss;	
		}
		else if(temp instanceof Guard){
			winGuard = win;
			lossGuard = loss;	
		}
		else if(temp instanceof Hellhound){
			winHellhound = win;
			lossHellhound = loss;	
		}
		else if(temp instanceof Kbd){
			winKbd = win;
			lossKbd = loss;	
		}
		else if(temp instanceof Kraken){
			winKraken = win;
			lossKraken = loss;	
		}
		else if(temp instanceof Cerberus){
			winCerberus = win;
			lossCerberus = loss;	
		}
		else if(temp instanceof Corp){
			winCorp = win;
			lossCorp = loss;	
		}
		else if(temp instanceof Barrows){
			winBarrows = win;
			lossBarrows = loss;	
		}
		else if(temp instanceof Cyclops){
			winCyclops = win;
			lossCyclops = loss;	
		}
		else if(temp instanceof FremennikGuard){
			winFremnikGuard = win;
			lossFremnikGuard = loss;	
		}
		else if(temp instanceof TzhaarKet){
			winThzaarKet = win;
			lossThzaarKet = loss;	
		}
		else if(temp instanceof AbyssalDemon){
			winAbyssalDemon = win;
			lossAbyssalDemon = loss;	
		}
		else if(temp instanceof ElderChaosDruid){
			winElderChoasDruid = win;
			lossElderChoasDruid = loss;	
		}
		else if(temp instanceof DarkBeast){
			winDarkBeast = win;
			lossDarkBeast = loss;	
		}
		else if(temp instanceof ThermoNuclearSmokeDevil){
			winThermoNuclearSD = win;
			lossThermoNuclearSD = loss;	
		}
		else if(temp instanceof LesserDemon){
			winLesserDemon = win;
			lossLesserDemon = loss;	
		}
		else if(temp instanceof Farmer){
			winFarmer = win;
			lossFarmer = loss;	
		}
		else if(temp instanceof Scorpia){
			winScorpia = win;
			lossScorpia = loss;	
		}
		else if(temp instanceof CrazyArcheologist){
			winCrazyArcheologist = win;
			lossCrazyArcheologist = loss;	
		}
		else if(temp instanceof ChaosFanatic){
			winChaosFanatic = win;
			lossChaosFanatic = loss;	
		}
		else if(temp instanceof ChaosElemental){
			winChaosElemental = win;
			lossChaosElemental = loss;	
		}
		else if(temp instanceof AberrentSpectre){
			winAberrentSpectre = win;
			lossAberrentSpectre = loss;	
		}
		else if(temp instanceof FireGiant){
			winFireGiant = win;
			lossFireGiant = loss;	
		}
		else if(temp instanceof BrineRats){
			winBrineRats = win;
			lossBrineRats = loss;	
		}
	}
	/**
	 * returns a string representing the win/loss for a certain boss
	 */
	public String getWinLossBoss(String name) {
		// 3 Zulrah wins and 1 loss give "W: 3", five spaces, then "L: 1"; a name that resolves to
		// no listed type gives the No W/L yet! text.
		String text = "";
		Boss selectedBoss = new BossList(this).getBossByName(name);
		if(selectedBoss instanceof Arma){
			text = "W: "+this.getWinArma()+"     L: "+this.getLossArma();
		}
		else if(selectedBoss instanceof Bandos){
			text = "W: "+this.getWinBandos()+"     L: "+this.getLossBandos();
		}
		else if(selectedBoss instanceof Dks){
			text = "W: "+this.getWinDks()+"     L: "+this.getLossDks();
		}
		else if(selectedBoss instanceof GiantMole){
			text = "W: "+this.getWinGiantMole()+"     L: "+this.getLossGiantMole();
		}
		else if(selectedBoss instanceof Kq){
			text = "W: "+this.getWinKq()+"     L: "+this.getLossKq();
		}
		else if(selectedBoss instanceof Sara){
			text = "W: "+this.getWinSara()+"     L: "+this.getLossSara();
		}
		else if(selectedBoss instanceof Zammy){
			text = "W: "+this.getWinZammy()+"     L: "+this.getLossZammy();
		}
		else if(selectedBoss instanceof Zulrah){
			text = "W: "+this.getWinZulrah()+"     L: "+this.getLossZulrah();
		}
		else if(selectedBoss instanceof Man){
			text = "W: "+this.getWinMan()+"     L: "+this.getLossMan();
		}
		else if(selectedBoss instanceof Guard){
			text = "W: "+this.getWinGuard()+"     L: "+this.getLossGuard();
		}
		else if(selectedBoss instanceof Hellhound){
			text = "W: "+this.getWinHellhound()+"     L: "+this.getLossHellhound();
		}
		else if(selectedBoss instanceof Kbd){
			text = "W: "+this.getWinKbd()+"     L: "+this.getLossKbd();
		}
		else if(selectedBoss instanceof Kraken){
			text = "W: "+this.getWinKraken()+"     L: "+this.getLossKraken();
		}
		else if(selectedBoss instanceof Cerberus){
			text = "W: "+this.getWinCerberus()+"     L: "+this.getLossCerberus();
		}
		else if(selectedBoss instanceof Corp){
			text = "W: "+this.getWinCorp()+"     L: "+this.getLossCorp();
		}
		else if(selectedBoss instanceof Barrows){
			text = "W: "+this.getWinBarrows()+"     L: "+this.getLossBarrows();
		}
		else if(selectedBoss instanceof FremennikGuard){
			text = "W: "+this.getWinFremnikGuard()+"     L: "+this.getLossFremnikGuard();
		}
		else if(selectedBoss instanceof TzhaarKet){
			text = "W: "+this.getWinThzaarKet()+"     L: "+this.getLossThzaarKet();
		}
		else if(selectedBoss instanceof Cyclops){
			text = "W: "+this.getWinCyclops()+"     L: "+this.getLossCyclops();
		}
		else if(selectedBoss instanceof AbyssalDemon){
			text = "W: "+this.getWinAbyssalDemon()+"     L: "+this.getLossAbyssalDemon();
		}
		else if(selectedBoss instanceof ElderChaosDruid){
			text = "W: "+this.getWinElderChoasDruid()+"     L: "+this.getLossElderChoasDruid();
		}
		else if(selectedBoss instanceof DarkBeast){
			text = "W: "+this.getWinDarkBeast()+"     L: "+this.getLossDarkBeast();
		}
		else if(selectedBoss instanceof ThermoNuclearSmokeDevil){
			text = "W: "+this.getWinThermoNuclearSD()+"     L: "+this.getLossThermoNuclearSD();
		}
		else if(selectedBoss instanceof LesserDemon){
			text = "W: "+this.getWinLesserDemon()+"     L: "+this.getLossLesserDemon();
		}
		else if(selectedBoss instanceof Farmer){
			text = "W: "+this.getWinFarmer()+"     L: "+this.getLossFarmer();
		}
		else if(selectedBoss instanceof Scorpia){
			text = "W: "+this.getWinScorpia()+"     L: "+this.getLossScorpia();
		}
		else if(selectedBoss instanceof FireGiant){
			text = "W: "+this.getWinFireGiant()+"     L: "+this.getLossFireGiant();
		}
		else if(selectedBoss instanceof ChaosFanatic){
			text = "W: "+this.getWinChaosFanatic()+"     L: "+this.getLossChaosFanatic();
		}
		else if(selectedBoss instanceof ChaosElemental){
			text = "W: "+this.getWinChaosElemental()+"     L: "+this.getLossChaosElemental();
		}
		else if(selectedBoss instanceof CrazyArcheologist){
			text = "W: "+this.getWinCrazyArcheologist()+"     L: "+this.getLossCrazyArcheologist();
		}
		else if(selectedBoss instanceof AberrentSpectre){
			text = "W: "+this.getWinAberrentSpectre()+"     L: "+this.getLossAberrentSpectre();
		}
		else if(selectedBoss instanceof BrineRats){
			text = "W: "+this.getWinBrineRats()+"     L: "+this.getLossBrineRats();
		}
		else{
			text = "No W/L yet!";
		}
		return text;
	}
	/**
	 * decreases the player's health by a certain amount.
	 * sets it to 0 if the player is already dead.
	 */
	public void decreaseHp(int damage){
		// While alive the subtraction is unclamped, so hp 5 hit for 12 becomes -7; once isDead()
		// reports true, any further hit sets hp to 0 instead.
		if(!isDead()){
			this.hp = hp - damage;
		}
		else
		{
			this.setHp(0);
		}
	}
	/**
	 * adds a certain amount to the health of the player
	 * only enough to get to 99 total health.
	 */
	public void addHp(int hp){
		// Only the upper bound is enforced; healing does not reset the isDead flag.
		this.hp = this.hp + hp;
		if(this.hp > Player.getMaxHealth()){
			this.hp = Player.getMaxHealth();
		}
	}
	/**
	 * returns true if the player's health is <= 0 otherwise returns false.
	 */
	public boolean isDead(){
		// The flag is sticky: raising hp afterwards does not clear it.
		if(hp <= 0){
			this.isDead = true;
		}
		return isDead;
	}
	
	/**
	 * eats a shark if the player has sharks left, is alive and has less than 99 health.
	 * eating adds health and five spec.
	 * returns true if a shark was eaten otherwise returns false.
	 */
	public boolean eatShark(){
		// The heal itself is not capped: hp 90 plus a 20-point shark stores 110, which getHp
		// reports as 99. It checks the isDead field, not isDead(), so a lethal hit not yet
		// observed through isDead() does not block eating.
		boolean gelukt = false;
		if(sharkAmount > 0 && !isDead && this.getHp() < 99){
			sharkAmount--;
			hp += shark.getHealing();
			this.addSpecFive();
			gelukt =	true;			
		}
		return gelukt;
	}
	/**
	 * currentFood must be non-null, or the first call throws a NullPointerException. The heal is
	 * uncapped like eatShark, and the slot empties once the amount reaches 0.
	 */
	public void eatCurrentFood(){
		currentFood.decreaseAmount(1);
		hp += currentFood.getHealing();
		this.addSpecFive();
		if(currentFood.getAmount() <= 0){
			currentFood = null;
		}
	}
	/**
	 * null food gives 0; an amount of 29 or more, above foodStack, is reset to 1 and 1 is
	 * returned. userToJSON reads the food amount through this method.
	 */
	public int getCurrentFoodAmount(){
		int temp = 0;
		if(currentFood != null){
			if(currentFood.getAmount() < 29){
				temp =(int) currentFood.getAmount();
			}
			else{
				currentFood.setAmount(1);
				temp =(int) currentFood.getAmount();
			}
		}
		return temp;
	}
	/**
	 * The reduction comes from the defender's armour, the player argument, not from this object.
	 * Total defence 51 to 100 removes Util.randInt(0, 3), 101 to 300 randInt(0, 5), 301 to 600
	 * randInt(0, 8) and 601 to 900 randInt(0, 10); 50 or less, or above 900, removes nothing. E.g.
	 * defence 250 and damage 4 with a roll of 5 leaves 0, because the result is floored there.
	 */
	public int reduceDamage(int damage, Player player){
		int totalDef = 0;
		int tempDamage = 0;
		for(Armor a:player.getAllArmor()){
			totalDef = totalDef + a.getDefenceValue();
		}
		if(totalDef > 50 && totalDef <= 100){
			tempDamage = Util.randInt(0, 3);
		}
		else if(totalDef > 100 && totalDef <= 300){
			tempDamage = Util.randInt(0, 5);
		}
		else if(totalDef > 300 && totalDef <= 600){
			tempDamage = Util.randInt(0, 8);
		}
		else if(totalDef > 600 && totalDef <= 900){
			tempDamage = Util.randInt(0, 10);
		}
		damage = damage - tempDamage;
		if(damage < 0){
			damage  = 0;
		}
		return damage;
	}
	/**
	 * Only this player's armour of the same weapon class as the weapon adds strength. The bonus is
	 * totalStr*10/700 in integer division, so 140 strength gives 2 and anything below 70 gives 0.
	 * A randInt(0, 3) roll of 3 followed by a randInt(0, 1) roll of 1 halves the bonus, e.g. 2
	 * becomes 1.
	 */
	public int calculateExtraDamage(int damage, Weapon weapon){
		int totalStr = 0;
		int tempDamage = 0;
		for(Armor a:getAllArmor()){
			if(weapon.getWeaponClass() == a.getWeaponClass()){
				totalStr= totalStr + a.getAttackValue();
			}
		}
		if(totalStr > 0){
			tempDamage = (totalStr * 10)/700;
			int i = Util.randInt(0, 3);
			if(i == 3){
				i = Util.randInt(0, 1);
				if(i == 1){
					tempDamage = tempDamage/2;
				}
			}
		}
		damage = damage + tempDamage;
		return damage;
	}
	
	
	/**
	 * execute attack. 
	 * reduces the other player's health.
	 * increase the player's spec with five.
	 */
	public void doAttack(Weapon weapon, Player other) {
		// Uses the weapon's raw hit with no armour bonus or reduction.
		int damage = weapon.getHit();
		other.decreaseHp(damage);
		addSpecFive();
		this.hit1 = damage;
		lastHitDoubleHit = false;
	}
	/**
	 * Picks one of the fixed duel attacks at random; a roll with no case, such as 0, makes no
	 * attack that turn.
	 */
	public void doAttack(Player other) {
		int nextAttack = Util.randInt(0, 4);
		switch (nextAttack){
		case 1:
			doWhip(other);
			break;
		case 2:
			doDharok(other);
			break;
		case 3:
			doDDS(other);
			break;
		case 4:
			doAGS(other);
			break;
		}
	}
	
	/**
	 * with the boss: execute attack
	 * reduces the boss's health.
	 * increase the player's spec with five.
	 * returns true if no special attack could be done.
	 */
	public boolean doAttack(int number,Boss target, boolean special) {
		// The return value is true whenever no special was performed, which includes every call
		// with special false, not only calls lacking spec.
		boolean outOfSpec = false;
		// number indexes the slot list directly and must lie within it; with fewer than four
		// weapons nothing happens and false is returned.
		if(weapons.size() >= 4){
			Weapon weapon = weapons.get(number);
			// spec must be at least the weapon's cost; the raw field is compared, so spec above
			// 100 counts in full.
			if(special && weapon instanceof Special ){
				if(spec >= ((Special)weapon).getDecreaseSpec()){
					outOfSpec = false;
				}
				else{
					outOfSpec = true;
				}
			}
			else{
				outOfSpec = true;
			}
			
			// A null weakness list counts every weapon class as effective, while an empty list
			// leaves isWeak false, so that boss only ever takes the small random hits below.
			List<WeaponClass> weakness = target.getWeaknesses();
			boolean isWeak = false;
			if(weakness != null){
				for(WeaponClass w : weakness){
					if(w == weapon.getWeaponClass()){
						isWeak = true;
						break;
					}
					else{
						isWeak = false;
					}
				}
			}
			else{
				isWeak = true;
			}
			// Full-strength special: requires a requested and affordable special from a Special
			// weapon whose class the boss is weak to. Every hit goes through calculateExtraDamage,
			// and the flags record which of hit2 to hit4 are valid.
			if( special && weapon instanceof Special && !outOfSpec && isWeak){
				int totalDamage = 0;
				lastHitHealing = false;
				lastHitDoubleHit = false;
				lastHitTripleHit = false;
				lastHitQuadrupleHit = false;
				int damage = calculateExtraDamage(((Special)weapon).getHitSpecial(), weapon);
				totalDamage += damage;
				hit1 = damage;
				if(weapon instanceof DoubleHit){
					hit2 =  calculateExtraDamage(((DoubleHit)weapon).getHit2(), weapon);
					totalDamage += hit2;
					lastHitDoubleHit = true;
					lastHitTripleHit = false;
					lastHitQuadrupleHit = false;
					lastHitHealing = false;
				}
				else if(weapon instanceof TripleHit){
					hit2 =  calculateExtraDamage(((TripleHit)weapon).getHit2(), weapon);
					hit3 =  calculateExtraDamage(((TripleHit)weapon).getHit3(), weapon);
					totalDamage = totalDamage + hit2 + hit3;
					lastHitDoubleHit = false;
					lastHitTripleHit = true;
					lastHitQuadrupleHit = false;
					lastHitHealing = false;
				}
				else if(weapon instanceof QuadrupleHit){
					hit2 =  calculateExtraDamage(((QuadrupleHit)weapon).getHit2(), weapon);
					hit3 =  calculateExtraDamage(((QuadrupleHit)weapon).getHit3(), weapon);
					hit4 =  calculateExtraDamage(((QuadrupleHit)weapon).getHit4(), weapon);
					totalDamage = totalDamage + hit2 + hit3 + hit4;
					lastHitDoubleHit = false;
					lastHitTripleHit = false;
					lastHitQuadrupleHit = true;
					lastHitHealing = false;
				}
				// All hits of the special reach the boss as one decreaseHp call with their sum,
				// unlike the Player version, which applies each hit separately.
				target.decreaseHp(totalDamage);
				decreaseSpec(((Special)weapon).getDecreaseSpec());
				// A healing special heals its fixed getHealing amount after the spec cost is paid;
				// addHp caps the result at 99.
				if(weapon instanceof Healing){
					healing = ((Healing)weapon).getHealing();
					addHp(healing);
					lastHitHealing = true;
				}
			}
			else{
				int damage;
				// A normal hit from a healing weapon heals as well, but only when the boss is weak
				// to the weapon class.
				if(weapon instanceof Healing && isWeak){
					damage = calculateExtraDamage(weapon.getHit(), weapon);
					target.decreaseHp(damage);
					hit1 = damage;
					healing = ((Healing)weapon).getHealing();
					addHp(healing);
					lastHitHealing = true;
					lastHitDoubleHit = false;
					lastHitTripleHit = false;
					lastHitQuadrupleHit = false;
				}
				else if(isWeak){
					// Dharok's hit is computed from this player's current hp, so the value depends
					// on how much damage this player has taken.
					if(weapon instanceof DharokAxe){
						damage = calculateExtraDamage(((DharokAxe)weapon).getHitDharok(hp), weapon);
					}
					else{
						damage = calculateExtraDamage(weapon.getHit(), weapon);
					}
					target.decreaseHp(damage);
					hit1 = damage;
					lastHitDoubleHit = false;
					lastHitTripleHit = false;
					lastHitQuadrupleHit = false;
					lastHitHealing = false;
				}
				else{
					// Boss not weak to this weapon class: every hit is a small random roll instead
					// of weapon damage.
					int totalHit;
					
					hit1 = Util.randInt(0, 3);
					// Clearing hit2 to hit4 matters because totalHit below adds all four fields,
					// and a special sets only the hits it makes.
					hit2 = 0;
					hit3 = 0;
					hit4 = 0;
					// An affordable special still costs spec and sets the multi-hit flags here,
					// but each extra hit is another Util.randInt(0, 3) roll; a triple-hit special
					// lands three such rolls.
					if(special && !outOfSpec && weapon instanceof Special){
						if(weapon instanceof DoubleHit){
							hit2 = Util.randInt(0, 3);
							lastHitHealing = false;
							lastHitDoubleHit = true;
							lastHitTripleHit = false;
							lastHitQuadrupleHit = false;
						}
						else if(weapon instanceof TripleHit){
							hit2 = Util.randInt(0, 3);
							hit3 = Util.randInt(0, 3);
							lastHitHealing = false;
							lastHitDoubleHit = false;
							lastHitTripleHit = true;
							lastHitQuadrupleHit = false;
						}
						else if(weapon instanceof QuadrupleHit){
							hit2 = Util.randInt(0, 3);
							hit3 = Util.randInt(0, 3);
							hit4 = Util.randInt(0, 3);
							lastHitHealing = false;
							lastHitDoubleHit = false;
							lastHitTripleHit = false;
							lastHitQuadrupleHit = true;
						}
						else if(weapon instanceof Healing){
							// A healing special against a resisting boss heals by the same random
							// amount it dealt as hit1.
							healing = hit1;
							addHp(healing);
							lastHitHealing = true;
							lastHitDoubleHit = false;
							lastHitTripleHit = false;
							lastHitQuadrupleHit = false;
						}
						decreaseSpec(((Special)weapon).getDecreaseSpec());
					}
					else{
						lastHitHealing= false;
						lastHitDoubleHit = false;
						lastHitTripleHit = false;
						lastHitQuadrupleHit = false;
					}
					
					// The sum is applied in one decreaseHp call.
					totalHit = hit1 + hit2 + hit3 + hit4;
					
					target.decreaseHp(totalHit);
				}
			}
				// Every attack that ran, special or not, refunds 5 spec afterwards, so a 50-cost
				// special from 100 leaves 55.
				addSpecFive();
		}
		else{
			// Nothing changes when fewer than four weapons are equipped; only a log line is
			// written.
			Log.e("weapons", "Wrong weapon count!!!!!");
		}
		return outOfSpec;
	}
	
	/**
	 * Player-target version: no weakness check, and every hit passes through calculateExtraDamage
	 * and then through reduceDamage against the target's armour.
	 */
	public void doAttack(int number,Player target, boolean special) {
		if(weapons.size() >= 4){
			Weapon weapon = weapons.get(number);
			boolean outOfSpec;
			if(special && weapon instanceof Special){
				if(spec >= ((Special)weapon).getDecreaseSpec()){
					outOfSpec = false;
				}
				else{
					outOfSpec = true;
				}
			}
			else{
				outOfSpec = true;
			}
				// Special path: needs a requested special from a Special weapon with enough spec;
				// otherwise the weapon makes a normal hit below.
				if( special && weapon instanceof Special && !outOfSpec){
					lastHitHealing = false;
					lastHitDoubleHit = false;
					lastHitTripleHit = false;
					lastHitQuadrupleHit = false;
					// The bonus is added before the reduction: base 20 plus bonus 2 gives 22, and
					// armour of 250 defence then removes randInt(0, 5).
					int damage = reduceDamage(calculateExtraDamage(((Special)weapon).getHitSpecial(), weapon),target);
					target.decreaseHp(damage);
					hit1 = damage;
					if(weapon instanceof DoubleHit){
						hit2 =  reduceDamage(calculateExtraDamage(((DoubleHit)weapon).getHit2(), weapon),target);
						// Each extra hit is its own decreaseHp call; once an earlier hit has
						// killed, decreaseHp sets hp to 0 for the later hits instead of pushing it
						// further below 0.
						target.decreaseHp(hit2);
						lastHitDoubleHit = true;
						lastHitTripleHit = false;
						lastHitQuadrupleHit = false;
						lastHitHealing = false;
					}
					else if(weapon instanceof TripleHit){
						hit2 =  reduceDamage(calculateExtraDamage(((TripleHit)weapon).getHit2(), weapon),target);
						hit3 =  reduceDamage(calculateExtraDamage(((TripleHit)weapon).getHit3(), weapon),target);
						target.decreaseHp(hit2);
						target.decreaseHp(hit3);
						lastHitDoubleHit = false;
						lastHitTripleHit = true;
						lastHitQuadrupleHit = false;
						lastHitHealing = false;
					}
					else if(weapon instanceof QuadrupleHit){
						hit2 =  reduceDamage(calculateExtraDamage(((QuadrupleHit)weapon).getHit2(), weapon),target);
						hit3 =  reduceDamage(calculateExtraDamage(((QuadrupleHit)weapon).getHit3(), weapon),target);
						hit4 =  reduceDamage(calculateExtraDamage(((QuadrupleHit)weapon).getHit4(), weapon),target);
						target.decreaseHp(hit2);
						target.decreaseHp(hit3);
						target.decreaseHp(hit4);
						lastHitDoubleHit = false;
						lastHitTripleHit = false;
						lastHitQuadrupleHit = true;
						lastHitHealing = false;
					}
					// The spec cost is paid before any healing.
					decreaseSpec(((Special)weapon).getDecreaseSpec());
					if(weapon instanceof Healing){
						healing = ((Healing)weapon).getHealing();
						addHp(healing);
						lastHitHealing = true;
						lastHitDoubleHit = false;
						lastHitTripleHit = false;
						lastHitQuadrupleHit = false;
					}
			}
			else{
				int damage;
				// A healing weapon heals on every normal hit against a player, with no weakness
				// condition.
				if(weapon instanceof Healing){
					damage =  reduceDamage(calculateExtraDamage(weapon.getHit(), weapon),target);
					target.decreaseHp(damage);
					hit1 = damage;
					healing = ((Healing)weapon).getHealing();
					addHp(healing);
					lastHitHealing = true;
					lastHitDoubleHit = false;
					lastHitTripleHit = false;
					lastHitQuadrupleHit = false;
				}
				else {
					// Dharok's hit depends on this player's current hp, as in the Boss version.
					if(weapon instanceof DharokAxe){
						damage =  reduceDamage(calculateExtraDamage(((DharokAxe)weapon).getHitDharok(hp), weapon),target);
					}
					else{
						damage =  reduceDamage(calculateExtraDamage(weapon.getHit(), weapon),target);
					}
					target.decreaseHp(damage);
					hit1 = damage;
					lastHitDoubleHit = false;
					lastHitTripleHit = false;
					lastHitQuadrupleHit = false;
					lastHitHealing = false;
				}
			}
				// 5 spec is refunded after every attack that ran, as in the Boss version.
				addSpecFive();
		}
		else{
			Log.e("weapons", "Wrong weapon count!!!!!");
		}
	}
	/**
	 * The simple duel attacks use the fixed weapon objects, ignore armour, and record only hit1
	 * (hit2 as well for doDDS).
	 */
	public void doWhip(Player other) {
		int damage = whip.getHit();
		other.decreaseHp(damage);
		addSpecFive();
		this.hit1 = damage;
		lastHitDoubleHit = false;
	}
	public void doWhip(Player other, int time) {
		int damage = whip.getHit();
		other.decreaseHp(damage);
		addSpecFive();
		this.hit1 = damage;
		lastHitDoubleHit = false;
	}
	/**
	 * The multiplier scales the raw hit and the cast truncates it: a hit of 15 with multi 1.5
	 * gives 22.
	 */
	public void doWhip(Boss target,double multi) {
		int damage = (int)(whip.getHit()*multi);
		target.decreaseHp(damage);
		addSpecFive();
		this.hit1 = damage;
		lastHitDoubleHit = false;
	}
	/**
	 * Dharok's damage comes from this player's current hp.
	 */
	public void doDharok(Player other) {
		int damage = dharokAxe.getHitDharok(hp);
		other.decreaseHp(damage);
		addSpecFive();
		this.hit1 = damage;
		lastHitDoubleHit = false;
	}
	public void doDharok(Boss target, double multi) {
		int damage = (int)(dharokAxe.getHitDharok(hp)*multi);
		target.decreaseHp(damage);
		addSpecFive();
		this.hit1 = damage;
		lastHitDoubleHit = false;
	}
	/**
	 * The spec cost is taken with no check that enough spec is left; a negative result reads as 0
	 * through getSpec. lastHitDoubleHit tells the caller that hit2 is valid.
	 */
	public void doDDS(Player target) {
		int damage1 = dds.getHit();
		int damage2 = dds.getHit2();
		target.decreaseHp(damage1);
		target.decreaseHp(damage2);
		addSpecFive();
		decreaseSpec(dds.getDecreaseSpec());
		this.hit1 = damage1;
		this.hit2 = damage2;
		lastHitDoubleHit = true;
	}
	/**
	 * Each of the two hits is scaled and truncated separately, then applied in its own decreaseHp
	 * call.
	 */
	public void doDDS(Boss other, double multi) {
		int damage1 = (int)(dds.getHit()*multi);
		int damage2 = (int)(dds.getHit2()*multi);
		other.decreaseHp(damage1);
		other.decreaseHp(damage2);
		addSpecFive();
		decreaseSpec(dds.getDecreaseSpec());
		this.hit1 = damage1;
		this.hit2 = damage2;
		lastHitDoubleHit = true;
	}
	/**
	 * The spec cost is applied unconditionally, as in doDDS.
	 */
	public void doAGS(Player target) {
		int damage = ags.getHit();
		target.decreaseHp(damage);
		addSpecFive();
		decreaseSpec(ags.getDecreaseSpec());
		this.hit1 = damage;
		lastHitDoubleHit = false;
	}
	public void doAGS(Boss target, double multi) {
		int damage = (int)(ags.getHit()*multi);
		target.decreaseHp(damage);
		addSpecFive();
		decreaseSpec(ags.getDecreaseSpec());
		this.hit1 = damage;
		lastHitDoubleHit = false;
	}
	public void resetStats() {
		this.resetStats(5);
	}
	/**
	 * Restores hp, spec and the shark count and clears the death flag; food, weapons and armour
	 * are left as they are.
	 */
	public void resetStats(int sharkAmount) {
		this.hp = 99;
		this.spec = 100;
		this.sharkAmount = sharkAmount;
		this.isDead = false;
	}
	/**
	 * Prepares this object from another player: full hp and spec, then that player's weapon list
	 * and armour. The weapon list is the same list object, since getWeapons returns the field
	 * itself.
	 */
	public void resetAi(Player ai) {
		this.hp = 99;
		this.spec = 100;
		this.isDead = false;
		this.weapons = ai.getWeapons();
		this.head = ai.getHead();
		this.chest = ai.getChest();
		this.legs = ai.getLegs();
		this.boots = ai.getBoots();
		this.ring = ai.getRing();
		this.neck = ai.getNeck();
		this.cape = ai.getCape();
		this.shield = ai.getShield();
		
		// Food tier follows the other player's ranked points: 2000 or more Anglerfish with spread
		// 300, 1500 to 1999 Shark with 250, 1000 to 1499 Monkfish with 200, 500 to 999 Swordfish
		// with 150, 250 to 499 Lobsters with 100, lower Shrimps with 50; the amount is
		// Util.randInt(5, 10).
		int aiFood = Util.randInt(5, 10);
		int ranking = ai.getRankedPoints();
		int toevoegen = 50;
		if(ranking >= 2000){
			this.currentFood = new Anglerfish(aiFood);
			toevoegen = 300;
		}
		else if(ranking < 2000 && ranking >= 1500){
			this.currentFood = new Shark(aiFood);
			toevoegen = 250;
		}
		else if(ranking < 1500 && ranking >= 1000){
			this.currentFood = new Monkfish(aiFood);
			toevoegen = 200;
		}
		else if(ranking < 1000 && ranking >= 500){
			this.currentFood = new Swordfish(aiFood);
			toevoegen = 150;
		}
		else if(ranking < 500 && ranking >= 250){
			this.currentFood = new Lobsters(aiFood);
			toevoegen = 100;
		}
		else{
			this.currentFood = new Shrimps(aiFood);
			toevoegen = 50;
		}
		// Places this object's points around the other player's: ranking 1200 gives randInt(0,
		// 200) minus 100, so about 1100 to 1300; a result of 0 or less becomes 1000 in
		// setRankedPoints.
		int tempAddRanking = Util.randInt(0, toevoegen) - toevoegen/2;
		this.setRankedPoints(ranking + tempAddRanking);
	}
	/**
	 * Credits twice the stake, e.g. stake 200 gives +400; stake itself is left unchanged.
	 */
	public void addStakeMoney() {
		this.setMoney(this.getMoney() + 2 * stake);
	}
	/**
	 * Above 999,999,999 the value is divided by a billion with suffix B, above 999,999 by a
	 * million with suffix M, and above 99,999 by a thousand with suffix K, each rounded with
	 * Util.round to 2 places. So 150,000 shows in K, while 99,999 is shown in full through
	 * Util.noDotZero.
	 */
	public static String valueToString(double value){
		String string = "";
		if(value > 999999999){
			double temp = value/1000000000;
			string = Util.round(temp, 2)+" B";
		}
		else if(value > 999999){
			double temp = value/1000000;
			string = Util.round(temp, 2)+" M";
		}
		else if( value > 99999){
			double temp = value/1000;
			string = Util.round(temp, 2)+" K";
		}
		else{
			string += Util.noDotZero(value);
		}
		return string;
	}
	public String moneyToString(){
		return valueToString(getMoney());
	}
	
	/**
	 * Returns the live list; callers that change it change this player's inventory.
	 */
	public List<Item> getInventory() {
		return inventory;
	}
	public Item getInventoryItem(int position){
		return inventory.get(position);
	}
	/**
	 * Stackable items merge by name into every existing entry of that name, or are appended when
	 * none exists. Non-stackable items recurse, lowering the amount by one on each step and
	 * appending the same object on the way back: an item with amount 3 ends at amount 1 and
	 * appears three times in the list.
	 */
	public void addItem(Item i) {
		if(inventory.size()>=0 && i.isStackable()){
			boolean isIn = false;
			for(Item item:inventory){
				if(i.getName().equals(item.getName())){
					item.addAmount(i.getAmount());
					isIn = true;
				}
			}
			if(!isIn){
				inventory.add(i);
			}
		}
		else{
			System.out.println("item:"+i.getName()+" is heeft er meer dus moet gesplitst worden: "+i.getAmount()+"-------+++++++-------");
			if(i.getAmount() == 1){
				inventory.add(i);
			}
			else{
				i.decreaseAmount(1);
				addItem(i);
				inventory.add(i);
			}
		}
	}

	/**
	 * An empty inventory takes the whole list as given, without merging stacks or splitting
	 * non-stackable amounts; otherwise each item goes through addItem.
	 */
	public void addItem(List<Item> items) {
		if(inventory.size() > 0){
			for(Item i:items){
				addItem(i);
			}
		}
		else{
			inventory.addAll(items);
		}
	}
	/**
	 * List.remove uses equals and drops only the first match.
	 */
	public void deleteItem(Item i) {
		inventory.remove(i);
	}
	/**
	 * Stackable: every entry with the name is lowered by n, and the last one that reached 0 or
	 * less is removed. Non-stackable: the given object is removed, then up to n-1 more entries
	 * with the same name.
	 */
	public void deleteItem(Item i, double n) {
		
		if(inventory.size() >0 && i.isStackable()){
			boolean delete = false;
			Item deleteItem = null;
			for(Item item:getInventory()){
				if(i.getName().equals(item.getName())){
					System.out.println("n is:"+n);
					item.decreaseAmount(n);
					System.out.println("current item amount:"+item.getAmount());
					if(item.getAmount() <=0){
						delete = true;
						deleteItem = item;
					}
				}
			}
			if(delete){
				inventory.remove(deleteItem);
			}
		}
		else{
			inventory.remove(i);
			for(int j = 0; j<n-1; j++){
				// The break after each removal ends the for-each before it steps again, which
				// would otherwise throw ConcurrentModificationException; the outer loop starts a
				// fresh scan for each further copy.
				for(Item in:inventory){
					if(in.getName().equals(i.getName())){
						inventory.remove(in);
						break;
					}
				}
			}
		}
	}
	/**
	 * Stackable items report the amount of the last entry with the name; non-stackable items
	 * report how many entries carry the name.
	 */
	public double countItem(Item i) {
		double teller = 0;
		if(i.isStackable()){
			for(Item item:inventory){
				if(item.getName().equals(i.getName())){
					teller = item.getAmount();
				}
			}
		}
		else{
			for(Item item:inventory){
				if(item.getName().equals(i.getName())){
					teller = teller + 1;
				}
			}
		}
		return teller;
		
	}
	/**
	 * Uses the raw field, so hp 33 gives 33 but an uncapped 110 gives 111.
	 */
	public int getHpProcent() {
		double hpWaarde = ((double)hp/(double)99) * (double)100;
		return (int)hpWaarde;
	}
	/**
	 * spec divided by 100 and multiplied by 100 is the raw spec, truncated.
	 */
	public int getSpecProcent(){
		double specwaarde = ((double)spec/(double)100) * (double)100;
		return (int)specwaarde ;
	}
	/**
	 * Besides reporting a match, adds 1 to the amount of every entry with that name.
	 */
	public boolean isItemInInventoryAdd(Item i) {
		boolean isIn = false;
		for(Item item:inventory){
			if(i.getName().equals(item.getName())){
				item.addAmount(1);
				isIn = true;
			}
		}
		return isIn;
	}
	/**
	 * Searches the inventory, the weapon slots, the current food and the equipped armour, matching
	 * by name, and stops at the first hit.
	 */
	public boolean isItemInInventory(Item i) {
		for(Item inventoryItem : inventory){
			if(i.getName().equals(inventoryItem.getName())){
				return true;
			}
		}
		for(Weapon weapon : weapons){
			if(i.getName().equals(weapon.getName())){
				return true;
			}
		}
		if(currentFood != null)
		if(i.getName().equals(currentFood.getName())){
			return true;
		}
		for(Armor armor : getAllArmor()){
			if(i.getName().equals(armor.getName())){
				return true;
			}
		}
		return false;
	}
	/**
	 * Compares the requested amount with countItem for the first entry of that name: asking for 5
	 * with a stack of 7 gives true.
	 */
	public boolean isItemInInventoryCorrectAmount(Item item) {
		for(Item inventoryItem : getInventory()){
			if(item.getName().equals(inventoryItem.getName())){
				if(item.getAmount() <= countItem(inventoryItem)){
					return true;
				}
			}
		}
		return false;
	}
	public Item getInventoryItemByName(Item item) {
		
		for(Item inventoryItem : getInventory()){
			if(item.getName().equals(inventoryItem.getName())){
				return inventoryItem;
			}
		}
		return null;
	}
	/**
	 * Ranked wins plus ranked losses; calculateRankedPoints uses it to hold back the highest score
	 * until 10 duels.
	 */
	public int totalRankedPlayed() {
		return this.winRankedDuels+this.lossRankedDuels;
	}
	/**
	 * Appends without any limit, so slot numbers are simply the order in which weapons were added.
	 */
	public void addWeapon(Weapon weapon) {
		weapons.add(weapon);
	}
	/**
	 * Both objects must be present and the item must be a Weapon. The new weapon takes the old
	 * weapon's slot index, and the old weapon, converted by Item.returnItemClass, takes the item's
	 * inventory position.
	 */
	public void switchItemWithWeapon(Item item,Weapon weapon) {
		if(inventory.contains(item) && weapons.contains(weapon) && item instanceof Weapon){
			if(item != null && weapon != null){
				int positionW = weapons.indexOf(weapon);
				Weapon newWeapon = Weapon.returnWeaponClass((Weapon)item);
				weapons.remove(weapon);
				weapons.add(positionW, newWeapon);
				
				int positionI = inventory.indexOf(item);
				Item newItem = Item.returnItemClass(weapon);
				inventory.remove(item);
				inventory.add(positionI, newItem);
			}
		}
	}
	/**
	 * indexOf returns the first equal entry, so an object present several times, as addItem can
	 * produce, contributes its first index repeatedly.
	 */
	public List<Integer> getAllWeaponsfromInventoryPositions() {
		List<Integer> weaponList = new ArrayList<Integer>();
		for(Item item : inventory){
			if(item instanceof Weapon){
				weaponList.add(inventory.indexOf(item));
			}
		}
		return weaponList;
	}
	
	/**
	 * dehighliteAll is the counterpart, calling dehighlite on every inventory item.
	 */
	public void highliteAllWeapons(){
		for(Item item : inventory){
			if(item instanceof Weapon){
				item.highlite();
			}
		}
	}
	public void highliteAllFood(){
		for(Item item : inventory){
			if(item instanceof Food){
				item.highlite();
			}
		}
	}
	public void dehighliteAll(){
		for(Item item : inventory){
			item.dehighlite();
		}
	}
	public List<Integer> getAllFoodfromInventoryPositions() {
		List<Integer> foodList = new ArrayList<Integer>();
		for(Item item : inventory){
			if(item instanceof Food){
				foodList.add(inventory.indexOf(item));
			}
		}
		return foodList;
	}
	/**
	 * Works by remove and insert: for [A,B,C,D] with positions 0 and 2, removing C and inserting
	 * it at 0 gives [C,A,B,D], then removing A and inserting it at 2 gives [C,B,A,D].
	 */
	public void swapWeapons(int position1, int position2) {
		Weapon w1 = weapons.get(position1);
		Weapon w2 = weapons.get(position2);
		
		weapons.remove(w2);
		weapons.add(position1,w2);
		
		weapons.remove(w1);
		weapons.add(position2,w1);
	}
	/**
	 * Joins each hit's maximum with " - ", e.g. "25 - 25" for a double hit; a healing weapon shows
	 * its maximum heal in quotes with a plus sign.
	 */
	public static String getWeaponMaxHitString(Weapon weapon) {
		String string = "";
		if(weapon instanceof DoubleHit){
			string += weapon.getMaxHit()+" - "+((DoubleHit)weapon).getMaxHit2();
		}
		else if(weapon instanceof TripleHit){
			string += weapon.getMaxHit() +" - "+((TripleHit)weapon).getMaxHit2()+" - "+((TripleHit)weapon).getMaxHit3();
		}
		else if(weapon instanceof QuadrupleHit){
			string += weapon.getMaxHit() +" - "+((QuadrupleHit)weapon).getMaxHit2()+" - "+((QuadrupleHit)weapon).getMaxHit3()+" - "+((QuadrupleHit)weapon).getMaxHit4();
		}
		else if(weapon instanceof Healing){
			string += weapon.getMaxHit() +" - '+"+((Healing)weapon).getMaxHealing()+"'";
		}
		else{
			string += ""+weapon.getMaxHit();
		}
		return string;
	}
	/**
	 * Short user record: duel counts, decrypted money and stake only.
	 */
	public void addToDOM(Element rootElement) {
		Element platform = rootElement.addElement(userElement);
		platform.addElement(winDuelElement).setText(""+winDuels);
		platform.addElement(lossDuelElement).setText(""+lossDuels);
		platform.addElement(moneyElement).setText(""+this.getMoney());
		platform.addElement(stakeElement).setText(""+stake);
	}
	/**
	 * Full user record; money and ranked points are written decrypted as plain text, and empty
	 * armour slots and a null food are left out.
	 */
	public void addToDOMAll(Element rootElement) {
		Element platform = rootElement.addElement(userElement);
		platform.addElement(idElement).setText(""+id);
		platform.addElement(emailElement).setText(""+email);
		platform.addElement(usernameElement).setText(""+username);
		platform.addElement(winDuelElement).setText(""+winDuels);
		platform.addElement(lossDuelElement).setText(""+lossDuels);
		platform.addElement(winRankedElement).setText(""+winRankedDuels);
		platform.addElement(lossRankedElement).setText(""+lossRankedDuels);
		platform.addElement(rankedPointsElement).setText(""+this.getRankedPoints());
		platform.addElement(highestRankedPointsElement).setText(""+this.getHighestRankedPoints());
		platform.addElement(moneyElement).setText(this.getMoney()+"");
		platform.addElement(pestControlPointsElement).setText(this.pestControlPoints+"");
		platform.addElement(stakeElement).setText(this.stake+"");
		platform.addElement(onlineElement).setText(this.online+"");
		// One item element per list entry, so spread non-stackable copies each get their own
		// element.
		Element inv = platform.addElement(inventoryElement);
		for(Item i:inventory){
			Element it = inv.addElement(itemElement);
			it.addElement(itemNameElement).setText(i.getName());
			it.addElement(itemAmountElement).setText(""+i.getAmount());
		}
		Element weap = platform.addElement(weaponsElement);
		for(Weapon weapon:weapons){
			Element wp = weap.addElement(weaponElement);
			wp.addElement(itemNameElement).setText(weapon.getName());
		}
		if(currentFood != null){
			Element food = platform.addElement(foodElement);
			food.addElement(itemNameElement).setText(currentFood.getName());
			food.addElement(itemAmountElement).setText(currentFood.getAmount()+"");
		}
		if(this.head != null){
			Element headE = platform.addElement(headElement);
			headE.addElement(itemNameElement).setText(head.getName());
		}
		if(this.chest != null){
			Element chestE = platform.addElement(chestElement);
			chestE.addElement(itemNameElement).setText(chest.getName());
		}
		if(this.legs != null){
			Element legsE = platform.addElement(legsElement);
			legsE.addElement(itemNameElement).setText(legs.getName());
		}
		if(this.boots != null){
			Element bootsE = platform.addElement(bootsElement);
			bootsE.addElement(itemNameElement).setText(boots.getName());
		}
		if(this.ring!= null){
			Element ringE = platform.addElement(ringElement);
			ringE.addElement(itemNameElement).setText(ring.getName());
		}
		if(this.shield != null){
			Element shieldE = platform.addElement(shieldElement);
			shieldE.addElement(itemNameElement).setText(shield.getName());
		}
		if(this.gloves != null){
			Element glovesE = platform.addElement(glovesElement);
			glovesE.addElement(itemNameElement).setText(gloves.getName());
		}
		if(this.cape != null){
			Element capeE = platform.addElement(capeElement);
			capeE.addElement(itemNameElement).setText(cape.getName());
		}
		if(this.neck != null){
			Element neckE = platform.addElement(neckElement);
			neckE.addElement(itemNameElement).setText(neck.getName());
		}
		platform.addElement(Player.winBandosElement).setText(winBandos+"");
		platform.addElement(Player.lossBandosElement).setText(lossBandos+"");
		platform.addElement(Player.winDksElement).setText(winDks+"");
		platform.addElement(Player.lossDksElement).setText(lossDks+"");
		platform.addElement(Player.winZulrahElement).setText(winZulrah+"");
		platform.addElement(Player.lossZulrahElement).setText(lossZulrah+"");
		platform.addElement(Player.winArmaElement).setText(winArma+"");
		platform.addElement(Player.lossArmaElement).setText(lossArma+"");
		platform.addElement(Player.winGiantMoleElement).setText(winGiantMole+"");
		platform.addElement(Player.lossGiantMoleElement).setText(lossGiantMole+"");
		platform.addElement(Player.winKqElement).setText(winKq+"");
		platform.addElement(Player.lossKqElement).setText(lossKq+"");
		platform.addElement(Player.winSaraElement).setText(winSara+"");
		platform.addElement(Player.lossSaraElement).setText(lossSara+"");
		platform.addElement(Player.winZammyElement).setText(winZammy+"");
		platform.addElement(Player.lossZammyElement).setText(lossZammy+"");
		platform.addElement(Player.winManElement).setText(winMan+"");
		platform.addElement(Player.lossManElement).setText(lossMan+"");
		platform.addElement(Player.winGuardElement).setText(winGuard+"");
		platform.addElement(Player.lossGuardElement).setText(lossGuard+"");
		platform.addElement(Player.winHellhoundElement).setText(winHellhound+"");
		platform.addElement(Player.lossHellhoundElement).setText(lossHellhound+"");
		platform.addElement(Player.winKbdElement).setText(winKbd+"");
		platform.addElement(Player.lossKbdElement).setText(lossKbd+"");
		platform.addElement(Player.winKrakenElement).setText(winKraken+"");
		platform.addElement(Player.lossKrakenElement).setText(lossKraken+"");
		platform.addElement(Player.winCerberusElement).setText(winCerberus+"");
		platform.addElement(Player.lossCerberusElement).setText(lossCerberus+"");
		platform.addElement(Player.winCorpElement).setText(winCorp+"");
		platform.addElement(Player.lossCorpElement).setText(lossCorp+"");
		platform.addElement(Player.winBarrowsElement).setText(winBarrows+"");
		platform.addElement(Player.lossBarrowsElement).setText(lossBarrows+"");
		platform.addElement(Player.winCyclopsElement).setText(winCyclops+"");
		platform.addElement(Player.lossCyclopsElement).setText(lossCyclops+"");
		platform.addElement(Player.winFremnikGuardElement).setText(winFremnikGuard+"");
		platform.addElement(Player.lossFremnikGuardElement).setText(lossFremnikGuard+"");
		platform.addElement(Player.winThzaarKetElement).setText(winThzaarKet+"");
		platform.addElement(Player.lossThzaarKetElement).setText(lossThzaarKet+"");
		platform.addElement(Player.winAbyssalDemonElement).setText(winAbyssalDemon+"");
		platform.addElement(Player.lossAbyssalDemonElement).setText(lossAbyssalDemon+"");
		platform.addElement(Player.winElderChoasDruidElement).setText(winElderChoasDruid+"");
		platform.addElement(Player.lossElderChoasDruidElement).setText(lossElderChoasDruid+"");
		platform.addElement(Player.winDarkBeastElement).setText(winDarkBeast+"");
		platform.addElement(Player.lossDarkBeastElement).setText(lossDarkBeast+"");
		platform.addElement(Player.winThermoNuclearSDElement).setText(winThermoNuclearSD+"");
		platform.addElement(Player.lossThermoNuclearSDElement).setText(lossThermoNuclearSD+"");
		platform.addElement(Player.winLesserDemonElement).setText(winLesserDemon+"");
		platform.addElement(Player.lossLesserDemonElement).setText(lossLesserDemon+"");
		platform.addElement(Player.winFarmerElement).setText(winFarmer+"");
		platform.addElement(Player.lossFarmerElement).setText(lossFarmer+"");
		platform.addElement(Player.winScorpiaElement).setText(winScorpia+"");
		platform.addElement(Player.lossScorpiaElement).setText(lossScorpia+"");
		platform.addElement(Player.winFireGiantElement).setText(winFireGiant+"");
		platform.addElement(Player.lossFireGiantElement).setText(lossFireGiant+"");
		platform.addElement(Player.winCrazyArcheologistElement).setText(winCrazyArcheologist+"");
		platform.addElement(Player.lossCrazyArcheologistElement).setText(lossCrazyArcheologist+"");
		platform.addElement(Player.winChaosFanaticElement).setText(winChaosFanatic+"");
		platform.addElement(Player.lossChaosFanaticElement).setText(lossChaosFanatic+"");
		platform.addElement(Player.winChaosElementalElement).setText(winChaosElemental+"");
		platform.addElement(Player.lossChaosElementalElement).setText(lossChaosElemental+"");
		platform.addElement(Player.winAberrentSpectreElement).setText(winAberrentSpectre+"");
		platform.addElement(Player.lossAberrentSpectreElement).setText(lossAberrentSpectre+"");
		platform.addElement(Player.winBrineRatsElement).setText(winBrineRats+"");
		platform.addElement(Player.lossBrineRatsElement).setText(lossBrineRats+"");
		
		platform.addElement(Player.seasonalAbyssalDemonElement).setText(seasonalAbyssalDemon+"");
		platform.addElement(Player.soundElement).setText(soundOn+"");
		platform.addElement(Player.advCounterElement).setText(advCounter+"");
		platform.addElement(Player.xmlVersionElement).setText(version);
		platform.addElement(Player.appVersionElement).setText(appVersion);
		
		// Each skill and quest becomes an element named after its name, so those names must be
		// valid XML element names.
		Element skills = platform.addElement(Player.skillListElement);
		for(Skill s : this.skillList.getSkills()){
			Element skill = skills.addElement(s.getName());
			s.addToDom(skill);
		}
		Element quests = platform.addElement(Player.questListElement);
		for(Quest q : this.questList.getQuests()){
			Element quest = quests.addElement(q.getQuestNameDatabase());
			q.addToDom(quest);
		}
	}
	public void setWeapons(List<Weapon> weapons) {
		this.weapons = weapons;
	}
	public List<Weapon> getWeapons() {
		return weapons;
	}
	/**
	 * The index must lie within the slot list, as List.get requires.
	 */
	public Weapon getWeapon(int number) {
		
		return weapons.get(number);
	}
	public Food getCurrentFood() {
		return currentFood;
	}
	public void setCurrentFood(Food food) {
		this.currentFood = food;
	}
	/**
	 * Tops the current food up from the inventory stack with the same name: current 10 and
	 * inventory 25 sum to 35, above 28, so 18 move and 7 stay; if the sum is 28 or less, the whole
	 * stack moves and its entry is removed.
	 */
	public void refillCurrentFood() {
		if(currentFood != null){
			Item inventoryFood = getInventoryFoodByName(currentFood.getName());
			if(inventoryFood != null){
				double som = inventoryFood.getAmount()+currentFood.getAmount();
				if(som > foodStack){
					double verschil = foodStack - currentFood.getAmount();
					currentFood.addAmount(verschil);
					inventoryFood.decreaseAmount(verschil);
				}
				else{
					currentFood.addAmount(inventoryFood.getAmount());
					inventory.remove(inventoryFood);
				}
			}
		}
	}
	/**
	 * Handles a food chosen from the inventory while food is already held. The same kind merges
	 * like refillCurrentFood. A different kind with more than 28 returns the held food to the
	 * inventory and takes 28 from the chosen stack, and a smaller stack is swapped in whole.
	 */
	public void switchItemWithFood(Item item) {
		if(inventory.contains(item) && currentFood != null && item instanceof Food && item != null){
				// The held food is converted before any branch runs, because the last branch puts
				// this converted copy back into the inventory.
				Item newItem = Item.returnItemClass(currentFood);
				if(item.getName().equals(currentFood.getName())){
					double som = item.getAmount()+currentFood.getAmount();
					if(som > foodStack){
						double verschil = foodStack - currentFood.getAmount();
						currentFood.addAmount(verschil);
						item.decreaseAmount(verschil);
					}
					else{
						currentFood.addAmount(item.getAmount());
						inventory.remove(item);
					}
				}
				else if(item.getAmount()>foodStack){
					// 20 held shrimps against 40 chosen lobsters: the shrimps go into an existing
					// shrimp stack, or back as a new entry, and the held food becomes 28 lobsters,
					// leaving 12 in the stack.
					Item oldFood = getInventoryFoodByName(currentFood.getName());
					if(oldFood != null){
						oldFood.addAmount(currentFood.getAmount());
						currentFood = Food.returnFoodClass((Food)item);
						currentFood.setAmount(foodStack);
						item.decreaseAmount(foodStack);
					}
					else{
						addItem(Food.returnFoodClass(this.currentFood));
						currentFood = Food.returnFoodClass((Food)item);
						currentFood.setAmount(foodStack);
						item.decreaseAmount(foodStack);
					}
				}
				else{
					inventory.remove(item);
					addItem(newItem);
					currentFood = Food.returnFoodClass((Food)item);
				}
		}
		else{
			// Reached when no food is held, among other cases; item must then be a non-null Food,
			// since the cast and getAmount need it, and at most 28 are taken.
			if(item.getAmount()>foodStack){
				this.currentFood = Food.returnFoodClass((Food)item);
				currentFood.setAmount(foodStack);
				item.decreaseAmount(foodStack);
			}
			else{
				this.currentFood = Food.returnFoodClass((Food)item);
				inventory.remove(item);
			}
		}
		
		
	}
	/**
	 * For the given slot, an Armor item takes the equipped piece's place, and the old piece goes
	 * to the item's inventory position, so item must be in the inventory when something is already
	 * equipped. A null or non-armour item unequips the slot into the inventory through addItem. An
	 * armour class not listed changes nothing.
	 */
	public void switchItemWithArmorPiece(Item item, ArmorClass armorClass) {
		if(armorClass == ArmorClass.Head){
			if(item != null && item instanceof Armor){
				if(this.head != null){
					int position = inventory.indexOf(item);
					Item newItem = Item.returnItemClass(head);
					inventory.remove(item);
					inventory.add(position, newItem);
					
					this.head = Armor.returnArmorClass((Armor)item);
				}
				else{
					this.head = Armor.returnArmorClass((Armor)item);
					inventory.remove(item);
					
				}
			}
			else{
				if(this.head != null){
					this.addItem(head);
					head = null;
				}
			}
		}
		else if(armorClass == ArmorClass.Chest){
			if(item != null && item instanceof Armor){
				if(this.chest != null){
					int position = inventory.indexOf(item);
					Item newItem = Item.returnItemClass(chest);
					inventory.remove(item);
					inventory.add(position, newItem);
					
					this.chest = Armor.returnArmorClass((Armor)item);
				}
				else{
					this.chest = Armor.returnArmorClass((Armor)item);
					inventory.remove(item);
					
				}
			}
			else{
				if(this.chest != null){
					this.addItem(chest);
					chest = null;
				}
			}
		}
		else if(armorClass == ArmorClass.Legs){
			if(item != null && item instanceof Armor){
				if(this.legs != null){
					int position = inventory.indexOf(item);
					Item newItem = Item.returnItemClass(legs);
					inventory.remove(item);
					inventory.add(position, newItem);
					
					this.legs = Armor.returnArmorClass((Armor)item);
				}
				else{
					this.legs = Armor.returnArmorClass((Armor)item);
					inventory.remove(item);
					
				}
			}
			else{
				if(this.legs != null){
					this.addItem(legs);
					legs = null;
				}
			}
			
		}
		else if(armorClass == ArmorClass.Boots){
			if(item != null && item instanceof Armor){
				if(this.boots != null){
					int position = inventory.indexOf(item);
					Item newItem = Item.returnItemClass(boots);
					inventory.remove(item);
					inventory.add(position, newItem);
					
					this.boots = Armor.returnArmorClass((Armor)item);
				}
				else{
					this.boots = Armor.returnArmorClass((Armor)item);
					inventory.remove(item);
					
				}
			}
			else{
				if(this.boots != null){
					this.addItem(boots);
					boots = null;
				}
			}
		}
		else if(armorClass == ArmorClass.Ring){
			if(item != null && item instanceof Armor){
				if(this.ring != null){
					int position = inventory.indexOf(item);
					Item newItem = Item.returnItemClass(ring);
					inventory.remove(item);
					inventory.add(position, newItem);
					
					this.ring = Armor.returnArmorClass((Armor)item);
				}
				else{
					this.ring = Armor.returnArmorClass((Armor)item);
					inventory.remove(item);
					
				}
			}
			else{
				if(this.ring != null){
					this.addItem(ring);
					ring = null;
				}
			}
		}
		else if(armorClass == ArmorClass.Shield){
			if(item != null && item instanceof Armor){
				if(this.shield != null){
					int position = inventory.indexOf(item);
					Item newItem = Item.returnItemClass(shield);
					inventory.remove(item);
					inventory.add(position, newItem);
					
					this.shield = Armor.returnArmorClass((Armor)item);
				}
				else{
					this.shield = Armor.returnArmorClass((Armor)item);
					inventory.remove(item);
					
				}
			}
			else{
				if(this.shield != null){
					this.addItem(shield);
					shield = null;
				}
			}
		}
		else if(armorClass == ArmorClass.Gloves){
			if(item != null && item instanceof Armor){
				if(this.gloves != null){
					int position = inventory.indexOf(item);
					Item newItem = Item.returnItemClass(gloves);
					inventory.remove(item);
					inventory.add(position, newItem);
					
					this.gloves = Armor.returnArmorClass((Armor)item);
				}
				else{
					this.gloves = Armor.returnArmorClass((Armor)item);
					inventory.remove(item);
					
				}
			}
			else{
				if(this.gloves != null){
					this.addItem(gloves);
					gloves = null;
				}
			}	
		} else if(armorClass == ArmorClass.Cape){
		if(item != null && item instanceof Armor){
			if(this.cape != null){
				int position = inventory.indexOf(item);
				Item newItem = Item.returnItemClass(cape);
				inventory.remove(item);
				inventory.add(position, newItem);
				
				this.cape = Armor.returnArmorClass((Armor)item);
			}
			else{
				this.cape = Armor.returnArmorClass((Armor)item);
				inventory.remove(item);
				
			}
		}
		else{
			if(this.cape != null){
				this.addItem(cape);
				cape = null;
			}
		}	
	}
		else if(armorClass == ArmorClass.Neck){
		if(item != null && item instanceof Armor){
			if(this.neck != null){
				int position = inventory.indexOf(item);
				Item newItem = Item.returnItemClass(neck);
				inventory.remove(item);
				inventory.add(position, newItem);
				
				this.neck= Armor.returnArmorClass((Armor)item);
			}
			else{
				this.neck= Armor.returnArmorClass((Armor)item);
				inventory.remove(item);
				
			}
		}
		else{
			if(this.neck != null){
				this.addItem(neck);
				neck = null;
			}
		}	
	}
	}
	/**
	 * Both items are removed first and the lower index is filled first, so [A,B,C,D] with 1 and 3
	 * becomes [A,C], then [A,D,C], then [A,D,C,B], in either argument order.
	 */
	public void swapInventoryItems(int position1, int position2) {
		Item item1 = inventory.get(position1);
		Item item2 = inventory.get(position2);
		inventory.remove(item1);
		inventory.remove(item2);
		if(position1<position2){
			inventory.add(position1, item2);
			inventory.add(position2, item1);
		}
		else{
			inventory.add(position2, item1);
			inventory.add(position1, item2);
		}
	}
	
	/**
	 * Returns the first inventory entry with that name, whether or not it is food, or null.
	 */
	public Item getInventoryFoodByName(String name) {
		for(Item inventoryItem : getInventory()){
			if(inventoryItem.getName().equals(name)){
				return inventoryItem;
			}
		}
		return null;
	}
	/**
	 * Appends four starter weapons, which fill slots 0 to 3 only if the slot list was empty, and
	 * gives 28 shrimps, zero money, 1000 ranked points and sound on.
	 */
	public void addStartersGear() {
		this.setMoney(0);
		this.setRankedPoints(startRankedPoints);
		soundOn = true;
				
		weapons.add(new BronzeDagger());
		weapons.add(new BronzeScimitar());
		weapons.add(new WindStrike());
		weapons.add(new ShortBow());
		currentFood = new Shrimps(28);
	}
	/**
	 * Only marks matching armour; marks from earlier calls stay until dehighliteAll.
	 */
	public void highliteAllArmor(ArmorClass armorClass) {
		for(Item item : inventory){
			if(item instanceof Armor){
				if(((Armor)item).getArmorClass() == armorClass){
					item.setHighlited(true);
				}
			}
		}
	}
	/**
	 * Any other value, including null, yields the gloves slot.
	 */
	public Armor getArmor(ArmorClass armorClass) {
		return armorClass == ArmorClass.Head ? head : 
				armorClass == ArmorClass.Chest ? chest :
					armorClass == ArmorClass.Legs ? legs : 
						armorClass == ArmorClass.Boots ? boots :
							armorClass == ArmorClass.Ring ? ring :
								armorClass == ArmorClass.Shield ? shield :
									armorClass == ArmorClass.Gloves ? gloves:
										armorClass == ArmorClass.Cape ? cape:
										armorClass == ArmorClass.Neck ? neck: gloves;
	}
	/**
	 * -1 when the weapon is not in the slot list, following List.indexOf.
	 */
	public int getWeaponNumber(Weapon weapon) {
		return weapons.indexOf(weapon);
	}
	/**
	 * Returns null if a JSONException occurs. At least four weapons must be equipped, since the
	 * IndexOutOfBoundsException from getWeapon is not caught here.
	 */
	public String userToJSON(){
		String s = null;
		try {
			JSONObject user = new JSONObject();
			user.put(idElement, id);
			user.put(emailElement, email);
			user.put(usernameElement, username);
			user.put(moneyElement, this.getMoney());
			user.put(pestControlPointsElement, this.pestControlPoints);
			user.put(rankedPointsElement, this.getRankedPoints());
			user.put(highestRankedPointsElement, this.getHighestRankedPoints());
			user.put(appVersionElement, appVersion);
			
			JSONObject food = new JSONObject();
			if(currentFood != null){
				food.put(itemNameElement, currentFood.getName());
				// Reading the amount through getCurrentFoodAmount resets a stored 29 or more to 1,
				// both in the output and in the object.
				food.put(itemAmountElement, this.getCurrentFoodAmount());
			}else{
				// An absent food is written as an empty name with amount 0, which JSONtoUser reads
				// back as no food.
				food.put(itemNameElement, "");
				food.put(itemAmountElement, 0);
			}
			user.put(foodElement, food);
			
			JSONObject weapons = new JSONObject();
			weapons.put(weapon0Element,this.getWeapon(0).getName());
			weapons.put(weapon1Element,this.getWeapon(1).getName());
			weapons.put(weapon2Element,this.getWeapon(2).getName());
			weapons.put(weapon3Element,this.getWeapon(3).getName());
			user.put(weaponsElement, weapons);
			
			JSONArray armorJson = new JSONArray();
			
			for(Armor armorPiece : this.getAllArmor()){
				JSONObject armor = new JSONObject();
				armor.put(itemNameElement, armorPiece.getName());
				armorJson.put(armor);
			}
			user.put(armorElement, armorJson);
			
			JSONArray inventoryJson = new JSONArray();
			for(Item i: this.getInventory()){
				JSONObject item = new JSONObject();
				item.put(itemNameElement, i.getName());
				item.put(itemAmountElement, i.getAmount());
				inventoryJson.put(item);
			}
			user.put(inventoryElement, inventoryJson);
			
			JSONObject winlossBosses = new JSONObject();
			user.put(winLossBossesElement, setWinLossBossJson(winlossBosses));
			
			JSONObject winlossDuels = new JSONObject();
			user.put(winLossDuelElement, setWinLossDuelJSON(winlossDuels));
			
			JSONObject questJSON = new JSONObject();
			for(Quest q : this.getQuestList().getQuests()){
				JSONObject quest = new JSONObject();
				q.questToJSON(quest);
				questJSON.put(q.getQuestNameDatabase(), quest);
			}
			user.put(questElement, questJSON);
			
			JSONObject skillJSON = new JSONObject();
			for(Skill skill : this.getSkillList().getSkills()){
				JSONObject quest = new JSONObject();
				skill.skillToJSON(quest);
				skillJSON.put(skill.getName(), quest);
			}
			user.put(skillListElement, skillJSON);
			
			System.out.println("the full user json:"+user);
			s = user.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}		
		return s;
	}
	/**
	 * Fields are filled in order, and a missing key makes org.json throw JSONException, which is
	 * printed; fields set before the failure keep their new values and the rest stay unread.
	 */
	public void JSONtoUser(String data){
		try {
			System.out.println("alles: "+data);
			JSONObject user = new JSONObject(data);
			this.id = user.getInt(idElement);
			this.email = user.getString(emailElement);
			this.appVersion = user.getString(appVersionElement);
			this.username = user.getString(usernameElement);
			// Stored money and ranked points go back through the encrypting setters, so
			// setRankedPoints turns 0 or less into 1000.
			this.setMoney(user.getDouble(moneyElement));
			this.pestControlPoints = user.getDouble(pestControlPointsElement);
			this.setRankedPoints(user.getInt(rankedPointsElement));
			this.setHighestRankedPoints(user.getInt(highestRankedPointsElement));
			
			JSONObject food = user.getJSONObject(foodElement);
			String currentFoodName = food.getString(itemNameElement);
			int currentFoodAmount = food.getInt(itemAmountElement);
			if(!currentFoodName.equals("")){
				this.currentFood = Food.returnFoodClass(new Food(currentFoodName, currentFoodAmount));
			}else{
				this.currentFood = null;
			}			
			
			JSONObject weaponsJson = user.getJSONObject(weaponsElement);
			// Each weapon is rebuilt by name through Weapon.returnWeaponClass into a new four-slot
			// list.
			Weapon weapon0 = Weapon.returnWeaponClass(new Weapon(weaponsJson.getString(weapon0Element)));
			Weapon weapon1 = Weapon.returnWeaponClass(new Weapon(weaponsJson.getString(weapon1Element)));
			Weapon weapon2 = Weapon.returnWeaponClass(new Weapon(weaponsJson.getString(weapon2Element)));
			Weapon weapon3 = Weapon.returnWeaponClass(new Weapon(weaponsJson.getString(weapon3Element)));
			this.weapons = new ArrayList<Weapon>();
			weapons.add(weapon0);
			weapons.add(weapon1);
			weapons.add(weapon2);
			weapons.add(weapon3);
			
			
			List<Armor> armors = new ArrayList<Armor>();
			JSONArray jsonArmors = user.getJSONArray(armorElement);
			// setAllArmor sets only the slots present in the array, so slots absent from the data
			// keep their previous pieces.
			if(jsonArmors != null){
				for (int i=0;i<jsonArmors.length();i++){ 
					JSONObject jsonArmor = jsonArmors.getJSONObject(i);
					String armorName = jsonArmor.getString(itemNameElement); 
					Armor armor = Armor.returnArmorClass(new Armor(armorName));
					armors.add(armor);
				} 
				this.setAllArmor(armors);
			}

			// The inventory is rebuilt from scratch, one entry per stored item with its stored
			// amount.
			this.inventory = new ArrayList<Item>();	
			JSONArray jsonInventory = user.getJSONArray(inventoryElement); 
			for (int i=0;i<jsonInventory.length();i++){ 
				JSONObject jsonItem = jsonInventory.getJSONObject(i);
				String itemName = jsonItem.getString(itemNameElement); 
				int itemAmount = jsonItem.getInt(itemAmountElement);
				Item item = Item.returnItemClass(new Item(itemName,itemAmount));
				this.inventory.add(item);
			}		
			JSONObject winLossBosses = user.getJSONObject(winLossBossesElement);
			getWinLossBossJson(winLossBosses);
			
			JSONObject winLossDuel = user.getJSONObject(winLossDuelElement);
			getWinLossDuelJSON(winLossDuel);
			
			// A fresh quest list is filled from the data, and every quest it contains must have an
			// entry under its database name or loading stops with JSONException.
			this.questList = new QuestList(this);
			JSONObject jsonQuests = user.getJSONObject(questElement);
			for(Quest q : questList.getQuests()){
				JSONObject jsonQuest = jsonQuests.getJSONObject(q.getQuestNameDatabase());
				q.JSONToQuest(jsonQuest);
			}
			// Same rule for skills: each skill in a fresh SkillList must appear under its name.
			skillList = new SkillList();
			JSONObject jsonSkills = user.getJSONObject(skillListElement);
			for(Skill s : skillList.getSkills()){
				JSONObject jsonSkill = jsonSkills.getJSONObject(s.getName());
				s.JSONToSkill(jsonSkill);
			}			
		} catch (JSONException e) {
			System.out.println("dikke error!!!!: "+e);
			e.printStackTrace();
		}				
	}

	/**
	 * Places each piece by its armour class; a later piece of the same class overwrites an earlier
	 * one, and slots not represented are left unchanged.
	 */
	private void setAllArmor(List<Armor> armors) {
		for(Armor armor : armors){
			if(armor.getArmorClass() == ArmorClass.Head){
				this.head = armor;
			}else if(armor.getArmorClass() == ArmorClass.Chest){
				this.chest = armor;
			}else if(armor.getArmorClass() == ArmorClass.Legs){
				this.legs = armor;
			}else if(armor.getArmorClass() == ArmorClass.Boots){
				this.boots = armor;
			}else if(armor.getArmorClass() == ArmorClass.Neck){
				this.neck = armor;
			}else if(armor.getArmorClass() == ArmorClass.Ring){
				this.ring = armor;
			}else if(armor.getArmorClass() == ArmorClass.Shield){
				this.shield = armor;
			}else if(armor.getArmorClass() == ArmorClass.Cape){
				this.cape = armor;
			}else if(armor.getArmorClass() == ArmorClass.Gloves){
				this.gloves = armor;
			}
		}
	}
	/**
	 * Writes an entry for every boss in BossList under its name, using getWinLossBossValue, so a
	 * boss type not in that chain is saved as 0 wins and 0 losses.
	 */
	private JSONObject setWinLossBossJson(JSONObject bossesWinLoss) throws JSONException{
		BossList bossList = new BossList(this);
		List<Boss> bosses = bossList.getBossList();
		for(Boss b : bosses){
			JSONObject bossWL = new JSONObject();
			bossWL.put(winElement, getWinLossBossValue(b, true));
			bossWL.put(lossElement, getWinLossBossValue(b, false));
			bossesWinLoss.put(b.getName(), bossWL);
		}
		return bossesWinLoss;
	}
	/**
	 * Every boss in BossList must appear in the stored object, or getJSONObject throws and the
	 * rest of JSONtoUser is skipped.
	 */
	private void getWinLossBossJson(JSONObject bossesWinLoss) throws JSONException{
		BossList bossList = new BossList(this);
		List<Boss> bosses = bossList.getBossList();
		for(Boss b : bosses){
			JSONObject winLossBoss = bossesWinLoss.getJSONObject(b.getName());
			int win = winLossBoss.getInt(Player.winElement);
			int loss = winLossBoss.getInt(Player.lossElement);
			setWinLossBossValue(b, win, loss);
		}
	}
	/**
	 * Produces a duel object and a ranked object, each with win and loss, inside the given object,
	 * which is then returned.
	 */
	private JSONObject setWinLossDuelJSON(JSONObject duelWinLoss) throws JSONException{
		JSONObject duels = new JSONObject();
		duels.put(winElement, winDuels);
		duels.put(lossElement, lossDuels);
		duelWinLoss.put(duelElement, duels);
		
		JSONObject ranked = new JSONObject();
		ranked.put(winElement, winRankedDuels);
		ranked.put(lossElement, lossRankedDuels);
		duelWinLoss.put(rankedElement, ranked);
		return duelWinLoss;
	}
	/**
	 * Counterpart of setWinLossDuelJSON, restoring plain and ranked duel counts.
	 */
	private void getWinLossDuelJSON(JSONObject duelWinLoss) throws JSONException{
		JSONObject duels = duelWinLoss.getJSONObject(duelElement);
		winDuels = duels.getInt(winElement);
		lossDuels = duels.getInt(lossElement);
		JSONObject ranked = duelWinLoss.getJSONObject(rankedElement);
		winRankedDuels = ranked.getInt(winElement);
		lossRankedDuels = ranked.getInt(lossElement);
	}
	
	public Skill getSkill(Skill s){
		return skillList.getSkill(s);
	}
	/**
	 * Filters the equipped weapon slots, not the inventory.
	 */
	public List<Weapon> getFishingTools() {
		List<Weapon> fishingTools = new ArrayList<Weapon>();
		for(Weapon w:this.weapons){
			if(w instanceof FishingTool){
				fishingTools.add(w);
			}
		}
		return fishingTools;
	}
	/**
	 * Also filters the weapon slots only.
	 */
	public List<Weapon> getWoodcuttingTools() {
		List<Weapon> woodcuttingTools = new ArrayList<Weapon>();
		for(Weapon w:this.weapons){
			if(w instanceof WoodCuttingTool){
				woodcuttingTools.add(w);
			}
		}
		return woodcuttingTools;
	}
	/**
	 * Filters the inventory, keeping entries that implement Cook.
	 */
	public List<Item> getCookingIngredients() {
		List<Item> cookingIngredients = new ArrayList<Item>();
		for(Item i:this.inventory){
			if(i instanceof Cook){
				cookingIngredients.add(i);
			}
		}
		return cookingIngredients;
	}
}
